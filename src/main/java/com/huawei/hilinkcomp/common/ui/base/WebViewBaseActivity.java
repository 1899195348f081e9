/*
 * Hosts a web page in a WebView with a loading dialog, a sixty-second load watchdog and an error
 * panel that replaces the page. initView inflates the layout, sizes the error panel, applies dark
 * mode and the WebView settings, and installs the two client classes; initComplete calls
 * initWebData, which arms the watchdog. The chrome client shows the loading dialog while progress
 * is below 100 and clears mIsTimeout at 100. When the watchdog fires, it posts a message to
 * WebViewHandler, which shows the error panel only if mIsTimeout is still true. onKeyDown and
 * shouldOverrideUrlLoading share mClickBackKeyTime, so a navigation less than one second after a
 * back press is left to the WebView.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;

import java.lang.reflect.InvocationTargetException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WebView base activity
 *
 */
public class WebViewBaseActivity extends HiLinkBaseActivity {
    private static final String TAG = "WebViewBaseActivity";

    /**
     * Fraction of the screen height used as the error panel's top padding; a 2000 px tall display
     * gives (int) (2000 * 0.3) = 600 px.
     */
    private static final float HEIGHT_ZOOM_FACTOR = 0.3f;

    private static final int TEXT_ZOOM_BASE = 100;
    /**
     * Passed straight to setPadding, so it is in pixels, not density-independent units.
     */
    private static final int LEFT_RIGHT_PADDING = 24;

    private static final int HUNDRED_PERCENT = 100;

    protected WebView mWebView;

    protected WebSettings mWebViewSettings;

    protected CustomTitle mTitle;

    protected boolean mIsDisplayMenuIcon = false;

    /**
     * While true, MyWebChromeClient neither shows nor dismisses the loading dialog;
     * shouldOverrideUrlLoading resets it to false on every navigation it sees.
     */
    protected boolean mIsClickKeyBack = false;

    /**
     * Distinguish the platform webview error page
     */
    protected boolean mIsCustomErrorView = false;

    /**
     * Click Back key time
     */
    protected long mClickBackKeyTime = 0;

    /**
     * Set what, and ignore SSL certificate verification errors(only ture current activity)
     */
    protected boolean mIsIgnoreSslError = false;

    /**
     * Click Cancel bak is back operation
     */
    protected boolean mIsBackCancel = false;

    /**
     * HUAWEI Hilink Webview handler of all
     */
    private Handler mWebViewHandler = new WebViewHandler(this);


    /**
     * Jump to the timing of the page
     */
    private long mJumpPageTime = 0L;

    /**
     *  Milliseconds per second
     */
    private static final int TO_MILLISECONDS = 1000;
    /**
     * Message code that the watchdog TimerTask sends to WebViewHandler.
     */
    private static final int MSG_SHOW_LOADING_TIMEOUT = 2;
    private static final int MINUTE = 60;
    /**
     * Created by checkLoadDataTimerOut; stopLoadDataTimer cancels it and sets it back to null.
     */
    private Timer mCheckLoadDataTimer;
    /**
     * Set to true when the watchdog is armed and to false once progress reaches 100; the handler
     * reads it to choose between showing the error panel and only stopping the timer.
     */
    private boolean mIsTimeout = true;
    private Context mContext;
    private RelativeLayout mExceptionLayout;
    private ImageView mExceptionImageView;
    private TextView mExceptionTextViewTip;
    private TextView mExceptionTextTip;

