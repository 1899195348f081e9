/*
 * Runs the firmware upgrade screen of a speaker: it shows the installed and offered firmware
 * versions, the upgrade progress and the auto-upgrade switch, and it sends the commands behind
 * them. Data comes in from the launching intent in init, from EventBus events, from command
 * replies through mBleCmdCallback and from the device data and status callbacks. All of it goes
 * through handleServiceData, handleVersionAndIntroduction or handleAutoUpgradeStatus. These write
 * the shared fields mCurVersion, mVersion, mIntroduction, mProgress and mAutoUpgradeStatus, and
 * then post messages that UpgradeHandler turns into view changes. For product id "X003" the OTA
 * commands are skipped, and requests go through setDeviceInfoWithProdId2 with direction strings
 * instead. The inherited speakerFlag marks an upgrade in progress: refreshUpgradeProgress sets it
 * and handleUpgradeException clears it.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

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
import cafebabe.ClickGuard;
import cafebabe.CommandCallback;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceServiceUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.LayoutSizeUtil;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.PhoenixSolidVersionItemView;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as the click listener for the version item and the change-log row, but onClick only
 * acts on the change-log row.
 */
public class PhoenixVersionManagerActivity extends PhoenixBaseActivity implements View.OnClickListener {
    static final String TAG = PhoenixVersionManagerActivity.class.getSimpleName();

    /**
     * Change log of the offered version, kept as a JSON string whose keys getSpeakerChangeLog
     * turns into dialog lines. It comes from the intent extra, from "ota" data, or from the data
     * map of the device's "ota" service.
     */
    private String mIntroduction;

    /**
     * Version offered for upgrade. A non-empty value is what makes SHOW_NEW_VERSION show the new
     * version tip.
     */
    private String mVersion;

    /**
     * One slot shared by the loading dialog and the change-log dialog. dismissCustomDialog empties
     * it before a new dialog is built, so at most one of them is open.
     */
    private CustomDialog mDialog;

    private CustomDialog mTimeoutDialog;

    /**
     * Localized context from createLocalizedContext. Every string shown on this screen is read
     * through it, which is why both initView and init set it.
     */
    private Context mContext;

    /**
     * Firmware version installed on the device, taken from the device info or from a
     * "smartspeaker" reply.
     */
    private String mCurVersion;

    /**
     * Starts at -1. Values 0 to 100 are percentages and 1000, 1001 and 1002 are end codes. 2001 is
     * the default init uses when the intent has no "progress" extra.
     */
    private int mProgress = -1;

    /**
     * Boot time from the "bootTime" field, read in seconds by refreshDeviceProgressTimeout.
     */
    private int mBootTime = 0;

    /**
     * 1 means auto upgrade is on. A reply without the key stores -1, which shows the switch as
     * off. It is package-private so UpgradeHandler can read it.
     */
    int mAutoUpgradeStatus = 0;

    /**
     * Polling timer started when progress reaches 100. It is cancelled on progress 0, on an end
     * code of 1000 or more while it runs, and in onDestroy.
     */
    private Timer mTimerProgress;

    /**
     * 1 means the speaker's WLAN is connected. Any other value blocks the upgrade confirmation and
     * shows a network toast.
     */
    private int mWlanConnectStaus;

    private View mContentView;

    SwitchDescriptionView mAutoUpgradeSwitch;

    /**
     * Set to 7 while a change of the auto-upgrade switch waits for its result.
     * SwitchResultCallback only touches the switch when the value is 7 and then resets it to -1.
     */
    private int mCurrentDirection = -1;

    /**
     * Replaced on every user toggle of the switch and passed to handleRequestResult with every
     * service reply. onStop and onDestroy clear it, so replies after that get null.
     */
    private SwitchResultCallback mPendingSwitchCallback;

    private PhoenixSolidVersionItemView mVersionItemView;

    /**
     * Created in init before any message is posted. Every other method assumes it is non-null.
     */
    private UpgradeHandler mUpgradeHandler;


