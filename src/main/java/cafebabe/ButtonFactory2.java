/*
 * Builds the bottom control buttons of a device screen from a service id and a characteristic
 * description. createButton picks a builder by the exact pair of service id and characteristic
 * name. Each builder configures a DeviceBottomControlButton and attaches one of the nested
 * listeners, which keeps a reference to that same button. A listener reads the button's callback
 * only when the user acts, so the callback can be attached after the button is built; while it is
 * null, the action is not reported. The two multi-choice builders filter a fixed table of values,
 * labels and icons down to the values the characteristic declares.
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

public class ButtonFactory2 extends ControlButtonFactory {
    public static final String TAG = "w94";

    /**
     * Index-aligned with ANGLE_VALUES and with the drawable array in createAngleButton: entry i of
     * each list describes the same angle, so all three must keep the same order and length.
     */
    public static final String[] ANGLE_LABELS = {"0°", "30°", "60°", "90°", "120°", "180°", "360°"};
    /**
     * Mode values 1 to 12; position i lines up with the i-th string of R.array.fan_mode_card_1 and
     * with the i-th drawable in createFanModeButton.
     */
    public static final Integer[] FAN_MODE_VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    public static final Integer[] ANGLE_VALUES = {0, 30, 60, 90, 120, 180, 360};

    /**
     * Returns null for a null context or characteristic, an empty service id, or any pair not
     * listed below. For example, service "fan" with characteristic "on" matches nothing and only
     * logs a warning. Both "mode" and "angle" need service "fan"; the other three pairs need the
     * service id to equal the characteristic name.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }

        String characteristicName = characteristicInfo.getCharacteristicName();
        if (TextUtils.equals(characteristicName, "mode")
            && TextUtils.equals(serviceId, "fan")) {
            return createFanModeButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(characteristicName, "on")
            && TextUtils.equals(serviceId, "switch")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(characteristicName, "timer")
            && TextUtils.equals(serviceId, "timer")) {
            return createTimerButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(characteristicName, "delay")
            && TextUtils.equals(serviceId, "delay")) {
            return createDelayButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(characteristicName, "angle")
            && TextUtils.equals(serviceId, "fan")) {
            return createAngleButton(context, serviceId, characteristicInfo);
        } else {
            Logger4.warnWithFile(true, TAG, "unknown button type");
            return null;
        }
    }

    /**
     * Unlike the fan mode builder, this returns null when the characteristic declares no enum
     * values, so no angle button is built at all. Otherwise each declared value found in
     * ANGLE_VALUES contributes its label, value and icon, in the order of the enum list; null
     * entries and values not in the table are dropped. Example: declared 30, 45, 90 gives items
     * "30°" and "90°" with values 30 and 90. If nothing matches, all seven angles are offered.
     */
    public final BaseControlButton createAngleButton(
        Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return null;
        }
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        button.setStyle(2);
        button.setType(3);
        Integer[] drawables = {
            R.drawable.icon_0angle_selector, R.drawable.icon_30angle_selector, R.drawable.icon_60angle_selector,
            R.drawable.icon_90angle_selector, R.drawable.icon_120angle_selector, R.drawable.icon_180angle_selector,
            R.drawable.icon_360angle_selector
        };
        List<String> labels = new ArrayList<String>(Arrays.asList(ANGLE_LABELS));
        List<Integer> values = new ArrayList<Integer>(Arrays.asList(ANGLE_VALUES));
        List<Integer> icons = new ArrayList<Integer>(Arrays.asList(drawables));
        List<String> enumLabels = new ArrayList<String>(10);
        List<Integer> enumValues = new ArrayList<Integer>(10);
        List<Integer> enumIcons = new ArrayList<Integer>(10);
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo == null) {
                continue;
            }
            // indexOf compares with equals, so a declared value counts only when it equals one of
            // the boxed Integer entries; the same index then picks the matching label and icon.
            int index = values.indexOf(enumInfo.getEnumValue());
            if (index < 0) {
                continue;
            }
            enumLabels.add(labels.get(index));
            enumValues.add(values.get(index));
            enumIcons.add(icons.get(index));
        }
        // An empty result means no declared value matched the table, so the full table is used
        // rather than leaving the button with no items.
        if (enumLabels.size() <= 0) {
            button.setItems(labels, icons, values);
        } else {
            button.setItems(enumLabels, enumIcons, enumValues);
        }
        // Selecting an item reports that item's value as characteristic "angle" of service "fan".
        button.setOnMultiClickListener(new AngleListener(button));
        return button;
    }

    /**
     * Single-action button: a click only calls onButtonClick on the callback and sends no
     * characteristic value from here.
     */
    public final DeviceBottomControlButton createDelayButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        button.setStyle(1);
        button.setIcon(R.drawable.icon_delayed1_selector);
        button.setTitle(R.string.device_countdown);
        button.setOnClickListener(new DelayClickListener(button));
        button.setType(4);
        return button;
    }

    /**
     * Uses the same filtering as createAngleButton, except that an absent or empty enum list is
     * not an error: the full twelve-mode table is offered, as it is when no declared value is in
     * FAN_MODE_VALUES. The string array from resources needs at least as many entries as
     * FAN_MODE_VALUES, because a matched index reads the label at that same position.
     */
    public final BaseControlButton createFanModeButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        button.setStyle(2);
        button.setType(2);
        String[] labelArray = context.getResources().getStringArray(R.array.fan_mode_card_1);
        Integer[] drawables = {
            R.drawable.icon_normal_mode_selector, R.drawable.icon_anion_mode_selector,
            R.drawable.icon_comfortable_mode_selector, R.drawable.icon_sleep_mode_selector,
            R.drawable.icon_mute_mode_selector, R.drawable.icon_baby_mode_selector,
            R.drawable.icon_human_mode_selector, R.drawable.icon_apoplexy_selector,
            R.drawable.icon_anion_mode_selector, R.drawable.icon_intell_mode_selector,
            R.drawable.icon_mute_mode_selector, R.drawable.icon_baby_mode_selector
        };
        List<String> labels = new ArrayList<String>(Arrays.asList(labelArray));
        List<Integer> values = new ArrayList<Integer>(Arrays.asList(FAN_MODE_VALUES));
        List<Integer> icons = new ArrayList<Integer>(Arrays.asList(drawables));
        List<String> enumLabels = new ArrayList<String>(10);
        List<Integer> enumValues = new ArrayList<Integer>(10);
        List<Integer> enumIcons = new ArrayList<Integer>(10);
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo == null) {
                    continue;
                }
                int index = values.indexOf(enumInfo.getEnumValue());
                if (index < 0) {
                    continue;
                }
                enumLabels.add(labels.get(index));
                enumValues.add(values.get(index));
                enumIcons.add(icons.get(index));
            }
        }
        if (enumLabels.size() <= 0) {
            button.setItems(labels, icons, values);
        } else {
            button.setItems(enumLabels, enumIcons, enumValues);
        }
        // Selecting an item reports its value as characteristic "mode" of service "fan".
        button.setOnMultiClickListener(new FanModeListener(button));
        return button;
    }

    /**
     * Built like the delay button but with its own icon, title and type; a click is forwarded to
     * onButtonClick.
     */
    public final BaseControlButton createTimerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        button.setStyle(1);
        button.setIcon(R.drawable.icon_timing_mode_selector);
        button.setTitle(R.string.light_timer);
        button.setOnClickListener(new TimerClickListener(button));
        button.setType(5);
        return button;
    }

    /**
     * Uses SwitchControlButton, given the open and close strings, and starts with the close-switch
     * title; SwitchClickListener swaps the title and the selected state on each click.
     */
    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton button =
            new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open, R.string.device_control_close);
        button.setStyle(1);
        button.setIcon(R.drawable.selector_icon_switch_btn);
        button.setTitle(R.string.device_control_close_switch);
        button.setType(1);
        button.setOnClickListener(new SwitchClickListener(button));
        return button;
    }

    /**
     * Toggles the button's selected state and title on each click and reports characteristic "on":
     * going from selected to unselected sends 1, and going from unselected to selected sends 0.
     * When the callback is null nothing changes, not even the selected state, but the click is
     * still passed to ViewClickInstrumentation.
     */
    public static class SwitchClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public SwitchClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override // android.view.View.OnClickListener
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.getCallback() != null) {
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    this.button.setTitle(R.string.device_control_close_switch);
                    this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), "on", 1);
                } else {
                    this.button.setSelected(true);
                    this.button.setTitle(R.string.device_control_open_switch);
                    this.button.getCallback().onButtonValueChanged(this.button, this.button.getServiceId(), "on", 0);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * The service id is fixed to "fan" rather than read from the button.
     */
    public static class AngleListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public AngleListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public void onItemSelected(Object value) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonValueChanged(this.button, "fan", "angle", value);
            }
        }
    }

    public static class FanModeListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton button;

        public FanModeListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public void onItemSelected(Object value) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonValueChanged(this.button, "fan", "mode", value);
            }
        }
    }

    /**
     * Only forwards the click; unlike the switch listener, it changes no button state.
     */
    public static class DelayClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public DelayClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override // android.view.View.OnClickListener
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonClick(this.button);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Behaves the same as DelayClickListener.
     */
    public static class TimerClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public TimerClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override // android.view.View.OnClickListener
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonClick(this.button);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