    /**
     * Attached to the loading dialog in initWebViewSettings; it returns false, so the dialog still
     * receives the key after being dismissed here.
     */
    private DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Detects whether a progress bar is displayed, and if so, invokes the Back key
            if (isShowLoadingDialog() && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
            }
            return false;
        }
    };

    /**
     * Receives the activity from StaticHandler as the first argument of handleMessage and ignores
     * messages once that activity is null or finishing.
     */
    public static class WebViewHandler extends StaticHandler<WebViewBaseActivity> {
        public WebViewHandler(WebViewBaseActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(WebViewBaseActivity webViewBaseActivity, Message msg) {
            if (null == msg) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            if (null == webViewBaseActivity || webViewBaseActivity.isFinishing()) {
                LogUtil.e(TAG, "activity is finishing");
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_LOADING_TIMEOUT:
                    // A page that finished loading leaves mIsTimeout false, so a late timeout only
                    // stops the timer and the page stays visible.
                    if (webViewBaseActivity.mIsTimeout) {
                        webViewBaseActivity.stopLoadDataTimer();
                        webViewBaseActivity.dismissLoadingDialog();
                        webViewBaseActivity.showWebError();
                    } else {
                        webViewBaseActivity.stopLoadDataTimer();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Class WebViewClient subClass of Class WebViewClient
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
            if (null == webView || null == webView.getSettings()) {
                return false;
            }
            // Password saving is switched off again on each navigation, not only at setup.
            webView.getSettings().setSavePassword(false);
            mIsClickKeyBack = false;
            mJumpPageTime = System.currentTimeMillis();
            // Back pressed at 10,000 ms and a navigation at 10,400 ms gives 400 < 1000, so the
            // WebView loads the URL itself and no dialog is shown.
            if (mJumpPageTime - mClickBackKeyTime < TO_MILLISECONDS) {
                LogUtil.i(TAG, "do not go back");
                return false;
            }
            if (!TextUtils.isEmpty(url)) {
                // Web schemes load in place; any other scheme opens a confirm dialog and is not
                // loaded by the WebView.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                } else {
                    // The first listener only dismisses the dialog; the second passes the URL to
                    // jumpOthers.
                    createFullScreenDialog(getString(R.string.home_webview_jump_others_tip),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissConfirmDialogBase();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            jumpOthers(url);
                            }
                        }
                    );
                    showConfirmDialogBase();
                    return true;
                }
            } else {
                // Returning true for an empty URL means nothing is loaded.
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (webView != null) {
                // The handler is given to CertificateUtil, which decides whether the connection
                // goes ahead.
                CertificateUtil.verifyWebViewCertificate(handler, error, WebViewBaseActivity.this);
            }
        };

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            CommonLibUtil.fuzzyData(failingUrl);
            // Unless mIsCustomErrorView is set, the platform's own error page stays visible
            // instead of the custom panel.
            if (mIsCustomErrorView) {
                showWebError();
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Subclass of WebChromeClient that shows the loading dialog while a page loads
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (!mIsClickKeyBack) {
                // At 100 percent the flag is cleared before the dialog closes, so a watchdog
                // firing afterwards does not show the error panel.
                if (newProgress == HUNDRED_PERCENT) {
                    LogUtil.i(TAG, "dismissLoadingDialog....");
                    mIsTimeout = false;
                    dismissLoadingDialog();
                } else {
                    LogUtil.i(TAG, "showLoadingDialog.......");
                    // onProgressChanged fires repeatedly during a load, so the dialog is shown
                    // only if it is not already showing.
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void initComplete() {
        initWebData();
    }

    @Override
    public void initView() {
        setContentView(R.layout.webview_base_layout_hilink);
        LogUtil.i(TAG, "showLoadingDialog..initview.....");
        mContext = this;
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int height = point.y;
        LogUtil.i(TAG, "WindowManager-", height);
        // The loading dialog is shown before the views are looked up, so mLoadingDialog exists by
        // the time initWebViewSettings attaches the key listener.
        showLoadingDialog(false);
        mTitle = findViewById(R.id.custom_title);
        mWebView = findViewById(R.id.web_view);
        mExceptionLayout = findViewById(R.id.webview_exception_layout);
        mExceptionImageView = findViewById(R.id.webview_exception_iv);
        mExceptionTextViewTip = findViewById(R.id.webview_exception_tv1);
        mExceptionTextTip = findViewById(R.id.webview_exception_tv2);
        // With a known height, the panel is pushed down by 30 percent of it; a zero height falls
        // back to centring.
        if (height != 0) {
            mExceptionLayout.setPadding(LEFT_RIGHT_PADDING, (int) (height * HEIGHT_ZOOM_FACTOR), LEFT_RIGHT_PADDING, 0);
        } else {
            mExceptionLayout.setGravity(RelativeLayout.CENTER_IN_PARENT);
        }
        // mIsBackCancel is read only here, so a subclass must set it before initView runs for the
        // cancel icon to appear.
        if (mIsBackCancel) {
            mTitle.setBackBtnBackgroundResource(R.drawable.ic_public_cancel);
        } else {
            mTitle.setBackBtnBackgroundResource(R.drawable.ic_public_back);
        }
        // Runs after findViewById because it reads mWebView's settings.
        setWebViewDarkModel();
        initWebViewSettings();
        mExceptionLayout.setVisibility(View.GONE);
    }

    /**
     * The Initial Settings of initView
     */
    private void initWebViewSettings() {
        // Assigned before setWebViewAllowFromFile is called below; that method does nothing while
        // mWebViewSettings is null.
        mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Only a dialog that already exists gets the key listener; a dialog created later would
        // not have it.
        Dialog loadingDialog = mLoadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setOnKeyListener(mKeyListener);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebViewSettings.setPluginState(WebSettings.PluginState.ON);
        mWebViewSettings.setSavePassword(false);
        // With false, file access, file-URL access and universal access from file URLs are all
        // turned off.
        setWebViewAllowFromFile(false);
        mWebViewSettings.setGeolocationEnabled(false);
        mWebViewSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebViewSettings.setAllowContentAccess(false);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.setBackgroundColor(getResources().getColor(R.color.router_background));
    }

    /**
     * Hide top-level navigation bar
     *
     */
    public void hideTitle() {
        mTitle.setVisibility(View.GONE);
    }

    /**
     * Settings and begin downloading local data, and add local timer to do other thing
     *
     */
    public void initWebData() {
        if (null != mWebView) {
            // Re-arms the watchdog state for each load, so a previous load's finished flag does
            // not suppress a new timeout.
            mIsTimeout = true;
            checkLoadDataTimerOut();
            // Removes three JavaScript interface names from the WebView, so pages cannot reach
            // objects registered under them.
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    /**
     * Call the inherited protected method, and use the pause interface of webview
     *
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause()");
        // pauseTimers is process-wide and pauses JavaScript timers and layout for every WebView in
        // the app, not only this one.
        mWebView.pauseTimers();
        try {
            // WebView.onPause is called by reflection; a lookup or invocation failure is logged
            // and the activity still pauses.
            mWebView.getClass().getMethod("onPause").invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            LogUtil.w(TAG, "onPause() Exception.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: resumes the global WebView timers first, then calls WebView.onResume by
        // reflection with the same failure handling.
        mWebView.resumeTimers();
        try {
            mWebView.getClass().getMethod("onResume").invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            LogUtil.w(TAG, "onResume() Exception.");
        }
    }

    /**
     * Set whether WEBVIEW can load files
     *
     * @param isAllowedFromFileUrl is allow from file
     */
    public void setWebViewAllowFromFile(boolean isAllowedFromFileUrl) {
        // Each of the three file-access settings gets the same value.
        if (null != mWebViewSettings) {
            mWebViewSettings.setAllowFileAccess(isAllowedFromFileUrl);
            mWebViewSettings.setAllowFileAccessFromFileURLs(isAllowedFromFileUrl);
            mWebViewSettings.setAllowUniversalAccessFromFileURLs(isAllowedFromFileUrl);
        }
    }

    /**
     * Set the parameters of WebView
     *
     */
    public void setWebViewSettings() {
        if (null != mWebViewSettings) {
            // Not called during setup; a subclass calls it to enable zoom and wide-viewport
            // layout.
            mWebViewSettings.setSupportZoom(true);
            mWebViewSettings.setBuiltInZoomControls(true);
            mWebViewSettings.setDisplayZoomControls(false);
            mWebViewSettings.setUseWideViewPort(true);
            mWebViewSettings.setLoadWithOverviewMode(true);
            mWebViewSettings.setTextZoom(TEXT_ZOOM_BASE);
            // Text zoom is 100 percent by default, and 56 percent on devices where
            // DensityUtils.isPad is true.
            if (DensityUtils.isPad(this)) {
                mWebViewSettings.setTextZoom(56);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Check whether the current WebView URL points at the device IP
        String ip = RestfulUtils.getIp();
        boolean isIPContained = false;
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(mWebView.getUrl())) {
            isIPContained = mWebView.getUrl().contains(ip);
        }
        FuzzLogUtil.fuzzyIp(ip);
        CommonLibUtil.fuzzyData(mWebView.getUrl());
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && !isIPContained) {
            // This timestamp lets shouldOverrideUrlLoading recognise the navigation that goBack
            // triggers within the next second.
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending watchdog so it does not post a message after the screen has gone.
        stopLoadDataTimer();
    }

    private void showWebError() {
        // Hides the WebView and shows the exception layout with the failure image and the
        // plugin-fail tip; the first tip line is hidden.
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ImageLoader.setImageResource(mExceptionImageView, R.drawable.router_get_data_fail);
        mExceptionTextViewTip.setVisibility(View.GONE);
        mExceptionTextTip.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        mExceptionTextTip.setVisibility(View.VISIBLE);
    }

    private void checkLoadDataTimerOut() {
        // 60秒超时
        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWebViewHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, MINUTE * TO_MILLISECONDS);
    }

    private void stopLoadDataTimer() {
        if (null != mCheckLoadDataTimer) {
            mCheckLoadDataTimer.cancel();
            // Nulling the field makes later calls, such as the one from onDestroy, do nothing.
            mCheckLoadDataTimer = null;
        }
    }

    private void jumpOthers(String url) {
        try {
            CommonLibUtil.fuzzyData(url);
            // Hands a non-HTTP URL to whatever app handles ACTION_VIEW for it; if no app can, the
            // exception is logged and nothing opens.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "MyWebViewClient.class ActivityNotFoundException.");
        }
    }

    private void setWebViewDarkModel() {
        // setForceDark exists only from API 29, so earlier versions keep the WebView's default
        // rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isDarkMode()) {
                mWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                mWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
    }
}
