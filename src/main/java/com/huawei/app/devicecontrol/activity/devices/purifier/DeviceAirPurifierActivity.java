/*
 * Runs an air purifier control screen: it builds a power button and two multi-choice buttons for
 * operation mode and wind speed, shows device readings (PM2.5, humidity, temperature, filter
 * alarm, air-quality level), and sends user choices through reportPropertyChange. The last known
 * device state lives in `characteristics`. Incoming service updates always write into it, while
 * `mIsFlagEnabled` decides whether the views are repainted at the same time. applyEntity repaints
 * everything when the device is on, and powerOff dims the display and disables the mode and speed
 * buttons. Experience mode feeds fixed demo data and sends no commands. initContentView must
 * inflate `contentView` before initView looks up views in it.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceTimerHelper;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.CirclePercentView;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Control page for an air purifier.
 */
public class DeviceAirPurifierActivity extends BaseDeviceActivity implements View.OnClickListener,
        DeviceControlButton.OnMultiClickListener {
    /**
     * Selectable wind speeds, paired by position with the airPurifier_wind titles and the four
     * icons in initButtons; 4 is absent, which is why updateWindSpeedButton ignores a speed of 4.
     */
    public static final Integer[] WIND_SPEED_LEVELS = new Integer[]{1, 2, 3, 5};

    /**
     * Operation mode values, paired by position with the airPurifier_mode titles and the hand and
     * auto icons; onItemSelected treats 2 as automatic.
     */
    public static final Integer[] OPERATION_MODES = new Integer[]{1, 2};

    public CustomViewGroup buttonContainer;
    public DeviceControlButton powerButton;
    public DeviceControlButton operationModeButton;
    public DeviceControlButton windSpeedButton;
    public TextView pm25View;
    public TextView temperatureView;
    public TextView humidityView;
    public TextView airQualityView;
    public TextView troubleInfoView;
    public LinearLayout ionLayout;
    public View pmInfoView;
    public CirclePercentView circlePercentView;
    /**
     * Starts as an empty entity so the update* methods can store fields before any full state has
     * arrived; applyEntity replaces it when given a non-null entity.
     */
    public CharacteristicsEntity characteristics = new CharacteristicsEntity();
    public View contentView;
    /**
     * Last mode and speed shown or chosen; onItemSelected reads operationMode to decide whether a
     * speed choice must also switch to manual.
     */
    public int operationMode;
    public int windSpeed;

    private void initButtons() {
        // Display on/off button power switch
        powerButton = new DeviceControlButton(this);
        powerButton.setType(DeviceControlButton.Type.NORMAL);
        powerButton.setTitle(R.string.device_control_close);
        powerButton.setIcon(R.drawable.on_off_selecter);
        powerButton.setOnClickListener(this);

        // Display operation modes
        operationModeButton = new DeviceControlButton(this);
        operationModeButton.setType(DeviceControlButton.Type.MULTI);

        // Titles, values and icons are matched by index, so entry 0 of the mode array belongs to
        // value 1 and the hand icon.
        List<String> operationModeTitles = Arrays.asList(getResources().getStringArray(R.array.airPurifier_mode));
        List<Object> operationModeValues = Arrays.asList((Object[]) OPERATION_MODES);
        Integer[] operationModeIcons = new Integer[]{R.drawable.emui_icon_hand_mode_selector, R.drawable.emui_icon_auto_mode_selector};
        List<Integer> operationModeImages = Arrays.asList(operationModeIcons);
        operationModeButton.setItems(operationModeTitles, operationModeValues, operationModeImages);

        operationModeButton.setOnMultiClickListener(this);

        // Display wind speed button
        windSpeedButton = new DeviceControlButton(this);
        windSpeedButton.setType(DeviceControlButton.Type.MULTI);

        List<String> windSpeedTitles = Arrays.asList(getResources().getStringArray(R.array.airPurifier_wind));
        List<Object> windSpeedValues = Arrays.asList((Object[]) WIND_SPEED_LEVELS);

        Integer[] windSpeedIcons = new Integer[]{R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector, R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_mute_mode_selector};
        List<Integer> windSpeedImages = Arrays.asList(windSpeedIcons);
        windSpeedButton.setItems(windSpeedTitles, windSpeedValues, windSpeedImages);

        windSpeedButton.setOnMultiClickListener(this);
        buttonContainer.addView(powerButton);
        buttonContainer.addView(operationModeButton);
        buttonContainer.addView(windSpeedButton);
    }

    /**
     * Stores the mode even while the purifier is off, so the next applyEntity on power-on shows
     * the latest value; the button itself is only refreshed while on.
     */
    private void updateOperationMode(int operationMode) {
        // Dynamic update operation modes
        if (mIsFlagEnabled) {
            updateOperationModeButton(operationMode);
        }

        characteristics.setOperationMode(operationMode);
    }

    private void updateWindSpeed(int currentWindSpeed) {
        if (mIsFlagEnabled) {
            updateWindSpeedButton(currentWindSpeed);
        }

        characteristics.setWindSpeed(currentWindSpeed);
    }

    /**
     * Leaves the power button enabled, because setControlsEnabled only touches the mode and speed
     * buttons, so the user can switch the device back on; the readings are dimmed to 20% opacity
     * rather than cleared.
     */
    private void powerOff() {
        mIsFlagEnabled = false;
        powerButton.setTitle(R.string.device_control_open);
        powerButton.setSelected(true);
        circlePercentView.setOffline();
        ionLayout.setAlpha(0.2f);
        // The PM 2.5, temperature, humidity
        pmInfoView.setAlpha(0.2f);
        // Circle
        circlePercentView.setCircleAlpha(0.2f);
        setControlsEnabled(false);
    }

    /**
     * Fixed demo state for experience mode; its wind speed of 4 makes updateWindSpeedButton return
     * early, so the speed button keeps whatever it showed before, and PM2.5 level 1 selects the
     * "better" text.
     */
    private void loadDemoData() {
        CharacteristicsEntity characteristics = new CharacteristicsEntity();
        characteristics.setOn(1);
        characteristics.setPm25Value(50);
        characteristics.setCurrentHumidity(20);
        characteristics.setCurrentTemperature(24);
        characteristics.setWindSpeed(4);
        characteristics.setOperationMode(2);
        characteristics.setPm25Level(1);
        applyEntity(characteristics);
    }

    /**
     * A null entity keeps the current state, and only when both are null is the placeholder state
     * shown. With on == 1 it restores full opacity, re-enables the controls and repaints every
     * reading; any other on value goes through powerOff.
     */
    private void applyEntity(CharacteristicsEntity entity) {
        if (entity == null && characteristics == null) {
            showDefaultState();
            return;
        }

        if (entity != null) {
            characteristics = entity;
        }

        if (characteristics.getOn() == 1) {
            ionLayout.setAlpha(1);
            pmInfoView.setAlpha(1);
            circlePercentView.setCircleAlpha(1);

            mIsFlagEnabled = true;
            setControlsEnabled(true);
            updatePm25Display(characteristics.getPm25Value());
            updateHumidity(characteristics.getCurrentHumidity());
            updateTemperature(characteristics.getCurrentTemperature());
            updateWindSpeedButton(characteristics.getWindSpeed());
            updateOperationModeButton(characteristics.getOperationMode());
            updateFilterAlarmText(characteristics.getFilterReplaceAlarm());
            updateAirQualityLevel(characteristics.getPm25Level());
        } else {
            mIsFlagEnabled = false;
            powerOff();
        }
    }

    /**
     * Values other than 0 and 1 leave the previous text in place.
     */
    public final void updateFilterAlarmText(int filterReplaceAlert) {
        if (filterReplaceAlert == 0) {
            // No
            troubleInfoView.setText(R.string.no);
        } else if (filterReplaceAlert == 1) {
            // Yes
            troubleInfoView.setText(R.string.yes);
        }
    }

    /**
     * The raw value is divided by ten with integer truncation, e.g. 245 shows "24" and -15 shows
     * "-1".
     */
    private void updateTemperature(int currentTemper) {
        int temperInt = (int) currentTemper / 10;
        temperatureView.setText(String.valueOf(temperInt));
    }

    /**
     * Clamps out-of-range readings, e.g. 120 shows "100" and -3 shows "0".
     */
    public final void updateHumidity(int currentHumidity) {
        // humidity: 0%-100%.
        int tempHumidity = currentHumidity;
        if (tempHumidity < 0) {
            tempHumidity = 0;
        } else if (tempHumidity > 100) {
            tempHumidity = 100;
        }

        humidityView.setText(String.valueOf(tempHumidity));
    }

    /**
     * Clamps to the two known modes before storing, e.g. 0 becomes 1 and 7 becomes 2, so the
     * button always gets a value it holds.
     */
    public final void updateOperationModeButton(int currentMode) {
        int tempMode = currentMode;
        if (tempMode < 1) {
            tempMode = 1;
        } else if (tempMode > 2) {
            tempMode = 2;
        }

        operationMode = tempMode;
        operationModeButton.setValue(tempMode);
    }

    /**
     * Below 1 becomes 1 and above 5 becomes 5, e.g. 9 shows speed 5. A value of 4 returns before
     * either `windSpeed` or the button is touched, so both keep their previous value.
     */
    public final void updateWindSpeedButton(int currentSpeed) {
        int tempWindSpeed = currentSpeed;
        if (tempWindSpeed < 1) {
            tempWindSpeed = 1;
        } else if (tempWindSpeed > 5) {
            tempWindSpeed = 5;
        } else if (tempWindSpeed == 4) {
            // 4 is not one of the selectable wind speeds; leave the button unchanged
            return;
        }

        windSpeed = tempWindSpeed;
        windSpeedButton.setValue(tempWindSpeed);
    }

    /**
     * Level 1 and unknown levels use a single solid colour with no spin; levels 2 to 4 share the
     * same start colour with a level-specific end colour and start the spin.
     */
    public final void updateAirQualityLevel(int airQualityLevel) {
        // PM2.5 level: 1 better, 2 good, 3 middle, 4 poor
        switch (airQualityLevel) {
            case 1:
                updateAirQualityText(R.string.better);
                circlePercentView.setActivePercentColor(ContextCompat.getColor(this, R.color.air_quality_better_color));
                break;
            case 2:
                updateAirQualityText(R.string.good);
                circlePercentView.setGradientColors(ContextCompat.getColor(this, R.color.air_quality_start_color), ContextCompat.getColor(this, R.color.air_quality_good_end_color));
                circlePercentView.startSpin();
                break;
            case 3:
                updateAirQualityText(R.string.middle);
                circlePercentView.setGradientColors(ContextCompat.getColor(this, R.color.air_quality_start_color), ContextCompat.getColor(this, R.color.air_quality_medium_end_color));
                circlePercentView.startSpin();
                break;
            case 4:
                updateAirQualityText(R.string.poor);
                circlePercentView.setGradientColors(ContextCompat.getColor(this, R.color.air_quality_start_color), ContextCompat.getColor(this, R.color.air_quality_poor_end_color));
                circlePercentView.startSpin();
                break;
            default:
                updateAirQualityText(R.string.defaultvalue);
                circlePercentView.setActivePercentColor(ContextCompat.getColor(this, R.color.air_quality_better_color));
                break;
        }
    }

    /**
     * Negative readings show as 0; the text size is set on every call, fixing it at 65dp.
     */
    public final void updatePm25Display(int pm25) {
        int tempPm25 = pm25;
        if (tempPm25 < 0) {
            tempPm25 = 0;
        }

        pm25View.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 65);
        pm25View.setText(String.valueOf(tempPm25));
    }

    /**
     * Colours everything after the air_quality_fore prefix red, which relies on the formatted text
     * beginning with that prefix; a prefix longer than the formatted text would make setSpan throw
     * IndexOutOfBoundsException.
     */
    public final void updateAirQualityText(int resId) {
        String beforeText = getString(R.string.air_quality_fore);
        String airQualityText = String.format(Locale.ROOT, getString(R.string.smarthome_air_quality_1), getString(resId));
        SpannableString airQualityString = new SpannableString(airQualityText);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        airQualityString.setSpan(redSpan, beforeText.length(), airQualityText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        airQualityView.setText(airQualityString);
    }

    /**
     * The null checks let this run before initButtons has created the buttons; the power button is
     * never disabled here.
     */
    private void setControlsEnabled(boolean enabled) {
        if (operationModeButton != null) {
            operationModeButton.setEnabled(enabled);
        }

        if (windSpeedButton != null) {
            windSpeedButton.setEnabled(enabled);
        }
    }

    /**
     * Placeholder state used when no device state exists. It marks the purifier as on and fills
     * every reading with the default text. Passing 4 to updateWindSpeedButton leaves the speed
     * button unchanged, while the mode button goes to 2.
     */
    private void showDefaultState() {
        mIsFlagEnabled = true;
        powerButton.setTitle(R.string.device_control_close);
        powerButton.setSelected(false);
        setControlsEnabled(true);
        ionLayout.setAlpha(1);
        pmInfoView.setAlpha(1);
        circlePercentView.setCircleAlpha(1);
        circlePercentView.restoreDefault();
        pm25View.setText(getString(R.string.IDS_devicecontrol_pm, getString(R.string.defaultvalue)));
        humidityView.setText(R.string.defaultvalue);
        temperatureView.setText(R.string.defaultvalue);
        updateAirQualityText(R.string.defaultvalue);
        troubleInfoView.setText(R.string.defaultvalue);
        updateWindSpeedButton(4);
        updateOperationModeButton(2);
    }

    @Override
    public void releaseResources() {

    }

    /**
     * Inflated once and cached, so repeated calls return the same view tree that initView
     * searches.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.activity_purifier, null);
        }

        return contentView;
    }

    /**
     * circlePercentView and buttonContainer are looked up before initButtons because it adds the
     * buttons to that container. Outside experience mode the mode and speed buttons start disabled
     * until something calls setControlsEnabled(true), such as applyEntity or onEntityChanged.
     */
    @Override
    public void initView() {
        circlePercentView = contentView.findViewById(R.id.air_purfier_circlepercent);
        buttonContainer = contentView.findViewById(R.id.device_control_air_purifier_button_container);
        initButtons();
        pm25View = contentView.findViewById(R.id.air_purifier_pm);
        pm25View.setText(getString(R.string.defaultvalue));
        ionLayout = contentView.findViewById(R.id.radiobtn_ion);
        pmInfoView = contentView.findViewById(R.id.device_control_air_purifier_pm_info);
        airQualityView = contentView.findViewById(R.id.tv_pur_air_quality);
        updateAirQualityText(R.string.defaultvalue);
        troubleInfoView = contentView.findViewById(R.id.trouble_info);
        troubleInfoView.setText("--");
        temperatureView = contentView.findViewById(R.id.air_purifier_temprature);
        temperatureView.setText("--");
        humidityView = contentView.findViewById(R.id.air_purifier_humity);
        humidityView.setText("--");

        if (!mIsExperienceMode) {
            setControlsEnabled(false);
        }
    }

    /**
     * Only experience mode fills the screen here; otherwise the readings stay at "--" until
     * service updates arrive.
     */
    @Override
    public void init() {
        // Out-of-the-box experience mode
        if (mIsExperienceMode) {
            loadDemoData();
        }
    }

    /**
     * Toggles on `mIsFlagEnabled`. Turning on in real mode repaints from the stored state first,
     * then sendPowerCommand disables the mode and speed buttons again while the command is
     * pending. Turning off dims the screen before sending on = 0.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == powerButton) {
            if (!mIsFlagEnabled) {
                powerButton.setTitle(R.string.device_control_close);
                powerButton.setSelected(false);

                // The user experience mode
                if (mIsExperienceMode) {
                    loadDemoData();
                } else {
                    turnOn();
                    sendPowerCommand(1);
                }
            } else {
                powerButton.setTitle(R.string.device_control_open);
                powerButton.setSelected(true);
                powerOff();

                if (!mIsExperienceMode) {
                    sendPowerCommand(0);
                }
            }
        }
        // Runs for every clicked view, not only the power button.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Ignores non-Integer values. A mode choice is stored locally even when nothing is sent:
     * experience mode stops there, and a presenter mode of -1 calls onRefreshDone instead of
     * reporting.
     */
    @Override
    public void onItemSelected(DeviceControlButton buttonView, Object selectValue) {
        if (!(selectValue instanceof Integer) || buttonView == null) {
            return;
        }

        if (buttonView == operationModeButton) {
            Map<String, Object> propertyMap = new HashMap<>(1);
            operationMode = (int) selectValue;
            propertyMap.put("operationMode", operationMode);

            if (mIsExperienceMode) {
                return;
            }

            if (getPresenterMode() == -1) {
                onRefreshDone();
                return;
            }

            setControlsEnabled(false);
            reportPropertyChange(propertyMap);
        } else if (buttonView == windSpeedButton) {
            Map<String, Object> propertyMap = new HashMap<>(1);
            windSpeed = (int) selectValue;
            propertyMap.put("windSpeed", windSpeed);
            // The wind-speed path has no presenter-mode check, unlike the mode path.
            if (operationMode == 2) {
                // Choosing a wind speed in automatic mode switches to manual mode
                propertyMap.put("operationMode", 1);
                updateOperationModeButton(1);
            }

            // The user experience mode
            if (mIsExperienceMode) {
                return;
            }

            setControlsEnabled(false);
            reportPropertyChange(propertyMap);
        }
    }

    /**
     * Returns a fresh empty entity only for the device's "current" service id and null for any
     * other id.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (!TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), serviceId)) {
            return null;
        }
        CharacteristicsEntity entity = new CharacteristicsEntity();

        return entity;
    }

    /**
     * Power state is applied last. If the device has just turned on, the fields stored above are
     * repainted together by applyEntity. If it has just turned off, they are repainted first and
     * then dimmed by powerOff.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (!TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))) {
            return;
        }
        if (entity instanceof CharacteristicsEntity) {
            CharacteristicsEntity tempEntity = (CharacteristicsEntity) entity;
            updatePm25Level(tempEntity.getPm25Level());
            updateOperationMode(tempEntity.getOperationMode());
            updatePm25Value(tempEntity.getPm25Value());
            updateWindSpeed(tempEntity.getWindSpeed());
            updateCurrentHumidity(tempEntity.getCurrentHumidity());
            updateCurrentTemperature(tempEntity.getCurrentTemperature());
            updateFilterReplaceAlarm(tempEntity.getFilterReplaceAlarm());
            applyPowerState(tempEntity.getOn());
        }
    }

    @Override
    public void onEntityChanged() {
        // Re-enables the mode and speed buttons that sendPowerCommand and onItemSelected disable
        // before reporting.
        setControlsEnabled(true);
    }

    /**
     * The mode and speed buttons stay disabled until onEntityChanged or a power-on repaint enables
     * them.
     */
    public final void sendPowerCommand(int isEnabled) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("on", isEnabled);
        setControlsEnabled(false);
        reportPropertyChange(map);
    }

    /**
     * Sets on = 1 locally and repaints without waiting for the device; a null state falls back to
     * the placeholder screen.
     */
    public final void turnOn() {
        if (characteristics == null) {
            showDefaultState();
        } else {
            characteristics.setOn(1);
            applyEntity(characteristics);
        }
    }

    /**
     * Like the other update* methods below, it stores the value unconditionally and repaints only
     * while the purifier counts as on.
     */
    public final void updateCurrentTemperature(int currentTemperature) {
        if (mIsFlagEnabled) {
            updateTemperature(currentTemperature);
        }

        characteristics.setCurrentTemperature(currentTemperature);
    }

    public final void updateFilterReplaceAlarm(int filterReplaceAlarm) {
        if (mIsFlagEnabled) {
            updateFilterAlarmText(filterReplaceAlarm);
        }

        characteristics.setFilterReplaceAlarm(filterReplaceAlarm);
    }

    public final void updateCurrentHumidity(int currentHumidity) {
        if (mIsFlagEnabled) {
            updateHumidity(currentHumidity);
        }

        characteristics.setCurrentHumidity(currentHumidity);
    }

    public final void updatePm25Level(int pm25Level) {
        if (mIsFlagEnabled) {
            updateAirQualityLevel(pm25Level);
        }

        characteristics.setPm25Level(pm25Level);
    }

    public final void updatePm25Value(int pm25Value) {
        if (mIsFlagEnabled) {
            updatePm25Display(pm25Value);
        }

        characteristics.setPm25Value(pm25Value);
    }

    /**
     * Acts only on a change of power state: 1 while off repaints everything, 0 while on dims the
     * screen. A repeated state, or any other value, is just stored.
     */
    public final void applyPowerState(int currentOn) {
        characteristics.setOn(currentOn);

        if (currentOn == 1 && !mIsFlagEnabled) {
            mIsFlagEnabled = true;
            characteristics.setOn(1);
            applyEntity(characteristics);
        } else if (currentOn == 0 && mIsFlagEnabled) {
            mIsFlagEnabled = false;
            characteristics.setOn(0);
            powerOff();
        }
    }
}
