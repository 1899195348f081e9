/*
 * Stores the eight margin and padding values of a vlayout LayoutHelper in public fields. Setters
 * exist for single sides and for all four sides at once. Getters return top and bottom singly and
 * sum opposite sides into horizontal and vertical totals. Left and right sides are read only
 * through the fields or the sums.
 */
package cafebabe;

public abstract class MarginPaddingHelper extends com.alibaba.android.vlayout.LayoutHelper {
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    /**
     * Sum of left and right margins; for example, 8 and 12 give 20.
     */
    public int getHorizontalMargin() {
        return this.marginLeft + this.marginRight;
    }

    public int getHorizontalPadding() {
        return this.paddingLeft + this.paddingRight;
    }

    public int getMarginBottom() {
        return this.marginBottom;
    }

    public int getMarginTop() {
        return this.marginTop;
    }

    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public int getVerticalMargin() {
        return this.marginTop + this.marginBottom;
    }

    public int getVerticalPadding() {
        return this.paddingTop + this.paddingBottom;
    }

    /**
     * Returns 0 whatever the arguments, so this helper adds no alignment offset.
     */
    @Override
    public int computeAlignOffset(int offset, boolean isLayoutEnd, boolean useAnchor, com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        return 0;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Arguments run in left, top, right, bottom order, the same order as setPadding.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    /**
     * Parameter order is left, top, right, bottom although the fields are assigned in another
     * order; setPadding(1, 2, 3, 4) gives paddingLeft 1, paddingTop 2, paddingRight 3,
     * paddingBottom 4.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingTop = top;
        this.paddingBottom = bottom;
    }
}
