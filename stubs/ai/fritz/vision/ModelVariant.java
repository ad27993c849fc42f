// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// the model size the app asks for. The stand-in has one plain model whatever the variant.
package ai.fritz.vision;

public enum ModelVariant {
    FAST, ACCURATE
}
