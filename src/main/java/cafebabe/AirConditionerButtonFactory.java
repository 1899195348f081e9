/*
 * Builds the bottom control buttons for an air conditioner from one device characteristic. It
 * makes a two-state switch for switch/on and a selector for each of airConditioner/mode,
 * wind/windDirection and wind/windSpeed; any other pair gets null. createButton loads the matching
 * string array into an instance field before calling createSelectorButton, which reads it back
 * through getValueNames, so the labels come from the latest createButton call for that
 * characteristic. createSelectorButton turns each 1-based enum value into a label, a value and an
 * icon from parallel tables. Clicks go through ToggleClickListener or MultiClickListener to the
 * button's callback as onButtonValueChanged.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AirConditionerButtonFactory extends ControlButtonFactory {
    /**
     * Parallel icon and value tables for wind direction and speed, filled in the static block
     * below and indexed by enum value minus one.
     */
    public static final int[] WIND_DIRECTION_ICONS;
    public static final int[] WIND_DIRECTION_VALUES;
    public static final int[] WIND_SPEED_ICONS;
    public static final int[] WIND_SPEED_VALUES;

    /**
     * Values for the mode items, paired by index with modeIcons and modeNames.
     */
    public static final int[] MODE_VALUES = {1, 2, 3, 4, 5};

    public static final String TAG = "nq";
    /**
     * Empty until createButton loads the direction names, so before that createSelectorButton adds
     * no direction labels because the length check fails.
     */
    public String[] windDirectionNames = new String[0];

    /**
     * Mode icons in the same order as MODE_VALUES; unlike the wind tables this is a per-instance
     * array.
     */
    public int[] modeIcons = {
            R.drawable.emui_icon_auto_mode_selector, R.drawable.emui_icon_cold_mode_selector,
            R.drawable.emui_icon_hot_mode_selector, R.drawable.emui_icon_air_selector,
            R.drawable.emui_icon_desiccant_mode_selector};

    /**
     * Filled by createButton from the mode string array just before the mode selector is built.
     */
    public String[] modeNames = new String[0];

    /**
     * Filled by createButton from the speed string array just before the speed selector is built.
     */
    public String[] windSpeedNames = new String[0];

    static {
        WIND_SPEED_ICONS = new int[]{
                R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector,
                R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_auto_mode_selector,
                R.drawable.emui_icon_mute_mode_selector};
        WIND_DIRECTION_ICONS = new int[]{
                R.drawable.emui_icon_fixed_mode_selector, R.drawable.emui_icon_lr_wind_mode_selector,
                R.drawable.emui_icon_ud_wind_mode_selector, R.drawable.emui_icon_udlr_wind_mode_selector};
        WIND_SPEED_VALUES = new int[]{1, 2, 3, 4, 5};
        WIND_DIRECTION_VALUES = new int[]{1, 2, 3, 4};
    }

    /**
     * Hands out a copy, so callers cannot change the shared static table that getIcons returns.
     */
    public static int[] getWindDirectionIcons() {
        return Arrays.copyOf(WIND_DIRECTION_ICONS, WIND_DIRECTION_ICONS.length);
    }

    public static int[] getWindSpeedIcons() {
        return Arrays.copyOf(WIND_SPEED_ICONS, WIND_SPEED_ICONS.length);
    }

    /**
     * Returns null when the context is null, the service id is empty, the characteristic is null,
     * or the service and characteristic pair is not one of the four handled here.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            // The names must be stored before createSelectorButton runs, because getValueNames
            // reads this field rather than the resources.
            this.modeNames = context.getResources().getStringArray(R.array.air_conditioner_mode);
            return createSelectorButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            this.windDirectionNames = context.getResources().getStringArray(R.array.air_conditioner_direction);
            return createSelectorButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            this.windSpeedNames = context.getResources().getStringArray(R.array.air_conditioner_speed);
            return createSelectorButton(context, serviceId, characteristicInfo);
        }
        LogUtil.log(true, TAG, "unknown button type");
        return null;
    }

    /**
     * The switch starts deselected with the close title, and ToggleClickListener flips both on
     * each click; type 1 sets it apart from the selector types 2 to 4 that getButtonType returns.
     */
    public final DeviceBottomControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        SwitchControlButton switchControlButton = new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open, R.string.device_control_close);
        switchControlButton.setStyle(1);
        switchControlButton.setIcon(R.drawable.selector_emui_switch);
        switchControlButton.setTitle(R.string.device_control_close);
        switchControlButton.setSelected(false);
        switchControlButton.setOnClickListener(new ToggleClickListener(switchControlButton, characteristicInfo.getCharacteristicName()));
        switchControlButton.setType(1);
        return switchControlButton;
    }

    /**
     * Builds the item lists from the characteristic's enum list, not from the whole tables. For
     * example, windDirection enums 2 and 4 give indices 1 and 3, which yields labels names[1] and
     * names[3], values 2 and 4, and icons WIND_DIRECTION_ICONS[1] and [3] packed into slots 0 and
     * 1.
     */
    public final BaseControlButton createSelectorButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        String[] valueNames = getValueNames(serviceId, characteristicInfo);
        int[] values = getValues(serviceId, characteristicInfo);
        int[] icons = getIcons(serviceId, characteristicInfo);
        ArrayList labels = new ArrayList(10);
        ArrayList labelValues = new ArrayList(10);
        // Fixed at five slots, so at most five icons are collected whatever the enum list holds.
        int[] packedIcons = new int[5];
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            int iconCount = 0;
            Iterator<EnumInfo> it = enumList.iterator();
            while (it.hasNext()) {
                EnumInfo next = it.next();
                if (next != null) {
                    // Enum values start at 1, the lookup tables at 0.
                    int enumValue = next.getEnumValue() - 1;
                    // Enum values of 0 or less give a negative index and are skipped entirely.
                    if (enumValue >= 0) {
                        if (enumValue < valueNames.length) {
                            labels.add(valueNames[enumValue]);
                        }
                        if (enumValue < values.length) {
                            labelValues.add(Integer.valueOf(values[enumValue]));
                        }
                        // iconCount moves only when an icon is stored, so icons stay packed from
                        // slot 0 even when some enum values have no icon.
                        if (enumValue < icons.length && enumValue >= 0 && iconCount >= 0 && iconCount < 5) {
                            packedIcons[iconCount] = icons[enumValue];
                            iconCount++;
                        }
                    }
                }
            }
        }
        SelectorButton selectorButton = new SelectorButton(context, serviceId, characteristicInfo);
        selectorButton.setStyle(2);
        // The icon array is cut or zero-padded to the label count, so labels, icons and values
        // line up only when each enum value found an entry in every table.
        selectorButton.setItemsWithIcons(labels, Arrays.copyOfRange(packedIcons, 0, labels.size()), labelValues);
        selectorButton.setOnMultiClickListener(new MultiClickListener(selectorButton, characteristicInfo.getCharacteristicName()));
        selectorButton.setType(getButtonType(serviceId, characteristicInfo));
        return selectorButton;
    }

    /**
     * Maps mode, direction and speed to types 2, 3 and 4, and any other pair to 0.
     */
    public final int getButtonType(String serviceId, CharacteristicInfo characteristicInfo) {
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return 2;
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            return 3;
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            return 4;
        }
        LogUtil.log(true, TAG, "unknown serviceId or characteristicInfo");
        return 0;
    }

    /**
     * For an unknown pair this returns a fresh array of ten null entries.
     */
    public final String[] getValueNames(String serviceId, CharacteristicInfo characteristicInfo) {
        String[] strArr = new String[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return this.modeNames;
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            return this.windDirectionNames;
        }
        if (!TextUtils.equals(serviceId, "wind")
                || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            LogUtil.log(true, TAG, "unknown serviceId or characteristicInfo");
            return strArr;
        }
        return this.windSpeedNames;
    }

    /**
     * For an unknown pair this returns a fresh array of ten zeros; the known tables are returned
     * as shared arrays.
     */
    public final int[] getValues(String serviceId, CharacteristicInfo characteristicInfo) {
        int[] iArr = new int[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return MODE_VALUES;
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            return WIND_DIRECTION_VALUES;
        }
        if (!TextUtils.equals(serviceId, "wind")
                || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            LogUtil.log(true, TAG, "unknown serviceId or characteristicInfo");
            return iArr;
        }
        return WIND_SPEED_VALUES;
    }

    /**
     * For an unknown pair this returns ten zeros; the known arrays are returned as they are, not
     * as copies.
     */
    public final int[] getIcons(String serviceId, CharacteristicInfo characteristicInfo) {
        int[] iArr = new int[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return this.modeIcons;
        }
        if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            return WIND_DIRECTION_ICONS;
        }
        if (!TextUtils.equals(serviceId, "wind")
                || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            LogUtil.log(true, TAG, "unknown serviceId or characteristicInfo");
            return iArr;
        }
        return WIND_SPEED_ICONS;
    }

    /**
     * Flips the switch on each click. Going from selected to deselected reports 1 with the close
     * title, and going from deselected to selected reports 0 with the open title.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;
        public String characteristicName;

        public ToggleClickListener(DeviceBottomControlButton deviceBottomControlButton, String characteristicName) {
            this.button = deviceBottomControlButton;
            this.characteristicName = characteristicName;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.isSelected()) {
                this.button.setSelected(false);
                this.button.setTitle(R.string.device_control_close);
                this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), this.characteristicName, 1);
            } else {
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_control_open);
                this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), this.characteristicName, 0);
            }
            // The click is reported to the analytics instrumentation after the state change and
            // the callback.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Forwards the chosen item's value to the button's callback under the characteristic name, and
     * does nothing when no callback is set.
     */
    public static class MultiClickListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;
        public String characteristicName;

        public MultiClickListener(DeviceBottomControlButton deviceBottomControlButton, String characteristicName) {
            this.button = deviceBottomControlButton;
            this.characteristicName = characteristicName;
        }

        @Override
        public void onItemSelected(Object value) {
            if (this.button.getCallback() != null) {
                DeviceBottomControlButton deviceBottomControlButton = this.button;
                deviceBottomControlButton.getCallback().onButtonValueChanged(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), this.characteristicName, value);
            }
        }
    }

    /**
     * A null bound value clears the selection and sets the value to 0; any other value is stored
     * as it is.
     */
    public static class SelectorButton extends DeviceBottomControlButton {
        public SelectorButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            if (value == null) {
                setSelected(false);
                setValue(0);
                return;
            }
            setValue(value);
        }
    }
}
