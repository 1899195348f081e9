/*
 * Serves as a short-lived waiting screen for a launcher intent. It reads a LauncherDataEntity from
 * the intent, maps its start type string to an enter type, shows a progress dialog and arms a
 * timeout that closes the screen. It then reacts to bus events such as cloud and HiLink login
 * results, network and connection changes, device and rule updates, ping results and account
 * changes. When the conditions for the current enter type hold, it passes the entity to
 * LauncherTaskHandler and usually finishes once the callback reports success. WaitingHandler
 * replays delayed steps on the activity, and mIsSkipDispose stops repeat dispatch on the paths
 * that set it.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AccessTokenHelper;
import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.LauncherTaskHandler;
import cafebabe.LauncherUriParser;
import cafebabe.LogUtil;
import cafebabe.NetworkPingManager;
import cafebabe.ResultCallback14;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadPoolUtils;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdDeviceActivity;

import java.util.Timer;
import java.util.TimerTask;

public class WaitingActivity extends Activity {
    public static final String TAG = "WaitingActivity";
    /**
     * Created by showLoadingDialog. The device-not-found path and onDestroy dismiss it and clear
     * the reference; showDeviceInvalidDialog2 dismisses it but keeps the reference.
     */
    public CustomDialog mLoadingDialog;
    /**
     * Shared by scheduleJumpToMine and startTimeoutTimer and created lazily by whichever runs
     * first. Its tasks run on the Timer's own thread. It is cancelled and cleared when the
     * invalid-device dialog appears and in onDestroy.
     */
    public Timer mTimer;
    /**
     * Built in onCreate right after the intent is parsed and cleared in onDestroy. sendMessage and
     * postDelayedCheck drop their work while it is null.
     */
    public WaitingHandler mWaitHandler;
    /**
     * Built on first use and reused afterwards, so later error messages do not replace the text of
     * an existing dialog.
     */
    public CustomDialog mDeviceInvalidDialog;
    /**
     * Read from the "intent_type" extra. When it is null, parsing stops early and most handlers
     * below return without doing anything.
     */
    public LauncherDataEntity mLauncherDataEntity;
    /**
     * Loaded from the "user.reject.service" storage key in onCreate. When true, that key is
     * written back as "false" on destroy, and also when the cloud login fails for the "iftttrule"
     * start type.
     */
    public boolean mIsRejectService = false;
    /**
     * Taken from the entity's first-guide flag. It makes the add-router and sports entries wait
     * longer: 5 s instead of 1.5 s, 3 s instead of 1.1 s, and 90 s instead of 45 s before timing
     * out.
     */
    public boolean mIsFirstAccess = false;
    /**
     * Set when a fast-app, sports, wechat, remote-control or third-device request is dispatched.
     * Those paths return early once it is set, and it also stops scheduleJumpToMine from jumping.
     * onDestroy resets it.
     */
    public boolean mIsSkipDispose = false;
    /**
     * Holds the entity's raw type string and stays empty if the intent carried no usable entity.
     */
    public String mStartType = "";
    /**
     * Holds one of the TYPE_ constants, or -1 when the start type is unknown and the device does
     * not count as a router or repeater.
     */
    public int mEnterType = -1;

    /**
     * Enter types derived from the start type of the launcher data
     */
    private static final int TYPE_FAST_APP = 0;
    private static final int TYPE_HOST = 1;
    /**
     * Chosen only in the fallback branch of parseLauncherIntent, when the start type is
     * unrecognised and mIsHuaweiRouter is true.
     */
    private static final int TYPE_DEVICE_LIST = 2;
    private static final int TYPE_ADD_ROUTER = 3;
    private static final int TYPE_MAGNAGE_ROUTER = 4;
    private static final int TYPE_SPORT_IFTTT_RULE_MSG = 5;
    private static final int TYPE_SCENE_MSG = 6;
    private static final int TYPE_THIRD_DEVICE_MSG = 7;
    private static final int TYPE_WECHAT_MSG = 8;

    /**
     * How sendMessage hands a message to the wait handler
     */
    private static final int SEND_TYPE_OBJECT = 0;
    private static final int SEND_TYPE_EMPTY = 1;
    /**
     * Only this send type uses sendMessage's time argument; the other two deliver at once.
     */
    private static final int SEND_TYPE_DELAYED = 2;

    /**
     * Waiting page handles logged-in messages or logged-out messages
     */
    private static final int STAND_BY_ADD = 1000;
    /**
     * WaitingHandler handles this code by finishing the activity, so it works as the generic close
     * request.
     */
    private static final int STAND_BY_WAIT_ADD = 1002;
    private static final int STAND_BY_REFRESH_WAITING_DIALOG = 1003;
    /**
     * Must carry a String in msg.obj, which becomes the invalid-device dialog text; a message with
     * any other obj is ignored.
     */
    private static final int STAND_BY_ACTIVITY_TIMEOUT = 1004;
    /**
     * The handler re-posts "sport_ifttt_rules_insert_sucess" on the bus, and the listener routes
     * that to dealWithHilinkSportsAppMsg. This lets the rule-insert signal be delayed before the
     * sports request is dispatched.
     */
    private static final int STAND_BY_GET_RULES_SUCCESS = 1005;
    private static final int STAND_BY_ADD_ROUTER_SUCCESS = 1006;
    private static final int STAND_BY_THIRD_DEVICE = 1007;

    private static final int CALLBACK_SUCCESS = 0;
    /**
     * Result code from LauncherTaskHandler for a missing device. The screen shows the returned
     * text as a toast and closes 3 s later.
     */
    private static final int CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND = -4;
    /**
     * Value of DataBaseApi.getNetworkType when there is no network; the network checks below
     * compare against it.
     */
    private static final int NO_NETWORK = -1;

    /**
     * The 10 s timeout applies when MainActivity is already in the stack and for the
     * message-center jump; 20 s is the default otherwise.
     */
    private static final int IOT_LOGIN_WAITING_TIME_SHORT = 10000;
    private static final int IOT_LOGIN_WAITING_TIME_NORMAL = 20000;
    /**
     * The 90 s timeout applies to first-access or reject-service sports entries and to fast-app
     * entries; the 45 s one applies to normal sports, add-router and manage-router entries.
     */
    private static final int IOT_LOGIN_WAITING_TIME_ONE_MINUTE_THIRT_SECOND = 90000;
    private static final int IOT_LOGIN_WAITING_TIME_FORTY_FIVE_SECOND = 45000;
    private static final int DELAY_TIME = 1500;
    private static final int FAST_DELAY_TIME = 5000;
    private static final int DELAY_TIME_SHORT = 1000;
    private static final int DELAY_TIME_REFRESH_WAITING_DIALOG = 2000;
    private static final int DELAY_TIME_REFRESH_SPORT_IFTTT_RULE = 1100;
    private static final int FIRST_ACCESS_DELAY_TIME_GET_RULES = 3000;
    private static final int DEVICE_NOT_FOUND_DELAY_TIME = 3000;
    /**
     * How long to wait before retrying the third-device flow when the first attempt found no
     * network.
     */
    private static final int NO_NETWORK_RETRY_DELAY_TIME = 2000;

    /**
     * Set only by disposeNetworkChange, from whether the network type differs from NO_NETWORK.
     */
    public boolean mIsNetworkReady;
    /**
     * True only after a connection change reports connect type 3 while the current gateway id
     * equals the entity's device id; disposeRemoteRouter clears it.
     */
    public boolean mIsGatewayConnected;
    /**
     * True when the device type is "001" or "061", or when DeviceUtils reports a repeater for the
     * device type and menu.
     */
    public boolean mIsHuaweiRouter;

    /**
     * Each action goes through handleLoginAction first and then through the chain below. The three
     * login actions are fully handled there and then fall to the final else, which only logs.
     */
    public EventBus.ArkEventListener mEventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            LogUtil.warnWithFile(true, "WaitingActivity action =", eventMessage.getAction());
            handleLoginAction(eventMessage.getAction());
            if (TextUtils.equals("connecttion_changed", eventMessage.getAction())) {
                disposeConnectionChange();
            } else if (TextUtils.equals("network_changed", eventMessage.getAction())) {
                disposeNetworkChange();
            } else if (TextUtils.equals("devices_changed", eventMessage.getAction())) {
                // Device list changes matter only to the fast-app entry, which waits for device
                // data before opening the device detail page.
                if (mEnterType != TYPE_FAST_APP) {
                    LogUtil.warnWithFile(true, TAG, "pull up type is not fast app then ignored,mStartType = ",
                        mStartType);
                    return;
                }
                dealWithFastAppMsg();
            } else if (TextUtils.equals("check_devid_load_device_fail",
                eventMessage.getAction()) || TextUtils.equals("check_devid_valid_fail",
                eventMessage.getAction())) {
                String deviceErrorMsg = getString(R.string.sport_health_deeplink_load_device_data_error);
                // Device-id check failures swap the progress dialog for the error dialog. The text
                // travels in msg.obj, which is why SEND_TYPE_OBJECT is used.
                sendMessage(deviceErrorMsg, SEND_TYPE_OBJECT, STAND_BY_ACTIVITY_TIMEOUT, 0);
            } else if (TextUtils.equals("check_devid_skip_page_success",
                eventMessage.getAction()) || TextUtils.equals("response_with_login_error", eventMessage.getAction())) {
                LogUtil.warnWithFile(true, TAG, "CHECK_DEVICE_ID_SKIP_PAGE_SUCCESS :",
                    " scene editing page jump successfully or disconnected");
                // A successful page jump or a login error both end the waiting screen at once.
                sendMessage(null, SEND_TYPE_EMPTY, STAND_BY_WAIT_ADD, 0);
            } else if (TextUtils.equals("DataBaseApi_Rules_Insert_DB_Success", eventMessage.getAction())) {
                disposeGetRuleSuccess();
            } else if (TextUtils.equals("sport_ifttt_rules_insert_sucess", eventMessage.getAction())) {
                dealWithHilinkSportsAppMsg();
            } else if ("action_ping_success".equals(eventMessage.getAction())) {
                dealWithWechatPingSuccess();
            } else if (TextUtils.equals("action_ping_failed", eventMessage.getAction())) {
                LogUtil.warnWithFile(true, TAG, "huawei account logged in,network anomalies");
                ToastUtil.showShortToastById(WaitingActivity.this, R.string.feedback_no_network_connection_prompt);
                sendMessage(null, SEND_TYPE_EMPTY, STAND_BY_WAIT_ADD, 0);
            } else if (TextUtils.equals("hw_account_state_changed", eventMessage.getAction())) {
                // An account change can unblock both the wechat and remote-control paths. Each of
                // them checks its own enter type and returns if it does not apply.
                dealWithWechatPingSuccess();
                dealWithHostRemoteControlMsg();
            } else {
                LogUtil.warnWithFile(true, TAG, "no action or exception is matched, no processing is done");
            }
        }

        // Login results are routed by enter type inside each dispose method, so the listener
        // itself does no filtering here.
        public final void handleLoginAction(String eventAction) {
            if (TextUtils.equals("iot_cloud_login_success", eventAction)) {
                disposeMqttLoginSuccess();
            } else if (TextUtils.equals("iot_cloud_login_fail", eventAction)) {
                disposeMqttLoginFail();
            } else if (TextUtils.equals("hilink_login_state_changed", eventAction)) {
                disposeHiLinkLoginStateChange();
            } else {
                LogUtil.warnWithFile(true, TAG, "no action or exception is matched, no processing is done");
            }
        }
    };

    /**
     * Turns the STAND_BY_ message codes into calls on the owning activity. Messages that arrive
     * while the owner is null are dropped.
     */
    public static class WaitingHandler extends WeakHandler2<WaitingActivity> {
        public WaitingHandler(WaitingActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(WaitingActivity weakObj, Message msg) {
            if (msg == null || weakObj == null) {
                return;
            }
            LogUtil.infoWithFile(true, TAG, "handleMessage msg what:", msg.what);
            switch (msg.what) {
                case STAND_BY_ADD:
                    weakObj.dealWithManagerRouterMsg();
                    break;
                case STAND_BY_WAIT_ADD:
                    weakObj.finish();
                    break;
                case STAND_BY_REFRESH_WAITING_DIALOG:
                    weakObj.refreshWaitingDialog();
                    break;
                case STAND_BY_ACTIVITY_TIMEOUT:
                    if (msg.obj instanceof String) {
                        weakObj.showDeviceInvalidDialog2((String) msg.obj);
                    }
                    break;
                case STAND_BY_GET_RULES_SUCCESS:
                    EventBus.post(new EventBus.EventMessage("sport_ifttt_rules_insert_sucess"));
                    break;
                case STAND_BY_ADD_ROUTER_SUCCESS:
                    // The flag is cleared before retrying so the second pass cannot re-arm itself.
                    // For example, with scan type -2 on first access, the first pass posts this
                    // code after 5 s. The retry then finishes and posts
                    // "show_other_hilink_dialog".
                    weakObj.mIsFirstAccess = false;
                    weakObj.dealWithAddRouterMsg();
                    break;
                case STAND_BY_THIRD_DEVICE:
                    weakObj.dealWithThirdDeviceFromPush();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reached from a HiLink login state change. Only the push entry acts on it, and only once the
     * stored HiLink state is logged in.
     */
    public final void disposeHiLinkLoginStateChange() {
        LogUtil.warnWithFile(true, TAG, "disposeHiLinkLoginStateChange mEnterType:", mEnterType);
        if (mEnterType == TYPE_HOST && DataBaseApi.getHilinkLoginState()) {
            // hilink is logged in, so the push message can be handled
            dealWithPushMessage();
        }
    }

    /**
     * Called from startOvertimeCheck and again on every "devices_changed" event. The flag is set
     * before dispatch, so only the first call with a valid "fastApp" entity reaches
     * LauncherTaskHandler.
     */
    public final void dealWithFastAppMsg() {
        LogUtil.warnWithFile(true, TAG, "dealWithFastAppMsg mIsSkipDispose = ", mIsSkipDispose);
        if (mIsSkipDispose) {
            return;
        }
        if (mLauncherDataEntity != null && TextUtils.equals(mStartType, "fastApp")) {
            mIsSkipDispose = true;
            new LauncherTaskHandler().skipToDeviceDetailPage(mLauncherDataEntity,
                (code, msg, obj) -> handleFastAppResult(code, msg, obj));
            return;
        }
    }

    /**
     * Codes other than success and device-not-found are only logged. The 90 s timeout then closes
     * the screen.
     */
    public final void handleFastAppResult(int code, String msg, Object data) {
        if (code == CALLBACK_SUCCESS) {
            finish();
            return;
        }
        if (code == CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND) {
            LogUtil.warnWithFile(true, TAG, "dealWithFastAppMsg CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND");
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }

            ToastUtil.showShortToastText(msg);
            sendMessage(null, SEND_TYPE_EMPTY, STAND_BY_WAIT_ADD, DEVICE_NOT_FOUND_DELAY_TIME);
            return;
        }
        LogUtil.warnWithFile(true, TAG, "handleFastAppMsg errCode = ", code);
    }

    /**
     * Dispatches the push entity once the push entry has a login. Message-center detail entries
     * are left to dealWithHostRemoteControlMsg or to the scheduleJumpToMine fallback. This path
     * does not look at mIsSkipDispose.
     */
    public final void dealWithPushMessage() {
        LogUtil.warnWithFile(true, TAG, "deal with push messages");
        if (mLauncherDataEntity == null || mEnterType != TYPE_HOST) {
            return;
        }
        if (LauncherUriParser.isMessageCenterDetail(mLauncherDataEntity)) {
            LogUtil.infoWithFile(true, TAG, "dealWithPushMessage : intercept message center");
            return;
        }
        new LauncherTaskHandler().handlePushMsg(mLauncherDataEntity,
                (code, msg, obj) -> onPushResultFinish(code, msg, obj));
    }

    /**
     * A failed push dispatch leaves the screen open until the timeout timer fires.
     */
    public final void onPushResultFinish(int code, String msg, Object data) {
        if (code == CALLBACK_SUCCESS) {
            finish();
        }
    }

    /**
     * Synchronized so that the check and set of mIsSkipDispose cannot interleave with another
     * synchronized caller on this instance. The request goes out only for the "iftttrule" start
     * type with a parsed entity.
     */
    public final synchronized void dealWithHilinkSportsAppMsg() {
        LogUtil.warnWithFile(true, TAG, "dealWithHilinkSportsAppMsg mIsSkipDispose = ", mIsSkipDispose);
        if (mIsSkipDispose) {
            return;
        }
        if (mLauncherDataEntity != null && TextUtils.equals(mStartType, "iftttrule")) {
            mIsSkipDispose = true;
            new LauncherTaskHandler().handleHilinkSportsMsg(mLauncherDataEntity,
                (code, msg, obj) -> handleHilinkSportsResult(code, msg, obj));
            return;
        }
        LogUtil.warnWithFile(true, TAG, "mLauncherDataEntity or mStartType invalid");
    }

    /**
     * A failure with text shows the invalid-device dialog through runOnUiThread, so the dialog is
     * built on the main thread whichever thread delivers the callback. A failure with empty text
     * does nothing. Success closes the screen through the handler.
     */
    public final void handleHilinkSportsResult(int code, String msg, Object data) {
        if ((code != CALLBACK_SUCCESS) && !TextUtils.isEmpty(msg)) {
            runOnUiThread(() -> onHilinkSportsResult(msg));
        }
        if (code == CALLBACK_SUCCESS && mWaitHandler != null) {
            mWaitHandler.sendEmptyMessage(STAND_BY_WAIT_ADD);
        }
    }

    public final void onHilinkSportsResult(String msg) {
        LogUtil.warnWithFile(true, TAG, " dealWithHilinkSportsAppMsg onResult ");
        showDeviceInvalidDialog2(msg);
    }

    /**
     * Reached on a ping success or an account change. Only the account login decides whether to
     * dispatch; the HiLink state is just logged. The callback finishes the screen whatever result
     * code it gets.
     */
    public final void dealWithWechatPingSuccess() {
        if (mEnterType != TYPE_WECHAT_MSG) {
            return;
        }
        if (mIsSkipDispose) {
            return;
        }
        boolean isHilinkLoggedIn = DataBaseApi.getHilinkLoginState();
        boolean isHuaweiAccountLoggedIn = HmsAccountManager.isLoggedIn();
        LogUtil.infoWithFile(true, TAG,
            "wechat ping network success state ", isHilinkLoggedIn, isHuaweiAccountLoggedIn);
        if (isHuaweiAccountLoggedIn) {
            mIsSkipDispose = true;
            new LauncherTaskHandler().handleWechatMsg(mLauncherDataEntity, new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object model2) {
                    finish();
                }
            });
        }
    }

    /**
     * Handles message-center detail entries of the push entry whose action is not the
     * remote-control service name. They wait for the stored HMS login state before dispatching.
     */
    public final void dealWithHostRemoteControlMsg() {
        if (mEnterType != TYPE_HOST || mLauncherDataEntity == null) {
            return;
        }
        if (!LauncherUriParser.isMessageCenterDetail(mLauncherDataEntity)
                || TextUtils.equals(mLauncherDataEntity.getAction(),
                    "com.huawei.smarthome.plugin.communicate.HostRemoteControlService")
                || mIsSkipDispose) {
            return;
        }
        // The stored HMS state counts as logged in only when it equals 1; any other value leaves
        // the entry waiting for a later account event.
        boolean isHmsLoggedIn = DataBaseApi.getHmsLoginState() == 1;
        if (isHmsLoggedIn) {
            mIsSkipDispose = true;
            new LauncherTaskHandler().dispatchMsg(mLauncherDataEntity, new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object model2) {
                    if (resultCode == CALLBACK_SUCCESS) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * A null entity means nothing can be retried, so the failure is only logged.
     */
    public final void disposeMqttLoginFail() {
        LogUtil.warnWithFile(true, TAG, "MQTT_CLOUD_LOGIN_FAIL iot login fail");
        if (mLauncherDataEntity == null) {
            LogUtil.warnWithFile(true, TAG, "disposeMqttLoginFail mLauncherDataEntity is null");
            return;
        }

        if (TextUtils.equals(mStartType, "iftttrule")) {
            LogUtil.warnWithFile(true, "pull up type is sports health,iot login fail");
            if (mIsRejectService) {
                DataBaseApi.setInternalStorage("user.reject.service", "false");
            }
        } else if (TextUtils.equals(mStartType, "push")) {
            if (!DataBaseApi.getHilinkLoginState()) {
                LogUtil.warnWithFile(true, TAG, "iot and hilink login fail");
                // Entries whose action names the rule log list screen are dispatched even though
                // both logins failed; the screen then closes at once either way.
                if (mLauncherDataEntity.getAction() != null &&
                        mLauncherDataEntity.getAction().contains(
                                "IftttLogListActivity")) {
                    LogUtil.warnWithFile(true, TAG, "skip log page, do not rely on cloud login");
                    dealWithPushMessage();
                }

                finish();
                return;
            }
            // SKIP IOT CLOUD LOGIN FAIL IF HILINK LOGIN SUCCESS
            dealWithPushMessage();
        } else {
            LogUtil.warnWithFile(true, " app pull up failure,iot login fail,mStartType = ", mStartType);
        }
    }

    /**
     * The sports entry only relabels its dialog here; dispatch waits for the rule-insert events.
     * The push entry may also dispatch again through disposeHiLinkLoginStateChange.
     */
    public final void disposeMqttLoginSuccess() {
        LogUtil.warnWithFile(true, TAG, "MQTT_CLOUD_LOGIN_SUCCESS : iot login successful");
        if (mEnterType == TYPE_ADD_ROUTER) {
            dealWithAddRouterMsg();
        } else if (mEnterType == TYPE_SPORT_IFTTT_RULE_MSG) {
            if (mWaitHandler != null) {
                mWaitHandler.sendEmptyMessage(STAND_BY_REFRESH_WAITING_DIALOG);
            }
        } else if (mEnterType == TYPE_HOST) {
            dealWithPushMessage();
        } else if (mEnterType == TYPE_THIRD_DEVICE_MSG) {
            dealWithThirdDeviceFromPush();
        } else {
            LogUtil.warnWithFile(true, TAG, "MQTT_CLOUD_LOGIN_SUCCESS : not matched ");
        }
    }

    /**
     * Example: on first access the handler re-posts the sports event after 3000 ms; on a repeat
     * visit it does so after 1100 ms. Any other enter type ignores the event.
     */
    public final void disposeGetRuleSuccess() {
        LogUtil.warnWithFile(true, TAG, "SPORT_GET_RULES_SUCCESS");
        if (mEnterType != TYPE_SPORT_IFTTT_RULE_MSG) {
            LogUtil.warnWithFile(true, TAG, "RuleSuccess : pull up type is not sport health then ignored,mStartType = ",
                mStartType);
            return;
        }
        LogUtil.warnWithFile(true, TAG, "RuleSuccess reject = ", mIsRejectService, ", first = ", mIsFirstAccess);
        if (mIsRejectService || mIsFirstAccess) {
            LogUtil.warnWithFile(true, TAG, "disposeGetRuleSuccess : first pull up");
            sendMessage(null, SEND_TYPE_DELAYED, STAND_BY_GET_RULES_SUCCESS, FIRST_ACCESS_DELAY_TIME_GET_RULES);
        } else {
            LogUtil.warnWithFile(true, TAG, "disposeGetRuleSuccess : not first pull up");
            sendMessage(null, SEND_TYPE_DELAYED, STAND_BY_GET_RULES_SUCCESS, DELAY_TIME_REFRESH_SPORT_IFTTT_RULE);
        }
    }

    /**
     * Acts only for the manage-router entry while the gateway is not connected and the network
     * type is 0 or 1. Pending STAND_BY_ADD messages are removed first, so repeated network events
     * leave just one queued.
     */
    public final void disposeNetworkChange() {
        LogUtil.warnWithFile(true, TAG, "NETWORK_CHANGED");
        if (mEnterType != TYPE_MAGNAGE_ROUTER) {
            LogUtil.warnWithFile(true, TAG, "NetworkChange : pulled up type is not china telecom",
                " routing Management then ignored,mStartType = ", mStartType);
            return;
        }
        int type = DataBaseApi.getNetworkType();
        mIsNetworkReady = type != NO_NETWORK;
        if (!mIsGatewayConnected && mIsNetworkReady) {
            if (type == 0 || type == 1) {
                mWaitHandler.removeMessages(STAND_BY_ADD);
                mWaitHandler.sendEmptyMessage(STAND_BY_ADD);
            }
        }
    }

    /**
     * Reached from cloud login success, the background network check and the handler retry. Scan
     * type -2 either retries once after 5 s on first access or closes and posts the other-device
     * dialog event. Any other scan type schedules the router check for the add-router entry.
     */
    public final void dealWithAddRouterMsg() {
        int scanType = DataBaseApi.getScanType();
        LogUtil.warnWithFile(true, TAG, "dealWithAddRouterMsg scanType = ", scanType);
        if (scanType == -2) {
            if (mIsFirstAccess) {
                sendMessage(null, SEND_TYPE_DELAYED, STAND_BY_ADD_ROUTER_SUCCESS, FAST_DELAY_TIME);
                return;
            }
            finish();
            EventBus.post(new EventBus.EventMessage("show_other_hilink_dialog"));
        } else {
            LogUtil.warnWithFile(true, TAG, "dealWithAddRouterMsg scanType : other type");
            if (mEnterType != TYPE_ADD_ROUTER) {
                LogUtil.warnWithFile(true, TAG, "dealWithAddRouterMsg : parameter exception");
                return;
            }
            // The router check waits 5000 ms on first access and 1500 ms otherwise.
            postDelayedCheck(mIsFirstAccess ? FAST_DELAY_TIME : DELAY_TIME);
        }
    }

    /**
     * Reached through STAND_BY_ADD, from disposeRemoteRouter or a network change. It schedules the
     * router check 1 s later for the manage-router entry only.
     */
    public final void dealWithManagerRouterMsg() {
        if (mEnterType != TYPE_MAGNAGE_ROUTER) {
            LogUtil.warnWithFile(true, TAG, "dealWithManagerRouterMsg : parameter exception");
            return;
        }
        LogUtil.warnWithFile(true, TAG, "dealWithManagerRouterMsg");
        postDelayedCheck(DELAY_TIME_SHORT);
    }

    /**
     * Reads the platform key from the entity's bundle map and looks up its third-party info. With
     * no info it opens the third-party manager page. Otherwise it opens the device page when a
     * stored access token exists, or the account bind page when none does, and then closes.
     */
    public final void dealWithThirdDeviceFromPush() {
        LogUtil.warnWithFile(true, TAG, "dealWithThirdDeviceFromPush");
        if (mLauncherDataEntity == null || mLauncherDataEntity.getBundleMap() == null) {
            LogUtil.warnWithFile(true, TAG, "mLauncherDataEntity is null");
            return;
        }
        if (mEnterType == TYPE_THIRD_DEVICE_MSG) {
            String thirdDeviceKey = (String) mLauncherDataEntity.getBundleMap().get(
                "extra_third_device_key");
            if (TextUtils.isEmpty(thirdDeviceKey)) {
                LogUtil.warnWithFile(true, TAG, "thirdDeviceKey is empty");
                return;
            }
            ThirdPartyAppInfo thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoByPlatform(thirdDeviceKey);
            if (mIsSkipDispose) {
                LogUtil.warnWithFile(true, TAG, "dealWithThirdDeviceFromPush mIsSkipDispose: true");
                return;
            }
            if (thirdPartyInfo == null) {
                LogUtil.warnWithFile(true, TAG, "thirdPartyInfo is null");
                // The entrance is recorded as "push" before the manager page opens. The screen
                // stays open, but the flag blocks any further attempts.
                ThirdPartyDeviceApi.setEntrance("push");
                ThirdPartyManager.startThirdPartyManagerActivity(this);
                mIsSkipDispose = true;
                return;
            }
            mIsSkipDispose = true;
            String userToken = MineDataBaseApi.getThirdAccessToken(thirdPartyInfo.getThirdPartyId());
            if (!TextUtils.isEmpty(userToken)) {
                ThirdDeviceActivity.launch(thirdPartyInfo, this);
            } else {
                Intent accountInfoIntent = new Intent();
                accountInfoIntent.setClassName(getPackageName(), ThirdAccountBindActivity.class.getName());
                accountInfoIntent.putExtra("thirdPartyId", thirdPartyInfo.getThirdPartyId());
                ActivityInstrumentation.instrumentStartActivity(accountInfoIntent);
                startActivity(accountInfoIntent);
            }
            // Runs whether or not a token was found, so an empty token is also passed in.
            AccessTokenHelper.checkAccessToken(userToken);
            finish();
        }
    }

    /**
     * Used by delayed scene jumps: the event is posted first and the screen finishes right after.
     */
    public final void sendEventAndFinish(String event) {
        EventBus.post(new EventBus.EventMessage(event));
        finish();
    }

    /**
     * Called only when MainActivity is already in the stack. It picks the target fragment event
     * from the entity's type, and a type that matches neither just logs.
     */
    public final void dealWithScene() {
        if (mLauncherDataEntity == null) {
            return;
        }
        if (TextUtils.equals(mLauncherDataEntity.getType(), "IntelligentMineFragment")) {
            postJumpToFragment("jump_to_scene_mine_fragment", DELAY_TIME_REFRESH_WAITING_DIALOG);
        } else if (TextUtils.equals(mLauncherDataEntity.getType(), "IntelligentRecommendFragment")) {
            postJumpToFragment("jump_to_scene_recommend_fragment", DELAY_TIME_REFRESH_WAITING_DIALOG);
        } else {
            LogUtil.warnWithFile(true, TAG, "dealWithScene : no match it");
        }
    }

    /**
     * Depends on mWaitHandler having been created, which onCreate ensures before
     * startOvertimeCheck reaches this method.
     */
    public final void postJumpToFragment(String event, long delay) {
        mWaitHandler.postDelayed(() -> sendEventAndFinish(event), delay);
    }

    /**
     * For the manage-router entry, a connection on type 3 to the entity's gateway marks it
     * connected. Any other state, or a missing entity, takes the remote-router path.
     */
    public final void disposeConnectionChange() {
        LogUtil.warnWithFile(true, TAG, "disposeConnectionChange mEnterType:", mEnterType);
        // Only the manage-router entry reacts to connection changes
        if (mEnterType != TYPE_MAGNAGE_ROUTER) {
            return;
        }

        if (mLauncherDataEntity == null) {
            disposeRemoteRouter();
            return;
        }
        int connectType = DataBaseApi.getConnectType();
        String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // Example: connectType 3 with gateway id equal to the entity's device id sets
        // mIsGatewayConnected to true. connectType 2, or a different id, queues STAND_BY_ADD,
        // which leads to a router check after 1 s.
        if (connectType != 3 ||
                !TextUtils.equals(mLauncherDataEntity.getDeviceId(), gatewayId)) {
            disposeRemoteRouter();
            return;
        }
        mIsGatewayConnected = true;
    }

    /**
     * Clears the connected flag so later network changes can queue STAND_BY_ADD again, then queues
     * one at once.
     */
    public final void disposeRemoteRouter() {
        LogUtil.warnWithFile(true, TAG, "disposeRemoteRouter");
        mIsGatewayConnected = false;
        sendMessage(null, SEND_TYPE_EMPTY, STAND_BY_ADD, 0);
    }

    /**
     * The check runs on the handler. onDestroy removing the handler's callbacks also drops any
     * check that is still pending.
     */
    public final void postDelayedCheck(int time) {
        if (mWaitHandler == null) {
            return;
        }
        mWaitHandler.postDelayed(() -> checkRouterThenFinish(), time);
    }

    /**
     * Runs the add-router network check through ThreadPoolUtils instead of inside onCreate.
     */
    public final void startBackgroundCheck() {
        ThreadPoolUtils.execute(this::checkNetworkAndAddRouter);
    }

    /**
     * Fills mLauncherDataEntity, mIsFirstAccess, mStartType, mIsHuaweiRouter and mEnterType. If
     * the intent or entity is missing, those fields keep their defaults, so mEnterType stays -1.
     */
    public final void parseLauncherIntent(Intent intent) {
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "setIsAgree intent : parameter exception");
            return;
        }

        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        // From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used; older
        // releases use the untyped one and rely on the cast that follows.
        Object object = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? safeIntent.getSerializableExtra("intent_type")
            : safeIntent.getSerializableExtra("intent_type", LauncherDataEntity.class);

        mLauncherDataEntity = TypeConverter.castTo(object, LauncherDataEntity.class);
        if (mLauncherDataEntity == null) {
            LogUtil.warnWithFile(true, TAG, "setIsAgree mLauncherDataEntity : parameter exception");
            return;
        }

        mIsFirstAccess = mLauncherDataEntity.getFirstGuide();
        mStartType = mLauncherDataEntity.getType();

        String deviceType = mLauncherDataEntity.getDeviceType();
        // Computed before the start type switch because the fallback branch needs it to choose
        // TYPE_DEVICE_LIST.
        mIsHuaweiRouter = "001".equals(deviceType) || "061".equals(deviceType)
            || DeviceUtils.isHuaweiRepeter(deviceType, mLauncherDataEntity.getMenu());
        if (TextUtils.equals(mStartType, "fastApp")) {
            mEnterType = TYPE_FAST_APP;
        } else if (TextUtils.equals(mStartType, "push")) {
            mEnterType = TYPE_HOST;
        } else if (TextUtils.equals(mStartType, "add")) {
            mEnterType = TYPE_ADD_ROUTER;
        } else if (TextUtils.equals(mStartType, "manager")) {
            mEnterType = TYPE_MAGNAGE_ROUTER;
        } else if (TextUtils.equals(mStartType, "iftttrule")) {
            mEnterType = TYPE_SPORT_IFTTT_RULE_MSG;
        } else if (TextUtils.equals(mStartType, "scene")) {
            mEnterType = TYPE_SCENE_MSG;
        } else if (TextUtils.equals(mStartType, "thirdDevice")) {
            mEnterType = TYPE_THIRD_DEVICE_MSG;
        } else if (TextUtils.equals(mStartType, "wechat")) {
            mEnterType = TYPE_WECHAT_MSG;
        } else {
            if (mIsHuaweiRouter) {
                mEnterType = TYPE_DEVICE_LIST;
            } else {
                mEnterType = -1;
            }
        }
        LogUtil.warnWithFile(true, TAG, "setIsAgree : pull up type for mEnterType = ", mEnterType);
    }

    /**
     * Relabels the dialog only when it is showing and the entry is first-access or reject-service;
     * otherwise the dialog text stays the same.
     */
    public final void refreshWaitingDialog() {
        LogUtil.warnWithFile(true, TAG, "refreshWaitingDialog mIsRejectService = ", mIsRejectService,
            ",mIsFirstAccess = ", mIsFirstAccess);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            if (mIsRejectService || mIsFirstAccess) {
                TextView titleView = mLoadingDialog.findViewById(R.id.wating_dialog_msg);
                titleView.setText(getString(R.string.sport_health_deeplink_load_device_list));
            }
        }
    }

    /**
     * Hands the entity to LauncherTaskHandler's router handling; only a success result closes the
     * screen.
     */
    public final void checkRouterThenFinish() {
        new LauncherTaskHandler().handleRouterMsg(mLauncherDataEntity,
                (code, msg, obj) -> onManagerResultFinish(code, msg, obj));
    }

    public final void onManagerResultFinish(int code, String msg, Object data) {
        if (code == CALLBACK_SUCCESS) {
            finish();
        }
    }

    /**
     * The timer is cancelled so no timeout closes the screen behind the dialog. The dialog cannot
     * be cancelled, so only its button finishes the activity.
     */
    public final void showDeviceInvalidDialog2(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        LogUtil.warnWithFile(true, TAG, " showDeviceInvalidDialog()");
        if (mDeviceInvalidDialog == null) {
            mDeviceInvalidDialog = new CustomDialog.Builder(this).setCancelable(false)
                .setMessage(msg)
                .setPositiveButtonRes(R.string.sport_health_deeplink_i_know, new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WaitingActivity.this.finish();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
                .create();
        }
        if (!mDeviceInvalidDialog.isShowing()) {
            mDeviceInvalidDialog.show();
        }
    }

    /**
     * Example: with network type NO_NETWORK, STAND_BY_THIRD_DEVICE is queued for 2000 ms later.
     * The handler then calls dealWithThirdDeviceFromPush directly, without checking the network
     * again. The empty string is not attached because delayed sends ignore obj.
     */
    public final void dealWithThirdDeviceOnNetwork() {
        if (mEnterType != TYPE_THIRD_DEVICE_MSG) {
            return;
        }
        int networkType = DataBaseApi.getNetworkType();
        if (networkType == NO_NETWORK) {
            sendMessage("", SEND_TYPE_DELAYED, STAND_BY_THIRD_DEVICE, NO_NETWORK_RETRY_DELAY_TIME);
            return;
        }
        LogUtil.warnWithFile(true, TAG, "dealWithThirdDeviceFromPush");
        dealWithThirdDeviceFromPush();
    }

    /**
     * Runs through startBackgroundCheck. It does nothing offline or outside the add-router entry;
     * otherwise it starts the add-router flow at once without waiting for the cloud login.
     */
    public final void checkNetworkAndAddRouter() {
        int networkType = DataBaseApi.getNetworkType();
        if (networkType == NO_NETWORK) {
            return;
        }
        if (mLauncherDataEntity == null || mEnterType != TYPE_ADD_ROUTER) {
            return;
        }
        dealWithAddRouterMsg();
    }

    /**
     * Every action the listener branches on must appear in this list, or its branch is never
     * reached.
     */
    public final void registerEvents() {
        EventBus.register(mEventListener, 0, "iot_cloud_login_success",
            "iot_cloud_login_fail",
            "hilink_login_state_changed", "connecttion_changed", "network_changed",
            "devices_changed", "check_devid_valid_fail",
            "check_devid_load_device_fail",
            "check_devid_skip_page_success",
            "sport_ifttt_rules_insert_sucess",
            "response_with_login_error",
            "action_ping_success",
            "action_ping_failed",
            "DataBaseApi_Rules_Insert_DB_Success",
            "hw_account_state_changed");
    }

    /**
     * Called from onDestroy so that bus events cannot reach a destroyed activity.
     */
    public final void unregisterEvents() {
        EventBus.unregister(mEventListener);
    }

    /**
     * The time argument is used only by SEND_TYPE_DELAYED, and obj only by SEND_TYPE_OBJECT. An
     * unknown type sends nothing but still logs.
     */
    public final void sendMessage(String obj, int type, int what, int time) {
        if (mWaitHandler == null) {
            LogUtil.warnWithFile(true, TAG, "sendMessage : mWaitHandler null");
            return;
        }
        switch (type) {
            case SEND_TYPE_OBJECT:
                Message.obtain(mWaitHandler, what, obj).sendToTarget();
                break;
            case SEND_TYPE_EMPTY:
                mWaitHandler.sendEmptyMessage(what);
                break;
            case SEND_TYPE_DELAYED:
                mWaitHandler.sendEmptyMessageDelayed(what, time);
                break;
            default:
                break;
        }
        LogUtil.warnWithFile(true, TAG, "sendMessage msgType = ", type);
    }

    /**
     * After 10 s, unless a dispatch has already started, posts the jump-to-mine event, clears
     * pending handler work and finishes. It shares mTimer with the timeout timer.
     */
    public final void scheduleJumpToMine() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mIsSkipDispose) {
                    return;
                }
                EventBus.post(new EventBus.EventMessage("jump_to_mine_fragment"));
                if (mWaitHandler != null) {
                    mWaitHandler.removeCallbacksAndMessages(null);
                }
                finish();
            }
        }, IOT_LOGIN_WAITING_TIME_SHORT);
    }

    /**
     * Schedules the toast and close after the given delay on mTimer, dropping any pending handler
     * work first. Unlike scheduleJumpToMine it does not look at mIsSkipDispose.
     */
    public final void startTimeoutTimer(long time) {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.IDS_plugin_skytone_network_timeout);
                if (mWaitHandler != null) {
                    mWaitHandler.removeCallbacksAndMessages(null);
                }
                finish();
            }
        }, time);
    }

    /**
     * First-access or reject-service sports entries get the account-loading dialog and 90 s. Every
     * other entry gets the generic dialog. Message-center push entries use the 10 s jump. Sports
     * and router entries get 45 s, and fast-app dispatches at once with 90 s. The rest get 20 s,
     * or 10 s plus dealWithScene when MainActivity is in the stack.
     */
    public final void startOvertimeCheck() {
        if (mIsRejectService || mIsFirstAccess) {
            if (mEnterType == TYPE_SPORT_IFTTT_RULE_MSG) {
                LogUtil.warnWithFile(true, TAG, "DialogAndAbnormal : reject service or start App",
                    " for the first time to pull up sports health");
                showLoadingDialog(mStartType);
                startTimeoutTimer(IOT_LOGIN_WAITING_TIME_ONE_MINUTE_THIRT_SECOND);
                return;
            }
        }

        LogUtil.warnWithFile(true, TAG, "DialogAndAbnormal : overtime mechanism of normal pull-up");
        showLoadingDialog("");

        // Message-center detail entries of the push entry fall back to the mine fragment instead
        // of a plain timeout.
        if (mEnterType == TYPE_HOST && LauncherUriParser.isMessageCenterDetail(mLauncherDataEntity)) {
            scheduleJumpToMine();
            return;
        }

        if (mEnterType == TYPE_SPORT_IFTTT_RULE_MSG || mEnterType == TYPE_ADD_ROUTER
                || mEnterType == TYPE_MAGNAGE_ROUTER) {
            LogUtil.infoWithFile(true, TAG, "DialogAndAbnormal : overtime mechanism of normal",
                " pull-up is ifttt_rule");
            startTimeoutTimer(IOT_LOGIN_WAITING_TIME_FORTY_FIVE_SECOND);
        } else if (mEnterType == TYPE_FAST_APP) {
            LogUtil.infoWithFile(true, TAG, "initDialogAndAbnormalLogical fastApp");
            dealWithFastAppMsg();
            startTimeoutTimer(IOT_LOGIN_WAITING_TIME_ONE_MINUTE_THIRT_SECOND);
        } else if (!ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.activity.MainActivity")) {
            startTimeoutTimer(IOT_LOGIN_WAITING_TIME_NORMAL);
        } else {
            startTimeoutTimer(IOT_LOGIN_WAITING_TIME_SHORT);
            dealWithScene();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the intent is parsed first, then the handler is built, because
        // startOvertimeCheck, dealWithThirdDeviceOnNetwork and the sendMessage paths all need
        // both.
        super.onCreate(savedInstanceState);
        LogUtil.warnWithFile(true, TAG, "DeepLink onCreate");
        ActivityStackManager.getInstance().setIsPushOpened(true);

        String rejectSport = DataBaseApi.getInternalStorage("user.reject.service");
        if (!TextUtils.isEmpty(rejectSport)) {
            // Boolean.valueOf returns true only for "true" in any letter case; any other stored
            // text counts as false.
            mIsRejectService = Boolean.valueOf(rejectSport);
        }
        LogUtil.warnWithFile(true, TAG, "onCreate : mIsRejectService = ", mIsRejectService);
        parseLauncherIntent(getIntent());

        mWaitHandler = new WaitingHandler(this);
        startOvertimeCheck();
        startBackgroundCheck();
        // The initial checks run before registerEvents, so their results cannot depend on events
        // that arrive during onCreate.
        dealWithThirdDeviceOnNetwork();
        registerEvents();
        // Start the network ping for the wechat entry
        if (mEnterType == TYPE_WECHAT_MSG) {
            LogUtil.infoWithFile(true, TAG, "wechat ping network start!");
            // The wechat flow waits for the ping result events, which lead to
            // dealWithWechatPingSuccess.
            NetworkPingManager.getInstance().executePingRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Tears down in a fixed order: dialogs, bus listener, timer, handler. After this, no
        // event, timer task or delayed message can reach the finished activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

        unregisterEvents();

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mWaitHandler != null) {
            mWaitHandler.removeCallbacksAndMessages(null);
            mWaitHandler = null;
        }

        if (mDeviceInvalidDialog != null && mDeviceInvalidDialog.isShowing()) {
            mDeviceInvalidDialog.dismiss();
            mDeviceInvalidDialog = null;
        }
        // Resets the stored reject flag so the next launch is not treated as a reject-service
        // entry.
        if (mIsRejectService) {
            DataBaseApi.setInternalStorage("user.reject.service", "false");
        }
        if (mIsFirstAccess) {
            mIsFirstAccess = false;
        }
        if (mIsSkipDispose) {
            mIsSkipDispose = false;
        }
        // Clears per-launch state so a later dispatch path finds no entity.
        mLauncherDataEntity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the pending handler work is dropped so no delayed step
        // runs after leaving.
        super.onBackPressed();
        if (mWaitHandler != null) {
            mWaitHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    @HAInstrumented
    public void onNewIntent(Intent intent) {
        // The new intent is not parsed again; only the notification instrumentation sees it.
        super.onNewIntent(intent);
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }

    /**
     * start loading dialog
     *
     * @param startType start type
     */
    public void showLoadingDialog(String startType) {
        // Each call builds a new dialog and replaces mLoadingDialog; startOvertimeCheck calls this
        // once per launch.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        if (TextUtils.equals(startType, "iftttrule")) {
            builder.setMessageRes(R.string.sport_health_deeplink_loding_account);
        } else {
            builder.setMessageRes(R.string.IDS_common_loading_label);
        }
        builder.setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        mLoadingDialog = builder.create();
        mLoadingDialog.show();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Without a saved language index the system locale is used. Otherwise the saved language
        // name is used, falling back to the system language when that name is empty.
        if (!LanguageUtil.isLanguageIndexSet()) {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(context));
            return;
        }
        String language = LanguageUtil.getLanguageName();
        language = TextUtils.isEmpty(language) ? LanguageUtil.getSystemLanguage() : language;
        Context wrapContext = LanguageUtil.getContextForLanguage(context, language);
        super.attachBaseContext(wrapContext);
    }
}
