/*
 * Shows a third-party device's help page in a WebView and lets either the page, through the
 * JavaScript bridge named hilink, or the next button start device registration. Registration runs
 * as a chain of handler messages: up to three add requests with delayed retries, under a 30-second
 * timeout whose pending message also marks the run as still live. The add request's own success
 * does not finish the flow. The flow finishes only when a bind_Device or device_Added event
 * arrives whose product ID matches thirdDevice. onCreate creates the handler before initData
 * registers the event listener, and initData fills deviceId and helpDesc before initView picks the
 * layout and URL.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.DeviceController;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.DeviceApiFacade;
import cafebabe.ResponseCallback4;
import cafebabe.WeakHandler2;
import cafebabe.WebDebugHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeDeviceFailureActivity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 添加第三方设备
 */
public class AddThirdDeviceOauthActivity extends BaseSmarthomeWebviewActivity {
    public static final String LOG_TAG = "AddThirdDeviceOauthActivity";

    /**
     * Page types set by isValidHelpUrl from the help file name. The normal and para types let the
     * page drive registration and retries, while the old type keeps the native next button.
     */
    private static final String HELP_NORMAL = "type_normal";

    private static final String HELP_PARA = "type_para";

    private static final String HELP_OLD = "type_old";

    /**
     * Extra key under which bind and add event intents carry the device entity read in
     * onBindDeviceMessage.
     */
    private static final String KEY_ENTITY_KEY = "entity_key";

    /**
     * Loaded into the page to call the page's own retry function when the failure page asks for a
     * retry.
     */
    private static final String JS_RETRY = "javascript:retry ()";

    /**
     * Handler message codes. Each value must stay distinct because ActivityHandler dispatches on
     * msg.what and removeMessages clears by code.
     */
    private static final int BIND_DEVICE_SUCCESS_DELAY_CODE = 5;

    private static final int BIND_DEVICE_MESSAGE_CODE = 4;

    /**
     * Wait in milliseconds between a matching bind or add event and leaving for the main screen.
     */
    private static final int BIND_DEVICE_SUCCESS_DELAY_TIME = 1000;

    private static final int CMD_RETRY_REGISTER = 1;

    private static final int CMD_REGISTER_SUCCESS = 2;

    private static final int CMD_REGISTER_DEVICE = 0;

    /**
     * Retry delay used after response code 100003, twice the 5-second delay used for other
     * failures.
     */
    private static final int MILLIS_WAIT_SECOND = 10000;

    private static final int CMD_DEVICE_ADD_SUCCESS_DELAY = 6;

    /**
     * Caps add requests per run. For example, three failed requests at 5-second spacing take about
     * ten seconds plus response time, and the next retry finds the count at 3 and raises the
     * timeout at once.
     */
    private static final int MAX_REGISTER_COUNT = 3;

    private static final int CMD_REGISTER_TIMEOUT = 7;

    /**
     * Overall limit for one registration run in milliseconds. Whether its message is still pending
     * is also what handleRegisterResponse checks to tell if the run is active.
     */
    private static final long REGISTER_TIMEOUT = 30000;

    private static final String CMD_RETRY = "retry";

    private static final String CMD_CANCEL = "cancel";

    /**
     * Extra key on the failure page's result; its value is compared with CMD_RETRY and CMD_CANCEL.
     */
    private static final String RESULT_FLAG = "result_flag";

    private static final int NOT_REFRESH_INTERVAL = 5000;

    /**
     * Stays empty when no help entity is found, which keeps the layout's default title.
     */
    public String deviceName = "";

    public String helpUrl;

    public String helpDesc;

    public String deviceId;

    /**
     * Filled as a side effect of isValidHelpUrl; left empty when the URL matches none of the three
     * help file names.
     */
    public String helpType = "";

    public ImageView backButton;

    public TextView titleText;

    public ProgressBar progressBar;

    public Button nextButton;

    public LinearLayout helpLayout;

    public WebView webView;

    public CustomDialog progressDialog;

    public DevicePluginAddEntityModel thirdDevice;

