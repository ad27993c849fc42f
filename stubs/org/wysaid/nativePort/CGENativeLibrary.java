// Stand-in for wysaid android-gpuimage-plus (org.wysaid.nativePort.CGENativeLibrary), a native
// GPU filter renderer that no registry serves and that cannot run on the JVM. Plain result: a
// copy of the bitmap through a ColorMatrix built from the rule's "@adjust brightness|contrast|
// saturation <value>" steps (any other rule: a plain warm tone), mixed with the original by
// intensity (0 = unchanged, 1 = full). An empty rule gives an unchanged copy.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Locale;

public class CGENativeLibrary {
    private CGENativeLibrary() {
    }

    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        if (config != null && !config.trim().isEmpty()) {
            ColorMatrix rule = parse(config);
            float t = Math.max(0f, Math.min(1f, intensity));
            float[] identity = new ColorMatrix().getArray();
            float[] target = rule.getArray();
            float[] mixed = new float[20];
            for (int i = 0; i < 20; i++) {
                mixed[i] = identity[i] + (target[i] - identity[i]) * t;
            }
            matrix.set(mixed);
        }
        Bitmap result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bmp, 0, 0, paint);
        return result;
    }

    private static ColorMatrix parse(String config) {
        ColorMatrix matrix = new ColorMatrix();
        boolean understood = false;
        String[] tokens = config.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (int i = 0; i + 2 < tokens.length; i++) {
            if (!"@adjust".equals(tokens[i])) {
                continue;
            }
            float value;
            try {
                value = Float.parseFloat(tokens[i + 2]);
            } catch (NumberFormatException e) {
                continue;
            }
            ColorMatrix step = new ColorMatrix();
            switch (tokens[i + 1]) {
                case "brightness":
                    float shift = value * 255f;
                    step.set(new float[]{1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
                    break;
                case "contrast":
                    float offset = 128f * (1f - value);
                    step.set(new float[]{value, 0, 0, 0, offset, 0, value, 0, 0, offset, 0, 0, value, 0, offset, 0, 0, 0, 1, 0});
                    break;
                case "saturation":
                    step.setSaturation(value);
                    break;
                default:
                    continue;
            }
            matrix.postConcat(step);
            understood = true;
        }
        if (!understood) {
            matrix.setScale(1.1f, 1.0f, 0.85f, 1f);
        }
        return matrix;
    }
}
