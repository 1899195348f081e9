/*
 * Builds the control buttons for an air purifier from a device profile. createButtons walks each
 * service and characteristic and hands it to parseCharacteristic. That method sends a "mode"
 * characteristic to one createModeButton call per enum entry, and sends any other characteristic
 * to createButton, which picks a factory method by service id and characteristic name. Results go
 * into the inherited buttons list, skipping nulls and entries already present, and the list is
 * sorted before it is returned. Toggle factories store their buttons in fields, and the shared
 * ModeClickListener reads those fields and modeValueMap when clicked, so the auto and sleep clicks
 * depend on createButtons having parsed the mode characteristic first.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Air Purifier Setting UI.
 */
public class AirPurifierControl extends ControlButtonFactory {
    /**
     * Log tag for each Logger4 warning here, including the ones raised by the nested listener.
     */
    private static final String TAG = "mq";

    /**
     * Fallback values for the wind speed button, used only when no enum entry maps into the name
     * and icon lists; position i holds value i + 1.
     */
    private static final Integer[] ENUM_VALUES = new Integer[] {1, 2, 3, 4, 5, 6};

    /**
     * Icons for wind speed values 1 to 6, in the same order as windSpeedNames, so value n takes
     * index n - 1.
     */
    private static final Integer[] WIND_SPEED_ICONS = new Integer[] {
        R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector,
        R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_auto_mode_selector,
        R.drawable.emui_icon_mute_mode_selector, R.drawable.emui_icon_wind_stronger_selector
    };

    /**
     * Appended after WIND_SPEED_ICONS when the device lists exactly six wind speed enums, so enum
     * values from 7 upward can find an icon.
     */
    private static final Integer[] EXTRA_WIND_SPEED_ICONS = new Integer[] {
        R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector,
        R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_wind_stronger_selector,
        R.drawable.emui_icon_wind_stronger_selector, R.drawable.emui_icon_wind_stronger_selector
    };

    /**
     * Set by createSwitchButton and read by ModeClickListener for the "on" key; it stays null
     * until a switch/on characteristic has been parsed.
     */
    private DeviceBottomControlButton switchButton;

    /**
     * Set only when a mode enum's description matches the localized auto title; the "auto" click
     * branch reads it.
     */
    private DeviceBottomControlButton autoButton;

    /**
     * Set only when a mode enum's description matches the localized sleep title; the "sleep" click
     * branch reads it.
     */
    private DeviceBottomControlButton sleepButton;

    /**
     * Read by the "UV" click branch and passed to toggleButton.
     */
    private DeviceBottomControlButton uvButton;

    /**
     * Read by the "anion" click branch and passed to toggleButton.
     */
    private DeviceBottomControlButton anionButton;

    /**
     * Read by the "childLock" click branch and passed to toggleButton.
     */
    private DeviceBottomControlButton childLockButton;

    /**
     * Localized names for wind speed values 1 to 6; setWindSpeedOptions copies this array, so
     * initWindSpeedNames must run first.
     */
    private String[] windSpeedNames;

    /**
     * Maps a mode's description to its device enum value; filled by createModeButton and read on
     * auto or sleep clicks to find the value to send.
     */
    private HashMap<String, Integer> modeValueMap = new HashMap<>(10);

    /**
     * Inverse of modeValueMap, from enum value to description; a later entry with the same value
     * replaces the earlier one.
     */
    private HashMap<Integer, String> modeReverseMap = new HashMap<>(10);

    /**
     * Localized auto title, compared with each mode description to pick the auto button, and used
     * later as the modeValueMap key on click.
     */
    private String autoModeName;

    /**
     * Localized sleep title, used the same way as autoModeName for the sleep button.
     */
    private String sleepModeName;