    /**
     * Attempts made in the current run; reset by startRegistration and checked against
     * MAX_REGISTER_COUNT before each request.
     */
    public int registerCount = 0;

    public ActivityHandler handler;

    public OauthWebViewClient webViewClient;

    public ProgressChromeClient chromeClient;

    /**
     * Registered in initData only after thirdDevice is set, so event handling can rely on
     * thirdDevice being non-null.
     */
    public EventBus4.Listener eventCallback = event -> handleEvent(event);

    /**
     * Reads the device model from the launch intent and looks up its help entity. Returning early
     * leaves thirdDevice and progressDialog null and registers no listener. Every path that starts
     * registration checks thirdDevice first, so the dialog is never used in that case.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initData getIntent returns null.");
            return;
        }
        Object obj = new SafeIntent(intent).getSerializableExtra("sendThirdDeviceInfoKey");
        if (!(obj instanceof DevicePluginAddEntityModel)) {
            return;
        }
        thirdDevice = (DevicePluginAddEntityModel) obj;
        MainHelpEntity deviceEntity = DeviceController.getDeviceEntity(thirdDevice.getProductId());
        if (deviceEntity != null) {
            deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceEntity);
            deviceId = deviceEntity.getDeviceId();
            helpDesc = deviceEntity.getHelpDesc();
        }
        // For device ID "0", helpDesc is used as the whole URL; any other ID, including null, gets
        // the cloud root prefixed. With no entity, helpDesc stays null, so the concatenation ends
        // in the text null. initView then returns before loading it.
        if (TextUtils.equals(deviceId, "0")) {
            helpUrl = helpDesc;
        } else {
            helpUrl = IotHostManager.getInstance().getCloudUrlRootPath() + helpDesc;
        }

        createProgressDialog();
        EventBus4.register(eventCallback, 0, "bind_Device", "device_Added");
    }

    /**
     * Non-cancelable progress dialog that stays up for the whole registration run until
     * dismissDialog or onDestroy closes it.
     */
    public final void createProgressDialog() {
        progressDialog = new CustomDialog.Builder(this)
            .setStyle(CustomDialog.Style.PROGRESS)
            .setCancelable(false)
            .setMessageRes(R.string.add_third_device_configuring)
            .create();
    }

    /**
     * Creates the handler only once, so a second call keeps messages already queued.
     */
    private void initHandler() {
        if (handler == null) {
            handler = new ActivityHandler(this);
        }
    }

