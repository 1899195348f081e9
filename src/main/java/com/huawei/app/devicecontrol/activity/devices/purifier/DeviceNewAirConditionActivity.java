/*
 * Runs an air conditioner control screen made of a temperature panel with plus and minus buttons
 * and a four-column grid of power, mode, wind speed and wind direction buttons. initView binds the
 * views, loads a device profile or builds a default one, and hands it to a button factory whose
 * buttons classifyButton sorts into fields and the grid. Device reports enter through
 * updateServiceEntity, which dispatches by service id to the power, mode, wind and temperature
 * handlers and then refreshes the title status. User input enters through onButtonValueChanged and
 * onTouch, which update the same shared fields and send commands through reportCommand unless in
 * experience mode. Mode changes pull related fields from the profile to reconfigure wind options
 * and the temperature range held in minTemp, maxTemp, temperatureStep and isEditorA, all in tenths
 * of a degree.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AirConditionerButtonFactory;
import cafebabe.DeviceProfileUtil;
import cafebabe.ImageDisplayUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirConditionerEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 空调
 *
 */
public class DeviceNewAirConditionActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback, View.OnTouchListener {
    /**
     * Column count given to the button grid, so up to four control buttons fit on one row.
     */
    private static final int COLUMN_NUMBER_FOUR = 4;

    /**
     * Button type codes compared with getType() in classifyButton to decide which field a
     * factory-made button fills.
     */
    private static final int SWITCH_TYPE = 1;

    private static final int MODE_TYPE = 2;

    private static final int DIRECTION_TYPE = 3;

    private static final int WIND_TYPE = 4;

    /**
     * Enum value given to the mode entry built by addAutoModeEnum.
     */
    private static final int DISPLAY_LEVEL_VALUE = 4;

    /**
     * Offset between profile values, which start at 1, and array indexes, which start at 0.
     */
    private static final int ONE = 1;

    // 温度以 0.1 度为单位
    private static final int DECIMALS = 10;

    /**
     * Number of wind speed values in the default profile; also the size of the icon buffer in
     * setButtonOptions, so only the first five options get icons.
     */
    private static final int WIND_SPEED_VALUE = 5;

    /**
     * Number of wind direction values in the default profile.
     */
    private static final int WIND_DIRECTION_VALUE = 4;

    /**
     * Size handed to setImageWithSize for the plus and minus icons in both themes.
     */
    private static final int WIND_ICON_DP = 16;

    public TextView targetTempText;

    public TextView innerTempText;

    public ImageView increaseButton;

    public ImageView decreaseButton;

    /**
     * Whole temperature panel; hidden by showPowerOff and shown again by showPowerOn.
     */
    public View temperatureLayout;

    public LinearLayout airBg;

    public TextView tempUnitText;

    /**
     * Pressed-state backgrounds behind the plus and minus buttons, shown on ACTION_DOWN in onTouch
     * and hidden again by adjustTemperature on release.
     */
    public ImageView addBgImage;

    public ImageView decreaseBgImage;

    /**
     * Large device image whose placeholder switches between the heating, default and powered-off
     * pictures.
     */
    public SquareImageView modelBg;

    public TextView statusText;

    public TextView targetTitleText;

    /**
     * Label shown only while the device is off, in place of the temperature panel.
     */
    public TextView closeView;

    // 当前模式
    public int currentMode;

    // 当前风速
    public int windSpeedValue;

    // 风速描述数组
    public String[] windSpeedArray;

    // 当前风向
    public int windDirectionValue;

    // 风向描述数组
    public String[] windDirectionArray;

    // 模式描述数组
    public String[] modeArray;

    // 最小温度
    public int minTemp;

    // 最大温度
    public int maxTemp;

    // 温度调节步长
    public int temperatureStep;

    // 是否可调节
    public boolean isEditorA;

    // 开关状态
    public int onState;

    // 模式控制
    public BaseControlButton modeButton;

    // 风速控制
    public BaseControlButton windSpeedButton;

    // 风向控制
    public BaseControlButton windDirectionButton;

    // 开关控制
    public BaseControlButton onOffButton;

    /**
     * Buttons built by the factory from the profile; each is routed by type in classifyButton.
     */
    public List<BaseControlButton> mControlButton;

    public CustomViewGroup customViewGroup;

    /**
     * Inflated once and reused, so initContentView must run before initView reads views from it.
     */
    public View contentView;

    /**
     * Product id of the current device, used as the key when caching related fields and when
     * reading them back in applyRelatedFields.
     */
    public String product;

    /**
     * Starts the temperature range and step at 0 and the mode at 0, so until a profile attribute
     * supplies bounds a press on minus shows the low-temperature toast because 0 <= 0.
     */
    public DeviceNewAirConditionActivity() {
        minTemp = 0;
        maxTemp = 0;
        temperatureStep = 0;
        isEditorA = false;
        currentMode = 0;
    }

    /**
     * No setup happens here; view binding and profile loading are done in initView.
     */
    @Override
    public void init() {
    }

