package cafebabe;

/**
 * Fixed sizes and ratios of the first rank; the image is 140 wide and 140 high.
 */
public class LayoutSpecConfig implements DeviceConstantsSpec {
    @Override
    public float getDescriptionMarginEndRatio() {
        return 0.1f;
    }

    @Override
    public int getImageMarginTop() {
        return 86;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 218;
    }

    @Override
    public int getImageWidth() {
        return 140;
    }

    @Override
    public int getImageHeight() {
        return 140;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.4f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.25f;
    }
}
