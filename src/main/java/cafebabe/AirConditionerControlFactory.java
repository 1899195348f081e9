/*
 * Builds the bottom control buttons for an air conditioner. createButton sends the service
 * "switch" with characteristic "on" to a two-state switch button. It sends every other
 * characteristic to createMultipleButton. That method first calls applyConfig, which loads the
 * name, value and icon tables and a type for mode, wind direction or wind speed into instance
 * fields. It then maps each enum value of the characteristic onto those tables. Each call
 * overwrites those instance fields, so they always describe the most recent characteristic. The
 * listener classes forward user choices to the button's callback, along with the service id and
 * characteristic name.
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
import java.util.List;

/**
 * 空调控制按钮
 */
public class AirConditionerControlFactory extends ControlButtonFactory {
    /**
     * Log tag for the warnings written while mapping enum values in createMultipleButton.
     */
    public static final String TAG = "ap8";

    /**
     * 空调模式按钮值
     */
    public static final int[] MODE_VALUES = new int[]{1, 2, 3, 4, 5};

    /**
     * 出风模式按钮值
     */
    public static final int[] DIRECTION_VALUES = new int[]{1, 2, 3, 4};

    /**
     * 风速按钮值
     */
    public static final int[] SPEED_VALUES = new int[]{1, 2, 3, 4, 5};

    /**
     * 空调模式图标按钮
     */
    private static final int CONDITIONER_MODE_ICON_NORMAL = R.drawable.emui_icon_auto_mode_selector;
    private static final int CONDITIONER_MODE_ICON_COLD = R.drawable.emui_icon_cold_mode_selector;
    private static final int CONDITIONER_MODE_ICON_HOTW = R.drawable.emui_icon_hot_mode_selector;
    private static final int CONDITIONER_MODE_ICON_AIR = R.drawable.emui_icon_air_selector;
    private static final int CONDITIONER_MODE_ICON_DESICCANT = R.drawable.emui_icon_desiccant_mode_selector;
    /**
     * Indexed in step with MODE_VALUES and the mode name array: entry k is used for enum value k +
     * 1.
     */
    public static final int[] MODE_ICONS = new int[]{
            CONDITIONER_MODE_ICON_NORMAL,
            CONDITIONER_MODE_ICON_COLD,
            CONDITIONER_MODE_ICON_HOTW,
            CONDITIONER_MODE_ICON_AIR,
            CONDITIONER_MODE_ICON_DESICCANT
    };

    /**
     * 出风模式图标按钮
     */
    private static final int CONDITIONER_DIRECTION_ICON_FIXED = R.drawable.emui_icon_fixed_mode_selector;
    private static final int CONDITIONER_DIRECTION_ICON_LR_WIND = R.drawable.emui_icon_lr_wind_mode_selector;
    private static final int CONDITIONER_DIRECTION_ICON_UD_WIND = R.drawable.emui_icon_ud_wind_mode_selector;
    private static final int CONDITIONER_DIRECTION_ICON_UDLR_WIND = R.drawable.emui_icon_udlr_wind_mode_selector;
    /**
     * Indexed in step with DIRECTION_VALUES: enum value 1 takes the first icon, value 4 the last.
     */
    public static final int[] DIRECTION_ICONS = new int[]{
            CONDITIONER_DIRECTION_ICON_FIXED,
            CONDITIONER_DIRECTION_ICON_LR_WIND,
            CONDITIONER_DIRECTION_ICON_UD_WIND,
            CONDITIONER_DIRECTION_ICON_UDLR_WIND,
    };

    /**
     * 风速图标按钮
     */
    private static final int AIR_CONDITIONER_SPEED_AUTO = R.drawable.emui_icon_breeze_selector;
    private static final int AIR_CONDITIONER_SPEED_STRONG = R.drawable.emui_icon_apoplexy_selector;
    private static final int AIR_CONDITIONER_SPEED_NATURAL = R.drawable.emui_icon_noble_character_selector;
    private static final int AIR_CONDITIONER_SPEED_HIGH = R.drawable.emui_icon_auto_mode_selector;
    private static final int AIR_CONDITIONER_SPEED_SILENT = R.drawable.emui_icon_mute_mode_selector;
    /**
     * Indexed in step with SPEED_VALUES and the speed name array, using the same value-minus-one
     * rule as the other icon tables.
     */
    public static final int[] SPEED_ICONS = new int[]{
            AIR_CONDITIONER_SPEED_AUTO,
            AIR_CONDITIONER_SPEED_STRONG,
            AIR_CONDITIONER_SPEED_NATURAL,
            AIR_CONDITIONER_SPEED_HIGH,
            AIR_CONDITIONER_SPEED_SILENT
    };

