/*
 * Runnable that calls scanByWifiManager on the held configuration task, so the scan runs wherever
 * this runnable is posted.
 */
package cafebabe;

/**
 * 执行组网配置任务WiFi扫描的Runnable
 */
public class ScanWifiRunnable implements Runnable {
    public final MulticastConfigTask mTask;

    /**
     * 初始化
     *
     * @param mulCfgTask 组网配置任务
     */
    public ScanWifiRunnable(MulticastConfigTask mulCfgTask) {
        this.mTask = mulCfgTask;
    }

    @Override
    public void run() {
        this.mTask.scanByWifiManager();
    }
}
