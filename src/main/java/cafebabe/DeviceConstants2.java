package cafebabe;

/**
 * Fixed sizes and ratios implementing DeviceConstantsSpec. The lower ratio 0.75 sits just below
 * the upper ratio 0.76.
 */
public class DeviceConstants2 implements DeviceConstantsSpec{
    @Override
    public int getPrimarySize() {
        return 94;
    }

    @Override
    public float getMinRatio() {
        return 0.01f;
    }

    @Override
    public float getUpperRatio() {
        return 0.76f;
    }

    @Override
    public int getBlockSize() {
        return 64;
    }

    @Override
    public float getLowerRatio() {
        return 0.75f;
    }

    @Override
    public int getMaxSize() {
        return 160;
    }

    @Override
    public int getSecondarySize() {
        return 64;
    }
}
