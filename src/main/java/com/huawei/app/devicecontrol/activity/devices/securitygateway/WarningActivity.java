/*
 * Shows and edits an alarm unit's settings for the current device: the delay before it sounds, the
 * ring, how long it sounds, the alarm volume, the prompt volume, and a timer that enables it
 * between a start and end time on chosen days. initData reads cached values through
 * DeviceHistoryUtils.getServiceData on every resume. Writes go out through
 * DeviceHistoryUtils.sendDeviceCommand, CloudDeviceService or DeviceManager, and their results
 * come back as WarningHandler messages. The handler hides the loading dialog, ends any ring
 * preview, then updates the views or puts back the old value. The on/off switch is kept in shared
 * preferences as "sequence_global", and a timer fetched from the device is applied only while that
 * value is "TRUE".
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.TextListAdapter;
import cafebabe.WindowStyleHelper;
import cafebabe.ResultCallback12;
import cafebabe.BundleReader;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;
import cafebabe.DateTimeFormatter2;
import cafebabe.RepeatDialogs;
import cafebabe.LogUtil;
import cafebabe.DeviceRuleUtil;
import cafebabe.DensityUtils2;
import cafebabe.TestCheckAdapter;
import cafebabe.PreferenceUtils;
import cafebabe.CloudDeviceService;
import cafebabe.JsonUtils3;
import cafebabe.DeviceHistoryUtils;
import cafebabe.DeviceScenarioJumper;

import com.huawei.app.devicecontrol.dialog.DeviceHourMinuteDialog;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerParameterEntity;
import com.huawei.smarthome.common.lib.constants.CommonLibConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 安防网关的警报设置页面
 */
