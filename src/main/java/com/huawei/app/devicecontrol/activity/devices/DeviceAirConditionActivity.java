/*
 * Drives an air-conditioner control screen: it inflates one layout, builds power, mode, wind-speed
 * and wind-direction buttons, and renders device state from updateServiceEntity into both the
 * views and the cached mCharacteristics. User actions update the views at once and send single-key
 * property maps through reportPropertyChange, except when mIsExperienceMode is set, where a fixed
 * default state is shown locally and nothing is sent. Temperatures are kept in tenths, held to
 * 170–300 and shown divided by 10, so 17–30. Taps on plus and minus go through AirConditionHandler
 * with a 500 ms delay, and a later tap can drop an earlier one. mPendingRefresh records which
 * command is waiting, so onEntityChanged knows whether to re-enable the controls that were
 * disabled when the command was sent.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.Logger4;

import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAirConditionActivity extends BaseDeviceActivity
    implements View.OnTouchListener, View.OnClickListener, DeviceControlButton.OnMultiClickListener {
    public static final String TAG = DeviceAirConditionActivity.class.getSimpleName();
    /**
     * Item values for modeButton, matched by position with the air_mode_temp labels and the five
     * mode icons.
     */
    public static final Integer[] MODE_VALUES = new Integer[]{1, 2, 3, 4, 5};
    public static final Integer[] WIND_VALUES = new Integer[]{1, 2, 3, 4, 5};
    public static final Integer[] WIND_DIR_VALUES = new Integer[]{1, 2, 3, 4};
    /**
     * Reduced wind-direction values used only for product id "100g", paired with the first and
     * third direction labels.
     */
    public static final Integer[] WIND_DIR_VALUES_SIMPLE = new Integer[]{1, 3};
    public View contentView;
    public ImageView decreaseView;
    public ImageView addView;
    public LinearLayout bgLayout;
    public TextView statusView;
    public SquareImageView modelBgView;
    public DeviceControlButton switchButton;
    public DeviceControlButton modeButton;
    public DeviceControlButton windSpeedButton;
    public DeviceControlButton windDirectionButton;
    public TextView targetTempView;
    public TextView levelUnitView;
    /**
     * Time at which the newest scheduled temperature send becomes due; AirConditionHandler
     * compares it with the current time to drop sends that a later tap has replaced.
     */
    public long mLastSendTime;
    public AirConditionHandler handler;
    public TextView innerTempView;
    public CustomViewGroup otherDeviceViewGroup;
    public ImageView addBgView;
    public ImageView decreaseBgView;
    public TextView targetTitleView;
    /**
     * 0 means nothing pending, 1 a power-on command, 2 a power-off command and 3 a mode or wind
     * command; onEntityChanged re-enables controls only for 1 and 3, and showPoweredOffUi resets
     * the field to 0.
     */
    public int mPendingRefresh = 0;

    /**
     * 下发模式
     */
    public Integer mDragenModel = 0;
    /**
     * Last known device state, updated field by field from device updates and re-rendered by
     * powerOn and onSwitchChanged; initDefaultCharacteristics replaces the whole object.
     */
    public CharacteristicsEntity mCharacteristics = new CharacteristicsEntity();
    /**
     * 1 for on, 0 for off; incoming mode and wind updates reach the views only while this is 1.
     */
    public int mSwitchStatus;
    /**
     * Mode used to choose the power-on theme; set both from device updates and from the user's
     * mode choice.
     */
    public int mLastOperationModel;
    /**
     * Target in tenths, kept in 170..300 by applyTargetTemperature; the touch handler treats null
     * as 170.
     */
    public Integer mTargetTemperature;
    public Integer mCurrentTemperature;
    public Integer mWindSpeed;
    public Integer mWindDirection;

    @Override
    public void init() {
        initData();
    }

    @Override
    public View initContentView() {
        // Inflated once and reused, so initContentView and initView share the same view tree
        // whichever of them runs first.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_air_condition, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_air_condition, null);
        }

        initViews(contentView);
        setTitleStyle(2);
        int titleColor = ContextCompat.getColor(this, R.color.title_bg_color_online);
        setTitleBgColor(titleColor);
        setWindowStatusBarColor(titleColor);
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        // Updates for any service other than the one found under "current" are ignored.
        String curServiceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "current");
        if (!TextUtils.equals(serviceId, curServiceId)) {
            return;
        }
        if (entity instanceof CharacteristicsEntity) {
            CharacteristicsEntity characteristics = (CharacteristicsEntity) entity;
            // The order matters. mLastOperationModel is set before onSwitchChanged so the power-on
            // theme uses the incoming mode. Mode and wind updates reach the views only if the
            // previous switch state was on. The switch update comes last, so with 1 applyEntity
            // re-renders every cached field, and with 0 the off look replaces the per-field
            // rendering.
            onTargetTemperatureChanged(characteristics.getTargetTemperature());
            mLastOperationModel = characteristics.getOperationMode();
            updateCurrentTemperature(characteristics.getCurrentTemperature());
            onOperationModeChanged(characteristics.getOperationMode());
            onWindSpeedChanged(characteristics.getWindSpeed());
            onWindDirectionChanged(characteristics.getWindDirection());
            onSwitchChanged(characteristics.getOn());
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Only the switch button is handled; any other view is only passed to the click
        // instrumentation at the end.
        if (view == switchButton) {
            Map<String, Object> params = new HashMap<>(10);
            String tips;
            if (mSwitchStatus == 0) {
                mSwitchStatus = 1;
                showPowerOnUi(mLastOperationModel);
                // Experience mode shows the default state locally and returns before anything is
                // sent, still reporting the click.
                if (mIsExperienceMode) {
                    initDefaultCharacteristics();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                powerOn();
                // Controls are enabled at once on this path, whereas onPowerToggled disables them
                // until onEntityChanged sees a pending refresh.
                setControlsEnabled(true);
                params.put("on", 1);
                reportPropertyChange(params);
            } else if (mSwitchStatus == 1) {
                mSwitchStatus = 0;
                showPoweredOffUi();
                showPowerOffState();

                // 体验模式下面直接返回，不进行命令下发。
                if (mIsExperienceMode) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                params.put("on", 0);
                reportPropertyChange(params);
            } else {
                // A switch value other than 0 or 1 is only logged, and no state changes.
                tips = "mSwitchStatus:";
                Logger4.warnWithFile(true, TAG, tips, mSwitchStatus);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onItemSelected(DeviceControlButton deviceControlButton, Object value) {
        // Dispatch is by button identity; value is the item value the button was given through
        // setItems.
        if (deviceControlButton == switchButton) {
            onPowerToggled();
        } else if (deviceControlButton == modeButton) {
            onModeSelected(value);
        } else if (deviceControlButton == windSpeedButton) {
            onWindSpeedSelected(value);
        } else if (deviceControlButton == windDirectionButton) {
            onWindDirectionSelected(value);
        }
    }

    /**
     * 点击加减号需要动态改变图片
     *
     * @param view figure
     * @param event action
     * @return true
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // True is returned in every case, so the touch is consumed and no click fires on the plus
        // or minus views.
        if (view == null || event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed highlight is shown on ACTION_DOWN and hidden on ACTION_UP.
                if (view.getId() == R.id.air_add) {
                    addBgView.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseBgView.setVisibility(View.VISIBLE);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (view.getId() == R.id.air_add) {
                    addBgView.setVisibility(View.GONE);
                    // Each tap moves the target by 10 tenths, one shown degree: 290 becomes 300
                    // and is scheduled, but 300 would give 310, which only shows the
                    // max-temperature toast.
                    mTargetTemperature = mTargetTemperature == null ? 170 : mTargetTemperature;
                    int nextTemperature = mTargetTemperature + 10;
                    if (nextTemperature > 300) {
                        ToastUtil.showShortToastById(this, R.string.max_temprature);
                    } else {
                        scheduleTemperatureSend(nextTemperature);
                    }
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseBgView.setVisibility(View.GONE);
                    mTargetTemperature = mTargetTemperature == null ? 170 : mTargetTemperature;
                    int nextTemperature = mTargetTemperature - 10;
                    // 180 becomes 170 and is scheduled, while 170 would give 160, so only the
                    // low-temperature toast is shown.
                    if (nextTemperature < 170) {
                        ToastUtil.showShortToastById(this, R.string.low_temprature);
                    } else {
                        scheduleTemperatureSend(nextTemperature);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onRefreshDone() {
    }

    @Override
    public void onEntityChanged() {
        // Only a pending power-on (1) or mode/wind command (3) re-enables controls; power-off
        // leaves them disabled.
        if (mPendingRefresh == 3 || mPendingRefresh == 1) {
            setControlsEnabled(true);
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // A fresh empty entity is returned for the "current" service and null for any other id.
        String curServiceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "current");
        if (TextUtils.equals(serviceId, curServiceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Six button columns on a spread screen and four otherwise; initViews sets only the
        // six-column case.
        if (DensityUtils2.isScreenSpreaded(this)) {
            otherDeviceViewGroup.setColumn(6);
        } else {
            otherDeviceViewGroup.setColumn(4);
        }
    }

    /**
     * 初始化控件
     *
     * @param contentView contentView
     */
    private void initViews(View contentView) {
        decreaseView = contentView.findViewById(R.id.air_decrease);
        addView = contentView.findViewById(R.id.air_add);
        bgLayout = contentView.findViewById(R.id.air_bg);
        modelBgView = contentView.findViewById(R.id.model_bg);
        // Placeholder background shown until applyModeTheme or showPowerOffState replaces it.
        ImageDisplayUtils.setPlaceholder(modelBgView, R.drawable.image_device_bg);
        statusView = contentView.findViewById(R.id.air_status);
        addBgView = contentView.findViewById(R.id.air_add_bg);
        decreaseBgView = contentView.findViewById(R.id.air_decrease_bg);
        targetTempView = contentView.findViewById(R.id.device_control_airconditioner_target_temprature);
        levelUnitView = contentView.findViewById(R.id.tv_air_condition_level_unit);
        innerTempView = contentView.findViewById(R.id.device_control_airconditioner_inner_temprature);
        // Shows the placeholder value until a current temperature arrives.
        innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
        otherDeviceViewGroup = contentView.findViewById(R.id.hw_other_device_custom_view_group);
        if (DensityUtils2.isScreenSpreaded(this)) {
            otherDeviceViewGroup.setColumn(6);
        }
        targetTitleView = contentView.findViewById(R.id.target_tem_title);
        decreaseView.setOnTouchListener(this);
        addView.setOnTouchListener(this);
        // otherDeviceViewGroup must already be found, because initButtons adds the buttons to it.
        initButtons();
        // Created here because scheduleTemperatureSend posts to it; the no-argument Handler binds
        // to the looper of the thread that builds it.
        handler = new AirConditionHandler(this);
        // Outside experience mode the controls stay disabled until applyEntity renders an on state
        // or onEntityChanged re-enables them.
        if (!mIsExperienceMode) {
            setControlsEnabled(false);
        }
    }

    public final void initButtons() {
        // switchButton 开关
        switchButton = new DeviceControlButton(this);
        switchButton.setType(DeviceControlButton.Type.NORMAL);
        switchButton.setIcon(R.drawable.selector_emui_switch);
        switchButton.setTitle(R.string.device_light_switch_off);
        switchButton.setOnClickListener(this);

        // 运行模式
        modeButton = new DeviceControlButton(this);
        modeButton.setType(DeviceControlButton.Type.MULTI);
        String[] modes = getResources().getStringArray(R.array.air_mode_temp);
        // Labels, values and icons are matched by position, so the string array order must follow
        // MODE_VALUES.
        modeButton.setItems(Arrays.asList(modes), Arrays.asList(MODE_VALUES),
                Arrays.asList(R.drawable.emui_icon_auto_mode_selector, R.drawable.emui_icon_cold_mode_selector,
                        R.drawable.emui_icon_hot_mode_selector, R.drawable.emui_icon_air_selector,
                        R.drawable.emui_icon_desiccant_mode_selector));
        modeButton.setOnMultiClickListener(this);

        // 风速
        windSpeedButton = new DeviceControlButton(this);
        windSpeedButton.setType(DeviceControlButton.Type.MULTI);
        String[] windSpeeds = getResources().getStringArray(R.array.air_mode_wind);
        windSpeedButton.setItems(Arrays.asList(windSpeeds), Arrays.asList(WIND_VALUES),
                Arrays.asList(R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector,
                        R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_auto_mode_selector,
                        R.drawable.emui_icon_mute_mode_selector));
        windSpeedButton.setOnMultiClickListener(this);

        // 风向
        initWindDirectionButton();

        // The order of addView calls sets the order of the buttons in the grid.
        otherDeviceViewGroup.addView(switchButton);
        otherDeviceViewGroup.addView(modeButton);
        otherDeviceViewGroup.addView(windSpeedButton);
        otherDeviceViewGroup.addView(windDirectionButton);
    }

    /**
     * 初始化此时的风向设置按钮
     */
    public final void initWindDirectionButton() {
        windDirectionButton = new DeviceControlButton(this);
        windDirectionButton.setType(DeviceControlButton.Type.MULTI);
        String[] wrap = getResources().getStringArray(R.array.air_mode_wind_dir);
        List<Integer> drawableId = Arrays.asList(R.drawable.emui_icon_fixed_mode_selector,
            R.drawable.emui_icon_lr_wind_mode_selector, R.drawable.emui_icon_ud_wind_mode_selector,
            R.drawable.emui_icon_udlr_wind_mode_selector);
        // The full four-value set is used unless device info exists and its product id equals
        // "100g"; mDeviceInfo must be set before initViews runs for the reduced set to apply.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null
            || !TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "100g")) {
            windDirectionButton.setItems(Arrays.asList(wrap), Arrays.asList(WIND_DIR_VALUES), drawableId);
        } else {
            ArrayList<String> wrapSimple = new ArrayList<>(10);
            // Keeps labels at index 0 and 2, which line up with values 1 and 3 and with the fixed
            // and up-down icons below.
            for (int i = 0; i < wrap.length; i++) {
                if (i == 0 || i == 2) {
                    wrapSimple.add(wrap[i]);
                }
            }
            windDirectionButton.setItems(wrapSimple, Arrays.asList(WIND_DIR_VALUES_SIMPLE),
                Arrays.asList(R.drawable.emui_icon_fixed_mode_selector, R.drawable.emui_icon_ud_wind_mode_selector));
        }
        windDirectionButton.setOnMultiClickListener(this);
    }

    private void initData() {
        if (mIsExperienceMode) {
            initDefaultCharacteristics();
        }
    }

    /**
     * powerOn
     */
    public final void powerOn() {
        // With no cached state it falls back to resetState defaults; otherwise the cache is marked
        // on and re-rendered through applyEntity, which also enables the controls.
        if (mCharacteristics == null) {
            resetState();
        } else {
            mCharacteristics.setOn(1);
            applyEntity(mCharacteristics);
        }
    }

    /**
     * showPowerOnUi
     *
     * @param lastOperationModel lastModel
     */
    public final void showPowerOnUi(int lastOperationModel) {
        // Changes only appearance (theme, status label, button opacity, background selection);
        // enabled state is left to the callers.
        applyModeTheme(lastOperationModel);
        statusView.setVisibility(View.GONE);
        addView.setAlpha(1f);
        decreaseView.setAlpha(1f);
        bgLayout.setSelected(false);
    }

    /**
     * showPowerOffState
     */
    public final void showPowerOffState() {
        // Used together with showPoweredOffUi, which updates the switch button and disables the
        // controls; this method covers the title bar, opacity, status label and background image.
        bgLayout.setSelected(true);
        setTitleBgColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
        addView.setAlpha(0.2f);
        decreaseView.setAlpha(0.2f);
        targetTempView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        levelUnitView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));

        statusView.setText(R.string.air_cleaner_close);
        statusView.setAlpha(0.2f);
        statusView.setVisibility(View.VISIBLE);
        ImageDisplayUtils.setPlaceholder(modelBgView, R.drawable.image_off);
    }

    public final void sendTemperatureToDevice(int target) {
        // Experience mode never sends a temperature.
        if (mIsExperienceMode) {
            return;
        }
        Map<String, Object> params = new HashMap<>(10);
        params.put("targetTemperature", target);
        reportPropertyChange(params);
    }

    public final void updateCurrentTemperature(int target) {
        // The view is updated first, then the cache; updateCurrentTemperatureView skips the update
        // if views are not yet found.
        updateCurrentTemperatureView(target);
        mCharacteristics.setCurrentTemperature(target);
    }

    public final void onTargetTemperatureChanged(int target) {
        // The view shows the clamped value, while the cache keeps the raw value received.
        applyTargetTemperature(target);
        mCharacteristics.setTargetTemperature(target);
    }

    public final void onOperationModeChanged(int operationMode) {
        // While off, the mode is only cached; applyEntity shows it when power comes back on.
        if (mSwitchStatus == 1) {
            applyOperationMode(operationMode);
        }
        mCharacteristics.setOperationMode(operationMode);
    }

    public final void onWindDirectionChanged(Integer windDirection) {
        // A null direction is ignored, so the cache keeps its previous value.
        if (windDirection != null) {
            if (mSwitchStatus == 1) {
                applyWindDirection(windDirection);
            }
            mCharacteristics.setWindDirection(windDirection);
        }
    }

    public final void onWindSpeedChanged(int windSpeed) {
        if (mSwitchStatus == 1) {
            applyWindSpeed(windSpeed);
        }
        mCharacteristics.setWindSpeed(windSpeed);
    }

    public final void onSwitchChanged(int status) {
        mCharacteristics.setOn(status);
        // For on, applyEntity re-renders all cached fields before showPowerOnUi applies the theme
        // of mLastOperationModel.
        if (status == 1) {
            applyEntity(mCharacteristics);
            showPowerOnUi(mLastOperationModel);
        } else if (status == 0) {
            showPoweredOffUi();
            showPowerOffState();
        } else {
            Logger4.warnWithFile(true, TAG, "switchStatus data is something wrong");
        }
    }

    public final void initDefaultCharacteristics() {
        // Fixed demo state: on, target and current 240 (shown as 24), mode 1, speed 4, direction
        // 3; it replaces the cache and is rendered at once.
        CharacteristicsEntity data = new CharacteristicsEntity();
        data.setOn(1);
        data.setTargetTemperature(240);
        data.setCurrentTemperature(240);
        data.setOperationMode(1);
        data.setWindSpeed(4);
        data.setWindDirection(3);
        mCharacteristics = data;
        applyEntity(data);
    }

    public final void updateCurrentTemperatureView(Integer scaledTemp) {
        // Safe to call before initViews; it does nothing while the view is missing.
        if (innerTempView == null) {
            return;
        }
        if (scaledTemp == null) {
            innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
        } else {
            mCurrentTemperature = scaledTemp;
            // Integer division drops the tenths, so 245 is shown as 24; a null value leaves
            // mCurrentTemperature unchanged.
            innerTempView.setText(getString(R.string.home_temperature, String.valueOf(scaledTemp / 10)));
        }
    }

    public final void applyModeTheme(int curMode) {
        // Mode 3 selects the second set of colors, icons and backgrounds; every other value,
        // including 0, uses the default set.
        if (curMode != 3) {
            int titleColor = ContextCompat.getColor(this, R.color.title_bg_color_online);
            setTitleBgColor(titleColor);
            setWindowStatusBarColor(titleColor);
            targetTempView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));
            levelUnitView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));

            ImageDisplayUtils.setImageWithSize(addView, R.drawable.icon_turnup, 16);
            ImageDisplayUtils.setImageWithSize(decreaseView, R.drawable.icon_turndown, 16);
            ImageDisplayUtils.setPlaceholder(modelBgView, R.drawable.image_refrigeration);
            bgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_bg));
            addBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_up));
            decreaseBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_down));
        } else {
            int titleColor = ContextCompat.getColor(this, R.color.air_condition_bg_color);
            setTitleBgColor(titleColor);
            setWindowStatusBarColor(titleColor);
            targetTempView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            levelUnitView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));

            ImageDisplayUtils.setImageWithSize(addView, R.drawable.icon_turnup_h, 16);
            ImageDisplayUtils.setImageWithSize(decreaseView, R.drawable.icon_turndown_h, 16);
            ImageDisplayUtils.setPlaceholder(modelBgView, R.drawable.image_heating);
            bgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_hot_bg));
            addBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_up));
            decreaseBgView.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_down));
        }
    }

    public final void applyEntity(CharacteristicsEntity data) {
        // mSwitchStatus is taken from the entity first; both temperatures are shown whether the
        // device is on or off.
        int status = data.getOn();
        mSwitchStatus = status;
        updateCurrentTemperatureView(data.getCurrentTemperature());
        applyTargetTemperature(data.getTargetTemperature());
        if (status == 1) {
            setControlsEnabled(true);
            switchButton.setTitle(R.string.device_control_close);
            switchButton.setSelected(false);
            targetTitleView.setAlpha(1.0f);
            targetTempView.setAlpha(1.0f);
            levelUnitView.setAlpha(1.0f);
            innerTempView.setAlpha(1.0f);
            // applyOperationMode sets mDragenModel before the final applyWindSpeed, so in modes 1
            // and 5 the incoming speed is overridden with 4.
            applyWindDirection(data.getWindDirection());
            applyOperationMode(data.getOperationMode());
            applyWindSpeed(data.getWindSpeed());
        } else {
            // Only the switch and controls are dimmed here; the title colors and background stay
            // until showPowerOffState runs.
            showPoweredOffUi();
        }
    }

    /**
     * 不同运行模式对风速的影响
     *
     * @param operationMode 运行模式
     */
    public final void applyOperationMode(Integer operationMode) {
        Integer validMode;
        // Examples: null or 0 becomes 1, 6 becomes 5, 7 becomes 4 only for product "100g"; any
        // other value passes through unchanged, including 7 on other products.
        if (operationMode == null || operationMode < 1) {
            validMode = 1;
        } else if (operationMode > 5 && operationMode < 7) {
            validMode = 5;
        } else if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals("100g", mDeviceInfo.getDeviceInfo().getProductId())
            && operationMode == 7) {
            validMode = 4;
        } else {
            validMode = operationMode;
        }
        // The state is stored before the button and theme are updated, and applyWindSpeed reads
        // it.
        mDragenModel = validMode;
        modeButton.setValue(validMode);
        applyModeTheme(validMode);
        // Modes 1 and 5 force speed 4 and lock its button; mode 4 disables plus and minus; any
        // other mode enables both.
        if (mDragenModel == 1 || mDragenModel == 5) {
            applyWindSpeed(4);
            windSpeedButton.setEnabled(false);
            setTemperatureButtonsEnabled(true);
        } else if (mDragenModel == 4) {
            setTemperatureButtonsEnabled(false);
            windSpeedButton.setEnabled(true);
        } else {
            windSpeedButton.setEnabled(true);
            setTemperatureButtonsEnabled(true);
        }
    }

    /**
     * applyTargetTemperature
     *
     * @param targetTemperature target
     */
    public final void applyTargetTemperature(Integer targetTemperature) {
        // Clamps to 170..300: null gives 170, 315 gives 300, 150 gives 170. Display divides by 10,
        // so 255 shows as 25.
        if (targetTemperature == null) {
            mTargetTemperature = 170;
        } else if (targetTemperature > 300) {
            mTargetTemperature = 300;
        } else if (targetTemperature < 170) {
            mTargetTemperature = 170;
        } else {
            mTargetTemperature = targetTemperature;
        }

        if (targetTempView != null) {
            String temperature = String.valueOf(mTargetTemperature / 10);
            targetTempView.setText(temperature);
        }
    }

    /**
     * 修改空调温度调节按钮的可用性
     *
     * @param enable 是是否启用
     */
    public final void setTemperatureButtonsEnabled(boolean enable) {
        // Changes only the enabled flag; the dimmed look while off comes from the opacity set in
        // showPowerOffState.
        addView.setEnabled(enable);
        decreaseView.setEnabled(enable);
    }

    /**
     * 修改空调操作控件的可用性
     *
     * @param enable 是是否启用
     */
    public final void setControlsEnabled(boolean enable) {
        modeButton.setEnabled(enable);
        // In modes 1 and 5 the wind-speed button stays disabled even when enable is true.
        if (mDragenModel == 1 || mDragenModel == 5) {
            windSpeedButton.setEnabled(false);
        } else {
            windSpeedButton.setEnabled(enable);
        }
        windDirectionButton.setEnabled(enable);
        setTemperatureButtonsEnabled(enable);
    }

    /**
     * applyWindDirection
     *
     * @param windDirection windDirection
     */
    public final void applyWindDirection(Integer windDirection) {
        int validDirection = 0;
        // Defaults and bounds: null gives 3, above 4 gives 4, below 1 gives 1.
        if (windDirection == null) {
            validDirection = 3;
        } else if (windDirection > 4) {
            validDirection = 4;
        } else if (windDirection < 1) {
            validDirection = 1;
        } else {
            validDirection = windDirection;
        }
        mWindDirection = validDirection;
        windDirectionButton.setValue(validDirection);
    }

    /**
     * applyWindSpeed
     *
     * @param windSpeed windSpeed
     */
    public final void applyWindSpeed(Integer windSpeed) {
        // In modes 1 and 5 the speed is pinned to 4 and the argument is not read.
        if (mDragenModel != null && (mDragenModel == 1 || mDragenModel == 5)) {
            mWindSpeed = 4;
            windSpeedButton.setValue(4);
            windSpeedButton.setEnabled(false);
            return;
        } else {
            // The button is enabled here regardless of what setControlsEnabled last set.
            windSpeedButton.setEnabled(true);
        }

        // Bounds: null gives 4, 0 gives 1, 7 gives 5.
        int validSpeed = 0;
        if (windSpeed == null) {
            validSpeed = 4;
        } else if (windSpeed < 1) {
            validSpeed = 1;
        } else if (windSpeed > 5) {
            validSpeed = 5;
        } else {
            validSpeed = windSpeed;
        }
        mWindSpeed = validSpeed;
        windSpeedButton.setValue(validSpeed);
    }

    public final void resetState() {
        // mDragenModel is cleared before setControlsEnabled so the speed button is enabled, and
        // then applyOperationMode(1) locks it at 4 again.
        mSwitchStatus = 1;
        mCurrentTemperature = null;
        mDragenModel = 0;        // 功能模式设置为无
        mWindSpeed = null;
        mWindDirection = null;
        // The placeholder text is replaced right away by applyTargetTemperature(null), which shows
        // 17.
        targetTempView.setText(R.string.defaultvalue);
        targetTempView.setVisibility(View.VISIBLE);
        innerTempView.setVisibility(View.VISIBLE);
        applyTargetTemperature(null);
        switchButton.setSelected(false);
        switchButton.setTitle(R.string.device_control_close);
        setControlsEnabled(true);
        applyOperationMode(1);
        applyWindSpeed(4);
        applyWindDirection(3);
    }

    public final void showPoweredOffUi() {
        // Clearing mPendingRefresh means a later onEntityChanged call does not re-enable the
        // controls disabled here.
        mSwitchStatus = 0;
        mPendingRefresh = 0;
        switchButton.setTitle(R.string.device_control_open);
        switchButton.setSelected(true);
        targetTitleView.setAlpha(0.2f);
        targetTempView.setAlpha(0.2f);
        levelUnitView.setAlpha(0.2f);
        innerTempView.setAlpha(0.2f);
        innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
        setControlsEnabled(false);
    }

    public final void onPowerToggled() {
        Map<String, Object> params = new HashMap<>(10);
        // Any switch value other than 0 is treated as on, unlike onClick, which only logs
        // unexpected values.
        if (mSwitchStatus == 0) {
            mSwitchStatus = 1;
            showPowerOnUi(mLastOperationModel);

            if (mIsExperienceMode) {
                initDefaultCharacteristics();
            } else {
                mPendingRefresh = 1;
                powerOn();
                // This must come after powerOn, because applyEntity inside powerOn enables the
                // controls; they stay disabled until onEntityChanged sees value 1.
                setControlsEnabled(false);
                params.put("on", 1);
                reportPropertyChange(params);
            }

        } else {
            mPendingRefresh = 2;
            mSwitchStatus = 0;
            showPoweredOffUi();
            showPowerOffState();

            // 体验模式下面直接返回，不进行命令下发。
            if (mIsExperienceMode) {
                return;
            }
            params.put("on", 0);
            reportPropertyChange(params);

        }
    }

    public final void onModeSelected(Object indexing) {
        // A value that isn't an Integer is ignored.
        if (!(indexing instanceof Integer)) {
            return;
        }

        mDragenModel = (Integer) indexing;
        // The theme is not changed here; the selected mode only becomes the theme used at the next
        // power-on.
        mLastOperationModel = mDragenModel;
        if (mDragenModel == 4) {
            setTemperatureButtonsEnabled(false);
            windSpeedButton.setEnabled(true);
        } else if (mDragenModel == 1 || mDragenModel == 5) {
            applyWindSpeed(4);
            windSpeedButton.setEnabled(false);
            setTemperatureButtonsEnabled(true);
        } else {
            setTemperatureButtonsEnabled(true);
            windSpeedButton.setEnabled(true);
        }

        // Experience mode keeps the local change and sends nothing.
        if (mIsExperienceMode) {
            return;
        }
        mPendingRefresh = 3;
        // This runs after the per-mode enabling above, so every control ends up disabled until
        // onEntityChanged sees value 3.
        setControlsEnabled(false);

        Map<String, Object> params = new HashMap<>(10);
        params.put("operationMode", mDragenModel);
        reportPropertyChange(params);
    }

    public final void onWindSpeedSelected(Object indexing) {
        if (!(indexing instanceof Integer)) {
            return;
        }
        // The value is stored before the experience-mode check, so it is kept locally even when
        // nothing is sent.
        mWindSpeed = (Integer) indexing;
        if (mIsExperienceMode) {
            return;
        }
        mPendingRefresh = 3;
        setControlsEnabled(false);

        Map<String, Object> params = new HashMap<>(10);
        params.put("windSpeed", mWindSpeed);
        reportPropertyChange(params);
    }

    public final void onWindDirectionSelected(Object indexing) {
        if (!(indexing instanceof Integer)) {
            return;
        }

        // Unlike wind speed, experience mode returns before the selection is stored.
        if (mIsExperienceMode) {
            return;
        }
        // When the presenter mode is -1, only the empty onRefreshDone runs, so nothing is sent and
        // mWindDirection is unchanged.
        if (this.getPresenterMode() == -1) {
            onRefreshDone();
        } else {
            mPendingRefresh = 3;
            setControlsEnabled(false);
            mWindDirection = (Integer) indexing;

            Map<String, Object> params = new HashMap<>(10);
            params.put("windDirection", mWindDirection);
            reportPropertyChange(params);
        }
    }

    public final void scheduleTemperatureSend(int temperature) {
        // Example: a tap at t=1000 sets 1500 and posts for about 1500; a tap at t=1200 sets 1700.
        // At 1500 the first message checks 1500 > 1680, fails, and is dropped, and at 1700 the
        // second passes and is sent.
        mLastSendTime = System.currentTimeMillis() + 500L;
        Message msg = handler.obtainMessage(2);
        msg.obj = temperature;
        handler.sendMessageDelayed(msg, 500L);
        // The display updates right away, before the delayed send.
        applyTargetTemperature(temperature);
    }

    public static class AirConditionHandler extends Handler {
        /**
         * Holding the activity weakly means delayed messages do not keep it alive; messages that
         * arrive after it is gone are dropped.
         */
        public final WeakReference<DeviceAirConditionActivity> activityRef;

        public AirConditionHandler(DeviceAirConditionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            DeviceAirConditionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only message code 2, posted by scheduleTemperatureSend, is handled; the 20 ms margin
            // lets the newest message pass its own check.
            if (msg.what == 2) {
                if (System.currentTimeMillis() > getLastSendTime(activity) - 20L) {
                    // A payload that isn't an Integer falls back to 170.
                    sendTargetTemperature(activity, msg.obj instanceof Integer ? (int) msg.obj : 170);
                }
            }
        }
    }

    /**
     * Static accessor the handler uses to read the activity's due time.
     */
    public static long getLastSendTime(DeviceAirConditionActivity activity) {
        return activity.mLastSendTime;
    }

    /**
     * Sends through the activity, so the experience-mode check in sendTemperatureToDevice still
     * applies.
     */
    public static void sendTargetTemperature(DeviceAirConditionActivity activity, int target) {
        activity.sendTemperatureToDevice(target);
    }
}
