// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// a segmentation model: its variant and the class it finds.
package ai.fritz.vision.imagesegmentation;

import ai.fritz.vision.ModelVariant;

public class SegmentationOnDeviceModel {
    private final ModelVariant variant;
    private final MaskClass maskClass;

    public SegmentationOnDeviceModel(ModelVariant variant, MaskClass maskClass) {
        this.variant = variant;
        this.maskClass = maskClass;
    }

    public MaskClass getMaskClass() {
        return maskClass;
    }
}
