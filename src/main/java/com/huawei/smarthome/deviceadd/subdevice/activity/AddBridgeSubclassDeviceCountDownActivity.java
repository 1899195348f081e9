/*
 * Runs the countdown screen shown while sub-devices are added under a bridge device. It reads the
 * bridge id and a help entity from the launching intent, then starts subclass discovery, a
 * 61-second countdown and a 50-second pending-device query, and listens on the EventBus for bind,
 * add, status and data-change events. Event and timer callbacks are posted as messages to one
 * static handler, which calls back into the activity to update shared state: pending device infos,
 * pending serial numbers, matched and added device ids, and the success count. A device counts as
 * added once it passes the gateway and product check or reports a queued serial. In single-product
 * mode the first success ends the screen; in discover-all mode the end of the countdown decides.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DeviceAddInfo;
import cafebabe.DeviceAddReporter;
import cafebabe.DeviceApi;
import cafebabe.DeviceController;
import cafebabe.DeviceRules;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.JsonUtil;
import cafebabe.LanguageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;
import cafebabe.WebDebugHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds on the base web-view activity, which supplies the inherited noNetworkView placeholder and
 * the retryNetworkRequest hook used by the embedded help page.
 */
public class AddBridgeSubclassDeviceCountDownActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = AddBridgeSubclassDeviceCountDownActivity.class.getSimpleName();

    /**
     * What-codes handled by CountDownHandler; each EventBus action and each timer callback maps to
     * one of these.
     */
    private static final int MESSAGE_BRIDGE_ADD = 1001;
    private static final int MESSAGE_BRIDGE_ONLINE = 1006;
    private static final int MESSAGE_DEVICE_CHANGED = 1007;
    private static final int MESSAGE_COUNT_DOWN = 1003;
    private static final int MESSAGE_JUDGE = 1004;
    private static final int MESSAGE_ClEAR_SID = 1005;
    private static final int MESSAGE_REGISTERED_DEVICES = 1008;
    private static final int MESSAGE_DISCOVERY_TIMEOUT = 1009;

    /**
     * Used as the start flag for discoverSubclass, as the request code for the failure screen, and
     * as the last argument of the registered-device query.
     */
    private static final int MAX_VALUE_ONE = 1;
    /**
     * Flag passed to discoverSubclass to stop discovery; sent on every exit path.
     */
    private static final int DISCOVERY_STOP = 0;

    /**
     * When the screen is spread, the cancel button is half of (screen width minus 32 dp). For
     * example, on a 2200 px screen where 32 dp converts to 96 px, the width is (2200 - 96) * 0.5 =
     * 1052 px.
     */
    private static final float SCREEN_WIDTH_FACTOR = 0.5f;
    private static final int LAYOUT_MARGIN_SPACE = 32;

    /**
     * Sent for device_Added events; it shares the bind-event path in the handler.
     */
    private static final int MESSAGE_DISPATCH_SUCCESS = 1002;

    /**
     * The timer runs (60 + 1) * 1000 = 61000 ms, so the first tick can still show 60 before the
     * count falls to 1.
     */
    private static final int TIME_LIMIT = 60;
    private static final long COUNT_DOWN_INTERVAL = 1000L;
    /**
     * The pending-device query fires 10 s before the countdown ends, so property answers can still
     * raise the success count before MESSAGE_JUDGE is handled.
     */
    private static final long DISCOVERY_TIMEOUT = 50000L;
    /**
     * Sizes in dp applied by adjustCountDownLayout: 115 for the count frame, 65 for the count text
     * and circle image inside it.
     */
    private static final int LOCK_LAYOUT_WIDTH = 115;
    private static final int LOCK_LAYOUT_HEIGHT = 115;
    private static final int LOCK_LAYOUT_CHILD_WIDTH = 65;
    private static final int LOCK_LAYOUT_CHILD_HEIGHT = 65;

    /**
     * User id read from internal storage under "last_id"; it is only used in add reports.
     */
    private String userId;
    /**
     * Id of the bridge, from the intent. Data-change and offline events are acted on only when
     * they carry this id.
     */
    private String deviceId;
    private String deviceName;
    /**
     * Product id of the sub-device being added, taken from the help entity's device id. The value
     * "0" switches on discover-all mode.
     */
    private String productId;

    private MainHelpEntity helpEntity;
    private HwButton cancelButton;
    private WebView webView;
    private BridgeWebViewClient webViewClient;
    private ProgressChromeClient chromeClient;
    private LinearLayout errorLayout;
    private ProgressBar progressBar;
    private FrameLayout countLayout;
    private TextView countDownText;
    private ImageView animCircleView;
    private LinearLayout helpLayout;
    private TextView countDownTipText;
    /**
     * Number of distinct device ids counted as added. It is raised only together with an add to
     * addedDeviceIds, so one device id is counted at most once.
     */
    private int successCount = 0;
    /**
     * Static so that ClearSidCallback and getHandler can reach it. Each initData replaces it with
     * a handler bound to the new activity.
     */
    private static CountDownHandler handler;
    /**
     * True when productId is "0". Any product under the bridge may then count, and the countdown
     * end, not the first success, decides the result.
     */
    private boolean isDiscoveryAll = false;
    private RelativeLayout titleLayout;
    /**
     * Passed to every discoverSubclass start and stop call so that each result clears the control
     * sid.
     */
    private ResultCallback14 discoveryCallback;
    private ImageView backButton;
    private TextView titleText;
    private String helpDeviceId;
    private String helpDesc;
    private String helpUrl;
    /**
     * Device id to device info for every bind or add event. A null info is stored as well. An
     * entry is removed once the device passes the gateway and product check, either on an online
     * status or through the 50 s property query.
     */
    private Map<String, DeviceInfoEntity> pendingDeviceInfos;
    /**
     * Serial numbers of registered devices that came online without being pending or matched. A
     * later discovery report carrying one of these serials counts as a success.
     */
    private List<String> pendingSns;
    /**
     * Device ids already counted; it keeps successCount from counting one id twice.
     */
    private List<String> addedDeviceIds;
    /**
     * Registered device ids picked out by a discovery report. The next non-offline status for such
     * an id removes it and counts it as a success.
     */
    private List<String> matchedDeviceIds;
    /**
     * Registered devices under the bridge, filled asynchronously through
     * MESSAGE_REGISTERED_DEVICES. Until that arrives it is null, and serial matching and queueing
     * are skipped.
     */
    private List<AiLifeDeviceEntity> deviceList;

    /**
     *  锁rule配置文件
     */
    private static final String BRIDGE_LOCK_ALL_RULE_PATH = "bridge/lock_rule.json";

    /**
     * Posts MESSAGE_ClEAR_SID on every discovery start or stop result, whatever the error code, so
     * the control sid is cleared from the handler.
     */
    private static class ClearSidCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String errorMsg, Object data) {
            handler.sendEmptyMessage(MESSAGE_ClEAR_SID);
        }
    }

    /**
     * Hides the progress bar from 80 percent onward; below that it shows the bar and sets it to
     * the current percentage.
     */
    private class ProgressChromeClient extends WebChromeClient {

        private ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress >= 80) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * Remembers the URL of the page being loaded, so that a navigation request to that same URL
     * reloads the page.
     */
    private class BridgeWebViewClient extends BaseWebViewClient {
        private String currentUrl;

        BridgeWebViewClient(String url) {
            currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                // Script that stretches every img element to full width with automatic height, so
                // help images fit the web view width.
                String strJs = "javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');"
                        + "for(var i = 0; i<imgs.length; i++){" + "imgs[i].style.width = '100%';"
                        + "imgs[i].style.height = 'auto';}}showNormalSize();";
                view.loadUrl(strJs);
                // The same script is also passed to the analytics instrumentation hook.
                WebViewInstrumentation.loadUrl(view, strJs);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Updated on each page start, so the same-URL check in shouldOverrideUrlLoading
            // compares against the latest page.
            currentUrl = url;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                LogUtil.warnWithFile(true, TAG, "resourceError is null");
                return;
            }
            int errorCode = error.getErrorCode();
            switch (errorCode) {
                // For the listed error codes, the web view is taken out of the help area and the
                // placeholder is shown in the error layout. The placeholder is removed before it
                // is added, so it never ends up attached twice.
                case -11:
                case -8:
                case -6:
                case -4:
                case -2:
                    // If the help area, the placeholder or the error layout is absent, nothing is
                    // swapped.
                    if (getHelpLayout() == null || getPlaceholderViewForHelp() == null
                            || getErrorLayout() == null) {
                        break;
                    }
                    getHelpLayout().removeView(getWebView());
                    getErrorLayout().removeView(getPlaceholderViewForRemove());
                    getErrorLayout().addView(getPlaceholderViewForAdd());
                    getErrorLayout().setVisibility(View.VISIBLE);
                    break;
                default:
                    // For any other error code, the placeholder is detached and the error layout
                    // hidden, leaving the web view in place.
                    if (getPlaceholderViewForRemove() != null && getErrorLayout() != null) {
                        getErrorLayout().removeView(getPlaceholderViewForRemove());
                        getErrorLayout().setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (error != null) {
                // Certificate handling is delegated to CertificateUtil with the SSL handler and
                // this activity as context.
                CertificateUtil.verifyWebViewCertificate(handler, error, AddBridgeSubclassDeviceCountDownActivity.this);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null || view == null) {
                LogUtil.warnWithFile(true, TAG, "shouldOverrideUrlLoading param is empty");
                // Returning true tells the web view not to load this request.
                return true;
            }
            if (request.getUrl() != null && TextUtils.equals(currentUrl, request.getUrl().toString())) {
                // A request for the URL already shown triggers a reload; the base class then still
                // decides the return value.
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Forwards each message id to the activity it receives as a parameter, and owns the countdown
     * value shown on screen.
     */
    private static class CountDownHandler extends WeakHandler2<AddBridgeSubclassDeviceCountDownActivity> {
        /**
         * The value is shown first and then lowered, so successive ticks display 60, 59, 58 and so
         * on. resetCountdown restores 60 on retry.
         */
        private int countDown = TIME_LIMIT;

        CountDownHandler(AddBridgeSubclassDeviceCountDownActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(AddBridgeSubclassDeviceCountDownActivity activity, Message msg) {
            // Messages are dropped once no activity is passed in.
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_BRIDGE_ADD:
                case MESSAGE_DISPATCH_SUCCESS:
                    activity.handleBridgeAddMessage(msg);
                    break;
                case MESSAGE_COUNT_DOWN:
                    activity.updateCountDownText(countDown);
                    countDown--;
                    break;
                case MESSAGE_JUDGE:
                    // Sent when the timer finishes. With zero successes the failure screen is
                    // opened; otherwise the screen finishes through the success path.
                    if (activity.getSuccessCount() == 0) {
                        activity.handleTimeout();
                    } else {
                        activity.finishWithSuccessResult();
                    }
                    break;
                case MESSAGE_BRIDGE_ONLINE:
                    activity.handleBridgeOnlineMessage(msg);
                    break;
                case MESSAGE_ClEAR_SID:
                    DeviceManager.getInstance().clearControlSid();
                    break;
                case MESSAGE_REGISTERED_DEVICES:
                    // Replaces any earlier list with the registered devices delivered by the query
                    // started in initData.
                    activity.deviceList = TypeConverter.convertToList(msg.obj, AiLifeDeviceEntity.class);
                    break;
                case MESSAGE_DISCOVERY_TIMEOUT:
                    // Fires 50 s after a start or retry, unless finishWithSuccessResult removed it
                    // first.
                    activity.queryPendingDevices();
                    break;
                case MESSAGE_DEVICE_CHANGED:
                    activity.handleDeviceChanged(msg);
                    break;
                default:
                    break;
            }
        }

        /**
         * 恢复计数
         */
        public void resetCountdown() {
            countDown = TIME_LIMIT;
        }
    }

    /**
     * Turns each of the four registered EventBus actions into a handler message carrying the event
     * intent. Events with no action or no intent are dropped.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent event) {
            if (event == null) {
                return;
            }

            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            switch (action) {
                case "device_Added":
                    // device_Added and bind_Device both end in handleBridgeAddMessage through
                    // different what-codes.
                    dispatchToHandler(intent, MESSAGE_DISPATCH_SUCCESS);
                    break;
                case "device_Status":
                    dispatchToHandler(intent, MESSAGE_BRIDGE_ONLINE);
                    break;
                case "bind_Device":
                    dispatchToHandler(intent, MESSAGE_BRIDGE_ADD);
                    break;
                case "device_Data_Changed":
                    dispatchToHandler(intent, MESSAGE_DEVICE_CHANGED);
                    break;
                default:
                    break;
            }
        }

        // Attaches the intent as msg.obj. Each handle method then checks that the object is an
        // Intent before reading its entity_key extra.
        private void dispatchToHandler(Intent intent, int msgId) {
            Message msg = getHandler().obtainMessage(msgId);
            msg.obj = intent;
            msg.sendToTarget();
        }
    };

    /**
     * getHandler is only read inside the callbacks, which run after start() in initData, and by
     * then the handler exists. Each tick posts MESSAGE_COUNT_DOWN and the finish posts
     * MESSAGE_JUDGE.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(
            (TIME_LIMIT + 1) * COUNT_DOWN_INTERVAL, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = getHandler().obtainMessage(MESSAGE_COUNT_DOWN);
            msg.sendToTarget();
        }

        @Override
        public void onFinish() {
            getHandler().sendEmptyMessage(MESSAGE_JUDGE);
        }
    };

    private static AddBridgeSubclassDeviceCountDownActivity.CountDownHandler getHandler() {
        return handler;
    }

    /**
     * Reacts only to data changes of the bridge itself and passes its service list on to
     * handleServiceDiscovery.
     */
    private void handleDeviceChanged(Message msg) {
        if (msg == null) {
            LogUtil.warnWithFile(true, TAG, "handleDeviceChangedMessage parameter error");
            return;
        }
        Object object = msg.obj;
        if (!(object instanceof Intent)) {
            LogUtil.warnWithFile(true, TAG, "handleDeviceChangedMessage object parameter error");
            return;
        }

        Serializable serializableExtra = new SafeIntent((Intent) object).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return;
        }

        AiLifeDeviceEntity hiLinkDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
        String tempDeviceId = hiLinkDeviceEntity.getDeviceId();
        if (!TextUtils.equals(tempDeviceId, deviceId)) {
            return;
        }
        handleServiceDiscovery(hiLinkDeviceEntity);
    }

    /**
     * Shows the value handed over by CountDownHandler before that value is lowered.
     */
    private void updateCountDownText(int countDown) {
        countDownText.setText(String.valueOf(countDown));
    }

    /**
     * Used for product ids 113B, 113C and 113D. It shows the progress bar and help area, hides the
     * tip text, and enlarges the count frame and its children. Each size is applied only when the
     * parent's layout params are of the expected class.
     */
    private void adjustCountDownLayout() {
        progressBar.setVisibility(View.VISIBLE);
        helpLayout.setVisibility(View.VISIBLE);
        countDownTipText.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = countLayout.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).width = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_WIDTH);
            ((LinearLayout.LayoutParams) layoutParams).height = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_HEIGHT);
        }
        layoutParams = countDownText.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).width = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_CHILD_WIDTH);
            ((FrameLayout.LayoutParams) layoutParams).height = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_CHILD_HEIGHT);
        }
        layoutParams = animCircleView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).width = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_CHILD_WIDTH);
            ((FrameLayout.LayoutParams) layoutParams).height = LayoutSizeUtil.dpToPxFor(this, LOCK_LAYOUT_CHILD_HEIGHT);
        }
    }

    /**
     * Handles bind and add events: it records the new device as pending and, for product id 113L,
     * renames the device and pushes the rules from the asset.
     */
    private void handleBridgeAddMessage(Message msg) {
        if (msg == null) {
            LogUtil.warnWithFile(true, TAG, "disposeBridgeSubclassAddMessage parameter error");
            return;
        }

        Object object = msg.obj;
        if (!(object instanceof Intent)) {
            LogUtil.warnWithFile(true, TAG, "disposeBridgeSubclassAddMessage object parameter error");
            return;
        }
        Serializable serializableExtra = new SafeIntent((Intent) object).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            LogUtil.warnWithFile(true, TAG, "serializableExtra parameter error");
            return;
        }
        AiLifeDeviceEntity hiLinkDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
        // The info is stored even when null. In handleDeviceOnline a null info gives a null
        // product id, which passes the product check only in discover-all mode.
        pendingDeviceInfos.put(hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity.getDeviceInfo());
        if (hiLinkDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        // For product id 113L, the new device is renamed to deviceName in the current home, with
        // the result ignored, and the asset rules are then pushed for its id.
        if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "113L")) {
            String homeId = DataBaseApi.getCurrentHomeId();
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(deviceName);
            DeviceApi.modifyDeviceName(homeId, hiLinkDeviceEntity.getDeviceId(), modifyDeviceNameEntity, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                }
            });
            loadLockRules(hiLinkDeviceEntity.getDeviceId());
        }
    }

    /**
     * 加载规则
     * @param deviceId 设备Id
     */
    private void loadLockRules(String deviceId) {
        // Reads the whole asset with one read call sized by available(). An empty asset or an
        // immediate end of stream adds no rules. Read and parse errors are logged and stop the
        // load. The stream is closed in finally whether or not a step fails.
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(BRIDGE_LOCK_ALL_RULE_PATH);
            byte[] builder = new byte[inputStream.available()];
            if (builder.length == 0) {
                return;
            }
            int read = inputStream.read(builder);
            if (read == -1) {
                return;
            }
            String rule = new String(builder, StandardCharsets.UTF_8);
            JSONArray jsonArray = JSON.parseArray(rule);
            if (jsonArray != null) {
                addRulesFromArray(deviceId, jsonArray);
            }
        } catch (IOException | JSONException | NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "inputStream IOException");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException exception) {
                LogUtil.errorWithFile(true, TAG, "finally inputStream IOException");
            }
        }
    }

    /**
     * 将规则文件中的规则添加至规则库
     * @param deviceId 要添加的规则的设备Id
     * @param jsonArray 规则数组
     */
    private void addRulesFromArray(String deviceId, JSONArray jsonArray) {
        // Null elements, elements that do not parse, and rules without a conditions list are
        // skipped. Each remaining rule goes to updateRule, and its result is ignored.
        for (Object object : jsonArray) {
            if (object == null) {
                continue;
            }
            RuleInfoEntity entity = buildRuleEntity(deviceId, object);
            if (entity == null) {
                continue;
            }
            List<BaseConditionEntity> baseConditionEntityList = entity.getConditions();
            if (baseConditionEntityList == null) {
                continue;
            }
            DeviceController.getInstance().updateRule(entity, (code, msg, data) -> {
            });
        }
    }

    /**
     * 创建规则实体
     * @param object 规则原始数据
     * @param deviceId 要添加的规则的设备Id
     * @param <T> 规则原始数据类型
     * @return 规则实体
     */
    private <T> RuleInfoEntity buildRuleEntity(String deviceId, T object) {
        // The element is serialized and parsed into a RuleInfoEntity. Only a JSONObject element
        // gets the device-specific edits; any other element is returned as first parsed.
        String behaviorSting = JSON.toJSONString(object);
        RuleInfoEntity ruleInfoEntity = JsonUtil.getInstance().parseObject(behaviorSting, RuleInfoEntity.class);
        if (!(object instanceof JSONObject) || ruleInfoEntity == null) {
            return ruleInfoEntity;
        }
        JSONObject jsonObject = (JSONObject) object;
        // The rule author is set to the current home id.
        ruleInfoEntity.setAuthor(DataBaseApi.getCurrentHomeId());
        String resultName = ruleInfoEntity.getName();
        // Requires a device id of at least 8 characters. For example, id "ab12cd34ef" with rule
        // name "Alarm" gives the name "ab12cd34Alarm".
        String preName = deviceId.substring(0, 8);
        String name = preName + resultName;
        ruleInfoEntity.setName(name);
        // Conditions and actions from the first parse are replaced by lists parsed directly from
        // the raw object. A missing conditions array yields null, and addRulesFromArray then skips
        // the rule.
        ruleInfoEntity.setConditions(parseConditionEntities(jsonObject));
        ruleInfoEntity.setActions(parseActionEntities(deviceId, jsonObject));
        List<BaseConditionEntity> baseConditionEntityList = ruleInfoEntity.getConditions();
        if (baseConditionEntityList == null) {
            return ruleInfoEntity;
        }
        // Each device-data condition that has device info is pointed at the new device id.
        for (BaseConditionEntity baseConditionEntity : baseConditionEntityList) {
            if (baseConditionEntity instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity conditionDeviceDataEntity = (ConditionDeviceDataEntity) baseConditionEntity;
                if (conditionDeviceDataEntity.getDeviceInfo() != null) {
                    conditionDeviceDataEntity.getDeviceInfo().setDeviceId(deviceId);
                }
            }
        }
        return ruleInfoEntity;
    }

    /**
     * Handles status events. An offline bridge closes the screen. Any status other than "offline",
     * including a null one, goes to handleDeviceOnline.
     */
    private void handleBridgeOnlineMessage(Message msg) {
        if (msg == null) {
            LogUtil.warnWithFile(true, TAG, "disposeBridgeSubclassOnlineMessage parameter error");
            return;
        }
        Object object = msg.obj;

        if (!(object instanceof Intent)) {
            LogUtil.warnWithFile(true, TAG, "disposeBridgeSubclassOnlineMessage object parameter error");
            return;
        }

        Serializable serializableExtra = new SafeIntent((Intent) object).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity hiLinkDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
        String status = hiLinkDeviceEntity.getStatus();
        if (TextUtils.equals(status, "offline")) {
            if (TextUtils.equals(deviceId, hiLinkDeviceEntity.getDeviceId())) {
                finish();
            }
        } else {
            handleDeviceOnline(hiLinkDeviceEntity);
        }
    }

    private int getSuccessCount() {
        return successCount;
    }

    /**
     * Stops discovery and drops the pending 50 s query. In discover-all mode with successes the
     * result is "success" plus the count. Otherwise the flag is "cancel", and in single-product
     * mode a success is reported through reportAddFailure with cause SUCCESS.
     */
    private void finishWithSuccessResult() {
        BridgeDeviceManager.discoverSubclass(discoveryCallback, DISCOVERY_STOP, productId);
        if (handler.hasMessages(MESSAGE_DISCOVERY_TIMEOUT)) {
            handler.removeMessages(MESSAGE_DISCOVERY_TIMEOUT);
        }
        Intent intent = new Intent();
        if (isDiscoveryAll && successCount > 0) {
            intent.putExtra("result_flag", "success");
            intent.putExtra("count", successCount);
        } else {
            if (successCount > 0) {
                reportAddFailure("SUCCESS");
            }
            intent.putExtra("result_flag", "cancel");
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Stops discovery, reports TIMEOUT and opens the failure screen for a result. The screen
     * itself stays open, and onActivityResult decides what happens next.
     */
    private void handleTimeout() {
        BridgeDeviceManager.discoverSubclass(discoveryCallback, DISCOVERY_STOP, productId);
        reportAddFailure("TIMEOUT");
        Intent intent = new Intent();
        intent.setClass(this, AddBridgeDeviceFailureActivity.class);
        intent.putExtra("sendAddingBridgeDeviceProdId", productId);
        NormalStartActivityUtil.startActivityForResult(this, intent, MAX_VALUE_ONE, null);
    }

    /**
     * Looks for "discovery" services on the bridge entity. A serial already in pendingSns counts
     * as a success and is dequeued; any other non-empty serial is matched against registered
     * devices.
     */
    private void handleServiceDiscovery(AiLifeDeviceEntity hiLinkDeviceEntity) {
        List<ServiceEntity> serviceEntities = hiLinkDeviceEntity.getServices();
        if (serviceEntities == null) {
            return;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceId(), "discovery")) {
                DiscoveryEntity discoveryEntity = new DiscoveryEntity();
                discoveryEntity.parseJsonData(serviceEntity.getData());
                if (TextUtils.isEmpty(discoveryEntity.getSn())) {
                    continue;
                }
                if (pendingSns.contains(discoveryEntity.getSn())) {
                    if (!addedDeviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
                        // The entity here is the bridge, so the id recorded is the bridge's own
                        // id. A second queued serial dequeues its serial but does not raise
                        // successCount again.
                        addedDeviceIds.add(hiLinkDeviceEntity.getDeviceId());
                        successCount++;
                    }
                    pendingSns.remove(discoveryEntity.getSn());
                    if (!isDiscoveryAll) {
                        finishWithSuccessResult();
                    }
                } else {
                    matchDiscoveredDevices(discoveryEntity);
                }
            }
        }
    }

    /**
     * Since && binds tighter than ||, a registered device matches when both its serial and product
     * id agree. In discover-all mode, any registered device not yet matched is also added, so a
     * single report matches every registered device.
     */
    private void matchDiscoveredDevices(DiscoveryEntity discoveryEntity) {
        if (deviceList == null) {
            return;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceList) {
            if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
                continue;
            }
            if (TextUtils.equals(discoveryEntity.getSn(), aiLifeDeviceEntity.getDeviceInfo().getSn())
                    && TextUtils.equals(productId, aiLifeDeviceEntity.getDeviceInfo().getProductId())
                    || (isDiscoveryAll && !matchedDeviceIds.contains(aiLifeDeviceEntity.getDeviceId()))) {
                matchedDeviceIds.add(aiLifeDeviceEntity.getDeviceId());
            }
        }
    }

    /**
     * For each pending device id, asks for device properties. Each answer with code 0 goes
     * straight to handleDevicePropertySuccess from the callback, not through the handler.
     */
    private void queryPendingDevices() {
        if (pendingDeviceInfos != null && !pendingDeviceInfos.isEmpty()) {
            Iterator<String> iterator = pendingDeviceInfos.keySet().iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                DeviceController.getInstance().getDevicePropertyByDeviceId(true, id, (code, msg, data) -> {
                    if (code != 0) {
                        return;
                    }
                    handleDevicePropertySuccess(data);
                });
            }
        }
    }

    /**
     * Three cases. A pending device counts only if the gateway check and the product check pass,
     * otherwise it stays pending. A matched device is dequeued and counted. A registered device
     * that is neither has its serial queued for a later discovery report, and the method returns
     * without counting.
     */
    private void handleDeviceOnline(AiLifeDeviceEntity hiLinkDeviceEntity) {
        boolean isExecute = true;
        if (pendingDeviceInfos.containsKey(hiLinkDeviceEntity.getDeviceId())) {
            DeviceInfoEntity pendingInfo = pendingDeviceInfos.get(hiLinkDeviceEntity.getDeviceId());
            String id = pendingInfo == null ? null : pendingInfo.getProductId();
            String gatewayId = hiLinkDeviceEntity.getGatewayId();
            CommonLibUtil.toHashString(gatewayId);
            // For example, a pending device with product P, where productId is also P, passes once
            // checkGateWallId accepts the bridge id and this gateway id. In discover-all mode any
            // product passes.
            isExecute = BridgeDeviceManager.checkGateWallId(deviceId, gatewayId) && (TextUtils.equals(id, productId)
                    || isDiscoveryAll);
            if (isExecute) {
                pendingDeviceInfos.remove(hiLinkDeviceEntity.getDeviceId());
            }
        } else if (matchedDeviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
            matchedDeviceIds.remove(hiLinkDeviceEntity.getDeviceId());
        } else {
            if (deviceList == null) {
                return;
            }
            for (AiLifeDeviceEntity entity : deviceList) {
                if (entity == null || entity.getDeviceInfo() == null) {
                    continue;
                }
                if (!TextUtils.equals(entity.getDeviceId(), hiLinkDeviceEntity.getDeviceId())) {
                    continue;
                }
                // Queues the serial at most once, and only for the wanted product or in
                // discover-all mode.
                if ((productId.equals(entity.getDeviceInfo().getProductId()) || isDiscoveryAll)
                        && !pendingSns.contains(entity.getDeviceInfo().getSn())) {
                    pendingSns.add(entity.getDeviceInfo().getSn());
                }
            }
            return;
        }
        if (!isExecute) {
            return;
        }
        if (!addedDeviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
            addedDeviceIds.add(hiLinkDeviceEntity.getDeviceId());
            successCount++;
        }
        // In single-product mode the first counted device ends the screen at once.
        if (!isDiscoveryAll) {
            finishWithSuccessResult();
        }
    }

    /**
     * Applies the same gateway and product check as handleDeviceOnline to a queried device, and
     * counts it once when it passes.
     */
    private void handleDevicePropertySuccess(Object data) {
        if (!(data instanceof AiLifeDeviceEntity)) {
            LogUtil.warnWithFile(true, TAG, "handleDevicePropertySuccess data invalid");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) data;
        String id = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        String gatewayId = aiLifeDeviceEntity.getGatewayId();
        CommonLibUtil.toHashString(gatewayId);
        if (BridgeDeviceManager.checkGateWallId(deviceId, gatewayId)
                && (TextUtils.equals(id, productId) || isDiscoveryAll)) {
            pendingDeviceInfos.remove(aiLifeDeviceEntity.getDeviceId());
            if (!addedDeviceIds.contains(aiLifeDeviceEntity.getDeviceId())) {
                addedDeviceIds.add(aiLifeDeviceEntity.getDeviceId());
                successCount++;
            }
            if (!isDiscoveryAll) {
                finishWithSuccessResult();
            }
        }
    }

    /**
     * Missing intent or help entity finishes the screen. The product id and the help device id
     * both come from the entity's device id.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.errorWithFile(true, TAG, "intent is empty");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        helpUrl = safeIntent.getStringExtra("sendBridgeDeviceHelpDescUrl");
        deviceId = safeIntent.getStringExtra("sendBridgeDeviceIdKey");
        Serializable serializable = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
        if (!(serializable instanceof MainHelpEntity)) {
            LogUtil.warnWithFile(true, TAG, "intent serializable error");
            finish();
            return;
        }
        helpEntity = (MainHelpEntity) serializable;
        deviceName = DeviceInfoUtils.getDeviceNameSpreading(helpEntity);
        productId = helpEntity.getDeviceId();
        helpDeviceId = helpEntity.getDeviceId();
        helpDesc = helpEntity.getHelpDesc();
        // Without a URL extra, a help device id of "0" uses helpDesc as the URL. Otherwise the
        // cloud root path is prefixed, e.g. helpDesc "P1/help.html" becomes root + "P1/help.html".
        if (TextUtils.isEmpty(helpUrl)) {
            helpUrl = TextUtils.equals(helpDeviceId, "0") ? helpDesc
                    : IotHostManager.getInstance().getCloudUrlRootPath() + helpDesc;
        }
    }

    /**
     * Sends no report in discover-all mode. Otherwise it reports the given cause code with empty
     * serial and, when a help entity exists, an empty place.
     */
    private void reportAddFailure(String causeCode) {
        if (isDiscoveryAll) {
            return;
        }
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setUserId(userId);
        deviceAddInfo.setProductId(productId);
        if (helpEntity != null) {
            deviceAddInfo.setDeviceModel(helpEntity.getDeviceModel());
            deviceAddInfo.setDeviceType(helpEntity.getDeviceTypeId());
            deviceAddInfo.setDevicePlace("");
        }
        deviceAddInfo.setCauseCode(causeCode);
        deviceAddInfo.setFailDescription("OTHTER");
        deviceAddInfo.setDeviceSn("");
        DeviceAddReporter.reportAddDeviceResult(deviceAddInfo);
    }

    /**
     * Recomputes the cancel button width, since the spread state and screen width can change with
     * the configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initCancelButtonWidth();
    }

    /**
     * On a spread screen the button is half the width left after the margin; otherwise it fills
     * its parent. Nothing changes if the button, its layout params or the display metrics are
     * missing.
     */
    private void initCancelButtonWidth() {
        if (cancelButton == null) {
            LogUtil.warnWithFile(true, TAG, "mButton == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = cancelButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        DisplayMetrics displayMetrics = LayoutSizeUtil.getRealMetrics2(this);
        if (displayMetrics == null) {
            LogUtil.warnWithFile(true, TAG, "displayMetrics == null");
            return;
        }
        if (LayoutSizeUtil.isScreenSpreaded(this)) {
            int width = LayoutSizeUtil.dpToPxFor(this, LAYOUT_MARGIN_SPACE);
            layoutParams.width = (int) ((displayMetrics.widthPixels - width) * SCREEN_WIDTH_FACTOR);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        cancelButton.setLayoutParams(layoutParams);
    }

    /**
     * Data is read before the views are built, because initView needs productId, deviceName and
     * helpUrl; listeners are attached once the views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initListener();
    }

    private void initData() {
        readIntentExtras();
        if (TextUtils.equals(productId, "0")) {
            isDiscoveryAll = true;
        }
        discoveryCallback = new ClearSidCallback();
        // Created before the timer and the registered-device query start, since both post messages
        // to it.
        handler = new CountDownHandler(this);
        pendingDeviceInfos = new HashMap<>();
        matchedDeviceIds = new ArrayList<>();
        pendingSns = new ArrayList<>();
        addedDeviceIds = new ArrayList<>();
        userId = DataBaseApi.getInternalStorage("last_id");
        // Registered devices arrive asynchronously. Errors or null data leave deviceList null, and
        // serial matching is then skipped.
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, deviceId,
                ((errorCode, msg, data) -> {
                    if (errorCode != 0 || data == null) {
                        return;
                    }
                    Message message = handler.obtainMessage(MESSAGE_REGISTERED_DEVICES);
                    message.obj = data;
                    message.sendToTarget();
                }), MAX_VALUE_ONE);
        if (!isDiscoveryAll) {
            DeviceAddReporter.reportAddDeviceRequest(buildAddParams());
        }

        // Discovery is not started for products that DeviceRules treats as special; in
        // discover-all mode it starts with an empty product id.
        if (!DeviceRules.isSpecial113Product(productId)) {
            BridgeDeviceManager.discoverSubclass(discoveryCallback, MAX_VALUE_ONE,
                    isDiscoveryAll ? "" : productId);
        }
        countDownTimer.start();
        // Posted only after the timer starts, so the query runs about 10 s before the countdown
        // ends.
        handler.sendEmptyMessageDelayed(MESSAGE_DISCOVERY_TIMEOUT, DISCOVERY_TIMEOUT);

        // Only these four actions reach eventListener; onDestroy unregisters it.
        EventBus.register(eventListener, 0, "bind_Device", "device_Added",
                "device_Status", "device_Data_Changed");
    }

    private void initListener() {
        backButton.setOnClickListener(this::onBackClick);
        cancelButton.setOnClickListener(this::onCancelButtonClick);
    }

    /**
     * Back and cancel both stop discovery, report CANCEL and finish without setting a result.
     */
    private void onBackClick(View view) {
        BridgeDeviceManager.discoverSubclass(discoveryCallback, DISCOVERY_STOP, productId);
        reportAddFailure("CANCEL");
        finish();
    }

    private void onCancelButtonClick(View button) {
        BridgeDeviceManager.discoverSubclass(discoveryCallback, DISCOVERY_STOP, productId);
        reportAddFailure("CANCEL");
        finish();
    }

    /**
     * Builds the title, sizes the cancel button and starts the circle animation. Product id 113L
     * gets its own tip text, and product ids 113B, 113C and 113D get an embedded help page.
     */
    @SuppressLint("JavascriptInterface")
    private void initView() {
        setContentView(R.layout.activity_add_bridge_device_count_down);
        titleLayout = findViewById(R.id.bridge_subclass_add_title);
        helpLayout = findViewById(R.id.bridge_subclass_device_help);
        errorLayout = findViewById(R.id.ll_et_work_error);
        progressBar = findViewById(R.id.bridge_subclass_device_pb);
        countLayout = findViewById(R.id.bridge_subclass_count_layout);
        backButton = titleLayout.findViewById(R.id.common_title_back);
        titleText = titleLayout.findViewById(R.id.common_title_text);
        cancelButton = findViewById(R.id.bridge_subclass_device_btn_cancel);
        initCancelButtonWidth();
        countDownText = findViewById(R.id.bridge_subclass_count_text);
        if (!TextUtils.isEmpty(deviceName)) {
            titleText.setText(getString(R.string.add_device_guide_pre_title, deviceName));
        }
        animCircleView = findViewById(R.id.anim_circle);
        Animation animCircle = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device_small);
        animCircleView.setAnimation(animCircle);
        countDownTipText = findViewById(R.id.bridge_count_down_tip);
        if (TextUtils.equals(productId, "113L")) {
            countDownTipText.setText(R.string.bridge_device_adding2);
        }
        if (TextUtils.equals(productId, "113D")
                || TextUtils.equals(productId, "113C")
                || TextUtils.equals(productId, "113B")) {
            if (!TextUtils.isEmpty(helpUrl)) {
                // String.replace swaps every occurrence, so "root/P1/help.html" becomes
                // "root/P1/help2.html".
                helpUrl = helpUrl.replace("help", "help2");
            }
            adjustCountDownLayout();
            initWebView();
        }
    }

    /**
     * The web view is built on the application context with JavaScript on and file, content and
     * geolocation access off. Pages can call only the annotated isDarkMode and getAppLanguageSync
     * methods of this activity.
     */
    private void initWebView() {
        webView = new WebView(AppGlobals.getAppContext());
        webViewClient = new BridgeWebViewClient(helpUrl);
        chromeClient = new ProgressChromeClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.addJavascriptInterface(this, "hilink");

        // Allows mixed HTTP and HTTPS content in compatibility mode.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        //删除系统默认的JavascriptInterface
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Removes the three interface names listed here before the page loads.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        helpLayout.addView(webView);
        // The view is attached before these checks, so it stays in the layout even when nothing is
        // loaded.
        if (TextUtils.isEmpty(helpDesc)) {
            return;
        }
        // Loads only when helpDesc looks like a help page for this device, or when the help device
        // id is "0".
        if (isHelpPageUrl(helpDesc) || TextUtils.equals(helpDeviceId, "0")) {
            webView.loadUrl(helpUrl);
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns the two region tokens joined by a vertical bar.
        return "ZH" + "|" + "FOREIGNCLOUD";
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtil.isDarkMode();
    }

    @Override
    @JavascriptInterface
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }

    /**
     * Compares the trimmed URL. For example, with help device id "P1", " P1/help.html " passes,
     * while "P2/help.html" and "P1/help2.html" do not.
     */
    private boolean isHelpPageUrl(String url) {
        return !TextUtils.isEmpty(url) && url.trim().endsWith("/help.html")
                && !TextUtils.isEmpty(helpDeviceId) && url.trim().startsWith(helpDeviceId);
    }

    /**
     * Payload for the add-request report, with manual add mode and empty discover mode and serial.
     */
    private DeviceAddInfo buildAddParams() {
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setUserId(userId);
        deviceAddInfo.setProductId(productId);
        if (helpEntity != null) {
            deviceAddInfo.setDeviceModel(helpEntity.getDeviceModel());
            deviceAddInfo.setDeviceType(helpEntity.getDeviceTypeId());
        }
        deviceAddInfo.setAddMode("manual");
        deviceAddInfo.setDiscoverMode("");
        deviceAddInfo.setDeviceSn("");
        return deviceAddInfo;
    }

    /**
     * Every element is parsed as a push action. When a push action has a click-action parameter,
     * its intent is set to the template with the device id filled in. Broken elements are logged
     * and skipped, and a missing array returns null.
     */
    private List<BaseActionEntity> parseActionEntities(String deviceId, JSONObject jsonObject) {
        JSONArray actionsArray = FastJsonUtils.getJsonArray(jsonObject, "actions");
        if (actionsArray == null) {
            return null;
        }
        List<BaseActionEntity> baseActionEntities = new ArrayList<>(actionsArray.size());
        for (int i = 0; i < actionsArray.size(); i++) {
            try {
                JSONObject item = actionsArray.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                ActionPushEntity actionPushEntity = JsonUtil.getInstance()
                        .parseObject(item.toJSONString(), ActionPushEntity.class);
                if (actionPushEntity == null) {
                    continue;
                }
                if (actionPushEntity.getPushInfo() != null && actionPushEntity.getPushInfo().getClickAction() != null
                        && actionPushEntity.getPushInfo().getClickAction().getParameter() != null) {
                    // Only the {deviceId} placeholder is replaced; the rest of the URI stays
                    // fixed.
                    String intentData = "intent://push.smarthome.example/push_data"
                            + "?action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end";
                    intentData = intentData.replace("{deviceId}", deviceId);
                    actionPushEntity.getPushInfo().getClickAction().getParameter().setIntent(intentData);
                }
                baseActionEntities.add(actionPushEntity);
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
                LogUtil.errorWithFile(true, TAG, "initBaseActionEntities exception");
            }
        }
        return baseActionEntities;
    }

    /**
     * 解析生成规则库的“若”
     * @param jsonObject 规则jsonObject
     * @return 返回生成的“若”规则对象
     */
    private List<BaseConditionEntity> parseConditionEntities(JSONObject jsonObject) {
        // Every condition element is parsed as a device-data condition, so buildRuleEntity can
        // then set the device id on each one.
        JSONArray conditionsArray = JsonUtil.getInstance().getJsonArray(jsonObject, "conditions");
        if (conditionsArray == null) {
            return null;
        }
        List<BaseConditionEntity> baseConditionEntities = new ArrayList<>(conditionsArray.size());
        for (int i = 0; i < conditionsArray.size(); i++) {
            try {
                JSONObject item = conditionsArray.getJSONObject(i);
                if (item == null) {
                    continue;
                }
                ConditionDeviceDataEntity conditionDeviceDataEntity = JSON
                        .parseObject(item.toJSONString(), ConditionDeviceDataEntity.class);
                if (conditionDeviceDataEntity == null) {
                    continue;
                }
                baseConditionEntities.add(conditionDeviceDataEntity);
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
                LogUtil.errorWithFile(true, TAG, "initBaseConditionEntities exception");
            }
        }
        return baseConditionEntities;
    }

    @Override
    public void onBackPressed() {
        // Stops discovery and reports CANCEL before the default back handling finishes the screen.
        BridgeDeviceManager.discoverSubclass(discoveryCallback, DISCOVERY_STOP, productId);
        reportAddFailure("CANCEL");
        super.onBackPressed();
    }

    /**
     * Handles results from the failure screen without checking the request code. A "cancel" flag
     * with zero successes ends in finishWithSuccessResult returning "cancel" and sending no
     * report. "retry" restarts the countdown. "reset", "config" and "restore" are passed back
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent tempIntent) {
        super.onActivityResult(requestCode, resultCode, tempIntent);
        Intent intent = tempIntent;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String resultFlag = safeIntent.getStringExtra("result_flag");
            if (TextUtils.equals(resultFlag, "cancel")) {
                finishWithSuccessResult();
            } else if (TextUtils.equals(resultFlag, "retry")) {
                retryDiscovery();
            } else if (TextUtils.equals(resultFlag, "reset")
                    || TextUtils.equals(resultFlag, "config")
                    || TextUtils.equals(resultFlag, "restore")) {
                finishWithResultFlag(resultFlag);
            } else {
                LogUtil.warnWithFile(true, TAG, "error result code");
            }
        }
    }

    /**
     * Cancels the timer before resetting the count to 60 and restarting it, then posts a new 50 s
     * query and starts discovery again. The single-product add request is reported again.
     */
    private void retryDiscovery() {
        if (countDownTimer == null || handler == null) {
            return;
        }
        countDownTimer.cancel();
        handler.resetCountdown();
        countDownTimer.start();
        handler.sendEmptyMessageDelayed(MESSAGE_DISCOVERY_TIMEOUT, DISCOVERY_TIMEOUT);
        BridgeDeviceManager.discoverSubclass(discoveryCallback, MAX_VALUE_ONE, isDiscoveryAll ? "" : productId);
        if (!isDiscoveryAll) {
            DeviceAddReporter.reportAddDeviceRequest(buildAddParams());
        }
    }

    private void finishWithResultFlag(String flag) {
        Intent intent = new Intent();
        intent.putExtra("result_flag", flag);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Any connected type other than -1 uses the default cache mode; -1 switches to
     * LOAD_CACHE_ELSE_NETWORK before the reload.
     */
    private void reloadWebView() {
        WebSettings webSettings = webView.getSettings();
        if (NetworkUtil.getConnectedType() != -1) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.reload();
    }

    /**
     * Detaches and re-adds the web view so it never holds two parents, drops the placeholder,
     * hides the error layout and reloads.
     */
    @Override
    public void retryNetworkRequest() {
        if (helpLayout == null || webView == null || getPlaceholderViewForReplace() == null) {
            return;
        }
        helpLayout.removeView(webView);
        errorLayout.removeView(getPlaceholderViewForRemove());
        helpLayout.addView(webView);
        errorLayout.setVisibility(View.GONE);
        reloadWebView();
    }

    /**
     * Destroys the web view and clears both layouts. It also unregisters the event listener and
     * cancels the timer, so no later tick posts messages for this screen.
     */
    @Override
    public void onDestroy() {
        if (helpLayout != null) {
            if (webView != null) {
                if (webViewClient != null) {
                    webViewClient = null;
                }
                if (chromeClient != null) {
                    chromeClient = null;
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            helpLayout.removeAllViews();
        }
        if (errorLayout != null) {
            if (getPlaceholderViewForError() != null) {
                noNetworkView = null;
            }
            errorLayout.removeAllViews();
        }
        EventBus.unregister(eventListener);
        countDownTimer.cancel();
        super.onDestroy();
    }

    private LinearLayout getHelpLayout() {
        return helpLayout;
    }

    private WebView getWebView() {
        return webView;
    }

    /**
     * Each of the five placeholder getters returns the same inherited noNetworkView.
     */
    private View getPlaceholderViewForReplace() {
        return noNetworkView;
    }

    private LinearLayout getErrorLayout() {
        return errorLayout;
    }

    private View getPlaceholderViewForError() {
        return noNetworkView;
    }

    private View getPlaceholderViewForHelp() {
        return noNetworkView;
    }

    private View getPlaceholderViewForRemove() {
        return noNetworkView;
    }

    private View getPlaceholderViewForAdd() {
        return noNetworkView;
    }
}
