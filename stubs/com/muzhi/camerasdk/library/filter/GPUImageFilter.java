// Stand-in for muzhi CameraSDK (com.muzhi.camerasdk.library), which no registry serves:
// a filter is a colour transform (ColorMatrix) instead of a GPU shader; this base one leaves
// colours as they are.
package com.muzhi.camerasdk.library.filter;

import android.graphics.ColorMatrix;

public class GPUImageFilter {
    private final ColorMatrix colorMatrix;

    public GPUImageFilter() {
        this(new ColorMatrix());
    }

    public GPUImageFilter(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    public ColorMatrix getColorMatrix() {
        return new ColorMatrix(colorMatrix);
    }
}
