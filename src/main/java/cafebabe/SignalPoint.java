package cafebabe;

/**
 * A grid cell of the heat map: its bounds and the signal strength (dBm) measured or computed for it.
 */
public class SignalPoint {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int rssi;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public int getSignalStrength() {
        return rssi;
    }

    /**
     * 栅格中心点
     *
     * @return 中心点坐标
     */
    public Point2 getPosition() {
        return new Point2((left + right) / 2, (top + bottom) / 2);
    }

    public Point2 toPoint() {
        return getPosition();
    }
}
