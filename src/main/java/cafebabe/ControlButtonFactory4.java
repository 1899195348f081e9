/*
 * Builds bottom control buttons for a device whose services include switch, kitchenVentilator and
 * stoveSwitch. createButton picks a builder from the service id and the characteristic name, and
 * each builder sets style, icon, title and a type value from 1 to 4. The mode button turns the
 * characteristic's enum values into parallel label, index and icon lists and forwards selections
 * through ModeClickListener. The light and ventilator subclasses map bound integer values to
 * selected, enabled and title state.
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

public class ControlButtonFactory4 extends ControlButtonFactory {
    public static final String TAG = "wm6";
    /**
     * Position i here, in modeIcons and in the device_kitchenventilator_mode string array
     * describes the same mode, and the enum value reported by the device is used as that position.
     */
    public final Integer[] modeIndexes = {0, 1, 2, 3};
    public List<Integer> modeIcons = Arrays.asList(Integer.valueOf(R.drawable.selector_hood_mode_manul), Integer.valueOf(R.drawable.selector_hood_mode_cuiser), Integer.valueOf(R.drawable.selector_hood_mode_airfresh), Integer.valueOf(R.drawable.selector_hood_fry));

    @Override // cafebabe.ControlButtonFactory
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "kitchenVentilator") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            return createModeButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "kitchenVentilator") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "light")) {
            return createLightButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "stoveSwitch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            return createVentilatorButton(context, serviceId, characteristicInfo);
        }
        Logger4.warnWithFile(true, TAG, "unknown button type");
        return null;
    }

    /**
     * Passes open and close strings to SwitchControlButton and uses type 1, which sets it apart
     * from the mode (2), light (3) and stoveSwitch (4) buttons.
     */
    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        SwitchControlButton switchControlButton = new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open, R.string.device_control_close);
        switchControlButton.setStyle(1);
        switchControlButton.setIcon(R.drawable.selector_icon_switch_btn);
        switchControlButton.setTitle(R.string.device_control_close_switch);
        switchControlButton.setType(1);
        return switchControlButton;
    }

    public final DeviceBottomControlButton createModeButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(2);
        // Copies the fixed arrays into mutable lists; these full lists are used when the device
        // reports no usable enum values.
        List arrayList = new ArrayList(Arrays.asList(context.getResources().getStringArray(R.array.device_kitchenventilator_mode)));
        List arrayList2 = new ArrayList(Arrays.asList(this.modeIndexes));
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        List arrayList3 = new ArrayList(10);
        List<Integer> arrayList4 = new ArrayList(10);
        List<Integer> arrayList5 = new ArrayList(10);
        // Each non-null enum value indexes all three source lists, so it must be between 0 and 3
        // and within the string array; e.g. enum values 0 and 2 give the first and third labels,
        // indexes [0, 2] and the first and third icons, keeping the three lists aligned.
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    arrayList3.add(arrayList.get(enumInfo.getEnumValue()));
                    arrayList4.add((Integer) arrayList2.get(enumInfo.getEnumValue()));
                    arrayList5.add(this.modeIcons.get(enumInfo.getEnumValue()));
                }
            }
        }
        // A null or empty enum list, or one holding only null entries, falls back to all four
        // modes.
        if (arrayList3.isEmpty()) {
            deviceBottomControlButton.setItems(arrayList, this.modeIcons, arrayList2);
        } else {
            deviceBottomControlButton.setItems(arrayList3, arrayList5, arrayList4);
        }
        deviceBottomControlButton.setOnMultiClickListener(new ModeClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(2);
        return deviceBottomControlButton;
    }

    public final DeviceBottomControlButton createLightButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        LightControlButton lightControlButton = new LightControlButton(context, serviceId, characteristicInfo);
        lightControlButton.setStyle(1);
        lightControlButton.setIcon(R.drawable.selector_icon_bath_heater_light_btn);
        lightControlButton.setBackground(R.drawable.button_bg_light_with_select);
        lightControlButton.setTitle(R.string.bath_heater_light);
        lightControlButton.setType(3);
        return lightControlButton;
    }

    /**
     * Built for the stoveSwitch on characteristic; its starting title is the same one bindValue
     * restores for value 3.
     */
    public final DeviceBottomControlButton createVentilatorButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        VentilatorControlButton ventilatorControlButton = new VentilatorControlButton(context, serviceId, characteristicInfo);
        ventilatorControlButton.setStyle(1);
        ventilatorControlButton.setIcon(R.drawable.selector_hood_cooker);
        ventilatorControlButton.setTitle(R.string.ventilator_close);
        ventilatorControlButton.setType(4);
        return ventilatorControlButton;
    }

    /**
     * Shows the light as selected only for the Integer value 1; null, other numbers and
     * non-Integer values all clear the selection.
     */
    public static class LightControlButton extends DeviceBottomControlButton {
        public LightControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            if (value == null) {
                setSelected(false);
            } else if ((value instanceof Integer) && ((Integer) value).intValue() == 1) {
                setSelected(true);
            } else {
                setSelected(false);
            }
        }
    }

    /**
     * Reports a chosen mode to the button's callback under the characteristic name mode and the
     * button's own service id; nothing is sent while the button has no callback or the selected
     * value is null.
     */
    public static class ModeClickListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public ModeClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override // com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.OnItemSelectedListener
        public void onItemSelected(Object value) {
            BaseControlButton.ButtonClickCallback callback = this.button.getCallback();
            if (callback != null && value != null) {
                callback.onButtonValueChanged(this.button, this.button.getServiceId(), "mode", value);
            }
        }
    }

    /**
     * Maps Integer values to state: 1 selects and sets the ventilator_offine title, 2 unselects,
     * disables and sets ventilator_closed, 3 unselects, re-enables and sets ventilator_close; any
     * other Integer or a non-Integer value leaves the button unchanged.
     */
    public static class VentilatorControlButton extends DeviceBottomControlButton {
        public VentilatorControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            if (value instanceof Integer) {
                int intValue = ((Integer) value).intValue();
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            setSelected(false);
                            setEnabled(true);
                            setTitle(R.string.ventilator_close);
                            return;
                        }
                        return;
                    }
                    setSelected(false);
                    setEnabled(false);
                    setTitle(R.string.ventilator_closed);
                    return;
                }
                // Enabled state is left as it was here, so a button disabled by value 2 stays
                // disabled after a later 1 until a 3 arrives.
                setSelected(true);
                setTitle(R.string.ventilator_offine);
            }
        }
    }
}
