/*
 * Drives a smart socket control screen: it shows the on/off state, power and consumption readings,
 * a timer range and a live delay countdown, and turns switch taps into property reports. Device
 * pushes arrive through updateServiceEntity. Query replies arrive through
 * QueryConsumptionCallback, which posts a ConsumptionPowerUpdater to the UI thread. Settings pages
 * return through onActivityResult. mIsFlagEnabled holds the switch state on screen, entity caches
 * the last readings, and delayMode with the single countDownTimer tracks a pending delayed open
 * (1) or close (2). The views built by initView have to exist before init's state refresh, because
 * refreshState writes to them.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.BasePresenter3;
import cafebabe.DateTimeFormatter2;
import cafebabe.DensityUtils;
import cafebabe.DeviceTimerHelper;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlButtonNew;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Socket Device class.
 */
public class DeviceSocketActivity extends BaseDeviceActivity implements View.OnClickListener
{
    /**
     * Log tag, also used by the static nested callback classes.
     */
    public static final String TAG = "DeviceSocketActivity";

    /**
     * Latest reported socket properties.
     */
    public CharacteristicsEntity entity;

    /**
     * socketStateImageView
     */
    public ImageView stateImage;

    /**
     * socketTopView
     */
    public CustomViewGroup topContainer;

    /**
     * socketBottomView
     */
    public CustomViewGroup bottomContainer;

    /**
     * socketScreenLayout
     */
    public View stateBackground;

    /**
     * socketStateTextView
     */
    public TextView stateText;

    /**
     * consumptionButton
     */
    public DeviceControlButtonNew<CharSequence> consumptionButton;

    /**
     * socketPowerButton
     */
    public DeviceControlButtonNew<CharSequence> powerButton;

    /**
     * socketSwitchButton
     */
    public DeviceControlButton switchButton;

    /**
     * socketOpenTimerButton
     */
    public DeviceControlButton timerButton;

    /**
     * socketOpenDelayButton
     */
    public DeviceControlButton delayButton;

    /**
     * The one running delay countdown. Each scheduling path cancels the previous timer before
     * replacing it, and onDestroy cancels it so no tick runs after teardown.
     */
    public DelayCountdownTimer countDownTimer;

    /**
     * 0 when no delay countdown is shown, 1 while a delayed open counts down (set by
     * scheduleOpenDelay), 2 while a delayed close counts down (set by scheduleCloseDelay). Switch
     * changes and onFinish reset it to 0.
     */
    public int delayMode;

    /**
     * Set to 0 when the user turns the socket on and 1 when turning it off.
     */
    public int clickAction;

    // presenter
    public ResultCallback14 queryCallback;

    /**
     * Inflated lazily by whichever of initContentView or initView runs first, so both return and
     * use the same view tree.
     */
    public View contentView;

    @Override
    public void init()
    {
        // Creates the query callback first, then sets the initial on/off display.
        initData();
        refreshState();
    }

    @Override
    public View initContentView()
    {
        if (null == contentView) {
            // Inflated with the application context and a null parent, so the root view gets no
            // layout params from a parent.
            contentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(
                    R.layout.activity_hw_other_devices_electrical_socket, null);
        }
        return contentView;
    }

