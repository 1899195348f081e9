/*
 * Builds the bottom control buttons for the steam oven: createButton matches the service id and
 * characteristic name of each profile entry to one of five builders, each of which sets style,
 * title, icon and type on a new button. The mode button turns the profile's enum list into
 * parallel lists of names, icons and values, and its ModeClickListener reports the chosen value as
 * the mode characteristic through the button's callback. LightButton and ReservationCancelButton
 * override bindValue so that later device values change their selection, or their title and type.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 蒸烤一体机底部控制按钮工厂类
 */
public class SteamerButtonFactory extends ControlButtonFactory {
    /**
     * Log tag used by this factory and, through getTag, by ReservationCancelButton.
     */
    public static final String TAG = "txb";

    /**
     * Values sent for each mode, in the same order as the device_steamer_mode string array and
     * iconIds; enum value n maps to index n - 1.
     */
    public static final Integer[] MODE_VALUES = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Type codes passed to setType; the values 1 and 2 are also reused as setStyle values, where
     * the reservation, light and cancel buttons share the power button's style.
     */
    private static final int BUTTON_TYPE_MODE = 2;

    private static final int BUTTON_TYPE_ORDER = 3;

    private static final int BUTTON_TYPE_POWER = 1;

    private static final int BUTTON_TYPE_LIGHT = 4;

    /**
     * Set by ReservationCancelButton when the bound value is 5, and used as the initial type of
     * the cancel button.
     */
    private static final int BUTTON_TYPE_CANCEL_RESERVE = 5;

    /**
     * Set by ReservationCancelButton when the bound value is 6.
     */
    private static final int BUTTON_TYPE_CANCEL_WORK = 6;

    /**
     * createButton picks a builder from the pair of service id and characteristic name; only the
     * power button sits under the switch service, the rest under steam.
     */
    private static final String POWER_SERVICE_ID = "switch";

    private static final String STEAM_SERVICE_ID = "steam";

    private static final String CHARACTERISTIC_MODE = "mode";

    private static final String CHARACTERISTIC_POWER = "on";

    private static final String CHARACTERISTIC_LIGHT = "light";

    private static final String CHARACTERISTIC_PRE_TIME_HOUR = "preTimeHour";

    private static final String CHARACTERISTIC_COMMAND = "command";

    /**
     * Icon per mode, index-aligned with MODE_VALUES: the first six modes share one drawable, while
     * indexes 6 and 7 each get their own. Arrays.asList gives a fixed-size list.
     */
    public List<Integer> iconIds = Arrays.asList(R.drawable.emui_steamer_ordinary_steam_selctor,
        R.drawable.emui_steamer_ordinary_steam_selctor, R.drawable.emui_steamer_ordinary_steam_selctor,
        R.drawable.emui_steamer_ordinary_steam_selctor, R.drawable.emui_steamer_ordinary_steam_selctor,
        R.drawable.emui_steamer_ordinary_steam_selctor, R.drawable.emui_steamer_thaw_selctor,
        R.drawable.emui_steamer_clean_selctor);

    public static String getTag() {
        return TAG;
    }

