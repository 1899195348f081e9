/*
 * Turns each oven profile characteristic into a control button. createButton routes on service ID
 * and characteristic name, and the private builders set style, title, icon, background and type
 * code. Bottom buttons share one builder and top buttons another; both attach a listener that
 * hands the click to the page callback, which the light case then replaces with a value listener.
 * Power and light report a toggled 1 or 0, and mode reports the chosen enum value. Any service or
 * name not listed returns null, which callers get as no button.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the oven page's buttons from its profile, with the type codes the page sorts them by:
 * bottom row 1 power (switch/on), 2 reservation (oven/preTimeHour), 4 mode (oven/mode), 5 light
 * (oven/light), 6 cancel work (oven/command); top row 7 upper and 8 lower temperature, 9 target
 * temperature, 10 duration (oven/timeHour), 11 gear (gear/powerGear). Power, mode and light pass
 * their new value to the page; the others pass the click, and the page opens its dialog.
 */
public class OvenButtonBuilder extends DeviceControlButtonBuilder {
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        // A missing context, service or characteristic yields no button instead of an exception.
        if (context == null || characteristic == null || serviceId == null) {
            return null;
        }
        String name = characteristic.getCharacteristicName();
        // Each service accepts one characteristic name here (the oven service several); any other
        // name returns null.
        switch (serviceId) {
            case "switch":
                return TextUtils.equals(name, "on") ? createPowerButton(context, serviceId, characteristic) : null;
            case "oven":
                return createOvenButton(context, serviceId, characteristic, name);
            // Target temperature of the plain temperature service becomes top button type 9.
            case "temperature":
                return TextUtils.equals(name, "targetTemperature")
                    ? createTopButton(context, serviceId, characteristic, 9, R.string.steamer_targettemprature_str) : null;
            // Upper and lower temperature share one title and differ only in type code, 7 and 8.
            case "upTemperature":
                return TextUtils.equals(name, "targetTemperature")
                    ? createTopButton(context, serviceId, characteristic, 7, R.string.device_control_temprature_setting)
                    : null;
            case "downTemperature":
                return TextUtils.equals(name, "targetTemperature")
                    ? createTopButton(context, serviceId, characteristic, 8, R.string.device_control_temprature_setting)
                    : null;
            case "gear":
                return TextUtils.equals(name, "powerGear")
                    ? createTopButton(context, serviceId, characteristic, 11, R.string.device_control_gear_setting) : null;
            default:
                return null;
        }
    }

    private BaseControlButton createOvenButton(Context context, String serviceId, CharacteristicInfo characteristic,
        String name) {
        // Mode has its own builder because it lists selectable items instead of one action.
        if (TextUtils.equals(name, "mode")) {
            return createModeButton(context, serviceId, characteristic);
        }
        if (TextUtils.equals(name, "light")) {
            // Built as a plain bottom button; its pass-through listener is then replaced, so a
            // click toggles the light and sends 1 or 0 under "light".
            DeviceBottomControlButton button = createBottomButton(context, serviceId, characteristic, 5,
                R.string.control_light, R.drawable.icon_lamp_nor);
            button.setOnClickListener(new ValueClickListener(button, name));
            return button;
        }
        // Reservation and cancel-work only pass the click on, and the page opens the matching
        // dialog.
        if (TextUtils.equals(name, "preTimeHour")) {
            return createBottomButton(context, serviceId, characteristic, 2, R.string.device_steamer_reservation,
                R.drawable.ic_public_timer_on);
        }
        if (TextUtils.equals(name, "command")) {
            return createBottomButton(context, serviceId, characteristic, 6, R.string.device_steamer_cancel_working,
                R.drawable.selector_emui_cancel);
        }
        // Duration comes from the oven service but is placed in the top row as type 10.
        if (TextUtils.equals(name, "timeHour")) {
            return createTopButton(context, serviceId, characteristic, 10, R.string.steamer_worktime_str);
        }
        return null;
    }

    private BaseControlButton createPowerButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        // The title starts on the close-switch text; style 1 and type 1 put it first in the bottom
        // row.
        SwitchControlButton button = new SwitchControlButton(context, serviceId, characteristic,
            R.string.device_control_open_switch, R.string.device_control_close_switch);
        button.setStyle(1);
        button.setIcon(R.drawable.selector_emui_switch);
        button.setTitle(R.string.device_control_close_switch);
        button.setBackground(R.drawable.button_bg_emui);
        button.setType(1);
        // Clicks toggle and send the value under "on", the characteristic this button was matched
        // on.
        button.setOnClickListener(new ValueClickListener(button, "on"));
        return button;
    }

    /**
     * The modes are the profile's enum values, labelled from the oven mode names (value n is the
     * n-th name); a value beyond the names shows its number.
     */
    private BaseControlButton createModeButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristic);
        button.setStyle(2);
        // Worked example: with ten mode names and enum values 1, 3 and 12, the titles become the
        // first name, the third name and "12", and the values stay 1, 3 and 12 in the same order.
        String[] modeNames = context.getResources().getStringArray(R.array.device_control_oven_mode);
        List<String> titles = new ArrayList<>(10);
        List<Integer> values = new ArrayList<>(10);
        List<EnumInfo> enumList = characteristic.getEnumList();
        if (enumList != null) {
            for (EnumInfo enumInfo : enumList) {
                // Null entries are skipped in both lists, which keeps titles and values aligned
                // index by index.
                if (enumInfo == null) {
                    continue;
                }
                int value = enumInfo.getEnumValue();
                // Values below 1 also fall back to their number, so 0 never reads modeNames[-1].
                titles.add(value >= 1 && value <= modeNames.length ? modeNames[value - 1] : String.valueOf(value));
                values.add(value);
            }
        }
        // Every item gets the same auto icon, and the array length matches the titles, so
        // setItemsWithIcons gets one icon per item.
        int[] icons = new int[titles.size()];
        java.util.Arrays.fill(icons, R.drawable.selector_emui_auto);
        button.setItemsWithIcons(titles, icons, values);
        button.setIcon(R.drawable.selector_emui_auto);
        // With no usable enum values the title is left unset.
        if (!titles.isEmpty()) {
            button.setTitle(titles.get(0));
        }
        // The chosen value goes to the page as the "mode" characteristic of this button's service,
        // only when a callback is set.
        button.setOnMultiClickListener(value -> {
            if (button.getCallback() != null) {
                button.getCallback().onButtonValueChanged(button, button.getServiceId(), "mode", value);
            }
        });
        button.setBackground(R.drawable.button_bg_emui);
        button.setType(4);
        return button;
    }

    private static DeviceBottomControlButton createBottomButton(Context context, String serviceId,
        CharacteristicInfo characteristic, int type, int titleId, int iconId) {
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristic);
        // Style 1, as on the power button, unlike style 2 on the mode list; the type is the page's
        // sort code.
        button.setStyle(1);
        button.setTitle(titleId);
        button.setIcon(iconId);
        button.setBackground(R.drawable.button_bg_emui);
        button.setType(type);
        // The light case replaces this listener after creation; reservation and cancel-work keep
        // it.
        button.setOnClickListener(new PassClickListener(button));
        return button;
    }

    private static DeviceTopControlButton createTopButton(Context context, String serviceId,
        CharacteristicInfo characteristic, int type, int titleId) {
        DeviceTopControlButton button = new DeviceTopControlButton(context, serviceId, characteristic);
        // Every top-row button, whether temperatures, duration or gear, gets this single style and
        // a pass-through click.
        button.setStyle(DeviceTopControlButton.SINGLE_STYLE);
        button.setTitle(titleId);
        button.setType(type);
        button.setOnClickListener(new PassClickListener(button));
        return button;
    }

    /**
     * Hands the click to the page, which opens the button's dialog.
     */
    private static final class PassClickListener implements View.OnClickListener {
        private final BaseControlButton mButton;

        PassClickListener(BaseControlButton button) {
            mButton = button;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // A disabled button, or one without a page callback, does nothing, but the analytics
            // hook below still records the click.
            if (mButton.isEnabled() && mButton.getCallback() != null) {
                mButton.getCallback().onButtonClick(mButton);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Passes the toggled value (1 on, 0 off) of the characteristic to the page, which sends it.
     */
    private static final class ValueClickListener implements View.OnClickListener {
        private final BaseControlButton mButton;

        private final String mCharacteristicName;

        ValueClickListener(BaseControlButton button, String characteristicName) {
            mButton = button;
            mCharacteristicName = characteristicName;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (mButton.isEnabled() && mButton.getCallback() != null) {
                // Selection holds the current state: an unselected button becomes selected and
                // sends 1, a selected one sends 0, and the state flips before the page is told.
                boolean isOn = !mButton.isSelected();
                mButton.setSelected(isOn);
                mButton.getCallback().onButtonValueChanged(mButton, mButton.getServiceId(), mCharacteristicName,
                    isOn ? 1 : 0);
            }
            // Recorded on every click, whether or not a value was sent.
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
