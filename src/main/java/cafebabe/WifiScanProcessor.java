/*
 * Answers a plugin call with the current Wi-Fi scan list as a JSON array of WifiScanInfo. It
 * reports a -1002 failure when Wi-Fi is off or when building the list throws a
 * NullPointerException. A result is kept only if it has an SSID, lies in the requested band, has
 * no EAP in its first capability block, and carries an SSID not already kept. Each kept entry gets
 * an OPEN or SECURE mode and a signal level from 0 to 4.
 */
package cafebabe;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.arkui.bean.WifiScanInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WifiScanProcessor implements PluginCallHandler2 {
    public static final String TAG = "bga";
    /**
     * Band filter shared by all instances and overwritten on every call: 1 keeps 2.4 GHz, 2 keeps
     * 5 GHz, and any other value, including the default 3, keeps both.
     */
    public static int band = 3;

    @Override
    public void handleCall(String type, String params, PluginCallback arkCallback) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "enter ScanWifiProcessor method");
        if (arkCallback == null) {
            Logger4.warn(tag, "ScanWifiHandler but callback is null");
            return;
        }
        if (!DeviceIdUtil.isWifiOn(AppGlobals.getAppContext())) {
            Logger4.warnWithFile(true, tag, "wifi switch is off.");
            CallbackResponder.callbackFailure(arkCallback, -1002, "wifi switch is off.");
            return;
        }
        // Stored before scanning because toWifiScanInfo reads this static field rather than taking
        // a parameter.
        band = JsonUtils3.getIntValueFromJsonString(params, "band");
        try {
            CallbackResponder.callbackOperationSuccess(arkCallback, JSON.toJSONString(getScanResultList()));
        } catch (NullPointerException e) {
            CallbackResponder.callbackFailure(arkCallback, -1002, "failed.");
        }
    }

    public final List<WifiScanInfo> getScanResultList() {
        List<ScanResult> scanResults = AppGlobals.getWifiManager().getScanResults();
        ArrayList arrayList = new ArrayList();
        Set hashSet = new HashSet();
        for (ScanResult scanResult : scanResults) {
            if (scanResult != null) {
                String ssid = scanResult.SSID;
                // The SSID is recorded only after its entry passes every filter. A result filtered
                // out, for example on the wrong band, therefore does not stop a later result with
                // the same SSID from being kept.
                if (!TextUtils.isEmpty(ssid) && !hashSet.contains(ssid)) {
                    WifiScanInfo wifiScanInfo = toWifiScanInfo(scanResult);
                    if (!TextUtils.isEmpty(wifiScanInfo.getSsid())) {
                        arrayList.add(wifiScanInfo);
                        hashSet.add(ssid);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Signals rejection by returning a WifiScanInfo with no SSID; getScanResultList checks getSsid
     * to tell kept entries from rejected ones.
     */
    public static WifiScanInfo toWifiScanInfo(ScanResult scanResult) {
        WifiScanInfo wifiScanInfo = new WifiScanInfo();
        if (scanResult == null) {
            return wifiScanInfo;
        }
        String ssid = scanResult.SSID;
        if (TextUtils.isEmpty(ssid)) {
            return wifiScanInfo;
        }
        if (band == 1 && !isTwoPointFourGhz(scanResult.frequency)) {
            return wifiScanInfo;
        }
        if (band == 2 && !isFiveGhz(scanResult.frequency)) {
            return wifiScanInfo;
        }
        if (isEnterpriseNetwork(scanResult)) {
            return wifiScanInfo;
        }
        wifiScanInfo.setSsid(ssid);
        wifiScanInfo.setSecurityMode(getSecurityMode(scanResult));
        // With 5 levels, calculateSignalLevel maps the RSSI to a value from 0 through 4.
        wifiScanInfo.setSignalLevel(WifiManager.calculateSignalLevel(scanResult.level, 5));
        return wifiScanInfo;
    }

    public static boolean isTwoPointFourGhz(int frequency) {
        // Inclusive range: 2412 and 2484 both count.
        return frequency >= 2412 && frequency <= 2484;
    }

    public static boolean isFiveGhz(int frequency) {
        // Exclusive at both ends: 5180 passes, but 5160 and 5865 do not.
        return frequency > 5160 && frequency < 5865;
    }

    /**
     * Skips the first character and takes the text up to the first ']'. For "[WPA2-EAP-CCMP][ESS]"
     * that is "WPA2-EAP-CCMP", which contains EAP, so the network is dropped; "[ESS]" yields "ESS"
     * and is kept.
     */
    public static boolean isEnterpriseNetwork(ScanResult scanResult) {
        if (scanResult == null) {
            return false;
        }
        String capabilities = scanResult.capabilities;
        if (TextUtils.isEmpty(capabilities) || capabilities.length() <= 1) {
            return false;
        }
        // Only the first bracketed capability block is checked.
        int indexOf = capabilities.indexOf("]");
        if (indexOf <= 0) {
            return false;
        }
        String firstBlock = capabilities.substring(1, indexOf);
        if (TextUtils.isEmpty(firstBlock)) {
            return false;
        }
        return containsEap(firstBlock);
    }

    public static String getSecurityMode(ScanResult scanResult) {
        if (scanResult == null) {
            return "";
        }
        if (isOpenCapabilities(scanResult.capabilities)) {
            return "OPEN";
        }
        return "SECURE";
    }

    public static boolean containsEap(@NonNull String str) {
        return str.contains("EAP");
    }

    public static boolean isSuiteB192(@NonNull String str) {
        return str.contains("SUITE-B-192");
    }

    /**
     * Empty capabilities count as open. Otherwise any listed marker anywhere in the string makes
     * the network non-open, so "[WPA2-PSK-CCMP][ESS]" gives SECURE and "[ESS]" gives OPEN.
     */
    public static boolean isOpenCapabilities(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        if (isWep(str) || isPsk(str) || containsEap(str) || isSae(str) || isWapiPsk(str) || isWapiCert(str) || isSuiteB192(str)) {
            return false;
        }
        return true;
    }

    public static boolean isPsk(@NonNull String str) {
        return str.contains("PSK");
    }

    public static boolean isSae(@NonNull String str) {
        return str.contains("SAE");
    }

    public static boolean isWapiCert(@NonNull String str) {
        return str.contains("WAPI-CERT");
    }

    public static boolean isWapiPsk(@NonNull String str) {
        return str.contains("WAPI-PSK");
    }

    public static boolean isWep(@NonNull String str) {
        return str.contains("WEP");
    }
}