    /**
     * 按钮名称
     */
    public String[] buttonNames;

    /**
     * 按钮值
     */
    public int[] values;

    /**
     * 按钮图标
     */
    public int[] icons;

    /**
     * 按钮类型
     */
    public int type;

    /**
     * Returns null when context or characteristic is null or serviceId is empty. Any other pair
     * that is not switch/on becomes a multi-value button, which may still be null if applyConfig
     * does not recognise it.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (context == null || characteristic == null || TextUtils.isEmpty(serviceId)) {
            return null;
        }

        BaseControlButton button = null;
        if (TextUtils.equals(serviceId, "switch")
            && TextUtils.equals(characteristic.getCharacteristicName(), "on")) {
            button = createSwitchButton(context, serviceId, characteristic);
        } else {
            button = createMultipleButton(context, serviceId, characteristic);
        }

        return button;
    }

    /**
     * 创建开关按钮
     *
     * @param context        上下文
     * @param serviceId      服务id
     * @param characteristic 按钮信息
     * @return 创建开关按钮
     */
    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId,
                                                         CharacteristicInfo characteristic) {
        // String resources for the on and off titles; the button starts in the off look,
        // unselected and titled with offText.
        int onText = R.string.device_ott_wake;
        int offText = R.string.device_ott_sleep;
        SwitchControlButton button = new SwitchControlButton(context, serviceId, characteristic, onText, offText);
        // Style 1 and type 1 set the switch apart; multi-value buttons use style 2 and the type
        // chosen in applyConfig.
        button.setStyle(1);
        button.setIcon(R.drawable.selector_emui_switch);
        button.setTitle(offText);
        button.setSelected(false);
        String characteristicName = characteristic.getCharacteristicName();
        // The listener keeps only the button and the characteristic name, and flips the state on
        // each click.
        button.setOnClickListener(new ToggleClickListener(button, characteristicName));
        button.setType(1);
        return button;
    }

    /**
     * 创建多值按钮，此类按钮有多个值，可供用户选择
     *
     * @param context        上下文
     * @param serviceId      服务id
     * @param characteristic 按钮信息
     * @return 创建多值按钮
     */
    public final BaseControlButton createMultipleButton(Context context, String serviceId,
                                                        CharacteristicInfo characteristic) {
        // applyConfig must run before the loop because it fills this.buttonNames, this.values and
        // this.icons; an unknown characteristic makes it return false, and this method returns
        // null.
        if (!applyConfig(context, serviceId, characteristic)) {
            return null;
        }
        // Capacity 5 matches the longest table. The local icons array holds at most five entries,
        // and the i < icons.length check drops icons after the fifth accepted enum.
        List<String> buttonNames = new ArrayList<>(5);
        List<Object> values = new ArrayList<>(5);
        int[] icons = new int[5];
        List<EnumInfo> enumInfos = characteristic.getEnumList();
        if (enumInfos != null && !enumInfos.isEmpty()) {
            int i = 0;
            for (EnumInfo enumInfo : enumInfos) {
                if (enumInfo == null) {
                    continue;
                }
                // Enum values are 1-based. For example, value 3 becomes index 2 and picks the
                // third name, value and icon. Values of 0 or below are logged and skipped.
                int index = enumInfo.getEnumValue() - 1;
                if (index < 0) {
                    Logger4.w(true, TAG, "index < 0");
                    continue;
                }
                // The icon is stored at position i. i counts every enum that passed the checks
                // above, whether or not its name or value is added below.
                if (index < this.icons.length) {
                    if (i < icons.length) {
                        icons[i] = this.icons[index];
                    }
                }

                // An index past the name array adds no name and only logs a warning, so the name
                // list can be shorter than the number of enums.
                if (index >= this.buttonNames.length) {
                    Logger4.w(true, TAG, "createMultipleButton, index >= mMultipleButtonNames.length");
                } else {
                    buttonNames.add(this.buttonNames[index]);
                }

                if (index < this.values.length) {
                    values.add(this.values[index]);
                }
                i++;
            }
        }
        // Example: a mode characteristic with enums [1, 3] yields names[0] and names[2], values 1
        // and 3, and MODE_ICONS[0] and MODE_ICONS[2].
        MultiValueButton button = new MultiValueButton(context, serviceId, characteristic);
        button.setStyle(2);
        // Items are set only when at least one name was collected. The icon array is cut to the
        // name count, so icons past that count are not passed.
        if (!buttonNames.isEmpty()) {
            button.setItemsWithIcons(buttonNames, Arrays.copyOfRange(icons, 0, buttonNames.size()), values);
        }
        String characteristicName = characteristic.getCharacteristicName();
        // The selected item's value is passed on to the button's callback unchanged.
        button.setOnMultiClickListener(new CallbackListener(button, characteristicName));
        button.setType(type);
        return button;
    }

    /**
     * Matches a fixed serviceId and characteristic-name pair and loads that characteristic's
     * tables: type 2 for mode, 3 for wind direction and 4 for wind speed. Names come from
     * string-array resources, so their length depends on those resources. characteristic must be
     * non-null, because getCharacteristicName is called on it.
     */
    public final boolean applyConfig(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (TextUtils.equals(serviceId, "airConditioner")
            && TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
            buttonNames = context.getResources().getStringArray(R.array.air_conditioner_mode);
            values = MODE_VALUES;
            icons = MODE_ICONS;
            type = 2;
        } else if (TextUtils.equals(serviceId, "wind")
            && TextUtils.equals(characteristic.getCharacteristicName(), "windDirection")) {
            buttonNames = context.getResources().getStringArray(R.array.air_conditioner_direction);
            values = DIRECTION_VALUES;
            icons = DIRECTION_ICONS;
            type = 3;
        } else if (TextUtils.equals(serviceId, "wind")
            && TextUtils.equals(characteristic.getCharacteristicName(), "windSpeed")) {
            buttonNames = context.getResources().getStringArray(R.array.air_conditioner_speed);
            values = SPEED_VALUES;
            icons = SPEED_ICONS;
            type = 4;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Click handler for the switch button created by createSwitchButton.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public String characteristicName;

        public ToggleClickListener(DeviceBottomControlButton button, String characteristicName) {
            this.button = button;
            this.characteristicName = characteristicName;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Clicking a selected button deselects it, sets the off title and reports 1. Clicking
            // an unselected one selects it, sets the on title and reports 0. The callback is
            // skipped when none is set.
            if (button.isSelected()) {
                button.setSelected(false);
                button.setTitle(R.string.device_ott_sleep);
                if (button.getCallback() != null) {
                    button.getCallback().onButtonValueChanged(button, button.getServiceId(), characteristicName, 1);
                }
            } else {
                button.setSelected(true);
                button.setTitle(R.string.device_ott_wake);
                if (button.getCallback() != null) {
                    button.getCallback().onButtonValueChanged(button, button.getServiceId(), characteristicName, 0);
                }
            }
            // Reports the click to the analytics instrumentation after the state has changed.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Forwards an item chosen on a multi-value button to that button's callback.
     */
    public static class CallbackListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public String characteristicName;

        public CallbackListener(DeviceBottomControlButton button, String characteristicName) {
            this.button = button;
            this.characteristicName = characteristicName;
        }

        @Override
        public void onItemSelected(Object objectValue) {
            // Nothing is sent when the button or its callback is null.
            if (button != null && button.getCallback() != null) {
                button.getCallback()
                    .onButtonValueChanged(button, button.getServiceId(), characteristicName, objectValue);
            }
        }
    }

    /**
     * Multi-value button whose bound value can be cleared.
     */
    public static class MultiValueButton extends DeviceBottomControlButton {
        /**
         * 构造函数
         *
         * @param context        上下文
         * @param serviceId      服务id
         * @param characteristic 按钮对应实例
         */
        public MultiValueButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public void bindValue(Object value) {
            // A null value clears the selection and stores 0; any other value is stored as given.
            if (value == null) {
                this.setSelected(false);
                this.setValue(0);
            } else {
                this.setValue(value);
            }
        }
    }
}
