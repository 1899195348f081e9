/*
 * Hosts a WebView that loads the URL given through setUrl, under a title given through
 * setTitleName; both must be set before initView and initComplete read them. onCreate registers a
 * duplicate-login receiver and prepares the pay manager, initView builds the layout and WebView
 * settings, and initComplete starts a sixty-second timer and loads the page. The timer posts to
 * MyHandler, which shows the error layout unless MyWebChromeClient has already seen progress reach
 * 100. MyWebViewClient routes each navigation to the pay manager, to the WebView itself, or to an
 * external activity, and turns back presses followed quickly by a redirect into a second goBack.
 */
package com.huawei.smarthome.common.ui.base;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cafebabe.TypeConverter;
import cafebabe.BaseWebViewClient;
import cafebabe.CommonUtils;
import cafebabe.CertificateUtil;
import cafebabe.BroadcastUtils;
import cafebabe.WeakHandler2;
import cafebabe.VerifyCallback;
import cafebabe.LogUtil;
import cafebabe.WebDebugHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.AppGlobals;
import cafebabe.PayManager;
import cafebabe.SecurityUtils;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Web 页面的基础Activity类，可直接继承使用。
 */
public class WebViewBaseActivity extends CustomBaseActivity {
    private static final String TAG = WebViewBaseActivity.class.getSimpleName();
    /**
     * Sixty seconds in milliseconds; if the page has not reached full progress by then, the error
     * layout replaces the WebView.
     */
    private static final int LOADING_TIMEOUT = 1000 * 60;
    private static final int MAX_PROGRESS = 100;
    private static final String CHAR_SET = "UTF-8";
    private static final String FAVICON_ICON = "favicon.ico";
    private static final int PADDING_LEFT = 24;
    private static final int PADDING_RIGHT = 24;
    private static final int PADDING_BOTTOM = 0;
    /**
     * Share of screen height used as top padding of the error layout, e.g. a 2000 px tall display
     * gives 2000 * 0.3 = 600 px.
     */
    private static final float PADDING_TOP_RATE = 0.3f;
    /**
     * Message codes understood by MyHandler.handleMessage; any other code is ignored.
     */
    private static final int MSG_SHOW_LOADING_TIMEOUT = 2;
    private static final int MSG_AEGIS_VERIFY_FAIL = 3;
    // 点击回退的TAG
    protected boolean mIsClickKeyBack = false;
    // 点击回退的时间
    protected long mClickBackKeyTime = 0;
    private BroadcastReceiver mDuplicateLoginReceiver;
    /**
     * Set to true once progress reaches 100, so despite the name a true value means the load
     * finished and the timeout must not show an error.
     */
    private boolean mIsTimeOut = false;
    /**
     * Replaced by each initWebData call and cancelled and nulled by stopLoadDataTimer, so a null
     * value means no timeout is pending.
     */
    private Timer mCheckLoadDataTimer;
    protected WebView mWebView;
    protected WebSettings mWebViewSettings;
    /**
     * Timer and certificate callbacks post here instead of touching views, and the handler skips
     * work once the activity is finishing.
     */
    private Handler mWebViewHandler = new MyHandler(this);
    private Context mContext;
    private RelativeLayout mExceptionLayout;
    private ImageView mExceptionIv;
    private TextView mExceptionTv1;
    private TextView mExceptionTv2;
    /**
     * Passed to certificate verification in onReceivedSslError; a failure becomes
     * MSG_AEGIS_VERIFY_FAIL, which showErrorView only logs.
     */
    private VerifyCallback mVerifyCallback = new VerifyCallback() {
        @Override
        public void onVerifyFailed() {
            mWebViewHandler.sendEmptyMessage(MSG_AEGIS_VERIFY_FAIL);
        }
    };

