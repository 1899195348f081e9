package cafebabe;

/**
 * Fixed sizes and ratios implementing DeviceConstantsSpec. The description start ratio 0.75 sits
 * just below the image start ratio 0.76.
 */
public class DeviceConstants2 implements DeviceConstantsSpec{
    @Override
    public int getImageMarginTop() {
        return 94;
    }

    @Override
    public float getDescriptionMarginEndRatio() {
        return 0.01f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.76f;
    }

    @Override
    public int getImageWidth() {
        return 64;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.75f;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 160;
    }

    @Override
    public int getImageHeight() {
        return 64;
    }
}
