/*
 * Settings page that reads and writes one flag, alarmGestureSwitch, inside a speaker's
 * "speakerAlarm" property and mirrors it on a switch. The device comes from the intent's "data"
 * bundle, or from the current speaker if that is missing. Device callbacks never touch views. They
 * store results in mSwitchState or mErrorCode and post a message to SettingHandler, which updates
 * the UI on the main thread. The page stays hidden behind a progress bar until the first read
 * succeeds or fails. A user toggle shows the LoadDialog, starts a 15 s timer and sends the write.
 * The first success, failure or timeout message that finds the dialog showing closes it, and a
 * failure or timeout flips the switch back.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.core.hmspay.BaseAgentActivity;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * “挥一挥可关闭闹钟”功能入口页面activity
 *
 */
public class WaveCloseClockActivity extends BaseAgentActivity {
    /**
     * Delay in milliseconds between a set callback and the handling of its result, so the loading
     * dialog stays up at least 1000 ms after the reply.
     */
    private static final int MESSAGE_SEND_TIME = 1000;
    /**
     * Argument passed to String.format for the description text.
     */
    private static final int DESCRIPTION_THREE = 3;
    private static final String TAG = WaveCloseClockActivity.class.getSimpleName();

    private static final String DEVICEID = "deviceId";
    private static final String WAVE_CLOSE_CLOCK_ANIM = "wave_close_clock_anim.json";
    private static final String DATA = "data";

    // 挥手关闭闹钟功能标识位
    private static final String ALARM_GESTURE_SWITCH_FLAG = "alarmGestureSwitch";
    private static final String EVENT_STATUS_UPDATE = "alarm_control_status_update";

    private static final int MSG_SET_ALARM_GESTURE_SWITCH_SUCCESS = 3;
    private static final int MSG_SET_ALARM_GESTURE_SWITCH_FAIL = 5;
    private static final int MSG_GET_ALARM_GESTURE_SWITCH_SUCCESS = 2;
    private static final int MSG_GET_ALARM_GESTURE_SWITCH_FAIL = 4;
    private static final int MSG_DEVICE_UPLOAD_DATA = 6;
    private static final int MSG_GET_ALARM_GESTURE_SWITCH = 0;
    private static final int MSG_SET_ALARM_GESTURE_SWITCH_TIME_OUT = 7;

    /**
     * Error codes that pick a specific toast; any other code, including 0 left from an earlier
     * call, gets the generic failure toast.
     */
    private static final int COMM_DEVICE_OFFLINE = 1001;
    private static final int COMM_SUCCESS = 0;
    private static final int COMM_NO_NETWORK = -1;
    /**
     * Values written for the flag. When reading, only 1 checks the switch, so a read of 0 or 2
     * both show it off.
     */
    private static final int ALARM_GESTURE_SWITCH_ON = 1;
    private static final int ALARM_GESTURE_SWITCH_OFF = 0;
    /**
     * Timeout for a set request. If no result has closed the dialog 15000 ms after it was shown,
     * the timeout message reverts the switch.
     */
    private static final long MAX_DIALOG_SHOW_TIME = 15000L;
    private static final int DEVICE_PROPERTY_MAP_SIZE = 1;

    private LottieAnimationView mLottieAnimationView;
    private LinearLayout mRootView;
    private HwProgressBar mProgressBar;
    private LoadDialog mLoadDialog;
    private HwSwitch mSwitch;
    private SettingHandler mHandler;
    private DeviceInfoEntity mDeviceEntity;
    /**
     * Written on the callback thread before the message is posted, and read on the main thread
     * when getSwitchStateFinish handles it.
     */
    private int mSwitchState;
    /**
     * Set by callbacks before a fail message is posted. When the proxy or device is missing, or a
     * read body is null, it is not updated, so the previous value picks the toast (initially 0,
     * giving the generic one).
     */
    private int mErrorCode;
    private TimerTask mTask;
    private Timer mTimer;

