/*
 * Runs a bottom-anchored dialog activity in which the user picks an hours-and-minutes delay after
 * which one switch of a device turns on or off, then creates, updates or deletes that delay
 * through DeviceTimerHelper. onCreate reads the device, switch state, switch id and any known
 * delay from the intent, builds the wheels from the device profile's "delay" service, and queries
 * the delay itself when none was passed. Each button click sets mCurrentCmdId and sends a command
 * whose result ControlResultCallback forwards to DelayHandler as message 10101. A successful
 * create or update then re-reads the delay list until the submitted time appears, and the final
 * entity is returned through setResult before the activity finishes.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.WindowStyleHelper;
import cafebabe.DeviceTimerHelper;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;
import cafebabe.DateTimeFormatter2;
import cafebabe.BasePresenter3;
import cafebabe.LogUtil4;
import cafebabe.StringUtils7;
import cafebabe.WheelScrollListener;
import cafebabe.IntRangeSequence;
import cafebabe.DeviceRuleUtil;
import cafebabe.EventBus4;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dialog page for configuring delay functions for SONOFF devices.
 */
public class DeviceSonoffDelayConfigActivity extends BaseActivity
    implements View.OnClickListener, WheelScrollListener {
    public static final String TAG = "DeviceSonoffDelayConfigActivity";

    public TextView mDelayTitleTV;
    public TextView mDelayTimeTV;
    public Button mOkBtnHorizontal;
    public Button mOkBtnVertical;
    /**
     * Device being configured, set from the intent in onCreate; its id filters device events and
     * its product id selects the profile config.
     */
    public AiLifeDeviceEntity mDeviceEntity;
    /**
     * Callback handed to every create, update and delete call; built in initData.
     */
    public ResultCallback14 mCallback;
    /**
     * Maps hour wheel indices to hour values; replaced whenever setHourRange runs.
     */
    public IntRangeSequence mHourAdapter;
    public IntRangeSequence mMinuteAdapter;
    /**
     * Delay list for the device, from the intent, from a query or from the post-command refresh;
     * null after a successful delete, and the value returned by putDelayResult.
     */
    public DelayEntity mDelayEntity;
    /**
     * Entry of mDelayEntity whose sid matches mSid, found by initWheel; while it is null, the
     * horizontal OK button creates a new delay instead of updating one.
     */
    public DeviceTimeDelayValueEntity mDeviceTimeDelayValueEntity;
    public LoadDialog mLoadDialog;
    public LinearLayout mShowDelayLl;
    /**
     * Wheel and button layout inflated by initContentView; stays null without a profile config, in
     * which case refreshContent adds nothing.
     */
    public View mContentView;
    public TextView mTitleTV;
    /**
     * True when DeviceRuleUtil finds a matching service; the submit methods then omit the switch
     * id and mark the delay as not new.
     */
    public boolean mIsNewVersion;
    public VerticalWheelView mHourWheel;
    public VerticalWheelView mMinuteWheel;
    public View mHButtons;
    public View mVButtons;
    /**
     * UTC target time of the last submission or wheel change; containsTime looks for this exact
     * string in refreshed delay lists.
     */
    public String mTime;
    /**
     * Sub-switch id from the intent; selects which delay entries belong to this dialog.
     */
    public String mSid;
    /**
     * Chosen hours and minutes; 0 and 0 together disable both OK buttons and block submission.
     */
    public int mHour;
    public int mMinutes;
    /**
     * Current switch state: true picks the turn-off wording and the entry's end time, false the
     * turn-on wording and its start time.
     */
    public boolean isOpen;
    public FrameLayout mMainContainer;
    public RelativeLayout mDelayDialog;
    public LinearLayout mDelayDialogContainer;
    public DeviceEventListener mEventListener;

    /**
     * Number of refreshed lists checked by containsTime; reset to 0 when a result is delivered.
     */
    public int mRetryQueryCount;
    /**
     * Command in flight: 0 idle, 1 create, 2 update, 3 delete, 4 initial query. Set before a
     * request and cleared when its outcome is handled.
     */
    public int mCurrentCmdId = 0;
    public DeviceProfileConfig mProfileConfig;
    /**
     * While true, the submit methods return before any command is sent; defaults to true when the
     * intent lacks the extra.
     */
    public boolean mUserExperienceFlag;

    /**
     * Dispatches command results and delay queries on the main thread.
     */
    public Handler mHandler = new DelayHandler(this);

    /**
     * Main-thread handler holding the activity weakly: 10101 carries a command result code in
     * arg1, 10102 a refreshed DelayEntity in obj, and 10103 asks for another refresh.
     */
    public static class DelayHandler extends WeakHandler2<DeviceSonoffDelayConfigActivity> {
        public DelayHandler(DeviceSonoffDelayConfigActivity ref) {
            super(ref);
        }

        /**
         * Handles the result codes that have no dedicated toast. Success of create or update
         * starts a refresh so the returned list includes the new delay; success of delete returns
         * a null entity and closes; any failure shows the toast for the current command and resets
         * it to idle.
         */
        public final void handleErrorCode(DeviceSonoffDelayConfigActivity ref, int errorCode) {
            if (errorCode == 0) {
                if (ref.mCurrentCmdId == 1 || ref.mCurrentCmdId == 2) {
                    // Get the latest device delay information
                    ref.refreshDeviceDelay();
                } else if (ref.mCurrentCmdId == 3) {
                    ref.mCurrentCmdId = 0;
                    ref.dismissLoadingDialog();
                    // The delay was deleted, so the caller receives null as the delay info.
                    ref.mDelayEntity = null;
                    ref.putDelayResult();
                    ref.finish();
                } else {
                    ref.dismissLoadingDialog();
                    ref.mCurrentCmdId = 0;
                }
            } else {
                // The currently executed operation can be created, modified or deleted
                if (ref.mCurrentCmdId == 1) {
                    ref.dismissLoadingDialog();
                    ref.showCreateFailToast();
                } else if (ref.mCurrentCmdId == 2) {
                    ref.dismissLoadingDialog();
                    ref.showModifyNameFailToast();
                } else if (ref.mCurrentCmdId == 3) {
                    ref.dismissLoadingDialog();
                    ref.showDeleteFailToast();
                } else {
                    ref.dismissLoadingDialog();
                }

                ref.mCurrentCmdId = 0;
            }
        }

        @Override
        public void handleMessage(DeviceSonoffDelayConfigActivity ref, Message msg) {
            // ref is null once the activity has been garbage collected.
            if (ref == null || msg == null) {
                return;
            }

            if (msg.what == 10101) {
                int errorCode = msg.arg1;
                // These four codes each clear the command, hide the loading dialog and show their
                // own toast; every other code, success included, goes to handleErrorCode.
                if (errorCode == -41) {
                    ref.mCurrentCmdId = 0;
                    ref.dismissLoadingDialog();
                    ref.showDeviceControlling();
                } else if (errorCode == -42) {
                    ref.mCurrentCmdId = 0;
                    ref.dismissLoadingDialog();
                    ref.showDeviceUpgrading();
                } else if (errorCode == -3) {
                    ref.mCurrentCmdId = 0;
                    ref.dismissLoadingDialog();
                    ref.showCloudLoginFail();
                } else if (errorCode == -2) {
                    ref.mCurrentCmdId = 0;
                    ref.dismissLoadingDialog();
                    ref.showTimeoutToast();
                } else {
                    handleErrorCode(ref, errorCode);
                }
            } else if (msg.what == 10102) {
                // A refreshed list arrived, so the command is done. Only a non-null entity is
                // returned and closes the dialog; a list that failed to parse leaves the dialog
                // open.
                ref.dismissLoadingDialog();
                ref.mCurrentCmdId = 0;

                Object obj = msg.obj;
                if (obj instanceof DelayEntity) {
                    ref.mDelayEntity = (DelayEntity) obj;
                    ref.putDelayResult();
                    ref.finish();
                }
            } else if (msg.what == 10103) {
                // Retry posted by onDelayInfoReceived 300 ms earlier.
                ref.refreshDeviceDelay();
            }
        }
    }

    /**
     * Receives the outcome of create, update and delete calls and forwards only the error code to
     * the main-thread handler as message 10101, so UI work never runs on the callback's thread.
     */
    public static class ControlResultCallback extends BasePresenter3<DeviceSonoffDelayConfigActivity> {
        public ControlResultCallback(DeviceSonoffDelayConfigActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceSonoffDelayConfigActivity activity, int errorCode, String msg, Object response) {
            if (activity == null) {
                return;
            }
            Message message = activity.mHandler.obtainMessage(10101);
            message.arg1 = errorCode;
            message.sendToTarget();
        }
    }

    /**
     * Stops any wheel fling before hiding the dialog so the wheels stay on a fixed item.
     */
    private void dismissLoadingDialog() {
        mHourWheel.stopScroll();
        mMinuteWheel.stopScroll();
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Picks the message for the current command before showing; for any other id the previous
     * message is kept. Does nothing while the dialog is already showing, so repeated calls do not
     * stack.
     */
    private void showLoadingDialog() {
        int resId;
        if (mLoadDialog != null && !mLoadDialog.isShowing()) {
            if (mCurrentCmdId == 1) {
                resId = R.string.hw_common_device_control_time_create;
                mLoadDialog.setMessage(resId);
            } else if (mCurrentCmdId == 2) {
                resId = R.string.hw_common_device_modify_location_modifing;
                mLoadDialog.setMessage(resId);
            } else if (mCurrentCmdId == 3) {
                resId = R.string.IDS_plugin_settings_profile_deleting;
                mLoadDialog.setMessage(resId);
            } else if (mCurrentCmdId == 4) {
                resId = R.string.devicescontrol_sdk_hw_common_device_control_time_getting;
                mLoadDialog.setMessage(resId);
            }
            mLoadDialog.show();
        }
    }

    /**
     * Result code 4 with the delay under the same key the caller used to pass it in; called on
     * back press and before each finish that follows a command.
     */
    private void putDelayResult() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_delay_info", mDelayEntity);
        setResult(4, intent);
    }

    /**
     * May run twice, in onCreate and again after the initial query returns; the null check keeps
     * the event listener from being registered twice.
     */
    private void initData() {
        refreshContent();

        refreshTitle();

        mCallback = new ControlResultCallback(this);

        if (mEventListener == null) {
            mEventListener = new DeviceEventListener(this);
            // Subscribes to status and deletion events; unregistered in onDestroy.
            EventBus4.register(mEventListener, 1, "device_Status", "device_Deleted");
        }
    }

    /**
     * Looks up the views of the outer layout; initWindow and refreshTitle depend on these being
     * set first.
     */
    private void initView() {
        mTitleTV = (TextView) findViewById(R.id.device_control_delay_dialog_title);
        mShowDelayLl = (LinearLayout) findViewById(R.id.ll_show_time);
        mDelayTitleTV = (TextView) findViewById(R.id.tv_delay_title);
        mDelayTimeTV = (TextView) findViewById(R.id.tv_time);
        mDelayTimeTV.setTextColor(ContextCompat.getColor(this, R.color.black));
        mMainContainer = (FrameLayout) findViewById(R.id.device_control_delay_dialog_content);
        mDelayDialog = (RelativeLayout) findViewById(R.id.rl_delay_dialog_time);
        mDelayDialogContainer = (LinearLayout) findViewById(R.id.ll_delay_dialog_time);
    }

    /**
     * Builds the hour adapter from profile bounds. -1 means unset and falls back to 0 or 23, a
     * step of zero or less becomes 1, and an empty or inverted range resets to 0 through 23; for
     * example min 5 and max 5 become 0 to 23.
     */
    public final void setHourRange(int min,int max,int step){
        if (step <= 0) {
            step = 1;
        }
        if (min == -1) {
            min = 0;
        }
        if (max == -1) {
            max = 23;
        }
        if (min >= max) {
            min = 0;
            max = 23;
        }

        mHourAdapter = new IntRangeSequence(min, max, step);
        mHourWheel.setWheelAdapter(mHourAdapter);
    }

    /**
     * Same fallbacks as setHourRange with 59 as the top minute. A range of 0 to 30 in steps of 30
     * gets circular scrolling turned off, so that wheel does not wrap between its ends.
     */
    public final void setMinuteRange(int min,int max,int step){
        if (step <= 0) {
            step = 1;
        }
        if (min == -1) {
            min = 0;
        }
        if (max == -1) {
            max = 59;
        }
        if (min >= max) {
            min = 0;
            max = 59;
        }

        mMinuteAdapter = new IntRangeSequence(min, max, step);
        mMinuteWheel.setWheelAdapter(mMinuteAdapter);

        if (max == 30 && step == 30) {
            if (min == 0) {
                mMinuteWheel.setCircularScroll(false);
            }
        }
    }

    /**
     * Initialize the hour and minute wheel ranges according to the data.
     * @param entity ，DeviceProfileConfig
     */
    public final void initWheelRange(DeviceProfileConfig entity) {
        if (entity.getServices() == null) {
            return;
        }

        // -1 tells the range setters that the profile gave no bound.
        int minuteMin = -1;
        int minuteMax = -1;
        int minuteStep = 1;

        int hourMin = -1;
        int hourMax = -1;
        int hourStep = 1;

        List<ServiceInfo> services = entity.getServices();
        for (ServiceInfo service : services) {
            // Only the first service with id "delay" is read; the break below stops there even
            // when that service lacks the characteristics.
            if (service == null || !TextUtils.equals(service.getServiceId(), "delay")) {
                continue;
            }
            List<CharacteristicInfo> list = service.getCharacteristics();
            if (list == null) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : list) {
                if (characteristicInfo == null) {
                    continue;
                }
                // "start" drives the hour wheel, "end" drives the minute wheel
                if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "start")) {
                    hourMax = characteristicInfo.getMax();
                    hourMin = characteristicInfo.getMin();
                    hourStep = characteristicInfo.getStep();
                } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "end")) {
                    minuteMax = characteristicInfo.getMax();
                    minuteMin = characteristicInfo.getMin();
                    minuteStep = characteristicInfo.getStep();
                }
            }
            break;
        }

        setHourRange(hourMin,hourMax,hourStep);

        setMinuteRange(minuteMin,minuteMax,minuteStep);
    }

    /**
     * Re-adds the inflated content on each call; removeAllViews detaches it first, since adding a
     * view that still has a parent throws.
     */
    public final void refreshContent() {
        if (mContentView == null) {
            return;
        }

        mMainContainer.removeAllViews();
        mMainContainer.addView(mContentView);

        // No delay yet, so the horizontal cancel and OK buttons stay.
        if (mDelayEntity == null) {
            showNoDelay();
            return;
        }

        if (mDelayEntity.getDelay() != null && !mDelayEntity.getDelay().isEmpty()) {
            // Position the wheels from the existing delay
            initWheel();
        } else {
            showNoDelay();
        }
    }

    /**
     * isOpen picks the title: a switch that is on is offered a turn-off delay, one that is off a
     * turn-on delay.
     */
    public final void refreshTitle() {
        if (isOpen) {
            mTitleTV.setText(R.string.device_control_delay_dialog_close_title);
        } else {
            mTitleTV.setText(R.string.device_control_delay_dialog_open_title);
        }

        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            // Hide the plain title and show the delay summary row instead
            mTitleTV.setVisibility(View.GONE);
            mShowDelayLl.setVisibility(View.VISIBLE);

            if (isOpen) {
                mDelayTitleTV.setText(getString(R.string.senled_set_delay_off));
            } else {
                mDelayTitleTV.setText(getString(R.string.senled_set_delay_on));
            }

            // The summary shows the target clock time only when getDelayTime finds a future time
            // for this switch.
            if (mDelayEntity != null && mDelayEntity.getDelay() != null && !mDelayEntity.getDelay().isEmpty()) {
                String textStr = getDelayTime(mDelayEntity.getDelay());
                if (!TextUtils.isEmpty(textStr)) {
                    mDelayTimeTV.setVisibility(View.VISIBLE);
                    mDelayTimeTV.setText(textStr);
                } else {
                    mDelayTimeTV.setVisibility(View.GONE);
                    mDelayTimeTV.setText("");
                }
            } else {
                mDelayTimeTV.setVisibility(View.GONE);
                mDelayTimeTV.setText("");
            }
        }
    }

    /**
     * Builds the summary text for this switch. Only the first entry whose sid equals mSid is read,
     * and its end time takes priority over its start.
     */
    public final String getDelayTime(List<DeviceTimeDelayValueEntity> delay) {
        String start = "";
        String end = "";
        for (DeviceTimeDelayValueEntity delayEntity : delay) {
            if (delayEntity == null) {
                continue;
            }
            if (!TextUtils.equals(mSid, delayEntity.getSid())) {
                continue;
            }
            if (!TextUtils.isEmpty(delayEntity.getEnd())) {
                end = delayEntity.getEnd();
                break;
            }
            if (!TextUtils.isEmpty(delayEntity.getStart())) {
                start = delayEntity.getStart();
                break;
            }
            // Only the first entry of this switch is considered
            break;
        }

        String textStr = "";
        // The ENGLISH locale keeps the digits ASCII whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        Calendar currentCalendar = Calendar.getInstance();
        String hourMinStr = null;
        Calendar targetCalendar = null;
        // An end time is shown only while the switch is on, a start time only while it is off;
        // otherwise the text stays empty.
        if (!TextUtils.isEmpty(end)) {
            targetCalendar = parseTimeToCalendar(end);
            if (!isOpen || targetCalendar == null) {
                return textStr;
            }
            hourMinStr = getHintText(targetCalendar, currentCalendar, isOpen);
        } else if (!TextUtils.isEmpty(start)) {
            targetCalendar = parseTimeToCalendar(start);
            if (isOpen || targetCalendar == null) {
                return textStr;
            }
            hourMinStr = getHintText(targetCalendar, currentCalendar, isOpen);
        } else {
            return textStr;
        }

        // Formats the target as HH:mm, so 7:05 in the evening gives "19:05", and fills it into the
        // today or tomorrow hint; a target already past yields an empty string.
        StringBuilder builder = new StringBuilder(5);
        String hourStr = String.format(locale, "%02d", targetCalendar.get(Calendar.HOUR_OF_DAY));
        builder.append(hourStr).append(":");
        String minuteStr = String.format(locale, "%02d", targetCalendar.get(Calendar.MINUTE));
        builder.append(minuteStr);
        if ((targetCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis()) > 0) {
            textStr = String.format(locale, hourMinStr, builder.toString());
        }
        return textStr;
    }

    public final void initWindow() {
        // Tapping the dimmed area around the panel closes the dialog.
        mDelayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // The no-op listener makes the panel clickable, so taps on it are handled there and do not
        // close the dialog.
        mDelayDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Anchors the window to the bottom at full width with a light dim behind it.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2f);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        setFinishOnTouchOutside(true);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onBackPressed() {
        putDelayResult();
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style is applied before super.onCreate and setContentView.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.applyWindowStyle(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_delay_layout);
        // Without an intent or a device entity, the method returns before the views or wheels are
        // set up.
        if (getIntent() == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        Serializable deviceInfo = safeIntent.getSerializableExtra("transfer_device_info_flag");
        if (deviceInfo == null || !(deviceInfo instanceof AiLifeDeviceEntity)) {
            return;
        }
        mDeviceEntity = (AiLifeDeviceEntity) deviceInfo;

        if (mDeviceEntity.getDeviceInfo() != null
            && !TextUtils.isEmpty(mDeviceEntity.getDeviceInfo().getProductId())) {
            // The product id selects the profile whose "delay" service defines the wheel ranges;
            // without it no content view is built.
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceEntity.getDeviceInfo().getProductId());
        }
        mUserExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", true);
        // Obtain the switch state and the sub-switch id passed in
        isOpen = safeIntent.getBooleanExtra("transfer_device_current_state", false);
        mSid = safeIntent.getStringExtra("switchSid");

        // Decides which command variant the submit methods send.
        mIsNewVersion = DeviceRuleUtil.hasMatchingService(mDeviceEntity);

        // Order matters: initView sets the views that initWindow and refreshTitle use,
        // initContentView must precede initData so refreshContent has content, and the loading
        // dialog must exist before showLoadingDialog.
        initView();

        initWindow();

        if (mProfileConfig != null) {
            initContentView(mProfileConfig);
        }

        ensureLoadingDialog();

        // Obtain the delay information passed in by device control
        Serializable parcelable = safeIntent.getSerializableExtra("transfer_device_delay_info");
        // A missing or wrong-typed extra leaves mDelayEntity null and triggers the query below.
        if (parcelable instanceof DelayEntity) {
            mDelayEntity = (DelayEntity) parcelable;
        }

        initData();

        // Without a passed entity, the latest delay is queried.
        if (!(parcelable instanceof DelayEntity)) {
            // Get latest delay information
            mCurrentCmdId = 4;
            showLoadingDialog();
            queryDelayInfo();
        }

        // Sets the OK buttons for the starting 0 h 0 min, or for the time initWheel derived.
        updateHButton();
    }

    private void ensureLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
    }

    /**
     * Initial load, with the reply handled on the main thread. On success the parsed list rebuilds
     * the wheels and title; on failure only the loading dialog is closed and the dialog shows no
     * delay.
     */
    private void queryDelayInfo() {
        DeviceTimerHelper.getDeviceDelayInfo(mDeviceEntity, false,
            (errorCode, msg, data) -> runOnUiThread(() -> {
                // Only a string reply is parsed; any other data is handled like a failure.
                if (errorCode == 0 && data instanceof String) {
                    mDelayEntity = JsonUtils3.parseObjectOfClass((String) data, DelayEntity.class);
                    initData();
                }
                dismissLoadingDialog();
                mCurrentCmdId = 0;
            }));
    }

    /**
     * Inflates the wheels and buttons, wires every button to onClick, styles both wheels, applies
     * the profile ranges and then attaches the change listener.
     */
    public final void initContentView(DeviceProfileConfig entity) {
        mContentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_delay_dialog_content_config, null);
        mHourWheel = (VerticalWheelView) mContentView.findViewById(R.id.device_control_delay_dialog_hour);
        mMinuteWheel = (VerticalWheelView) mContentView.findViewById(R.id.device_control_delay_dialog_min);

        mHButtons = mContentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal);
        mVButtons = mContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical);
        Button stopBtn = (Button) mContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop);
        // The stop button becomes a red clear-delay button whenever device info is present.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            stopBtn.setText(getString(R.string.senled_clear_delay));
            stopBtn.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_clear_delay_red));
            stopBtn.setAllCaps(false);
            mHourWheel.setScaleUnit(getString(R.string.senled_set_delay_hour));
        }

        mOkBtnHorizontal = (Button) mContentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok);
        mOkBtnVertical = (Button) mContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok);

        View cancelBtn = mContentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_cancle);
        cancelBtn.setOnClickListener(this);
        stopBtn.setOnClickListener(this);
        mOkBtnHorizontal.setOnClickListener(this);
        mOkBtnVertical.setOnClickListener(this);

        // Initialize wheels
        mHourWheel.setCircularScroll(true);
        mHourWheel.setSelectedItemTextSize(20);
        mHourWheel.setAdditionalItemHeight(22f);
        mHourWheel.setNormalItemsTextSize(15);
        mMinuteWheel.setCircularScroll(true);
        mMinuteWheel.setSelectedItemTextSize(20);
        mMinuteWheel.setAdditionalItemHeight(22f);
        mMinuteWheel.setNormalItemsTextSize(15);
        mMinuteWheel.setScaleUnit(getString(R.string.minute));

        initWheelRange(entity);

        mHourWheel.setVerticalWheelChangedListeners(this);
        mMinuteWheel.setVerticalWheelChangedListeners(this);
    }

    /**
     * Finds this switch's entry in the delay list and scrolls the wheels to the time left. With no
     * entry, the wheels go to the first item and the create layout is shown.
     */
    public final void initWheel() {
        if (mDelayEntity != null && mDelayEntity.getDelay() != null && !mDelayEntity.getDelay().isEmpty()) {
            for (DeviceTimeDelayValueEntity tempDelay : mDelayEntity.getDelay()) {
                if (tempDelay == null) {
                    continue;
                }
                if (TextUtils.equals(mSid, tempDelay.getSid())) {
                    mDeviceTimeDelayValueEntity = tempDelay;
                    break;
                }
            }
        }

        if (mDeviceTimeDelayValueEntity == null) {
            mHButtons.setVisibility(View.VISIBLE);
            mVButtons.setVisibility(View.GONE);
            mHourWheel.setCurrScrollItem(0);
            mMinuteWheel.setCurrScrollItem(0);
            return;
        }

        // A switch that is on counts down to its end time, one that is off to its start time.
        if (isOpen) {
            setWheelByTime(mDeviceTimeDelayValueEntity.getEnd());
        } else {
            setWheelByTime(mDeviceTimeDelayValueEntity.getStart());
        }
    }

    /**
     * Converts the time left into hours and minutes and shows the vertical clear and OK buttons.
     * Example: a target 95 minutes ahead gives mHour 1 and mMinutes 35. A time that is empty,
     * cannot be parsed or has already passed shows the create layout instead.
     */
    public final void setWheelByTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            Calendar endCalendar = parseTimeToCalendar(time);
            if (endCalendar == null) {
                showNoDelay();
                return;
            }
            Calendar currentCalendar = Calendar.getInstance();
            long endTime = endCalendar.getTimeInMillis();
            long currentTime = currentCalendar.getTimeInMillis();
            long deltaTime = endTime - currentTime;
            if (deltaTime > 0) {
                mHButtons.setVisibility(View.GONE);
                mVButtons.setVisibility(View.VISIBLE);
                // Integer division drops leftover seconds.
                long endTimeMin = deltaTime / 1000 / 60;
                mHour = (int) (endTimeMin / 60);
                mMinutes = (int) (endTimeMin % 60);
                // Values are used directly as wheel indices; an hour of 24 or more leaves the hour
                // wheel where it was, though mHour keeps that value.
                if (mHour >= 0 && mHour < 24) {
                    mHourWheel.setCurrScrollItem(mHour);
                }
                if (mMinutes >= 0 && mMinutes < 60) {
                    mMinuteWheel.setCurrScrollItem(mMinutes);
                }
            } else {
                showNoDelay();
            }
        } else {
            showNoDelay();
        }
    }

    /**
     * Parses a UTC time string into a local Calendar; returns null when parsing fails.
     */
    private Calendar parseTimeToCalendar(String time) {
        Date date = DateTimeFormatter2.parseUtcToLocal(time);
        if (date != null) {
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(date);
            return endCalendar;
        } else {
            return null;
        }
    }

    public final void showCreateFailToast() {
        ToastUtil.showShortToastById(this, R.string.create_fail);
    }

    public final void showDeleteFailToast() {
        ToastUtil.showShortToastById(this, R.string.hw_otherdevices_setting_delete_device_fail);
    }

    public final void showModifyNameFailToast() {
        ToastUtil.showShortToastById(this, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    private void showTimeoutToast() {
        ToastUtil.showShortToastById(this, R.string.hw_common_device_modify_location_time_out_tip);
    }

    /**
     * The cloud, upgrade and controlling toasts use the application context rather than the
     * activity.
     */
    private void showCloudLoginFail() {
        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
    }

    private void showDeviceUpgrading() {
        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_upgrading);
    }

    private void showDeviceControlling() {
        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_controling);
    }

    /**
     * Updates the selected hour or minute and the delay hint when a wheel changes.
     * @param view the changed wheel
     */
    @Override
    public void onWheelChanged(VerticalWheelView view, int oldViewId, int newViewId) {
        // Maps the wheel index to its value through the range adapter, so stepped ranges yield
        // real hours or minutes.
        if (view == mHourWheel) {
            mHour = mHourAdapter.valueAt(newViewId);
        } else if (view == mMinuteWheel) {
            mMinutes = mMinuteAdapter.valueAt(newViewId);
        }

        updateHButton();

        // At 0 h 0 min there is no delay to preview, so the hint is hidden and mTime is left
        // unchanged.
        if (mHour == 0 && mMinutes == 0) {
            mDelayTimeTV.setVisibility(View.GONE);
            return;
        }

        String hintStr = "";
        // The target is now plus the chosen minutes; 1 h 30 min gives 90.
        mTime = DateTimeFormatter2.getUtcTimeAfterMinutes((mHour * 60) + mMinutes);
        Calendar currentCalendar = Calendar.getInstance();
        Calendar targetCalendar = parseTimeToCalendar(mTime);
        if (targetCalendar == null) {
            return;
        }
        hintStr = getHintText(targetCalendar, currentCalendar, isOpen);
        Locale locale = Locale.ENGLISH;
        String hourStr = String.format(locale, "%02d", targetCalendar.get(Calendar.HOUR_OF_DAY));
        String minuteStr = String.format(locale, "%02d", targetCalendar.get(Calendar.MINUTE));
        String timeStr = StringUtils7.concat(new Object[] {hourStr, ":", minuteStr});

        // A target that is not in the future clears the hint.
        if ((targetCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis()) > 0) {
            hintStr = String.format(locale, hintStr, timeStr);
        } else {
            hintStr = "";
        }
        if (!TextUtils.isEmpty(hintStr)) {
            mDelayTimeTV.setVisibility(View.VISIBLE);
            mDelayTimeTV.setText(hintStr);
        } else {
            mDelayTimeTV.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the hint by comparing day of month: the same day gives the today wording and any
     * other day the tomorrow wording, while isOpen selects turn-off or turn-on text. The result is
     * a format string that takes the HH:mm time.
     */
    public final String getHintText(Calendar targetCalendar, Calendar currentCalendar, boolean isOpen) {
        int targetDay = targetCalendar.get(Calendar.DAY_OF_MONTH);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        if (targetDay == currentDay) {
            if (isOpen) {
                return getString(R.string.senled_set_delay_off_hint_today);
            } else {
                return getString(R.string.senled_set_delay_on_hint_today);
            }
        } else {
            if (isOpen) {
                return getString(R.string.senled_set_delay_off_hint_tomorrow);
            } else {
                return getString(R.string.senled_set_delay_on_hint_tomorrow);
            }
        }
    }

    /**
     * Called after every wheel change and at the end of onCreate.
     */
    public final void updateHButton() {
        // If the hour and minute are empty, OK is grayed out and cannot be clicked
        if (mHour == 0 && mMinutes == 0) {
            mOkBtnHorizontal.setEnabled(false);
            mOkBtnVertical.setEnabled(false);
        } else {
            mOkBtnHorizontal.setEnabled(true);
            mOkBtnVertical.setEnabled(true);
        }

    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // Cancel only closes; it sets no result.
        if (v.getId() == R.id.device_control_delay_dialog_btn_horizontal_cancle) {
            finish();
        }
        // Click OK to set the delay
        else if (v.getId() == R.id.device_control_delay_dialog_btn_horizontal_ok) {
            // Modify the existing delay of the same switch, otherwise create a delay
            if (mDeviceTimeDelayValueEntity != null) {
                if (TextUtils.equals(mDeviceTimeDelayValueEntity.getSid(), mSid)) {
                    submitOpen();
                } else {
                    submitClose();
                }
            } else {
                submitClose();
            }
        } else if (v.getId() == R.id.device_control_delay_dialog_btn_vertical_stop) {
            submitCancelDelay();
        } else if (v.getId() == R.id.device_control_delay_dialog_btn_vertical_ok) {
            // Modify the existing delay of the same switch, otherwise create a delay
            if (TextUtils.equals(mDeviceTimeDelayValueEntity.getSid(), mSid)) {
                submitOpen();
            } else {
                submitClose();
            }
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Deletes the entry shown on the wheels by its id. The newer service deletes by device alone,
     * while the older one also passes true and the switch id.
     */
    public final void submitCancelDelay() {
        if (mUserExperienceFlag) {
            return;
        }
        mCurrentCmdId = 3;

        int[] deleteDelays = new int[] { mDeviceTimeDelayValueEntity.getId() };
        if (mIsNewVersion) {
            DeviceTimerHelper.deleteDeviceDelay(mDeviceEntity, false, null,
                deleteDelays, mCallback);
        } else {
            DeviceTimerHelper.deleteDeviceDelay(mDeviceEntity, true, mSid,
                deleteDelays, mCallback);
        }
        showLoadingDialog();
    }

    /**
     * Updates the existing entry with a new target time. mTime is computed before the
     * mUserExperienceFlag check, so it is set even when nothing is sent. Start and end both carry
     * the same time, and !isOpen is passed along with the entry's id.
     */
    public final void submitOpen() {
        if (mHour == 0 && mMinutes == 0) {
            ToastUtil.showShortToast(this,
                getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }
        mTime = DateTimeFormatter2.getUtcTimeAfterMinutes((mHour * 60) + mMinutes);
        if (mUserExperienceFlag) {
            return;
        }

        mCurrentCmdId = 2;
        TimeDelayParamEntity delayParam = new TimeDelayParamEntity();
        delayParam.setIsNew(!mIsNewVersion);
        delayParam.setServiceId(mIsNewVersion ? null : mSid);
        delayParam.setStart(mTime);
        delayParam.setEnd(mTime);
        delayParam.setPara("on");
        DeviceTimerHelper.updateDeviceDelay(mDeviceEntity, delayParam,
            mDeviceTimeDelayValueEntity.getId(), !isOpen, mCallback);
        showLoadingDialog();
    }


    /**
     * Creates a new delay with the same parameters as submitOpen; on success the handler refreshes
     * the list and waits for mTime to appear.
     */
    public final void submitClose() {
        if (mHour == 0 && mMinutes == 0) {
            ToastUtil.showShortToast(this,
                getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }

        mTime = DateTimeFormatter2.getUtcTimeAfterMinutes((mHour * 60) + mMinutes);
        if (mUserExperienceFlag) {
            return;
        }

        mCurrentCmdId = 1;
        TimeDelayParamEntity delayParam = new TimeDelayParamEntity();
        // For the older service the delay is flagged new and tied to the switch id; for the newer
        // one the service id is null.
        delayParam.setIsNew(!mIsNewVersion);
        delayParam.setServiceId(mIsNewVersion ? null : mSid);
        delayParam.setStart(mTime);
        delayParam.setEnd(mTime);
        delayParam.setPara("on");
        DeviceTimerHelper.createDeviceDelay(mDeviceEntity, delayParam, !isOpen, mCallback);
        showLoadingDialog();
    }

    public final void showNoDelay() {
        mHButtons.setVisibility(View.VISIBLE);
        mVButtons.setVisibility(View.GONE);
    }

    /**
     * On success, the raw JSON goes to onDelayInfoReceived on the callback's thread, which reaches
     * the UI only through mHandler; on failure, the main thread closes the dialog and shows the
     * create or update failure toast.
     */
    public final void refreshDeviceDelay() {
        // Obtain the latest delay data; retried until the submitted time shows up or three attempts are used
        DeviceTimerHelper.getDeviceDelayInfo(mDeviceEntity, false,
            (errorCode, msg, data) -> {
                if (errorCode == 0
                    && data instanceof String) {
                    String entity = (String) data;
                    onDelayInfoReceived(entity);
                } else {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        if (mCurrentCmdId == 1) {
                            showCreateFailToast();
                        } else if (mCurrentCmdId == 2) {
                            showModifyNameFailToast();
                        }
                        mCurrentCmdId = 0;
                    });
                }
            });
    }

    /**
     * Schedules another refresh in 300 ms while the parsed list lacks mTime and fewer than three
     * checks have failed; otherwise it delivers the list through message 10102. Trace: the checks
     * raise the count to 1, 2 and 3, so the fourth reply is delivered as is, giving at most four
     * queries. A null parse skips the retry and is delivered at once.
     */
    public final void onDelayInfoReceived(String entity) {
        DelayEntity delayEntity = JsonUtils3.parseObjectOfClass(entity, DelayEntity.class);
        if (delayEntity != null && mRetryQueryCount < 3 && !containsTime(delayEntity)) {
            mHandler.sendEmptyMessageDelayed(10103, 300);
            return;
        }
        mRetryQueryCount = 0;
        Message message = mHandler.obtainMessage(10102);
        message.obj = delayEntity;
        message.sendToTarget();
    }

    /**
     * Also counts the check by incrementing mRetryQueryCount. Matches when any entry's start or
     * end equals the submitted mTime string exactly.
     */
    public final boolean containsTime(DelayEntity delayEntity) {
        mRetryQueryCount++;
        List<DeviceTimeDelayValueEntity> delayList = delayEntity.getDelay();
        if (delayList == null) {
            return false;
        }
        for (DeviceTimeDelayValueEntity value : delayList) {
            if (value == null) {
                continue;
            }
            String start = value.getStart();
            String end = value.getEnd();
            if (TextUtils.equals(mTime, start) || TextUtils.equals(mTime, end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the dialog when its device goes offline or is deleted. It holds the activity weakly,
     * so a registered listener does not keep the activity alive.
     */
    public static class DeviceEventListener implements EventBus4.Listener {
        public WeakReference<DeviceSonoffDelayConfigActivity> activityRef;

        public DeviceEventListener(DeviceSonoffDelayConfigActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public final void handleDeviceEvent(DeviceSonoffDelayConfigActivity activity,
                                       AiLifeDeviceEntity HiLinkDeviceEntity, String action) {
            if (activity == null || activity.mDeviceEntity == null) {
                LogUtil4.error(TAG, "mDeviceEntity is null");
                return;
            }

            if (HiLinkDeviceEntity == null) {
                LogUtil4.error(TAG, "HiLinkDeviceEntity is null");
                return;
            }

            // Events for other devices are ignored.
            if (!TextUtils.equals(HiLinkDeviceEntity.getDeviceId(), activity.mDeviceEntity.getDeviceId())) {
                return;
            }

            if ("device_Status".equals(action)) {
                if ("offline".equals(HiLinkDeviceEntity.getStatus())) {
                    activity.finish();
                }
            } else if ("device_Deleted".equals(action)) {
                activity.finish();
            }
        }

        @Override
        public void onEvent(EventBus4.Event2 event) {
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
            SafeIntent safeIntent = new SafeIntent(intent);
            // Only events that carry a device entity under "entity_key" are handled.
            Serializable serializable = safeIntent.getSerializableExtra("entity_key");
            if (serializable instanceof AiLifeDeviceEntity && activityRef != null) {
                handleDeviceEvent(activityRef.get(), (AiLifeDeviceEntity) serializable, action);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener and closes the loading dialog so neither outlives the activity.
        if (mEventListener != null) {
            EventBus4.unregister(mEventListener);
        }

        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }

        super.onDestroy();
    }
}
