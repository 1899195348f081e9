/*
 * Holds the start and end points and widths of a swipe area as plain mutable ints.
 */
package cafebabe;

/**
 * 横向滑动边界实体对象
 *
 */
public class SwipeBounds {
    public int horizontalEndPoint;

    public int horizontalStartPoint;

    public int verticalEndPoint;

    public int verticalStartPoint;

    /**
     * Unset fields stay 0, and every getter reports them as 0.
     */
    public int startWidth;

    public int endWidth;

    public int getEndWidth() {
        // Width getters clamp zero or negative stored values to 0, so -12 reads back as 0, while
        // point getters return values unchanged, negatives included.
        if (endWidth <= 0) {
            return 0;
        }
        return endWidth;
    }

    public int getHorizontalEndPoint() {
        return horizontalEndPoint;
    }

    public int getHorizontalStartPoint() {
        return horizontalStartPoint;
    }

    public int getStartWidth() {
        if (startWidth <= 0) {
            return 0;
        }
        return startWidth;
    }

    public int getVerticalEndPoint() {
        return verticalEndPoint;
    }

    public int getVerticalStartPoint() {
        return verticalStartPoint;
    }

    public void setEndWidth(int endWidth) {
        // Setters store the value as given; clamping happens only when a width is read.
        this.endWidth = endWidth;
    }

    public void setHorizontalEndPoint(int horizontalEndPoint) {
        this.horizontalEndPoint = horizontalEndPoint;
    }

    public void setHorizontalStartPoint(int horizontalStartPoint) {
        this.horizontalStartPoint = horizontalStartPoint;
    }

    public void setStartWidth(int startWidth) {
        this.startWidth = startWidth;
    }

    public void setVerticalEndPoint(int verticalEndPoint) {
        this.verticalEndPoint = verticalEndPoint;
    }

    public void setVerticalStartPoint(int verticalStartPoint) {
        this.verticalStartPoint = verticalStartPoint;
    }
}
