/*
 * Drives the control screen for one lamp: it renders device state pushed in as service entities
 * and sends user actions back as commands through reportCommand. Each update arrives through
 * updateServiceEntity and is routed by service id ("switch", "cct", "delay", "timer",
 * "brightness", "lightMode", "tomatoClk") to a method that redraws the matching views. Clicks and
 * slider moves build a small map and report it under the same service ids, so the screen changes
 * again only when the device echoes its new state back. The power state decides whether mode
 * highlights are drawn: setPowerState clears them when off and replays the stored lightModeEntity
 * when on. A separate cloud query loads registration data that decides whether the usage-data icon
 * appears in the title bar, and a scroll listener pins a colored title and status bar once the
 * page scrolls past a measured threshold.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.AppGlobals;
import cafebabe.DeviceController;
import cafebabe.JsonUtil3;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.dialog.TomatoClockDialog;
import com.huawei.app.devicecontrol.entity.ScalarDataEntity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.TomatoClockEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.VoiceProgress;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Control page of the Nimova lamp.
 */
public class NimovaLampActivity extends BaseDeviceActivity implements View.OnClickListener {
    public static final String TAG = "NimovaLampActivity";

    /**
     * 6-daily makeup
     */
    private static final int MODE_MAKEUP_MORNING = 6;

    /**
     * 7-dinner makeup
     */
    private static final int MODE_MAKEUP_AFTERNOON = 7;

    /**
     * 5-soft light selfie
     */
    private static final int MODE_SOFT_SELFIE = 5;

    /**
     * Value of TomatoClockEntity.getStatus() for which the description reads "working";
     * STATUS_REST gives "resting", and any other status is only logged.
     */
    private static final int STATUS_WORK = 0;

    private static final int STATUS_REST = 1;

    /**
     * What value this message id carries is unused: DelayHandler re-queries on any message, and
     * onDestroy removes only this id.
     */
    private static final int MSG_DELAY = 1;

    /**
     * Delay in milliseconds before the single retry of queryScalarData after a failed result.
     */
    private static final int DELAY_TIME = 2000;

    /**
     * Lowest color temperature in kelvin, which maps to slider position 0; with
     * COLOR_TEMP_DIFFERENCE of 2200 the slider covers 2800 K to 5000 K.
     */
    private static final int COLOR_TEMPERATURE_MIN = 2800;

    private static final int COLOR_TEMP_DIFFERENCE = 2200;

    /**
     * Full scale of both sliders; brightness is shown as a percentage of the device's 0–255 range
     * and color temperature as a fraction of the 2200 K span.
     */
    private static final int PROGRESS_MAX = 100;

    /**
     * Number of calendar days, counted by getTotalDays, from which the usage-data icon becomes
     * visible.
     */
    private static final int DAYS_OF_DEVICE_USE = 7;

    private static final String VALUE_LIGHT_SWITCH_ON = "on";

    /**
     * Last light mode received from the device, kept so setPowerState can redraw the mode
     * highlights when the lamp turns back on.
     */
    public LightModeEntity lightModeEntity;

    public ImageView deviceImage;

    public TextView switchStatusTv;

    public TextView deviceNameTv;

    public TextView switchTv;

    public TextView readAndWriteTv;

    public TextView screenReadingTv;

    public TextView nightLightTv;

    public TextView mostLoveTv;

    public VoiceProgress brightnessProgress;

    public LinearLayout brightnessLl;

    public VoiceProgress sunlightProgress;

    public TextView brightnessValueTv;

    public TextView sunlightValueTv;

    public LinearLayout sunlightLl;

    public RelativeLayout timerRl;

    public RelativeLayout delayRl;

    public TextView dailyMakeupSwitch;

    public TextView dinnerMakeupSwitch;

    public TextView softLightSelfieSwitch;

    public View lineTwo;

    public TextView timerNameTv;

    public TextView timerValueTv;

    public TextView delayValueTv;

    public LinearLayout pageLl;

    public TextView topDelayValueTv;

    public TextView topDelayNameTv;

    /**
     * Label for the top delay line, chosen in onTimeRangeChanged from the power state: "turning
     * off" while on, "turning on" while off.
     */
    public String delayText;

    /**
     * Parsed result of the cloud scalar query; null until a successful response arrives, and then
     * read by the usage-data icon click to fill the intent extras.
     */
    public ScalarDataEntity scalarDataEntity;

    public DelayHandler delayHandler;

    public TomatoClockEntity tomatoClockEntity;

    public ImageView tomatoClockStatusIv;

    public TextView tomatoClockDescriptionTv;

    public RelativeLayout tomatoClockRl;

    public ImageView tomatoClockMoreIv;

    public ImageView firstUsingIcon;

    /**
     * Latest switch state from the device; applyLightMode reads it to skip drawing modes while the
     * lamp is known to be off.
     */
    public BinarySwitchEntity binarySwitchEntity;

    public NestedScrollView scrollView;

    public Dialog firstGuideDialog;

    public TomatoClockDialog tomatoClockDialog;

    public ViewGroup decorViewGroup;

    public View statusBarView;

    public View switchStatusBackground;

    /**
     * Vertical scroll offset in pixels beyond which the title bar turns colored; it stays 0 until
     * measureTitleBottom runs after the first layout.
     */
    public int scrollThreshold;

