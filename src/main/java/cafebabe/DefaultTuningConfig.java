/*
 * Provides fixed defaults for the DeviceConstantsSpec layout values: integer sizes and top margins
 * for an image and a description, plus fractional start and end margin ratios, each getter
 * returning a constant.
 */
package cafebabe;

/**
 * 调优参数默认值实现类。
 */
public class DefaultTuningConfig implements DeviceConstantsSpec {

    @Override
    public int getImageMarginTop() {
        return 300;
    }

    @Override
    public float getDescriptionMarginEndRatio() {
        return 0.01f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.04f;
    }

    @Override
    public int getImageWidth() {
        return 120;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.12f;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 420;
    }

    @Override
    public int getImageHeight() {
        return 120;
    }
}
