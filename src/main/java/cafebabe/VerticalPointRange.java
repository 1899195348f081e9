/*
 * Holds three vertical positions and reports how far the bottom lies below the start or end point.
 */
package cafebabe;

public class VerticalPointRange {
    public int bottomPoint;
    public int endPoint;
    public int startPoint;

    public int getSpanBelowStart() {
        // Zero or negative spans clamp to 0: bottom 100 and start 40 give 60, while start 120
        // gives 0.
        int span = this.bottomPoint - this.startPoint;
        return span <= 0 ? 0 : span;
    }

    public int getSpanBelowEnd() {
        int span = this.bottomPoint - this.endPoint;
        return span <= 0 ? 0 : span;
    }

    public int getStartPoint() {
        return this.startPoint;
    }

    public int getEndPoint() {
        return this.endPoint;
    }

    public void setVerticalBottomPoint(int point) {
        this.bottomPoint = point;
    }

    public void setVerticalStartPoint(int point) {
        this.startPoint = point;
    }

    public void setVerticalEndPoint(int point) {
        this.endPoint = point;
    }
}
