package cafebabe;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

/**
 * Looks for a device of the given product among the Wi-Fi access points the phone sees (the soft
 * AP a device opens while waiting to be configured, SSID "Hi..." holding the product id) and
 * reports it, or null when none is seen or the search was stopped.
 */
public class DeviceInfoFinder {
    private static final String TAG = "DeviceInfoFinder";
    private static final String SOFT_AP_PREFIX = "Hi";
    private static final DeviceInfoFinder INSTANCE = new DeviceInfoFinder();

    private volatile boolean mStopped;

    /**
     * Receives the device found, or null.
     */
    public interface Callback {
        void onAddDeviceInfo(AddDeviceInfo addDeviceInfo);
    }

    public static DeviceInfoFinder getInstance() {
        return INSTANCE;
    }

    public void searchDevice(final String productId, final Callback callback) {
        if (callback == null) {
            Log.warn(true, TAG, "searchDevice callback is null");
            return;
        }
        mStopped = false;
        new Thread(() -> {
            AddDeviceInfo found = findDevice(productId);
            if (!mStopped) {
                callback.onAddDeviceInfo(found);
            }
        }, TAG).start();
    }

    public void stopSearch() {
        mStopped = true;
    }

    private static AddDeviceInfo findDevice(String productId) {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null) {
            return null;
        }
        for (ScanResult scanResult : scanResults) {
            String ssid = scanResult.SSID;
            if (ssid != null && ssid.startsWith(SOFT_AP_PREFIX) && ssid.contains(productId)) {
                AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
                addDeviceInfo.setProductId(productId);
                addDeviceInfo.setSsid(ssid);
                addDeviceInfo.setSourceType("hand_wifiap");
                addDeviceInfo.setMac(scanResult.BSSID);
                return addDeviceInfo;
            }
        }
        return null;
    }
}