    /**
     * Builds the title and the web view, then decides whether the help page is shown. The help
     * area stays empty when helpDesc is empty. It also stays empty when helpDesc fails
     * isValidHelpUrl for any device ID other than "0".
     */
    private void initView() {
        setContentView(R.layout.activity_device_bridge_subclass_add);
        RelativeLayout bridgeSubclassAddTitle = findViewById(R.id.bridge_subclass_add_title);
        backButton = bridgeSubclassAddTitle.findViewById(R.id.common_title_back);
        titleText = bridgeSubclassAddTitle.findViewById(R.id.common_title_text);
        helpLayout = findViewById(R.id.bridge_subclass_device_help);
        progressBar = findViewById(R.id.bridge_subclass_device_pb);
        nextButton = findViewById(R.id.bridge_subclass_device_btn_next);
        if (!TextUtils.isEmpty(deviceName)) {
            titleText.setText(String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.add_device_guide_pre_title),
                deviceName));
            titleText.setTextColor(ContextCompat.getColor(this, R.color.handaddtitle));
        }
        // The web view is always created here, even when no page is loaded, so onDestroy can
        // destroy it without a null check.
        setWebViewSettings();
        // isValidHelpUrl runs first whenever helpDesc is not empty, so helpType is set even for ID
        // "0". For example, ID "abc" with helpDesc "abc/help_B.html" gives the para type and a
        // loaded page.
        if (TextUtils.isEmpty(helpDesc) || (!isValidHelpUrl(helpDesc) && !TextUtils.equals(deviceId, "0"))) {
            return;
        }
        // Page-driven types fill the whole area and hide the next button, since the page itself
        // calls registerThirdDevice.
        if (TextUtils.equals(HELP_NORMAL, helpType) || TextUtils.equals(HELP_PARA, helpType)) {
            nextButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
        helpLayout.addView(webView);
        webView.loadUrl(helpUrl);
        WebViewInstrumentation.loadUrl(webView, helpUrl);
    }

    /**
     * Creates the web view on the application context and wires the progress and navigation
     * clients; the navigation client starts with helpUrl as its current URL.
     */
    private void setWebViewSettings() {
        webView = new WebView(AppGlobals.getAppContext());
        webViewClient = new OauthWebViewClient(helpUrl);
        chromeClient = new ProgressChromeClient();
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        // Without settings the method returns before JavaScript and the hilink bridge are set up,
        // so the page cannot call back.
        if (settings == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "settings is null");
            return;
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setJavaScriptEnabled(true);
        // Exposes this activity's JavascriptInterface methods to page scripts under the name
        // hilink; the three removals take the listed interface names off the page's reach.
        webView.addJavascriptInterface(this, "hilink");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Accepts a URL only when, after trimming, it starts with deviceId and ends with one of three
     * help file names, and records the matching type in helpType. An empty or blank URL or an
     * empty deviceId returns false without touching helpType. For example, deviceId "abc" with "
     * abc/help.html " gives the old type.
     */
    private boolean isValidHelpUrl(String url) {
        boolean isValid = false;
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "url is empty");
            return isValid;
        }
        String trimUrl = url.trim();
        if (TextUtils.isEmpty(trimUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "trimUrl is empty");
            return isValid;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mDeviceId is empty");
            return isValid;
        }

        if (trimUrl.startsWith(deviceId)) {
            if (trimUrl.endsWith("/help.html")) {
                helpType = HELP_OLD;
                isValid = true;
            } else if (trimUrl.endsWith("/help_A.html")) {
                helpType = HELP_NORMAL;
                isValid = true;
            } else if (trimUrl.endsWith("/help_B.html")) {
                helpType = HELP_PARA;
                isValid = true;
            }
        }
        return isValid;
    }

    private void initListener() {
        backButton.setOnClickListener(v -> onBackClick(v));
        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    @HAInstrumented
    private void onBackClick(View v) {
        finish();
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Clears every pending message, including a running timeout or retry, so each press starts a
     * fresh run with the attempt count reset.
     */
    @HAInstrumented
    private void onNextClick(View v) {
        if (thirdDevice != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(CMD_REGISTER_DEVICE);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Called from onActivityResult after the failure page asks for a retry; runs the page's own
     * retry script.
     */
    public void callJsRetry() {
        loadPageOnUiThread(JS_RETRY);
    }

    /**
     * Posts to the UI thread, where WebView calls must run, so callers on other threads can use
     * it.
     */
    public void loadPageOnUiThread(final String url) {
        runOnUiThread(() -> loadPage(url));
    }

    public final void loadPage(final String url) {
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    /**
     * Called from retryNetworkRequest once the web view is back in the layout.
     */
    public void reloadWebView() {
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "settings is null");
            return;
        }
        // 暂时没有网络，页面加载使用缓存，网络恢复后，页面正常加载
        if (NetworkUtil.getConnectedType() == -1) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.reload();
    }

    /**
     * Skips showing while the activity is finishing. It needs progressDialog, which exists only
     * after initData found a device model.
     */
    public final void showDialog() {
        if (!isFinishing()) {
            LayoutSizeUtil.setWindowDefaultWidth(progressDialog.getWindow(), progressDialog.getContext());
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog is hidden or the activity is finishing, so both the timeout and
     * success paths can call it.
     */
    private void dismissDialog() {
        if (!progressDialog.isShowing() || isFinishing()) {
            return;
        }
        progressDialog.dismiss();
    }

    /**
     * Page scripts call this on a WebView thread, not the UI thread. A non-empty parameter is
     * stored on the device model. The start message is then posted rather than run here, after
     * pending messages are cleared so a repeated call restarts the run.
     */
    @JavascriptInterface
    public void registerThirdDevice(String param) {
        if (thirdDevice != null) {
            if (!TextUtils.isEmpty(param)) {
                thirdDevice.setParam(param);
            }
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(CMD_REGISTER_DEVICE);
        }
    }

    /**
     * Lets page scripts set the title. The change is posted to the UI thread because bridge
     * methods do not run on it; empty titles are ignored.
     */
    @JavascriptInterface
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            runOnUiThread(() -> {
                titleText.setText(title);
                titleText.setTextColor(ContextCompat.getColor(this, R.color.handaddtitle));
            });
        }
    }

    @JavascriptInterface
    public void init(String paramList) {
        // 供html中的js调用，此处不需处理，不删除
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHandler();
        initData();
        initView();
        initListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(progressDialog);
    }

    /**
     * Starts a run: shows the dialog, resets the count and arms the 30-second timeout before the
     * first request, so the timeout is already pending when handleRegisterResponse checks for it.
     */
    public final void startRegistration() {
        showDialog();
        registerCount = 0;
        handler.removeMessages(CMD_REGISTER_TIMEOUT);
        handler.sendEmptyMessageDelayed(CMD_REGISTER_TIMEOUT, REGISTER_TIMEOUT);
        requestRegister();
    }

    /**
     * Sends one add request per call. A null device model just returns and leaves the pending
     * timeout to end the run. Reaching the cap replaces the pending timeout with an immediate one.
     */
    public final void requestRegister() {
        if (thirdDevice == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mThirdDevice is null!");
            return;
        } else if (registerCount >= MAX_REGISTER_COUNT) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mRegisterCount >= MAX_REGISTER_COUNT");
            handler.removeMessages(CMD_REGISTER_TIMEOUT);
            handler.sendEmptyMessage(CMD_REGISTER_TIMEOUT);
            return;
        }

        // Counted before sending, so requests are numbered 1 to 3 and the fourth call takes the
        // cap branch.
        registerCount++;
        DeviceApiFacade.addDevicePlugin(thirdDevice, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                handleRegisterResponse(model);
            }
        });
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing main activity instance forward and closes
     * activities above it; this activity then finishes itself.
     */
    private void goToMainActivity() {
        Intent mainIntent = new Intent();
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(mainIntent);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Started for a result with request code 1. The answer arrives in onActivityResult, which
     * looks only at the result flag, not the request code.
     */
    public void openFailurePage() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddBridgeDeviceFailureActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 1, null);
    }

    /**
     * Clears every pending message, including the timeout and any retry, so a late timeout cannot
     * open the failure page after a match. It then waits one second before finishing the add flow.
     */
    public final void scheduleDelayedCheck() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(CMD_DEVICE_ADD_SUCCESS_DELAY, BIND_DEVICE_SUCCESS_DELAY_TIME);
    }

    /**
     * Drops any response that arrives after the timeout message has fired or been removed, so a
     * finished or restarted run ignores late callbacks. Code 0 posts the success message and
     * 100003 retries after 10 seconds. Any other code or a null response retries after 5 seconds.
     * Each branch removes its code first, so at most one such message is pending.
     */
    public final void handleRegisterResponse(BaseEntityModel response) {
        if (!handler.hasMessages(CMD_REGISTER_TIMEOUT)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "timeout, return!");
            return;
        }

        if (response != null) {
            int statusCode = response.errorCode;
            LogUtil4.infoWithFile(true, LOG_TAG, "statusCode ", statusCode);
            if (statusCode == 0) {
                handler.removeMessages(CMD_REGISTER_SUCCESS);
                handler.sendEmptyMessage(CMD_REGISTER_SUCCESS);
            } else if (statusCode == 100003) {
                handler.removeMessages(CMD_RETRY_REGISTER);
                handler.sendEmptyMessageDelayed(CMD_RETRY_REGISTER, MILLIS_WAIT_SECOND);
            } else {
                handler.removeMessages(CMD_RETRY_REGISTER);
                handler.sendEmptyMessageDelayed(CMD_RETRY_REGISTER, NOT_REFRESH_INTERVAL);
            }
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "response is null!");
            handler.removeMessages(CMD_RETRY_REGISTER);
            handler.sendEmptyMessageDelayed(CMD_RETRY_REGISTER, NOT_REFRESH_INTERVAL);
        }
    }

    /**
     * A successful add request takes no step of its own here. The timeout stays armed until a
     * matching bind or add event reaches scheduleDelayedCheck.
     */
    public final void onRegisterSuccess() {
    }

    /**
     * Ends the run when the 30 seconds pass or the attempt cap is reached: clears all messages,
     * closes the dialog and opens the failure page.
     */
    public final void onRegisterTimeout() {
        handler.removeCallbacksAndMessages(null);
        dismissDialog();
        openFailurePage();
    }

    /**
     * Last step of a successful add: closes the dialog, returns to the main screen, finishes this
     * activity and shows a success toast.
     */
    public final void onDeviceAddSuccess() {
        dismissDialog();
        goToMainActivity();
        ToastUtil.showToast(this, R.string.add_device_success_title);
    }

    /**
     * Accepts only an Intent payload whose entity extra is an AiLifeDeviceEntity with device info.
     * Anything else is ignored without ending the run, leaving the timeout in charge.
     */
    public final void onBindDeviceMessage(Message message) {
        if (message == null || !(message.obj instanceof Intent)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "bindDeviceCallback parameter error");
            return;
        }

        Intent intent = (Intent) message.obj;
        Object obj = new SafeIntent(intent).getSerializableExtra(KEY_ENTITY_KEY);
        if (obj == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = null;
        if (obj instanceof AiLifeDeviceEntity) {
            deviceInfo = ((AiLifeDeviceEntity) obj).getDeviceInfo();
        }
        if (deviceInfo == null) {
            return;
        }

        String productId = deviceInfo.getProductId();
        // thirdDevice is non-null here because the listener is registered only after it is set.
        // Only a matching product ID counts as this device having been added.
        if (TextUtils.equals(productId, thirdDevice.getProductId())) {
            handler.removeMessages(BIND_DEVICE_SUCCESS_DELAY_CODE);
            handler.sendEmptyMessage(BIND_DEVICE_SUCCESS_DELAY_CODE);
        }
    }

    /**
     * Forwards bind_Device and device_Added events to the handler with the event intent attached,
     * so matching runs in onBindDeviceMessage rather than in the event callback. Events with no
     * action or intent are dropped.
     */
    public final void handleEvent(EventBus4.Event2 event) {
        if (event == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleEventCallback event is null");
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleEventCallback action is empty");
            return;
        }
        Intent deviceBindIntent = event.getIntent();
        if (deviceBindIntent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleEventCallback intent is null");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "handleEventCallback", action);
        if (TextUtils.equals("bind_Device", action)
            || TextUtils.equals("device_Added", action)) {
            Message msg = handler.obtainMessage(BIND_DEVICE_MESSAGE_CODE);
            if (msg != null) {
                msg.obj = deviceBindIntent;
                msg.sendToTarget();
            }
        }
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * 根据当前Activity的支持的协议地区
     *
     * @return 支持的地区码
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * The failure page answers with a flag: cancel closes this screen, and retry reruns the page's
     * script for page-driven types only. The old type waits for the next button instead. Results
     * other than OK, or without data, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            String flag = new SafeIntent(data).getStringExtra(RESULT_FLAG);
            if (TextUtils.equals(flag, CMD_CANCEL)) {
                finish();
            } else if (TextUtils.equals(flag, CMD_RETRY)) {
                if (TextUtils.equals(HELP_NORMAL, helpType) || TextUtils.equals(HELP_PARA, helpType)) {
                    callJsRetry();
                }
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, "other resultCode");
            }
        }
    }

    /**
     * Swaps the no-network view back for the web view and reloads. Both views are removed before
     * the web view is added because adding a view that already has a parent throws.
     */
    @Override
    public void retryNetworkRequest() {
        if (noNetworkView == null) {
            return;
        }
        helpLayout.removeView(webView);
        helpLayout.removeView(noNetworkView);
        helpLayout.addView(webView);
        reloadWebView();
    }

    /**
     * Releases the web view and its clients, dismisses the dialog, stops event delivery and clears
     * all pending messages, so no queued retry, timeout or success step runs against destroyed
     * views.
     */
    @Override
    public void onDestroy() {
        webViewClient = null;
        chromeClient = null;
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        helpLayout.removeAllViews();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        EventBus4.unregister(eventCallback);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Maps each message code to one activity step; messages that arrive with no target are
     * dropped.
     */
    public static class ActivityHandler extends WeakHandler2<AddThirdDeviceOauthActivity> {
        public ActivityHandler(AddThirdDeviceOauthActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(AddThirdDeviceOauthActivity target, Message msg) {
            if (target == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case CMD_REGISTER_DEVICE:
                    target.startRegistration();
                    break;
                case CMD_RETRY_REGISTER:
                    target.requestRegister();
                    break;
                case CMD_REGISTER_SUCCESS:
                    target.onRegisterSuccess();
                    break;
                case BIND_DEVICE_MESSAGE_CODE:
                    target.onBindDeviceMessage(msg);
                    break;
                case BIND_DEVICE_SUCCESS_DELAY_CODE:
                    target.scheduleDelayedCheck();
                    break;
                case CMD_REGISTER_TIMEOUT:
                    target.onRegisterTimeout();
                    break;
                case CMD_DEVICE_ADD_SUCCESS_DELAY:
                    target.onDeviceAddSuccess();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows load progress below 80 percent and hides the bar from 80 on.
     */
    public class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progress >= 80) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Tracks the URL of the page being loaded, starting from helpUrl, and swaps in the no-network
     * view on connection-type errors.
     */
    public class OauthWebViewClient extends BaseWebViewClient {
        public String currentUrl;

        public OauthWebViewClient(String url) {
            super();
            currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                // Injected after every page load: stretches each image to full width with
                // automatic height.
                String showNormalSizeJs = "javascript:function showNormalSize()"
                        + "{var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++)"
                        + "{imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();";
                view.loadUrl(showNormalSizeJs);
                WebViewInstrumentation.loadUrl(view, showNormalSizeJs);
            }
            super.onPageFinished(view, url);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A missing view or request returns true, so the WebView does not load it.
            if (view == null || request == null) {
                return true;
            }
            Uri uri = request.getUrl();
            if (uri != null) {
                // A request for the page already shown reloads it; the base class still decides
                // whether the navigation itself is overridden.
                if (TextUtils.equals(currentUrl, uri.toString())) {
                    view.reload();
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updated at each page start so shouldOverrideUrlLoading compares against the latest
            // page.
            currentUrl = url;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "onReceivedError error is null");
                return;
            }
            int errorCode = error.getErrorCode();
            LogUtil4.warnWithFile(true, LOG_TAG, "onReceivedError ErrorCode = ", errorCode);
            // Handshake, timeout, connection, authentication and host lookup errors replace the
            // web view with the base class's no-network view, which is removed first so it is
            // never added twice. Other errors are only logged.
            switch (errorCode) {
                case ERROR_FAILED_SSL_HANDSHAKE:
                case ERROR_TIMEOUT:
                case ERROR_CONNECT:
                case ERROR_AUTHENTICATION:
                case ERROR_HOST_LOOKUP:
                    if (noNetworkView != null) {
                        helpLayout.removeView(webView);
                        helpLayout.removeView(noNetworkView);
                        helpLayout.addView(noNetworkView);
                    }
                    break;
                default:
                    LogUtil4.warnWithFile(true, LOG_TAG, "onReceivedError unknown case");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onReceivedSslError");
            if (error == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "sslError is null");
                return;
            }
            // Leaves the choice to proceed or cancel to the certificate helper, which gets the
            // handler, the error and this activity.
            CertificateUtil2.verifyWebViewCertificate(handler, error, AddThirdDeviceOauthActivity.this);
        }
    }
}