    /**
     * Color used for both the scrolled title background and the extra status bar strip, read once
     * in initDecorView.
     */
    public int statusBarColor;

    /**
     * Tomato count sent with the next enable or disable command; set from the device entity and
     * overwritten locally by the count dialog without being reported.
     */
    public int tomatoNumber;

    /**
     * Counts calls to queryScalarData, retries included; onScalarDataResult retries only while it
     * is at most 1, so a failure triggers one retry at most.
     */
    public int requestCount;

    /**
     * Window y coordinate of the title view's bottom edge, measured after layout.
     */
    public int titleBottom;

    public View contentView;

    /**
     * Handler used only for the delayed retry of the scalar query: whatever message arrives, it
     * calls queryScalarData on the owner if the owner is a NimovaLampActivity.
     */
    public static class DelayHandler extends WeakHandler2<Activity> {
        public DelayHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Activity owner, Message msg) {
            if (owner instanceof NimovaLampActivity) {
                ((NimovaLampActivity) owner).queryScalarData();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending retries and open dialogs are cleared here so neither a delayed query nor a
        // dialog window outlives the screen.
        super.onDestroy();
        if (delayHandler != null) {
            delayHandler.removeMessages(MSG_DELAY);
        }
        if (firstGuideDialog != null) {
            firstGuideDialog.dismiss();
        }
        BaseDialogFragment baseDialogFragment = tomatoClockDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }

    @Override
    public boolean isTimeoutEnabled() {
        return true;
    }

    @Override
    public View initContentView() {
        // Inflates the layout once and reuses it on later calls; initView reads contentView, so
        // this must have run before initView.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_nimova_lamp, null);
        }
        return contentView;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // Makes the title transparent over the page header; updateTitleBarByScroll later switches
        // it to statusBarColor while scrolling.
        setTitleStyle(2);
        setTitleBgColor(Color.TRANSPARENT);
        setMoreIconVisibility(View.GONE);
        setStatusTextVisibility(View.GONE);
        // The extra title icon starts hidden and is shown only when onScalarDataResult finds at
        // least DAYS_OF_DEVICE_USE days of use.
        firstUsingIcon = getOtherTitleView();
        firstUsingIcon.setVisibility(View.GONE);
        mTitleView.setBackAndSettingIconBlack();
        switchStatusBackground = contentView.findViewById(R.id.lamp_swtich_status_background_rl);
        deviceImage = contentView.findViewById(R.id.nimova_lamp_device_picture);
        switchStatusTv = contentView.findViewById(R.id.lamp_switch_status);
        deviceNameTv = contentView.findViewById(R.id.lamp_device_name);
        switchTv = contentView.findViewById(R.id.lamp_swtich_tv);
        readAndWriteTv = contentView.findViewById(R.id.lamp_read_and_write_tv);
        screenReadingTv = contentView.findViewById(R.id.lamp_screen_reading_tv);
        nightLightTv = contentView.findViewById(R.id.lamp_night_light_tv);
        mostLoveTv = contentView.findViewById(R.id.lamp_most_love_tv);
        brightnessValueTv = contentView.findViewById(R.id.lamp_brightness_value_tv);
        brightnessProgress = contentView.findViewById(R.id.lamp_brightness_progress);
        brightnessLl = contentView.findViewById(R.id.lamp_brightness_ll);
        sunlightValueTv = contentView.findViewById(R.id.lamp_sunlight_value_tv);
        sunlightProgress = contentView.findViewById(R.id.lamp_sunlight_progress);
        sunlightLl = contentView.findViewById(R.id.lamp_sunlight_ll);
        timerRl = contentView.findViewById(R.id.lamp_timer_rl);
        delayRl = contentView.findViewById(R.id.lamp_delay_rl);
        dailyMakeupSwitch = contentView.findViewById(R.id.nimova_lamp_daily_makeup_switch);
        dinnerMakeupSwitch = contentView.findViewById(R.id.nimova_lamp_dinner_makeup_switch);
        softLightSelfieSwitch = contentView.findViewById(R.id.nimova_lamp_soft_light_selfie_switch);
        lineTwo = contentView.findViewById(R.id.lamp_line_two);
        timerNameTv = contentView.findViewById(R.id.lamp_timerName_tv);
        timerValueTv = contentView.findViewById(R.id.lamp_timerValue_tv);
        delayValueTv = contentView.findViewById(R.id.lamp_delayValue_tv);
        topDelayValueTv = contentView.findViewById(R.id.lamp_top_delayValue_tv);
        topDelayNameTv = contentView.findViewById(R.id.lamp_top_delayName_tv);
        pageLl = contentView.findViewById(R.id.lamp_page_ll);
        tomatoClockStatusIv = contentView.findViewById(R.id.lamp_tomatoClock_status_iv);
        tomatoClockDescriptionTv = contentView.findViewById(R.id.lamp_tomatoClock_description_tv);
        tomatoClockRl = contentView.findViewById(R.id.lamp_tomatoClock_rl);
        tomatoClockMoreIv = contentView.findViewById(R.id.lamp_tomatoClock_more_iv);
        scrollView = contentView.findViewById(R.id.lamp_scroll_view);
        // Matches the clamp in setBrightness so the slider can never send brightness 0 from
        // position 0.
        brightnessProgress.setMinProgress(1);
        // Order matters: the decor view must be captured before the scroll listener can use it,
        // views must be bound before listeners are attached, and measuring is posted last so it
        // runs after the first layout pass.
        initDecorView();
        setupClickListeners();
        adjustBottomPadding();
        queryScalarData();
        updateDeviceName();
        postLayoutMeasure();
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Shows the device's own name, falling back to a name built from the device list entry for its
     * product id; when both are empty the name view is cleared and a warning is logged.
     */
    public final void updateDeviceName() {
        if (mDeviceInfo == null) {
            return;
        }
        String deviceName = mDeviceInfo.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            MainHelpEntity deviceListTableEntity = DeviceListManager.getDeviceListTableByDeviceId(
                    mDeviceInfo.getProdId());
            if (deviceListTableEntity == null) {
                deviceNameTv.setText("");
                LogUtil4.warnWithFile(true, TAG, "deviceListTable is null");
                return;
            }
            deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceListTableEntity);
        }
        if (TextUtils.isEmpty(deviceName)) {
            LogUtil4.warnWithFile(true, TAG, "deviceName is null");
            deviceNameTv.setText("");
            return;
        }
        deviceNameTv.setText(deviceName);
    }

    @Override
    public void onDataChanged(String deviceId) {
        updateDeviceName();
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void onStateChanged(int type) {
        // Type 4080 puts the timer row back to its plain label and 4081 hides every delay view;
        // other values are only logged.
        if (type == 4080) {
            timerNameTv.setText(getString(R.string.shining_moon_timer));
            timerValueTv.setVisibility(View.GONE);
            timerRl.setSelected(false);
        } else if (type == 4081) {
            delayValueTv.setVisibility(View.GONE);
            delayRl.setSelected(false);
            topDelayValueTv.setVisibility(View.GONE);
            topDelayNameTv.setVisibility(View.GONE);
            // Nine ems is the width used while the top delay labels are hidden; onTimeRangeChanged
            // narrows it to seven while they show.
            deviceNameTv.setMaxEms(9);
        } else {
            LogUtil4.errorWithFile(true, TAG, "type is wrong:", type);
        }
    }

    /**
     * A countdown of 0:0:0 hides the delay views; any other value shows it both in the delay row
     * and above the device name.
     */
    @Override
    public void onTimeRangeChanged(long hour, long minute, long second) {
        if (hour == 0L && minute == 0L && second == 0L) {
            delayValueTv.setVisibility(View.GONE);
            delayRl.setSelected(false);
            topDelayValueTv.setVisibility(View.GONE);
            topDelayNameTv.setVisibility(View.GONE);
            deviceNameTv.setMaxEms(9);
        } else {
            // mIsFlagEnabled is set by setPowerState, so a countdown while the lamp is on is
            // labeled as turning off and one while it is off as turning on.
            if (mIsFlagEnabled) {
                delayText = getString(R.string.lamp_delay_turning_off);
                delayValueTv.setText(getString(R.string.lamp_off_afte, formatDuration(hour, minute, second)));
            } else {
                delayText = getString(R.string.lamp_delay_turning_on);
                delayValueTv.setText(getString(R.string.lamp_on_afte, formatDuration(hour, minute, second)));
            }
            delayValueTv.setVisibility(View.VISIBLE);
            delayRl.setSelected(true);
            topDelayValueTv.setVisibility(View.VISIBLE);
            topDelayNameTv.setVisibility(View.VISIBLE);
            deviceNameTv.setMaxEms(7);
            topDelayValueTv.setText(formatDuration(hour, minute, second));
            topDelayNameTv.setText(delayText);
        }
    }

    /**
     * Joins the three units with colons, for example 1, 5, 30 gives "01:05:30".
     */
    public final String formatDuration(long hour, long minute, long second) {
        return formatTimeUnit(hour) + ":" + formatTimeUnit(minute) + ":" + formatTimeUnit(second);
    }

    @NonNull
    public final String formatTimeUnit(long value) {
        String text;
        if (value < 10) {
            if (value == 0) {
                text = "00";
            } else {
                text = "0" + value;
            }
        } else {
            text = String.valueOf(value);
        }
        return text;
    }

    @Override
    public void onSelectionChanged(int[] startTime, int[] endTime) {
        // buildTimerText reads both array lengths, so null arrays are rejected before it runs.
        if (isDestroyed() || startTime == null || endTime == null) {
            return;
        }
        buildTimerText(startTime, endTime);
        boolean isEnable = false;
        // The timer counts as enabled only when mTimerEnable is exactly 1; null or any other value
        // counts as disabled.
        if (mTimerEnable != null && mTimerEnable.intValue() == 1) {
            isEnable = true;
        }
        // mTimeDescription may still hold text from an earlier call when neither array has two
        // entries, since buildTimerText then leaves it unchanged.
        if (TextUtils.isEmpty(mTimeDescription) || !isEnable) {
            timerNameTv.setText(getString(R.string.shining_moon_timer));
            timerValueTv.setVisibility(View.GONE);
            timerRl.setSelected(false);
        } else {
            timerValueTv.setVisibility(View.VISIBLE);
            // mIsTimerCloseTime was set by buildTimerText just above, and is true only when there
            // is an off time and no on time.
            if (mIsTimerCloseTime) {
                timerNameTv.setText(getString(R.string.shining_moon_timer_close));
            } else {
                timerNameTv.setText(getString(R.string.shining_moon_timer_open));
            }
            timerValueTv.setText(mTimeDescription);
            timerRl.setSelected(true);
        }
    }

    /**
     * Builds the timer description from the on time and/or the off time.
     *
     * @param startTime hour and minute of the on time
     * @param endTime hour and minute of the off time
     */
    public final void buildTimerText(int[] startTime, int[] endTime) {
        Locale locale = Locale.ENGLISH;
        // With both times the text reads like "07:30" + on-word + "-" + "22:05" + close-word; with
        // one time only the bare "HH:mm" is kept and the close flag tells which it was. Formatting
        // uses English digits whatever the device locale.
        if (startTime.length == 2 && endTime.length == 2) {
            mIsTimerCloseTime = false;
            mTimeDescription = String.format(locale, "%02d", startTime[0]) + ":"
                    + String.format(locale, "%02d", startTime[1])
                    + getString(R.string.device_curtain_state_100) + "-"
                    + String.format(locale, "%02d", endTime[0]) + ":"
                    + String.format(locale, "%02d", endTime[1])
                    + getString(R.string.device_curtain_state_close);
        } else if (startTime.length == 2) {
            mIsTimerCloseTime = false;
            mTimeDescription = String.format(locale, "%02d", startTime[0]) + ":"
                    + String.format(locale, "%02d", startTime[1]);
        } else if (endTime.length == 2) {
            mIsTimerCloseTime = true;
            mTimeDescription = String.format(locale, "%02d", endTime[0]) + ":"
                    + String.format(locale, "%02d", endTime[1]);
        }
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Null entities, empty service ids and updates after destruction are dropped before any
        // view is touched.
        if (baseServiceTypeEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(serviceId) || isDestroyed()) {
            return;
        }
        applyServiceEntity(serviceId, baseServiceTypeEntity);
    }

    public final void applyServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        switch (serviceId) {
            case "switch":
                // binarySwitchEntity must be stored before setPowerState runs, because
                // setPowerState reapplies the light mode and applyLightMode reads this entity's on
                // state to decide whether to draw.
                if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
                    binarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
                    setPowerState(binarySwitchEntity.getPowerSwitchOnState());
                }
                break;
            case "cct":
                // updateColorTemperature and updateTomatoClock check the entity type themselves,
                // so a mismatched entity is ignored there.
                updateColorTemperature(baseServiceTypeEntity);
                break;
            case "delay":
                if (baseServiceTypeEntity instanceof DelayEntity) {
                    setDelayEntity((DelayEntity) baseServiceTypeEntity);
                }
                break;
            case "timer":
                if (baseServiceTypeEntity instanceof TimerEntity) {
                    setTimerEntity((TimerEntity) baseServiceTypeEntity);
                }
                break;
            case "brightness":
                if (baseServiceTypeEntity instanceof BrightnessEntity) {
                    updateBrightness((BrightnessEntity) baseServiceTypeEntity);
                }
                break;
            case "lightMode":
                if (baseServiceTypeEntity instanceof LightModeEntity) {
                    lightModeEntity = (LightModeEntity) baseServiceTypeEntity;
                    applyLightMode(lightModeEntity);
                }
                break;
            case "tomatoClk":
                updateTomatoClock(baseServiceTypeEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "switch":
                return new BinarySwitchEntity();
            case "cct":
                return new ColorTemperatureEntity();
            case "delay":
                return new DelayEntity();
            case "timer":
                return new TimerEntity();
            case "brightness":
                return new BrightnessEntity();
            case "lightMode":
                return new LightModeEntity();
            case "tomatoClk":
                return new TomatoClockEntity();
            default:
                return null;
        }
    }

    public final void updateColorTemperature(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof ColorTemperatureEntity) {
            ColorTemperatureEntity colorTemperatureEntity = (ColorTemperatureEntity) baseServiceTypeEntity;
            int colorTemperature = colorTemperatureEntity.getColorTemperature();
            // Maps kelvin to slider position by integer division, for example 3900 K gives (3900 -
            // 2800) * 100 / 2200 = 50, and 5000 K gives 100.
            int progress = (colorTemperature - COLOR_TEMPERATURE_MIN) * PROGRESS_MAX / COLOR_TEMP_DIFFERENCE;
            sunlightProgress.setProgressValue(progress);
            sunlightValueTv.setText(new StringBuilder(5).append(colorTemperatureEntity.getColorTemperature()).append("k"));
        }
    }

    public final void updateBrightness(BrightnessEntity entity) {
        float brightness = entity.getBrightness();
        // Scales the device value from 0–255 to a percentage, for example 128 gives round(128 *
        // 100 / 255) = round(50.2) = 50.
        int percent = Math.round(brightness * PROGRESS_MAX / 255f);
        brightnessProgress.applyProgress(percent);
        brightnessValueTv.setText(new StringBuilder(5).append(percent).append("%"));
    }

    /**
     * Clears every mode highlight and returns the three scene switches to their "enable" text, so
     * applyLightMode can then mark exactly one mode.
     */
    public final void resetSwitchModes() {
        dailyMakeupSwitch.setText(getString(R.string.lamp_enable));
        dinnerMakeupSwitch.setText(getString(R.string.lamp_enable));
        softLightSelfieSwitch.setText(getString(R.string.lamp_enable));
        dailyMakeupSwitch.setSelected(false);
        dinnerMakeupSwitch.setSelected(false);
        softLightSelfieSwitch.setSelected(false);
        mostLoveTv.setSelected(false);
        readAndWriteTv.setSelected(false);
        screenReadingTv.setSelected(false);
        nightLightTv.setSelected(false);
    }

    public final void applyLightMode(LightModeEntity lightModeEntity) {
        // While the lamp is known to be off, mode highlights stay cleared; setPowerState replays
        // the stored mode once the power comes back on.
        if (binarySwitchEntity != null && binarySwitchEntity.getPowerSwitchOnState() == 0) {
            return;
        }
        resetSwitchModes();
        switch (lightModeEntity.getMode()) {
            // Only mode 1 keeps the brightness and color temperature sliders visible; modes 2 to 7
            // hide them, and an unknown mode leaves every highlight cleared without changing
            // slider visibility.
            case 1:
                mostLoveTv.setSelected(true);
                showBrightnessViews();
                break;
            case 2:
                readAndWriteTv.setSelected(true);
                hideBrightnessViews();
                break;
            case 3:
                screenReadingTv.setSelected(true);
                hideBrightnessViews();
                break;
            case 4:
                nightLightTv.setSelected(true);
                hideBrightnessViews();
                break;
            case MODE_SOFT_SELFIE:
                softLightSelfieSwitch.setSelected(true);
                softLightSelfieSwitch.setText(getString(R.string.lamp_enabled));
                hideBrightnessViews();
                break;
            case MODE_MAKEUP_MORNING:
                dailyMakeupSwitch.setSelected(true);
                dailyMakeupSwitch.setText(getString(R.string.lamp_enabled));
                hideBrightnessViews();
                break;
            case MODE_MAKEUP_AFTERNOON:
                dinnerMakeupSwitch.setSelected(true);
                dinnerMakeupSwitch.setText(getString(R.string.lamp_enabled));
                hideBrightnessViews();
                break;
            default:
                break;
        }
    }

    public final void hideBrightnessViews() {
        brightnessLl.setVisibility(View.GONE);
        sunlightLl.setVisibility(View.GONE);
        lineTwo.setVisibility(View.GONE);
        brightnessProgress.setVisibility(View.GONE);
        sunlightProgress.setVisibility(View.GONE);
    }

    public final void showBrightnessViews() {
        brightnessLl.setVisibility(View.VISIBLE);
        sunlightLl.setVisibility(View.VISIBLE);
        lineTwo.setVisibility(View.VISIBLE);
        brightnessProgress.setVisibility(View.VISIBLE);
        sunlightProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Positions below 1 are raised to 1 and then scaled back to 0–255, for example 50 gives
     * round(50 * 255 / 100) = round(127.5) = 128, and 0 is sent as round(2.55) = 3.
     */
    public final void setBrightness(int progress) {
        if (progress < 1) {
            progress = 1;
        }
        brightnessValueTv.setText(new StringBuilder(5).append(progress).append("%"));
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("brightness", Math.round(progress * 255f / 100));
        reportCommand("brightness", map);
    }

    public final void setPowerState(int isOn) {
        // Any value other than 1 is treated as off.
        if (isOn == 1) {
            mIsFlagEnabled = true;
            // The mode is replayed after mIsFlagEnabled changes; applyLightMode itself decides
            // from binarySwitchEntity whether to draw it.
            refreshLightMode();
            switchStatusTv.setText(getString(R.string.lamp_on));
            switchTv.setSelected(true);
            deviceImage.setSelected(true);
            switchStatusBackground.setSelected(true);
            sunlightLl.setSelected(true);
            brightnessLl.setSelected(true);
            brightnessProgress.setSelected(true);
            sunlightProgress.setSelected(true);
            tomatoClockRl.setAlpha(1);
            tomatoClockStatusIv.setEnabled(true);
            tomatoClockMoreIv.setEnabled(true);
        } else {
            mIsFlagEnabled = false;
            resetSwitchModes();
            switchStatusTv.setText(getString(R.string.lamp_off));
            switchTv.setSelected(false);
            deviceImage.setSelected(false);
            switchStatusBackground.setSelected(false);
            sunlightLl.setSelected(false);
            brightnessLl.setSelected(false);
            brightnessProgress.setSelected(false);
            sunlightProgress.setSelected(false);
            // While off, the tomato clock row is dimmed to half opacity and its two icons stop
            // taking clicks.
            tomatoClockRl.setAlpha((float) 0.5);
            tomatoClockStatusIv.setEnabled(false);
            tomatoClockMoreIv.setEnabled(false);
        }
    }

    /**
     * update tomato clock
     *
     * @param baseServiceTypeEntity tomato clock entity
     */
    public final void updateTomatoClock(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof TomatoClockEntity) {
            // The first tomato clock entity for a device also brings up the one-time guide dialog.
            checkNimovaLampGuide();
            tomatoClockEntity = (TomatoClockEntity) baseServiceTypeEntity;
            tomatoClockRl.setVisibility(View.VISIBLE);
            tomatoNumber = tomatoClockEntity.getNumber();
            // When enabled the icon offers "stop" and the text follows the work or rest status;
            // when disabled the icon offers "start" and a general description is shown.
            if (tomatoClockEntity.getEnable() == 1) {
                tomatoClockStatusIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.lamp_stop_tomato_clock));
                tomatoClockRl.setSelected(true);
                if (tomatoClockEntity.getStatus() == STATUS_WORK) {
                    tomatoClockDescriptionTv.setText(getString(R.string.lamp_tomato_clock_working));
                } else if (tomatoClockEntity.getStatus() == STATUS_REST) {
                    tomatoClockDescriptionTv.setText(getString(R.string.lamp_tomato_clock_resting));
                } else {
                    LogUtil4.warnWithFile(true, TAG, "TomatoClockEntity Status:", tomatoClockEntity.getStatus());
                }
            } else {
                tomatoClockStatusIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.lamp_start_tomato_clock));
                tomatoClockRl.setSelected(false);
                tomatoClockDescriptionTv.setText(getString(R.string.lamp_tomato_clock_description));
            }
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still passed to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        int viewId = view.getId();
        if (switchTv.getId() == viewId) {
            // The command asks for the opposite of the current switch selection: a selected (on)
            // switch sends 0, an unselected one sends 1.
            map.put("on", switchTv.isSelected() ? 0 : 1);
            reportCommand("switch", map);
        } else if (readAndWriteTv.getId() == viewId) {
            // Each mode view sends its own number, matching the cases applyLightMode uses to
            // highlight the mode when the device answers.
            map.put("mode", 2);
            reportCommand("lightMode", map);
        } else if (screenReadingTv.getId() == viewId) {
            map.put("mode", 3);
            reportCommand("lightMode", map);
        } else if (nightLightTv.getId() == viewId) {
            map.put("mode", 4);
            reportCommand("lightMode", map);
        } else if (mostLoveTv.getId() == viewId) {
            map.put("mode", 1);
            reportCommand("lightMode", map);
        } else if (timerRl.getId() == viewId) {
            stopPresenter();
        } else if (delayRl.getId() == viewId) {
            openDelayDialog();
        } else if (dailyMakeupSwitch.getId() == viewId) {
            map.put("mode", MODE_MAKEUP_MORNING);
            reportCommand("lightMode", map);
        } else if (dinnerMakeupSwitch.getId() == viewId) {
            map.put("mode", MODE_MAKEUP_AFTERNOON);
            reportCommand("lightMode", map);
        } else if (softLightSelfieSwitch.getId() == viewId) {
            map.put("mode", MODE_SOFT_SELFIE);
            reportCommand("lightMode", map);
        } else if (tomatoClockMoreIv.getId() == viewId) {
            openTomatoClockDialog();
        } else if (tomatoClockStatusIv.getId() == viewId) {
            toggleTomatoClock(map);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * open tomato clock dialog
     */
    public final void openTomatoClockDialog() {
        // A dialog that is still showing is left in place instead of being stacked with a second
        // one.
        if (tomatoClockDialog != null && tomatoClockDialog.getDialog() != null) {
            return;
        }
        tomatoClockDialog = new TomatoClockDialog();
        tomatoClockDialog.setButtonTextColor(AppGlobals.getColor(R.color.emui_functional_blue));
        tomatoClockDialog.setTitle(getString(R.string.lamp_tomato_clock));
        tomatoClockDialog.setCount(tomatoNumber);
        tomatoClockDialog.setOkBtnClickListenerr(new TomatoClockDialog.OnOkClickListener() {
            @Override
            public void onConfirm(int count) {
                // The chosen count only updates tomatoNumber; it reaches the device the next time
                // the tomato clock is toggled.
                tomatoNumber = count;
            }
        });
        tomatoClockDialog.show(getSupportFragmentManager(), "TomatoClockDialog");
    }

    /**
     * open or close tomato clock
     *
     * @param map report parameter
     */
    public final void toggleTomatoClock(Map<String, Object> map) {
        // Without a tomato clock entity from the device there is no current enable state to flip,
        // so nothing is sent.
        if (tomatoClockEntity == null) {
            return;
        }
        // Flips the enable flag and always sends the count along, raised to at least 1, for
        // example a stored count of 0 is sent as 1.
        map.put("enable", tomatoClockEntity.getEnable() == 1 ? 0 : 1);
        if (tomatoNumber < 1) {
            tomatoNumber = 1;
        }
        map.put("num", tomatoNumber);
        reportCommand("tomatoClk", map);
    }

    /**
     * Requests the "switch" scalar data with character "on" from the cloud; the result comes back
     * through onScalarDataResult.
     */
    public final void queryScalarData() {
        if (mDeviceInfo == null) {
            return;
        }
        GetDeviceScalarDataEntity entity = new GetDeviceScalarDataEntity();
        entity.setServiceId("switch");
        entity.setCharacter(VALUE_LIGHT_SWITCH_ON);
        // Counted before the request is sent, so the first failure sees requestCount 1 and
        // schedules a retry, while the retry's failure sees 2 and stops.
        requestCount++;
        DeviceController.getInstance().getDeviceScalarData(mDeviceInfo.getDeviceId(), entity,
                (error, objectType, statisticsData) -> NimovaLampActivity.this.onScalarDataResult(error, objectType,
                        statisticsData));
    }

    public final void onScalarDataResult(int error, String objectType, Object statisticsData) {
        // Error -1 schedules one delayed retry; error 0 with data parses the result; any other
        // outcome leaves the icon as it is.
        if (error == -1 && requestCount <= 1) {
            delayHandler = new DelayHandler(this);
            delayHandler.sendEmptyMessageDelayed(MSG_DELAY, DELAY_TIME);
        } else if (error == 0 && statisticsData != null) {
            // The response is parsed from its string form; a parse that yields null leaves the
            // icon unchanged.
            scalarDataEntity = JsonUtil3.getInstance().parseObject(statisticsData.toString(), ScalarDataEntity.class);
            if (scalarDataEntity == null) {
                return;
            }
            // Registration time of at least DAYS_OF_DEVICE_USE calendar days ago shows the
            // usage-data icon; otherwise it is hidden.
            if (isFirstUsingOverSevenDays(scalarDataEntity.getRegTime())) {
                firstUsingIcon.setVisibility(View.VISIBLE);
                firstUsingIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.lamp_data));
            } else {
                firstUsingIcon.setVisibility(View.GONE);
            }
        }
    }

    public final void setupClickListeners() {
        switchTv.setOnClickListener(this);
        readAndWriteTv.setOnClickListener(this);
        screenReadingTv.setOnClickListener(this);
        nightLightTv.setOnClickListener(this);
        mostLoveTv.setOnClickListener(this);
        timerRl.setOnClickListener(this);
        delayRl.setOnClickListener(this);
        dailyMakeupSwitch.setOnClickListener(this);
        dinnerMakeupSwitch.setOnClickListener(this);
        softLightSelfieSwitch.setOnClickListener(this);
        firstUsingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                // Without loaded scalar data the data page is started with no extras.
                if (scalarDataEntity != null) {
                    intent.putExtra("firstUsingTime", scalarDataEntity.getRegTime());
                    intent.putExtra("totalTime", scalarDataEntity.getTotal());
                    intent.putExtra("devId", mDeviceInfo.getDeviceId());
                }
                intent.setClassName(getPackageName(), LampDataActivity.class.getName());
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        brightnessProgress.setProgressCommand(new VoiceProgress.ProgressCommand() {
            @Override
            public void onProgressChanged(int position) {
                // Every slider change is reported right away, so dragging sends one brightness
                // command per reported position.
                setBrightness(position);
            }
        });
        sunlightProgress.setProgressCommand(new VoiceProgress.ProgressCommand() {
            @Override
            public void onProgressChanged(int progress) {
                // Converts a slider position back to kelvin with integer division, for example 50
                // gives 50 * 2200 / 100 + 2800 = 3900 K, and 33 gives 72600 / 100 + 2800 = 3526 K;
                // the same value is computed again for the command.
                sunlightValueTv.setText(new StringBuilder(5).append(progress * COLOR_TEMP_DIFFERENCE / PROGRESS_MAX + COLOR_TEMPERATURE_MIN).append("k"));
                HashMap<String, Object> map = new HashMap<>(1);
                int colorTemperature = progress * COLOR_TEMP_DIFFERENCE / PROGRESS_MAX + COLOR_TEMPERATURE_MIN;
                map.put("colorTemperature", colorTemperature);
                reportCommand("cct", map);
            }
        });
        tomatoClockMoreIv.setOnClickListener(this);
        tomatoClockStatusIv.setOnClickListener(this);
        setupScrollListener();
    }

    public final void initDecorView() {
        View decorView = getWindow().getDecorView();
        // The decor view is kept only when it is a ViewGroup; otherwise decorViewGroup stays null
        // and scrolling never changes the title.
        if (decorView instanceof ViewGroup) {
            decorViewGroup = (ViewGroup) decorView;
        }
        statusBarColor = ContextCompat.getColor(this, R.color.air_cleaner_gray);
    }

    public final void updateTitleBarByScroll(int y) {
        if (decorViewGroup == null) {
            return;
        }
        // Past the threshold the header background is shifted down by the excess to stay under the
        // title, for example threshold 300 and scroll 350 give a shift of 50 pixels.
        if (scrollThreshold < y) {
            setTitleBgColor(statusBarColor);
            switchStatusBackground.setTranslationY(y - scrollThreshold);
            // The status bar strip is created and added to the decor view once, then only shown or
            // hidden on later scrolls.
            if (statusBarView == null) {
                statusBarView = new View(this);
                int height = ScreenUtils.getStatusBarHeight();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(params);
                statusBarView.setBackgroundColor(statusBarColor);
                decorViewGroup.addView(statusBarView);
            } else {
                statusBarView.setVisibility(View.VISIBLE);
            }
        } else {
            // Back within the threshold the header returns to its place and the title becomes
            // transparent again.
            switchStatusBackground.setTranslationY(0f);
            setTitleBgColor(Color.TRANSPARENT);
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE);
            }
        }
    }

    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int x, int y, int ox, int oy) {
                updateTitleBarByScroll(y);
            }
        });
    }

    public final boolean isFirstUsingOverSevenDays(String firstTime) {
        return getTotalDays(firstTime) >= DAYS_OF_DEVICE_USE;
    }

    /**
     * Counts the calendar days from registration to today with both ends included; the
     * registration time is read as a millisecond timestamp in text form, and unparsable text gives
     * 0.
     */
    public final int getTotalDays(String regTime) {
        float getRegTime;
        try {
            getRegTime = Float.parseFloat(regTime);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "getTotalDate NumberFormatException");
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        long time = TypeConverter.floatToLong(getRegTime);
        calendar.setTimeInMillis(time);
        Calendar calendarForDate = Calendar.getInstance();
        Date date1 = calendar.getTime();
        long timeStamp1 = date1.getTime();
        Date date2 = calendarForDate.getTime();
        long timeStamp2 = date2.getTime();
        // Whole 24-hour periods elapsed, rounded down.
        int totalDays = (int) ((timeStamp2 - timeStamp1) / (1000 * 60 * 60 * 24));
        // Steps today back by the elapsed days plus one; if that lands on the registration day of
        // month, the elapsed hours crossed one more midnight. For example, from day 9 at 23:00 to
        // day 20 at 01:00 gives 10 whole days, today minus 11 days is day 9, so the count becomes
        // 11 and 12 is returned, while from day 10 at 10:00 to day 20 at 12:00 returns 11.
        calendarForDate.add(Calendar.DATE, -totalDays);
        calendarForDate.add(Calendar.DATE, -1);
        if (calendar.get(Calendar.DATE) == calendarForDate.get(Calendar.DATE)) {
            totalDays++;
        }
        return totalDays + 1;
    }

    /**
     * Measures the title bar and the switch background once the decor view has been laid out.
     */
    public final void postLayoutMeasure() {
        // Posting to the decor view defers measuring until the views have positions and heights.
        getWindow()
                .getDecorView()
                .post(() -> NimovaLampActivity.this.measureTitleBottom());
    }

    public final void measureTitleBottom() {
        int[] titlePoint = new int[2];
        mTitleView.getLocationInWindow(titlePoint);
        int[] bgPoint = new int[2];
        switchStatusBackground.getLocationInWindow(bgPoint);
        // The threshold is the distance between the title's bottom edge and the header
        // background's top edge, so the title turns colored when the background would slide under
        // it.
        titleBottom = titlePoint[1] + mTitleView.getHeight();
        scrollThreshold = bgPoint[1] - titleBottom;
    }

    public final void refreshLightMode() {
        if (lightModeEntity != null) {
            applyLightMode(lightModeEntity);
        }
    }

    public final void adjustBottomPadding() {
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(this);
        // Bottom padding is replaced by the navigation bar height only when a navigation bar
        // exists and reports a non-zero height.
        if (navigationBarHeight == 0 || !ScreenUtils.hasNavigationBar(this)) {
            return;
        }
        pageLl.setPadding(pageLl.getPaddingLeft(), pageLl.getPaddingTop(), pageLl.getPaddingRight(), navigationBarHeight);
    }

    @Override
    public boolean isCustomGuideEnabled() {
        return true;
    }

    public final void checkNimovaLampGuide() {
        // The guide is keyed by device, so a missing id means no guide and no stored flag.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceId() == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceInfo is something wrong");
            return;
        }
        // The stored key is a masked form of the device id, under the fixed name
        // "isNimovaLampAlreadyInKey".
        String key = SecurityUtils2.maskValue(mDeviceInfo.getDeviceId());
        DeviceDataManager dataManager = new DeviceDataManager();
        DeviceDataTable deviceDataTable = dataManager.get(key,
                "isNimovaLampAlreadyInKey");
        // The flag is stored as "true" right when the guide is first shown, so the guide appears
        // once per device whether or not it is dismissed.
        if (deviceDataTable == null || !TextUtils.equals(deviceDataTable.getValue(), "true")) {
            showFirstGuideDialog();
            deviceDataTable = new DeviceDataTable(key,
                    "isNimovaLampAlreadyInKey", "true");
            dataManager.insert(deviceDataTable);
        }
    }

    public final void showFirstGuideDialog() {
        if (firstGuideDialog == null) {
            firstGuideDialog = new Dialog(this);
            firstGuideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题
            View view = View.inflate(this, R.layout.layout_first_guide_for_tomato, null);
            TextView tomatoDialogIKnowTv = view.findViewById(R.id.tomato_dialog_i_known_tv);
            tomatoDialogIKnowTv.setTextColor(AppGlobals.getColor(R.color.emui_functional_blue));
            tomatoDialogIKnowTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    firstGuideDialog.dismiss();
                    firstGuideDialog = null;
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            firstGuideDialog.setContentView(view);
            // The guide is laid out as a full-width sheet anchored to the bottom of the screen
            // with a slide animation.
            WindowManager.LayoutParams params = firstGuideDialog.getWindow().getAttributes();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 高度
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.DialogBottomAnim; // 添加动画
            params.horizontalMargin = LayoutSizeUtil.dpToPxFor(this, 4.0F);
            firstGuideDialog.getWindow().setAttributes(params);
            // Touching outside does not close the guide; it closes only through its button or when
            // the screen is destroyed.
            firstGuideDialog.setCanceledOnTouchOutside(false);
            // A dialog is not shown on a finishing screen; the built dialog is still kept in
            // firstGuideDialog.
            if (!isFinishing()) {
                firstGuideDialog.show();
            }
        }
    }
}