    /**
     * Created in init on the main thread with the no-argument Handler constructor, so every
     * handleMessage call runs on the main thread and may touch views.
     */
    public class SettingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_GET_ALARM_GESTURE_SWITCH:
                    WaveCloseClockActivity.this.getSwitchState();
                    return;
                case MSG_GET_ALARM_GESTURE_SWITCH_SUCCESS:
                    WaveCloseClockActivity.this.getSwitchStateFinish();
                    return;
                case MSG_SET_ALARM_GESTURE_SWITCH_SUCCESS:
                    WaveCloseClockActivity.this.setSwitchFinish();
                    return;
                case MSG_GET_ALARM_GESTURE_SWITCH_FAIL:
                    WaveCloseClockActivity.this.getSwitchStateFail();
                    return;
                case MSG_SET_ALARM_GESTURE_SWITCH_FAIL:
                    WaveCloseClockActivity.this.setSwitchFail();
                    return;
                case MSG_DEVICE_UPLOAD_DATA:
                    WaveCloseClockActivity.this.uploadSpeakerData();
                    return;
                case MSG_SET_ALARM_GESTURE_SWITCH_TIME_OUT:
                    WaveCloseClockActivity.this.setSwitchTimeOut();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave_close_clock);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 修改状态栏颜色
        this.changeStatusBar(ContextCompat.getColor(this, R.color.main_background));
        // This must run before init, because init reads the device property straight away using
        // mDeviceEntity.
        getIntentData();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
        }
        // The timer and all queued handler messages are cleared so that no late result or timeout
        // updates views after destruction.
        stopTimer();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 获取intent数据
     */
    private void getIntentData() {
        // A missing intent, a missing bundle or an empty deviceId each fall back to the current
        // speaker.
        if (getIntent() == null) {
            Log.debug(TAG, "getIntentData intent is null");
            mDeviceEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            return;
        }
        final SafeIntent intent = new SafeIntent(getIntent());
        final Bundle bundle = intent.getBundleExtra(DATA);
        if (bundle == null) {
            Log.warn(TAG, "bundle is null");
            mDeviceEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            return;
        }
        String devID = bundle.getString(DEVICEID);
        if (TextUtils.isEmpty(devID)) {
            Log.warn(TAG, "bundle not null and deviceId is null");
            mDeviceEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            return;
        }
        // If this lookup yields null, every later read and write takes the fail path, because both
        // check mDeviceEntity.
        mDeviceEntity = DeviceListSingleton.getInstance().getDeviceByIotDevId(devID);
    }

    private void init() {
        mProgressBar = findViewById(R.id.pb_load);
        mSwitch = (HwSwitch)findViewById(R.id.alarm_gesture_switch);
        setSwitchStateChangeListener();
        mRootView = (LinearLayout)findViewById(R.id.root_view);
        // Content stays hidden until the first read ends; getSwitchStateFinish or
        // getSwitchStateFail makes it visible.
        mRootView.setVisibility(View.GONE);
        mLottieAnimationView = (LottieAnimationView)findViewById(R.id.iv_onehop_main);
        mLottieAnimationView.setAnimation(WAVE_CLOSE_CLOCK_ANIM);
        mProgressBar.setVisibility(View.VISIBLE);
        HwTextView descriptionTextView = (HwTextView)findViewById(R.id.tv_onehop_description);
        descriptionTextView.setText(String.format(Locale.ROOT,
                getString(R.string.wave_close_clock_description), DESCRIPTION_THREE));
        mLoadDialog = new LoadDialog(this);
        mLoadDialog.setMessage(R.string.set_data_loading_text);
        mLoadDialog.setCancelable(false);
        // The handler must exist before getSwitchState runs, because both the callback and the
        // no-proxy branch post to it.
        mHandler = new SettingHandler();
        getSwitchState();
    }

    /**
     * 获取设备挥手关闭闹钟属性状态
     */
    private void getSwitchState() {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null && mDeviceEntity != null) {
            // Called with null properties, and the response body is parsed as JSON to find the
            // flag.
            aiLifeProxy.modifyDeviceProperty(mDeviceEntity.getDeviceId(), "speakerAlarm", null,
                (errorCode, errorMsg, response) -> {
                Log.info(TAG, "get data error code:", errorCode);
                if (response == null || errorCode != COMM_SUCCESS) {
                    mErrorCode = errorCode;
                    mHandler.sendEmptyMessage(MSG_GET_ALARM_GESTURE_SWITCH_FAIL);
                    Log.warn(TAG, "getCurrenData error which errorCode is",
                            errorCode);
                    return;
                }
                String strData = response.getBody();
                if (strData == null) {
                    mHandler.sendEmptyMessage(MSG_GET_ALARM_GESTURE_SWITCH_FAIL);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(strData);
                    // A body without the flag, or a JSON parse error, still reaches the success
                    // message below. The page then shows with mSwitchState unchanged, which is 0
                    // on first load, so the switch is off.
                    if (jsonObject.has(ALARM_GESTURE_SWITCH_FLAG)) {
                        mSwitchState = jsonObject.getInt(ALARM_GESTURE_SWITCH_FLAG);
                        mHandler.sendEmptyMessage(MSG_GET_ALARM_GESTURE_SWITCH_SUCCESS);
                        return;
                    }
                } catch (JSONException e) {
                    Log.error(TAG, "parseNoServicesData error");
                }
                mHandler.sendEmptyMessage(MSG_GET_ALARM_GESTURE_SWITCH_SUCCESS);
            });
        } else {
            // With no proxy or no device the fail message is posted straight away, and mErrorCode
            // keeps its earlier value.
            mHandler.sendEmptyMessage(MSG_GET_ALARM_GESTURE_SWITCH_FAIL);
        }
    }

    private void getSwitchStateFail() {
        // Only the first failure shows the page and a toast; a later duplicate finds the root view
        // visible and returns.
        if (mRootView.getVisibility() == View.VISIBLE) {
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mLottieAnimationView.playAnimation();
        switch (mErrorCode) {
            case COMM_NO_NETWORK:
                ToastUtil.showShortToast(this, R.string.quiet_mode_net_error);
                break;
            case COMM_DEVICE_OFFLINE:
                ToastUtil.showShortToast(WaveCloseClockActivity.this, R.string.device_is_offline);
                break;
            default:
                ToastUtil.showShortToast(this, R.string.get_data_faile_tip);
                break;
        }
    }

    private void getSwitchStateFinish() {
        // setChecked here also fires the change listener, but the switch is not pressed, so no
        // write is sent back to the device.
        mSwitch.setChecked(mSwitchState == ALARM_GESTURE_SWITCH_ON);
        mProgressBar.setVisibility(View.GONE);
        mRootView.setVisibility(View.VISIBLE);
        mLottieAnimationView.playAnimation();
    }

    private void setSwitchFail() {
        // The switch already shows the user's choice; inverting it goes back to the state before
        // the failed request. This runs after the dialog check, so a late failure after the
        // timeout does not invert it again.
        if (!mLoadDialog.isShowing()) {
            return;
        }
        mSwitch.setChecked(!mSwitch.isChecked());
        stopTimer();
        mLoadDialog.dismiss();
        // Example: errorCode -1 shows the network toast, 1001 the offline toast, and 7 the generic
        // setting-error toast.
        switch (mErrorCode) {
            case COMM_NO_NETWORK:
                ToastUtil.showShortToast(this, R.string.quiet_mode_net_error);
                break;
            case COMM_DEVICE_OFFLINE:
                ToastUtil.showShortToast(WaveCloseClockActivity.this, R.string.device_is_offline);
                break;
            default:
                ToastUtil.showShortToast(this, R.string.common_setting_error_tip);
                break;
        }
    }

    private void setSwitchTimeOut() {
        // Same revert as a failure; a timeout that arrives after the set result is ignored.
        if (!mLoadDialog.isShowing()) {
            return;
        }
        mSwitch.setChecked(!mSwitch.isChecked());
        stopTimer();
        mLoadDialog.dismiss();
    }

    private void setSwitchFinish() {
        // On success only the dialog closes, because the switch already shows the value the user
        // chose.
        if (!mLoadDialog.isShowing()) {
            return;
        }
        stopTimer();
        mLoadDialog.dismiss();
    }

    private void setSwitchState(boolean isChecked) {
        // Showing the dialog first makes onCheckedChanged ignore further toggles while this
        // request is pending. The timer starts before the call, so a callback that never comes
        // still ends in a timeout.
        mLoadDialog.show();
        startTimer();
        Map<String, Integer> params = new HashMap<>(DEVICE_PROPERTY_MAP_SIZE);
        // Example: checking the switch sends {alarmGestureSwitch: 1}, and unchecking it sends 0.
        params.put(ALARM_GESTURE_SWITCH_FLAG, isChecked ? ALARM_GESTURE_SWITCH_ON : ALARM_GESTURE_SWITCH_OFF);
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null && mDeviceEntity != null) {
            aiLifeProxy.modifyDeviceProperty(mDeviceEntity.getDeviceId(), "speakerAlarm", params, new BaseCallback<ControlResponse>() {
                @Override
                public void onResult(int errorCode, String errorMsg, ControlResponse response) {
                    Log.info(TAG, "set data error code:", errorCode);
                    if (errorCode == COMM_SUCCESS) {
                        // The new value goes out as 1 or 0 under EVENT_STATUS_UPDATE before the UI
                        // is updated.
                        ModuleCallJs.getInstance().push(EVENT_STATUS_UPDATE, isChecked ? 1 : 0);
                        // The result is handled 1000 ms later. If the timeout has already closed
                        // the dialog, setSwitchFinish returns without changes.
                        mHandler.sendEmptyMessageDelayed(MSG_SET_ALARM_GESTURE_SWITCH_SUCCESS, MESSAGE_SEND_TIME);
                    } else {
                        mErrorCode = errorCode;
                        mHandler.sendEmptyMessageDelayed(MSG_SET_ALARM_GESTURE_SWITCH_FAIL, MESSAGE_SEND_TIME);
                    }
                }
            });
        } else {
            // No callback is made here, so the failure uses whatever mErrorCode already holds.
            mHandler.sendEmptyMessageDelayed(MSG_SET_ALARM_GESTURE_SWITCH_FAIL, MESSAGE_SEND_TIME);
        }
    }

    private void setSwitchStateChangeListener() {
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed tells user taps apart from setChecked calls made during the initial
                // load and reverts, and the dialog check blocks a second request while one is
                // pending.
                if (mSwitch.isPressed() && !mLoadDialog.isShowing()) {
                    setSwitchState(isChecked);
                }
                // Every change is reported here, including changes made in code.
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * 关闭加载框并停止定时器
     */
    private void uploadSpeakerData() {
        // Closes only while a set request is pending, so extra calls do nothing.
        if (!mLoadDialog.isShowing()) {
            return;
        }
        stopTimer();
        mLoadDialog.dismiss();
    }

    public void onClickTitleBack(View view) {
        onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the density-based window attributes to the existing dialog for the new
        // configuration.
        setDialogAttributes(mLoadDialog);
    }

    private void setDialogAttributes(Dialog dialog) {
        if (dialog != null) {
            DensityUtils.setDialogAttributes(dialog.getWindow(), WaveCloseClockActivity.this);
        }
    }

    private void startTimer() {
        Log.info(TAG, "startTimer after stopTimer");
        // 避免多次启动定时器，需要先停止定时器
        stopTimer();
        // After stopTimer both fields are null, so each start builds a fresh Timer and TimerTask;
        // a cancelled Timer or TimerTask cannot be scheduled again.
        if (mTimer == null) {
            Log.info(TAG, "startTimer new Timer");
            mTimer = new Timer();
        }
        if (mTask == null) {
            Log.info(TAG, "startTimer new TimerTask");
            mTask = new TimerTask() {
                @Override
                public void run() {
                    Log.info(TAG, "startTimer run task");
                    // This runs on the Timer's own thread, so it only posts a message, and the
                    // revert happens on the main thread.
                    mHandler.sendEmptyMessage(MSG_SET_ALARM_GESTURE_SWITCH_TIME_OUT);
                }
            };
        }
        Log.info(TAG, "startTimer schedule task after 15s");
        // 15秒后执行超时任务
        mTimer.schedule(mTask, MAX_DIALOG_SHOW_TIME);
    }

    private void stopTimer() {
        Log.info(TAG, "stopTimer");
        if (mTask != null) {
            Log.info(TAG, "stopTimer distory timerTask");
            // Cancelling the task and timer stops the timeout from firing; a timeout message that
            // is already queued is removed below.
            mTask.cancel();
            mTask = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SET_ALARM_GESTURE_SWITCH_TIME_OUT);
        }
        if (mTimer != null) {
            Log.info(TAG, "stopTimer distory timer");
            mTimer.cancel();
            mTimer = null;
        }
    }
}
