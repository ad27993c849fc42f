// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// an input image; blend() really blends a coloured mask onto a copy of it, each pixel mixed by
// the mask's alpha.
package ai.fritz.vision;

import android.graphics.Bitmap;

import ai.fritz.vision.imagesegmentation.BlendMode;

public class FritzVisionImage {
    private final Bitmap bitmap;

    private FritzVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FritzVisionImage fromBitmap(Bitmap bitmap) {
        return new FritzVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap blend(Bitmap mask, BlendMode blendMode) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap scaledMask = mask.getWidth() == w && mask.getHeight() == h
                ? mask : Bitmap.createScaledBitmap(mask, w, h, true);
        int[] base = new int[w * h];
        int[] top = new int[w * h];
        bitmap.getPixels(base, 0, w, 0, 0, w, h);
        scaledMask.getPixels(top, 0, w, 0, 0, w, h);
        for (int i = 0; i < base.length; i++) {
            int a = top[i] >>> 24;
            if (a == 0) {
                continue;
            }
            int b = base[i];
            int r = mix(b >> 16 & 0xff, blendMode.apply(b >> 16 & 0xff, top[i] >> 16 & 0xff), a);
            int g = mix(b >> 8 & 0xff, blendMode.apply(b >> 8 & 0xff, top[i] >> 8 & 0xff), a);
            int bl = mix(b & 0xff, blendMode.apply(b & 0xff, top[i] & 0xff), a);
            base[i] = (b & 0xff000000) | r << 16 | g << 8 | bl;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(base, 0, w, 0, 0, w, h);
        return result;
    }

    private static int mix(int from, int to, int alpha) {
        return from + (to - from) * alpha / 255;
    }
}
