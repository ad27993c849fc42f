// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// a prediction's per-pixel class scores (here the same along each row), turned into a mask.
package ai.fritz.vision.imagesegmentation;

import android.graphics.Bitmap;

public class FritzVisionSegmentationResult {
    private final MaskClass maskClass;
    private final int width;
    private final float[] rowScores;

    FritzVisionSegmentationResult(MaskClass maskClass, int width, float[] rowScores) {
        this.maskClass = maskClass;
        this.width = width;
        this.rowScores = rowScores;
    }

    /**
     * A mask of the image's size in the given colour: alpha maxAlpha where the class scores at
     * least clippingScoresAbove, none below zeroingScoresBelow, maxAlpha times the score between.
     */
    public Bitmap buildSingleClassMask(MaskClass maskClass, int maxAlpha, float clippingScoresAbove,
                                       float zeroingScoresBelow, int color) {
        int h = rowScores.length;
        int[] pixels = new int[width * h];
        int rgb = color & 0x00ffffff;
        for (int y = 0; y < h; y++) {
            float score = maskClass == this.maskClass ? rowScores[y] : 0f;
            int alpha;
            if (score < zeroingScoresBelow) {
                alpha = 0;
            } else if (score >= clippingScoresAbove) {
                alpha = maxAlpha;
            } else {
                alpha = Math.round(maxAlpha * score);
            }
            int pixel = (alpha & 0xff) << 24 | rgb;
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = pixel;
            }
        }
        Bitmap mask = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
        mask.setPixels(pixels, 0, width, 0, 0, width, h);
        return mask;
    }
}
