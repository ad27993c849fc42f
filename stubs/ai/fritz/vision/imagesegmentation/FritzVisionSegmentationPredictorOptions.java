// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// predictor settings. There is no GPU here, so useGPU changes nothing.
package ai.fritz.vision.imagesegmentation;

public class FritzVisionSegmentationPredictorOptions {
    public boolean useGPU;
}
