// Stand-in for the Fritz AI vision SDK (ai.fritz.vision), an on-device model that no registry serves:
// how a mask colour is laid onto the image, per 0-255 channel.
package ai.fritz.vision.imagesegmentation;

public enum BlendMode {
    SOFT_LIGHT {
        @Override
        public int apply(int base, int blend) {
            float b = base / 255f;
            float s = blend / 255f;
            float d = b <= 0.25f ? ((16f * b - 12f) * b + 4f) * b : (float) Math.sqrt(b);
            float out = s <= 0.5f ? b - (1f - 2f * s) * b * (1f - b) : b + (2f * s - 1f) * (d - b);
            return Math.round(Math.max(0f, Math.min(1f, out)) * 255f);
        }
    };

    public abstract int apply(int base, int blend);
}
