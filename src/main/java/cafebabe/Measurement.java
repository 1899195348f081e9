package cafebabe;

public final class Measurement {
    public boolean isMarked;
    public float x;
    public float y;
    public MeasureInfo info;
    public jalnero.view.SmallRouterView detail;
    /**
     * Starts at 1; what the other values mean is not defined here.
     */
    public int status = 1;

    /**
     * 构造
     *
     * @param xStart x 值
     * @param yStart y 值
     * @param info   信息
     */
    public Measurement(float xStart, float yStart, MeasureInfo info) {
        this.x = xStart;
        this.y = yStart;
        this.info = info;
    }
}