public class WarningActivity extends BiBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String TAG = "WarningActivity";

    /**
     * Finds the first run of digits in a localized option label, so setDelayTime and setInsistTime
     * can read a number out of text. For example, a label reading "10 s" yields 10.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");

    public ImageView switchView;

    /**
     * Mirrors the drawn switch. Only switchOn and switchOff change it, and toggleSwitch branches
     * on it to decide between closing and opening the timer.
     */
    public boolean isSwitchOn = false;

    public SeekBar volumeSeekBar;

    public SeekBar promptVolumeSeekBar;

    public LinearLayout itemChoiceLayout;

    public TextView delayWarnTimeView;

    public TextView ringCallView;

    public TextView insistTimeView;

    public TextView repeatTextView;

    public TextView startTimeView;

    public TextView endTimeView;

    /**
     * The three ring choices, added once by loadOptions. A choice's position in this list is the
     * value sent as alarmVoiceSeq, so the order must match the device's numbering.
     */
    public final List<TestCheckBean> alarmList = new ArrayList<>(3);

    /**
     * Ring index last read from the device cache, or -1 before any read. handleDeviceMessage uses
     * it to redraw the ring name after a failed write.
     */
    public int ringIndex = -1;

    public ListView ringListView;

    public LoadDialog loadDialog;

    public WarningHandler handler;

    public TextListAdapter optionAdapter;

    public String[] delayOptions;

    public String[] insistOptions;

    public TestCheckAdapter ringAdapter;

    public ListView durationListView;

    public ListView delayListView;

    /**
     * Volume bar progress taken when a drag starts; handleDeviceMessage restores it if the volume
     * write fails.
     */
    public int seekBarProgress;

    public CustomDialog durationDialog;

    public CustomDialog delayDialog;

    public CustomDialog ringDialog;

    public CustomDialog.Builder durationDialogBuilder;

    public CustomDialog.Builder delayDialogBuilder;

    public CustomDialog.Builder ringDialogBuilder;

    /**
     * Comma-separated list of repeat days, loaded from preferences with all seven days as the
     * default. It is written back to preferences only after the device accepts the new week value.
     */
    public String daysOfWeek = null;

    public LinearLayout previewLayout;

    public DeviceManager deviceManager;

    /**
     * Holds the current day list, which showRepeatDialog passes in as the preselected days.
     */
    public ConditionDailyTimerEntity dailyTimer;

    /**
     * True while a ring preview command is pending. While it is true, ring list taps are ignored
     * and both dialog buttons are disabled. The handler clears it on the next message of any kind.
     */
    public boolean previewing = false;

    public SharedPreferences prefs;

    /**
     * Set by initDefaultTimer to an "HHmm00Z" UTC string built by formatTime; createTimer sends it
     * as the timer's end time.
     */
    public String endTimeUtc;

    /**
     * UTC start time in the same format, filled by initDefaultTimer for createTimer.
     */
    public String startTimeUtc;

    /**
     * Repeat-day bitmask sent as the timer's week. modifyTimerData, createTimer and the
     * sendTimerUpdate callback all read and write this one field.
     */
    public int week;

    public DeviceHourMinuteDialog.Builder openTimeBuilder;

    /**
     * Start hour from the start wheel, prefilled from the start-time text. -1 means no value yet,
     * and confirmOpenTimeSetting then sends nothing.
     */
    public int openHour = -1;

    public int openMinute = -1;

    public DeviceHourMinuteDialog.Builder closeTimeBuilder;

    /**
     * End hour, changed only by the end wheel's selection listener. While it is -1,
     * confirmCloseTimeSetting sends nothing.
     */
    public int closeHour = -1;

    public int closeMinute = -1;

    public DeviceHourMinuteDialog openTimeDialog;

    public DeviceHourMinuteDialog closeTimeDialog;

    /**
     * The alarm timer reported by the device, or the default built by initDefaultTimer. While it
     * is null no timer is known, and toggleSwitch creates one instead of updating it.
     */
    public DeviceTimeDelayValueEntity timerEntity = null;
    /**
     * Last volume released on the main bar; it is the value sent to the device.
     */
    public int volume;
    /**
     * Prompt bar progress at the start of a drag; message 1010 restores it when the cloud write
     * fails.
     */
    public int promptProgress;
    public int promptVolume;
    /**
     * Alarm duration in seconds from the cache, used to redraw the duration text after a failed
     * duration write.
     */
    public int insistDuration;
    /**
     * Ring picked in the dialog; onRingDialogConfirm saves it as alarmVoiceSeq.
     */
    public int selectedRingIndex = 0;
    /**
     * Name of the last previewed ring. It stays null until a ring is tapped, and in that case
     * pressing OK sends nothing.
     */
    public String previewRingName;
    /**
     * Whether the device entity has a matching service; it is passed to
     * DeviceManager.getDeviceTimerInfo.
     */
    public boolean deviceOnline;
    public WindowStyleHelper windowHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        windowHelper = new WindowStyleHelper();
        windowHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);
        deviceManager = DeviceManager.getInstance();
        // Hands the current device entity to DeviceManager before any timer request is made
        // through it.
        deviceManager.doSetHilinkDeviceInfo(DeviceHistoryUtils.getCurrentDeviceEntity());
        // These preferences hold the "sequence_global" switch state that DeviceTimerInfoCallback
        // checks before applying a fetched timer.
        prefs = getApplicationContext().getSharedPreferences(CommonLibConstants.SHARED_PREFERENCES,
            Context.MODE_PRIVATE);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are reloaded on every resume, so changes made while the page was hidden show
        // when the user comes back.
        initData();
        refreshDeviceTimer();
    }

    private void initView() {
        initLoadDialog();
        // The handler must exist before any command is sent, because every result callback posts
        // to it.
        handler = new WarningHandler(this);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.warning);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        ImageView right = findViewById(R.id.right);
        right.setVisibility(View.GONE);
        findViewById(R.id.iv_arrow).setOnClickListener(this);
        itemChoiceLayout = findViewById(R.id.ll_item_choice);
        RelativeLayout relWarnDevice = findViewById(R.id.rl_warn_device);
        relWarnDevice.setOnClickListener(this);
        switchView = findViewById(R.id.iv_switch);
        switchView.setOnClickListener(this);
        volumeSeekBar = findViewById(R.id.sk_progress);
        promptVolumeSeekBar = findViewById(R.id.prompt_sk_progress);
        RelativeLayout relDelayWarn = findViewById(R.id.rl_delay_warn);

        relDelayWarn.setOnClickListener(this);
        delayWarnTimeView = findViewById(R.id.tv_delay_warn_time);
        ringCallView = findViewById(R.id.tv_ring_call);
        insistTimeView = findViewById(R.id.tv_insist_time);

        repeatTextView = findViewById(R.id.tv_repeat_txt);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);

        RelativeLayout relWarnRepeat = findViewById(R.id.rl_warn_repeat);
        relWarnRepeat.setOnClickListener(this);

        RelativeLayout relWarnStartTime = findViewById(R.id.rl_warn_start_time);
        relWarnStartTime.setOnClickListener(this);
        RelativeLayout relWarnEndTime = findViewById(R.id.rl_warn_end_time);
        relWarnEndTime.setOnClickListener(this);
        RelativeLayout relInistTime = findViewById(R.id.rl_inist_time);
        relInistTime.setOnClickListener(this);
        RelativeLayout relRingCall = findViewById(R.id.rl_ring_call);
        relRingCall.setOnClickListener(this);
        dailyTimer = new ConditionDailyTimerEntity();
        // Repeat days come from local preferences, not from the device. If nothing is stored, the
        // default lists all seven days.
        daysOfWeek = PreferenceUtils.getString(this, "DaysOfWeek", "2,3,4,5,6,7,1", false);
        dailyTimer.setDaysOfWeek(daysOfWeek);

        // Bound last, because the listeners use the two seek bars found above.
        bindSeekBarListeners();
    }

    private void bindSeekBarListeners() {
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Remembers the position before the drag so a failed volume write can move the
                    // bar back.
                    seekBarProgress = seekBar.getProgress();
                }
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Only the position at release is sent. saveAlertorSetting shows the loading
                    // dialog, and the result reaches the handler.
                    volume = seekBar.getProgress();
                    saveAlertorSetting("alertor", "volume", volume, true);
                }
                // The click is reported even when seekBar is null.
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
        promptVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Kept so that message 1010 can restore the bar if the cloud call fails.
                    promptProgress = seekBar.getProgress();
                }
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    promptVolume = seekBar.getProgress();
                    // Prompt volume goes through CloudDeviceService under the "prompt" service
                    // instead of a direct device command.
                    setPromptVolumeRemote(promptVolume);
                }
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    public final void refreshDeviceTimer() {
        // The result goes to DeviceTimerInfoCallback, which may adopt the device's alarm timer and
        // post message 1002 to redraw it.
        deviceManager.getDeviceTimerInfo(deviceOnline, new DeviceTimerInfoCallback());
    }

    private void initLoadDialog() {
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
    }

    private void loadOptions() {
        delayOptions = getResources().getStringArray(R.array.delay_alarm_array);
        insistOptions = getResources().getStringArray(R.array.inist_alarm_array);
        // The guard stops repeated resumes from adding duplicate rings. The first ring starts out
        // selected.
        if (alarmList.isEmpty()) {
            alarmList.add(new TestCheckBean(true, getString(R.string.police_car)));
            alarmList.add(new TestCheckBean(false, getString(R.string.fire_alarm)));
            alarmList.add(new TestCheckBean(false, getString(R.string.air_defense_alert)));
        }
    }

    private void initData() {
        loadOptions();
        // A missing or non-Integer cached value reads as -1, so negative values leave the text as
        // it was. For example, 0 shows the "immediately" text and 15 shows "15" followed by the
        // seconds string.
        int delayWorkTime = getAlertorIntSetting("delayWork");
        if (delayWorkTime == 0) {
            delayWarnTimeView.setText(getString(R.string.immediately));
        } else if (delayWorkTime > 0) {
            StringBuilder delayWorkTimeS = new StringBuilder().append(delayWorkTime)
                    .append(getString(R.string.IDS_plugin_settings_second_numbers));
            delayWarnTimeView.setText(delayWorkTimeS);
        }
        ringIndex = getAlertorIntSetting("alarmVoiceSeq");
        // An index outside 0 to 2 leaves the previous selection and ring name in place.
        if (ringIndex >= 0 && ringIndex < alarmList.size()) {
            selectedRingIndex = ringIndex;
            clearAlarmSelection();
            alarmList.get(ringIndex).setIsSelected(true);
            ringCallView.setText(alarmList.get(ringIndex).getName());
        }
        insistDuration = getAlertorIntSetting("duration");
        if (insistDuration >= 0) {
            // Durations under a minute are shown in seconds, and longer ones in whole minutes by
            // integer division. For example, 30 gives "30" with seconds, 120 gives "2" with
            // minute, and 90 also gives "1" with minute.
            if (insistDuration < 60) {
                StringBuilder insistTimeS = new StringBuilder(String.valueOf(insistDuration))
                        .append(getString(R.string.IDS_plugin_settings_second_numbers));
                insistTimeView.setText(insistTimeS);
            } else {
                StringBuilder insistTimeS = new StringBuilder()
                    .append(insistDuration / 60)
                    .append(getString(R.string.minute));
                insistTimeView.setText(insistTimeS);
            }
        }
        int alertorVolume = getAlertorIntSetting("volume");
        if (alertorVolume >= 0) {
            volumeSeekBar.setProgress(alertorVolume);
        }
        int promptVolumeSetting = getPromptIntSetting("volume");
        // A value of -1 means no cached prompt volume, and the bar is left unchanged.
        if (promptVolumeSetting > -1) {
            promptVolumeSeekBar.setProgress(promptVolumeSetting);
        }
        // Computed before refreshDeviceTimer so the timer request uses the current value.
        deviceOnline = DeviceRuleUtil.hasMatchingService(deviceManager.getDeviceEntity());
        refreshDeviceTimer();
    }

    public final int getIntSetting(String serviceId, String paramName) {
        // Any value that is not an Integer, including null, gives -1, which every caller treats as
        // "not set".
        Object value = DeviceHistoryUtils.getServiceData(serviceId, paramName);
        if (value instanceof Integer) {
            return (Integer) value;
        } else {
            return -1;
        }
    }

    private int getAlertorIntSetting(String paramName) {
        return getIntSetting("alertor", paramName);
    }

    public final int getPromptIntSetting(String paramName) {
        return getIntSetting("prompt", paramName);
    }

    private void clearAlarmSelection() {
        for (TestCheckBean bean : alarmList) {
            // Null entries are skipped so one bad item does not stop the others from being
            // cleared.
            if (bean == null) {
                continue;
            }
            bean.setIsSelected(false);
        }
    }

    private void updatePreviewButtons() {
        // Reads the ring dialog's buttons, which are null until the dialog has been created; in
        // that case the method returns.
        TextView positiveButton = ringDialogBuilder.getPositiveButton();
        TextView negativeButton = ringDialogBuilder.getNegativeButton();
        if (positiveButton == null || negativeButton == null) {
            return;
        }
        positiveButton.setEnabled(!previewing);
        // While previewing, both buttons are disabled and drawn in the pressed colour; otherwise
        // they are enabled and drawn in the normal colour.
        int colorId = previewing
            ? R.color.common_ui_button_pressed_text
            : R.color.color_005bba;
        positiveButton.setTextColor(ContextCompat.getColor(this, colorId));
        negativeButton.setEnabled(!previewing);
        negativeButton.setTextColor(ContextCompat.getColor(this, colorId));
    }

    private void showDelayDialog() {
        // The list view and adapter are rebuilt on each call, while the builder and dialog are
        // created on the first call and reused afterwards.
        delayListView = new ListView(this);
        delayListView.setDivider(null);
        delayListView.setVerticalScrollBarEnabled(false);
        optionAdapter = new TextListAdapter(this, delayOptions);
        delayListView.setAdapter(optionAdapter);
        // Tapping an option dismisses the dialog, shows the label and sends the delay in seconds.
        delayListView.setOnItemClickListener((parent, view, position, id) -> onDelayItemSelected(parent, view, position, id));
        if (delayDialogBuilder == null) {
            delayDialogBuilder = new CustomDialog.Builder(this)
                    .setCancelable(true)
                    .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                    .setTitleRes(R.string.delay_warn)
                    .setCustomView(delayListView);
        }
        if (delayDialog == null) {
            delayDialog = delayDialogBuilder.create();
        }
        // The isShowing check keeps repeated taps from calling show on a dialog that is already
        // open.
        if (delayDialog != null && !delayDialog.isShowing()) {
            delayDialog.show();
        }
    }

    public final void showRingDialog() {
        // The list, adapter and builder are built once and share alarmList, so selection changes
        // appear after notifyDataSetChanged. Cancel only dismisses the dialog; OK saves the ring.
        if (ringDialogBuilder == null) {
            ringListView = new ListView(this);
            ringListView.setDivider(null);
            ringAdapter = new TestCheckAdapter(this, alarmList);
            ringListView.setAdapter(ringAdapter);
            ringListView.setOnItemClickListener(this);
            ringDialogBuilder = new CustomDialog.Builder(this)
                    .setCancelable(true)
                    .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                    .setTitleRes(R.string.warn_ring)
                    .setCustomView(ringListView)
                    .setNegativeButtonRes(R.string.cancel,
                        (dialog, which) -> dismissDialogOnClick(dialog, which))
                    .setPositiveButtonRes(R.string.host_ok,
                        (dialog, which) -> onRingDialogConfirm(dialog, which));
        }
        if (ringDialog == null) {
            ringDialog = ringDialogBuilder.create();
        }
        if (ringDialog != null && !ringDialog.isShowing()) {
            ringDialog.show();
        }
    }

    public final void showDurationDialog() {
        durationListView = new ListView(this);
        durationListView.setDivider(null);
        durationListView.setVerticalScrollBarEnabled(false);
        optionAdapter = new TextListAdapter(this, insistOptions);
        durationListView.setAdapter(optionAdapter);
        // The chosen row goes to setInsistTime, which dismisses the dialog and sends the duration.
        durationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setInsistTime(position);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
        if (durationDialogBuilder == null) {
            durationDialogBuilder = new CustomDialog.Builder(this)
                    .setCancelable(true)
                    .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                    .setTitleRes(R.string.call_totle_time)
                    .setCustomView(durationListView);
        }
        if (durationDialog == null) {
            durationDialog = durationDialogBuilder.create();
        }
        if (durationDialog != null && !durationDialog.isShowing()) {
            durationDialog.show();
        }
    }

    @HAInstrumented
    public final void onDelayItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed before the position is checked. An out-of-range position is
        // logged, and nothing is sent.
        delayDialog.dismiss();
        if (delayOptions == null || position < 0 || position >= delayOptions.length) {
            LogUtil.warnWithFile(true, TAG, "onItemClick position = ", position);
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // The label is shown right away. If the write fails, handleDeviceMessage puts back the
        // cached delay.
        delayWarnTimeView.setText(delayOptions[position]);
        setDelayTime(position, 0);
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    @HAInstrumented
    public final void onRingDialogConfirm(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // previewRingName is set only after a ring is tapped in the list. Without a tap, OK just
        // closes the dialog.
        if (previewRingName != null) {
            ringCallView.setText(previewRingName);
            saveAlertorSetting("alertor", "alarmVoiceSeq", selectedRingIndex, true);
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void setDelayTime(int position, int delaySeconds) {
        // Position 0 uses delaySeconds, which callers pass as 0. Other positions parse the label's
        // first number; if there is none or it fails to parse, delaySeconds is kept.
        int delayTime = delaySeconds;
        if (position != 0) {
            Matcher matcher = NUMBER_PATTERN.matcher(delayOptions[position]);
            if (matcher.find()) {
                try {
                    delayTime = Integer.parseInt(matcher.group());
                } catch (NumberFormatException exception) {
                    LogUtil.errorWithFile(true, TAG, "currentDelayTime NumberFormatException");
                }
            }
        }
        saveAlertorSetting("alertor", "delayWork", delayTime, true);
    }

    public final void setInsistTime(int position) {
        if (durationDialog != null) {
            durationDialog.dismiss();
        }
        if (insistTimeView == null) {
            return;
        }
        if (insistOptions == null || position < 0 || position >= insistOptions.length) {
            return;
        }
        insistTimeView.setText(insistOptions[position]);
        // Position 0 always sends 30 seconds, whatever its label says. For other positions, a
        // label holding 5 gives 5 * 60 = 300.
        int duraTime = 30;
        if (position != 0) {
            Matcher matcher = NUMBER_PATTERN.matcher(insistOptions[position]);
            if (matcher.find()) {
                try {
                    // 选项中的数字单位为分钟，设备参数单位为秒
                    duraTime = Integer.parseInt(matcher.group()) * 60;
                } catch (NumberFormatException except) {
                    LogUtil.errorWithFile(true, TAG, "currentInsistTime NumberFormatException");
                }
            }
        }
        saveAlertorSetting("alertor", "duration", duraTime, true);
    }

    public final void setPromptVolumeRemote(int target) {
        // The loading dialog stays up until the handler gets 1009 or 1010; it hides the dialog for
        // both.
        BaseActivity.showOrHideLoadingDialog(loadDialog, true);
        final Map<String, Object> params = new HashMap<>(1);
        params.put("volume", target);
        CloudDeviceService.getInstance().modifyDeviceProperty(DeviceHistoryUtils.getCurrentDeviceEntity(),
            "prompt", params, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object body) {
                    if (errorCode == 0) {
                        handler.sendEmptyMessage(1009);
                    } else {
                        handler.sendEmptyMessage(1010);
                    }
                }
            });
    }


    public final void createTimer() {
        // initDefaultTimer sets the week to all days with 08:00 to 18:00 local time converted to
        // UTC, and builds timerEntity if there is none.
        initDefaultTimer();

        TimerParameterEntity timerParams = new TimerParameterEntity();
        timerParams.setSerivceId("alertor");
        // Timer id 1 under "alertor" with parameter "alertorEnable" is the same identity that
        // sendTimerUpdate and toggleSwitch use.
        timerParams.setTimerId(1);
        timerParams.setWeek(week);
        timerParams.setStartTime(startTimeUtc);
        timerParams.setEndTime(endTimeUtc);
        timerParams.setParameter("alertorEnable");

        deviceManager.createDeviceTimerNews(timerParams, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                // Message 1006 draws the switch off again after a failed create, and 1005 draws it
                // on and shows the timer.
                if (errorCode != 0) {
                    handler.obtainMessage(1006).sendToTarget();
                } else {
                    handler.obtainMessage(1005).sendToTarget();
                }
            }
        });
    }

    public final void modifyTimerData(int type, String value, String otherValue) {
        String localStart;
        String localEnd;
        // The known timer supplies the unchanged fields. Without one, start and end both default
        // to 08:00 local time in UTC, and the week is 0.
        if (timerEntity != null) {
            week = timerEntity.getWeek();
            localStart = timerEntity.getStart();
            localEnd = timerEntity.getEnd();
        } else {
            // 生成默认值
            localStart = formatTime(8, 0, true);
            localEnd = formatTime(8, 0, true);
            week = 0;
        }
        // Type 0 changes the week, 1 the start time and 2 the end time. Type 3, used by
        // toggleSwitch, changes nothing and resends the current timer. If value fails to parse for
        // type 0, the week is left unchanged.
        switch (type) {
            case 0:
                try {
                    week = Integer.parseInt(value);
                } catch (NumberFormatException exception) {
                    LogUtil.errorWithFile(true, TAG, "modifyTimerData NumberFormatException");
                }
                break;
            case 1:
                localStart = value;
                break;
            case 2:
                localEnd = value;
                break;
            default:
                break;
        }
        // The week is not passed as an argument; sendTimerUpdate reads the week field.
        sendTimerUpdate(type, localStart, localEnd);
    }

    /**
     * A failed update sends its error code, which hides the loading dialog shown by the caller and
     * shows a toast.
     */
    public final void sendTimerUpdate(int type, String startTimeValue, String endTimeValue) {
        TimerParameterEntity params = new TimerParameterEntity();
        params.setSerivceId("alertor");
        params.setTimerId(1);
        params.setWeek(week);
        params.setStartTime(startTimeValue);
        params.setEndTime(endTimeValue);
        params.setParameter("alertorEnable");
        deviceManager.updateDeviceTimerNew(params, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object body) {
                if (errorCode == 0) {
                    // The bundle carries the values that were sent, and arg1 carries the change
                    // type. handleTimerUpdateMessage copies them into timerEntity only after this
                    // success. The week is read from the field when the callback runs.
                    Message message = handler.obtainMessage(1008);
                    message.arg1 = type;
                    Bundle bundle = new Bundle();
                    bundle.putInt("week", week);
                    bundle.putString("startUtcTime", startTimeValue);
                    bundle.putString("endUtcTime", endTimeValue);
                    message.setData(bundle);
                    message.sendToTarget();
                } else {
                    handler.sendEmptyMessage(errorCode);
                }
            }
        });
    }


    public final void initDefaultTimer() {
        // 127: 一周七天全部选中
        week = 127;
        // The id and the enable flag are both set to 1.
        Integer defaultValue = 1;
        startTimeUtc = formatTime(8, 0, true);
        endTimeUtc = formatTime(18, 0, true);
        // The week and the UTC time fields are reset on every call, but timerEntity is filled only
        // when none exists.
        if (timerEntity == null) {
            timerEntity = new DeviceTimeDelayValueEntity();
            timerEntity.setWeek(week);
            timerEntity.setStart(startTimeUtc);
            timerEntity.setEnable(defaultValue);
            timerEntity.setEnd(endTimeUtc);
            timerEntity.setId(defaultValue);
        }
    }

    public final String formatTimeOfEntity(DeviceTimeDelayValueEntity entity, boolean isStart) {
        // Entity times are UTC strings. An empty one is returned unchanged; otherwise it is
        // converted to local hour and minute and formatted as "HH:mm".
        String timeFormat = isStart ? entity.getStart() : entity.getEnd();
        if (TextUtils.isEmpty(timeFormat)) {
            return timeFormat;
        }
        int[] timeInts = DateTimeFormatter2.parseHourMinuteToLocal(timeFormat);
        return formatTime(timeInts[0], timeInts[1], false);
    }

    public final String formatTime(int hourValue, int minuteValue, boolean isUtc) {
        if (isUtc) {
            int[] timeArr = DateTimeFormatter2.localToUtcHourMinute(hourValue, minuteValue);
            // Local time is converted to UTC first. For example, 08:00 local at UTC+8 becomes 0, 0
            // and then "000000Z". Locale.ENGLISH keeps the digits ASCII.
            return String.format(Locale.ENGLISH, "%02d%02d00Z", timeArr[0], timeArr[1]);
        } else {
            // Local display form, for example 8, 5 gives "08:05".
            return String.format(Locale.ENGLISH, "%02d:%02d", hourValue, minuteValue);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(null);
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.rl_warn_end_time) {
            showCloseTimeDialog();
        } else if (view.getId() == R.id.rl_warn_start_time) {
            showOpenTimeDialog();
        } else if (view.getId() == R.id.rl_warn_repeat) {
            showRepeatDialog();
        } else if (view.getId() == R.id.iv_switch) {
            toggleSwitch();
        } else if (view.getId() == R.id.rl_warn_device) {
            DeviceScenarioJumper.jumpToScenario(this, DeviceHistoryUtils.getCurrentDeviceEntity());
        } else if (view.getId() == R.id.rl_delay_warn) {
            showDelayDialog();
        } else if (view.getId() == R.id.rl_inist_time) {
            showDurationDialog();
        } else if (view.getId() == R.id.rl_ring_call) {
            // Rereads the cached ring so the dialog marks the device's current ring. A missing or
            // out-of-range value leaves every ring unmarked.
            Object value = DeviceHistoryUtils.getServiceData("alertor", "alarmVoiceSeq");
            if (value instanceof Integer) {
                ringIndex = (Integer) value;
                clearAlarmSelection();
                if (ringIndex >= 0 && ringIndex < alarmList.size()) {
                    alarmList.get(ringIndex).setIsSelected(true);
                }
            }
            showRingDialog();
        }
        // Every branch ends here, so each click is reported once.
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void showRepeatDialog() {
        timerEntity.getWeek();
        dailyTimer.getDaysOfWeek();
        // The stored day list is preselected in the dialog. The chosen list comes back as a string
        // and updates daysOfWeek before the request is sent.
        RepeatDialogs.showCustomRepeatDialog(this, dailyTimer.getDaysOfWeek(),
            new ResultCallback12() {
                @Override
                public void onResult(String daysOfWeek) {
                    WarningActivity.this.daysOfWeek = daysOfWeek;
                    int oldWeekValue = timerEntity != null ? timerEntity.getWeek().intValue() : 0;
                    // parseRepeatMask turns the day list into the bitmask sent as the week. The
                    // days are written to preferences only when the update succeeds.
                    week = DeviceHistoryUtils.parseRepeatMask(daysOfWeek);
                    loadDialog.show();
                    modifyTimerData(0, String.valueOf(week), String.valueOf(oldWeekValue));
                }
            });
    }

    public final void showOpenTimeDialog() {
        // The builder is recreated on each open. Wheel changes write openHour and openMinute
        // directly, so OK confirms the last value scrolled to.
        openTimeBuilder = new DeviceHourMinuteDialog.Builder(this);
        openTimeBuilder.setDialogTheme(R.string.setting_open_times)
            .setOnDialogListener(new BaseDeviceDialog.DialogButtonListener() {
                @Override
                public void onCancelClick(Dialog dialog, View view) {
                    openTimeBuilder.stopWheels();
                    if (openTimeDialog != null && openTimeDialog.isShowing()) {
                        openTimeDialog.dismiss();
                    }
                }

                @Override
                public void onOkClick(Dialog dialog, View view) {
                    confirmOpenTimeSetting();
                }
            })
            .setOnTimeSelectedListener(new DeviceHourMinuteDialog.HourMinuteSelectedListener() {
                @Override
                public void onSelected(int hour, int hourIndex, int minute, int minuteIndex) {
                    openHour = hour;
                    openMinute = minute;
                }
            });
        updateOpenTimeView();
    }

    /**
     * This prefills openHour and openMinute from the end-time text, then sets them and the wheel
     * from the start-time text. Without a start time of at least 5 characters, no dialog is shown.
     */
    private void updateOpenTimeView() {
        String endTime = endTimeView.getText().toString();
        boolean isEmptyEndTime = TextUtils.isEmpty(endTime);
        if (!isEmptyEndTime && endTime.length() >= 5) {
            // Removing the colon from "HH:mm" leaves hour digits then minute digits; for example,
            // "18:30" becomes "1830", giving 18 and 30.
            String endHourTime = endTime.replace(":", "").substring(0, 2);
            String endMinuteTime = endTime.replace(":", "").substring(2, 4);
            try {
                openHour = TextUtils.isEmpty(endHourTime) ? 8 : Integer.parseInt(endHourTime);
                openMinute = TextUtils.isEmpty(endMinuteTime) ? 0 : Integer.parseInt(endMinuteTime);
            } catch (NumberFormatException exception) {
                openHour = 8;
                openMinute = 0;
                LogUtil.errorWithFile(true, TAG, "updateView NumberFormatException");
            }
        }
        String startTime = startTimeView.getText().toString();
        boolean isEmptyStartTime = TextUtils.isEmpty(startTime);
        if (!isEmptyStartTime && startTime.length() >= 5) {
            String startHourTime = startTime.replace(":", "").substring(0, 2);
            String startMinuteTime = startTime.replace(":", "").substring(2, 4);
            int hour = 0;
            int minute = 0;
            try {
                hour = Integer.parseInt(startHourTime);
                minute = Integer.parseInt(startMinuteTime);
            } catch (NumberFormatException exception) {
                // If parsing fails, the wheel starts at 00:00.
                LogUtil.errorWithFile(true, TAG, "updateView NumberFormatException");
            }
            openHour = hour;
            openMinute = minute;
            openTimeDialog = openTimeBuilder.buildDialog();
            // The wheel position is set after the dialog is built from this builder.
            openTimeBuilder.setSelectedTime(hour, minute);
            openTimeDialog.setSpreadGravity(DensityUtils2.isScreenSpreaded(this));
            openTimeDialog.show();
        }
    }

    public final void confirmOpenTimeSetting() {
        openTimeBuilder.stopWheels();
        if (openTimeDialog != null && openTimeDialog.isShowing()) {
            openTimeDialog.dismiss();
        }
        // The start time is checked only against closeHour and closeMinute from the end wheel. A
        // start equal to that end time is refused with a toast.
        int oh = openHour;
        int om = openMinute;
        if (oh < 0 || om < 0) {
            return;
        }
        if (oh == closeHour && om == closeMinute) {
            ToastUtil.showToast(this, R.string.device_timing_error_time_info_1);
            return;
        }
        // Converted to UTC before sending; the view keeps local time until the handler confirms.
        String newStartTime = formatTime(oh, om, true);
        String currentStartTime = timerEntity != null ? timerEntity.getStart() : formatTime(0, 0, true);
        loadDialog.show();
        modifyTimerData(1, newStartTime, currentStartTime);
    }

    public final void showCloseTimeDialog() {
        closeTimeBuilder = new DeviceHourMinuteDialog.Builder(this);
        closeTimeBuilder.setDialogTheme(R.string.setting_close_times)
            .setOnDialogListener(new BaseDeviceDialog.DialogButtonListener() {
                @Override
                public void onCancelClick(Dialog dialog, View view) {
                    closeTimeBuilder.stopWheels();
                    if (closeTimeDialog != null && closeTimeDialog.isShowing()) {
                        closeTimeDialog.dismiss();
                    }
                }

                @Override
                public void onOkClick(Dialog dialog, View view) {
                    confirmCloseTimeSetting();
                }
            })
            .setOnTimeSelectedListener(new DeviceHourMinuteDialog.HourMinuteSelectedListener() {
                @Override
                public void onSelected(int hour, int hourIndex, int minute, int minuteIndex) {
                    closeHour = hour;
                    closeMinute = minute;
                }
            });
        updateCloseTimeView();
    }

    public final void updateCloseTimeView() {
        // Prefills openHour and openMinute from the start text so confirmCloseTimeSetting can
        // compare the end time against the current start.
        String startTime = startTimeView.getText().toString();
        boolean isEmptyStartTime = TextUtils.isEmpty(startTime);
        if (!isEmptyStartTime && startTime.length() >= 5) {
            String startHourTime = startTime.replace(":", "").substring(0, 2);
            String startMinuteTime = startTime.replace(":", "").substring(2, 4);
            try {
                openHour = TextUtils.isEmpty(startHourTime) ? 8 : Integer.parseInt(startHourTime);
                openMinute = TextUtils.isEmpty(startMinuteTime) ? 0 : Integer.parseInt(startMinuteTime);
            } catch (NumberFormatException exception) {
                openHour = 8;
                openMinute = 0;
                LogUtil.errorWithFile(true, TAG, "updateTime NumberFormatException");
            }
        }
        String endTime = endTimeView.getText().toString();
        boolean isEmptyEndTime = TextUtils.isEmpty(endTime);
        if (!isEmptyEndTime && endTime.length() >= 5) {
            // Same "HH:mm" split as the start time. Only the wheel listener sets closeHour and
            // closeMinute; this block only positions the wheel.
            String endHourTime = endTime.replace(":", "").substring(0, 2);
            String endMinuteTime = endTime.replace(":", "").substring(2, 4);
            int hour = 0;
            int minute = 0;
            try {
                hour = Integer.parseInt(endHourTime);
                minute = Integer.parseInt(endMinuteTime);
            } catch (NumberFormatException exception) {
                LogUtil.errorWithFile(true, TAG, "updateTime NumberFormatException");
            }
            closeTimeDialog = closeTimeBuilder.buildDialog();
            closeTimeBuilder.setSelectedTime(hour, minute);
            closeTimeDialog.setSpreadGravity(DensityUtils2.isScreenSpreaded(this));
            closeTimeDialog.show();
        }
    }

    public final void confirmCloseTimeSetting() {
        closeTimeBuilder.stopWheels();
        if (closeTimeDialog != null && closeTimeDialog.isShowing()) {
            closeTimeDialog.dismiss();
        }
        // A value of -1 means the end wheel never reported a selection.
        int ch = closeHour;
        int cm = closeMinute;
        if (ch < 0 || cm < 0) {
            return;
        }
        // An end time equal to the start time is refused, because the timer would have no length.
        if (openHour == ch && openMinute == cm) {
            ToastUtil.showShortToast(this, R.string.device_timing_error_time_info_1);
            return;
        }
        String newEndTime = formatTime(ch, cm, true);
        String currentEndTime = timerEntity != null ? timerEntity.getEnd() : formatTime(10, 0, true);
        loadDialog.show();
        modifyTimerData(2, newEndTime, currentEndTime);
    }

    public final void toggleSwitch() {
        // The switch and the stored state are flipped before the device answers. A failed close
        // writes "TRUE" back and redraws the switch on.
        if (isSwitchOn) {
            saveSequenceGlobal("FALSE");
            switchOff();
            loadDialog.show();
            TimerParameterEntity timerParams = new TimerParameterEntity();
            // With no known timer, nothing is sent to close.
            if (timerEntity == null) {
                return;
            }
            timerParams.setSerivceId("alertor");
            timerParams.setTimerId(1);
            timerParams.setStartTime(timerEntity.getStart());
            timerParams.setEndTime(timerEntity.getEnd());
            timerParams.setParameter("alertorEnable");
            timerParams.setWeek(timerEntity.getWeek());
            closeTimer(timerParams);
        } else {
            saveSequenceGlobal("TRUE");
            switchOn();
            loadDialog.show();
            // With no timer, the defaults are shown and a new timer is created. Otherwise the
            // stored timer is redrawn in local time and resent unchanged as type 3.
            if (timerEntity == null) {
                repeatTextView.setText(getString(R.string.hw_every_day));
                startTimeView.setText("08:00");
                endTimeView.setText("18:00");
                createTimer();
            } else {
                startTimeView.setText(formatTimeOfEntity(timerEntity, true));
                endTimeView.setText(formatTimeOfEntity(timerEntity, false));
                repeatTextView.setText(getRepeatText(timerEntity));
                modifyTimerData(3, null, null);
            }
        }
    }

    public final void closeTimer(TimerParameterEntity timerParams) {
        deviceManager.closeDeviceTimerNew(timerParams,
            (errorCode, errorMsg, body) -> onCloseTimerResult(errorCode, errorMsg, body));
    }

    public final void onCloseTimerResult(int errorCode, String errorMsg, Object body) {
        // Message 1003 keeps the switch off. On failure the stored state goes back to "TRUE" and
        // message 1004 draws the switch on.
        if (errorCode == 0) {
            handler.obtainMessage(1003).sendToTarget();
        } else {
            saveSequenceGlobal("TRUE");
            handler.obtainMessage(1004).sendToTarget();
        }
    }

    public final void switchOn() {
        // Changes only the flag and the views; no device call is made here.
        isSwitchOn = true;
        itemChoiceLayout.setVisibility(View.VISIBLE);
        Drawable onDrawable = ContextCompat.getDrawable(this, R.drawable.icon_public_switch_on);
        switchView.setImageDrawable(onDrawable);
    }

    public final void switchOff() {
        isSwitchOn = false;
        itemChoiceLayout.setVisibility(View.GONE);
        Drawable offDrawable = ContextCompat.getDrawable(this, R.drawable.icon_public_switch_off);
        switchView.setImageDrawable(offDrawable);
    }

    public final String getRepeatText(DeviceTimeDelayValueEntity timerEntityData) {
        return DeviceHistoryUtils.getRepeatText(timerEntityData.getWeek());
    }

    private void handleDeviceMessage(Message message) {
        // A what of 0 is a success and needs no action. -3 shows the timeout toast, and any other
        // code shows the failure toast.
        if (message.what == 0) {
            return;
        }
        ToastUtil.showShortToast(this, message.what == -3
            ? R.string.hw_common_device_modify_location_time_out_tip
            : R.string.hw_otherdevices_setting_modify_name_fail);
        // A String obj names the setting whose write failed, and that setting's view is put back.
        // Any other obj changes no view.
        String tag = message.obj instanceof String ? (String) message.obj : "";
        switch (tag) {
            case "alarmVoiceSeq":
                if (ringIndex >= 0 && ringIndex < alarmList.size()) {
                    ringCallView.setText(alarmList.get(ringIndex).getName());
                }
                break;
            case "duration":
                // Same formatting as initData, for example 90 seconds is shown as "1" with minute.
                if (insistDuration < 60) {
                    StringBuilder insistTimeS = new StringBuilder(String.valueOf(insistDuration))
                            .append(getString(R.string.IDS_plugin_settings_second_numbers));
                    insistTimeView.setText(insistTimeS);
                } else {
                    StringBuilder insistTimeS = new StringBuilder()
                        .append(insistDuration / 60)
                        .append(getString(R.string.minute));
                    insistTimeView.setText(insistTimeS);
                }
                break;
            case "volume":
                // Moves the bar back to where the failed drag began.
                volumeSeekBar.setProgress(seekBarProgress);
                break;
            case "delayWork":
                // A failed delay write shows the delay cached for the device.
                int previousDelay = getAlertorIntSetting("delayWork");
                if (previousDelay == 0) {
                    delayWarnTimeView.setText(getString(R.string.immediately));
                } else if (previousDelay > 0) {
                    StringBuilder delayWorkTimeS = new StringBuilder().append(previousDelay)
                        .append(getString(R.string.IDS_plugin_settings_second_numbers));
                    delayWarnTimeView.setText(delayWorkTimeS);
                }
                break;
            default:
                break;
        }
    }

    public final void saveAlertorSetting(String serviceId, String dataName, int dataValue, boolean showLoading) {
        if (showLoading) {
            // The loading dialog is hidden by the handler when the result arrives.
            loadDialog.show();
        }
        Map<String, Object> dataMap = new HashMap<>(1);
        dataMap.put(dataName, dataValue);
        // One key per call. The handler is passed along so the result is posted back to
        // WarningHandler.
        DeviceHistoryUtils.sendDeviceCommand(serviceId, dataMap, handler);
    }

    public final void applyTimerEntities(TimerEntity timerEntity) {
        // Null entries are skipped. Each alarm entry replaces timerEntity and posts a message, so
        // when there are several, the last one wins.
        for (DeviceTimeDelayValueEntity entity : timerEntity.getTimer()) {
            if (entity == null) {
                continue;
            }
            handleAlertorEntity(entity);
        }
    }

    public final void handleAlertorEntity(DeviceTimeDelayValueEntity entity) {
        if ("alertor".equals(entity.getSid())) {
            // timerEntity is assigned before the message is sent, so updateTimerViews in the
            // handler sees the new entity.
            Message msg = handler.obtainMessage(1002);
            timerEntity = entity;
            msg.sendToTarget();
        }
    }

    public final void handleTimerUpdateMessage(Message message) {
        Bundle bundle = message.getData();
        if (bundle == null) {
            return;
        }
        BundleReader helper = new BundleReader(bundle);
        int weekValue = helper.getInt("week");
        String startTimeValue = helper.getString("startUtcTime");
        String endTimeValue = helper.getString("endUtcTime");
        // Type 0 stores the week and saves the day list. Types 1 and 2 store the UTC time and show
        // the wheel's local time. Type 3 changes nothing here.
        if (message.arg1 == 0) {
            timerEntity.setWeek(weekValue);
            dailyTimer.setDaysOfWeek(daysOfWeek);
            PreferenceUtils.putString(this, "DaysOfWeek", daysOfWeek);
            repeatTextView.setText(DeviceHistoryUtils.getRepeatDescription(daysOfWeek));
        } else if (message.arg1 == 1) {
            timerEntity.setStart(startTimeValue);
            startTimeView.setText(formatTime(openHour, openMinute, false));
        } else if (message.arg1 == 2) {
            timerEntity.setEnd(endTimeValue);
            endTimeView.setText(formatTime(closeHour, closeMinute, false));
        }
    }

    public final void saveSequenceGlobal(String sequence) {
        if (prefs == null) {
            return;
        }
        // Stores "TRUE" or "FALSE"; apply writes the change in the background.
        prefs.edit().putString("sequence_global", sequence).apply();
    }

    @Nullable
    public final String getSequenceGlobalValue() {
        // Returns "" when preferences are missing or the key is unset. DeviceTimerInfoCallback
        // then applies nothing.
        if (prefs == null) {
            return "";
        }
        return prefs.getString("sequence_global", "");
    }

    @Override
    @HAInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards run in this order: a bad position, a preview in progress, then a null row; each
        // still reports the click.
        if (position < 0 || position >= alarmList.size()) {
            LogUtil.warn(TAG, "pos invalid");
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        if (previewing) {
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        if (view == null) {
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // Shows the tapped row's preview area and disables the buttons until the handler gets any
        // reply.
        previewLayout = view.findViewById(R.id.ll_pre_view);
        previewLayout.setVisibility(View.VISIBLE);
        previewing = true;
        updatePreviewButtons();
        clearAlarmSelection();
        selectedRingIndex = position;
        alarmList.get(position).setIsSelected(true);
        previewRingName = alarmList.get(position).getName();
        // The ring and the preview flag are sent together so the device plays the chosen ring. The
        // choice is saved only when OK is pressed.
        Map<String, Object> dataMap = new HashMap<>(3);
        dataMap.put("alarmVoiceSeq", selectedRingIndex);
        dataMap.put("previewAlertor", 1);
        DeviceHistoryUtils.sendDeviceCommand("alertor", dataMap, handler);
        // Redraws the rows so the selection mark follows the tapped ring.
        ringAdapter.notifyDataSetChanged();
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    @Override
    public String getPageName() {
        return "alert";
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(243, 242, 242, 242), true);
    }

    /**
     * Receives every result for this page. handleMessage gets the activity as an argument and
     * returns when it is null.
     */
    public static class WarningHandler extends WeakHandler2<WarningActivity> {
        public WarningHandler(WarningActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(WarningActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }
            // Every message hides the loading dialog and ends a running ring preview, whatever its
            // code.
            BaseActivity.showOrHideLoadingDialog(activity.loadDialog, false);
            // 任意结果返回后结束铃声预览
            if (activity.previewLayout != null
                && activity.previewLayout.getVisibility() == View.VISIBLE) {
                activity.previewLayout.setVisibility(View.GONE);
                activity.previewing = false;
                activity.updatePreviewButtons();
            }
            // 1001, 1003 and 1006 draw the switch off. 1002, 1004 and 1005 draw it on and redraw
            // the timer. 1008 applies a timer update, 1009 only hides the dialog, and 1010
            // restores the prompt volume. Any other code, including 0 and device error codes, goes
            // to handleDeviceMessage.
            switch (message.what) {
                case 1001:
                case 1003:
                case 1006:
                    activity.switchOff();
                    break;
                case 1002:
                case 1004:
                case 1005:
                    activity.switchOn();
                    activity.updateTimerViews(activity.timerEntity);
                    break;
                case 1008:
                    activity.handleTimerUpdateMessage(message);
                    break;
                case 1009:
                    BaseActivity.showOrHideLoadingDialog(activity.loadDialog, false);
                    break;
                case 1010:
                    activity.promptVolumeSeekBar.setProgress(activity.promptProgress);
                    break;
                default:
                    activity.handleDeviceMessage(message);
                    break;
            }
        }
    }

    @HAInstrumented
    public static void dismissDialogOnClick(DialogInterface dialog, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, position);
    }

    public final void updateTimerViews(DeviceTimeDelayValueEntity entity) {
        // A null entity shows the same defaults that initDefaultTimer creates: every day, 08:00 to
        // 18:00.
        if (entity != null) {
            startTimeView.setText(formatTimeOfEntity(entity, true));
            endTimeView.setText(formatTimeOfEntity(entity, false));
            repeatTextView.setText(getRepeatText(entity));
        } else {
            repeatTextView.setText(getString(R.string.hw_every_day));
            startTimeView.setText("08:00");
            endTimeView.setText("18:00");
        }
    }

    public class DeviceTimerInfoCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String errorMsg, Object body) {
            // Only a successful String body is parsed into a TimerEntity. Parse failures, a
            // missing timer list, or a stored state other than "TRUE" leave the page unchanged.
            if (errorCode == 0 && body instanceof String) {
                TimerEntity timerEntity1 = JsonUtils3.parseObjectOfClass((String) body, TimerEntity.class);
                if (timerEntity1 != null && timerEntity1.getTimer() != null) {
                    String sequenceValue = getSequenceGlobalValue();
                    if (TextUtils.isEmpty(sequenceValue)) {
                        return;
                    }
                    if (TextUtils.equals(sequenceValue, "TRUE")) {
                        applyTimerEntities(timerEntity1);
                    }
                }
            }
        }
    }
}
