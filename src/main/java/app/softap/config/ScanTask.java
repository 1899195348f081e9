/*
 * Timer task that runs one scan round on the Timer thread. It returns early once its worker is
 * marked stopped or its timer is cleared; otherwise it scans with the worker's current session id
 * and passes the result to notifyResult.
 */
package app.softap.config;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;

import java.util.List;
import java.util.TimerTask;

public class ScanTask extends TimerTask {
    public final ScanWorker scanner;
    public final String cmd;
    public final WiFiScanCallback callback;

    public ScanTask(ScanWorker scanner, String cmd, WiFiScanCallback callback) {
        this.scanner = scanner;
        this.cmd = cmd;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (scanner.stopped || scanner.timer == null) {
            return;
        }
        List<WiFiScanDevice> list = scanner.scanDevices(cmd, scanner.sessionId);
        scanner.notifyResult(list, callback);
    }
}
