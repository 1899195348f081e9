package cafebabe;

/**
 * 尺寸配置
 *
 */
public class DimensionConfig implements DeviceConstantsSpec {
    /**
     * Fixed values. Sizes are ints and ratios are floats, and the secondary and tertiary sizes are
     * both 86.
     */
    @Override
    public int getPrimarySize() {
        return 186;
    }

    @Override
    public float getPrimaryRatio() {
        return 0.3f;
    }

    @Override
    public float getSecondaryRatio() {
        return 0.18f;
    }

    @Override
    public int getSecondarySize() {
        return 86;
    }

    @Override
    public float getTertiaryRatio() {
        return 0.22f;
    }

    @Override
    public int getLargeSize() {
        return 278;
    }

    @Override
    public int getTertiarySize() {
        return 86;
    }
}