    /**
     * Rebuilt every time a wind speed button is created, so the names follow the context's current
     * language.
     */
    private void initWindSpeedNames(Context context) {
        windSpeedNames = new String[] {
            context.getString(R.string.wind_speed_low), context.getString(R.string.wind_speed_medium),
            context.getString(R.string.wind_speed_high), context.getString(R.string.wind_speed_auto),
            context.getString(R.string.wind_speed_static), context.getString(R.string.wind_speed_stronger)
        };
    }

    /**
     * Gives the button the names, icons and values of the wind speeds the device lists. For
     * example, enums with values 1, 3 and 4 give the names low, high and auto with their icons and
     * the values 1, 3 and 4. A value below 1, or one past the end of the lists, is dropped.
     */
    private void setWindSpeedOptions(Context context, DeviceBottomControlButton deviceBottomControlButton,
        List<EnumInfo> enumInfoList) {
        // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList before addAll
        // can append the extra names.
        List<String> windSpeedNameList = new ArrayList<>(Arrays.asList(windSpeedNames));

        List<Integer> windSpeedIconList = new ArrayList<>(Arrays.asList(WIND_SPEED_ICONS));

        // With exactly six entries the lists grow beyond index 5, which makes enum values 7 and up
        // reachable; with any other count, only values 1 to 6 can match.
        if (enumInfoList.size() == 6) { //if size == 6, we should refresh the windSpeedList
            String[] extraWindSpeedNames = context.getResources().getStringArray(R.array.air_cleaner_wind_speed);

            windSpeedNameList.addAll(Arrays.asList(extraWindSpeedNames));

            windSpeedIconList.addAll(Arrays.asList(EXTRA_WIND_SPEED_ICONS));
        }

        // Only six values exist, so an entry takes the device's own enum value, which equals the
        // listed value for 1 to 6 and keeps the lists the same length for 7 to 12.
        List<Integer> windSpeedValueList = new ArrayList<>(Arrays.asList(ENUM_VALUES));

        List<String> newWindSpeedNames = new ArrayList<>(10);

        List<Integer> newWindSpeedValues = new ArrayList<>(10);

        List<Integer> newWindSpeedIcons = new ArrayList<>(10);

        // enum values start at 1; each value picks the entry at (value - 1) from every list
        if (!enumInfoList.isEmpty()) {
            for (EnumInfo enumInfo : enumInfoList) {
                if (enumInfo == null) {
                    continue;
                }

                // Example: enum value 4 gives index 3, which is the auto name and auto icon; a
                // value of 0 gives -1 and is skipped.
                int windSpeedIndex = enumInfo.getEnumValue() - 1;
                if (windSpeedIndex < 0) {
                    continue;
                }

                // An entry is added only when the index is within the name and icon lists, so the
                // three lists always stay the same length.
                if (windSpeedIndex < windSpeedNameList.size() && windSpeedIndex < windSpeedIconList.size()) {
                    newWindSpeedNames.add(windSpeedNameList.get(windSpeedIndex));
                    newWindSpeedValues.add(enumInfo.getEnumValue());
                    newWindSpeedIcons.add(windSpeedIconList.get(windSpeedIndex));
                }
            }
        }

        // Falls back to the full default lists when the enum list was empty, or when every entry
        // was null or out of range, so the button is never left without items.
        if (newWindSpeedNames.isEmpty()) {
            deviceBottomControlButton.setItems(windSpeedNameList, windSpeedIconList, windSpeedValueList);
        } else {
            deviceBottomControlButton.setItems(newWindSpeedNames, newWindSpeedIcons, newWindSpeedValues);
        }
    }

