/*
 * Samples the current Wi-Fi connection's RSSI and link speed once a second until three of each are
 * held, then reports the medians as a SessionInfo through the listener. evaluateWifi does both
 * jobs. With fewer than three samples it records one reading and posts message 100 one second
 * later, and the WeakHandler calls evaluateWifi again when that message arrives. With three it
 * classifies, reports and clears. One call starts a cycle that reports on the fourth call, but a
 * null manager or null connection info ends sampling without a report.
 */
package cafebabe;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.huawei.smarthome.jalnero.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public final class WifiChecker {
    public final HouseholdDataListener<SessionInfo> callback;
    /**
     * Both lists fill in step, and the report runs only when each holds exactly three.
     */
    public final ArrayList<Integer> linkSpeedSamples = new ArrayList<>(3);
    public final WeakHandler handler = new WeakHandler(this);
    public final ArrayList<Integer> rssiSamples = new ArrayList<>(3);
    public final WifiManager wifiManager;

    /**
     * Holds the checker weakly, so a pending delayed message does not keep it alive; once the
     * checker is collected, the message is ignored.
     */
    public static final class WeakHandler extends Handler {
        public final WeakReference<WifiChecker> owner;

        public WeakHandler(WifiChecker wifiChecker) {
            this.owner = new WeakReference<>(wifiChecker);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            WifiChecker wifiChecker;
            if (message != null && (wifiChecker = this.owner.get()) != null && message.what == 100) {
                wifiChecker.evaluateWifi();
            }
        }
    }

    public WifiChecker(WifiManager wifiManager, HouseholdDataListener<SessionInfo> listener) {
        this.wifiManager = wifiManager;
        this.callback = listener;
    }

    public final void evaluateWifi() {
        if (this.rssiSamples.size() == 3 && this.linkSpeedSamples.size() == 3) {
            JalneRoLog.writeLog("CheckWifiActivity11", 3, "getWifiInfo callback");
            Collections.sort(this.rssiSamples);
            Collections.sort(this.linkSpeedSamples);
            // the median of three samples is used
            int rssi = this.rssiSamples.get(1).intValue();
            int linkSpeed = this.linkSpeedSamples.get(1).intValue();
            String text = "";
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.userName = String.valueOf(rssi);
            // RSSI tiers: -70 and above is best, below -80 is weak and also sets isLogin, and -80
            // to -71 is good; e.g. samples -85, -60, -75 sort to a median of -75, the middle tier.
            if (rssi >= -70) {
                text = AppGlobals.getString((int) R.string.jalnero_network_environment_best);
            } else if (rssi < -80) {
                sessionInfo.isLogin = true;
                text = AppGlobals.getString((int) R.string.jalnero_wifi_signal_weaker);
            } else {
                text = AppGlobals.getString((int) R.string.jalnero_wifi_quality_good);
            }
            sessionInfo.homeId = text;
            sessionInfo.nickname = String.valueOf(linkSpeed);
            // WifiInfo reports link speed in Mbps; e.g. a median of 39 sets isEnabled false with
            // the slow text, while 40 counts as fast.
            if (linkSpeed < 40) {
                sessionInfo.isEnabled = false;
                text = AppGlobals.getString((int) R.string.jalnero_coverage_check_speed_slow);
            } else {
                sessionInfo.isEnabled = true;
                text = AppGlobals.getString((int) R.string.jalnero_coverage_check_speed_fast);
            }
            sessionInfo.avatarUrl = text;
            HouseholdDataListener<SessionInfo> listener = this.callback;
            if (listener != null) {
                listener.onResult(0, sessionInfo);
            }
            // Clearing lets the next call start a fresh three-sample round.
            this.rssiSamples.clear();
            this.linkSpeedSamples.clear();
            return;
        }
        WifiManager manager = this.wifiManager;
        if (manager == null) {
            JalneRoLog.writeLog("CheckWifiActivity11", 5, "postCheckInfo wifiManager null");
            return;
        }
        WifiInfo connectionInfo = manager.getConnectionInfo();
        if (connectionInfo == null) {
            JalneRoLog.writeLog("CheckWifiActivity11", 5, "postCheckInfo wifiInfo null");
            return;
        }
        this.rssiSamples.add(Integer.valueOf(connectionInfo.getRssi()));
        this.linkSpeedSamples.add(Integer.valueOf(connectionInfo.getLinkSpeed()));
        // Only this delayed message keeps sampling going; returning early above stops the loop.
        this.handler.sendEmptyMessageDelayed(100, 1000);
    }
}
