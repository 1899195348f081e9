package cafebabe;

/**
 * 尺寸配置
 *
 */
public class DimensionConfig implements DeviceConstantsSpec {
    /**
     * Fixed values. Sizes are ints and ratios are floats, and the image width and height are
     * both 86.
     */
    @Override
    public int getImageMarginTop() {
        return 186;
    }

    @Override
    public float getDescriptionMarginEndRatio() {
        return 0.3f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.18f;
    }

    @Override
    public int getImageWidth() {
        return 86;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.22f;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 278;
    }

    @Override
    public int getImageHeight() {
        return 86;
    }
}
