package cafebabe;

/**
 * 缺省约束值
 */
public class DefaultLayoutSpec implements DeviceConstantsSpec {
    /**
     * Fixed default limits: sizes 86 to 218 and ratios 0.1 to 0.48.
     */
    @Override
    public int getMinSize() {
        return 86;
    }

    @Override
    public int getMiddleSize() {
        return 140;
    }

    @Override
    public int getSecondarySize() {
        return 140;
    }

    @Override
    public float getMinRatio() {
        return 0.1f;
    }

    @Override
    public float getMiddleRatio() {
        return 0.38f;
    }

    @Override
    public float getMaxRatio() {
        return 0.48f;
    }

    @Override
    public int getMaxSize() {
        return 218;
    }
}
