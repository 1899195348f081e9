package cafebabe;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Reads the work status that a device being configured shows in its HiLink SSID (the letter after
 * "Hi" and the type letter, e.g. "G" for a password error): the scanned SSID with the same product
 * and the same tail as the device's SSID gives it.
 */
public class StatusMessageBuilder {
    public static final String TAG = "StatusMessageBuilder";

    private static final StatusMessageBuilder INSTANCE = new StatusMessageBuilder();

    public static StatusMessageBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * The device's current work status letter, or "" when the device's SSID is not in the scan
     * results.
     *
     * @param addDeviceInfo the device being configured
     * @return status letter or ""
     */
    public String getStatusMessage(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null || TextUtils.isEmpty(addDeviceInfo.getSsid())) {
            return "";
        }
        Matcher deviceMatcher = ChildRouterChecker.SSID_PATTERN.matcher(addDeviceInfo.getSsid());
        if (!deviceMatcher.find()) {
            return "";
        }
        WifiManager wifiManager = WifiUtil.getWifiManager();
        List<ScanResult> scanResults = wifiManager == null ? null : wifiManager.getScanResults();
        if (scanResults == null) {
            return "";
        }
        for (ScanResult scanResult : scanResults) {
            if (scanResult == null || TextUtils.isEmpty(scanResult.SSID)) {
                continue;
            }
            Matcher matcher = ChildRouterChecker.SSID_PATTERN.matcher(scanResult.SSID);
            if (matcher.find() && TextUtils.equals(matcher.group(3), deviceMatcher.group(3))
                    && TextUtils.equals(matcher.group(6), deviceMatcher.group(6))) {
                Log.info(true, TAG, "device status: ", matcher.group(2));
                return matcher.group(2);
            }
        }
        return "";
    }
}
