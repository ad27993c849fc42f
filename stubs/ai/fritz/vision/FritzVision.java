// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// the entry point that makes a segmentation predictor for a model.
package ai.fritz.vision;

import ai.fritz.vision.imagesegmentation.FritzVisionSegmentationPredictor;
import ai.fritz.vision.imagesegmentation.FritzVisionSegmentationPredictorOptions;
import ai.fritz.vision.imagesegmentation.SegmentationOnDeviceModel;

public final class FritzVision {
    private FritzVision() {
    }

    public static final class ImageSegmentation {
        private ImageSegmentation() {
        }

        public static FritzVisionSegmentationPredictor getPredictor(SegmentationOnDeviceModel model,
                                                                    FritzVisionSegmentationPredictorOptions options) {
            return new FritzVisionSegmentationPredictor(model, options);
        }
    }
}
