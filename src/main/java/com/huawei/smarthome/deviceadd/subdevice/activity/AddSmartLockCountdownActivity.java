/*
 * Shows a countdown while a lock sub-device is being added, and decides from device events whether
 * to wait, give up or leave. initData picks the device from the launching intent or from the
 * device manager, builds the help page URL from the product id, and starts a sub-device discovery,
 * a 61-second timer and an event-bus listener. Timer ticks, the discovery result and device events
 * all become messages for CountdownHandler. The handler updates the number on screen, opens the
 * failure page on timeout, or returns to the main activity when the device goes offline or reports
 * a lock state other than 3. The failure page's result either restarts the countdown and discovery
 * or leaves this page.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cafebabe.BaseWebViewClient;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.CertificateUtil2;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil4;
import cafebabe.WebDebugHelper;
import cafebabe.EventBus4;
import cafebabe.AppGlobals;
import cafebabe.SecurityUtils2;
import cafebabe.DeviceImageHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SmartLockEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 倒计时
 *
 */
public class AddSmartLockCountdownActivity extends BaseActivity {
    private static final String TAG = "AddSmartLockCountdownActivity";
    /**
     * Created with the activity, registered at the end of initData and unregistered in onDestroy.
     */
    private EventBus4.Listener eventListener = new DeviceEventListener();
    private NewTitleView titleView;
    private ImageView animCircle;
    private ImageView lockImage;
    private TextView countdownText;
    private String productId;
    private String deviceId;
    private RelativeLayout tipLayout;
    private String helpUrl;
    private HelpWebViewClient webViewClient;
    private DefaultWebChromeClient chromeClient;
    private WebView webView;
    private Button nextButton;
    /**
     * Non-null only when the launching intent carried an AiLifeDeviceEntity under
     * "transfer_device". finishOrReturnMain uses it to choose between finishing this page and
     * jumping to the main activity.
     */
    private AiLifeDeviceEntity deviceEntity;
    private DeviceManager deviceManager;
    private ResultCallback14 discoverCallback;
    /**
     * Created in initData before the timer starts and before the listener is registered. The timer
     * callbacks, the discovery callback and the event handlers all dereference it.
     */
    private CountdownHandler handler;
    /**
     * Runs 61 seconds with 1-second ticks. Each tick posts 1001 and the finish posts 1002, so the
     * on-screen number and the timeout page are both driven from CountdownHandler.
     */
    private CountDownTimer rejectTimer = new CountDownTimer(61000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtil4.infoWithFile(true, TAG, "mRejectTimer: onTick ");
            handler.sendEmptyMessage(1001);
        }

