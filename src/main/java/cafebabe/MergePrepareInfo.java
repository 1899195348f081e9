package cafebabe;

/**
 * Where and how small the dragged card goes when it merges into a target card: the scale of the
 * drag view and its offset inside the main list.
 */
public class MergePrepareInfo {
    private final float mScaleX;

    private final float mScaleY;

    private final float mOffsetX;

    private final float mOffsetY;

    public MergePrepareInfo(float scaleX, float scaleY, float offsetX, float offsetY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }
}
