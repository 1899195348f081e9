/*
 * Gives fixed default layout values: an image top margin of 86, a 140 by 140 image, a description
 * top margin of 218, and start and end margins as fractions of 0.38, 0.48 and 0.1.
 */
package cafebabe;

/**
 * 缺省约束值
 */
public class DefaultLayoutSpec implements DeviceConstantsSpec {
    @Override
    public int getImageMarginTop() {
        return 86;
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
    public float getDescriptionMarginEndRatio() {
        return 0.1f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.38f;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.48f;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 218;
    }
}