    @Override
    public void initView()
    {
        if (null == contentView) {
            contentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(
                    R.layout.activity_hw_other_devices_electrical_socket, null);
        }
        // 获取元素
        stateImage = contentView.findViewById(R.id.hw_otherdevice_socket_open_state);
        bottomContainer = contentView.findViewById(R.id.device_control_old_socket_bottom_container);
        topContainer = contentView.findViewById(R.id.device_control_old_socket_top_container);

        // Draws white dividers at 20% opacity between the consumption and power tiles that
        // initButtons adds to this container.
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(Color.WHITE);
        topContainer.setBoundaryLineAlpha(0.2f);
        stateText = contentView.findViewById(R.id.device_control_socket_old_state);
        stateBackground = contentView.findViewById(R.id.device_control_socket_old_bg);

        // initButtons needs the containers and stateImage found above, since it adds views to the
        // containers and registers the click listener on the state image.
        initButtons();

        setTitleStyle(2);
        setTitleBgColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));

        setStatusBar(ContextCompat.getColor(this, R.color.curtain_push_title_background), false);
    }

    @Override
    public void releaseResources()
    {
        // Drops the query callback, so later loadData calls in this class pass null.
        queryCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent carry no extras to apply, so they are ignored.
        if (data == null)
        {
            return;
        }

        SafeIntent intent = new SafeIntent(data);

        // Dispatches on the result code the settings page sets, not on the request code: 3 carries
        // a timer result and 10 a delay result. Any other code is only logged.
        if (resultCode == 3)
        {
            handleTimerResult(intent);
        }
        else if (resultCode == 10)
        {
            handleDelayResult(intent);
        }
        else
        {
            LogUtil.warn(true, TAG, "onActivityResult requestCode = ", requestCode);
        }
    }

    /**
     * Handles clicks on the switch, timer and delay buttons.
     *
     * @param view view
     */
    @Override
    @HAInstrumented
    public void onClick(View view)
    {
        // Tapping either the switch button or the state image toggles the socket; mIsFlagEnabled
        // holds the state shown before the tap.
        if (view == switchButton || view == stateImage) {
            if (mIsFlagEnabled) {
                // The off display is shown at once, before the device confirms the change.
                showOffState();
                mIsFlagEnabled = false;

                // In experience mode only the display changes and nothing is reported; the click
                // is still instrumented once before returning.
                if (mIsExperienceMode) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }

                clickAction = 1;
                // The switch stays disabled until onEntityChanged re-enables it, which blocks
                // repeated toggles while the change is pending.
                setSwitchEnabled(false);

                pausePresenter();
                // A pending delayed close (mode 2) no longer applies once the socket is switched
                // off, so its countdown is ended. Otherwise the last saved delay is re-evaluated,
                // and with the switch now off only its open part can start a countdown.
                if (delayMode == 2) {
                    delayMode = 0;
                    setDetectionType(11);
                } else {
                    applyLastDelay();
                }

                // Sends the single property on = 0 through reportPropertyChange.
                reportSwitchState(0);
            } else {
                showOnState();
                mIsFlagEnabled = true;
                if (mIsExperienceMode) {
                    // Shows the on state with both readings at 0.00 for the demo display.
                    applyDefaultOn();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                clickAction = 0;
                setSwitchEnabled(false);

                // Marks the cached entity as on so applyEntity takes its on branch. When entity is
                // still null, applyEntity falls back to resetToDefault, which shows placeholder
                // readings.
                if (entity != null) {
                    entity.setOn(1);
                }
                loadData(queryCallback);
                applyEntity(entity);

                // Mirror of the off branch: a pending delayed open (mode 1) is ended. Otherwise
                // the saved delay is re-evaluated, and only its close part can start a countdown
                // now that the switch is on.
                if (delayMode == 1) {
                    delayMode = 0;
                    setDetectionType(11);
                } else {
                    applyLastDelay();
                }

                reportSwitchState(1);
            }
        } else if (view == timerButton) {
            stopPresenter();
        } else if (view == delayButton) {
            openDelayDialog();
        } else {
            LogUtil.warn(true, TAG, "onClick other view");
        }
        // Reached by every path that did not return early, so each click is instrumented exactly
        // once.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy()
    {
        // Cancels the countdown before the base teardown so onTick no longer writes a tip after
        // the screen is gone.
        pausePresenter();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onEntityChanged()
    {
        // Re-enables the switch that onClick disabled, once a new entity state arrives.
        setSwitchEnabled(true);
    }

    @Override
    public NewCustomTitle createTitle()
    {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Handles the result returned from the timer setting page.
     *
     * @param intent intent
     */
    public final void handleTimerResult(SafeIntent intent)
    {
        // 表示是否修改了timer
        if (intent.getBooleanExtra("device_modify_timer_flag", true)) {
            // A missing modify flag counts as modified. An hour of -1, which is also the default
            // when the extra is absent, calls setDetectionType(10) instead of drawing a range.
            // Otherwise the returned entity, when it is a CharacteristicsEntity, replaces
            // mCharacteristics before applyTimer reads it.
            int hour = intent.getIntExtra("result_socket_timing_open_hour", -1);
            Serializable timerInfo = intent.getSerializableExtra("transfer_device_timer_info");
            if (timerInfo instanceof CharacteristicsEntity)
            {
                mCharacteristics = (CharacteristicsEntity) timerInfo;
            }
            if (hour == -1) {
                setDetectionType(10);
            }
            else {
                applyTimer();
            }
        }
    }

    /**
     * Handles the result returned from the delay setting page.
     *
     * @param intent intent
     */
    public final void handleDelayResult(SafeIntent intent)
    {
        // 表示是否修改或关闭了延时
        if (intent.getBooleanExtra("device_modify_delay_flag", true)) {
            // A missing modify flag counts as modified. The returned entity, when it is a
            // CharacteristicsEntity, becomes mOldCharacteristics, which is the source
            // applyLastDelay reads.
            Serializable delayInfo = intent.getSerializableExtra("transfer_device_delay_info");
            if (delayInfo instanceof CharacteristicsEntity)
            {
                mOldCharacteristics = (CharacteristicsEntity) delayInfo;
            }
            // When a delay is in effect, the result applies only if the switch state at setting
            // time still matches the current one. Otherwise the result is dropped without touching
            // the countdown.
            if (intent.getBooleanExtra("transfer_delay_state_result_flag", false)) {
                if (intent.getBooleanExtra("transfer_device_state_when_setting", false) != mIsFlagEnabled) {
                    return;
                }

                // The old countdown is cancelled before applyLastDelay may start a new one from
                // the saved delay.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                applyLastDelay();
            } else {
                // Without an active delay the mode is set to 1, type 11 (the type the countdown
                // tip uses) is passed to setDetectionType, and the countdown is stopped.
                delayMode = 1;
                setDetectionType(11);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    /**
     * Set the switch button to be grayed or default.
     *
     * @param enabled is enabled
     */
    private void setSwitchEnabled(boolean enabled)
    {
        switchButton.setEnabled(enabled);
    }

    /**
     * Set the socket to the disabled state.
     */
    public final void showOffState()
    {
        // The button offers the opposite action, so it reads Open while the socket is off.
        switchButton.setTitle(R.string.device_control_open);
        // A selected state on the image and background marks the off look.
        stateImage.setSelected(true);
        // Dims the power and consumption readings to 40% while off.
        topContainer.setAlpha(0.4f);

        stateBackground.setSelected(true);
        setTitleBgColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
        stateText.setText(R.string.device_power_state_off);
        setStatusText(false);
    }

    /**
     * Set the socket to the open state.
     */
    public final void showOnState()
    {
        switchButton.setTitle(R.string.device_control_close);
        switchButton.setSelected(false);
        stateImage.setSelected(false);
        topContainer.setAlpha(1.0f);
        stateBackground.setSelected(false);
        setTitleBgColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
        stateText.setText(R.string.device_power_state_on);
        setStatusText(true);
    }

    /**
     * Set the ConsumptionButton for the socket to be displayed on the page.
     *
     * @param consumption consumption Values reported by the socket that have not been converted.
     */
    public final void setConsumptionDisplay(Integer consumption)
    {
        String unit = getString(R.string.hw_other_devices_pinboard_consumption_unit);
        String consumptionStr;
        if (consumption == null) {
            consumptionStr = getString(R.string.defaultvalue);
        } else {
            // The raw value is in hundredths, so 1234 becomes "12.34". A null value shows the
            // default placeholder. Locale.ENGLISH keeps the dot as the decimal separator.
            consumptionStr = String.format(Locale.ENGLISH, "%.2f", consumption / 100f);
        }

        // The unit is appended and only its characters get a 13sp span. With "12.34" and a
        // 3-character unit the span covers indices 5 to 8, and the number keeps the button's own
        // size.
        StringBuilder builder = new StringBuilder(10);
        builder.append(consumptionStr).append(unit);
        SpannableString spannableStr = new SpannableString(builder);
        int spSize = DensityUtils.spToPx(AppContextHolder.getAppContext(), 13f);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(spSize);
        spannableStr.setSpan(sizeSpan, builder.length() - unit.length(), builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        consumptionButton.setValue(spannableStr);
    }

    /**
     * Set the PowerButton for the socket to be displayed on the page.
     *
     * @param powerTmp power Increases the value reported by the socket that has not been converted.
     */
    public final void setPowerDisplay(Integer powerTmp)
    {
        int power;
        String powerStr;
        if (powerTmp == null)
        {
            powerStr = getString(R.string.defaultvalue);
        } else {
            // Clamps to 0..65535 before scaling: -5 shows "0.00", 70000 shows "655.35" and 1500
            // shows "15.00".
            if (powerTmp < 0) {
                powerTmp = 0;
            } else if (powerTmp > 65535) {
                powerTmp = 65535;
            } else {
                LogUtil.warn(true, TAG, "setPowerShow");
            }
            power = powerTmp;
            powerStr = String.format(Locale.ENGLISH, "%.2f", power / 100f);
        }

        // Same layout as the consumption text: number first, then the unit at 13sp.
        StringBuilder builder = new StringBuilder(10);
        String unit = getString(R.string.hw_other_devices_pinboard_power_unit);
        builder.append(powerStr).append(unit);
        SpannableString spannableStr = new SpannableString(builder);
        int spSize = DensityUtils.spToPx(AppContextHolder.getAppContext(), 13f);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(spSize);
        spannableStr.setSpan(sizeSpan, builder.length() - unit.length(), builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        powerButton.setValue(spannableStr);
    }

    /**
     * Data initialization.
     */
    private void initData()
    {
        // Without device info no callback is created and queryCallback stays null.
        if (mDeviceInfo != null) {
            queryCallback = new QueryConsumptionCallback(this);
        }
    }

    /**
     * The default state.
     */
    private void resetToDefault()
    {
        // Fallback when no entity is known: the on display, placeholders for both readings, and a
        // data request outside experience mode.
        showOnState();

        mIsFlagEnabled = true;
        setPowerDisplay(null);
        setConsumptionDisplay(null);

        if (!mIsExperienceMode) {
            loadData(queryCallback);
        }
    }


    /**
     * Drives the whole display from one entity. Null falls back to resetToDefault. An on value of
     * 0 shows off and calls pausePresenter. Any other on value shows on with the entity's power
     * and consumption and calls loadData. Experience mode skips both presenter calls.
     */
    private void applyEntity(CharacteristicsEntity entity)
    {
        if (entity == null) {
            LogUtil.warn(true, TAG, "socket properties, entity = NULL");
            resetToDefault();
        } else {
            if (entity.getOn() == 0) {
                mIsFlagEnabled = false;
                showOffState();
                if (!mIsExperienceMode) {
                    pausePresenter();
                }
            } else {
                mIsFlagEnabled = true;
                showOnState();
                setPowerDisplay(entity.getPower());
                setConsumptionDisplay(entity.getConsumption());
                if (!mIsExperienceMode) {
                    loadData(queryCallback);
                }
            }
        }
    }

    /**
     * Timing on and off of the socket.
     */
    public void applyTimer()
    {
        // Uses the newest timer, the last list element. A null mCharacteristics returns with no
        // change.
        if (mCharacteristics == null) {
            return;
        }
        List<DeviceTimeDelayValueEntity> list = mCharacteristics.getTimer();
        // An empty or null list, or a null last entry, passes type 10 to setDetectionType. A null
        // or zero week returns and leaves the tip as it is.
        if (list == null || list.size() - 1 < 0) {
            setDetectionType(10);
            return;
        }
        DeviceTimeDelayValueEntity valueEntity = list.get(list.size() - 1);
        if (valueEntity == null) {
            setDetectionType(10);
            return;
        }
        if (valueEntity.getWeek() == null || valueEntity.getWeek() == 0) {
            return;
        }
        String startTime = valueEntity.getStart();
        String endTime = valueEntity.getEnd();
        // Each parse should yield {hour, minute}; only two-element arrays are drawn, and any other
        // length passes type 10 to setDetectionType.
        int[] startTimeTmep = DateTimeFormatter2.parseHourMinuteToLocal(startTime);
        int[] endTimeTmep = DateTimeFormatter2.parseHourMinuteToLocal(endTime);
        // A timer whose enable flag is not 1 leaves the display unchanged. This is checked before
        // the parsed arrays are used.
        if (valueEntity.getEnable() == null || valueEntity.getEnable() != 1) {
            return;
        } else if (startTimeTmep.length == 2 && endTimeTmep.length == 2) {
            showTimerRange(startTimeTmep[0], startTimeTmep[1], endTimeTmep[0], endTimeTmep[1]);
        } else {
            setDetectionType(10);
        }
    }

    /**
     * Re-evaluates the newest saved delay in mOldCharacteristics against the current switch state.
     * Both its start and end are passed on, but scheduleOpenDelay acts only while off and
     * scheduleCloseDelay only while on, so at most one of them starts a countdown. With no saved
     * entity nothing happens.
     */
    public void applyLastDelay()
    {
        CharacteristicsEntity characteristics = mOldCharacteristics;
        if (characteristics != null)
        {
            List<DeviceTimeDelayValueEntity> delayList = characteristics.getDelay();
            // An empty list, or a null last entry, passes the countdown type 11 to
            // setDetectionType.
            if (delayList == null || delayList.size() - 1 < 0) {   // 总共没有延时
                setDetectionType(11);
                return;
            }
            DeviceTimeDelayValueEntity valueEntity = delayList.get(delayList.size() - 1);
            if (valueEntity != null) {
                scheduleOpenDelay(valueEntity.getStart());
                scheduleCloseDelay(valueEntity.getEnd());
            } else {
                setDetectionType(11);
            }
        }
    }

    /**
     * Starts a countdown to the delayed open time. A target 90000 ms ahead starts a timer ticking
     * each second, first showing about 00:01:30. A target that is not in the future stops any
     * countdown and passes 11 to setDetectionType. An empty string or a null Calendar does
     * nothing.
     */
    public final void scheduleOpenDelay(String openDelay)
    {
        if (TextUtils.isEmpty(openDelay)) {
            return;
        }

        LogUtil.warn(true, TAG, "delay to open = ", openDelay);

        Calendar calendar = parseCalendar(openDelay);
        // Acts only while the switch is off; when it is on, the call has no effect.
        if (calendar != null && !mIsFlagEnabled)
        {
            long timeInMillis = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

            LogUtil.warn(true, TAG, "set delay to open display = ", timeInMillis);

            if (timeInMillis > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // Mode 1 plus deviceOn false makes the countdown text use the delayed-open string.
                delayMode = 1;
                countDownTimer = new DelayCountdownTimer(timeInMillis);
                countDownTimer.setDeviceState(false);
                countDownTimer.start();
            } else {
                setDetectionType(11);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    /**
     * Counterpart of scheduleOpenDelay for the delayed close. It acts only while the switch is on,
     * records mode 2 and marks the timer with deviceOn true, so the tip uses the delayed-close
     * string.
     */
    public final void scheduleCloseDelay(String closeDelay)
    {
        if (TextUtils.isEmpty(closeDelay)) {
            return;
        }

        Calendar calendar = parseCalendar(closeDelay);
        if (calendar != null && mIsFlagEnabled)
        {
            long timeInMillis = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

            LogUtil.warn(true, TAG, "set delay to close the display = ", timeInMillis);

            // A target not in the future ends any countdown instead of starting one.
            if (timeInMillis > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                delayMode = 2;
                countDownTimer = new DelayCountdownTimer(timeInMillis);
                countDownTimer.setDeviceState(true);
                countDownTimer.start();
            } else {
                setDetectionType(11);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    /**
     * Formats two-digit fields, so (7, 0, 19, 45) gives "07:00~19:45", and shows the result as
     * detection tip type 10.
     */
    public final void showTimerRange(int startHour, int startMin, int endHour, int endMin) {
        StringBuilder builder = new StringBuilder(10);
        builder.append(String.format(Locale.ENGLISH, "%02d", startHour)).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", startMin)).append("~")
                .append(String.format(Locale.ENGLISH, "%02d", endHour)).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", endMin));
        showDetectionTip(10, 1, R.drawable.icon_device_offline, builder.toString());
    }

    /**
     * A synthetic on-state with zero readings, so experience mode shows 0.00 values without a
     * device.
     */
    public final void applyDefaultOn() {
        CharacteristicsEntity entity = new CharacteristicsEntity();
        entity.setOn(1);
        entity.setPower(0);
        entity.setConsumption(0);
        applyEntity(entity);
    }

    /**
     * Puts the localized on or off text into the title status. An empty resource string leaves the
     * title status untouched.
     */
    public final void setStatusText(boolean statusRes) {

        StringBuilder builder = new StringBuilder(10);
        if (statusRes) {
            builder.append(getResources().getString(R.string.device_power_state_on));
        } else {
            builder.append(getResources().getString(R.string.device_power_state_off));
        }
        if (builder.length() > 0) {
            setTitleStatus(builder.toString());
        }
    }

    /**
     * Builds five controls. The two reading tiles go in the top container, and the switch, timer
     * and delay buttons go in the bottom one, in that order. The activity handles all clicks,
     * including those on the state image.
     */
    private void initButtons() {
        consumptionButton = new DeviceControlButtonNew<>(this);
        powerButton = new DeviceControlButtonNew<>(this);
        consumptionButton.setTitleColor(Color.WHITE);
        powerButton.setTitleColor(Color.WHITE);
        consumptionButton.setTitleAlpha(0.5f);
        powerButton.setTitleAlpha(0.5f);
        consumptionButton.setValueColor(Color.WHITE);
        powerButton.setValueColor(Color.WHITE);
        consumptionButton.setArrowVisible(false);
        powerButton.setArrowVisible(false);
        consumptionButton.setTitle(R.string.hw_other_devices_pinboard_consumption);
        powerButton.setTitle(R.string.hw_other_devices_pinboard_power);
        topContainer.addView(consumptionButton);
        topContainer.addView(powerButton);

        switchButton = new DeviceControlButton(this);
        switchButton.setType(DeviceControlButton.Type.NORMAL);
        // The initial title assumes the on display; showOnState and showOffState rewrite it.
        switchButton.setTitle(R.string.device_control_close);
        switchButton.setIcon(R.drawable.on_off_selecter);
        switchButton.setOnClickListener(this);

        timerButton = new DeviceControlButton(this);
        timerButton.setType(DeviceControlButton.Type.NORMAL);
        timerButton.setTitle(R.string.device_control_timer);
        timerButton.setIcon(R.drawable.icon_timing);
        timerButton.setOnClickListener(this);

        delayButton = new DeviceControlButton(this);
        delayButton.setType(DeviceControlButton.Type.NORMAL);
        delayButton.setTitle(R.string.device_delay_time);
        delayButton.setIcon(R.drawable.selector_timer_light);
        delayButton.setOnClickListener(this);

        stateImage.setOnClickListener(this);

        bottomContainer.addView(switchButton);
        bottomContainer.addView(timerButton);
        bottomContainer.addView(delayButton);
    }

    /**
     * Outside experience mode only an "online" status switches the display to on. Any other status
     * leaves the inflated layout's defaults and mIsFlagEnabled unchanged.
     */
    private void refreshState() {
        if (mIsExperienceMode) {
            applyDefaultOn();
        } else {
            if (TextUtils.equals(mDeviceOnlineStatus, "online")) {
                mIsFlagEnabled = true;
                showOnState();
            }
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Maps the device's service ids for current, timer and delay to fresh empty entity
        // objects; an unknown id gets null.
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), serviceId)) {
            return new CharacteristicsEntity();
        } else if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "timer"), serviceId)) {
            return new TimerEntity();
        } else if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "delay"), serviceId)) {
            return new DelayEntity();
        } else {
            return null;
        }
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Only the current-state service carrying a CharacteristicsEntity is applied; timer and
        // delay entities are ignored here.
        if (!TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), serviceId)
                || !(serviceEntity instanceof CharacteristicsEntity)) {
            return;
        }
        CharacteristicsEntity entity = (CharacteristicsEntity) serviceEntity;
        // The cache is created on first use so the update methods below can write into it.
        if (this.entity == null) {
            this.entity = new CharacteristicsEntity();
        }

        // Each field is applied only when present, power and consumption before the on state, so a
        // partial push changes only the fields it carries.
        updatePower(entity.getPower());
        updateConsumption(entity.getConsumption());
        updateOnState(entity.getOn());
    }

    public final void updatePower(Integer power) {
        if (power != null) {
            setPowerDisplay(power);
            // Updates the display first, then the cache.
            entity.setPower(power);
        }
    }

    public final void updateConsumption(Integer consumption) {
        if (consumption != null) {
            setConsumptionDisplay(consumption);
            entity.setConsumption(consumption);
        }
    }
    public final void updateOnState(Integer on) {
        if (on != null) {
            // The raw value is cached even when it is neither 0 nor 1.
            entity.setOn(on);
            if (on == 1)
            {
                mIsFlagEnabled = true;
                loadData(queryCallback);
                showOnState();
                // A device-confirmed on ends a pending delayed open (mode 1). Otherwise the saved
                // delay is re-evaluated for the new state.
                if (delayMode == 1) {
                    setDetectionType(11);
                    delayMode = 0;
                } else {
                    applyLastDelay();
                }
            } else if (on == 0)
            {
                mIsFlagEnabled = false;
                pausePresenter();
                showOffState();
                // A device-confirmed off ends a pending delayed close (mode 2). Otherwise the
                // saved delay is re-evaluated.
                if (delayMode == 2) {
                    setDetectionType(11);
                    delayMode = 0;
                } else {
                    applyLastDelay();
                }
            } else {
                LogUtil.warn(true, TAG, "other device status");
            }
        }
    }

    public final void reportSwitchState(int state) {
        // Builds the single-entry map on to state, with 1 for on and 0 for off, and hands it to
        // reportPropertyChange.
        Map<String, Object> valuesMap = new HashMap<>(1);
        valuesMap.put("on", state);
        reportPropertyChange(valuesMap);
    }
    // presenter
    public static class QueryConsumptionCallback extends BasePresenter3<DeviceSocketActivity> {

        /**
         * Static nested, so it holds no implicit reference to the activity. The activity is given
         * to the base class, and handleResult receives it as a parameter that may be null.
         */
        public QueryConsumptionCallback(DeviceSocketActivity deviceSocketActivity) {
            super(deviceSocketActivity);
        }

        @Override
        public void handleResult(DeviceSocketActivity deviceSocketActivity, int errorCode, String message, Object obj) {
            // A null activity ends handling with only a log.
            if (deviceSocketActivity == null) {
                LogUtil.warn(true, TAG, "QueryConsumptionDataCallback, deviceSocketActivity = null");
                return;
            }

            // Only error code 0 with a payload is applied; other codes are dropped silently. The
            // payload's string form is parsed as JSON into a fresh entity.
            if (errorCode == 0) {
                if (obj == null) {
                    LogUtil.warn(true, TAG, "obj == null");
                    return;
                }
                CharacteristicsEntity characteristicsEntity = new CharacteristicsEntity();
                characteristicsEntity.parseJsonData(obj.toString());
                int consumption = characteristicsEntity.getConsumption();
                int power = characteristicsEntity.getPower();
                LogUtil.warn(true, TAG, "query for socket special property, power ", characteristicsEntity.getPower(), " consumption ", characteristicsEntity.getConsumption());
                // The cache must exist before the runnable runs, since ConsumptionPowerUpdater
                // writes both readings into it.
                if (getEntity(deviceSocketActivity) == null) {
                    setEntity(deviceSocketActivity, new CharacteristicsEntity());
                }
                // The view updates are posted with runOnUiThread, and the runnable holds the
                // activity only softly.
                deviceSocketActivity.runOnUiThread(new ConsumptionPowerUpdater(deviceSocketActivity, consumption, power));
            }
        }
    }

    /**
     * These static accessors let the static nested classes reach the instance fields and display
     * methods.
     */
    public static CharacteristicsEntity getEntity(DeviceSocketActivity deviceSocketActivity) {
        return deviceSocketActivity.entity;
    }

    /**
     * Returns the entity just stored.
     */
    public static CharacteristicsEntity setEntity(DeviceSocketActivity deviceSocketActivity, CharacteristicsEntity entity) {
        deviceSocketActivity.entity = entity;
        return deviceSocketActivity.entity;
    }

    public static void setConsumptionText(DeviceSocketActivity deviceSocketActivity, Integer consumption)
    {
        deviceSocketActivity.setConsumptionDisplay(consumption);
    }

    public static void setPowerText(DeviceSocketActivity deviceSocketActivity, Integer power)
    {
        deviceSocketActivity.setPowerDisplay(power);
    }

    public static class ConsumptionPowerUpdater implements Runnable {

        /**
         * A soft reference, so the queued update does not keep the activity reachable; run does
         * nothing once it is cleared.
         */
        public SoftReference<DeviceSocketActivity> reference;

        public int consumption;

        public int power;

        public ConsumptionPowerUpdater(DeviceSocketActivity deviceSocketActivity, int consumption, int power) {
           reference = new SoftReference<>(deviceSocketActivity);
           this.consumption = consumption;
           this.power = power;
        }

        @Override
        public void run() {
            DeviceSocketActivity deviceSocketActivity = reference.get();
            // Writes each reading to the display, then into the cached entity.
            if (deviceSocketActivity != null) {
                setConsumptionText(deviceSocketActivity, consumption);
                getEntity(deviceSocketActivity).setConsumption(consumption);
                setPowerText(deviceSocketActivity, power);
                getEntity(deviceSocketActivity).setPower(power);
            }
        }
    }

    /**
     * Inner rather than static, so onFinish can reset the outer activity's delay mode and
     * detection tip.
     */
    public class DelayCountdownTimer extends CountDownTimer
    {
        /**
         * The switch state at scheduling time: false for a delayed open, true for a delayed close.
         */
        public boolean deviceOn;

        public DelayCountdownTimer(long millisInFuture) {
            // Ticks once per second.
            this(millisInFuture, 1000L);
        }

        public DelayCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setDeviceState(boolean on) {
            this.deviceOn = on;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long hourLeft;
            long minuteLeft;
            long secondLeft;
            // Splits the remaining time: 3725000 ms gives 3725 s, then 62 min 5 s, then 1 h 2 min,
            // shown as 01:02:05.
            long leftSec = millisUntilFinished / 1000L;
            minuteLeft = leftSec / 60L;
            secondLeft = leftSec % 60L;
            hourLeft = minuteLeft / 60L;
            minuteLeft = minuteLeft % 60L;
            // Inverted, so a socket that is off shows the delayed-open text.
            showCountdown(!deviceOn, hourLeft, minuteLeft, secondLeft);
        }

        @Override
        public void onFinish() {
            // Clears the delay mode and passes 11 to setDetectionType when the countdown ends.
            setDelayMode(DeviceSocketActivity.this, 0);
            setDetectionType(11);
        }
    }

    /**
     * Returns the value just stored.
     */
    public static int setDelayMode(DeviceSocketActivity deviceSocketActivity, int delayMode) {
        deviceSocketActivity.delayMode = delayMode;
        return deviceSocketActivity.delayMode;
    }
    /**
     * Show the countdown of the delay page
     *
     * @param stateOn the state of the socket
     * @param hour the hour of the delay on the page
     * @param minute the minute of the delay on the page
     * @param second the second of the delay on the page
     */
    public final void showCountdown(boolean stateOn, long hour, long minute, long second)
    {
        // Zero-pads each field with Locale.ENGLISH digits, so (1, 2, 5) gives "01:02:05". The
        // result is filled into the delayed-open or delayed-close format string and shown as tip
        // type 11.
        StringBuilder builder = new StringBuilder(10);
        builder.append(String.format(Locale.ENGLISH, "%02d", hour)).append(":").
                append(String.format(Locale.ENGLISH, "%02d", minute)).
                append(":").append(String.format(Locale.ENGLISH, "%02d", second));
        if (stateOn)
        {
            showDetectionTip(11, 1, R.drawable.icon_device_offline,
                    String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_delay_open), builder.toString()));
        }
        else
            {
            showDetectionTip(11, 1, R.drawable.icon_device_offline,
                    String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_delay_close), builder.toString()));
        }
    }
}
