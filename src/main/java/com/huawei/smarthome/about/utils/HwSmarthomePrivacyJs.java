/*
 * Bridge object for a WebView privacy page: its methods marked JavascriptInterface can be called
 * from page script to learn whether to show content, the dark or light theme, and the lower-cased
 * device brand, and to open the system privacy centre. Each call uses the context passed to the
 * constructor, and a null context makes needDisplay and agreementCheckMore do nothing.
 */
package com.huawei.smarthome.about.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cafebabe.DarkModeUtil2;
import cafebabe.HuaweiSystemUtils;
import cafebabe.Logger4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.utils.SystemUtil;

import java.util.Locale;

public class HwSmarthomePrivacyJs {

    public Context context;

    public HwSmarthomePrivacyJs(Context mContext) {
        context = mContext;
    }

    /**
     * 是否为首次进入
     *
     * @param context context
     * @return true or false
     */
    public final boolean isNotProvisioned(Context context) {
        // A null context counts as provisioned, so needDisplay then depends only on the system
        // checks.
        if (context == null) {
            return false;
        }
        // Reads the global device_provisioned setting, defaulting to 0 when unset; any value other
        // than 1 is treated as not provisioned.
        return Settings.Global.getInt(context.getContentResolver(),
            "device_provisioned", 0) != 1;
    }

    @JavascriptInterface
    public boolean needDisplay() {
        // Returns false while the device is still not provisioned, whatever the system checks
        // would say.
        if (isNotProvisioned(context)) {
            return false;
        }
        return HuaweiSystemUtils.needForceDisplay() || SystemUtil.isEmuiTen();
    }

    @JavascriptInterface
    public String getBackgroundMode() {
        String darkMode = DarkModeUtil2.isDarkMode() ? "black" : "white";
        Logger4.info("HwHiAppPrivacyJs", "getBackgroundMode: " + darkMode);
        return darkMode;
    }

    @JavascriptInterface
    public String getClientType() {
        String clientType = Build.BRAND;
        Logger4.info("HwHiAppPrivacyJs", "getClientType: " + clientType);
        // Locale.ENGLISH keeps lower-casing stable on devices whose default locale has special
        // case rules; an empty brand yields an empty string.
        return TextUtils.isEmpty(clientType) ? "" : clientType.toLowerCase(Locale.ENGLISH);
    }

    @JavascriptInterface
    public void agreementCheckMore() {
        if (context == null) {
            Logger4.error("HwHiAppPrivacyJs", "findMorePrivacy context is null");
            return;
        }
        try {
            Logger4.info("HwHiAppPrivacyJs", "findMorePrivacy ");
            Intent jumpPrivacyIntent = new Intent();
            // Targets an explicit component in another package; if it is absent the
            // ActivityNotFoundException is caught and only logged.
            jumpPrivacyIntent.setClassName("com.huawei.systemmanager",
                "com.huawei.dataprivacycenter.MainActivity");
            SafeIntent safeJumpPrivacyIntent = new SafeIntent(jumpPrivacyIntent);
            context.startActivity(safeJumpPrivacyIntent);
        } catch (ActivityNotFoundException exception) {
            Logger4.error("HwHiAppPrivacyJs", "findMorePrivacy error");
        }
    }
}
