package cafebabe;

/**
 * 自动扫描Controller
 */
public interface AutoScanController {
    /**
     * 设置自动扫描回调
     * @param callback 自动扫描接口回调
     */
    void setAutoScanCallback(AutoScanCallback callback);

    void onScanFinish();
}
