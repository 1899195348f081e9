/*
 * Holds horizontal start, end and right points and vertical start and end points, all ints
 * defaulting to 0, with plain accessors. Both gap methods subtract from horizontalRightPoint and
 * clamp negative results to 0. horizontalRightPoint has a setter but no getter.
 */
package cafebabe;

/**
 * 跨距
 *
 */
public class SpanRect {
    public int horizontalStartPoint;
    public int horizontalEndPoint;
    public int horizontalRightPoint;
    public int verticalStartPoint;
    public int verticalEndPoint;

    /**
     * get right Gap
     *
     * @return right gap value
     */
    public int getRightGap() {
        // Example: right 100 and end 80 give 20; with end 120 the result is 0.
        int rightGap = horizontalRightPoint - horizontalEndPoint;
        return rightGap <= 0 ? 0 : rightGap;
    }

    public int getHorizontalEndPoint() {
        return horizontalEndPoint;
    }

    public int getHorizontalStartPoint() {
        return horizontalStartPoint;
    }

    /**
     * get left Gap
     *
     * @return left gap value
     */
    public int getLeftGap() {
        // Measured from horizontalStartPoint to horizontalRightPoint: start 10 and right 100 give
        // 90, and a start beyond the right point gives 0.
        int leftGap = horizontalRightPoint - horizontalStartPoint;
        return leftGap <= 0 ? 0 : leftGap;
    }

    public int getVerticalEndPoint() {
        return verticalEndPoint;
    }

    public int getVerticalStartPoint() {
        return verticalStartPoint;
    }

    public void setHorizontalEndPoint(int horizontalEndPoint) {
        this.horizontalEndPoint = horizontalEndPoint;
    }

    public void setHorizontalRightPoint(int horizontalRightPoint) {
        this.horizontalRightPoint = horizontalRightPoint;
    }

    public void setHorizontalStartPoint(int horizontalStartPoint) {
        this.horizontalStartPoint = horizontalStartPoint;
    }

    public void setVerticalEndPoint(int verticalEndPoint) {
        this.verticalEndPoint = verticalEndPoint;
    }

    public void setVerticalStartPoint(int verticalStartPoint) {
        this.verticalStartPoint = verticalStartPoint;
    }
}
