/*
 * Runs the speaker firmware upgrade screen: it shows the current and new version, starts an
 * upgrade, follows its progress and toggles automatic upgrading. There are two transports: when
 * isSupportMqtt() is true, requests go through sendMqttMessage and mqttManager; otherwise they go
 * through sendPackage on a BLE channel. Replies arrive as EventBus events, mBleCmdCallback
 * results, UPnP notifications or MQTT callbacks. handleEventData, handleOtaData and
 * handleUpdateData store them in shared fields (mCurVersion, mVersion, mIntroduction, mProgress,
 * mBootTime, mAutoUpgradeStatus) and post what codes to UiHandler, which redraws mItem and the
 * switch. The inherited upnpEnabled flag is used as the upgrading state: refreshUpgradeProgress
 * sets it, and failure or success codes clear it.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.ActivityStackManager;
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.PhoenixSolidVersionItemView;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 版本管理页面
 */
public class PhoenixVersionManagerActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = "PhoenixVersionManagerActivity";

    /**
     * 显示升级按钮
     */
    private static final int SHOW_UPGRADE_BUTTON = 1;

    /**
     * 后台正在升级，打开版本详情页面
     */
    private static final int DEVICE_IN_UPGRADING = 2;

    /**
     * 升级失败
     */
    private static final int UPGRADE_NORMAL_FAILURE = 3;

    /**
     * 获取进度并显示
     */
    private static final int SPECIFY_CASE_NORMAL_UPGRADE = 4;

    /**
     * 设备升级超时
     */
    private static final int DEVICE_PROGRESS_TIMEOUT = 5;

    /**
     * 获取当前版本
     */
    private static final int GET_CUR_VERSION = 6;

    /**
     * 刷新自动升级开关状态
     */
    private static final int CHANGE_AUTO_UPDATE_RESULT = 7;

    /**
     * 版本获取完成，刷新界面
     */
    private static final int MQTT_UPDATE_INFO = 8;

    /**
     * 升级完成后超时退出页面
     */
    private static final int GOT_BACK = 9;

    /**
     * 获取mqtt升级数据
     */
    private static final int SHOW_MQTT_DATA = 100;

    /**
     * 调用mqtt接口获取版本更新的时延
     */
    private static final int MQTT_REQUEST_DELAY = 2000;

    /**
     * Progress value -1. handleInitProgress lets it reach refreshUpgradeProgress, which routes it
     * to handleUpgradeException, where it keeps the upgrading view on screen.
     */
    private static final int UPGRADE_OUT_TIME = -1;

    /**
     * 软件升级成功
     */
    private static final int SUCCESS_NORMAL = 1000;

    /**
     * Progress result 1001. handleUpgradeException sends ota action 0, clears the upgrading state
     * and shows the failed result.
     */
    private static final int HAS_NEWEST_VERSION = 1001;

    /**
     * Progress result 1002, handled like 1001 except that no action command is sent. With
     * SUCCESS_NORMAL it bounds the 1000–1002 range that handleInitProgress treats as not
     * upgrading.
     */
    private static final int UPGRADE_NETWORK_ERR = 1002;

    /**
     * 手机告诉智能音箱开始升级
     */
    private static final int START_UPGRADE = 1;

    /**
     * 未携带进度时的默认值
     */
    private static final int ERR_DATA_EMPTY = 2001;

    /**
     * 进度最大值
     */
    private static final int PROGRESS_MAX = 100;

    /**
     * 收不到通知的情况超时时间120秒
     */
    private static final int SOLVE_TIME_OUT = 120 * 1000;

    /**
     * 无效切换方向
     */
    private static final int DIRECTION_INVALID = -1;

    /**
     * 自动升级开关切换方向
     */
    private static final int DIRECTION_LOPHEN = 7;

    /**
     * 切换回调
     */
    public WeakSwitchCallback mSwitchCallback;

    /**
     * 对话框
     */
    public CustomDialog mDialog;

    /**
     * 升级超时Dialog
     */
    public CustomDialog mTimeoutDialog;

    /**
     * 版本管理item
     */
    public PhoenixSolidVersionItemView mItem;

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * View 视图
     */
    public View mContentView;

    /**
     * 自动更新的开关
     */
    public SwitchDescriptionView mAutoUpgradeSwitch;

    /**
     * UI处理
     */
    public UiHandler mHandler;

    /**
     * 当前版本号
     */
    public String mCurVersion;

    /**
     * 版本
     */
    public String mVersion;

    /**
     * 关于版本新功能的介绍
     */
    public String mIntroduction;

    /**
     * 后台刷新进度
     */
    public Timer mProgressTimer;

    /**
     * Speaker network state. 1 is the only value that lets UpgradeConfirmListener start an
     * upgrade; it comes from the launching intent (default 1) and is overwritten by
     * wlanConnectStaus in smartspeaker replies.
     */
    public int mWlanConnectStatus;

    /**
     * 更新进度
     */
    public int mProgress = -1;

    /**
     * 开机需要的时间
     */
    public int mBootTime = 0;

    /**
     * 自动升级的开关标识
     */
    public int mAutoUpgradeStatus = 0;

    /**
     * 切换方向
     */
    public int mCurrentDirection = DIRECTION_INVALID;

    /**
     * 事件监听
     */
    public EventBus.Listener mEventListener = new EventBus.Listener() {
        // Handles the four actions registered in init. Each action that carries data is mapped to
        // the type key that handleEventData switches on, and an empty payload is dropped before
        // any parsing.
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null || !isLegalForEvent(event)) {
                return;
            }

            SafeIntent mIntent = new SafeIntent(event.getIntent());
            LogUtil.infoWithFile(true, TAG, "action = ", event.getAction());
            String action = event.getAction();
            switch (action) {
                case "phoenix_ota": {
                    String ota = mIntent.getStringExtra("ota");
                    if (TextUtils.isEmpty(ota)) {
                        break;
                    }
                    handleEventData("ota", ota);
                    break;
                }
                case "phoenix_smartspeaker": {
                    String smartSpeaker = mIntent.getStringExtra("smartspeaker");
                    if (TextUtils.isEmpty(smartSpeaker)) {
                        break;
                    }
                    handleEventData("smartspeaker", smartSpeaker);
                    break;
                }
                // A lost connection closes both the loading dialog and the timeout dialog through
                // dismissDialogs.
                case "phoenix_ble_unconnect":
                    dismissDialogs();
                    break;
                case "phoenix_upnp":
                    String data = mIntent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(data)) {
                        break;
                    }
                    handleEventData("upnp", data);
                    break;
                default:
                    LogUtil.infoWithFile(true, TAG, "other event.");
                    break;
            }
        }
    };

    /**
     * 数据包回调
     */
    public ResultCallback18 mBleCmdCallback = new ResultCallback18() {
        // Shared by every sendPackage call in this class. Each reply closes open dialogs and is
        // then routed by service name through handleEventData, the same path the EventBus events
        // take; responseCode is only logged.
        @Override
        public void onResult(int responseCode, String service, String data) {
            LogUtil.infoWithFile(true, TAG, "mBleCmdSendCallback responseCode = ", Integer.valueOf(responseCode));
            dismissDialogs();

            if (service != null && data != null) {
                handleEventData(service, data);
            } else {
                LogUtil.infoWithFile(true, TAG, "service == null or data == null");
            }
        }
    };

    /**
     * Startup sequence, relying on mItem and mAutoUpgradeSwitch already set by initView. It
     * registers for events and creates the handler before anything posts to it. It then shows the
     * known firmware version or asks for it, applies the intent extras (new version, progress,
     * network and auto-upgrade state) and finally queries update info over MQTT.
     */
    @Override
    public void init() {
        super.init();
        // Sets the inherited requestCallback before any request is sent; without MQTT support it
        // does nothing.
        initUpdateCallback();
        mContext = createLocalizedContext(this, null);
        EventBus.register(mEventListener, 1,
            "phoenix_ota", "phoenix_smartspeaker",
            "phoenix_ble_unconnect", "phoenix_upnp");
        // The handler must exist before the messages posted below and in handleInitProgress.
        if (mHandler == null) {
            mHandler = new UiHandler(this);
        }

        // Without device info the page closes; the listener registered above is removed in
        // onDestroy.
        if (mDeviceInfo == null) {
            LogUtil.warnWithFile(true, TAG, "mDeviceEntity == null");
            finish();
            return;
        }

        // A firmware version cached in the device info is shown at once. Otherwise a version query
        // is sent, and its answer lands in handleSmartSpeakerData.
        if (mDeviceInfo.getDeviceInfo() != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getFirmwareVersion())) {
            mCurVersion = mDeviceInfo.getDeviceInfo().getFirmwareVersion();
            mItem.showCurrentVersionOnly(mCurVersion);
        } else {
            requestCurrentVersion();
        }

        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }

        SafeIntent mIntent = new SafeIntent(intent);
        // 版本描述
        mIntroduction = mIntent.getStringExtra("introduction");
        mVersion = mIntent.getStringExtra("version");
        // The upgrade tip is posted only when no upgrade is running. The handler reads mCurVersion
        // when the message runs, so a version received in the meantime is used.
        if (!TextUtils.isEmpty(mVersion) && !upnpEnabled) {
            LogUtil.infoWithFile(true, TAG, "has new version. mVersion = ", mVersion);
            mHandler.obtainMessage(SHOW_UPGRADE_BUTTON).sendToTarget();
        }

        // Decides from the progress extra whether an upgrade is running, which may set upnpEnabled
        // before the checks below.
        handleInitProgress(mIntent);

        mWlanConnectStatus = mIntent.getIntExtra("wlanConnectStaus", 1);

        // -1 means the extra is missing. The switch then keeps its layout state and an
        // autoUpdateOn command with the current value 0 goes out on channel 1; under MQTT
        // sendOtaCommand sends nothing and requestUpdateInfo supplies the status instead.
        int tempStatus = mIntent.getIntExtra("autoUpdateOn", -1);
        LogUtil.infoWithFile(true, TAG, "autoUpdateOn status = ", Integer.valueOf(tempStatus));
        if (tempStatus != -1) {
            mAutoUpgradeStatus = tempStatus;
            mAutoUpgradeSwitch.setSwitchChecked(mAutoUpgradeStatus == 1);
        } else {
            sendOtaCommand("autoUpdateOn", mAutoUpgradeStatus, (byte) 1);
        }

        requestUpdateInfo();
    }

    /**
     * Inflates once and reuses the view; initView applies the same guard, so either may run first.
     */
    @Override
    public View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_manager_phoenix_version, null);
        }
        return mContentView;
    }

    @Override
    public void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_manager_phoenix_version, null);
        }
        // Label texts are read from the localized mContext, not from the activity resources.
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_firmware_upgrade));
        mTitleView.setSettingIconVisible(View.GONE);
        // 文字
        TextView textView = (TextView)findViewById(R.id.tv_version);
        textView.setText(mContext.getString(R.string.speaker_version));
        TextView updateHintView = (TextView)findViewById(R.id.tv_upgrade_hint);
        updateHintView.setText(mContext.getString(R.string.speaker_autoupgrade_wlan_open));
        // The auto-upgrade window reads 3:00 to 5:00. For Arabic, each digit is rebuilt with
        // NumberFormat in the default locale: 3, then a colon and two formatted zeros.
        String startUpgradeTime = "3:00";
        String endUpgradeTime = "5:00";

        if (TextUtils.equals(BaseSpeakerActivity.getPhoenixLanguage(), "ar")) {
            String zero = NumberFormat.getInstance().format(0L);
            String timeFormat = ":" + zero + zero;
            startUpgradeTime = NumberFormat.getInstance().format(3L) + timeFormat;
            endUpgradeTime = NumberFormat.getInstance().format(5L) + timeFormat;
        }
        String title = mContext.getString(R.string.speaker_autoupgrade_sub_title);
        // Fills the description template with the start and end times, for example 3:00 and 5:00.
        String content = String.format(Locale.ROOT, title, startUpgradeTime, endUpgradeTime);
        mAutoUpgradeSwitch = (SwitchDescriptionView)findViewById(R.id.auto_upgrade_switch);
        mAutoUpgradeSwitch.setTitle(mContext.getString(R.string.speaker_item_auto_upgrade));
        mAutoUpgradeSwitch.setDescription(content);
        mAutoUpgradeSwitch.setGapLineVisibly(View.GONE);
        // Forwards to handleAutoUpdateSwitch, which ignores changes not made by a press, then
        // reports the click to analytics.
        mAutoUpgradeSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleAutoUpdateSwitch(buttonView, isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        mItem = (PhoenixSolidVersionItemView)findViewById(R.id.phoenix_solid_version);
        mItem.setOnClickListener(this);
        // The upgrade button opens the change-log dialog, whose OK button starts the upgrade. A
        // click on the item itself reaches onClick, which acts only on view_changeLog.
        mItem.setUpgradeClickListener(new UpgradeClickListener());
        findViewById(R.id.view_changeLog).setOnClickListener(this);
        initVersionItem();
    }

    /**
     * 设置版本item的边距
     */
    private void initVersionItem() {
        LayoutSizeUtil.setMarginsByType(mItem, 12);
    }

    /**
     * 点击监听
     */
    public class UpgradeClickListener implements View.OnClickListener {
        public UpgradeClickListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            LogUtil.infoWithFile(true, TAG, "setUpgradeClickListener");
            showChangeLogDialog();
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * 升级监听
     */
    public static class UpgradeConfirmListener implements DialogInterface.OnClickListener {
        /**
         * A soft reference lets this listener exist without a strong hold on the activity; once
         * the reference is cleared, a click only reports analytics.
         */
        public SoftReference<PhoenixVersionManagerActivity> activityRef;

        public UpgradeConfirmListener(PhoenixVersionManagerActivity context) {
            activityRef = new SoftReference<>(context);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            PhoenixVersionManagerActivity activity = activityRef.get();
            if (activity == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            // Checks run in order: network state must be 1, then no upgrade may be running, then
            // the transport is chosen. Each exit still reports the click to analytics.
            if (activity.mWlanConnectStatus != 1) {
                ToastUtil.showLongToast(activity.mContext.getString(R.string.speaker_network_failure));
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            // 正在升级，则不允许再次升级
            if (upnpEnabled) {
                ToastUtil.showShortToastText(activity.mContext.getString(R.string.device_is_upgrading));
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            // Under MQTT the upgrade starts with an update action of 1. The BLE path below sends
            // ota action START_UPGRADE on channel 0.
            if (activity.isSupportMqtt()) {
                activity.sendMqttMessage(DirectionCommandUtil.getDirectionString("update", "action", 1));
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            LogUtil.infoWithFile(true, TAG, "-------------Send upgrade instructions-------------");
            activity.sendOtaCommand("action", START_UPGRADE, (byte) 0);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * 取消监听
     */
    public static class NegativeClickListener implements DialogInterface.OnClickListener {
        public NegativeClickListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            LogUtil.infoWithFile(true, TAG, "showChangeLogDialog: NegativeButton ");
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * 显示更新日志
     */
    public final void showChangeLogDialog() {
        // Rebuilds the dialog on each call. The message comes from mIntroduction, and any previous
        // dialog is closed first so mDialog refers only to this one. setCancelable(false) and no
        // outside-touch cancel leave OK and cancel as the only ways out.
        LogUtil.infoWithFile(true, TAG, "showChangeLogDialog");
        String message = getSpeakerChangeLog(mIntroduction);
        dismissDialogs();
        mDialog = new CustomDialog.Builder(this).setTitle(mContext.getString(R.string.update)).setMessage(message)
            .setCancelable(false)
            .setPositiveButton2(mContext.getString(R.string.IDS_common_ok), new UpgradeConfirmListener(this))
            .setNegativeButton(mContext.getString(R.string.IDS_common_cancel), new NegativeClickListener()).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 获取音箱版本日志
     *
     * @param changeLogText 版本日志
     * @return 获取音箱版本日志
     */
    public final String getSpeakerChangeLog(String changeLogText) {
        // Turns the introduction JSON into display text. Empty input gives an empty string, and
        // text that does not parse to a non-empty object is returned unchanged.
        if (TextUtils.isEmpty(changeLogText)) {
            LogUtil.warnWithFile(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            return "";
        }
        JSONObject jsonObject = FastJsonUtils.parseJsonObject(changeLogText);
        if (jsonObject == null || jsonObject.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            return changeLogText;
        }
        StringBuilder builder = new StringBuilder(16);
        // The date key is skipped. version and size become formatted header lines placed at the
        // front, and every other key is appended as formatNumberString(key), then " . " and its
        // value, one per line.
        for (String key : jsonObject.keySet()) {
            if ("date".equals(key)) {
                continue;
            }
            if ("version".equals(key) || "size".equals(key)) {
                String temp;
                if ("version".equals(key)) {
                    temp = mContext.getString(R.string.update_new_version_message);
                } else {
                    temp = mContext.getString(R.string.speaker_version_size);
                }
                String changeLog = "";
                Object sizeObject = jsonObject.get(key);
                // A version or size that is not a string formats an empty value instead of
                // failing.
                if (sizeObject instanceof String) {
                    changeLog = (String)jsonObject.get(key);
                }
                // Inserting the separator and then the text at index 0 puts this line on top. With
                // both keys present, whichever comes later in keySet order ends up first.
                builder.insert(0, System.lineSeparator());
                String version = String.format(Locale.ROOT, temp, formatFileSizeString(changeLog));
                builder.insert(0, version);
            } else {
                builder.append(formatNumberString(key));
                builder.append(" . ");
                builder.append(jsonObject.get(key));
                builder.append(System.lineSeparator());
            }
        }
        return builder.toString();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Rapid repeat clicks are dropped before the id is checked.
        if (Throttle.isThrottled()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.view_changeLog) {
            startChangeLogActivity();
        } else {
            LogUtil.warnWithFile(true, TAG, "viewId == other");
        }
    }

    /**
     * 跳转至版本日志页面
     */
    public final void startChangeLogActivity() {
        // The change-log page receives the device id, the whole device info serialized with
        // fastjson, and the raw introduction. CLEAR_TOP clears activities above an existing
        // instance of that page.
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PhoenixChangeLogActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.putExtra("introduction", mIntroduction);
        // A missing activity is only logged.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "startChangeLogActivity, activity not found error");
        }
    }

    /**
     * Tear-down stops events, drops the switch callback, closes dialogs, stops the poll timer and
     * clears queued handler messages. This keeps delayed GOT_BACK, timeout or MQTT messages from
     * reaching a finished page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(mEventListener);
        mSwitchCallback = null;
        dismissDialogs();
        cancelProgressTimer();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the callback here means handleEventData passes null to handleRequestData once
        // the page has stopped.
        mSwitchCallback = null;
    }

    /**
     * Runs only under MQTT. Error code 0 leaves the switch as toggled. Any other code goes to
     * mqttManager.handleFailCode, and the switch is reset from mAutoUpgradeStatus, the last state
     * the speaker reported.
     */
    public final void initUpdateCallback() {
        if (!isSupportMqtt()) {
            return;
        }
        requestCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String cmd, @Nullable Object result) {
                LogUtil.infoWithFile(true, TAG, "errorCode = ", errorCode);
                if (errorCode == 0) {
                    // 切换成功 不做处理
                    return;
                } else {
                    // 切换失败
                    if (mqttManager == null) {
                        return;
                    }
                    mqttManager.handleFailCode(errorCode);
                    // 改变开关的显示状态
                    if (mAutoUpgradeSwitch != null) {
                        // 状态恢复为原始状态
                        mAutoUpgradeSwitch.setSwitchChecked(mAutoUpgradeStatus == 1);
                    }
                }
            }
        };
    }

    /**
     * 更新设置页面
     */
    public static class UiHandler extends WeakHandler2<PhoenixVersionManagerActivity> {
        public UiHandler(PhoenixVersionManagerActivity activity) {
            super(activity);
        }

        /**
         * Runs each what code on the handler. Fields read from the activity, such as mProgress,
         * are the values current when the message is handled, not when it was posted.
         */
        @Override
        public void handleMessage(PhoenixVersionManagerActivity activity, Message msg) {
            LogUtil.infoWithFile(true, TAG, "handleMessage");
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case DEVICE_PROGRESS_TIMEOUT:
                    LogUtil.infoWithFile(true, TAG, "show upgrade timeout dialog");
                    activity.showUpgradeTimeoutDialog();
                    break;
                case SHOW_UPGRADE_BUTTON:
                    LogUtil.infoWithFile(true, TAG, "show upgrade button.");
                    activity.mItem.showNewVersionTip(activity.mCurVersion, activity.mVersion);
                    break;
                case DEVICE_IN_UPGRADING:
                    LogUtil.infoWithFile(true, TAG, "device is upgrading.");
                    activity.refreshUpgradeProgress(activity.mProgress);
                    break;
                case GET_CUR_VERSION:
                    LogUtil.infoWithFile(true, TAG, "to get current version.");
                    activity.requestCurrentVersion();
                    break;
                case CHANGE_AUTO_UPDATE_RESULT:
                    LogUtil.infoWithFile(true, TAG, "to refresh upgrade --- status = ", activity.mAutoUpgradeStatus);
                    activity.mAutoUpgradeSwitch.setSwitchChecked(activity.mAutoUpgradeStatus == 1);
                    break;
                case UPGRADE_NORMAL_FAILURE:
                    LogUtil.infoWithFile(true, TAG, "upgrade is fail, to refresh ui");
                    activity.mItem.showUpgradeResult(false, activity.mCurVersion);
                    break;
                case SPECIFY_CASE_NORMAL_UPGRADE:
                    LogUtil.infoWithFile(true, TAG, "to get progress and show it");
                    // Asks for progress on BLE channel 1 and meanwhile shows the item as not
                    // upgraded with mCurVersion.
                    activity.sendOtaCommand("progress", 0, (byte) 1);
                    activity.mItem.showUpgradeResult(false, activity.mCurVersion);
                    break;
                case MQTT_UPDATE_INFO:
                    activity.onGetVersionsDone();
                    break;
                case GOT_BACK:
                    LogUtil.infoWithFile(true, TAG, "upgrade success, but timeOut");
                    // Posted 120 s after progress reached 100, unless a later progress update
                    // removes it first.
                    activity.finish();
                    break;
                default:
                    // Codes outside this switch, currently only SHOW_MQTT_DATA, go to
                    // handleUnknownWhat.
                    handleUnknownWhat(activity, msg.what);
                    break;
            }
        }

        public final void handleUnknownWhat(PhoenixVersionManagerActivity activity, int what) {
            if (activity == null) {
                return;
            }
            switch (what) {
                // Arrives 2 s after the locale request in requestUpdateInfo and sends an update
                // command with action 0.
                case SHOW_MQTT_DATA:
                    activity.sendMqttMessage(DirectionCommandUtil.getDirectionString("update", "action", 0));
                    break;
                default:
                    LogUtil.info(TAG, "unexpected what");
                    break;
            }
        }
    }

    /**
     * 获取版本完成后刷新界面
     */
    private void onGetVersionsDone() {
        // Runs 1 s after startProgressWait; queued copies are removed so the screen is not redrawn
        // twice. With no upgrade running, the new-version tip shows only when a version is known
        // and the device is connected. During an upgrade, progress is redrawn only for 0–100 while
        // connected. Dialogs are closed in every case.
        LogUtil.infoWithFile(true, TAG, "onGetVersionsDone() ---- enter, sIsUpgrading = ", upnpEnabled);
        if (mHandler.hasMessages(MQTT_UPDATE_INFO)) {
            mHandler.removeMessages(MQTT_UPDATE_INFO);
        }
        if (mItem != null) {
            if (!upnpEnabled) {
                if (!TextUtils.isEmpty(mVersion) && isConnected) {
                    LogUtil.infoWithFile(true, TAG, "no being upgraded, has new version mVersion = ", mVersion);
                    mItem.showNewVersionTip(mCurVersion, mVersion);
                } else {
                    LogUtil.infoWithFile(true, TAG, "being upgraded, no new version verName = ", mCurVersion);
                    mItem.showCurrentVersionOnly(mCurVersion);
                }
            } else {
                int progress = mProgress;
                if (progress >= 0 && progress <= PROGRESS_MAX && isConnected) {
                    refreshUpgradeProgress(progress);
                } else {
                    LogUtil.info(TAG, "unexpected status");
                }
            }
        }
        dismissDialogs();
    }

    /**
     * 升级进度
     */
    public final void refreshUpgradeProgress(int progress) {
        // Central progress handler. It marks the upgrade as running and cancels pending timeout,
        // poll and exit messages. Then 0–99 shows the bar and re-arms the timeout from mBootTime;
        // 100 shows the upgrading state, starts polling and schedules GOT_BACK after 120 s;
        // anything else goes to handleUpgradeException, which may clear the flag again.
        LogUtil.infoWithFile(true, TAG, "refreshUpgradeProgress() ------ progress = ", progress);
        upnpEnabled = true;

        if (mHandler.hasMessages(DEVICE_PROGRESS_TIMEOUT)) {
            mHandler.removeMessages(DEVICE_PROGRESS_TIMEOUT);
        }

        if (mHandler.hasMessages(SPECIFY_CASE_NORMAL_UPGRADE)) {
            mHandler.removeMessages(SPECIFY_CASE_NORMAL_UPGRADE);
        }

        if (mHandler.hasMessages(GOT_BACK)) {
            mHandler.removeMessages(GOT_BACK);
        }
        if (progress >= 0 && progress < PROGRESS_MAX) {
            dismissDialogs();
            // For example, mBootTime 0 arms a 20 s timeout and mBootTime 90 arms a 90 s one.
            refreshDeviceProgressTimeout(mBootTime);
        } else if (progress == PROGRESS_MAX) {
            if (!TextUtils.isEmpty(mCurVersion)) {
                mItem.showNewVersionTip(mCurVersion, mVersion);
            }
            // 升级结束后2分钟内收不到结果则退出页面
            mHandler.sendEmptyMessageDelayed(GOT_BACK, SOLVE_TIME_OUT);
        } else {
            // Returns before the drawing below, since handleUpgradeException draws its own state.
            handleUpgradeException(progress);
            return;
        }

        if (mItem == null) {
            return;
        }
        if (progress == PROGRESS_MAX) {
            startProgressTimer();
            mItem.showUpgrading();
        } else {
            // 显示进度
            mItem.showProgressView();
            mItem.setProgress(progress);
        }

        // At 0 the version label is left as it is; from 1 upward it shows both mCurVersion and
        // mVersion.
        if (progress != 0) {
            LogUtil.infoWithFile(true, TAG, "refreshUpgradeProgress() ------ mVersion = ", mVersion);
            mItem.setNewVersion(mCurVersion, mVersion);
        }
    }

    /**
     * 进度条弹窗
     */
    public final void showProgressDialog(String message) {
        // Replaces any open dialog with a progress dialog that cannot be cancelled. A
        // BadTokenException from an invalid window is logged instead of crashing.
        dismissDialogs();
        CustomDialog.Builder builder = new CustomDialog.Builder(this).setMessage(message)
            .setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        try {
            mDialog = builder.create();
            mDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.errorWithFile(true, TAG, "showProgressDialog() error");
        }
    }

    /**
     * 关闭所有对话框
     */
    private void dismissDialogs() {
        // Each field is read into a local, dismissed and then nulled, so a dialog is closed at
        // most once and later calls find nothing to close.
        CustomDialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
            mDialog = null;
        }
        CustomDialog timeoutDialog = mTimeoutDialog;
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
    }

    /**
     * go升级获取进度
     */
    public final void requestUpdateInfo() {
        // Runs only under MQTT. It queries the speakerUpdate state, whose result feeds
        // handleAutoUpdateStatus. While no new version is known, it also sends the app language
        // and, 2 s later, an update action 0 through SHOW_MQTT_DATA.
        if (!isSupportMqtt()) {
            return;
        }
        mqttManager.queryDeviceState("speakerUpdate", getDeviceEntity(),
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String cmd, @Nullable Object result) {
                    LogUtil.infoWithFile(true, TAG, "speakerUpdate errCode = ", errorCode);
                    // Failed queries and non-string results are ignored, which leaves the switch
                    // unchanged.
                    if (errorCode != 0) {
                        return;
                    }
                    if (result instanceof String) {
                        JSONObject resultData = FastJsonUtils.parseJsonObject((String) result);

                        // 处理返回结果
                        handleAutoUpdateStatus(resultData);
                    }
                }
            });

        if (TextUtils.isEmpty(mVersion)) {
            String language = getCurrentLanguage();
            // Any English variant is sent as en-US (en-GB becomes en-US); other languages are sent
            // as returned.
            if (!TextUtils.isEmpty(language) && language.startsWith("en")) {
                language = "en-US";
            }

            sendMqttMessage(DirectionCommandUtil.getDirectionString("speakerUpdate", "locale", language));

            // 延迟2秒获取音箱响应数据
            mHandler.sendEmptyMessageDelayed(SHOW_MQTT_DATA, MQTT_REQUEST_DELAY);
        }
    }

    /**
     * 发送状态获取指令
     *
     * @param type    类型
     * @param value   状态值
     * @param channel 蓝牙通道
     */
    public final void sendOtaCommand(String type, int value, byte channel) {
        // BLE only; under MQTT nothing is sent. progress and autoUpdateOn carry an int, and action
        // goes through buildActionJson. An unknown type sends an empty parameter string, and every
        // command goes to the ota service with the shared callback.
        if (isSupportMqtt()) {
            return;
        }
        String paramStr = "";
        switch (type) {
            case "progress":
            case "autoUpdateOn":
                paramStr = buildIntJson(type, value);
                break;
            case "action":
                paramStr = buildActionJson(value);
                break;
            default:
                break;
        }
        sendPackage("ota", paramStr, channel, (byte) 2, mBleCmdCallback);
    }

    /**
     * Cancels and forgets the timer; with no timer it does nothing.
     */
    public final void cancelProgressTimer() {
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
            mProgressTimer = null;
        }
    }

    /**
     * Timer ticks run on the timer's own thread, so each one is moved to the main thread before
     * touching the page.
     */
    public final void runRefreshOnUiThread() {
        PhoenixVersionManagerActivity activity = this;
        runOnUiThread(() -> {
            activity.refreshProgressUi();
        });
    }

    /**
     * Polls progress only while connected; the reply comes back through handleOtaData.
     */
    public final void refreshProgressUi() {
        if (isConnected) {
            sendOtaCommand("progress", mProgress, (byte) 1);
        }
    }

    /**
     * 启动进度计时器
     */
    public final void startProgressTimer() {
        // BLE only. Any previous timer is cancelled first so only one polls at a time. The first
        // poll runs 30 s after the call and then every 2 s, until handleOtaData stops it or the
        // page is destroyed.
        if (isSupportMqtt()) {
            return;
        }
        LogUtil.infoWithFile(true, TAG, "startTimerProgress");
        cancelProgressTimer();
        mProgressTimer = new Timer();
        mProgressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runRefreshOnUiThread();
            }
        }, 30000L, 2000L);
    }

    /**
     * 处理蓝牙返回数据
     */
    private void handleEventData(String type, String data) {
        // Every payload is first offered to handleRequestData with the current switch callback and
        // then parsed. Malformed JSON is logged and dropped, and the type key picks the ota,
        // smartspeaker or upnp handler.
        handleRequestData(data, mSwitchCallback);
        JSONObject object = null;
        try {
            object = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "can not cast to JSONObject.");
        }
        if (object == null) {
            return;
        }
        switch (type) {
            case "ota":
                handleOtaData(object);
                break;
            case "smartspeaker":
                handleSmartSpeakerData(object);
                break;
            case "upnp":
                handleUpnpData(object);
                break;
            default:
                break;
        }
    }

    /**
     * 处理音箱响应数据
     */
    public final void handleSmartSpeakerData(JSONObject data) {
        // 处理返回的version
        if (data.containsKey("version") && !TextUtils.isEmpty(FastJsonUtils.getStringValue(data,
            "version"))) {
            // 把发送一次的消息去除
            if (mHandler.hasMessages(GET_CUR_VERSION)) {
                // A version reply cancels a pending GET_CUR_VERSION message so the query is not
                // sent again.
                mHandler.removeMessages(GET_CUR_VERSION);
            }

            mCurVersion = data.getString("version");
            LogUtil.infoWithFile(true, TAG, "mCurVersion = ", mCurVersion);
        }

        // 同步设备固件版本
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null && !TextUtils.isEmpty(mCurVersion)) {
            // Writes the version back into the device info, so later reads such as the check in
            // init see it.
            mDeviceInfo.getDeviceInfo().setFirmwareVersion(mCurVersion);
        }

        if (data.containsKey("wlanConnectStaus")) {
            // A missing or unreadable value becomes -1, which counts as not 1 and shows the
            // failure toast.
            mWlanConnectStatus = FastJsonUtils.getIntOrDefault(data,
                "wlanConnectStaus", -1);
            if (mWlanConnectStatus != 1) {
                // 网络异常
                ToastUtil.showToast(this, mContext.getString(R.string.speaker_network_failure));
            }
        }
    }

    /**
     * 处理升级所需数据
     */
    public final void handleOtaData(JSONObject data) {
        // 处理返回的版本及描述信息
        handleVersionAndIntroduction(data.toJSONString());

        if (data.containsKey("autoUpdateOn")) {
            // A missing or unreadable value becomes -1, which the posted message shows as
            // unchecked.
            mAutoUpgradeStatus = FastJsonUtils.getIntOrDefault(data, "autoUpdateOn", -1);
            LogUtil.infoWithFile(true, TAG, "mAutoUpgradeStatus = ", mAutoUpgradeStatus);
            mHandler.obtainMessage(CHANGE_AUTO_UPDATE_RESULT).sendToTarget();
        }

        // 处理升级进度
        if (data.containsKey("progress")) {
            // Filters progress before any redraw. A success code stops polling and ends here.
            // Codes of 1000 and above are ignored when no upgrade is running. While the poll timer
            // runs, plain percentages are ignored and a code of 1000 or more stops the timer.
            // Anything that passes posts DEVICE_IN_UPGRADING; for example, 55 that is not a
            // success code is dropped while the timer runs.
            mProgress = FastJsonUtils.getIntOrMinusOne(data, "progress");
            LogUtil.infoWithFile(true, TAG, "mProgress = ", mProgress);
            if (isSuccessCode(mProgress)) {
                cancelProgressTimer();
                return;
            }
            if (!upnpEnabled && mProgress >= SUCCESS_NORMAL) {
                return;
            }
            if (mProgressTimer != null) {
                if (mProgress < SUCCESS_NORMAL) {
                    return;
                }
                cancelProgressTimer();
            }
            // The handler reads mProgress when it runs, so a newer value received in between takes
            // effect.
            mHandler.obtainMessage(DEVICE_IN_UPGRADING).sendToTarget();
        }

        // 处理开机时间
        if (data.containsKey("bootTime")) {
            // Boot time in seconds, used by refreshDeviceProgressTimeout as the progress timeout.
            // -1 and other values of 20 or less fall back to 20 s.
            mBootTime = FastJsonUtils.getIntOrMinusOne(data, "bootTime");
            LogUtil.infoWithFile(true, TAG, "mBootTime = ", mBootTime);
        }
    }

    /**
     * 处理UPNP返回数据
     */
    public final void handleUpdateData(JSONObject data) {
        // UPnP counterpart of handleOtaData, with the same version, progress and boot-time
        // handling. Progress here is not filtered by the upgrading flag or the poll timer, and the
        // auto-upgrade state is not read.
        if (data == null) {
            return;
        }
        // 处理返回的版本及描述信息
        handleVersionAndIntroduction(data.toJSONString());

        // 处理升级进度
        if (data.containsKey("progress")) {
            mProgress = FastJsonUtils.getIntOrMinusOne(data, "progress");
            LogUtil.infoWithFile(true, TAG, "handleUpdateData mProgress = ", mProgress);
            if (isSuccessCode(mProgress)) {
                return;
            }
            LogUtil.infoWithFile(true, TAG, "handleUpdateData DEVICE_IN_UPGRADING");
            mHandler.obtainMessage(DEVICE_IN_UPGRADING).sendToTarget();
        }

        // 处理开机时间
        if (data.containsKey("bootTime")) {
            mBootTime = FastJsonUtils.getIntOrMinusOne(data, "bootTime");
            LogUtil.infoWithFile(true, TAG, "mBootTime = ", mBootTime);
        }
    }

    /**
     * 处理升级结果
     */
    public final void handleUpgradeException(int temp) {
        // Handles values outside 0–100 after refreshUpgradeProgress set upnpEnabled. -1 keeps the
        // upgrading view. 1001 and 1002 close dialogs, toast a failure, clear the flag and show
        // the failed result, and 1001 also sends ota action 0. 1000 toasts success and shows the
        // current version. Other values, such as 2001, only log and leave the flag set.
        LogUtil.infoWithFile(true, TAG, "handleUpgradeException progress = ", temp);
        switch (temp) {
            case UPGRADE_OUT_TIME:
                if (!TextUtils.isEmpty(mCurVersion)) {
                    mItem.showNewVersionTip(mCurVersion, mVersion);
                }
                mItem.showUpgrading();
                break;
            case HAS_NEWEST_VERSION:
                sendOtaCommand("action", 0, (byte) 0);
                dismissDialogs();
                if (upnpEnabled) {
                    ToastUtil.showToast(this, mContext.getString(R.string.speaker_upgrade_failure));
                }
                upnpEnabled = false;
                mHandler.obtainMessage(UPGRADE_NORMAL_FAILURE).sendToTarget();
                break;
            case UPGRADE_NETWORK_ERR:
                dismissDialogs();
                if (upnpEnabled) {
                    ToastUtil.showToast(this, mContext.getString(R.string.speaker_upgrade_failure));
                }
                upnpEnabled = false;
                mHandler.obtainMessage(UPGRADE_NORMAL_FAILURE).sendToTarget();
                break;
            case SUCCESS_NORMAL:
                LogUtil.infoWithFile(true, TAG, "upgrade success, mCurVersion = ", mCurVersion);
                ToastUtil.showLongToast(mContext.getString(R.string.update_upgrade_success));
                mItem.showUpgradeResult(true, mCurVersion);
                upnpEnabled = false;
                break;
            default:
                LogUtil.warnWithFile(true, TAG, "other value, progress = ", mProgress);
                break;
        }
    }

    /**
     * 获取音箱当前版本
     */
    public final void requestCurrentVersion() {
        // BLE only. It sends a version request with an empty value to the smartspeaker service on
        // channel 1; the reply ends in handleSmartSpeakerData.
        if (isSupportMqtt()) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "getCurrentVersion()");
        sendPackage("smartspeaker",
            buildStringJson("version", ""), (byte) 1,
            (byte) 2, mBleCmdCallback);
    }

    /**
     * 处理进度数据是否正常
     */
    public final void handleInitProgress(SafeIntent mIntent) {
        // A missing extra yields 2001. 0 and 1000–1002 mean no upgrade. Any other value except
        // 2001 starts a progress wait, and values from -1 to 100 also go to
        // refreshUpgradeProgress. For example, 45 does both, 500 only waits, and 2001 does
        // neither.
        mProgress = mIntent.getIntExtra("progress", ERR_DATA_EMPTY);
        LogUtil.infoWithFile(true, TAG, "handleInitProgress mProgress = ", mProgress);

        if (mProgress == 0 || (mProgress >= SUCCESS_NORMAL
            && mProgress <= UPGRADE_NETWORK_ERR)) {
            // 代表设备不是正在升级状态
            upnpEnabled = false;
        } else {
            if (mProgress != ERR_DATA_EMPTY) {
                startProgressWait();
            }
            if (mProgress >= -1 && mProgress <= PROGRESS_MAX) {
                refreshUpgradeProgress(mProgress);
            }
        }
    }

    /**
     * 开始等待进度
     */
    private void startProgressWait() {
        // Queries progress, schedules onGetVersionsDone after 1 s and shows a loading dialog until
        // then or until a reply closes it.
        sendOtaCommand("progress", mProgress, (byte) 1);
        mHandler.sendEmptyMessageDelayed(MQTT_UPDATE_INFO, 1000L);
        showProgressDialog(mContext.getString(R.string.IDS_common_loading_label));
    }

    /**
     * 处理版本号及版本描述
     *
     * @param data 数据
     */
    public final void handleVersionAndIntroduction(String data) {
        // Re-parses the serialized object. A version posts SHOW_UPGRADE_BUTTON unless an upgrade
        // is running or progress is 1000. The device-info fallback runs when the introduction is
        // still empty, or when no version is known during an upgrade, because && binds tighter
        // than ||.
        LogUtil.infoWithFile(true, TAG, "handleVersionAndIntroduction datalength = ", data.length());
        JSONObject object = FastJsonUtils.parseJsonObject(data);
        if (object.containsKey("version")) {
            mVersion = object.getString("version");
            LogUtil.infoWithFile(true, TAG, "mVersion = ", mVersion);
        }
        handleIntroduction(object);
        if (!TextUtils.isEmpty(mVersion) && !upnpEnabled && mProgress != SUCCESS_NORMAL) {
            LogUtil.infoWithFile(true, TAG, "has new version.");
            mHandler.obtainMessage(SHOW_UPGRADE_BUTTON).sendToTarget();
        }
        if (TextUtils.isEmpty(mVersion) && upnpEnabled || TextUtils.isEmpty(mIntroduction)) {
            getChangeLogFromEntity();
        }
    }

    /**
     * 从设备信息中获取版本描述
     */
    public final void getChangeLogFromEntity() {
        // Reads the introduction from ota services in the device info. Once mVersion is known, it
        // stops at the first introduction that parses. Otherwise it takes the version from that
        // introduction and keeps scanning, so a later ota service may replace mIntroduction.
        LogUtil.infoWithFile(true, TAG, "getChangeLogFromEntity");
        HiLinkDeviceEntity deviceEntity = mDeviceInfo;
        if (deviceEntity == null) {
            return;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null) {
            LogUtil.warnWithFile(true, TAG, "serviceEntities == null");
            return;
        }
        for (ServiceEntity entity : services) {
            if (entity == null || !TextUtils.equals(entity.getServiceType(), "ota") || entity.getDataMap() == null) {
                continue;
            }
            Object introduction = entity.getDataMap().get("introduction");
            if (!(introduction instanceof String)) {
                continue;
            }
            mIntroduction = (String) introduction;
            if (TextUtils.isEmpty(mIntroduction)) {
                continue;
            }
            JSONObject object = FastJsonUtils.parseJsonObject(mIntroduction);
            if (object == null || !TextUtils.isEmpty(mVersion)) {
                break;
            }
            if (object.containsKey("version")) {
                mVersion = object.getString("version");
                LogUtil.infoWithFile(true, TAG, "mVersion = ", mVersion);
            }
        }
    }

    /**
     * 版本更新日志处理
     */
    public final void handleIntroduction(JSONObject data) {
        // Keeps the earlier introduction when the new one is absent or empty.
        if (data == null) {
            return;
        }
        // 处理返回的描述信息
        if (data.containsKey("introduction") && !TextUtils.isEmpty(FastJsonUtils
            .getStringValue(data, "introduction"))) {
            mIntroduction = FastJsonUtils.getStringValue(data, "introduction");
            LogUtil.infoWithFile(true, TAG, "mIntroduction = ", mIntroduction);
        }
    }

    /**
     * 处理自动更新状态
     *
     * @param data 状态
     */
    public final void handleAutoUpdateStatus(JSONObject data) {
        // Shared by the MQTT state query and volume notifications. A missing autoUpdateOn key
        // gives -1, which the posted CHANGE_AUTO_UPDATE_RESULT shows as unchecked.
        if (data == null) {
            return;
        }
        // 处理是否自动升级
        mAutoUpgradeStatus = FastJsonUtils.getIntOrDefault(data, "autoUpdateOn", -1);
        LogUtil.infoWithFile(true, TAG, "mAutoUpgradeStatus = ", mAutoUpgradeStatus);
        mHandler.obtainMessage(CHANGE_AUTO_UPDATE_RESULT).sendToTarget();
    }

    /**
     * 处理发送自动更新
     *
     * @param buttonView 按钮
     * @param isChecked  是否选中
     */
    public final void handleAutoUpdateSwitch(CompoundButton buttonView, boolean isChecked) {
        // Only changes made while the button is pressed are handled, so state set in code is not
        // sent back to the speaker.
        if (buttonView == null || !buttonView.isPressed()) {
            return;
        }
        // A new callback is stored for each press so handleEventData can pass it along with the
        // next reply.
        mSwitchCallback = new WeakSwitchCallback(this, isChecked);
        // During an upgrade, or over BLE without a connection, the switch is flipped back and a
        // toast gives the reason.
        if (upnpEnabled) {
            // 切换状态复原
            mAutoUpgradeSwitch.setSwitchChecked(!isChecked);
            ToastUtil.showShortToastText(mContext.getString(R.string.device_is_upgrading));
            return;
        }
        // 根据蓝牙连接判断状态
        if (!isConnected && !isSupportMqtt()) {
            mAutoUpgradeSwitch.setSwitchChecked(!isChecked);
            ToastUtil.showLongToast(mContext.getString(R.string.device_control_time_out_tip));
            return;
        }
        // Marks that a switch result is expected. WeakSwitchCallback acts only while this is set
        // and resets it after one result.
        mCurrentDirection = DIRECTION_LOPHEN;

        if (isSupportMqtt()) {
            sendAutoUpdateSwitch(isChecked ? 1 : 0);
            return;
        }

        // lophen
        sendOtaCommand("autoUpdateOn", isChecked ? 1
            : 0, (byte) 0);
    }

    /**
     * 发送自动更新开关消息
     *
     * @param switchMode 开关状态
     */
    public final void sendAutoUpdateSwitch(int switchMode) {
        sendMqttMessage(DirectionCommandUtil.getDirectionString("speakerUpdate", "autoUpdateOn", switchMode));
    }

    /**
     * 升级开关回调
     */
    public static class WeakSwitchCallback implements ResultCallback14 {
        /**
         * 页面弱引用
         */
        public WeakReference<PhoenixVersionManagerActivity> mActivityRef;

        /**
         * 是否选中
         */
        public boolean mIsChecked;

        /**
         * Holds the requested state and only a weak reference to the page, so a pending result
         * does not keep the page alive.
         */
        public WeakSwitchCallback(PhoenixVersionManagerActivity activity, boolean isChecked) {
            mActivityRef = new WeakReference<>(activity);
            mIsChecked = isChecked;
        }

        @Override
        public void onResult(int errorCode, String str, Object result) {
            if (mActivityRef == null) {
                return;
            }
            PhoenixVersionManagerActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            PhoenixVersionManagerActivity tempActivity = activity;
            WeakSwitchCallback tempCallback = this;
            // Handling is posted to the UI thread because it changes the switch and shows toasts.
            tempActivity.runOnUiThread(() -> {
                tempCallback.handleResult(errorCode, tempActivity);
            });
        }

        // 处理返回码
        public final void handleResult(int errorCode, PhoenixVersionManagerActivity activity) {
            LogUtil.infoWithFile(true, TAG, "errorCode = ", errorCode, ", mCurrentDirection = ",
                activity.mCurrentDirection);
            // Codes 0 and -111 apply the requested state; code 2 reverts it and says an upgrade is
            // running; anything else only logs. For example, a press to on followed by code 2 sets
            // the switch back to off.
            if (errorCode == 0 || errorCode == -111) {
                if (activity.mCurrentDirection == DIRECTION_LOPHEN) {
                    activity.mAutoUpgradeSwitch.setSwitchChecked(mIsChecked);
                    activity.mCurrentDirection = DIRECTION_INVALID;
                }
                LogUtil.infoWithFile(true, TAG, "change successfully");
            } else if (errorCode == 2) {
                if (activity.mCurrentDirection == DIRECTION_LOPHEN) {
                    activity.mAutoUpgradeSwitch.setSwitchChecked(!mIsChecked);
                    activity.mCurrentDirection = DIRECTION_INVALID;
                }
                ToastUtil.showShortToastText(activity.mContext.getString(R.string.device_is_upgrading));
            } else {
                LogUtil.warnWithFile(true, TAG, "change fail");
            }
        }
    }

    /**
     * 升级超时处理
     */
    private void showUpgradeTimeoutDialog() {
        // Shown when DEVICE_PROGRESS_TIMEOUT fires. The positive button jumps to another activity
        // by class name through ActivityStackManager. The negative button only closes the dialog,
        // leaving later progress updates to redraw the page.
        LogUtil.infoWithFile(true, TAG, "device upgrade time out");
        CustomDialog.Builder builder = new CustomDialog.Builder(this)
            .setTitle(mContext.getString(R.string.update))
            .setMessage(mContext.getString(R.string.update_device_long_time)).setCancelable(false)
            .setPositiveButton2(mContext.getString(R.string.update_device_background_process),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityStackManager.getInstance().jumpToActivity(PhoenixVersionManagerActivity.this,
                            "com.huawei.smarthome.commoversea.ui.OverseaMainActivity", null);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
            .setNegativeButton(mContext.getString(R.string.update_device_keep_waiting),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        try {
            // Kept in mTimeoutDialog so dismissDialogs, including the one a later 0–99 progress
            // triggers, can close it.
            mTimeoutDialog = builder.create();
            mTimeoutDialog.setCanceledOnTouchOutside(false);
            mTimeoutDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.errorWithFile(true, TAG, "showUpgradeTimeoutDialog error");
        }
    }

    /**
     * UPNP状态通知
     */
    @Override
    public void onUpnpNotify(JSONObject tag) {
        // After the base class, the tag goes to handleUpdateData, which ignores null.
        super.onUpnpNotify(tag);
        // 处理更新进度
        handleUpdateData(tag);
    }

    @Override
    public void onVolumeChanged(JSONObject tag) {
        // Volume notifications also pass through handleAutoUpdateStatus, so their autoUpdateOn
        // value sets the switch.
        super.onVolumeChanged(tag);
        // 处理自动更新状态
        handleAutoUpdateStatus(tag);
    }

    /**
     * Re-arms the stall timer for progress 0–99. timeout is in seconds with a 20 s floor: 15 gives
     * 20000 ms, 45 gives 45000 ms and -1 gives 20000 ms. The timer is armed only while an upgrade
     * is running, and a pending SPECIFY_CASE_NORMAL_UPGRADE is cancelled first.
     */
    public final void refreshDeviceProgressTimeout(int timeout) {
        if (mHandler.hasMessages(SPECIFY_CASE_NORMAL_UPGRADE)) {
            mHandler.removeMessages(SPECIFY_CASE_NORMAL_UPGRADE);
        }

        if (mHandler.hasMessages(DEVICE_PROGRESS_TIMEOUT)) {
            mHandler.removeMessages(DEVICE_PROGRESS_TIMEOUT);
        }
        // 超时时间不足20秒时按20秒计算
        long timeoutLast = timeout > 20 ? timeout * 1000L : 20000L;
        if (timeoutLast >= 20000L && upnpEnabled) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(DEVICE_PROGRESS_TIMEOUT), timeoutLast);
            LogUtil.infoWithFile(true, TAG, "sendMessageDelayed DEVICE_PROGRESS_TIMEOUT, timeoutMillis = ",
                timeoutLast);
        }
        LogUtil.infoWithFile(true, TAG, "refreshDeviceProgressTimeout() done, timeoutMillis = ", timeoutLast);
    }
}
