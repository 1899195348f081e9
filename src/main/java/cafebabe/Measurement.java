package cafebabe;

public final class Measurement {
    public boolean enabled;
    public float x;
    public float y;
    public RouterDeviceInfo info;
    /**
     * The router this point stands for, when the layout has it.
     */
    public com.huawei.smarthome.jalnero.heatmap.router.RouterInfo router;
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
    public Measurement(float xStart, float yStart, RouterDeviceInfo info) {
        this.x = xStart;
        this.y = yStart;
        this.info = info;
    }
}
