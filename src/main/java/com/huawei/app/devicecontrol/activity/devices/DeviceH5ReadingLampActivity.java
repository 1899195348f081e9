/*
 * Reading-lamp H5 page that listens on EventBus3 for "END_TOMATO_CLOCK_CALLBACK". init registers
 * before super.init, onEvent pulls the "resultCallback" string, and loadPage passes it to the
 * WebView through buildJsCallback; onDestroy unregisters. It also picks the failure toast for
 * error codes 10 and 11 by checking whether the device's SN contains its MAC.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.BundleReader;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.text.Normalizer;

public class DeviceH5ReadingLampActivity extends DeviceH5SingleInstanceActivity {
    public static final String TAG = DeviceH5ReadingLampActivity.class.getSimpleName();

    /**
     * Colons are stripped from the MAC, and the SN is NFKC-normalized before a case-sensitive
     * contains check. For example, MAC "AA:BB:CC" becomes "AABBCC" and matches an SN holding that
     * run. Missing device info, MAC or SN gives false.
     */
    public final boolean isSpecialVersion() {
        String mac;
        String sn;
        boolean isSpecialVersion = false;
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            mac = this.mDeviceInfo.getDeviceInfo().getMac();
            sn = this.mDeviceInfo.getDeviceInfo().getSn();
            if (!TextUtils.isEmpty(mac) && !TextUtils.isEmpty(sn)) {
                mac = mac.replaceAll( ":","");
                isSpecialVersion = Normalizer.normalize(sn, Normalizer.Form.NFKC).contains(mac);
            }
        }
        Logger4.warnWithFile(true, TAG, "isSpecialVersion = ", isSpecialVersion);
        return isSpecialVersion;
    }

    public final void loadPage(final String jsonData) {
        // Does nothing before the WebView exists. File, content and geolocation access are turned
        // off again before every load.
        if (this.webView == null) {
            return;
        }
        WebSettings settings = this.webView.getSettings();
        /*禁止通过file url加载的Javascript读取其他的本地文件*/
        settings.setAllowFileAccess(false);
        /*禁止允许通过file url加载的Javascript可以访问其他的源， 包括其他的文件和http, https等其他的源*/
        settings.setAllowFileAccessFromFileURLs(false);
        /*禁止通过file url加载的Javascript读取全部资源(包括文件,http,https)*/
        settings.setAllowUniversalAccessFromFileURLs(false);
        /*禁止在WebView中使用contentProvider*/
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        // Tells the page through the callback URL whether the activity is paused ("0") or active
        // ("1").
        String isResume = this.paused ? "0" : "1";
        WebView webView = this.webView;
        String url = buildJsCallback(jsonData, isResume);
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
        Logger4.warnWithFile(true, TAG, "isResume :", isResume);
    }

    public void showResultToast(int errorCode) {
        // Any other code shows no toast.
        if (errorCode == 10 || errorCode == 11) {
            if (isSpecialVersion()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), (int) R.string.hw_otherdevices_setting_reading_lamp_reset);
            } else {
                ToastUtil.showToast(AppGlobals.getAppContext(), (int) R.string.hw_otherdevices_setting_modify_name_fail);
            }
        }
    }

    @Override
    public void init() {
        EventBus3.register((Object) this, 2, "END_TOMATO_CLOCK_CALLBACK");
        super.init();
    }

    @Override
    public void onDestroy() {
        EventBus3.unregister(this);
        super.onDestroy();
        if (this.locationPermissionDialog != null) {
            this.locationPermissionDialog.dismiss();
        }
    }

    @Override
    public void onEvent(EventBus3.EventMessage msg) {
        if (msg == null) {
            return;
        }
        super.onEvent(msg);
        String action = msg.getAction();
        Bundle data = msg.getBundle();
        if (action == null) {
            Logger4.warnWithFile(true, TAG, "action == null");
        } else if (action.equals("END_TOMATO_CLOCK_CALLBACK") && data != null) {
            String resultString = new BundleReader(data).getString("resultCallback");
            // WebView calls must run on the UI thread, and the event may be delivered on another
            // thread.
            runOnUiThread(() -> {
                loadPage(resultString);
            });
        }
    }
}
