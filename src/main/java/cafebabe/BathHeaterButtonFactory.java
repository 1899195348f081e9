/*
 * Builds bath-heater control buttons from a device characteristic. createButton accepts only the
 * "bathHeater" service and routes by characteristic name to a mode picker, an on/off toggle, a
 * strength picker or a value tile. Each builder narrows its labels, values and icons to the
 * characteristic's enum list when one is given. Every button gets a listener that forwards user
 * changes to the button's callback as service id, characteristic name and value. The nested button
 * classes' bindValue methods push device values back into the view. The static arrays are indexed
 * by enum value.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BathHeaterButtonFactory extends ControlButtonFactory {
    /**
     * Icon for each mode, indexed by enum value, with several modes sharing one drawable. It has
     * the same length (11) as modeValues, so the two bounds checks in createModeButton accept the
     * same enum values.
     */
    public static final int[] modeIcons = {
        R.drawable.selector_icon_bath_heater_standby_mode_btn,
        R.drawable.selector_icon_bath_heater_wind_mode_btn,
        R.drawable.selector_icon_bath_heater_ventilation_mode_btn,
        R.drawable.selector_icon_bath_heater_exchange_mode_btn,
        R.drawable.selector_icon_bath_heater_mode_btn,
        R.drawable.selector_icon_bath_heater_auto_mode_btn,
        R.drawable.selector_icon_bath_heater_auto_mode_btn,
        R.drawable.selector_icon_bath_heater_auto_mode_btn,
        R.drawable.selector_icon_bath_heater_auto_mode_btn,
        R.drawable.selector_icon_bath_heater_mode_btn,
        R.drawable.selector_icon_bath_heater_mode_btn
    };

    /**
     * Value reported for each mode index. Index and value are equal here, so mode n reports n.
     */
    public static final int[] modeValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * Strength values, where index i pairs with the i-th entry of the bath_heater_strong string
     * array. All three are offered when the enum list yields no labels.
     */
    public static final Integer[] strongValues = {0, 1, 2};

    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Any missing input gives null instead of a button, as does any service other than
        // "bathHeater", so callers must accept a null result.
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        if (!TextUtils.equals(serviceId, "bathHeater")) {
            return null;
        }
        String name = characteristicInfo.getCharacteristicName();
        if (TextUtils.equals(name, "mode")) {
            return createModeButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(name, "on") || TextUtils.equals(name, "light") || TextUtils.equals(name, "gear") || TextUtils.equals(name, "swing") || TextUtils.equals(name, "Standby")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        } else {
            // "strong" gets a picker. Every other name that is not mode or one of the five switch
            // names, including unknown ones, becomes a value tile.
            if (TextUtils.equals(name, "strong")) {
                return createStrongButton(context, serviceId, characteristicInfo);
            }
            return createValueButton(context, serviceId, characteristicInfo);
        }
    }

    /**
     * Maps each valid enum value to a label from bath_heater_mode, a value from modeValues and an
     * icon from modeIcons. Example: enum values 0, 4 and 20 give labels at indices 0 and 4, values
     * 0 and 4, and icons modeIcons[0] and modeIcons[4] packed into slots 0 and 1. The bounds
     * checks drop 20, and null or negative entries are skipped.
     */
    private BaseControlButton createModeButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (!TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return null;
        }
        String[] stringArray = context.getResources().getStringArray(R.array.bath_heater_mode);
        int[] values = modeValues;
        int[] icons = modeIcons;
        List<String> labels = new ArrayList(11);
        List<Integer> labelValues = new ArrayList(11);
        int[] packedIcons = new int[11];
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        // With no enum list all three collections stay empty, and the button is returned without
        // any items.
        if (!(enumList == null || enumList.isEmpty())) {
            int iconCount = 0;
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null && enumInfo.getEnumValue() >= 0) {
                    int enumValue = enumInfo.getEnumValue();
                    if (enumValue < stringArray.length) {
                        labels.add(stringArray[enumValue]);
                        String label = stringArray[enumValue];
                    }
                    if (enumValue < values.length) {
                        labelValues.add(Integer.valueOf(values[enumValue]));
                    }
                    // Icons are packed in enum-list order. iconCount counts the icons accepted so far and
                    // is capped at the array size of 11.
                    if (iconCount < 11 && enumValue < icons.length) {
                        packedIcons[iconCount] = icons[enumValue];
                        iconCount++;
                    }
                }
            }
        }
        ModeButton modeButton = new ModeButton(context, serviceId, characteristicInfo);
        modeButton.setStyle(2);
        if (!labels.isEmpty()) {
            // The icon array is cut to the label count. With three listed modes, only packedIcons[0..2]
            // are passed.
            modeButton.setItemsWithIcons(labels, Arrays.copyOfRange(packedIcons, 0, labels.size()), labelValues);
        }
        // A selection goes through ModeCallback, which reports the chosen value under the name
        // "mode".
        modeButton.setOnMultiClickListener(new ModeCallback(modeButton));
        modeButton.setType(2);
        return modeButton;
    }

    /**
     * "tempTarget" gets type 7 with a temperature title and unit and a starting value of 30. Any
     * other name gets type 6 with a time title and unit and a starting value of 90. The starting
     * value stays until bindValue receives a non-null device value.
     */
    public final DeviceTopControlButton createValueButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        String name = characteristicInfo.getCharacteristicName();
        ValueButton valueButton = new ValueButton(context, serviceId, characteristicInfo);
        if (TextUtils.equals(name, "tempTarget")) {
            valueButton.setType(7);
            valueButton.setTitle(R.string.bath_heater_setting_temp);
            valueButton.setUnit(R.string.bath_heater_temperature_unit);
            valueButton.setValue(String.valueOf(30));
            valueButton.setArrowVisible(true);
        } else {
            valueButton.setType(6);
            valueButton.setTitle(R.string.device_control_time_setting);
            valueButton.setUnit(R.string.bath_heater_time_unit);
            valueButton.setValue(String.valueOf(90));
            valueButton.setArrowVisible(true);
        }
        // A click is forwarded to the callback as onButtonClick. The tile holds no edit logic of
        // its own.
        valueButton.setOnClickListener(new TopButtonClickListener(valueButton));
        return valueButton;
    }

    /**
     * Builds the strength picker, where each enum value selects a label and a value by index.
     * Example: enum values 2 and 0 give the third and first labels with values [2, 0], in that
     * order.
     */
    public final DeviceTopControlButton createStrongButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        StrongButton strongButton = new StrongButton(context, serviceId, characteristicInfo);
        // Type, title and style are set only when the name is "strong", which is the only name
        // createButton sends here.
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "strong")) {
            strongButton.setType(8);
            strongButton.setTitle(R.string.bath_heater_setting_strong);
            strongButton.setStyle(2);
        }
        List allLabels = new ArrayList(Arrays.asList(context.getResources().getStringArray(R.array.bath_heater_strong)));
        List allValues = new ArrayList(Arrays.asList(strongValues));
        List<String> labels = new ArrayList(11);
        List<Integer> labelValues = new ArrayList(11);
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (!(enumList == null || enumList.isEmpty())) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null && enumInfo.getEnumValue() >= 0) {
                    int enumValue = enumInfo.getEnumValue();
                    if (enumValue < allLabels.size()) {
                        labels.add((String) allLabels.get(enumValue));
                    }
                    if (enumValue < allValues.size()) {
                        labelValues.add((Integer) allValues.get(enumValue));
                    }
                }
            }
        }
        // If no enum entry produced a label, the full label list and all three values are offered
        // instead.
        if (labels.isEmpty()) {
            strongButton.setMultiParam(allLabels, allValues);
        } else {
            strongButton.setMultiParam(labels, labelValues);
        }
        strongButton.setOnMultiClickListener(new StrongCallback(strongButton));
        return strongButton;
    }

    /**
     * Builds a bottom toggle for on, light, gear, swing or Standby, and returns null for any other
     * name. The type number chosen here is reused by the click listener and by bindValue. Only
     * type 1 ("on") swaps its title between close and open.
     */
    public BaseControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        String name = characteristicInfo.getCharacteristicName();
        String string;
        // Standby leaves this at 0. The initial icon is replaced in every branch that builds a
        // button.
        int buttonType = 0;
        int iconId = R.drawable.selector_icon_bath_heater_switch_btn;
        if (TextUtils.equals(name, "on")) {
            iconId = R.drawable.selector_icon_bath_heater_switch_btn;
            buttonType = 1;
            string = context.getString(R.string.device_control_close);
        } else if (TextUtils.equals(name, "light")) {
            buttonType = 3;
            string = context.getString(R.string.bath_heater_light);
            iconId = R.drawable.selector_icon_bath_heater_light_btn;
        } else if (TextUtils.equals(name, "gear")) {
            buttonType = 4;
            string = context.getString(R.string.bath_heater_gear);
            iconId = R.drawable.selector_icon_bath_heater_gear_btn;
        } else if (TextUtils.equals(name, "swing")) {
            buttonType = 5;
            string = context.getString(R.string.bath_heater_swing);
            iconId = R.drawable.selector_icon_bath_heater_swing_btn;
        } else if (!TextUtils.equals(name, "Standby")) {
            return null;
        } else {
            string = context.getString(R.string.bath_heater_standby);
            iconId = R.drawable.selector_icon_bath_heater_standby_btn;
        }
        BottomSwitchButton bottomSwitchButton = new BottomSwitchButton(context, serviceId, buttonType, characteristicInfo);
        // The power switch (1) and Standby (0) start selected. Light, gear and swing start
        // unselected on a selectable light background.
        if (buttonType == 1 || buttonType == 0) {
            bottomSwitchButton.setSelected(true);
        } else {
            bottomSwitchButton.setBackground(R.drawable.button_bg_light_with_select);
            bottomSwitchButton.setSelected(false);
        }
        bottomSwitchButton.setStyle(1);
        bottomSwitchButton.setIcon(iconId);
        bottomSwitchButton.setTitle(string);
        bottomSwitchButton.setOnClickListener(new BottomButtonClickListener(bottomSwitchButton, buttonType, name));
        bottomSwitchButton.setType(buttonType);
        return bottomSwitchButton;
    }

    public static class ModeButton extends DeviceBottomControlButton {
        public ModeButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            // A null device value clears the selection and resets the shown value to 0.
            if (value == null) {
                setSelected(false);
                setValue(0);
                return;
            }
            setValue(value);
        }
    }

    public static class TopButtonClickListener implements View.OnClickListener {
        public DeviceTopControlButton button;

        public TopButtonClickListener(DeviceTopControlButton deviceTopControlButton) {
            this.button = deviceTopControlButton;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Without a callback, a click does nothing except the analytics call below, which runs
            // in every case.
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonClick(this.button);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public static class BottomButtonClickListener implements View.OnClickListener {
        public String characteristicName;
        public DeviceBottomControlButton button;
        public int type;

        public BottomButtonClickListener(DeviceBottomControlButton deviceBottomControlButton, int type, String characteristicName) {
            this.button = deviceBottomControlButton;
            this.type = type;
            this.characteristicName = characteristicName;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // The button toggles. An unselected button becomes selected and reports 1, and a
            // selected one is cleared and reports 0. With no callback the selection is left
            // unchanged.
            if (this.button.getCallback() != null) {
                if (!this.button.isSelected()) {
                    this.button.setSelected(true);
                    if (this.type == 1) {
                        this.button.setTitle(R.string.device_control_close);
                    }
                    this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), this.characteristicName, 1);
                } else {
                    this.button.setSelected(false);
                    if (this.type == 1) {
                        this.button.setTitle(R.string.device_control_open);
                    }
                    this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), this.characteristicName, 0);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Passes the picked item value on unchanged. Nothing is reported when no callback is set.
     */
    public static class ModeCallback implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public ModeCallback(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public void onItemSelected(Object value) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), "mode", value);
            }
        }
    }

    public static class BottomSwitchButton extends DeviceBottomControlButton {
        /**
         * Holds the same type number the listener receives, so bindValue swaps the title only for
         * index 1.
         */
        public int index;

        public BottomSwitchButton(Context context, String serviceId, int index, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            this.index = index;
        }

        @Override
        public void bindValue(Object value) {
            // Only an Integer other than 1 turns the switch off. 1, null and any non-Integer value
            // all show it as on. Example: Integer 0 clears it, while 1 or the string "0" selects
            // it.
            if (!(value instanceof Integer) || ((Integer) value).intValue() == 1) {
                if (this.index == 1) {
                    setTitle(R.string.device_control_close);
                }
                setSelected(true);
                return;
            }
            setSelected(false);
            if (this.index == 1) {
                setTitle(R.string.device_control_open);
            }
        }
    }

    public static class StrongButton extends DeviceTopControlButton {
        public StrongButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            // White title, value and unit text with a white edit arrow, the same styling
            // ValueButton applies.
            int colorId = R.color.CS_white;
            setTitleColor(ContextCompat.getColor(context, colorId));
            setValueTextColor(ContextCompat.getColor(context, colorId));
            setUnitTextColor(ContextCompat.getColor(context, colorId));
            setArrowImageResource(R.drawable.icon_edit_nor_white);
        }

        @Override
        public void bindValue(Object value) {
            // Null values are ignored, so the last shown strength stays.
            if (value != null) {
                setMultiValue(value);
            }
        }
    }

    /**
     * Reports the chosen strength value under "strong". Without a callback nothing is reported.
     */
    public static class StrongCallback implements DeviceTopControlButton.MultiClickListener {
        public DeviceTopControlButton button;

        public StrongCallback(DeviceTopControlButton deviceTopControlButton) {
            this.button = deviceTopControlButton;
        }

        @Override
        public void onItemSelected(View view, Object value) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), "strong", value);
            }
        }
    }

    public static class ValueButton extends DeviceTopControlButton {
        public ValueButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            int colorId = R.color.CS_white;
            setTitleColor(ContextCompat.getColor(context, colorId));
            setValueTextColor(ContextCompat.getColor(context, colorId));
            setUnitTextColor(ContextCompat.getColor(context, colorId));
            setArrowImageResource(R.drawable.icon_edit_nor_white);
        }

        @Override
        public void bindValue(Object value) {
            // Any non-null value is shown through String.valueOf, so 42 displays as "42". Null
            // keeps the current text, such as the initial 30 or 90.
            if (value != null) {
                setValue(String.valueOf(value));
            }
        }
    }
}
