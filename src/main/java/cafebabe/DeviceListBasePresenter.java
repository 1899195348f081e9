package cafebabe;

/**
 * Presenter of the laboratory device list screen.
 */
public interface DeviceListBasePresenter {
    /**
     * 启动
     */
    void start();
}
