/*
 * Shows a disclaimer page in a WebView for a device passed in the launching intent. initView sets
 * the layout and WebView settings, and initComplete, which uses the WebView that initView found,
 * reads the device. Only product id 115F loads a disclaimer from the cloud H5 root; other products
 * leave the page empty. The WebView follows the activity's pause, resume and destroy, and
 * certificate errors go to the shared certificate check.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.WebDebugHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;

public class DeviceDisclaimerActivity extends CustomBaseActivity implements View.OnClickListener {
    public static final String logTag = "DeviceDisclaimerActivity";

    public NewTitleView titleView;

    public WebView webView;

    /**
     * Stays null if the extra is missing or of another type.
     */
    public AiLifeDeviceEntity deviceEntity;

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, logTag, "intent == null");
            finish();
            return;
        }
        Serializable serializable = new SafeIntent(intent).getSerializableExtra("intent_data");
        if (serializable instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) serializable;
        }

        // A missing entity or missing device info returns without closing, leaving an empty page
        // open, while an empty product id closes the page.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }

        String productId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, logTag, "productId isEmpty");
            finish();
            return;
        }

        // Example: with H5 root H, the address is H followed by 115F/h5_001/disclaimer.html. Any
        // other product id loads nothing.
        if (TextUtils.equals(productId, "115F")) {
            String url = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5())
                    .append("115F").append("/h5_001/disclaimer.html").toString();
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        }
    }

    @Override
    public void initView() {
        // The layout and settings must be in place before initComplete loads the URL. File,
        // content and geolocation access are off, while DOM storage and JavaScript are on for the
        // loaded page.
        setContentView(R.layout.activity_device_disclaimer);
        titleView = findViewById(R.id.device_disclaimer_title);
        webView = findViewById(R.id.web_view);
        titleView.setBackClickListener(this);

        webView.setWebViewClient(new DisclaimerWebViewClient());

        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style is recorded before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from the container before it is destroyed, and any loading
        // dialog from the base class is dismissed.
        super.onDestroy();
        ViewGroup contentView = findViewById(R.id.container);
        contentView.removeView(webView);
        webView.destroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike pauseTimers, WebView.onPause pauses only this WebView.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Only the back area of the title closes the page, and every click, null included, is
        // passed to analytics.
        if (view != null && view.getId() == R.id.common_ui_new_title_back_lt) {
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Logs certificate errors and, when the error object is present, hands it to the shared
     * certificate check together with this activity.
     */
    public class DisclaimerWebViewClient extends BaseWebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil4.warnWithFile(true, logTag, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceDisclaimerActivity.this);
            }
        }
    }
}