    /**
     * Bridges the mode picker to the device: a selected item's value goes out as the mode
     * characteristic on the button's own service id.
     */
    public static class ModeClickListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public ModeClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public void onItemSelected(Object itemValue) {
            // Without a callback the selection is dropped silently.
            if (button.getCallback() != null) {
                button.getCallback().onButtonValueChanged(button, button.getServiceId(), CHARACTERISTIC_MODE,
                    itemValue);
            }
        }
    }

    public static class LightButton extends DeviceBottomControlButton {
        public LightButton(Context context, String serviceId, CharacteristicInfo proInfo) {
            super(context, serviceId, proInfo);
        }

        @Override
        public void bindValue(Object value) {
            // Selected only for an Integer equal to 1; null, other numbers and non-Integer values
            // such as the string "1" all clear the selection.
            if (value == null) {
                setSelected(false);
            } else if (value instanceof Integer && ((Integer) value) == 1) {
                setSelected(true);
            } else {
                setSelected(false);
            }
        }
    }

    public static class ReservationCancelButton extends DeviceBottomControlButton {
        public ReservationCancelButton(Context context, String serviceId, CharacteristicInfo proInfo) {
            super(context, serviceId, proInfo);
        }

        @Override
        public void bindValue(Object value) {
            // Switches the button between two roles from the command value: 5 shows cancel
            // reservation with type 5, 6 shows cancel working with type 6. Non-Integer values are
            // ignored, keeping the current title and type.
            if (value instanceof Integer) {
                Integer v = (Integer) value;
                if (v == 5) {
                    setTitle(R.string.device_steamer_cancel_reservation);
                    setType(BUTTON_TYPE_CANCEL_RESERVE);
                } else if (v == 6) {
                    setTitle(R.string.device_steamer_cancel_working);
                    setType(BUTTON_TYPE_CANCEL_WORK);
                } else {
                    // Any other integer only logs a warning; the button keeps whichever role it
                    // last had.
                    Logger4.warnWithFile(true, SteamerButtonFactory.getTag(),
                        "other value");
                }
            }
        }
    }

    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo proInfo) {
        // A null context or profile yields no button, the same result as an unknown
        // characteristic, so callers get null in both cases.
        if (context == null || proInfo == null) {
            return null;
        }
        // TextUtils.equals is null-safe, so a null service id or characteristic name falls through
        // to the unknown branch.
        if (TextUtils.equals(serviceId, POWER_SERVICE_ID) && TextUtils.equals(
            proInfo.getCharacteristicName(), CHARACTERISTIC_POWER)) {
            return createSwitchButton(context, serviceId, proInfo);
        } else if (TextUtils.equals(serviceId, STEAM_SERVICE_ID) && TextUtils.equals(
            proInfo.getCharacteristicName(), CHARACTERISTIC_MODE)) {
            return createModeButton(context, serviceId, proInfo);
        } else if (TextUtils.equals(serviceId, STEAM_SERVICE_ID) && TextUtils.equals(
            proInfo.getCharacteristicName(), CHARACTERISTIC_LIGHT)) {
            return createLightButton(context, serviceId, proInfo);
        } else if (TextUtils.equals(serviceId, STEAM_SERVICE_ID) && TextUtils.equals(
            proInfo.getCharacteristicName(), CHARACTERISTIC_PRE_TIME_HOUR)) {
            return createReservationButton(context, serviceId, proInfo);
        } else if (TextUtils.equals(serviceId, STEAM_SERVICE_ID) && TextUtils.equals(
            proInfo.getCharacteristicName(), CHARACTERISTIC_COMMAND)) {
            // The command characteristic builds the cancel button, whose role later follows
            // bindValue.
            return createCancelReservationButton(context, serviceId, proInfo);
        } else {
            Logger4.warnWithFile(true, TAG,
                "unknown button type");
            return null;
        }
    }

    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId,
        CharacteristicInfo proInfo) {
        SwitchControlButton button = new SwitchControlButton(context, serviceId, proInfo,
            R.string.device_control_open, R.string.device_control_close);
        button.setStyle(BUTTON_TYPE_POWER);
        button.setIcon(R.drawable.selector_icon_switch_btn);
        button.setTitle(R.string.device_control_close_switch);
        button.setType(BUTTON_TYPE_POWER);
        return button;
    }

    public final DeviceBottomControlButton createModeButton(Context context, String serviceId,
        CharacteristicInfo proInfo) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, proInfo);
        button.setStyle(BUTTON_TYPE_MODE);
        // Mode names come from a resource array and are copied into a list so they can be indexed
        // alongside MODE_VALUES.
        String[] trueModes = context.getResources().getStringArray(R.array.device_steamer_mode);
        ArrayList<String> originModes = new ArrayList<>(Arrays.asList(trueModes));
        ArrayList<Integer> originValues = new ArrayList<>(Arrays.asList(MODE_VALUES));
        List<EnumInfo> enumInfos = proInfo.getEnumList();
        // 支持的项
        if (enumInfos == null || enumInfos.isEmpty()) {
            // With no enum list in the profile, every mode is offered.
            button.setItems(originModes, iconIds, originValues);
        } else {
            List<String> modes = new ArrayList<>(enumInfos.size());
            List<Object> values = new ArrayList<>(enumInfos.size());
            List<Integer> icons = new ArrayList<>(enumInfos.size());
            for (EnumInfo enuminfo : enumInfos) {
                if (enuminfo == null) {
                    continue;
                }
                // Enum values are 1-based: value 7 gives index 6, so the seventh name, value 7 and
                // the index-6 icon; a value of 0 or below gives a negative index and is skipped.
                int index = enuminfo.getEnumValue() - 1;
                if (index < 0) {
                    continue;
                }
                // Each list is bounded by its own size, so a value past the end, such as 9 with
                // eight MODE_VALUES and iconIds, adds no value and no icon; its name is added only
                // if the resource array has a ninth entry.
                if (index < originModes.size()) {
                    modes.add(originModes.get(index));
                }
                if (index < originValues.size()) {
                    values.add(originValues.get(index));
                }
                if (index < iconIds.size()) {
                    icons.add(iconIds.get(index));
                }
            }
            // If no enum entry produced a name, as with a list of only nulls and zeros, the full
            // set is used rather than an empty picker.
            if (!modes.isEmpty()) {
                button.setItems(modes, icons, values);
            } else {
                button.setItems(originModes, iconIds, originValues);
            }
        }
        // The listener keeps the button so it can reach its callback and service id at selection
        // time.
        button.setOnMultiClickListener(new ModeClickListener(button));
        button.setType(BUTTON_TYPE_MODE);
        return button;
    }

    public final DeviceBottomControlButton createReservationButton(Context context, String serviceId,
        CharacteristicInfo proInfo) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, proInfo);
        // Reuses the power style value 1 while its type stays the order code 3.
        button.setStyle(BUTTON_TYPE_POWER);
        button.setTitle(R.string.device_control_order);
        button.setIcon(R.drawable.emui_steamer_reservation_selector);
        button.setType(BUTTON_TYPE_ORDER);
        return button;
    }

    private DeviceBottomControlButton createLightButton(Context context, String serviceId,
        CharacteristicInfo proInfo) {
        LightButton button = new LightButton(context, serviceId, proInfo);
        // Background drawable that shows the selected state set by LightButton.bindValue.
        button.setBackground(R.drawable.button_bg_light_with_select);
        button.setStyle(BUTTON_TYPE_POWER);
        button.setIcon(R.drawable.selector_icon_bath_heater_light_btn);
        button.setTitle(R.string.bath_heater_light);
        button.setType(BUTTON_TYPE_LIGHT);
        return button;
    }

    public final DeviceBottomControlButton createCancelReservationButton(Context context, String serviceId,
        CharacteristicInfo proInfo) {
        ReservationCancelButton button = new ReservationCancelButton(context, serviceId, proInfo);
        button.setStyle(BUTTON_TYPE_POWER);
        // The initial role is cancel reservation; bindValue switches it to cancel working when the
        // command value is 6.
        button.setTitle(R.string.device_steamer_cancel_reservation);
        button.setIcon(R.drawable.emui_steamer_cancel_selector);
        button.setType(BUTTON_TYPE_CANCEL_RESERVE);
        return button;
    }
}
