// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// the classes a segmentation model tells apart.
package ai.fritz.vision.imagesegmentation;

public enum MaskClass {
    HAIR
}
