/*
 * Exposes device and display information to JavaScript in a WebView hosted by InformationActivity.
 * Only the @JavascriptInterface methods can be called from script, and isNotProvisioned is a
 * helper for needDisplay. activity may be null, and every method that uses it checks for that
 * first.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.huawei.smarthome.about.InformationActivity;
import com.huawei.smarthome.ble.utils.SystemUtil;

import java.util.Locale;

public class PrivacyJsBridge {
    public boolean forceShow;

    public InformationActivity activity;

    public PrivacyJsBridge(InformationActivity activity, boolean forceShow) {
        this.activity = activity;
        this.forceShow = forceShow;
    }

    /**
     * 获取客户端类型
     *
     * @return 客户端类型
     */
    @JavascriptInterface
    public String getClientType() {
        String clientType = Build.BRAND;
        Logger4.info("HwHiAppPrivacyJs", "getClientType: " + clientType);
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so "Brand" always
        // becomes "brand".
        return TextUtils.isEmpty(clientType) ? "" : clientType.toLowerCase(Locale.ENGLISH);
    }

    /**
     * 获取设备是否在设备设置向导阶段
     *
     * @return true: 在设置向导阶段  false: 不在设置向导阶段或context为空
     */
    public final boolean isNotProvisioned(Context context) {
        if (context == null) {
            return false;
        }
        // Defaults to 0, so a missing setting counts as not provisioned.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVICE_PROVISIONED, 0) != 1;
    }

    /**
     * 判断是否需要展示隐私政策页面
     *
     * @return 是否需要展示隐私政策页面
     */
    @JavascriptInterface
    public boolean needDisplay() {
        // Checks run in order: forceShow or an unprovisioned device returns false first, then
        // needForceDisplay returns true, and only after that do the isEmuiTen and isShowMore
        // checks apply.
        if (forceShow || isNotProvisioned(activity)) {
            return false;
        }
        if (HuaweiSystemUtils.needForceDisplay()) {
            return true;
        }
        if (activity == null) {
            Logger4.errorWithFile(true, "HwHiAppPrivacyJs", "needDisplay context is null");
            // With no activity, the result falls back to isEmuiTen alone.
            return SystemUtil.isEmuiTen();
        }
        return SystemUtil.isEmuiTen() && activity.isShowMore();
    }

    /**
     * 显示弹框
     */
    @JavascriptInterface
    public void agreementCheckMore() {
        if (activity == null) {
            // With no activity the dialog is skipped and only an error is logged.
            Logger4.errorWithFile(true, "HwHiAppPrivacyJs", "findMorePrivacy context is null");
            return;
        }
        activity.showJumpDialog();
    }

    /**
     * 获取黑暗模式
     *
     * @return 当前模式
     */
    @JavascriptInterface
    public String getBackgroundMode() {
        // Returns "black" in dark mode and "white" otherwise.
        String backgroundMode = DarkModeUtil2.isDarkMode() ? "black" : "white";
        Logger4.info("HwHiAppPrivacyJs", "getBackgroundMode: " + backgroundMode);
        return backgroundMode;
    }
}
