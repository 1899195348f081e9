package cafebabe;

/**
 * Fixed sizes and ratios; the mid and default sizes are both 140.
 */
public class LayoutSpecConfig implements DeviceConstantsSpec {
    @Override
    public float getMinRatio() {
        return 0.1f;
    }

    @Override
    public int getMinSize() {
        return 86;
    }

    @Override
    public int getMaxSize() {
        return 218;
    }

    @Override
    public int getMidSize() {
        return 140;
    }

    @Override
    public int getDefaultSize() {
        return 140;
    }

    @Override
    public float getMaxRatio() {
        return 0.4f;
    }

    @Override
    public float getMidRatio() {
        return 0.25f;
    }
}
