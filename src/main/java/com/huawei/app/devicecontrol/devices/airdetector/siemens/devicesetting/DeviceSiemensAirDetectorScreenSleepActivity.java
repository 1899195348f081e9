/*
 * Lets the user turn a device's screen sleep on or off and pick its start and end times, then
 * writes each change to the device as a screenSetting property. On creation it parses the device
 * entity from the intent extras, loads the stored sleep setting from the local database, binds the
 * switch, time items and back button, shows the setting, and builds one hour-minute dialog per
 * time item. Every switch flip or confirmed time reads the whole screen back through
 * collectSettings and calls saveSettings. If a save fails, the view is redrawn from the last
 * setting that saved, so unsaved edits are rolled back.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ScreenSleepUtils;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.dialog.DeviceControlHourMinuteDialog;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.HashMap;
import java.util.Map;

/**
 * description 空气检测仪屏幕休眠
 *
 */
public class DeviceSiemensAirDetectorScreenSleepActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceSiemensAirDetectorScreenSleepActivity";

    public HwSwitch screenSleepSwitch;
    public SettingItemView startTimeItem;
    public SettingItemView endTimeItem;
    public ImageView backButton;

    public DeviceControlHourMinuteDialog startTimeDialog;
    public DeviceControlHourMinuteDialog endTimeDialog;
    public AiLifeDeviceEntity deviceEntity;
    /**
     * Last setting known to be on the device. It is loaded in initData and replaced only after a
     * successful save, and failed saves redraw the screen from it.
     */
    public ScreenSleepSettingEntity sleepSetting;
    /**
     * Set while updateViews changes the switch in code, so the change callback that follows does
     * not send the setting back to the device.
     */
    public boolean ignoreSwitchChange = false;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new WindowStyleHelper().setWindowInfo(this);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (startTimeDialog != null) {
            startTimeDialog.dismiss();
            startTimeDialog = null;
        }
        if (endTimeDialog != null) {
            endTimeDialog.dismiss();
            endTimeDialog = null;
        }
    }

    private void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector_screen_sleep, null);
        }
        setContentView(contentView);

        // Must run before updateViews below, which needs sleepSetting. The view lookups must also
        // come before updateViews, initTimeDialogs and setupListeners, which all use them.
        initData();

        screenSleepSwitch = findViewById(R.id.nsb_otherdevice_setting_device_screen_sleep_open_switch);
        startTimeItem = findViewById(R.id.siv_otherdevice_setting_device_screen_sleep_start_time);
        endTimeItem = findViewById(R.id.siv_otherdevice_setting_device_screen_sleep_end_time);
        backButton = findViewById(R.id.hw_other_device_detail_back);

        backButton.setImageResource(R.drawable.common_appbar_back);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        updateViews(sleepSetting);
        // The dialogs capture the time items in their listeners, so the items must already be
        // bound.
        initTimeDialogs();
        setupListeners();
    }

    private void initData() {
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            Bundle extras = safeIntent.getExtras();
            if (extras != null) {
                String deviceInfoJson = new BundleReader(extras).getString("transfer_device_info_flag");
                // Without the extra, deviceEntity stays null. The screen then shows a default
                // entity and saveSettings never sends anything.
                if (deviceInfoJson != null) {
                    deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoJson, AiLifeDeviceEntity.class);
                }
            }
        }
        // Default used when no device entity is present; otherwise it is replaced by the setting
        // read from the stored device record.
        sleepSetting = new ScreenSleepSettingEntity();
        if (deviceEntity != null) {
            sleepSetting = ScreenSleepUtils.getScreenSleepSetting(
                ScreenSleepUtils.parseDeviceInfo(DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId())));
        }
    }

    private void setupListeners() {
        backButton.setOnClickListener(this);
        startTimeItem.setOnClickListener(this);
        endTimeItem.setOnClickListener(this);
        screenSleepSwitch.setOnCheckedChangeListener(this::onSwitchCheckedChanged);
    }

    public final void initTimeDialogs() {
        startTimeDialog = new DeviceControlHourMinuteDialog(this);
        startTimeDialog.setTitle(R.string.siemens_air_detector_screen_sleep_start);
        startTimeDialog.setScaleUnits(" " + getString(R.string.device_hour), " " + getString(R.string.device_minite));
        // The start dialog writes into the start item and checks against the end item; the end
        // dialog below is built with the pair swapped.
        startTimeDialog.setHourMinuteListener(new TimeSettingListener(startTimeItem, endTimeItem, startTimeDialog));

        endTimeDialog = new DeviceControlHourMinuteDialog(this);
        endTimeDialog.setTitle(R.string.siemens_air_detector_screen_sleep_end);
        endTimeDialog.setScaleUnits(" " + getString(R.string.device_hour), " " + getString(R.string.device_minite));
        endTimeDialog.setHourMinuteListener(new TimeSettingListener(endTimeItem, startTimeItem, endTimeDialog));
    }

    public final void refreshSettings() {
        // Redraws from the cached sleepSetting. It is posted after a failed save to undo the
        // screen's unsaved edits.
        updateViews(sleepSetting);
    }

    @HAInstrumented
    public final void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        applySwitchState(isChecked);
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    /**
     * 保存设置
     *
     * @param sleepSettingEntity ScreenSleepSettingEntity
     */
    public void saveSettings(ScreenSleepSettingEntity sleepSettingEntity) {
        if (sleepSettingEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "modifyDeviceProperty() screenSleepSettingEntity null");
            return;
        }

        // An invalid setting is dropped with no log and no toast.
        if (!ScreenSleepUtils.isValidSleepSetting(sleepSettingEntity)) {
            return;
        }

        // Exactly three keys are added, so the capacity is sized to them.
        Map<String, Object> body = new HashMap<>(3);
        body.put("enable", sleepSettingEntity.getEnable());
        body.put("startTime", ScreenSleepUtils.formatTimeString(sleepSettingEntity.getStartTime()));
        body.put("endTime", ScreenSleepUtils.formatTimeString(sleepSettingEntity.getEndTime()));

        // Checked after the body is built. Without a device entity nothing is sent and no toast
        // appears.
        if (deviceEntity == null) {
            return;
        }

        DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), "screenSetting", null, body, new ResultCallback14() {
            @Override
            public void onResult(int i, String s, @Nullable Object o) {
                // On success it is the entity passed in that gets cached, not what the screen
                // shows at callback time.
                handleModifyResult(i, sleepSettingEntity);
            }
        });
    }

    public final void handleModifyResult(int errorCode, ScreenSleepSettingEntity sleepSettingEntity) {
        // 0 means success: the sent setting becomes the cached one that later refreshes redraw.
        if (errorCode == 0) {
            sleepSetting = sleepSettingEntity;
            ToastUtil.showShortToastById(DeviceSiemensAirDetectorScreenSleepActivity.this, R.string.IDS_common_modify_successful);
        } else {
            // The codes -2, -41 and -3 each get their own toast, and for -3 the toast depends on
            // whether the network state is initialised. Any other nonzero code gets a generic
            // failure toast.
            if (errorCode == -2) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
            } else if (errorCode == -41) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.IDS_device_control_device_is_controling);
            } else if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
                }
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.IDS_common_modify_failed);
            }
            // new Handler() binds to the looper of the thread running the callback. After 500 ms,
            // refreshSettings redraws the last saved setting, which undoes the switch or time the
            // user just changed.
            Handler handler = new Handler();
            handler.postDelayed(this::refreshSettings, 500L);
        }
    }

    public final ScreenSleepSettingEntity collectSettings() {
        // Reads the screen, not sleepSetting, so the result holds whatever the user has just
        // changed. It then passes the entity through
        // ScreenSleepUtils.getValidOrDefaultSleepSetting before returning it.
        int enable = screenSleepSwitch.isChecked() ? 1 : 0;
        String startTime = startTimeItem.getItemValue();
        String endTime = endTimeItem.getItemValue();

        ScreenSleepSettingEntity settings = new ScreenSleepSettingEntity();
        settings.setEnable(enable);
        settings.setStartTime(ScreenSleepUtils.removeColon(startTime));
        settings.setEndTime(ScreenSleepUtils.removeColon(endTime));
        return ScreenSleepUtils.getValidOrDefaultSleepSetting(settings);
    }

    public final void updateViews(ScreenSleepSettingEntity sleepSettingEntity) {
        // An invalid setting leaves every view as it was.
        if (!ScreenSleepUtils.isValidSleepSetting(sleepSettingEntity)) {
            return;
        }

        // setChecked fires the change listener synchronously when the state changes. The flag must
        // therefore be true around it, so that applySwitchState skips saving.
        ignoreSwitchChange = true;
        screenSleepSwitch.setChecked(sleepSettingEntity.getEnable() == 1);
        ignoreSwitchChange = false;

        startTimeItem.setItemValue(ScreenSleepUtils.formatTimeString(sleepSettingEntity.getStartTime()));
        endTimeItem.setItemValue(ScreenSleepUtils.formatTimeString(sleepSettingEntity.getEndTime()));
        // Time items follow the enable flag, so they cannot be edited while sleep is off.
        setTimeItemsEnabled(sleepSettingEntity.getEnable() == 1);
    }

    public final void setTimeItemsEnabled(boolean enabled) {
        startTimeItem.setEnabled(enabled);
        endTimeItem.setEnabled(enabled);
        // Disabled items are drawn at half opacity.
        float alpha = enabled ? 1.0f : 0.5f;
        startTimeItem.setAlpha(alpha);
        endTimeItem.setAlpha(alpha);
    }

    public final void showTimePicker(SettingItemView timeItem, DeviceControlHourMinuteDialog hourMinuteDialog) {
        String timeStr = timeItem.getItemValue();
        // Preloads the dialog with the time the item currently shows, so reopening it starts from
        // the last value.
        hourMinuteDialog.setSelectedTime(ScreenSleepUtils.parseHour(timeStr), ScreenSleepUtils.parseMinute(timeStr));
        hourMinuteDialog.show();
    }

    public final void applySwitchState(boolean isChecked) {
        String startTime = startTimeItem.getItemValue();
        String endTime = endTimeItem.getItemValue();

        // Equal start and end times are refused: a toast is shown and neither the time items nor
        // the device are changed.
        if (TextUtils.equals(startTime, endTime)) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_timing_error_time_info_1);
        } else {
            // The time items follow the switch even when the flip came from updateViews; only the
            // save is skipped in that case.
            setTimeItemsEnabled(isChecked);
            if (!ignoreSwitchChange) {
                ScreenSleepSettingEntity settings = collectSettings();
                saveSettings(settings);
            }
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is only reported to instrumentation; no action runs.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        if (v.getId() == R.id.hw_other_device_detail_back) {
            finish();
        } else if (v.getId() == R.id.siv_otherdevice_setting_device_screen_sleep_start_time) {
            showTimePicker(startTimeItem, startTimeDialog);
        } else if (v.getId() == R.id.siv_otherdevice_setting_device_screen_sleep_end_time) {
            showTimePicker(endTimeItem, endTimeDialog);
        }
        // Every non-null click is reported after its action, including clicks on ids not matched
        // above.
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Shared by both time dialogs: targetItem receives the picked time, and otherItem holds the
     * time it must not equal.
     */
    public class TimeSettingListener implements DeviceControlHourMinuteDialog.HourMinuteButtonListener {
        public SettingItemView targetItem;
        public SettingItemView otherItem;
        public DeviceControlHourMinuteDialog dialog;

        public TimeSettingListener(SettingItemView target, SettingItemView other, DeviceControlHourMinuteDialog dialogParam) {
            targetItem = target;
            otherItem = other;
            dialog = dialogParam;
        }

        @Override
        public void onCancel(Button button) {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(Button button, int hour, int minute) {
            // Compares the formatted pick with the other item's displayed text, so the check
            // depends on formatTime producing the same text the items show.
            if (TextUtils.equals(ScreenSleepUtils.formatTime(hour, minute), otherItem.getItemValue())) {
                // On a clash the dialog stays open so the user can pick again.
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.siemens_air_detector_screen_sleep_error_time_same_tips);
            } else {
                // The item is updated before the save so that collectSettings picks up the new
                // time. If the save fails, the item is later redrawn from sleepSetting.
                targetItem.setItemValue(ScreenSleepUtils.formatTime(hour, minute));
                ScreenSleepSettingEntity settings = collectSettings();
                saveSettings(settings);
                dialog.dismiss();
            }
        }
    }
}
