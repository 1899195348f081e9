package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.HashMap;

/**
 * Reads the device codes the router app's scanner finds: the parameters of the code, whether it is
 * the code of an outdoor CPE (it carries t, s and b), and hands the CPE's Wi-Fi and account values
 * on to the CPE guide, the secret ones encrypted. Wi-Fi codes are joined directly.
 */
public class WifiQrParser {
    private static final String TAG = "WifiQrParser";

    /**
     * Cipher modes of a scanned Wi-Fi code, as the scan kit gives them.
     */
    private static final int CIPHER_NONE = 0;

    private static final int CIPHER_WEP = 1;

    private static final String QUOTE = "\"";

    private HashMap<String, String> mLastResult;

    /**
     * Reads the parameters of a scanned code.
     *
     * @param qrCode scanned text
     * @return the parameters by key
     */
    public HashMap<String, String> parseDeviceInfo(String qrCode) {
        mLastResult = DeviceQrCodeUtils.parseQrCode(qrCode);
        return mLastResult;
    }

    /**
     * Tells whether the parameters are those of an outdoor CPE code.
     *
     * @param deviceInfo parameters of the code
     * @return true for a CPE code
     */
    public boolean isCpeQrCode(HashMap<String, String> deviceInfo) {
        return DeviceQrCodeUtils.hasRequiredKeys(deviceInfo);
    }

    /**
     * Keeps the access domain of the CPE product, through which the app reaches the CPE.
     *
     * @param productId product id from the code
     * @return false when the product has no access domain
     */
    public boolean saveAccessDomain(String productId) {
        String accessDomain = DeviceDomainUtil.getAccessDomain(productId);
        if (TextUtils.isEmpty(accessDomain)) {
            LogUtil.w(TAG, "accessDomain is empty");
            return false;
        }
        DataBaseApi.setOutdoorCpeDomain(accessDomain);
        return true;
    }

    /**
     * Puts the CPE's Wi-Fi name, password, auth mode, user name and user cipher from the code into
     * the intent of the CPE guide; all but the auth mode are encrypted, and empty values are left
     * out.
     *
     * @param deviceInfo parameters of the code
     * @param intent intent of the CPE guide
     */
    public void putDeviceInfoExtras(HashMap<String, String> deviceInfo, Intent intent) {
        if (deviceInfo == null || intent == null) {
            return;
        }
        putEncrypted(intent, "wifi_ssid", deviceInfo.get("s"));
        putEncrypted(intent, "wifi_pwd", deviceInfo.get("a"));
        String wifiAuth = deviceInfo.get("t");
        if (!TextUtils.isEmpty(wifiAuth)) {
            intent.putExtra("wifi_mode", wifiAuth);
        }
        putEncrypted(intent, "user_name", deviceInfo.get("b"));
        putEncrypted(intent, "user_cipher", deviceInfo.get("c"));
    }

    private static void putEncrypted(Intent intent, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(key, CommonLibUtils.encryptCbcMode(value));
        }
    }

    /**
     * Gets the network name of a scanned Wi-Fi code, without the quotes it may be written in.
     *
     * @param ssid network name from the code
     * @return the network name, or "" when there is none
     */
    public String decodeSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith(QUOTE) && ssid.endsWith(QUOTE)) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Makes sure Wi-Fi is on before a network is joined.
     *
     * @param wifiManager Wi-Fi manager, may be null
     */
    public void prepareWifi(WifiManager wifiManager) {
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * Joins the network of a scanned Wi-Fi code.
     *
     * @param context page context
     * @param wifiManager Wi-Fi manager, may be null
     * @param scan scanned code
     * @return false when the code holds no network or the network could not be added
     */
    public boolean connectWifi(Context context, WifiManager wifiManager, HmsScan scan) {
        if (context == null || wifiManager == null || scan == null || scan.getWiFiConnectionInfo() == null) {
            return false;
        }
        HmsScan.WiFiConnectionInfo info = scan.getWiFiConnectionInfo();
        String ssid = decodeSsid(info.getSsidNumber());
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        String password = info.getPassword() == null ? "" : info.getPassword();
        String type;
        if (info.getCipherMode() == CIPHER_NONE) {
            type = "NONE";
        } else if (info.getCipherMode() == CIPHER_WEP) {
            type = "SHARE";
        } else {
            type = "WPA";
        }
        WifiAdmin wifiAdmin = WifiAdmin.getInstance(context);
        WifiConfiguration config = wifiAdmin.createWifiInfo(ssid, password, type);
        return wifiAdmin.addNetWork(config);
    }

    /**
     * Drops the parameters of the last code.
     */
    public void release() {
        mLastResult = null;
    }
}
