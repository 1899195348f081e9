package cafebabe;

/**
 * Fixed style values: the image is square at 72 by 72, with top margins 210 (image) and 284 (description).
 */
public class DefaultCardStyle implements DeviceConstantsSpec {
    @Override
    public int getImageMarginTop() {
        return 210;
    }

    @Override
    public float getDescriptionMarginEndRatio() {
        return 0.2f;
    }

    @Override
    public float getImageMarginStartRatio() {
        return 0.08f;
    }

    @Override
    public int getImageWidth() {
        return 72;
    }

    @Override
    public float getDescriptionMarginStartRatio() {
        return 0.1f;
    }

    @Override
    public int getDescriptionMarginTop() {
        return 284;
    }

    @Override
    public int getImageHeight() {
        return 72;
    }
}
