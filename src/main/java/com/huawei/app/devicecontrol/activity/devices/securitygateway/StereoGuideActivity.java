/*
 * Shows a speaker guide page in a WebView behind a loading dialog, and gives the page a JavaScript
 * bridge that launches a speaker app for the device passed in the launching intent. onCreate reads
 * that device through loadData, sets up the WebView and checks the URL. It then registers the
 * bridge, shows the dialog and starts the load. The WebView client's onPageFinished calls the
 * page's showJumpButton script and closes the dialog, and onDestroy closes it too if it is still
 * showing. mLoadingDialog is shared by onCreate, the client and onDestroy, and mDeviceEntity is
 * written by loadData and read by the bridge.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import cafebabe.BaseWebViewClient;
import cafebabe.LogUtil;
import cafebabe.SpeakerAppLauncher;
import com.huawei.smarthome.common.entity.utils.HttpUtil;

import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.webview.APMSH5LoadInstrument;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * 双音箱指导
 */
@Instrumented
public class StereoGuideActivity extends BaseActivity {
    private static final String TAG = StereoGuideActivity.class.getSimpleName();

    /**
     * Returns early for a null WebView or URL, so in that case the dialog stays open until it is
     * cancelled or the activity is destroyed.
     */
    private WebViewClient webViewClient = new BaseWebViewClient() {
        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (webView == null || url == null) {
                return;
            }
            // Runs the page's showJumpButton function once loading has finished, before the
            // loading dialog is closed.
            webView.loadUrl("javascript:showJumpButton()");
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

        }
    };

    private HwAppBar appBar;

    /**
     * Built lazily in onCreate and dismissed by whichever comes first: page finish, user cancel or
     * onDestroy.
     */
    private Dialog mLoadingDialog;

    /**
     * Stays null when the intent has no deviceEntity extra or it holds another type; the bridge
     * passes it to the launcher as is.
     */
    private AiLifeDeviceEntity mDeviceEntity;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_stereo_layout);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        appBar = (HwAppBar) findViewById(R.id.title_bar);
        appBar.setTitleSize(24);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                onBackPressed();
            }
        });
        // The same margin update is repeated in onConfigurationChanged so the title bar stays
        // placed after rotation or resizing.
        updateViewMargin(appBar);

        // Runs before the WebView setup; if it calls finish(), onCreate still carries on, and only
        // the dialog is skipped later by the isFinishing() check.
        loadData();
        WebView webView = (WebView) findViewById(R.id.web_view);
        WebViewClient webViewClient = this.webViewClient;
        if (webView instanceof WebView) {
            APMSH5LoadInstrument.setWebViewClient(webView, webViewClient);
        } else {
            webView.setWebViewClient(webViewClient);
        }
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Serves cached content whenever any is present, even if expired, and goes to the network
        // only when nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // 设置是否允许WebView使用File协议
        webSetting.setAllowFileAccess(false);
        // 设置是否允许在WebView中访问内容URL（Content Url）
        webSetting.setAllowContentAccess(false);
        // 设置是否启用或禁用WebView地理定位
        webSetting.setGeolocationEnabled(false);
        // 设置是否允许通过file url加载的Js代码读取其他的本地文件
        webSetting.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript可以访问其他的源(包括http、https等源)
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // The target is the configured guide domain plus a fixed page path; if checkUri rejects
        // it, onCreate returns before the bridge, dialog and load, so the WebView stays empty.
        String url = DomainConfig.getInstance().getProperty("domain_ailife_hms_guide")
                + "/EMUISpeaker/AIlife_0070/EMUI8.0/C001B001/zh-CN/stereoGuide.html";
        //校验路径是否合法
        if (!HttpUtil.checkUri(url)) {
            LogUtil.warn(true, TAG, "url is invalid.");
            return;
        }
        // Drops the three interface names that older system WebViews register by themselves, then
        // exposes SpeakerAppBridge to page scripts as window.hilink.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.addJavascriptInterface(new SpeakerAppBridge(), "hilink");

        // mLoadingDialog is null on first creation, so the dialog and its layout are built once
        // per activity instance.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View mLoadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_webview, null);
            mLoadingDialog.setContentView(mLoadingView);
            // This is the dialog window. If it is null, the page still
            // loads, but the dialog is never shown.
            Window dialogWindow = mLoadingDialog.getWindow();
            if (dialogWindow == null) {
                webView.loadUrl(url);
                return;
            }
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 is MATCH_PARENT, making the dialog window fill the screen height.
            lp.height = -1;
            dialogWindow.setAttributes(lp);
        }
        // Cancelling by touch or back only hides the dialog; the page load below carries on.
        mLoadingDialog.setCanceledOnTouchOutside(true);
        mLoadingDialog.setCancelable(true); // 可以用“返回键”取消
        // Showing a dialog for an activity that is finishing would fail to attach its window, so
        // the dialog is skipped but the page still loads.
        if (!isFinishing()) {
            mLoadingDialog.show(); // 显示
        }
        webView.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // here.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void loadData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warn(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The instanceof check also rejects a missing extra, since null is not an instance of any
        // type.
        Serializable serializableObj = safeIntent.getSerializableExtra("deviceEntity");
        if (serializableObj instanceof AiLifeDeviceEntity) {
            mDeviceEntity = (AiLifeDeviceEntity) serializableObj;
        }
    }

    /**
     * Page scripts call startSpeakerApp on a WebView background thread, so the launch is posted to
     * the UI thread; appType comes from the page unchanged.
     */
    public final class SpeakerAppBridge {
        @JavascriptInterface
        public final void startSpeakerApp(final int appType) {
            StereoGuideActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    SpeakerAppLauncher.launch(StereoGuideActivity.this, mDeviceEntity, appType);
                }
            });
        }
    }
}
