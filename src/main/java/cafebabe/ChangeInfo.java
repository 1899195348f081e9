/*
 * Plain mutable record of where a view sits and how big it is at the start (source) and end
 * (target) of a transition animation. Left and top are ints while width and height are floats, so
 * sizes can carry fractions. Setters store values unchecked, and toString lists all eight fields
 * for logging.
 */
package cafebabe;

/**
 * 过渡动画开始与结束时记录的数据.
 */
public class ChangeInfo {
    /**
     * Target edges are read straight from these public fields; only the sizes have getters.
     */
    public int targetLeft;
    public int targetTop;
    public float targetWidth;
    public float targetHeight;
    /**
     * Source position, paired with the target position above to describe the move.
     */
    public int sourceLeft;
    public int sourceTop;
    public float sourceWidth;
    public float sourceHeight;

    /**
     * 获取高度
     *
     * @return 源view的高度
     */
    public float getSourceHeight() {
        return sourceHeight;
    }

    /**
     * 获取宽度
     *
     * @return 源view的宽度
     */
    public float getSourceWidth() {
        return sourceWidth;
    }

    /**
     * 获取目标view高度
     *
     * @return 目标view高度
     */
    public float getTargetHeight() {
        return targetHeight;
    }

    /**
     * 获取目标view宽度
     *
     * @return 目标view宽度
     */
    public float getTargetWidth() {
        return targetWidth;
    }

    /**
     * 设置源view的高度
     *
     * @param sourceHeight 源view的高度
     */
    public void setSourceHeight(float sourceHeight) {
        // No range check: zero or negative sizes are stored as given.
        this.sourceHeight = sourceHeight;
    }

    /**
     * 设置源view的左边距
     *
     * @param sourceLeft 源view的左边距
     */
    public void setSourceLeft(int sourceLeft) {
        this.sourceLeft = sourceLeft;
    }

    /**
     * 设置源view的上边距
     *
     * @param sourceTop 源view的上边距
     */
    public void setSourceTop(int sourceTop) {
        this.sourceTop = sourceTop;
    }

    /**
     * 设置源view宽度
     *
     * @param sourceWidth 源view宽度
     */
    public void setSourceWidth(float sourceWidth) {
        this.sourceWidth = sourceWidth;
    }

    /**
     * 设置对应的目标view高度
     *
     * @param targetHeight 目标view高度
     */
    public void setTargetHeight(float targetHeight) {
        this.targetHeight = targetHeight;
    }

    /**
     * 设置目标view的左边距
     *
     * @param targetLeft 目标view的左边距
     */
    public void setTargetLeft(int targetLeft) {
        // Any int is accepted, including negatives.
        this.targetLeft = targetLeft;
    }

    /**
     * 设置目标view的上边距
     *
     * @param targetTop 目标view的上边距
     */
    public void setTargetTop(int targetTop) {
        this.targetTop = targetTop;
    }

    /**
     * 设置目标view宽度
     *
     * @param targetWidth 目标view宽度
     */
    public void setTargetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
    }

    @Override
    public String toString() {
        // Prints target fields before source fields, each in left, top, width, height order.
        return "ChangeInfo{" + "targetLeft=" + targetLeft + ", targetTop=" + targetTop + ", targetWidth="
                + targetWidth + ", targetHeight=" + targetHeight
                + ", sourceLeft=" + sourceLeft + ", sourceTop=" + sourceTop + ", sourceWidth="+ sourceWidth
                + ", sourceHeight=" + sourceHeight + "}";
    }
}
