/*
 * Runs a light control panel with a brightness dial, a mode label and a row of buttons built from
 * the device profile, and colors the page by power state. initView inflates the layout unless
 * initContentView already did, sets up the dial and the button grid, and loads the profile for a
 * fixed product id or builds a default one with switch and brightness services. A button factory
 * then creates the buttons, which report back to this activity. User input goes out through
 * reportCommand as one-entry maps, and device state comes in through updateServiceEntity, which
 * updates the power button, the dial and the theme.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.LightButtonFactory;

import com.huawei.app.devicecontrol.view.custom.BrightnessRegulatorView;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 灯光控制面板
 */
public class DeviceDimmingPanelActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    /**
     * Blue when the light is on; uses the power-off drawable when it is off.
     */
    public RelativeLayout backgroundLayout;

    public TextView modeText;

    public BrightnessRegulatorView brightnessRegulator;

    /**
     * Four-column grid; only power buttons are added to it.
     */
    public CustomViewGroup buttonGroup;

    public View contentView;

    public DeviceProfileConfig deviceProfileConfig;

    public List<BaseControlButton> controlButtons;

    /**
     * The last type-1 button registered. While it is null, switch updates only change the theme.
     */
    public BaseControlButton powerButton;

    /**
     * Null lists and null entries are skipped; each remaining button is passed to
     * addControlButton.
     */
    private void refreshControlButtons() {
        if (controlButtons == null) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            if (button != null) {
                addControlButton(button);
            }
        }
    }

    /**
     * Every button gets this activity as its callback, but only a type-1 button is kept as
     * powerButton and shown in the grid; a null button would throw here.
     */
    public final void addControlButton(BaseControlButton button) {
        if (button.getType() == 1) {
            powerButton = button;
            buttonGroup.addView(button);
        }
        button.setButtonClickCallback(this);
    }

    /**
     * Clicks do nothing here; changes reach the device through onButtonValueChanged.
     */
    @Override
    public void onButtonClick(BaseControlButton buttonView) {
    }

    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String key, Object value) {
        // On the switch service, an Integer 1 switches to the on theme and any other integer to
        // the off theme before the command goes out; values that are not integers skip the theme
        // change but are still sent. Example: a button key of on with value 0 sends {on=0} on
        // service switch.
        if (TextUtils.equals("switch", serviceId) && value instanceof Integer) {
            boolean isSwitchOpen = ((int) value == 1);
            updatePowerState(isSwitchOpen);
        }
        Map<String, Object> valueMap = new HashMap<>(1);
        valueMap.put(key, value);
        reportCommand(serviceId, valueMap);
    }

    /**
     * An empty id or a null entity is ignored. A switch update that is not a BinarySwitchEntity
     * has no effect, brightness reaches the dial only as a BrightnessEntity, and other ids are
     * ignored.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || serviceTypeEntity == null) {
            return;
        }
        if (TextUtils.equals("switch", serviceId)) {
            applyBinarySwitchEntity(serviceTypeEntity);
            return;
        }
        if (TextUtils.equals("brightness", serviceId) && serviceTypeEntity instanceof BrightnessEntity) {
            applyBrightness(((BrightnessEntity) serviceTypeEntity).getBrightness());
        }
    }

    @Override
    public void init() {
    }

    @Override
    public View initContentView() {
        // Inflates once and caches the view, so initView reuses the same tree. With a null parent,
        // the root's layout params from the XML are not applied.
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_device_dimming_panel, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        setTitleStyle(2);

        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_device_dimming_panel, null);
        }

        brightnessRegulator = contentView.findViewById(R.id.new_light_brightnessregulator);
        // Each dial selection sends {brightness=value} on the brightness service.
        brightnessRegulator.setOnBrightnessSelectedListener(new BrightnessRegulatorView.OnBrightnessSelectedListener() {
            @Override
            public void onBrightnessSelected(int value) {
                Map<String, Object> valueMap = new HashMap<>(1);
                valueMap.put("brightness", value);
                // 亮度变化
                reportCommand("brightness", valueMap);
            }
        });

        brightnessRegulator.setPaintAlpha(12);
        modeText = contentView.findViewById(R.id.new_light_mode);
        backgroundLayout = contentView.findViewById(R.id.new_light_bg);
        buttonGroup = contentView.findViewById(R.id.hw_other_device_custom_view_group);
        buttonGroup.setColumn(4);
        buttonGroup.setBoundaryLineVisible(false);
        buttonGroup.setAlignLeft(false);

        // The profile is looked up by the fixed id 103Z; if none is found, the profile from
        // createDefaultProfileConfig is used.
        deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig("103Z");
        if (deviceProfileConfig == null) {
            deviceProfileConfig = createDefaultProfileConfig();
        }

        // 文本显示设置为 亮度控制
        modeText.setText(R.string.brightness_control);

        LightButtonFactory lightButtonFactory = new LightButtonFactory();
        // Buttons come from the profile and are then registered. Until a switch update arrives,
        // the title and status bar keep the color set just below.
        controlButtons = lightButtonFactory.createButtons(this, deviceProfileConfig);
        refreshControlButtons();
        int statusBarColor = ContextCompat.getColor(this, R.color.keyword_summary_ai_control_instructions);
        setTitleBgColor(statusBarColor);
        setWindowStatusBarColor(statusBarColor);
    }

    /**
     * Builds two services: switch with characteristic on, and brightness with characteristic
     * brightness. These match the ids handled by updateServiceEntity and getServiceEntity.
     */
    public final DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(1);
        profileConfig.setServices(services);
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId("switch");
        List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(1);
        serviceInfo.setCharacteristics(characteristicInfoList);
        CharacteristicInfo characteristicInfo = new CharacteristicInfo();
        characteristicInfo.setCharacteristicName("on");
        characteristicInfoList.add(characteristicInfo);
        services.add(serviceInfo);
        ServiceInfo brightnessInfo = new ServiceInfo();
        brightnessInfo.setServiceId("brightness");
        List<CharacteristicInfo> brightnessElements = new ArrayList<>(1);
        brightnessInfo.setCharacteristics(brightnessElements);
        CharacteristicInfo item = new CharacteristicInfo();
        item.setCharacteristicName("brightness");
        brightnessElements.add(item);
        services.add(brightnessInfo);
        return profileConfig;
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Returns a new empty entity of the matching type for switch or brightness, and null for
        // any other id.
        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        }
        if (TextUtils.equals(serviceId, "brightness")) {
            return new BrightnessEntity();
        }
        return null;
    }

    /**
     * Any other entity type is ignored. The on state goes to the power button as its value, and
     * only exactly 1 counts as on for the theme.
     */
    public final void applyBinarySwitchEntity(@NonNull BaseServiceTypeEntity binarySwitchEntity) {
        if (binarySwitchEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) binarySwitchEntity;

            if (powerButton != null) {
                powerButton.bindValue(switchEntity.getPowerSwitchOnState());
            }

            updatePowerState(switchEntity.getPowerSwitchOnState() == 1);
        }
    }

    /**
     * Clamps to 0..255 before moving the dial: -5 becomes 0, 300 becomes 255 and 128 is unchanged.
     */
    public final void applyBrightness(int value) {
        if (value < 0) {
            value = 0;
        } else if (value > 255) {
            value = 255;
        }
        brightnessRegulator.setProgress(value);
    }

    /**
     * Also stores the state in the base class flag. When on, the title, status bar and background
     * turn blue and the dial and label are shown; when off, both are hidden, the power-off
     * drawable is set and the bars turn gray.
     */
    public final void updatePowerState(boolean isSwitchOpen) {
        super.mIsFlagEnabled = isSwitchOpen;

        if (isSwitchOpen) {
            int blueTheme = ContextCompat.getColor(this, R.color.blue_link);
            setTitleBgColor(blueTheme);
            setWindowStatusBarColor(blueTheme);
            backgroundLayout.setBackgroundColor(blueTheme);

            brightnessRegulator.setVisibility(View.VISIBLE);

            modeText.setVisibility(View.VISIBLE);

            return;
        }

        brightnessRegulator.setVisibility(View.GONE);
        modeText.setVisibility(View.GONE);
        backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guanji));
        int grayTheme = ContextCompat.getColor(this, R.color.color_light_gray);
        setTitleBgColor(grayTheme);
        setWindowStatusBarColor(grayTheme);
    }

    @Override
    public void releaseResources() {
    }
}
