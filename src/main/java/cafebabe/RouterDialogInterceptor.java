package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;

/**
 * Holds back the unconfigured-router dialog on the home screen when the phone is already on the
 * Wi-Fi of the router that was found, as the overseas home screen does.
 */
public class RouterDialogInterceptor {
    public static final String TAG = "RouterDialogInterceptor";

    private RouterDialogInterceptor() {
    }

    /**
     * 当前连接的ssid和扫描到的路由器ssid一致时拦截弹框
     *
     * @param mainActivity 首页
     * @param deviceInfo 扫描到的设备
     * @return true 拦截，不弹框
     */
    public static boolean intercept(MainActivity mainActivity, AddDeviceInfo deviceInfo) {
        if (mainActivity == null || deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "intercept parameter check fail");
            return false;
        }
        if (AutoScanDeviceService.isWifiEnabledNotConnected(mainActivity)) {
            LogUtil4.warnWithFile(true, TAG, "intercept no Wifi connect");
            return false;
        }
        String nowSsid = WifiUtils2.stripQuotes(WifiUtils2.getConnectedSsid(mainActivity));
        if (TextUtils.isEmpty(nowSsid)) {
            return false;
        }
        // The platform returns "<unknown ssid>" when the name cannot be read; this counts as a
        // match, as in OverseaDeviceAddHelper.
        if ("<unknown ssid>".equals(nowSsid)) {
            return true;
        }
        if (!(deviceInfo instanceof AddRouterDeviceInfo)) {
            return false;
        }
        String routerSsid = ((AddRouterDeviceInfo) deviceInfo).getRouterSsid();
        if (TextUtils.isEmpty(routerSsid)) {
            return false;
        }
        // Either name may be cut short, so the shorter length is compared.
        int charLength = Math.min(nowSsid.length(), routerSsid.length());
        return TextUtils.equals(nowSsid.substring(0, charLength), routerSsid.substring(0, charLength));
    }
}
