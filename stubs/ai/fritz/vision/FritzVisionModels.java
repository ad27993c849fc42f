// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// hands out the hair segmentation model (a plain stand-in, see FritzVisionSegmentationPredictor).
package ai.fritz.vision;

import ai.fritz.vision.imagesegmentation.MaskClass;
import ai.fritz.vision.imagesegmentation.SegmentationOnDeviceModel;

public final class FritzVisionModels {
    private FritzVisionModels() {
    }

    public static SegmentationOnDeviceModel getHairSegmentationOnDeviceModel(ModelVariant variant) {
        return new SegmentationOnDeviceModel(variant, MaskClass.HAIR);
    }
}