        @Override
        public void onFinish() {
            LogUtil4.infoWithFile(true, TAG, "mRejectTimer: onFinish");
            handler.sendEmptyMessage(1002);
        }
    };

    /**
     * Maps message codes to actions on the activity. 1001 is a tick, 1002 the timeout, 1003 the
     * end of discovery, and 1004 and 1005 both return to main. Messages are ignored when the
     * subject handed to handleMessage is null.
     */
    private static class CountdownHandler extends WeakHandler2<AddSmartLockCountdownActivity> {
        /**
         * Value shown on the next tick. It starts at 60 and init() puts it back to 60 when the
         * user retries.
         */
        int count = 60;

        CountdownHandler(AddSmartLockCountdownActivity subject) {
            super(subject);
        }

        private void init() {
            this.count = 60;
        }

        @Override
        public void handleMessage(AddSmartLockCountdownActivity subject, Message msg) {
            if (subject != null && msg != null) {
                switch (msg.what) {
                    case 1001:
                        // The number is shown before it is decremented, so the first tick displays
                        // 60, the second 59, and so on.
                        subject.setCountdownText(this.count);
                        this.count--;
                        break;
                    case 1002:
                        subject.startFailureActivity();
                        break;
                    case 1003:
                        subject.deviceManager.clearControlSid();
                        break;
                    case 1004:
                        subject.startMainActivity();
                        break;
                    case 1005:
                        subject.startMainActivity();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Every discovery result posts 1003 to clear the control sid, whatever the errorCode. The code
     * is only logged.
     */
    private class DiscoverResultCallback implements ResultCallback14 {
        private DiscoverResultCallback() {
        }

        @Override
        public void onResult(int errorCode, String msg, Object data) {
            LogUtil4.warnWithFile(true, AddSmartLockCountdownActivity.TAG, "errorCode ", errorCode);
            AddSmartLockCountdownActivity.this.handler.sendEmptyMessage(1003);
        }
    }

    /**
     * Accepts only events with a non-empty action and an intent. The entity must be an
     * AiLifeDeviceEntity under "entity_key"; anything else becomes null and that event is skipped
     * after logging.
     */
    private class DeviceEventListener implements EventBus4.Listener {
        private DeviceEventListener() {
        }

        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (!TextUtils.isEmpty(action)) {
                Intent intent = event.getIntent();
                if (intent == null) {
                    return;
                }
                Serializable entityObj = new SafeIntent(intent).getSerializableExtra("entity_key");
                AiLifeDeviceEntity entity = entityObj instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) entityObj : null;
                switch (action) {
                    case "device_Status":
                        if (entity != null) {
                            AddSmartLockCountdownActivity.this.handleDeviceStatus(entity);
                        }
                        break;
                    case "device_Data_Changed":
                        if (entity != null) {
                            AddSmartLockCountdownActivity.this.handleSmartLockData(entity);
                        }
                        break;
                    default:
                        break;
                }
                LogUtil4.infoWithFile(true, AddSmartLockCountdownActivity.TAG, "service_device_control", ",action type : ", action);
            }
        }
    }

    private static class DefaultWebChromeClient extends WebChromeClient {
        private DefaultWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }
    }

    /**
     * Keeps the URL of the page being loaded so that a navigation to that same URL reloads it.
     */
    private class HelpWebViewClient extends BaseWebViewClient {
        private String currentUrl;

        HelpWebViewClient(String url) {
            this.currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            if (webView != null) {
                // Defines and calls a page function that scales every img to full width with auto
                // height.
                String javascript = "javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');"
                        + "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();";
                webView.loadUrl(javascript);
                WebViewInstrumentation.loadUrl(webView, javascript);
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Updated on every page start, so shouldOverrideUrlLoading compares against the page
            // now loading rather than the initial help URL.
            this.currentUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Returning true cancels a navigation whose view, request or URL is missing.
            if (webView == null || webResourceRequest == null || webResourceRequest.getUrl() == null) {
                return true;
            }
            // A link to the current URL forces a reload. The base client still decides whether the
            // navigation itself proceeds.
            if (TextUtils.equals(this.currentUrl, webResourceRequest.getUrl().toString())) {
                webView.reload();
            }
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        @RequiresApi(api = 23)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                LogUtil4.warnWithFile(true, AddSmartLockCountdownActivity.TAG, "WebResourceError is null");
                return;
            }
            LogUtil4.warnWithFile(true, AddSmartLockCountdownActivity.TAG, "onReceivedError ErrorCode = ", error.getErrorCode());
            int errorCode = error.getErrorCode();
            // These are the WebViewClient codes for file not found, SSL handshake failure,
            // timeout, connect failure, authentication failure and host lookup failure. For any of
            // them the help page is removed and the lock icon, hidden in initView, is shown in its
            // place.
            if (errorCode == -14 || errorCode == -11 || errorCode == -8 || errorCode == -6 || errorCode == -4 || errorCode == -2) {
                if (!(AddSmartLockCountdownActivity.this.tipLayout == null || AddSmartLockCountdownActivity.this.lockImage == null)) {
                    AddSmartLockCountdownActivity.this.tipLayout.removeView(AddSmartLockCountdownActivity.this.webView);
                    AddSmartLockCountdownActivity.this.lockImage.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtil4.warnWithFile(true, AddSmartLockCountdownActivity.TAG, "onReceivedSslError");
            if (sslError != null) {
                // Certificate handling is delegated entirely, with this activity passed along as
                // context.
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, AddSmartLockCountdownActivity.this);
            }
        }
    }

    /**
     * Must run before initView, which reads productId and helpUrl. Inside it, the handler is
     * created before the timer starts and before the listener is registered, because both post to
     * it.
     */
    private void initData() {
        this.deviceManager = DeviceManager.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            Serializable deviceEntityObj = new SafeIntent(intent).getSerializableExtra("transfer_device");
            if (deviceEntityObj instanceof AiLifeDeviceEntity) {
                this.deviceEntity = (AiLifeDeviceEntity) deviceEntityObj;
            }
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = this.deviceEntity;
        // Falls back to the device manager's current device when no entity was passed, or when the
        // entity has no device info.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            this.deviceId = this.deviceManager.getDeviceId();
            this.productId = this.deviceManager.getProductId();
        } else {
            this.deviceId = this.deviceEntity.getDeviceId();
            this.productId = this.deviceEntity.getDeviceInfo().getProductId();
        }
        if (!SecurityUtils2.isValidProductId(this.productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is error ", this.productId);
            // An invalid id becomes empty, so the help URL is the cloud root followed by
            // "/h5_lock_help/index.html", and the icon URL is built the same way.
            this.productId = "";
        }
        this.helpUrl = IotHostManager.getInstance().getCloudUrlRootPath() + this.productId + "/h5_lock_help/index.html";
        this.handler = new CountdownHandler(this);
        this.discoverCallback = new DiscoverResultCallback();
        // Discovery runs alongside the timer. Its callback only clears the control sid; it does
        // not stop the countdown.
        BridgeDeviceManager.discoverSubclass(this.discoverCallback, 1);
        this.rejectTimer.start();
        EventBus4.register(this.eventListener, 0, "device_Data_Changed", "device_Status");
    }

    private void initWebView() {
        this.webView = new WebView(AppGlobals.getAppContext());
        this.webViewClient = new HelpWebViewClient(this.helpUrl);
        this.chromeClient = new DefaultWebChromeClient();
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebChromeClient(this.chromeClient);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        webSettings.setCacheMode(-1);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        this.webView.addJavascriptInterface(this, "hilink");
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        webSettings.setMixedContentMode(2);
        webSettings.setSavePassword(false);
        webSettings.setTextZoom(100);
    }

    /**
     * Relies on initData having set productId and helpUrl. The WebView is built here and placed
     * inside tipLayout.
     */
    private void initView() {
        setContentView(R.layout.add_smart_lock_count_down_layout);
        this.titleView = (NewTitleView) findViewById(R.id.add_smart_lock_count_down_title);
        this.animCircle = (ImageView) findViewById(R.id.anim_circle);
        this.lockImage = (ImageView) findViewById(R.id.add_smart_lock_count_down_image);
        this.countdownText = (TextView) findViewById(R.id.add_smart_lock_count_down_text);
        this.nextButton = (Button) findViewById(R.id.add_smart_lock_count_down_btn_next);
        this.tipLayout = (RelativeLayout) findViewById(R.id.add_smart_lock_count_down_tip_layout);
        this.titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishOrReturnMain();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finishOrReturnMain();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        DeviceImageHelper.setImageByUrlDefault(this.lockImage, IotHostManager.getInstance().getCloudUrlRootPath() + this.productId + "/icon_SL.png");
        this.animCircle = (ImageView) findViewById(R.id.anim_circle);
        this.animCircle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device_small));
        initWebView();
        // Added here and removed again by onReceivedError when the page fails for one of the
        // network error codes.
        this.tipLayout.addView(this.webView);
        this.webView.loadUrl(this.helpUrl);
        WebViewInstrumentation.loadUrl(this.webView, this.helpUrl);
        // The lock icon stays hidden while the help page is shown. It becomes visible only after a
        // load error.
        this.lockImage.setVisibility(View.GONE);
    }

    /**
     * Called from the help page. Returns the first configured locale as language and country
     * joined by a dash, for example "zh-CN". A locale with no country gives "en-", and a null
     * locale returns null.
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        Locale currentLocale;
        Configuration configuration = getResources().getConfiguration();
        LocaleList locales = configuration.getLocales();
        if (!locales.isEmpty()) {
            currentLocale = locales.get(0);
        } else {
            currentLocale = configuration.locale;
        }
        String language = null;
        if (currentLocale != null) {
            language = currentLocale.getLanguage() + "-" + currentLocale.getCountry();
        }
        LogUtil4.infoWithFile(true, TAG, "language = ", language);
        return language;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Only a non-default font scale triggers the override. Without the language index, the
        // resources of a context with the limited font scale and locale are returned.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            if (LanguageUtil.isLanguageIndexSet()) {
                return LanguageUtil.getLocalizedResources(super.getResources());
            }
            Configuration config = new Configuration();
            config.setToDefaults();
            config.fontScale = LanguageUtil.getLimitedFontScale();
            config.setLocale(LanguageUtil.getLocaleOrEnglish(LanguageUtil.getSystemLocale()));
            return createConfigurationContext(config).getResources();
        }
        return resources;
    }

    /**
     * Does not finish this activity itself.
     */
    private void startMainActivity() {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP brings back the
        // existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Opened with a device entity, this page just closes back to its caller. Otherwise it jumps to
     * the main activity.
     */
    private void finishOrReturnMain() {
        if (this.deviceEntity != null) {
            finish();
        } else {
            startMainActivity();
        }
    }

    /**
     * Uses request code 1. onActivityResult acts on the result code only, not the request code.
     */
    public final void startFailureActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddSmartLockFailureActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 1, null);
    }

    /**
     * Cancels the running timer before restarting it, so only one countdown posts ticks. It resets
     * the count to 60 and starts a new discovery.
     */
    public final void restartCountdown() {
        CountDownTimer countDownTimer = this.rejectTimer;
        if (countDownTimer != null && this.handler != null) {
            countDownTimer.cancel();
            this.handler.init();
            this.rejectTimer.start();
            BridgeDeviceManager.discoverSubclass(this.discoverCallback, 1);
        }
    }

    /**
     * Only events for the device this page is waiting on are handled. The first "smartLock"
     * service whose data parses to a SmartLockEntity decides the outcome, and the loop stops
     * there.
     */
    public final void handleSmartLockData(AiLifeDeviceEntity deviceModel) {
        List<ServiceEntity> list;
        if (deviceModel == null || (list = deviceModel.getServices()) == null || !TextUtils.equals(this.deviceId, deviceModel.getDeviceId())) {
            return;
        }
        for (ServiceEntity entity2 : list) {
            if (entity2 == null || !"smartLock".equals(entity2.getServiceId())) {
                continue;
            }
            BaseServiceTypeEntity entity = new SmartLockEntity().parseJsonData(entity2.getData());
            if (!(entity instanceof SmartLockEntity)) {
                continue;
            }
            // State 3 keeps the countdown running. Any other state, for example 1, posts 1005 and
            // returns to the main activity.
            if (((SmartLockEntity) entity).getState() != 3) {
                this.handler.sendEmptyMessage(1005);
            }
            break;
        }
    }

    /**
     * Only an "offline" status for this page's device posts 1004. Every other status is ignored.
     */
    public final void handleDeviceStatus(AiLifeDeviceEntity deviceModel) {
        if (deviceModel != null) {
            String status = deviceModel.getStatus();
            if (!TextUtils.isEmpty(status) && TextUtils.equals(this.deviceId, deviceModel.getDeviceId()) && "offline".equals(status)) {
                this.handler.sendEmptyMessage(1004);
            }
        }
    }

    /**
     * Called by CountdownHandler on each 1001 tick.
     */
    public final void setCountdownText(int count) {
        this.countdownText.setText(String.valueOf(count));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the failure page means retry; RESULT_CANCELED means leave.
        if (resultCode == Activity.RESULT_OK) {
            restartCountdown();
        } else if (resultCode == 0) {
            finishOrReturnMain();
        } else {
            LogUtil4.warnWithFile(true, TAG, "unexpected resultCode");
        }
    }

    @Override
    public void onBackPressed() {
        finishOrReturnMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus4.unregister(this.eventListener);
        this.rejectTimer.cancel();
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }
}