    /**
     * Subscribed in init and unsubscribed in onDestroy. It maps each event action to a service
     * name ("phoenix_ota" to "ota" and so on), drops events whose payload extra is empty, and
     * closes the open dialogs on "phoenix_ble_unconnect".
     */
    private EventBus.EventListener mEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            // Events that fail the inherited isLegalForEvent check are dropped before their intent
            // is read.
            if (busEvent == null || !isLegalForEvent(busEvent)) {
                return;
            }
            SafeIntent intent = new SafeIntent(busEvent.intent);
            String action = busEvent.action;
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"action = ", action}, "|"));
            LogUtil2.debugArgs(TAG, "action = ", action);
            switch (action) {
                case "phoenix_ota":
                    String ota = intent.getStringExtra("ota");
                    if (TextUtils.isEmpty(ota)) {
                        break;
                    }
                    handleServiceData("ota", ota);
                    break;
                case "phoenix_smartspeaker":
                    String smartSpeakerData = intent.getStringExtra("smartspeaker");
                    if (TextUtils.isEmpty(smartSpeakerData)) {
                        break;
                    }
                    handleServiceData("smartspeaker", smartSpeakerData);
                    break;
                case "phoenix_ble_unconnect":
                    dismissCustomDialog();
                    break;
                case "phoenix_upnp":
                    String upnp = intent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(upnp)) {
                        break;
                    }
                    handleServiceData("upnp", upnp);
                    break;
                default:
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"other event."}, "|"));
                    LogUtil2.debugArgs(TAG, "other event.");
                    break;
            }
        }
    };

    /**
     * Reply path for every sendCommand in this class. It closes any open dialog first, such as the
     * loading dialog from init, and then sends the reply to handleServiceData under the service
     * name the reply carries.
     */
    private CommandCallback mBleCmdCallback = new CommandCallback() {
        @Override
        public final void onResult(int responseCode, String service, String data) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mBleCmdSendCallback responseCode = ", responseCode}, "|"));
            LogUtil2.debugArgs(TAG, "mBleCmdSendCallback responseCode = ", responseCode);
            dismissCustomDialog();
            if (service != null && data != null) {
                handleServiceData(service, data);
            } else {
                LogUtil2.info(TAG, LogUtil2.join(new Object[]{"service == null or data == null"}, "|"));
                LogUtil2.debugArgs(TAG, "service == null or data == null");
            }
        }
    };

    /**
     * Runs the view changes that the data handlers post, so they happen in message order on the
     * handler's thread. WeakActivityHandler hands over the activity as owner. ACTION (100) is the
     * delayed "X003" follow-up that init posts.
     */
    static final class UpgradeHandler extends WeakActivityHandler {
        static final int GET_CURRENT_VERSION = 0x6;

        static final int SHOW_NEW_VERSION = 0x1;

        static final int ON_UPGRADING = 0x2;

        static final int UPGRADE_ERROR = 0x3;

        static final int DO_GET_PROGRESS = 0x4;

        static final int UPGRADE_TIMEOUT = 0x5;

        static final int GET_ALL_VERSION = 0x8;

        static final int GET_UPGRADE_TIMEOUT = 0x9;

        static final int REFRESH_UPGRADE = 0x7;

        private static final int ACTION = 0x64;

        UpgradeHandler(PhoenixVersionManagerActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object owner, Message msg) {
            final PhoenixVersionManagerActivity activity = (PhoenixVersionManagerActivity) owner;
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleMessage"}, "|"));
            LogUtil2.debugArgs(TAG, "handleMessage");
            // A null owner or message is ignored, so messages delivered after the activity is gone
            // do nothing.
            if (activity != null && msg != null) {
                int what = msg.what;
                switch (what) {
                    case SHOW_NEW_VERSION:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"show upgrade button."}, "|"));
                        LogUtil2.debugArgs(TAG, "show upgrade button.");
                        // Shows the installed version next to the offered one.
                        // handleVersionAndIntroduction and init only post this while no upgrade is
                        // marked.
                        activity.mVersionItemView.showNewVersionTip(activity.mCurVersion,
                                activity.mVersion);
                        break;
                    case ON_UPGRADING:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"device is upgrading."}, "|"));
                        LogUtil2.debugArgs(TAG, "device is upgrading.");
                        // Redraws for the latest mProgress, which may be a percentage or an end
                        // code. refreshUpgradeProgress tells the two apart.
                        activity.refreshUpgradeProgress(activity.mProgress);
                        break;
                    case UPGRADE_ERROR:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"upgrade is fail, to refresh ui"}, "|"));
                        LogUtil2.debugArgs(TAG, "upgrade is fail, to refresh ui");
                        activity.mVersionItemView.showUpgradeResult(false, activity.mCurVersion);
                        break;
                    case DO_GET_PROGRESS:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"to get progress and show it"}, "|"));
                        LogUtil2.debugArgs(TAG, "to get progress and show it");
                        // Asks for the progress with value 0 and return code 1, then puts the item
                        // into its failed-result state until the reply arrives.
                        activity.sendOtaCommand("progress",
                                0,
                                (byte) 1);
                        activity.mVersionItemView.showUpgradeResult(false, activity.mCurVersion);
                        break;
                    // Posted by refreshDeviceProgressTimeout when no progress update arrived
                    // within the boot-time wait. The dialog cannot be cancelled, and it offers to
                    // leave for the main activity or to keep waiting.
                    case UPGRADE_TIMEOUT:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"show upgrade timeout dialog"}, "|"));
                        LogUtil2.debugArgs(TAG, "show upgrade timeout dialog");
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"device upgrade time out"}, "|"));
                        LogUtil2.debugArgs(TAG, "device upgrade time out");
                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        builder.setTitle(activity.mContext.getString(R.string.update));
                        builder.setMessage(activity.mContext.getString(R.string.update_device_long_time));
                        builder.setCancelable(false);
                        CustomDialog.Builder timeoutBuilder = builder
                                .setPositiveButton(
                                        activity.mContext.getString(R.string.update_device_background_process),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Leaves the screen by class name. The upgrade is
                                                // not stopped, and any later progress is handled
                                                // wherever it arrives.
                                                ActivityStackManager.getInstance().jumpToActivity(
                                                        activity,
                                                        "com.huawei.smarthome.commoversea.ui.OverseaMainActivity",
                                                        null);
                                            }
                                        })
                                .setNegativeButton(activity.mContext.getString(R.string.update_device_keep_waiting),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                        // create and show can fail with BadTokenException once the activity window
                        // is gone. The failure is only logged.
                        try {
                            activity.mTimeoutDialog = timeoutBuilder.create();
                            activity.mTimeoutDialog.setCanceledOnTouchOutside(false);
                            activity.mTimeoutDialog.show();
                        } catch (WindowManager.BadTokenException e1) {
                            LogUtil2.error(true, TAG, "showUpgradeTimeoutDialog error");
                        }
                        break;
                    case GET_CURRENT_VERSION:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"to get current version."}, "|"));
                        LogUtil2.debugArgs(TAG, "to get current version.");
                        activity.getCurrentVersion();
                        break;
                    case REFRESH_UPGRADE:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"to refresh upgrade --- status = ",
                                activity.mAutoUpgradeStatus}, "|"));
                        LogUtil2.debugArgs(TAG, "to refresh upgrade --- status = ", activity.mAutoUpgradeStatus);
                        // Only status 1 checks the switch. 0 and the -1 read from a missing key
                        // both leave it unchecked.
                        activity.mAutoUpgradeSwitch.setSwitchChecked(activity.mAutoUpgradeStatus
                                == 1);
                        break;
                    // Posted one second after init asks for the progress. It chooses what the item
                    // shows: with no upgrade marked, a non-empty mVersion and the device online,
                    // the new version tip, otherwise only the current version. While upgrading
                    // with the device online, progress 0 to 100 is drawn, for example 45 calls
                    // refreshUpgradeProgress(45), and any other value such as 1000 is only logged.
                    case GET_ALL_VERSION: {
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"onGetVersionsDone() ---- enter, sIsUpgrading = ",
                                speakerFlag}, "|"));
                        LogUtil2.debugArgs(TAG, "onGetVersionsDone() ---- enter, sIsUpgrading = ",
                                speakerFlag);
                        // Drops any copy still queued so the same decision is not drawn twice.
                        if (activity.mUpgradeHandler.hasMessages(GET_ALL_VERSION)) {
                            activity.mUpgradeHandler.removeMessages(GET_ALL_VERSION);
                        }
                        if (activity.mVersionItemView != null) {
                            if (!speakerFlag) {
                                if (!TextUtils.isEmpty(activity.mVersion) && deviceOnline) {
                                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{
                                            "no being upgraded, has new version mVersion = ", activity.mVersion}, "|"));
                                    LogUtil2.debugArgs(TAG, "no being upgraded, has new version mVersion = ",
                                            activity.mVersion);
                                    activity.mVersionItemView.showNewVersionTip(activity.mCurVersion,
                                            activity.mVersion);
                                } else {
                                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{
                                            "being upgraded, no new version verName = ", activity.mCurVersion}, "|"));
                                    LogUtil2.debugArgs(TAG, "being upgraded, no new version verName = ",
                                            activity.mCurVersion);
                                    activity.mVersionItemView.showCurrentVersionOnly(activity.mCurVersion);
                                }
                            } else {
                                if (activity.mProgress >= 0 && activity.mProgress <= 100 && deviceOnline) {
                                    activity.refreshUpgradeProgress(activity.mProgress);
                                } else {
                                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"unexpected status"}, "|"));
                                }
                            }
                        }
                        // The loading dialog from init closes here even when no reply arrived, so
                        // the screen is never left blocked.
                        activity.dismissCustomDialog();
                        break;
                    }
                    // Posted 120 seconds after progress reaches 100. If no later progress update
                    // cancels it through refreshUpgradeProgress, the screen closes.
                    case GET_UPGRADE_TIMEOUT:
                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"upgrade success, but timeOut"}, "|"));
                        LogUtil2.debugArgs(TAG, "upgrade success, but timeOut");
                        activity.finish();
                        break;
                    default:
                        if (activity == null) {
                            return;
                        }
                        // "X003" path only: sends the update action with value 0 as a direction
                        // string, two seconds after init sent the locale.
                        if (what == ACTION) {
                            String stringlock = DirectionCommandUtil.getDirectionString("update", "action", 0);
                            activity.setDeviceInfoWithProdId2(stringlock);
                        } else {
                            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"unexpected what"}, "|"));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Opens the change-log confirmation dialog when the upgrade button of the version item is
     * tapped.
     */
    final class UpgradeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"setUpgradeClickListener"}, "|"));
            LogUtil2.debugArgs(TAG, "setUpgradeClickListener");
            showChangeLogDialog();
        }
    }

    /**
     * OK button of the change-log dialog, which starts the upgrade. It holds the activity through
     * a SoftReference so the dialog listener does not keep it strongly reachable.
     */
    static final class ConfirmClickListener implements DialogInterface.OnClickListener {
        private SoftReference<PhoenixVersionManagerActivity> mActivityRef = null;

        ConfirmClickListener(PhoenixVersionManagerActivity activity) {
            mActivityRef = new SoftReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            PhoenixVersionManagerActivity manageActivity = mActivityRef.get();
            if (manageActivity != null) {
                // The WLAN check runs before the upgrading check, so with both failing only the
                // network toast appears.
                if (manageActivity.mWlanConnectStaus != 1) {
                    ToastUtil.showToast(manageActivity.mContext.getString(R.string.speaker_network_failure));
                    return;
                }
                if (speakerFlag) {
                    ToastUtil.showShortToastText(manageActivity.mContext.getString(R.string.device_is_upgrading));
                    return;
                }
                // A missing device info or any product id other than "X003" sends the OTA "action"
                // command with value 1. "X003" sends the "update"/"action" direction string with
                // value 1 instead.
                if (null == manageActivity.mDeviceInfo
                        || !TextUtils.equals(manageActivity.mDeviceInfo.getProdId(), "X003")) {
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{
                            "-------------Send upgrade instructions-------------"}, "|"));
                    LogUtil2.debugArgs(TAG, "-------------Send upgrade instructions-------------");
                    manageActivity.sendOtaCommand("action", 1,
                            (byte) 0);
                } else {
                    String stringlock = DirectionCommandUtil.getDirectionString("update", "action", 1);
                    manageActivity.setDeviceInfoWithProdId2(stringlock);
                }
            }
        }
    }

    /**
     * Cancel button of the change-log dialog. It only logs.
     */
    final static class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"showChangeLogDialog: NegativeButton "}, "|"));
            LogUtil2.debugArgs(TAG, "showChangeLogDialog: NegativeButton ");
        }
    }

    /**
     * Result of an auto-upgrade switch change. mSwitchStatus holds the state the user asked for.
     * The activity is held weakly, and the result is applied on the UI thread because it changes
     * views.
     */
    static final class SwitchResultCallback implements DeviceResultCallback {
        private WeakReference<PhoenixVersionManagerActivity> mActivityRef;

        private boolean mSwitchStatus;

        SwitchResultCallback(PhoenixVersionManagerActivity activity, boolean status) {
            mActivityRef = new WeakReference<PhoenixVersionManagerActivity>(activity);
            mSwitchStatus = status;
        }

        @Override
        public void onResult(final int errorCode, String extra, Object object) {
            if (mActivityRef == null) {
                return;
            }
            final PhoenixVersionManagerActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"errorCode = ", errorCode,
                            ", mCurrentDirection = ", activity.mCurrentDirection}, "|"));
                    LogUtil2.debugArgs(TAG, "errorCode = ", errorCode,
                            ", mCurrentDirection = ", activity.mCurrentDirection);
                    // 0 and -111 count as success and keep the requested state. 2 means the device
                    // is upgrading, so the switch goes back to the opposite of the request and a
                    // toast shows. Any other code is only logged and the switch keeps whatever it
                    // shows.
                    switch (errorCode) {
                        case 0:
                        case -111:
                            // Because mCurrentDirection is reset to -1 right after, only the first
                            // result of a toggle changes the switch.
                            if (activity.mCurrentDirection == 7) {
                                activity.mAutoUpgradeSwitch.setSwitchChecked(mSwitchStatus);
                                activity.mCurrentDirection = -1;
                            }
                            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"change successfully"}, "|"));
                            LogUtil2.debugArgs(TAG, "change successfully");
                            break;
                        case 2:
                            if (activity.mCurrentDirection == 7) {
                                activity.mAutoUpgradeSwitch.setSwitchChecked(!mSwitchStatus);
                                activity.mCurrentDirection = -1;
                            }
                            ToastUtil.showShortToastText(activity.mContext.getString(R.string.device_is_upgrading));
                            break;
                        default:
                            LogUtil2.warn(true, TAG, "change fail");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Inflates the layout once. initView reuses the same view when it runs later.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_manager_phoenix_version, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_manager_phoenix_version, null);
        }
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_firmware_upgrade));
        mTitleView.setSettingIconVisible(View.GONE);
        ((TextView) findViewById(R.id.tv_version))
                .setText(mContext.getString(R.string.speaker_version));
        ((TextView) findViewById(R.id.tv_upgrade_hint))
                .setText(mContext.getString(R.string.speaker_autoupgrade_wlan_open));

        String startTime;
        String endTime;
        // For Arabic the 3:00 and 5:00 window is built from locale digits: the default-locale
        // NumberFormat renders 3, 5 and two zeros, and these are joined with ":". Other languages
        // use the literal times.
        if (TextUtils.equals(getLanguage(), "ar")) {
            NumberFormat paserFormat = NumberFormat.getInstance();
            String zero = paserFormat.format(0);
            String comma = ":" + zero + zero;
            startTime = NumberFormat.getInstance().format(3) + comma;
            endTime = NumberFormat.getInstance().format(5) + comma;
        } else {
            startTime = "3:00";
            endTime = "5:00";
        }

        // Locale.ROOT is used for the format itself because both times are already finished
        // strings.
        String description = String.format(Locale.ROOT, mContext.getString(R.string.speaker_autoupgrade_sub_title),
                startTime, endTime);
        mAutoUpgradeSwitch = findViewById(R.id.auto_upgrade_switch);
        mAutoUpgradeSwitch.setTitle(mContext.getString(R.string.speaker_item_auto_upgrade));
        mAutoUpgradeSwitch.setDescription(description);
        mAutoUpgradeSwitch.setGapLineVisibly(View.GONE);
        mAutoUpgradeSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a pressed button goes on. A check change that happens without a press, as
                // when the code resets the switch through setSwitchChecked, returns here and sends
                // nothing.
                if (compoundButton == null || !compoundButton.isPressed()) {
                    return;
                }

                // The callback is created before the checks below, so even a rejected toggle
                // replaces the pending one.
                mPendingSwitchCallback = new SwitchResultCallback(PhoenixVersionManagerActivity.this, isChecked);
                // While an upgrade is marked, the tap is undone and nothing is sent.
                if (speakerFlag) {
                    mAutoUpgradeSwitch.setSwitchChecked(!isChecked);
                    ToastUtil.showShortToastText(mContext.getString(R.string.device_is_upgrading));
                    return;
                }

                // "X003" devices skip the online check. Other devices must be online, or the tap
                // is undone with a timeout toast.
                boolean flag = mDeviceInfo != null
                        && TextUtils.equals(mDeviceInfo.getProdId(), "X003");
                if (!deviceOnline && !flag) {
                    mAutoUpgradeSwitch.setSwitchChecked(!isChecked);
                    ToastUtil.showToast(mContext.getString(R.string.device_control_time_out_tip));
                    return;
                }
                // Marks the change as pending so SwitchResultCallback applies the result of this
                // toggle.
                mCurrentDirection = 7;
                if (flag) {
                    String stringlock = DirectionCommandUtil.getDirectionString("speakerUpdate",
                            "autoUpdateOn", isChecked ? 1 : 0);
                    setDeviceInfoWithProdId2(stringlock);
                } else {
                    sendOtaCommand(
                            "autoUpdateOn",
                            isChecked ? 1 : 0,
                            (byte) 0);
                }
            }
        });

        mVersionItemView = (PhoenixSolidVersionItemView) findViewById(R.id.phoenix_solid_version);
        mVersionItemView.setOnClickListener(this);
        mVersionItemView.setUpgradeClickListener(new UpgradeClickListener());

        findViewById(R.id.view_changeLog).setOnClickListener(this);
        LayoutSizeUtil.setMarginsByType(mVersionItemView, 12);
    }

    /**
     * Order matters: the handler is created before anything posts to it, and the screen finishes
     * without device info or an intent. After that, init loads the current version, the offered
     * version, the progress, the WLAN status and the auto-upgrade state from the intent.
     */
    @Override
    public final void init() {
        super.init();
        boolean flag = mDeviceInfo != null
                && TextUtils.equals(mDeviceInfo.getProdId(), "X003");
        if (flag) {
            // "X003" result callback: on a non-zero error, with mqttHelper present, it reports the
            // code and puts the switch back to the last known mAutoUpgradeStatus.
            mCallback = new DeviceResultCallback() {
                @Override
                public void onResult(int errorCode, String extra, @Nullable Object object) {
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"errorCode = ", errorCode}, "|"));
                    LogUtil2.debugArgs(TAG, "errorCode = ", errorCode);
                    if (errorCode == 0) {
                        return;
                    }
                    if (mqttHelper == null) {
                        return;
                    }
                    DeviceServiceUtil.reportErrorCode(errorCode);
                    if (mAutoUpgradeSwitch != null) {
                        mAutoUpgradeSwitch.setSwitchChecked(mAutoUpgradeStatus == 1);
                    }
                }
            };
        }
        mContext = createLocalizedContext(this, null);

        EventBus.subscribe(mEventListener, 1,
                "phoenix_ota",
                "phoenix_smartspeaker",
                "phoenix_ble_unconnect",
                "phoenix_upnp");

        if (mUpgradeHandler == null) {
            mUpgradeHandler = new UpgradeHandler(this);
        }

        if (mDeviceInfo == null) {
            LogUtil2.warn(true, TAG, "mDeviceEntity == null");
            finish();
            return;
        }

        // A stored firmware version is shown at once. Otherwise it is queried, which
        // getCurrentVersion skips for "X003".
        if (mDeviceInfo.getDeviceInfo() != null
                && !TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getFirmwareVersion())) {
            mCurVersion = mDeviceInfo.getDeviceInfo().getFirmwareVersion();
            mVersionItemView.showCurrentVersionOnly(mCurVersion);
        } else {
            getCurrentVersion();
        }

        Intent upgradeEntry = getIntent();
        if (upgradeEntry == null) {
            LogUtil2.warn(true, TAG, "intent is null");
            finish();
            return;
        }

        SafeIntent intent = new SafeIntent(upgradeEntry);
        mIntroduction = intent.getStringExtra("introduction");
        mVersion = intent.getStringExtra("version");
        // The new version tip is only posted when no upgrade is marked.
        if (!TextUtils.isEmpty(mVersion) && !speakerFlag) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"has new version. mVersion = ", mVersion}, "|"));
            LogUtil2.debugArgs(TAG, "has new version. mVersion = ", mVersion);
            mUpgradeHandler.obtainMessage(UpgradeHandler.SHOW_NEW_VERSION).sendToTarget();
        }
        mProgress = intent.getIntExtra("progress", 2001);
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleInitProgress mProgress = ", mProgress}, "|"));
        LogUtil2.debugArgs(TAG, "handleInitProgress mProgress = ", mProgress);

        // Progress 0 or an end code from 1000 to 1002 means no upgrade is running, so the mark is
        // cleared and nothing is queried. Any other value except the 2001 default sends a progress
        // query, posts GET_ALL_VERSION after one second and shows a loading dialog that cannot be
        // cancelled. The reply or GET_ALL_VERSION closes it.
        if (mProgress == 0 || (mProgress >= 1000 && mProgress <= 1002)) {
            speakerFlag = false;
        } else {
            if (mProgress != 2001) {
                sendOtaCommand("progress",
                    mProgress,
                    (byte) 1);
                mUpgradeHandler.sendEmptyMessageDelayed(UpgradeHandler.GET_ALL_VERSION, 1 * 1000L);

                String loading = mContext.getString(
                        R.string.IDS_common_loading_label);
                dismissCustomDialog();
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage(loading);
                builder.setStyle(CustomDialog.Style.PROGRESS);
                builder.setCancelable(false);
                try {
                    mDialog = builder.create();
                    mDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    LogUtil2.error(true, TAG, "showProgressDialog() error");
                }
            }

            // Values from -1 to 100 are drawn at once. For example, 50 shows the bar and arms the
            // timeout, and -1 goes to handleUpgradeException. 2001 is not drawn.
            if (mProgress >= -1 && mProgress <= 100) {
                refreshUpgradeProgress(mProgress);
            }
        }

        mWlanConnectStaus = intent.getIntExtra("wlanConnectStaus", 1);
        // -1 means the intent did not carry the state, so it is queried with the current
        // mAutoUpgradeStatus (0 by default) and return code 1.
        int autoUpgradeStatus = intent.getIntExtra("autoUpdateOn", -1);
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"autoUpdateOn status = ", autoUpgradeStatus}, "|"));
        LogUtil2.debugArgs(TAG, "autoUpdateOn status = ", autoUpgradeStatus);
        if (autoUpgradeStatus != -1) {
            mAutoUpgradeStatus = autoUpgradeStatus;
            mAutoUpgradeSwitch.setSwitchChecked(autoUpgradeStatus == 1);
        } else {
            sendOtaCommand("autoUpdateOn",
                    mAutoUpgradeStatus,
                    (byte) 1);
        }
        // "X003" only: the "speakerUpdate" data is requested and its JSON reply updates the
        // auto-upgrade state. When no new version is known yet, the locale is sent and ACTION
        // follows two seconds later.
        if (flag) {
            DeviceServiceUtil.requestDeviceData(
                    "speakerUpdate", mDeviceInfo,
                    new DeviceResultCallback() {
                        @Override
                        public void onResult(int error, String data, @Nullable Object object) {
                            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"speakerUpdate errCode = ", error}, "|"));
                            LogUtil2.debugArgs(TAG, "speakerUpdate errCode = ", error);
                            if (error != 0) {
                                return;
                            }

                            if (object instanceof String) {
                                JSONObject jsonObj = JsonHelper.parseObject((String) object);
                                handleAutoUpgradeStatus(jsonObj);
                            }
                        }
                    });

            if (TextUtils.isEmpty(mVersion)) {
                String language = getEmuiLanguage();
                // Any English variant is sent as "en-US". For example, "en-GB" becomes "en-US",
                // while other languages are sent unchanged.
                if (!TextUtils.isEmpty(language) && language.startsWith("en")) {
                    language = "en-US";
                }
                String locale = DirectionCommandUtil.getDirectionString(
                        "speakerUpdate",
                        "locale", language);
                setDeviceInfoWithProdId2(locale);
                mUpgradeHandler.sendEmptyMessageDelayed(UpgradeHandler.ACTION, 2 * 1000L);
            }
        }
    }

    /**
     * Sends {"version":""} to the "smartspeaker" service. The reply reaches handleServiceData
     * through mBleCmdCallback and sets mCurVersion. "X003" devices send nothing.
     */
    private void getCurrentVersion() {
        boolean flag = mDeviceInfo != null
                && TextUtils.equals(mDeviceInfo.getProdId(), "X003");

        if (flag) {
            return;
        }

        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"getCurrentVersion()"}, "|"));
        LogUtil2.debugArgs(TAG, "getCurrentVersion()");
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("version", "");
        sendCommand("smartspeaker",
                jsonObj.toJSONString(),
                (byte) 1, mBleCmdCallback);
    }

    /**
     * Builds the "ota" payload. "action" goes through buildLocaleActionJson(value). "autoUpdateOn"
     * and "progress" become a one-key object, for example {"progress":50}. Any other action sends
     * empty data. Nothing is sent for "X003".
     */
    private void sendOtaCommand(String action, int value, byte returnCode) {
        boolean flag = mDeviceInfo != null
                && TextUtils.equals(mDeviceInfo.getProdId(), "X003");
        if (flag) {
            return;
        }
        String data = "";
        switch (action) {
            case "action":
                data = buildLocaleActionJson(value);
                break;
            case "autoUpdateOn":
            case "progress":
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(action, value);
                data = jsonObj.toJSONString();
                break;
            default:
                break;
        }
        sendCommand("ota", data, returnCode, mBleCmdCallback);
    }

    /**
     * Every reply first goes to handleRequestResult together with the pending switch callback,
     * even a reply that is not JSON. Only then is it parsed and handled by service.
     */
    private void handleServiceData(String service, String data) {
        handleRequestResult(data, mPendingSwitchCallback);
        JSONObject json;
        try {
            json = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException e) {
            LogUtil2.error(true, TAG, "can not cast to JSONObject.");
            json = null;
        }
        if (json == null) {
            return;
        }
        switch (service) {
            case "smartspeaker":
                // A non-empty version becomes mCurVersion and cancels any GET_CURRENT_VERSION
                // still queued.
                if (json.containsKey("version") && !TextUtils.isEmpty(json.getString("version"))) {
                    if (mUpgradeHandler.hasMessages(UpgradeHandler.GET_CURRENT_VERSION)) {
                        mUpgradeHandler.removeMessages(UpgradeHandler.GET_CURRENT_VERSION);
                    }
                    mCurVersion = json.getString("version");
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mCurVersion = ", mCurVersion}, "|"));
                    LogUtil2.debugArgs(TAG, "mCurVersion = ", mCurVersion);
                }
                // The version is stored back into the device info, so init can show it next time
                // without a query.
                if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
                        && !TextUtils.isEmpty(mCurVersion)) {
                    mDeviceInfo.getDeviceInfo().setFirmwareVersion(mCurVersion);
                }
                if (json.containsKey("wlanConnectStaus")) {
                    // A present key with an unreadable value gives -1 and so also shows the
                    // network failure toast.
                    mWlanConnectStaus = JsonHelper.getIntOrDefault(json, "wlanConnectStaus", -1);
                    if (mWlanConnectStaus != 1) {
                        ToastUtil.showShortToast(
                                PhoenixVersionManagerActivity.this,
                                mContext.getString(R.string.speaker_network_failure));
                    }
                }
                break;
            case "ota":
                // Version and introduction are handled first, so the progress rules below already
                // see the new mVersion.
                handleVersionAndIntroduction(json.toJSONString());
                if (json.containsKey("autoUpdateOn")) {
                    mAutoUpgradeStatus = JsonHelper.getIntOrDefault(json, "autoUpdateOn", -1);
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mAutoUpgradeStatus = ", mAutoUpgradeStatus}, "|"));
                    LogUtil2.debugArgs(TAG, "mAutoUpgradeStatus = ", mAutoUpgradeStatus);
                    mUpgradeHandler.obtainMessage(UpgradeHandler.REFRESH_UPGRADE).sendToTarget();
                }
                // Progress 0 stops the polling timer and returns, which skips bootTime. With no
                // upgrade marked, values of 1000 or more are ignored. While the timer runs, values
                // below 1000 are ignored. For example, 1000 with the timer running cancels it and
                // posts ON_UPGRADING, which ends in the success branch of handleUpgradeException.
                if (json.containsKey("progress")) {
                    mProgress = JsonHelper.getInt(json, "progress");
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mProgress = ", mProgress}, "|"));
                    LogUtil2.debugArgs(TAG, "mProgress = ", mProgress);
                    boolean flag = mProgress == 0;
                    if (flag) {
                        if (mTimerProgress != null) {
                            mTimerProgress.cancel();
                            mTimerProgress = null;
                        }
                        return;
                    }
                    if (!speakerFlag && mProgress >= 1000) {
                        return;
                    }
                    if (mTimerProgress != null) {
                        if (mProgress < 1000) {
                            return;
                        }
                        mTimerProgress.cancel();
                        mTimerProgress = null;
                    }
                    mUpgradeHandler.obtainMessage(UpgradeHandler.ON_UPGRADING).sendToTarget();
                }
                // Only reached when no progress rule above returned early.
                if (json.containsKey("bootTime")) {
                    mBootTime = JsonHelper.getInt(json, "bootTime");
                    LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mBootTime = ", mBootTime}, "|"));
                    LogUtil2.debugArgs(TAG, "mBootTime = ", mBootTime);
                }
                break;
            case "upnp":
                handleUpnpResponse(json);
                break;
            default:
                break;
        }
    }

    /**
     * Parses an "ota" JSON string. A present "version" key always overwrites mVersion, even with
     * an empty value, while "introduction" is only taken when it is non-empty. The new version tip
     * is posted when a version is known, no upgrade is marked and progress is not 1000.
     */
    private void handleVersionAndIntroduction(String ota) {
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleVersionAndIntroduction datalength = ", ota.length()}, "|"));
        LogUtil2.debugArgs(TAG, "handleVersionAndIntroduction datalength = ", ota.length());
        final JSONObject data = JsonHelper.parseObject(ota);
        if (data.containsKey("version")) {
            mVersion = data.getString("version");
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mVersion = ", mVersion}, "|"));
            LogUtil2.debugArgs(TAG, "mVersion = ", mVersion);
        }
        if (data != null && data.containsKey("introduction") && !TextUtils.isEmpty(data.getString("introduction"))) {
            mIntroduction = data.getString("introduction");
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mIntroduction = ", mIntroduction}, "|"));
            LogUtil2.debugArgs(TAG, "mIntroduction = ", mIntroduction);
        }
        if (!TextUtils.isEmpty(mVersion) && !speakerFlag && mProgress != 1000) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"has new version."}, "|"));
            LogUtil2.debugArgs(TAG, "has new version.");
            mUpgradeHandler.obtainMessage(UpgradeHandler.SHOW_NEW_VERSION).sendToTarget();
        }

        // Fallback when the introduction is still empty, or when an upgrade is marked without a
        // known version: the introduction is read from the device's "ota" service data map. If the
        // version is still unknown, it is taken from inside that introduction JSON.
        if ((TextUtils.isEmpty(mVersion) && speakerFlag) || TextUtils.isEmpty(mIntroduction)) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"getChangeLogFromEntity"}, "|"));
            LogUtil2.debugArgs(TAG, "getChangeLogFromEntity");
            if (mDeviceInfo != null) {
                List<ServiceEntity> serviceEntities = mDeviceInfo.getServices();
                if (serviceEntities == null) {
                    LogUtil2.warn(true, TAG, "serviceEntities == null");
                    return;
                }

                for (ServiceEntity entity : serviceEntities) {
                    if (entity == null) {
                        continue;
                    }
                    if (TextUtils.equals(entity.getServiceType(), "ota")
                            && entity.getDataMap() != null) {
                        Object obj = entity.getDataMap().get("introduction");
                        if (obj instanceof String) {
                            mIntroduction = (String) obj;
                            if (!TextUtils.isEmpty(mIntroduction)) {
                                JSONObject jsonObj = JsonHelper.parseObject(mIntroduction);
                                // The scan stops once the version is known or the introduction is
                                // not JSON. An introduction already taken from that entry is kept
                                // either way.
                                if (jsonObj != null && TextUtils.isEmpty(mVersion)) {
                                    if (jsonObj.containsKey("version")) {
                                        mVersion = jsonObj.getString("version");
                                        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mVersion = ", mVersion}, "|"));
                                        LogUtil2.debugArgs(TAG, "mVersion = ", mVersion);
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores a second click when it follows the last one recorded in ClickGuard.sLastClickTime
     * within 600 ms. A negative interval, from a clock set back, is not ignored. Only the
     * change-log row opens a screen; it passes the device id, the device info as JSON and
     * mIntroduction.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        // ignore a click that follows the previous one within 600 ms
        if (interval > 0L && interval < 600L) {
            return;
        }
        ClickGuard.sLastClickTime = currentTimeMillis;
        if (view.getId() == R.id.view_changeLog) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), PhoenixChangeLogActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
            intent.putExtra("introduction", mIntroduction);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil2.error(true, TAG, "startChangeLogActivity, activity not found error");
            }
        } else {
            LogUtil2.warn(true, TAG, "viewId == other");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the pending switch callback so replies after the screen stops no longer go to it.
        mPendingSwitchCallback = null;
    }

    /**
     * Also removes every queued handler message, so a delayed GET_UPGRADE_TIMEOUT, GET_ALL_VERSION
     * or ACTION cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unsubscribe(mEventListener);
        mPendingSwitchCallback = null;
        dismissCustomDialog();
        if (mTimerProgress != null) {
            mTimerProgress.cancel();
            mTimerProgress = null;
        }
        if (mUpgradeHandler != null) {
            mUpgradeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Reported device data gets the same version handling as "ota" replies. Unlike
     * handleServiceData, any non-zero progress posts ON_UPGRADING without the timer checks.
     * Progress 0 returns before bootTime is read.
     */
    @Override
    public final void onDeviceDataChanged(JSONObject data) {
        super.onDeviceDataChanged(data);
        if (data == null) {
            return;
        }
        handleVersionAndIntroduction(data.toJSONString());
        if (data.containsKey("progress")) {
            mProgress = JsonHelper.getInt(data, "progress");
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleUpdateData mProgress = ", mProgress}, "|"));
            LogUtil2.debugArgs(TAG, "handleUpdateData mProgress = ", mProgress);
            if (mProgress == 0) {
                return;
            } else {
                LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleUpdateData DEVICE_IN_UPGRADING"}, "|"));
                LogUtil2.debugArgs(TAG, "handleUpdateData DEVICE_IN_UPGRADING");
                mUpgradeHandler.obtainMessage(UpgradeHandler.ON_UPGRADING).sendToTarget();
            }
        }
        if (data.containsKey("bootTime")) {
            mBootTime = JsonHelper.getInt(data, "bootTime");
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mBootTime = ", mBootTime}, "|"));
            LogUtil2.debugArgs(TAG, "mBootTime = ", mBootTime);
        }
    }

    @Override
    public final void onDeviceStatusChanged(JSONObject data) {
        super.onDeviceStatusChanged(data);
        handleAutoUpgradeStatus(data);
    }

    /**
     * A missing "autoUpdateOn" key stores -1, which REFRESH_UPGRADE shows as an unchecked switch.
     */
    final void handleAutoUpgradeStatus(JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        mAutoUpgradeStatus = JsonHelper.getIntOrDefault(jsonObj, "autoUpdateOn", -1);
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"mAutoUpgradeStatus = ", mAutoUpgradeStatus}, "|"));
        LogUtil2.debugArgs(TAG, "mAutoUpgradeStatus = ", mAutoUpgradeStatus);
        mUpgradeHandler.obtainMessage(UpgradeHandler.REFRESH_UPGRADE).sendToTarget();
    }

    /**
     * Replaces any open dialog with the change log and OK and Cancel buttons. The dialog closes
     * neither on back nor on an outside tap.
     */
    private void showChangeLogDialog() {
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"showChangeLogDialog"}, "|"));
        LogUtil2.debugArgs(TAG, "showChangeLogDialog");
        String msg = getSpeakerChangeLog();
        dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(mContext.getString(R.string.update));
        builder.setMessage(msg);
        builder.setCancelable(false);
        mDialog = builder.setPositiveButton(mContext.getString(R.string.IDS_common_ok),
                new ConfirmClickListener(this))
                .setNegativeButton(mContext.getString(R.string.IDS_common_cancel), new CancelClickListener())
                .create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Turns the introduction JSON into dialog text. "date" is skipped. "version" and "size" are
     * formatted with their templates and put at the front. Every other key becomes a "<key> .
     * <value>" line. For keys met in the order "1", "version", "size", the result is the size
     * line, then the version line, then "1 . ...". An empty introduction gives "", and text that
     * is not a JSON object, or is empty, is returned as it is.
     */
    private String getSpeakerChangeLog() {
        String changeLogMessage = mIntroduction;
        if (TextUtils.isEmpty(changeLogMessage)) {
            changeLogMessage = "";
            LogUtil2.warn(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
        } else {
            JSONObject jsonObj = JsonHelper.parseObject(changeLogMessage);
            if (jsonObj == null || jsonObj.isEmpty()) {
                LogUtil2.warn(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            } else {
                StringBuilder stringBuilder = new StringBuilder(16);
                Set<String> sets = jsonObj.keySet();
                for (String key : sets) {
                    if ("date".equals(key)) {
                        continue;
                    } else if ("version".equals(key) || "size".equals(key)) {
                        String formatStr = "version".equals(key)
                                ? mContext.getString(R.string.update_new_version_message)
                                : mContext.getString(R.string.speaker_version_size);
                        // A non-string version or size value is shown as "".
                        String value = jsonObj.get(key) instanceof String
                                ? (String) jsonObj.get(key)
                                : "";
                        // Each insert goes to index 0, so the key met later ends up above the
                        // earlier one.
                        stringBuilder.insert(0, System.lineSeparator());
                        stringBuilder.insert(0, String.format(Locale.ROOT, formatStr, formatFileSizeString(value)));
                    } else {
                        stringBuilder.append(formatNumberString(key)
                                + " . "
                                + jsonObj.get(key)
                                + System.lineSeparator());
                    }
                }
                changeLogMessage = stringBuilder.toString();
            }
        }
        return changeLogMessage;
    }

    /**
     * Marks an upgrade as running before anything else, and removes the queued timeout and
     * progress messages. Progress 100 shows the versions, arms the 120-second close and starts
     * polling. Progress 0 to 99 closes the dialog, re-arms the boot-time timeout and shows the
     * bar. Every other value goes to handleUpgradeException.
     */
    private void refreshUpgradeProgress(int progress) {
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"refreshUpgradeProgress() ------ progress = ", progress}, "|"));
        LogUtil2.debugArgs(TAG, "refreshUpgradeProgress() ------ progress = ", progress);
        speakerFlag = true;
        String curVersion = mCurVersion;
        String newVersion = mVersion;
        if (mUpgradeHandler.hasMessages(UpgradeHandler.UPGRADE_TIMEOUT)) {
            mUpgradeHandler.removeMessages(UpgradeHandler.UPGRADE_TIMEOUT);
        }
        if (mUpgradeHandler.hasMessages(UpgradeHandler.DO_GET_PROGRESS)) {
            mUpgradeHandler.removeMessages(UpgradeHandler.DO_GET_PROGRESS);
        }
        if (mUpgradeHandler.hasMessages(UpgradeHandler.GET_UPGRADE_TIMEOUT)) {
            mUpgradeHandler.removeMessages(UpgradeHandler.GET_UPGRADE_TIMEOUT);
        }
        if (progress == 100) {
            if (!TextUtils.isEmpty(curVersion)) {
                mVersionItemView.showNewVersionTip(curVersion, newVersion);
            }
            mUpgradeHandler.sendEmptyMessageDelayed(UpgradeHandler.GET_UPGRADE_TIMEOUT,
                    120 * 1000L);
        } else if (progress >= 0 && progress < 100) {
            dismissCustomDialog();
            refreshDeviceProgressTimeout(mBootTime);
        } else {
            // The upgrade mark was set above, so the 1001 and 1002 branches always show the
            // failure toast when reached from here.
            handleUpgradeException(progress);
            return;
        }

        PhoenixSolidVersionItemView itemView = mVersionItemView;
        if (itemView == null) {
            return;
        }

        if (progress == 100) {
            startTimerProgress();
            mVersionItemView.showUpgrading();
        } else {
            // Hides the button and the done view so only the progress bar shows.
            itemView.upgradeButton.setVisibility(View.GONE);
            itemView.doneLayout.setVisibility(View.GONE);
            itemView.progressLayout.setVisibility(View.VISIBLE);
            mVersionItemView.setProgress(progress);
        }

        // At 0 the version labels are left unchanged. Any other progress shows the current and the
        // new version.
        if (progress != 0) {
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"refreshUpgradeProgress() ------ mVersion = ", mVersion}, "|"));
            LogUtil2.debugArgs(TAG, "refreshUpgradeProgress() ------ mVersion = ", mVersion);
            mVersionItemView.setNewVersion(curVersion, newVersion);
        }
    }

    private void dismissCustomDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
    }

    /**
     * Re-arms the timeout for the progress updates, so the timeout dialog only appears when
     * updates stop for the whole wait. For example, bootTime 45 waits 45000 ms, while bootTime 0
     * or 20 waits 20000 ms. Nothing is armed unless an upgrade is marked.
     */
    private void refreshDeviceProgressTimeout(int bootTime) {
        if (mUpgradeHandler.hasMessages(UpgradeHandler.DO_GET_PROGRESS)) {
            mUpgradeHandler.removeMessages(UpgradeHandler.DO_GET_PROGRESS);
        }
        if (mUpgradeHandler.hasMessages(UpgradeHandler.UPGRADE_TIMEOUT)) {
            mUpgradeHandler.removeMessages(UpgradeHandler.UPGRADE_TIMEOUT);
        }

        // boot time is given in seconds; at least 20 seconds are waited
        long timeoutMillis = bootTime > 20 ? bootTime * 1000L : 20000L;
        if (timeoutMillis >= 20000L && speakerFlag) {
            mUpgradeHandler.sendMessageDelayed(mUpgradeHandler.obtainMessage(UpgradeHandler.UPGRADE_TIMEOUT),
                    timeoutMillis);
            LogUtil2.info(TAG, LogUtil2.join(new Object[]{"sendMessageDelayed DEVICE_PROGRESS_TIMEOUT, timeoutMillis = ",
                    timeoutMillis}, "|"));
            LogUtil2.debugArgs(TAG, "sendMessageDelayed DEVICE_PROGRESS_TIMEOUT, timeoutMillis = ",
                    timeoutMillis);
        }
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"refreshDeviceProgressTimeout() done, timeoutMillis = ",
                timeoutMillis}, "|"));
        LogUtil2.debugArgs(TAG, "refreshDeviceProgressTimeout() done, timeoutMillis = ", timeoutMillis);
    }

    /**
     * Not started for "X003" devices. Any earlier timer is cancelled first, so only one polls at a
     * time. The task starts after 30 seconds and runs every 2 seconds, and it posts the progress
     * query to the UI thread, where the other handlers use mProgress.
     */
    private void startTimerProgress() {
        boolean flag = mDeviceInfo != null
                && TextUtils.equals(mDeviceInfo.getProdId(), "X003");
        if (flag) {
            return;
        }
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"startTimerProgress"}, "|"));
        LogUtil2.debugArgs(TAG, "startTimerProgress");
        if (mTimerProgress != null) {
            mTimerProgress.cancel();
        }
        mTimerProgress = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // While the device is offline, the timer keeps running but sends nothing.
                        if (deviceOnline) {
                            sendOtaCommand("progress", mProgress,
                                    (byte) 1);
                        }
                    }
                });
            }
        };
        mTimerProgress.schedule(task, 30000L, 2000L);
    }

    /**
     * 1000 means success and clears the upgrade mark. 1001 first sends "action" with value 0 and
     * then is handled like 1002, as a failure. -1 is an upgrade timeout: the versions are shown
     * and the item stays in the upgrading state.
     */
    private void handleUpgradeException(int status) {
        LogUtil2.info(TAG, LogUtil2.join(new Object[]{"handleUpgradeException progress = ", status}, "|"));
        LogUtil2.debugArgs(TAG, "handleUpgradeException progress = ", status);
        switch (status) {
            case 1000:
                LogUtil2.info(TAG, LogUtil2.join(new Object[]{"upgrade success, mCurVersion = ", mCurVersion}, "|"));
                LogUtil2.debugArgs(TAG, "upgrade success, mCurVersion = ", mCurVersion);
                ToastUtil.showToast(mContext.getString(R.string.update_upgrade_success));
                mVersionItemView.showUpgradeResult(true, mCurVersion);
                speakerFlag = false;
                break;
            case 1001:
                sendOtaCommand("action", 0, (byte) 0);
                // fall through
            case 1002:
                dismissCustomDialog();
                // The toast only shows when an upgrade was marked. The mark is cleared either way.
                if (speakerFlag) {
                    ToastUtil.showShortToast(this, mContext.getString(R.string.speaker_upgrade_failure));
                }
                speakerFlag = false;
                mUpgradeHandler.obtainMessage(UpgradeHandler.UPGRADE_ERROR).sendToTarget();
                break;
            case -1:
                // The new version tip is only shown when the installed version is known, and then
                // the success result is shown over it.
                if (!TextUtils.isEmpty(mCurVersion)) {
                    mVersionItemView.showNewVersionTip(mCurVersion,
                            mVersion);
                }
                mVersionItemView.showUpgradeResult(true, mCurVersion);
                break;
            default:
                // Any other code, for example 500 or 2001, is only logged.
                LogUtil2.warn(true, TAG, "other value, progress = ", mProgress);
                break;
        }
    }
}