    /**
     * Loads the profile for the device's product and caches its related fields; without a product
     * id or a stored profile, a built in profile is used instead. It does nothing if device info
     * is missing, leaving mProfileConfig as it was.
     */
    public final void initConfig() {
        if (mDeviceInfo == null) {
            return;
        }
        DeviceInfoEntity deviceInfoEntity = mDeviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }
        product = deviceInfoEntity.getProductId();
        // A missing product id skips the lookup and falls through to the built-in profile below.
        if (product != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(product);
        }
        if (product == null || mProfileConfig == null) {
            mProfileConfig = createDefaultProfile();
        }
        // Caches related fields under the product id so applyRelatedFields can look them up later
        // by mode value.
        DeviceProfileUtil.cacheRelatedFields(product, mProfileConfig);
    }

    @Override
    public View initContentView() {
        // Inflates only on the first call, so later calls return the same view tree.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.activity_air_condition, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        targetTempText = (TextView) contentView.findViewById(R.id.device_control_airconditioner_target_temprature);
        innerTempText = (TextView) contentView.findViewById(R.id.device_control_airconditioner_inner_temprature);
        tempUnitText = (TextView) contentView.findViewById(R.id.tv_air_condition_level_unit);
        targetTitleText = (TextView) contentView.findViewById(R.id.target_tem_title);
        decreaseButton = (ImageView) contentView.findViewById(R.id.air_decrease);
        increaseButton = (ImageView) contentView.findViewById(R.id.air_add);
        temperatureLayout = contentView.findViewById(R.id.temperature_lay);

        airBg = (LinearLayout) contentView.findViewById(R.id.air_bg);
        modelBg = contentView.findViewById(R.id.model_bg);
        ImageDisplayUtils.setPlaceholder(modelBg, R.drawable.image_device_bg);

        statusText = (TextView) contentView.findViewById(R.id.air_status);
        addBgImage = contentView.findViewById(R.id.air_add_bg);
        decreaseBgImage = contentView.findViewById(R.id.air_decrease_bg);
        closeView = (TextView) contentView.findViewById(R.id.close_View);

        // These arrays are indexed by a 1-based value minus ONE in updateTitleStatus, so their
        // lengths bound the accepted mode, speed and direction values.
        modeArray = getResources().getStringArray(R.array.air_conditioner_mode);
        windSpeedArray = getResources().getStringArray(R.array.air_conditioner_speed);
        windDirectionArray = getResources().getStringArray(R.array.air_conditioner_direction);
        // A touch listener rather than a click listener is used so press and release can be
        // handled apart: press shows the pressed background, release changes the temperature.
        increaseButton.setOnTouchListener(this);
        decreaseButton.setOnTouchListener(this);
        customViewGroup = contentView.findViewById(R.id.hw_other_device_custom_view_group);
        customViewGroup.setColumn(COLUMN_NUMBER_FOUR);
        customViewGroup.setBoundaryLineVisible(false);
        customViewGroup.setAlignLeft(false);

        // initConfig returns early when device info is absent, which leaves mProfileConfig
        // possibly null, hence the fallback below.
        initConfig();
        if (mProfileConfig == null) {
            mProfileConfig = createDefaultProfile();
        }
        // Buttons must be created after the profile is settled because the factory reads the
        // profile to decide which buttons to make.
        mControlButton = new AirConditionerButtonFactory().createButtons(this, mProfileConfig);
        addAllButtons();
        setTitleStyle(2);
    }

    /**
     * Nothing is released here.
     */
    @Override
    public void releaseResources() {
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Clicks are not handled here; button input reaches this activity through
     * onButtonValueChanged.
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
    }

    /**
     * Empty or missing button list leaves the grid empty and all four button fields null, which
     * every later use of those fields checks for.
     */
    private void addAllButtons() {
        if (mControlButton == null || mControlButton.isEmpty()) {
            return;
        }
        Iterator<BaseControlButton> iter = mControlButton.iterator();
        while (iter.hasNext()) {
            BaseControlButton button = iter.next();
            classifyButton(button);
        }
    }

    /**
     * A button of a known type fills the matching field and joins the grid; a later button of the
     * same type replaces the field but both stay in the grid.
     */
    private void classifyButton(BaseControlButton button) {
        if (button == null) {
            return;
        }
        switch (button.getType()) {
            case SWITCH_TYPE:
                onOffButton = button;
                customViewGroup.addView(onOffButton);
                break;
            case MODE_TYPE:
                modeButton = button;
                customViewGroup.addView(modeButton);
                break;
            case DIRECTION_TYPE:
                windDirectionButton = button;
                customViewGroup.addView(windDirectionButton);
                break;
            case WIND_TYPE:
                windSpeedButton = button;
                customViewGroup.addView(windSpeedButton);
                break;
            // Buttons of any other type are not added to the grid, yet below they still get this
            // activity as their callback.
            default:
                break;
        }
        // 监听各个按钮事件
        button.setButtonClickCallback(this);
    }

    /**
     * A non-integer value is dropped entirely, with no view change and no command sent.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String characteristicName, Object value) {
        if (!(value instanceof Integer)) {
            return;
        }
        // Only an integer value from the air conditioner service is stored as the current mode.
        int data = (int) value;
        if (TextUtils.equals(serviceId, "airConditioner")) {
            currentMode = data;
        }
        handleAirConditionerMode(serviceId, data);
        handlePowerSwitchValue(serviceId, data);
        // In experience mode the views change but no command leaves the app.
        if (mIsExperienceMode) {
            return;
        }
        // The command carries one entry keyed by the characteristic name, for example {"mode": 3}
        // for a mode button set to 3.
        Map<String, Object> params = new HashMap<String, Object>(10);
        params.put(characteristicName, value);
        reportCommand(serviceId, params);
    }

    /**
     * 根据 模式 处理不同的 Related
     *
     * @param serviceId   serviceId
     * @param data 当前模式
     */
    public final void handleAirConditionerMode(String serviceId, Integer data) {
        // Runs only for the air conditioner service; a new mode first reconfigures wind and
        // temperature controls from the profile, then repaints the theme, where 3 picks the warm
        // colors.
        if (!TextUtils.equals(serviceId, "airConditioner")) {
            return;
        }
        // 根据 模式 处理不同的 Related
        applyRelatedFields("airConditioner", data);
        applyModeTheme(data);
    }

    /**
     * Only 1 and 0 change anything; other switch values leave power state and button as they were.
     */
    public final void handlePowerSwitchValue(String serviceId, Integer data) {
        if (!TextUtils.equals("switch", serviceId)) {
            return;
        }
        if (data == 1) {
            mIsFlagEnabled = true;
            // Passes the switch value 1 as the mode, so applyModeTheme takes its non-3 branch and
            // shows the default theme.
            showPowerOn(data);
            if (onOffButton != null) {
                onOffButton.bindValue(1);
            }
        } else if (data == 0) {
            mIsFlagEnabled = false;
            showPowerOff();
            if (onOffButton != null) {
                onOffButton.bindValue(0);
            }
        }
    }

    /**
     * Looks up a string resource by name at run time; Resources.getIdentifier returns 0 when no
     * such name exists.
     */
    public final int getStringResId(String name) {
        return getResources().getIdentifier(name, "string", getPackageName());
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        ArrayMap<Integer, String> detectionMap = new ArrayMap<Integer, String>(10);
        // Fills fault codes 1 to 43, each mapped to the string named with that code as suffix, so
        // a resource for every code must exist for getString to succeed.
        for (int id = 1; id < 44; id++) {
            detectionMap.put(id, getResources().getString(getStringResId("device_control_aicondition_fault" + id)));
        }
        DeviceDetectionTextSwitcherEntity detectionEntity = new DeviceDetectionTextSwitcherEntity(2, R.drawable.device_offline_img,
                detectionMap);
        List<DeviceDetectionTextSwitcherEntity> list = new ArrayList<DeviceDetectionTextSwitcherEntity>(10);
        list.add(detectionEntity);
        return list;
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Returns a fresh, empty entity for each known service id, and null for an empty or
        // unknown one.
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "airConditioner")) {
            return new AirConditionerEntity();
        } else if (TextUtils.equals(serviceId, "wind")) {
            return new WindEntity();
        } else if (TextUtils.equals(serviceId, "temperature")) {
            return new TemperatureEntity();
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            return new FaultDetectionEntity();
        }
        return null;
    }

    @Override
    public NewCustomTitle createTitle() {
        // Uses the status style so updateTitleStatus can put the power and mode text in the title.
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Dispatches by service id; a fault detection entity matches no branch, so only the title
        // is refreshed for it.
        if (TextUtils.isEmpty(serviceId) || serviceEntity == null) {
            return;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            handlePowerSwitch(serviceEntity);
        } else if (TextUtils.equals(serviceId, "airConditioner")) {
            applyAirConditionerEntity(serviceEntity);
        } else if (TextUtils.equals(serviceId, "wind")) {
            applyWindEntity(serviceEntity);
        } else if (TextUtils.equals(serviceId, "temperature")) {
            updateTemperatureTexts(serviceEntity);
        }
        // Runs after every non-empty update, including ids with no branch above.
        updateTitleStatus();
    }

    public final void applyAirConditionerEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof AirConditionerEntity) {
            AirConditionerEntity airConditionerEntity = (AirConditionerEntity) serviceEntity;
            // Stores the mode even when it is 0, but 0 skips the profile, button and theme updates
            // and later fails the mode > 0 check in updateTitleStatus.
            currentMode = airConditionerEntity.getMode();
            if (currentMode != 0) {
                applyRelatedFields("airConditioner", currentMode);
                if (modeButton != null) {
                    modeButton.bindValue(currentMode);
                }
                applyModeTheme(currentMode);
            }
        }
    }

    public final void applyWindEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof WindEntity) {
            WindEntity windEntity = (WindEntity) serviceEntity;
            // When the mode is 1 the speed button keeps its current value, though the reported
            // speed is still stored below for the title text.
            if (currentMode != 1) {
                if (windSpeedButton != null) {
                    windSpeedButton.bindValue(windEntity.getWindSpeed());
                }
            }
            windSpeedValue = windEntity.getWindSpeed();
            if (windDirectionButton != null) {
                windDirectionButton.bindValue(windEntity.getWindDirection());
            }
            windDirectionValue = windEntity.getWindDirection();
            windEntity.getWindSpeed();
        }
    }

    public final void updateTemperatureTexts(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof TemperatureEntity) {
            TemperatureEntity temperatureEntity = (TemperatureEntity) serviceEntity;
            // Integer division drops the tenths: a reported 265 is shown as 26.
            int innerTemp = temperatureEntity.getCurrentTemperature() / DECIMALS;
            innerTempText.setText(getString(R.string.home_temperature, String.valueOf(innerTemp)));
            int targetTemp = temperatureEntity.getTargetTemperature() / DECIMALS;
            targetTempText.setText(targetTemp + "");
        }
    }

    /**
     * 处理电源开关
     *
     * @param serviceEntity serviceEntity
     */
    private void handlePowerSwitch(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) serviceEntity;
            onState = binarySwitchEntity.getPowerSwitchOnState();
            onState = binarySwitchEntity.getPowerSwitchOnState();
            if (binarySwitchEntity.getPowerSwitchOnState() == 0) {
                showPowerOff();
                mIsFlagEnabled = false;
                if (onOffButton != null) {
                    onOffButton.bindValue(0);
                }
            } else {
                // Uses the stored mode for the theme, so if the power report comes before any mode
                // report the default theme is shown for mode 0.
                showPowerOn(currentMode);
                mIsFlagEnabled = true;
                if (onOffButton != null) {
                    onOffButton.bindValue(1);
                }
            }
        }
    }

    /**
     * Dims the temperature panel, disables plus and minus, and switches to the closed colors and
     * image.
     */
    private void showPowerOff() {
        temperatureLayout.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
        targetTitleText.setAlpha(0.2f);
        targetTempText.setAlpha(0.2f);
        tempUnitText.setAlpha(0.2f);
        innerTempText.setAlpha(0.2f);
        increaseButton.setAlpha(0.2f);
        decreaseButton.setAlpha(0.2f);
        airBg.setSelected(true);
        decreaseButton.setEnabled(false);
        increaseButton.setEnabled(false);
        targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        tempUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        ImageDisplayUtils.setPlaceholder(modelBg, R.drawable.image_off);
        setTitleBgColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
        // Mode, speed and direction buttons are disabled; the on/off button stays enabled so the
        // device can be turned back on.
        if (mProfileConfig != null) {
            if (modeButton != null) {
                modeButton.setEnabled(false);
            }
            if (windSpeedButton != null) {
                windSpeedButton.setEnabled(false);
            }
            if (windDirectionButton != null) {
                windDirectionButton.setEnabled(false);
            }
        }
    }

    /**
     * Restores the normal look and re-enables mode, speed and direction buttons; plus and minus
     * are not enabled here, their state comes from setTempButtonsEnabled.
     */
    private void showPowerOn(int data) {
        temperatureLayout.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.GONE);
        targetTitleText.setAlpha(0.3f);
        targetTempText.setAlpha(1.0f);
        tempUnitText.setAlpha(1.0f);
        innerTempText.setAlpha(0.4f);
        increaseButton.setAlpha(1.0f);
        decreaseButton.setAlpha(1.0f);
        statusText.setVisibility(View.GONE);
        applyModeTheme(data);
        airBg.setSelected(false);
        if (mProfileConfig != null) {
            if (modeButton != null) {
                modeButton.setEnabled(true);
            }
            if (windSpeedButton != null) {
                windSpeedButton.setEnabled(true);
            }
            if (windDirectionButton != null) {
                windDirectionButton.setEnabled(true);
            }
        }
    }

    /**
     * Reads the related fields cached for this product that apply when the given service's "mode"
     * equals the value, then sends wind fields to applyWindField and temperature attributes to
     * applyTemperatureAttributes. With the default profile, mode 2 yields a wind field with speeds
     * 1 to 5 and directions 1 to 4 and a temperature range of 160 to 320 in steps of 10.
     */
    private void applyRelatedFields(String serviceId, int mode) {
        List<RelatedField> related = DeviceProfileUtil.getRelatedFields(product, serviceId,
                "mode", mode);
        if (related == null || related.isEmpty()) {
            return;
        }
        Iterator<RelatedField> iterator = related.iterator();
        while (iterator.hasNext()) {
            RelatedField relatedField = iterator.next();
            if (relatedField == null) {
                continue;
            }
            String fieldServiceId = relatedField.getServiceId();
            if (TextUtils.equals(fieldServiceId, "wind")) {
                applyWindField(relatedField);
            } else if (TextUtils.equals(fieldServiceId, "temperature")) {
                List<Attribute> attributes = relatedField.getAttributes();
                if (attributes == null || attributes.isEmpty()) {
                    continue;
                }
                applyTemperatureAttributes(attributes);
            }
        }
    }

    /**
     * Routes each wind attribute by name; unknown names and null entries are skipped.
     */
    public final void applyWindField(RelatedField relatedField) {
        List<Attribute> attributes = relatedField.getAttributes();
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        Iterator<Attribute> iterator = attributes.iterator();
        while (iterator.hasNext()) {
            Attribute attribute = iterator.next();
            if (attribute == null) {
                continue;
            }
            if (TextUtils.equals(attribute.getName(), "windSpeed")) {
                applySpeedAttribute(attribute);
            } else if (TextUtils.equals(attribute.getName(), "windDirection")) {
                applyDirectionAttribute(attribute);
            }
        }
    }

    /**
     * Only a DeviceBottomControlButton can take a new option list. An empty value list keeps the
     * old options, yet the default value and enable flag are still applied, with any nonzero
     * enable counting as enabled.
     */
    public final void applySpeedAttribute(Attribute attribute) {
        if (windSpeedButton == null || !(windSpeedButton instanceof DeviceBottomControlButton)) {
            return;
        }
        List<Integer> speedAttrbutes = DeviceProfileUtil.getAttributeValues(attribute);
        if (speedAttrbutes != null && !speedAttrbutes.isEmpty()) {
            setButtonOptions(speedAttrbutes, (DeviceBottomControlButton) windSpeedButton, getResources().getStringArray(R.array.air_conditioner_speed),
                    AirConditionerButtonFactory.getWindSpeedIcons());
        }
        if (attribute.getDefaultValue() != null) {
            windSpeedButton.bindValue(attribute.getDefaultValue());
        }
        windSpeedButton.setEnabled(attribute.getEnable() != 0);
    }

    /**
     * Unlike the speed case, an empty value list returns before the default value and enable flag
     * are applied.
     */
    public final void applyDirectionAttribute(Attribute attribute) {
        if (windDirectionButton == null) {
            return;
        }
        if (!(windDirectionButton instanceof DeviceBottomControlButton)) {
            return;
        }
        List<Integer> directionAttrbutes = DeviceProfileUtil.getAttributeValues(attribute);
        if (directionAttrbutes == null || directionAttrbutes.isEmpty()) {
            return;
        }
        setButtonOptions(directionAttrbutes, (DeviceBottomControlButton) windDirectionButton, getResources()
                .getStringArray(R.array.air_conditioner_direction), AirConditionerButtonFactory.getWindDirectionIcons());
        if (attribute.getDefaultValue() != null) {
            windDirectionButton.bindValue(attribute.getDefaultValue());
        }
        windDirectionButton.setEnabled(attribute.getEnable() != 0);
    }

    /**
     * Passes each non-null attribute on; non-temperature names are ignored further down.
     */
    public final void applyTemperatureAttributes(List<Attribute> attributes) {
        Iterator<Attribute> iterator = attributes.iterator();
        while (iterator.hasNext()) {
            Attribute attribute = iterator.next();
            if (attribute == null) {
                continue;
            }
            applyTemperatureAttribute(attribute);
        }
    }

    /**
     * Only targetTemperature is used. Missing bounds or step keep the previous values, so the
     * entry built by addAutoModeEnum, which sets only enable 0, keeps the range of the mode shown
     * before it.
     */
    public final void applyTemperatureAttribute(Attribute attribute) {
        if (!TextUtils.equals(attribute.getName(), "targetTemperature")) {
            return;
        }
        if (attribute.getMin() != null) {
            minTemp = attribute.getMin();
        }
        if (attribute.getMax() != null) {
            maxTemp = attribute.getMax();
        }
        if (attribute.getStep() != null) {
            temperatureStep = attribute.getStep();
        }
        // The default is shown in whole degrees: 240 displays as "24".
        if (attribute.getDefaultValue() != null) {
            StringBuilder sb = new StringBuilder(DECIMALS);
            sb.append(attribute.getDefaultValue() / DECIMALS);
            targetTempText.setText(sb.toString());
        }
        // Enable 0 turns plus and minus off; any other value turns them on.
        if (attribute.getEnable() == 0) {
            isEditorA = false;
        } else {
            isEditorA = true;
        }
        setTempButtonsEnabled(isEditorA);
    }

    /**
     * Mode 3 selects the warm title color, yellow button backgrounds and heating image; every
     * other mode, 0 included, selects the default colors, blue backgrounds and default image.
     */
    private void applyModeTheme(int mode) {
        if (mode == 3) {
            setTitleBgColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            tempUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            ImageDisplayUtils.setImageWithSize(increaseButton, R.drawable.icon_turnup_h, WIND_ICON_DP);
            ImageDisplayUtils.setImageWithSize(decreaseButton, R.drawable.icon_turndown_h, WIND_ICON_DP);
            ImageDisplayUtils.setPlaceholder(modelBg, R.drawable.image_heating);
            airBg.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_hot_bg));
            addBgImage.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_up));
            decreaseBgImage.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_down));
        } else {
            setTitleBgColor(ContextCompat.getColor(this, R.color.air_condition_default_bg_color));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_condition_default_bg_color));
            targetTempText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));
            tempUnitText.setTextColor(ContextCompat.getColor(this, R.color.air_condition_default_text_color));
            ImageDisplayUtils.setImageWithSize(increaseButton, R.drawable.icon_turnup, WIND_ICON_DP);
            ImageDisplayUtils.setImageWithSize(decreaseButton, R.drawable.icon_turndown, WIND_ICON_DP);
            ImageDisplayUtils.setPlaceholder(modelBg, R.drawable.image_refrigeration);
            airBg.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_bg));
            addBgImage.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_up));
            decreaseBgImage.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_down));
        }
    }

    /**
     * Builds labels, icons and values from 1-based attribute values. For [1, 3, 5] with five
     * labels, the labels at indexes 0, 2 and 4 are picked, windIcons becomes their icons in slots
     * 0 to 2, and the icon array is cut to three to match. A value outside 1 to the label count
     * adds no label yet still goes into the value list.
     */
    public final void setButtonOptions(List<Integer> attributeList, DeviceBottomControlButton buttonView, String[] optionStrs, int[] optionIcons) {
        if (buttonView == null) {
            return;
        }
        List<String> options = new ArrayList<>(10);
        List<Object> newAttribute = new ArrayList<>(10);
        int[] windIcons = new int[WIND_SPEED_VALUE];
        if (attributeList != null && !attributeList.isEmpty()) {
            int length = attributeList.size();
            for (int i = 0; i < length; i++) {
                // 属性值从 1 开始，对应描述数组下标 0
                int attr = (int) attributeList.get(i);
                int attributeIndex = attr - ONE;
                if (attributeIndex < optionStrs.length && attributeIndex >= 0) {
                    options.add(optionStrs[attributeIndex]);
                }
                newAttribute.add(attr);
                // Only the first five positions get an icon; if there are more labels,
                // Arrays.copyOfRange pads the extra icon slots with 0.
                if (attributeIndex < optionIcons.length && attributeIndex >= 0 && i < WIND_SPEED_VALUE) {
                    windIcons[i] = optionIcons[attributeIndex];
                }
            }
        }
        buttonView.setItemsWithIcons(options, Arrays.copyOfRange(windIcons, 0, options.size()), newAttribute);
    }

    /**
     * Keeps isEditorA in step with the button state because onTemperatureAdjusted checks the flag
     * before sending a command.
     */
    private void setTempButtonsEnabled(boolean isEditor) {
        isEditorA = isEditor;
        decreaseButton.setEnabled(isEditor);
        increaseButton.setEnabled(isEditor);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns true in every case, so the event is consumed and the views' own click handling
        // does not run.
        if (view == null || motionEvent == null) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view.getId() == R.id.air_add) {
                    addBgImage.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseBgImage.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                String serviceIdTemperature = "temperature";
                Map<String, Object> params = new HashMap<String, Object>(10);
                // The temperature entity is read from the entity map and changed in place by
                // adjustTemperature, so the map already holds the new target before it is stored
                // again.
                updateDeviceTags(serviceIdTemperature);
                BaseServiceTypeEntity serviceEntity = getDeviceEntityMap().get(serviceIdTemperature);
                onTemperatureAdjusted(view, params, serviceIdTemperature, serviceEntity);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * After the step is applied, a target outside minTemp to maxTemp is neither stored nor sent.
     * At a limit the value is unchanged and passes the check, so the same target is sent again.
     * Example: target 250, step 10, plus gives 260, which lies in 160 to 320, so
     * {"targetTemperature": 260} is sent and "26" is shown.
     */
    public final void onTemperatureAdjusted(View view, Map<String, Object> params, String serviceIdTemperature,
                                       BaseServiceTypeEntity serviceEntity) {
        if (!(serviceEntity instanceof TemperatureEntity)) {
            return;
        }
        TemperatureEntity temperatureEntity = (TemperatureEntity) serviceEntity;
        adjustTemperature(view, temperatureEntity);
        if (temperatureEntity.getTargetTemperature() < minTemp || temperatureEntity.getTargetTemperature() > maxTemp) {
            return;
        }
        params.put("targetTemperature", temperatureEntity.getTargetTemperature());
        // Experience mode updates the views locally whatever isEditorA holds and never sends a
        // command.
        if (mIsExperienceMode) {
            getDeviceEntityMap().put(serviceIdTemperature, serviceEntity);
            updateServiceEntity(serviceIdTemperature, serviceEntity);
            return;
        }
        // Outside experience mode a command is sent only while plus and minus are enabled by the
        // current profile attribute.
        if (isEditorA) {
            getDeviceEntityMap().put(serviceIdTemperature, serviceEntity);
            updateServiceEntity(serviceIdTemperature, serviceEntity);
            reportCommand(serviceIdTemperature, params);
        }
    }

    /**
     * Checks the limit before stepping, so a step can move past it: from 315 with step 10 and max
     * 320, plus gives 325, which onTemperatureAdjusted then rejects. Either way the pressed
     * background is hidden.
     */
    public final void adjustTemperature(View view, TemperatureEntity temperatureEntity) {
        if (view.getId() == R.id.air_decrease) {
            decreaseBgImage.setVisibility(View.GONE);
            if (temperatureEntity.getTargetTemperature() <= minTemp) {
                ToastUtil.showShortToastById(this, R.string.low_temprature);
            } else {
                temperatureEntity.setTargetTemperature(temperatureEntity.getTargetTemperature() - temperatureStep);
            }
        } else if (view.getId() == R.id.air_add) {
            addBgImage.setVisibility(View.GONE);
            if (temperatureEntity.getTargetTemperature() >= maxTemp) {
                ToastUtil.showShortToastById(this, R.string.max_temprature);
            } else {
                temperatureEntity.setTargetTemperature(temperatureEntity.getTargetTemperature() + temperatureStep);
            }
        }
    }

    /**
     * When off, shows the closed text. When on, builds "mode/speed/direction" only if all three
     * values lie between 1 and their array length; mode 2, speed 1 and direction 1 give
     * modeArray[1], windSpeedArray[0] and windDirectionArray[0]. Otherwise the title text is left
     * as it was.
     */
    private void updateTitleStatus() {
        if (onState == 0) {
            setTitleStatus(getString(R.string.have_close));
        } else if (currentMode <= modeArray.length && currentMode > 0
                && windSpeedValue <= windSpeedArray.length && windSpeedValue > 0
                && windDirectionValue <= windDirectionArray.length && windDirectionValue > 0) {
            StringBuilder sb = new StringBuilder(modeArray[currentMode - ONE]);
            sb.append("/").append(windSpeedArray[windSpeedValue - ONE]);
            sb.append("/").append(windDirectionArray[windDirectionValue - ONE]);
            setTitleStatus(sb + "");
        }
    }

    /**
     * Used when no stored profile exists: a switch service, an air conditioner service whose mode
     * values 1 to 5 each carry wind and temperature related fields, and a wind service. The enum
     * for value 1 is added inside buildSwitchAndModeServices, so the four calls below append
     * values 2 to 5 in order.
     */
    private DeviceProfileConfig createDefaultProfile() {
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(10);
        config.setServices(services);
        List<EnumInfo> modeEnum = buildSwitchAndModeServices(services);
        addCoolModeEnum(modeEnum);
        addHeatModeEnum(modeEnum);
        addAutoModeEnum(modeEnum);
        addDryModeEnum(modeEnum);
        buildWindServices(services);
        return config;
    }

    /**
     * Declares wind speed values 1 to 5 and direction values 1 to 4 as enum lists on the wind
     * service.
     */
    public final void buildWindServices(List<ServiceInfo> serviceInfos) {
        ServiceInfo windService = new ServiceInfo();
        windService.setServiceId("wind");
        serviceInfos.add(windService);

        List<CharacteristicInfo> windCharacteristics = new ArrayList<>(10);
        windService.setCharacteristics(windCharacteristics);
        CharacteristicInfo windSpeed = new CharacteristicInfo();
        CharacteristicInfo windDirection = new CharacteristicInfo();
        windCharacteristics.add(windSpeed);
        windCharacteristics.add(windDirection);
        windSpeed.setCharacteristicName("windSpeed");
        List<EnumInfo> windSpeedEnum = new ArrayList<>(10);
        windSpeed.setEnumList(windSpeedEnum);
        for (int i = ONE; i <= WIND_SPEED_VALUE; i++) {
            EnumInfo windSpeedEnumInfo = new EnumInfo();
            windSpeedEnumInfo.setEnumValue(i);
            windSpeedEnum.add(windSpeedEnumInfo);
        }
        windDirection.setCharacteristicName("windDirection");
        List<EnumInfo> windDirectionEnum = new ArrayList<>(10);
        windDirection.setEnumList(windDirectionEnum);
        for (int i = ONE; i <= WIND_DIRECTION_VALUE; i++) {
            EnumInfo windDirectionEnumInfo = new EnumInfo();
            windDirectionEnumInfo.setEnumValue(i);
            windDirectionEnum.add(windDirectionEnumInfo);
        }
    }

    /**
     * Adds the switch and air conditioner services to the list and returns the mode enum list,
     * already holding value 1, so callers can append further modes.
     */
    @NonNull
    public final List<EnumInfo> buildSwitchAndModeServices(List<ServiceInfo> serviceInfos) {
        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(10);
        switchService.setCharacteristics(switchCharacteristics);
        CharacteristicInfo onSwitch = new CharacteristicInfo();
        onSwitch.setCharacteristicName("on");
        switchCharacteristics.add(onSwitch);
        serviceInfos.add(switchService);
        ServiceInfo mode = new ServiceInfo();
        mode.setServiceId("airConditioner");
        serviceInfos.add(mode);
        List<CharacteristicInfo> characteristicInfos = new ArrayList<>(10);
        mode.setCharacteristics(characteristicInfos);
        CharacteristicInfo modeCharacters = new CharacteristicInfo();
        characteristicInfos.add(modeCharacters);
        modeCharacters.setCharacteristicName("mode");
        List<EnumInfo> modeEnum = new ArrayList<>(10);
        modeCharacters.setEnumList(modeEnum);
        addOffModeEnum(modeEnum);
        return modeEnum;
    }

    /**
     * Mode value 1 fixes the target at 240, which is 24 degrees, with min, max and default all
     * equal and editing disabled.
     */
    public final void addOffModeEnum(List<EnumInfo> modeEnum) {
        Attribute tempAttr = new Attribute();
        tempAttr.setName("targetTemperature");
        tempAttr.setEnable(0);
        int temper = 24 * DECIMALS;
        tempAttr.setMin(temper);
        tempAttr.setMax(temper);
        tempAttr.setDefaultValue(temper);

        RelatedField airConditionerRelatedField = new RelatedField();
        List<Attribute> release = new ArrayList<>(10);
        release.add(tempAttr);
        airConditionerRelatedField.setServiceId("temperature");
        airConditionerRelatedField.setAttributes(release);

        List<RelatedField> relatedFieldList = new ArrayList<>(10);

        relatedFieldList.add(createWindRelatedField());
        relatedFieldList.add(airConditionerRelatedField);

        EnumInfo response = new EnumInfo();
        response.setEnumValue(1);
        response.setRelatedFields(relatedFieldList);
        modeEnum.add(response);
    }

    /**
     * Mode value 2 allows 160 to 320 in steps of 10, that is 16 to 32 degrees one degree at a
     * time, starting at 160.
     */
    public final void addCoolModeEnum(List<EnumInfo> modeEnum) {
        Attribute tempAttr = new Attribute();
        tempAttr.setName("targetTemperature");
        tempAttr.setEnable(1);
        int minTemper = 16 * DECIMALS;
        tempAttr.setMin(minTemper);
        int max = 32 * DECIMALS;
        tempAttr.setMax(max);
        int step = DECIMALS;
        tempAttr.setStep(step);
        tempAttr.setDefaultValue(minTemper);
        List<Attribute> default1 = new ArrayList<>(10);
        default1.add(tempAttr);

        RelatedField airConditionerRelatedField = new RelatedField();
        airConditionerRelatedField.setServiceId("temperature");
        airConditionerRelatedField.setAttributes(default1);

        List<RelatedField> relatedFieldList = new ArrayList<>(10);
        relatedFieldList.add(createWindRelatedField());
        relatedFieldList.add(airConditionerRelatedField);

        EnumInfo urlCool = new EnumInfo();
        urlCool.setEnumValue(2);
        urlCool.setRelatedFields(relatedFieldList);
        modeEnum.add(urlCool);
    }

    /**
     * Mode value 3 has the same range as value 2; it differs on screen because applyModeTheme
     * gives mode 3 the warm theme.
     */
    public final void addHeatModeEnum(List<EnumInfo> modeEnum) {
        Attribute tempAttr = new Attribute();
        tempAttr.setName("targetTemperature");
        tempAttr.setEnable(1);
        int minTemper = 16 * DECIMALS;
        tempAttr.setMin(minTemper);
        int maxTemper = 32 * DECIMALS;
        tempAttr.setMax(maxTemper);
        int step = DECIMALS;
        tempAttr.setStep(step);
        tempAttr.setDefaultValue(minTemper);
        List<Attribute> attributes = new ArrayList<>(10);
        attributes.add(tempAttr);
        RelatedField airConditionerRelatedField = new RelatedField();
        airConditionerRelatedField.setServiceId("temperature");
        airConditionerRelatedField.setAttributes(attributes);

        List<RelatedField> relatedFieldList = new ArrayList<>(10);
        relatedFieldList.add(createWindRelatedField());
        relatedFieldList.add(airConditionerRelatedField);

        EnumInfo urlCool = new EnumInfo();
        urlCool.setEnumValue(3);
        urlCool.setRelatedFields(relatedFieldList);
        modeEnum.add(urlCool);
    }

    /**
     * Mode value 4 only disables editing and sets no bounds, step or default.
     */
    public final void addAutoModeEnum(List<EnumInfo> modeEnum) {
        List<Attribute> attrs = new ArrayList<>(10);
        Attribute tempAttr = new Attribute();
        tempAttr.setName("targetTemperature");
        tempAttr.setEnable(0);
        attrs.add(tempAttr);

        RelatedField airConditionerRelatedField = new RelatedField();
        airConditionerRelatedField.setServiceId("temperature");
        airConditionerRelatedField.setAttributes(attrs);

        List<RelatedField> relatedFieldList = new ArrayList<>(10);
        relatedFieldList.add(createWindRelatedField());
        relatedFieldList.add(airConditionerRelatedField);

        EnumInfo wind = new EnumInfo();
        wind.setEnumValue(DISPLAY_LEVEL_VALUE);
        wind.setRelatedFields(relatedFieldList);
        modeEnum.add(wind);
    }

    /**
     * Mode value 5 repeats the 160 to 320 range with step 10 and default 160.
     */
    public final void addDryModeEnum(List<EnumInfo> modeEnum) {
        Attribute tempAttr = new Attribute();
        tempAttr.setName("targetTemperature");
        tempAttr.setEnable(1);
        int minTemper = 16 * DECIMALS;
        tempAttr.setMin(minTemper);
        int maxTemper = 32 * DECIMALS;
        tempAttr.setMax(maxTemper);
        int step = DECIMALS;
        tempAttr.setStep(step);
        tempAttr.setDefaultValue(minTemper);
        List<Attribute> attrs = new ArrayList<>(10);
        attrs.add(tempAttr);

        RelatedField airConditionerRelatedField = new RelatedField();
        airConditionerRelatedField.setServiceId("temperature");
        airConditionerRelatedField.setAttributes(attrs);

        List<RelatedField> relatedFieldList = new ArrayList<>(10);
        relatedFieldList.add(createWindRelatedField());
        relatedFieldList.add(airConditionerRelatedField);

        EnumInfo doorCtrl = new EnumInfo();
        doorCtrl.setEnumValue(5);
        doorCtrl.setRelatedFields(relatedFieldList);
        modeEnum.add(doorCtrl);
    }

    /**
     * A fresh wind field is built for each mode so no attribute object is shared between modes;
     * speed runs 1 to 5 and direction 1 to 4, both enabled and defaulting to 1.
     */
    public final RelatedField createWindRelatedField() {
        Attribute windSpeed = new Attribute();
        Attribute windDirection = new Attribute();
        windSpeed.setName("windSpeed");
        windSpeed.setEnable(1);
        windSpeed.setMin(ONE);
        windSpeed.setMax(WIND_SPEED_VALUE);
        windSpeed.setStep(ONE);
        windSpeed.setDefaultValue(ONE);
        windDirection.setName("windDirection");
        windDirection.setEnable(1);
        windDirection.setMin(ONE);
        windDirection.setMax(WIND_DIRECTION_VALUE);
        windDirection.setStep(ONE);
        windDirection.setDefaultValue(ONE);
        List<Attribute> list = new ArrayList<>(10);
        list.add(windSpeed);
        list.add(windDirection);
        RelatedField windRelatedField = new RelatedField();
        windRelatedField.setServiceId("wind");
        windRelatedField.setAttributes(list);
        return windRelatedField;
    }
}
