/*
 * Builds bottom control buttons for a device's "light" service from a characteristic's name, and
 * wires each to a click listener that relays taps to the button's callback. createButton picks the
 * builder for "on", "timer" or "delay". Each builder sets style 1, an icon, a title, a type number
 * and its listener. The listeners read the callback from the button at click time, so a callback
 * set after creation is still used. Each listener ends by reporting the click to
 * ViewClickInstrumentation.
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
import com.huawei.smarthome.devicecontrol.R;

/**
 * 控制按键工厂
 *
 */
public class ControlButtonFactory2 extends DeviceControlButtonBuilder {
    public static final String TAG = "lo8";

    /**
     * Returns null silently when context or characteristicInfo is null, and with a warning when
     * the service/name pair matches none of the three cases. TextUtils.equals treats null versus
     * text as unequal, so a null serviceId falls through to the warning. Example: serviceId
     * "light" with name "delay" yields the countdown button of type 2.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context != null && characteristicInfo != null) {
            if (TextUtils.equals(serviceId, "light") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
                return createSwitchButton(context, serviceId, characteristicInfo);
            }
            if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "timer")
                    && TextUtils.equals(serviceId, "light")) {
                return createTimerButton(context, serviceId, characteristicInfo);
            }
            if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "delay")
                    && TextUtils.equals(serviceId, "light")) {
                return createCountdownButton(context, serviceId, characteristicInfo);
            }
            Logger4.warnWithFile(true, TAG, "unknown button type");
        }
        return null;
    }

    /**
     * Countdown button listener: forwards the tap to onButtonClick only when a callback is set,
     * and reports the click either way.
     */
    public static class CountdownClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public CountdownClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonClick(this.button);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Switch listener holding the characteristic name captured when the button was built, which it
     * passes back with each value change.
     */
    public static class SwitchClickListener implements View.OnClickListener {
        public String characteristicName;

        public DeviceBottomControlButton button;

        public SwitchClickListener(DeviceBottomControlButton deviceBottomControlButton, String characteristicName) {
            this.button = deviceBottomControlButton;
            this.characteristicName = characteristicName;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Without a callback the tap neither toggles the button nor changes its title; only
            // the click is reported.
            if (this.button.getCallback() == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int characteristicValue = 0;
            // The selected flag is the switch state. Each tap flips it and updates the title
            // before onButtonValueChanged is called, so the callback sees the button already in
            // its new state, along with its service id and characteristic name.
            if (this.button.isSelected()) {
                this.button.setSelected(false);
                this.button.setTitle(R.string.device_control_close);
                BaseControlButton.ButtonClickCallback buttonClickCallback = this.button.getCallback();
                DeviceBottomControlButton currentButton = this.button;
                characteristicValue = 1;
                buttonClickCallback.onButtonValueChanged(currentButton,
                        currentButton.getServiceId(), this.characteristicName,
                        characteristicValue);
            } else {
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_control_open);
                BaseControlButton.ButtonClickCallback buttonClickCallback = this.button.getCallback();
                DeviceBottomControlButton currentButton = this.button;
                buttonClickCallback.onButtonValueChanged(currentButton,
                        currentButton.getServiceId(), this.characteristicName,
                        characteristicValue);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Timer button listener; like the countdown one, it forwards taps to onButtonClick when a
     * callback exists.
     */
    public static class TimerClickListener implements View.OnClickListener {
        public DeviceBottomControlButton button;

        public TimerClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onButtonClick(this.button);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Countdown button for the "delay" characteristic: delayed-icon selector, countdown title,
     * type 2.
     */
    private DeviceBottomControlButton createCountdownButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.icon_delayed1_selector);
        deviceBottomControlButton.setTitle(R.string.device_countdown);
        deviceBottomControlButton.setOnClickListener(
                new CountdownClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(2);
        return deviceBottomControlButton;
    }

    /**
     * SwitchControlButton is returned as a DeviceBottomControlButton, so it must extend that
     * class. It gets the open and close string ids and starts unselected with the close title, so
     * the first tap in SwitchClickListener selects it and shows the open title.
     */
    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        SwitchControlButton switchControlButton =
                new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open,
                        R.string.device_control_close);
        switchControlButton.setStyle(1);
        switchControlButton.setIcon(R.drawable.selector_emui_switch);
        switchControlButton.setTitle(R.string.device_control_close);
        switchControlButton.setSelected(false);
        switchControlButton.setOnClickListener(
                new SwitchClickListener(switchControlButton, characteristicInfo.getCharacteristicName()));
        switchControlButton.setType(1);
        return switchControlButton;
    }

    /**
     * Timer button for the "timer" characteristic: timing-mode icon, light_timer title, type 3 and
     * a TimerClickListener.
     */
    private BaseControlButton createTimerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton deviceBottomControlButton
                = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.icon_timing_mode_selector);
        deviceBottomControlButton.setTitle(R.string.light_timer);
        deviceBottomControlButton.setOnClickListener(new TimerClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(3);
        return deviceBottomControlButton;
    }
}
