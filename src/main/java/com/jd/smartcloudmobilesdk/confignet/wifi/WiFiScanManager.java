package com.jd.smartcloudmobilesdk.confignet.wifi;

import java.util.Timer;

import app.softap.config.ScanTask;
import app.softap.config.ScanWorker;

/**
 * Scans for soft-AP devices of a product: the scan command is sent every 3 seconds until stopped,
 * and the devices found go to the callback on the main thread.
 */
public class WiFiScanManager {
    private static final long SCAN_PERIOD_MS = 3000L;

    public final ScanWorker scanWorker = new ScanWorker();

    /**
     * @param appRand the app's random for the device identities; an empty one is generated
     */
    public void startScan(String productUuid, String appRand, WiFiScanCallback callback) {
        stopScan();
        scanWorker.productUuid = productUuid;
        scanWorker.setSessionId(appRand);
        String cmd = scanWorker.buildScanCommand(productUuid, scanWorker.sessionId);
        scanWorker.stopped = false;
        scanWorker.timer = new Timer();
        scanWorker.timer.schedule(new ScanTask(scanWorker, cmd, callback), 0L, SCAN_PERIOD_MS);
    }

    public void stopScan() {
        scanWorker.stopped = true;
        if (scanWorker.timer != null) {
            scanWorker.timer.cancel();
            scanWorker.timer = null;
        }
    }
}