    private DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back on the loading dialog closes it and steps back through page history, or leaves
            // the activity when there is no history.
            if (isShowLoadingDialog() && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
            // Returning false leaves the dialog's own key handling in place after this work.
            return false;
        }
    };

    /**
     * 页面的Title
     */
    protected CustomTitle mTitle;

    /**
     * 页面的Title名字
     */
    protected String mTitleName;

    /**
     * 页面的路径
     */
    protected String mUrlString;

    /**
     * 记录H5页面停留时间
     */
    protected HashMap<String, Long> mUrlDuration;

    /**
     * 存放支付方法的类
     */
    private PayManager mPayManager;

    @Override
    public void initView() {
        setContentView(R.layout.webview_base_layout);
        mContext = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Display height in pixels, used to place the error message about a third of the way down.
        int vh = displayMetrics.heightPixels;
        showLoadingDialog(false);
        mTitle = (CustomTitle) findViewById(R.id.custom_title);
        mTitle.setTitleLabel(mTitleName);
        mWebView = (WebView) findViewById(R.id.web_view);
        mExceptionLayout = (RelativeLayout) findViewById(R.id.webview_exception_layout);
        mExceptionIv = (ImageView) findViewById(R.id.webview_exception_iv);
        mExceptionTv1 = (TextView) findViewById(R.id.webview_exception_tv1);
        mExceptionTv2 = (TextView) findViewById(R.id.webview_exception_tv2);
        // A zero height would give zero padding, so the layout is centred instead.
        if (vh != 0) {
            int topPadding = TypeConverter.floatToInt(vh * PADDING_TOP_RATE);
            mExceptionLayout.setPadding(PADDING_LEFT, topPadding, PADDING_RIGHT, PADDING_BOTTOM);
        } else {
            mExceptionLayout.setGravity(RelativeLayout.CENTER_IN_PARENT);
        }

        mTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A cached copy is used whenever one exists, even if stale, and the network is used only
        // otherwise.
        mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebViewSettings.setAllowFileAccess(false);
        mWebViewSettings.setAllowContentAccess(false);

        SecurityUtils.maskText(mUrlString);
        // The listener can only be attached if the base class created the dialog in
        // showLoadingDialog above.
        if (mLoadingDialog != null) {
            mLoadingDialog.setOnKeyListener(mKeyListener);
        }

        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownloadListener());
        // 设置默认显示
        mWebView.setVisibility(View.VISIBLE);
        // The error layout starts hidden; showWebError is the only place in this class that
        // reveals it.
        mExceptionLayout.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册重复登录广播接收器
        registerReceiver();
        // Used in shouldOverrideUrlLoading to claim payment URLs before any other routing.
        mPayManager = PayManager.getPayManagerInstance();
        // Page-duration map handed to BiReportEventUtil when a navigation is left to the WebView.
        mUrlDuration = new HashMap<>(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissConfirmDialogBase();
        dismissLoadingDialog();
        unregisterReceiver();
        // Cancelling the timer stops a pending timeout message from arriving after destruction.
        stopLoadDataTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mWebView is null until initView has run, hence the check.
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
        hideFloatHint();
        CommonUtils.invokeMethod(mWebView, "onResume", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // pauseTimers pauses JavaScript timers for every WebView in the process, and
            // resumeTimers in onResume undoes it.
            mWebView.pauseTimers();
            CommonUtils.invokeMethod(mWebView, "onPause", null);
        }
    }

    @Override
    public void initComplete() {
        initWebData();
    }

    private void initWebData() {
        // Reset before the new timer starts so a timeout from this load is judged only by this
        // load's progress.
        mIsTimeOut = false;
        checkLoadDataTimerOut();
        // These JavaScript interface names are removed before any page loads, so loaded pages
        // cannot call them.
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        if (!TextUtils.isEmpty(mUrlString)) {
            try {
                // Encoding to UTF-8 and decoding again gives a string equal to mUrlString for any
                // valid Java string.
                byte[] bytes = mUrlString.getBytes(CHAR_SET);
                String decodeUrl = new String(bytes, CHAR_SET);
                mWebView.loadUrl(decodeUrl);
                WebViewInstrumentation.loadUrl(mWebView, decodeUrl);
            } catch (UnsupportedEncodingException e) {
                LogUtil.error(TAG, "UnsupportedEncodingException");
            }
        }
    }

    private void checkLoadDataTimerOut() {
        mCheckLoadDataTimer = new Timer();
        // One-shot task that fires once after LOADING_TIMEOUT on the Timer's own thread, so it
        // only posts a message.
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWebViewHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, LOADING_TIMEOUT);
    }

    /**
     * 注册重复登录广播接收器
     */
    private void registerReceiver() {
        String receiverPermission = CustCommUtil.getFullPermission(".permission.DUPLICATE_LOGIN");
        // Without a permission no receiver is registered, and unregisterReceiver later does
        // nothing.
        if (TextUtils.isEmpty(receiverPermission)) {
            LogUtil.warnWithFile(true, TAG, "receiverPermission is empty");
            return;
        }
        IntentFilter intentFilter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
        mDuplicateLoginReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                // A duplicate-login broadcast closes this page.
                finish();
            }
        };
        BroadcastUtils.registerReceiverWithPermission(this, mDuplicateLoginReceiver, intentFilter, receiverPermission);
    }

    /**
     * 取消注册重复登录广播接收器
     */
    private void unregisterReceiver() {
        if (mDuplicateLoginReceiver != null) {
            BroadcastUtils.unregisterSystemReceiver(this, mDuplicateLoginReceiver);
            // Nulling makes a repeated unregister call harmless.
            mDuplicateLoginReceiver = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While this flag is set, progress changes no longer show or hide the loading dialog;
            // the next intercepted navigation clears it.
            mIsClickKeyBack = true;
        }
        String routerIp = RestfulServiceConfig.getIp();
        boolean isGoRouterHome = false;
        // isGoRouterHome is true when the current page URL contains the router address; then back
        // is passed to the base class instead of stepping through WebView history.
        if (!TextUtils.isEmpty(routerIp)) {
            String root = mWebView.getUrl();
            if (root != null) {
                isGoRouterHome = root.contains(routerIp);
            }
        }
        SecurityUtils.maskText(routerIp);
        SecurityUtils.maskText(mWebView.getUrl());
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack() && !isGoRouterHome) {
            // Timestamp read by shouldOverrideUrlLoading to treat a navigation within one second
            // of this back press as a redirect to undo.
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        hideFloatHint();
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        hideFloatHint();
    }

    public static class MyHandler extends WeakHandler2<WebViewBaseActivity> {
        private MyHandler(WebViewBaseActivity webViewBaseActivity) {
            super(webViewBaseActivity);
        }

        @Override
        public void handleMessage(WebViewBaseActivity webViewBaseActivity, Message msg) {
            // Null message or activity is only logged and dropped.
            if (msg == null || webViewBaseActivity == null) {
                LogUtil.warn(TAG, "message or activity is null");
                return;
            }
            // A finishing activity must not update its views, so messages are dropped.
            if (webViewBaseActivity.isFinishing()) {
                LogUtil.warn(TAG, "activity is finishing");
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_LOADING_TIMEOUT:
                    webViewBaseActivity.showLoadingTimeout();
                    break;
                case MSG_AEGIS_VERIFY_FAIL:
                    webViewBaseActivity.showErrorView();
                    break;
                default:
                    break;
            }
        }
    }

    private void showLoadingTimeout() {
        // A finished load only needs its timer cancelled; an unfinished one also closes the dialog
        // and shows the error layout.
        if (mIsTimeOut) {
            stopLoadDataTimer();
        } else {
            stopLoadDataTimer();
            dismissLoadingDialog();
            showWebError();
        }
    }

    private void showWebError() {
        // Swaps the WebView for the error layout with the failure image and a single tip line.
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ImageDisplayUtils.setPlaceholderImage(mExceptionIv, R.drawable.get_data_fail);
        mExceptionTv1.setVisibility(View.GONE);
        mExceptionTv2.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        mExceptionTv2.setVisibility(View.VISIBLE);
    }

    private void stopLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            // cancel discards any scheduled task; nulling lets a second call do nothing.
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    private void showErrorView() {
        // Both received load errors and failed certificate checks end here, and only a log line is
        // written.
        LogUtil.infoWithFile(true, TAG, "webView receive error");
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // During back navigation the dialog is left alone; otherwise 100 marks the load
            // complete and any lower value keeps the dialog showing.
            if (!mIsClickKeyBack) {
                if (newProgress == MAX_PROGRESS) {
                    mIsTimeOut = true;
                    dismissLoadingDialog();
                } else {
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                }
            }
            super.onProgressChanged(webView, newProgress);
        }
    }

    public class MyWebViewClient extends BaseWebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            AppGlobals.getInstance().broadcastMessage2(210002);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // A missing request is still treated as a load error.
            if (request == null) {
                showErrorView();
                return;
            }
            // A failing favicon request does not count as a page error.
            if (request.getUrl() != null && request.getUrl().toString().contains(FAVICON_ICON)) {
                return;
            }
            showErrorView();
            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtil.infoWithFile(true, TAG, "webView onReceivedSslError");
            // Only a non-null error is passed to verification, together with mVerifyCallback so a
            // failed check reaches the handler.
            if (sslError != null) {
                CertificateUtil.verifyCertificateWithCallback(sslErrorHandler, sslError, WebViewBaseActivity.this,
                        mVerifyCallback);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A missing request or URI becomes an empty string, which the string overload then
            // routes like any other URL.
            String url = "";
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    url = uri.toString();
                }
            }
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            mIsClickKeyBack = false;
            long currentTime = System.currentTimeMillis();
            // Within 1000 ms of a back press the new navigation is undone, e.g. back at time t and
            // a redirect at t+300 gives another goBack, while one at t+1200 is routed normally.
            if (currentTime - mClickBackKeyTime < 1000) {
                mWebView.goBack();
                return true;
            } else {
                // 添加调用支付
                if (mPayManager.openPayUrl(WebViewBaseActivity.this, mWebView, url)) {
                    // The pay manager handled the URL, so the WebView must not load it.
                    return true;
                }
                // URLs that pass the scheme check stay in the WebView after their page duration is
                // reported; others go to an external activity.
                if (CommonUtils.hasUrlScheme(url)) {
                    BiReportEventUtil.reportH5PageDuration(url, mUrlDuration, true);
                    return false;
                } else {
                    try {
                        SecurityUtils.maskText(url);
                        // ACTION_VIEW lets the system pick an app for the URL; when none exists,
                        // false is returned so the WebView tries to load it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        ActivityInstrumentation.instrumentStartActivity(intent);
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        LogUtil.error(TAG, "--ActivityNotFoundException");
                        return false;
                    }
                }
            }
        }
    }

    public class MyWebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
            try {
                SecurityUtils.maskText(url);
                // Downloads are handed to an external viewer for the URL; when no app accepts it,
                // the download is only logged and dropped.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(TAG, "--ActivityNotFoundException");
            }
        }
    }

    /**
     * 设置页面的标题
     *
     * @param titleName 页面的标题
     */
    public void setTitleName(String titleName) {
        // Read by initView for the title label, so it must be set before initView runs.
        mTitleName = titleName;
    }

    /**
     * 设置页面的访问路径
     *
     * @param url 页面的访问路径
     */
    public void setUrl(String url) {
        // Read by initWebData, so it must be set before initComplete; an empty value starts the
        // timeout but loads nothing.
        mUrlString = url;
    }
}
