/*
 * Base for Wi-Fi provisioning flows that hold the config parameters, the SDK callback and a scan
 * manager, and report progress through post methods that hop onto the main looper before calling
 * the callback. startScan builds the scan manager on first use and scans for the configured
 * product. stopWiFiConfig drops every callback post still queued, and stopScan halts the scan.
 */
package app.softap.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanManager;
import com.jd.smartcloudmobilesdk.utils.JLog;

public abstract class BaseWifiConfig {

    public final String tag = this.getClass().getSimpleName();
    public WiFiConfigCallback callback;
    public WiFiConfigParam configParam;
    public WiFiScanManager scanManager;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so a value written on one thread is seen by other threads without locking.
     */
    public volatile boolean running;

    public void stopScan() {
        if (scanManager != null) {
            scanManager.stopScan();
        }
    }

    public void stopWiFiConfig() {
        JLog.o("stopWiFiConfig  productUuid：" + getProductUuid());
        if (handler != null) {
            // Failure, bind and connect posts that have not run yet are discarded, so none of them
            // arrive after stop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void notifyConfigFailed(String msg) {
        callback.onConfigFailed(msg);
    }

    private void notifyConfigBind(String fragment, String feeds, int bindState) {
        callback.onConfigBind(fragment, feeds, bindState);
    }

    private void notifyConnectAp(boolean succ, String msg) {
        callback.onConnectAp(succ, msg);
    }

    /**
     * The callback is checked when posting; the private notify methods rely on that check.
     */
    public void postConfigFailed(String msg) {
        if (handler != null && callback != null) {
            handler.post(() -> notifyConfigFailed(msg));
        }
    }

    public void postConfigBind(String fragment, String feeds, int bindState) {
        if (handler != null && callback != null) {
            handler.post(() -> notifyConfigBind(fragment, feeds, bindState));
        }
    }

    public void postConnectAp(boolean succ, String msg) {
        // An empty message becomes the product id framed by asterisks, e.g. uuid ABC gives
        // JYAP********ABC********, or JYAP**************** without configParam.
        if (TextUtils.isEmpty(msg)) {
            msg = String.format("JYAP********%s********", getProductUuid());
        }
        if (handler != null && callback != null) {
            final String msg2 = msg;
            handler.post(() -> notifyConnectAp(succ, msg2));
        }
    }

    public String getProductUuid() {
        return configParam != null ? configParam.getProductUuid() : "";
    }

    public void startWiFiConfig() {
        JLog.o("startWiFiConfig  productUuid：" + getProductUuid());
    }

    public void startScan() {
        if (scanManager == null) {
            scanManager = new WiFiScanManager();
        }
        // iotAlpha is handed to the manager's worker before the scan, so each found device is
        // tagged with it; without configParam it is null and the challenge is empty.
        String iotAlpha = configParam != null ? configParam.isIotAlpha() : null;
        ScanWorker scanWorker = scanManager.scanWorker;
        if (scanWorker != null) {
            scanWorker.iotAlpha = iotAlpha;
        }
        scanManager.startScan(getProductUuid(), configParam != null ? configParam.getChallengeC2d() : "", callback);
    }


}
