// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// no model runs. The plain prediction scores the model's class 1 over the upper quarter of the
// image, falling linearly to 0 at the upper third, and 0 below.
package ai.fritz.vision.imagesegmentation;

import ai.fritz.vision.FritzVisionImage;

public class FritzVisionSegmentationPredictor {
    private final SegmentationOnDeviceModel model;
    private final FritzVisionSegmentationPredictorOptions options;

    public FritzVisionSegmentationPredictor(SegmentationOnDeviceModel model,
                                            FritzVisionSegmentationPredictorOptions options) {
        this.model = model;
        this.options = options;
    }

    public FritzVisionSegmentationResult predict(FritzVisionImage image) {
        int w = image.getBitmap().getWidth();
        int h = image.getBitmap().getHeight();
        float full = h / 4f;
        float none = h / 3f;
        float[] rowScores = new float[h];
        for (int y = 0; y < h; y++) {
            rowScores[y] = y <= full ? 1f : Math.max(0f, (none - y) / (none - full));
        }
        return new FritzVisionSegmentationResult(model.getMaskClass(), w, rowScores);
    }
}