    /**
     * A mode characteristic yields up to one button per enum entry, because auto and sleep each
     * get their own toggle; any other characteristic yields at most one button.
     */
    private void parseCharacteristic(Context context, ServiceInfo serviceInfo, CharacteristicInfo characteristic) {
        if (characteristic == null) {
            Logger4.warnWithFile(true, TAG, "parserCharacteristic characteristic is null");
            return;
        }

        BaseControlButton button;
        if (TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
            List<EnumInfo> enumInfoList = characteristic.getEnumList();
            // Without enum entries there is no mode to offer, so nothing is added for this
            // characteristic.
            if (enumInfoList == null || enumInfoList.isEmpty()) {
                Logger4.warnWithFile(true, TAG, "enumList is null or empty");
                return;
            }

            for (EnumInfo enumInfo : enumInfoList) {
                button = createModeButton(context, serviceInfo.getServiceId(), characteristic, enumInfo);
                // Null here means the enum entry matched neither the auto title nor the sleep
                // title; contains relies on the buttons' equals to avoid adding a duplicate.
                if (button != null && !buttons.contains(button)) {
                    buttons.add(button);
                }
            }
        } else {
            button = createButton(context, serviceInfo.getServiceId(), characteristic);
            if (button != null && !buttons.contains(button)) {
                buttons.add(button);
            }
        }
    }

