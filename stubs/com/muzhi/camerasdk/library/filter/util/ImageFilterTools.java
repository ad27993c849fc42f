// Stand-in for muzhi CameraSDK (com.muzhi.camerasdk.library), which no registry serves:
// the named filters, each a plain colour preset (saturation, then a per-channel gain and a
// brightness shift) rather than the original's shaders and lookup images.
package com.muzhi.camerasdk.library.filter.util;

import android.content.Context;
import android.graphics.ColorMatrix;

import com.muzhi.camerasdk.library.filter.GPUImageFilter;

public class ImageFilterTools {
    public enum FilterType {
        I_1977(1.1f, 1.1f, 1.0f, 1.05f, 10),
        I_AMARO(1.1f, 1.05f, 1.05f, 0.95f, 15),
        I_BRANNAN(0.8f, 1.1f, 1.0f, 0.9f, 0),
        I_EARLYBIRD(0.9f, 1.15f, 1.0f, 0.85f, 5),
        I_HEFE(1.2f, 1.1f, 1.0f, 0.9f, 0),
        I_HUDSON(1.0f, 0.95f, 1.0f, 1.15f, 5),
        I_INKWELL(0f, 1.0f, 1.0f, 1.0f, 0),
        I_LOMO(1.3f, 1.05f, 1.05f, 1.0f, -10),
        I_LORDKELVIN(1.0f, 1.2f, 1.05f, 0.8f, 0),
        I_NASHVILLE(0.9f, 1.1f, 1.0f, 0.95f, 20),
        I_RISE(1.05f, 1.1f, 1.05f, 0.95f, 10),
        I_SIERRA(0.85f, 1.05f, 1.0f, 0.95f, 15),
        I_SUTRO(0.7f, 1.0f, 0.95f, 0.95f, -15),
        I_TOASTER(1.0f, 1.2f, 1.0f, 0.85f, 10),
        I_VALENCIA(0.95f, 1.1f, 1.05f, 0.95f, 10),
        I_WALDEN(1.05f, 1.05f, 1.1f, 0.9f, 15),
        I_XPROII(1.2f, 1.0f, 1.05f, 0.9f, -5);

        final float saturation;
        final float red;
        final float green;
        final float blue;
        final float shift;

        FilterType(float saturation, float red, float green, float blue, float shift) {
            this.saturation = saturation;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.shift = shift;
        }
    }

    /**
     * The context argument is ignored in this stub, while the library builds each of these filters
     * with the context so it can load its own resources.
     */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(type.saturation);
        matrix.postConcat(new ColorMatrix(new float[]{
                type.red, 0, 0, 0, type.shift,
                0, type.green, 0, 0, type.shift,
                0, 0, type.blue, 0, type.shift,
                0, 0, 0, 1, 0}));
        return new GPUImageFilter(matrix);
    }
}