    /**
     * create button based on the characteristics specified by device configuration file
     *
     * @param context application context
     * @param serviceId the serviceId of device
     * @param characteristic the characteristic item, See {@link CharacteristicInfo}
     * @return the button view, See {@link BaseControlButton}
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        // Null means no button; parseCharacteristic skips null results instead of treating them as
        // errors.
        if (context == null || TextUtils.isEmpty(serviceId) || characteristic == null) {
            return null;
        }

        // Dispatch checks the service id first and the characteristic name second; a known service
        // with an unknown name falls through to the final null.
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristic.getCharacteristicName(), "on")) {
            return createSwitchButton(context, serviceId, characteristic); // create switch
        } else if (TextUtils.equals(serviceId, "wind")
            && TextUtils.equals(characteristic.getCharacteristicName(), "windSpeed")) {
            return createWindSpeedButton(context, serviceId, characteristic); // create wind speed
        } else if (TextUtils.equals(serviceId, "airPurifying")) {
            // Any name under airPurifying other than these five logs a warning and returns null;
            // mode is not handled here because parseCharacteristic sends it to createModeButton.
            if (TextUtils.equals(characteristic.getCharacteristicName(), "UV")) {
                return createUvButton(context, serviceId, characteristic); // create uv
            }
            if (TextUtils.equals(characteristic.getCharacteristicName(), "anion")) {
                return createAnionButton(context, serviceId, characteristic); // create anion
            }
            if (TextUtils.equals(characteristic.getCharacteristicName(), "childLock")) {
                return createChildLockButton(context, serviceId, characteristic); // create childLock button
            }
            if (TextUtils.equals(characteristic.getCharacteristicName(), "CMW")) {
                return createPmButton(context, serviceId, characteristic); // create pm button
            }
            if (TextUtils.equals(characteristic.getCharacteristicName(), "CAV")) {
                return createAreaButton(context, serviceId, characteristic); // create area button
            }
            Logger4.warnWithFile(true, TAG, "unknown button type");
        } else if (TextUtils.equals(serviceId, "filterElement")
            && TextUtils.equals(characteristic.getCharacteristicName(), "leftTime")) {
            return createLeftTimeButton(context, serviceId, characteristic); // create left time button
        } else if (TextUtils.equals(serviceId, "humidity")
            && TextUtils.equals(characteristic.getCharacteristicName(), "currentHumidity")) {
            return createHumidityButton(context, serviceId, characteristic); // create humidity button
        } else {
            Logger4.warnWithFile(true, TAG, "unknown button type");
        }
        return null;
    }

    /**
     * create button based on the device configuration file
     *
     * @param context application context
     * @param deviceProfileConfig the entity describes the device's profile, See {@link DeviceProfileConfig}
     * @return a view list, See {@link BaseControlButton}
     */
    @Override
    public List<BaseControlButton> createButtons(Context context, DeviceProfileConfig deviceProfileConfig) {
        // Returns the inherited list unchanged rather than null, so callers can iterate the result
        // without a null check.
        if (deviceProfileConfig == null || context == null) {
            Logger4.warnWithFile(true, TAG, "createDeviceControlButton config or context is null");
            return buttons;
        }

        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "createDeviceControlButton services is null or empty");
            return buttons;
        }

        // A null service, or one with no characteristics, is skipped with a warning and the
        // remaining services are still processed.
        for (ServiceInfo service : serviceInfos) { // foreach all services
            if (service == null) {
                Logger4.warnWithFile(true, TAG, "createDeviceControlButton service is null");
                continue;
            }

            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                Logger4.warnWithFile(true, TAG, "createDeviceControlButton characteristics is null or empty");
                continue;
            }

            for (CharacteristicInfo characteristic : characteristics) { // foreach all characteristics
                // Each call may append to buttons; the order in which they are added does not
                // decide the final order, because the list is sorted below by the buttons' natural
                // ordering.
                parseCharacteristic(context, service, characteristic);
            }
        }
        // sort the buttons
        Collections.sort(buttons);
        return buttons;
    }

    /**
     * get the modeReverseMap
     *
     * @return the map <key,value>,this map value add chinese name and number
     */
    public HashMap<Integer, String> getModeReverseMap() {
        // Hands out the field itself, so changes the caller makes affect later lookups; the map
        // stays empty until a mode characteristic has been parsed.
        return modeReverseMap;
    }

    /**
     * The "anion" listener key must match the onClick branch that toggles anionButton, and that
     * branch reads the field assigned here.
     */
    private BaseControlButton createAnionButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        anionButton = new IconToggleButton(context, serviceId, characteristic);
        anionButton.setStyle(1);
        anionButton.setIcon(R.drawable.selector_emui_anion);
        anionButton.setTitle(R.string.air_cleaner_anion);
        anionButton.setOnClickListener(new ModeClickListener("anion", this));
        anionButton.setBackground(R.drawable.button_bg_emui1);
        anionButton.setType(6);
        return anionButton;
    }

    /**
     * Reached only through createModeButton. Clicks on this button can select it but never
     * deselect it, and they send the auto mode's enum value.
     */
    private BaseControlButton createAutoButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        autoButton = new IconToggleButton(context, serviceId, characteristic);
        autoButton.setStyle(1);
        autoButton.setIcon(R.drawable.selector_emui_auto);
        autoButton.setType(2);
        autoButton.setTitle(R.string.air_cleaner_auto);
        autoButton.setBackground(R.drawable.button_bg_emui1);
        autoButton.setOnClickListener(new ModeClickListener("auto", this));
        return autoButton;
    }

    /**
     * Read-only display: it is not clickable and has no arrow. It shows the text "1200" until
     * bindValue replaces it with the device value as a string.
     */
    private BaseControlButton createPmButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        ValueControlButton pmButton = new ValueControlButton(context, serviceId, characteristic);
        pmButton.setStyle(1);
        pmButton.setTitle(R.string.air_cleaner_particulate_matter);
        pmButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
        pmButton.setTitleAlpha(0.7f);
        pmButton.setValue("1200");
        pmButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
        pmButton.setUnit(context.getResources().getString(R.string.air_cleaner_unit));
        pmButton.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
        pmButton.setType(10);
        pmButton.setArrowVisible(false);
        pmButton.setClickable(false);
        return pmButton;
    }

    /**
     * bindValue(0) makes it start at "0%"; PercentControlButton appends the percent sign to every
     * later value as well.
     */
    private BaseControlButton createHumidityButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        PercentControlButton humidityButton = new PercentControlButton(context, serviceId, characteristic);
        humidityButton.setStyle(1);
        humidityButton.setTitle(R.string.humidity);
        humidityButton.bindValue(0);
        humidityButton.setType(13);
        return humidityButton;
    }

    /**
     * Read-only display showing "100" until a value is bound; unlike the PM and area buttons, it
     * neither sets a style nor hides the arrow.
     */
    private BaseControlButton createLeftTimeButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        ValueControlButton leftTimeButton = new ValueControlButton(context, serviceId, characteristic);
        leftTimeButton.setTitle(R.string.air_cleaner_consumable_left_time);
        leftTimeButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
        leftTimeButton.setTitleAlpha(0.7f);
        leftTimeButton.setValue("100");
        leftTimeButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
        leftTimeButton.setUnit(context.getResources().getString(R.string.air_cleaner_day));
        leftTimeButton.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
        leftTimeButton.setType(8);
        leftTimeButton.setClickable(false);
        return leftTimeButton;
    }

    /**
     * Toggles through toggleButton with the name "childLock", so selecting it sends 1 and
     * deselecting it sends 0.
     */
    private BaseControlButton createChildLockButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        childLockButton = new IconToggleButton(context, serviceId, characteristic);
        childLockButton.setStyle(1);
        childLockButton.setIcon(R.drawable.selector_emui_lock);
        childLockButton.setTitle(R.string.air_cleaner_lock);
        childLockButton.setOnClickListener(new ModeClickListener("childLock", this));
        childLockButton.setBackground(R.drawable.button_bg_emui1);
        childLockButton.setType(7);
        return childLockButton;
    }

    /**
     * Uses style 2 with a multi-select listener, so a choice is reported through WindSpeedCallback
     * as a windSpeed change instead of through ModeClickListener.
     */
    private BaseControlButton createWindSpeedButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        DeviceBottomControlButton windSpeedButton = new DeviceBottomControlButton(context, serviceId, characteristic);
        windSpeedButton.setStyle(2);
        initWindSpeedNames(context);

        List<EnumInfo> enumInfoList = characteristic.getEnumList();
        // Without an enum list no options can be built, so null is returned and the button
        // constructed above is discarded.
        if (enumInfoList == null) {
            return null;
        }

        setWindSpeedOptions(context, windSpeedButton, enumInfoList);
        windSpeedButton.setOnMultiClickListener(new WindSpeedCallback(windSpeedButton));
        windSpeedButton.setBackground(R.drawable.button_bg_emui1);
        windSpeedButton.setType(4);
        return windSpeedButton;
    }

    /**
     * Read-only display showing "800" until a value is bound, styled the same way as the PM
     * button.
     */
    private BaseControlButton createAreaButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        ValueControlButton areaButton = new ValueControlButton(context, serviceId, characteristic);
        areaButton.setStyle(1);
        areaButton.setTitle(R.string.cleaner_air_area);
        areaButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
        areaButton.setTitleAlpha(0.7f);
        areaButton.setValue("800");
        areaButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
        areaButton.setUnit(context.getResources().getString(R.string.air_cleaner_area));
        areaButton.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
        areaButton.setType(11);
        areaButton.setArrowVisible(false);
        areaButton.setClickable(false);
        return areaButton;
    }

    /**
     * Reached only through createModeButton; like the auto button, a click only selects it and
     * sends the sleep mode's enum value.
     */
    private BaseControlButton createSleepButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        sleepButton = new IconToggleButton(context, serviceId, characteristic);
        sleepButton.setStyle(1);
        sleepButton.setIcon(R.drawable.selector_air_cleaner_sleep);
        sleepButton.setType(3);
        sleepButton.setTitle(R.string.air_cleaner_sleep);
        sleepButton.setBackground(R.drawable.button_bg_emui1);
        sleepButton.setOnClickListener(new ModeClickListener("sleep", this));
        return sleepButton;
    }

    /**
     * Records every described mode in both maps, then returns a button only when the description
     * equals the localized auto or sleep title. Example: for enums 1 "auto title", 2 "sleep title"
     * and 3 "other", all three are mapped and the calls return the auto button, the sleep button
     * and null.
     */
    private BaseControlButton createModeButton(Context context, String serviceId, CharacteristicInfo characteristic,
        EnumInfo modeValue) {
        if (TextUtils.isEmpty(serviceId) || characteristic == null || modeValue == null) {
            return null;
        }
        // The titles are read before the service check, so they are set even when this call
        // returns null; a match below needs the device description to equal the localized string
        // exactly.
        autoModeName = context.getString(R.string.air_cleaner_auto);

        sleepModeName = context.getString(R.string.air_cleaner_sleep);

        if (!TextUtils.equals(serviceId, "airPurifying")
            || !TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
            return null;
        }

        // An entry without a description is not mapped and cannot match either title, so it ends
        // with null.
        if (modeValue.getChineseDesc() != null) {
            modeValueMap.put(modeValue.getChineseDesc(), modeValue.getEnumValue());
            modeReverseMap.put(modeValue.getEnumValue(), modeValue.getChineseDesc());
        }

        // create Mode buttons
        if (TextUtils.equals(modeValue.getChineseDesc(), autoModeName)) {
            return createAutoButton(context, serviceId, characteristic);
        } else if (TextUtils.equals(modeValue.getChineseDesc(), sleepModeName)) {
            return createSleepButton(context, serviceId, characteristic);
        }
        return null;
    }

    /**
     * The listener key "UV" must match the onClick branch that passes uvButton to toggleButton.
     */
    private BaseControlButton createUvButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        uvButton = new IconToggleButton(context, serviceId, characteristic);
        uvButton.setStyle(1);
        uvButton.setIcon(R.drawable.selector_emui_uv);
        uvButton.setTitle(R.string.air_cleaner_sterilization);
        uvButton.setOnClickListener(new ModeClickListener("UV", this));
        uvButton.setBackground(R.drawable.button_bg_emui1);
        uvButton.setType(5);
        return uvButton;
    }

    /**
     * Starts with the close-switch title. The "on" key makes toggleButton invert the value it
     * sends for this button.
     */
    private BaseControlButton createSwitchButton(Context context, String serviceId,
        CharacteristicInfo characteristic) {
        int openRes = R.string.device_control_open_switch;
        int closeRes = R.string.device_control_close_switch;
        switchButton = new SwitchControlButton(context, serviceId, characteristic, openRes, closeRes);
        switchButton.setStyle(1);
        switchButton.setOnClickListener(new ModeClickListener("on", this));
        switchButton.setBackground(R.drawable.button_bg_emui);
        switchButton.setIcon(R.drawable.selector_emui_switch);
        switchButton.setTitle(closeRes);
        switchButton.setType(1);
        return switchButton;
    }

    // wind speed listener callback
    private static class WindSpeedCallback implements DeviceBottomControlButton.OnItemSelectedListener {
        private DeviceBottomControlButton button;

        WindSpeedCallback(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public void onItemSelected(Object value) {
            // The callback is fetched at selection time, so a callback set after the button was
            // built still receives the change.
            BaseControlButton.ButtonClickCallback clickCallback = button.getCallback();
            if (clickCallback != null && value != null) {
                clickCallback.onButtonValueChanged(button, button.getServiceId(), "windSpeed", value);
            }
        }
    }

    // the button's click listener
    private static class ModeClickListener implements View.OnClickListener {
        /**
         * Keeps the owning control so that the button fields and modeValueMap are read at click
         * time, not captured when the listener is created.
         */
        private AirPurifierControl airPurifierControl;

        /**
         * Picks the branch in onClick; any key other than on, auto, sleep, UV, anion or childLock
         * only logs a warning.
         */
        private String modeKey;

        ModeClickListener(String modeName, AirPurifierControl airPurifierPanelSetting) {
            this.airPurifierControl = airPurifierPanelSetting;
            this.modeKey = modeName;
        }

        private static void toggleButton(DeviceBottomControlButton button, String characteristicName) {
            // Without a callback the click changes nothing, not even the selection, so the display
            // never drifts from what was sent.
            if (button.getCallback() == null) {
                return;
            }
            // For "on", deselecting sends 1 and selecting sends 0, as SwitchControlButton shows 1
            // unselected. Other names send the new state: 1 when selecting and 0 when deselecting.
            if (button.isSelected()) {
                button.setSelected(false);
                int value = TextUtils.equals(characteristicName, "on") ? 1 : 0;
                button.bindValue(value);
                button.getCallback()
                    .onButtonValueChanged(button, button.getServiceId(), characteristicName, value);
                return;
            }
            button.setSelected(true);
            // Traced: for "on" this is 1 ^ 1 = 0, and for any other name 1 ^ 0 = 1.
            int value = 1 ^ (TextUtils.equals(characteristicName, "on") ? 1 : 0);
            button.bindValue(value);
            button.getCallback().onButtonValueChanged(button, button.getServiceId(), characteristicName, value);
        }

        @Override
        @HAInstrumented
        public void onClick(View v) {
            // Without an owner the click is only recorded for analytics.
            if (airPurifierControl == null) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }

            if (TextUtils.equals(modeKey, "on")) {
                toggleButton(airPurifierControl.switchButton, "on");
            } else if (TextUtils.equals(modeKey, "auto")) {
                // A click on an already selected auto button does nothing. The value sent is the
                // enum looked up by the auto title, which is null when no mode entry had that
                // description.
                if (airPurifierControl.autoButton.getCallback() != null && !airPurifierControl.autoButton.isSelected()) {
                    airPurifierControl.autoButton.setSelected(true);
                    airPurifierControl.autoButton.bindValue(1);
                    airPurifierControl.autoButton.getCallback()
                        .onButtonValueChanged(airPurifierControl.autoButton,
                            airPurifierControl.autoButton.getServiceId(), "mode",
                            airPurifierControl.modeValueMap.get(airPurifierControl.autoModeName));
                }
            } else if (TextUtils.equals(modeKey, "sleep")) {
                // Same select-only rule as auto, with the enum looked up by the sleep title.
                if (airPurifierControl.sleepButton.getCallback() != null
                    && !airPurifierControl.sleepButton.isSelected()) {
                    airPurifierControl.sleepButton.setSelected(true);
                    airPurifierControl.sleepButton.bindValue(1);
                    airPurifierControl.sleepButton.getCallback()
                        .onButtonValueChanged(airPurifierControl.sleepButton,
                            airPurifierControl.sleepButton.getServiceId(), "mode",
                            airPurifierControl.modeValueMap.get(airPurifierControl.sleepModeName));
                }
            } else if (TextUtils.equals(modeKey, "UV")) {
                toggleButton(airPurifierControl.uvButton, "UV");
            } else if (TextUtils.equals(modeKey, "anion")) {
                toggleButton(airPurifierControl.anionButton, "anion");
            } else if (TextUtils.equals(modeKey, "childLock")) {
                toggleButton(airPurifierControl.childLockButton, "childLock");
            } else {
                Logger4.warnWithFile(true, TAG, "unknown type.");
            }

            // Records the click for analytics after any value change has been sent; each path
            // reaches exactly one clickOnView call.
            ViewClickInstrumentation.clickOnView(v);
        }
    }

    /**
     * Shows a bound value as its toString text; binding null keeps the current text.
     */
    private static class ValueControlButton extends DeviceTopControlButton {
        ValueControlButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public void bindValue(Object value) {
            if (value != null) {
                setValue(value.toString());
            }
        }
    }

    /**
     * Appends a percent sign, so binding 45 shows "45%"; binding null keeps the current text.
     */
    private static class PercentControlButton extends DeviceTopControlButton {
        PercentControlButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public void bindValue(Object value) {
            if (value != null) {
                setValue(value.toString() + "%");
            }
        }
    }

    /**
     * The icon is selected only for an Integer equal to 1; any other value, including null, a Long
     * 1 or the String "1", clears it.
     */
    private static class IconToggleButton extends DeviceBottomControlButton {
        IconToggleButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public void bindValue(Object value) {
            if (value instanceof Integer && (int) value == 1) {
                setIconSelect(true);
            } else {
                setIconSelect(false);
            }
        }
    }
}
