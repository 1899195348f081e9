/*
 * Builds the control buttons for a device page, chosen by service ID and, for energy consumption,
 * by characteristic name. It also acts as the click listener for the bottom buttons. Each created
 * button is stored in a field and gets a numeric type code: 4 switch, 5 timer, 6 delay, 7
 * consumption, 8 saved consumption and 9 power. onClick uses that code to decide which service and
 * value to report. Timer and delay buttons are built once and then reused. The other creators
 * build a new button on every call and overwrite their field.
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
import com.huawei.smarthome.devicecontrol.R;

public class DeviceButtonFactory extends DeviceControlButtonBuilder implements View.OnClickListener {
    public static final String TAG = "lw7";
    public DeviceTopControlButton mConsumptionButton;
    public DeviceBottomControlButton mDelayButton;
    public DeviceTopControlButton mPowerButton;
    public DeviceTopControlButton mSavedConsumptionButton;
    public DeviceBottomControlButton mSwitchButton;
    public DeviceBottomControlButton mTimerButton;

    /**
     * A top button whose unit text is picked from mButtonType: 9 gives "W", while 7 and 8 use
     * the degree string resource.
     */
    public static class UnitValueButton extends DeviceTopControlButton {
        /**
         * Set by the factory to 7 for consumption, 8 for saved consumption or 9 for power, the
         * same code each button gets through setType.
         */
        public int mButtonType;

        public UnitValueButton(Context context, String serviceId, CharacteristicInfo characteristicInfo, int buttonType) {
            super(context, serviceId, characteristicInfo);
            this.mButtonType = buttonType;
            setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public void bindValue(Object value) {
            String unit;
            // Values that are not Strings are ignored, so the button keeps its earlier text,
            // initially the default placeholder set at creation.
            if (value instanceof String) {
                int buttonType = this.mButtonType;
                if (buttonType == 9) {
                    unit = "W";
                } else if (buttonType == 7 || buttonType == 8) {
                    unit = getResources().getString(R.string.degree);
                } else {
                    // Any other type still shows the value, but with an empty unit.
                    LogUtil.w(true, DeviceButtonFactory.TAG, "updateButtonView unknown button type");
                    unit = "";
                }
                setValue((String) value);
                setUnit(unit);
            }
        }
    }

    /**
     * Type 6 ties this button to the delay branch in onClick, and registering this factory as
     * listener routes its clicks there.
     */
    private DeviceBottomControlButton createDelayButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.mDelayButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.mDelayButton.setStyle(1);
        this.mDelayButton.setIcon(R.drawable.selector_timer_light);
        this.mDelayButton.setTitle(R.string.device_delay_time);
        this.mDelayButton.setOnClickListener(this);
        this.mDelayButton.setType(6);
        return this.mDelayButton;
    }

    @Override // cafebabe.DeviceControlButtonBuilder
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Null context or characteristic gives null, and so does any service ID not matched below.
        if (context == null || characteristicInfo == null) {
            return null;
        }
        String characteristicName = characteristicInfo.getCharacteristicName();
        // For "energyConsumption", only the characteristics "consumption", "power" and
        // "savedConsumption" produce a button; any other name reaches the final branch and returns
        // null.
        if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("consumption", characteristicName)) {
            return createConsumptionButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("power", characteristicName)) {
            return createPowerButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("savedConsumption", characteristicName)) {
            return createSavedConsumptionButton(context, serviceId, characteristicInfo);
        }
        // Any characteristic under the "switch" service gets a switch button, regardless of its
        // name.
        if (TextUtils.equals(serviceId, "switch")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(serviceId, "timer")) {
            // Once created, the same timer instance is returned for later "timer" requests, even
            // when they carry a different characteristicInfo.
            if (this.mTimerButton == null) {
                this.mTimerButton = createTimerButton(context, serviceId, characteristicInfo);
            }
            return this.mTimerButton;
        } else if (TextUtils.equals(serviceId, "delay")) {
            if (this.mDelayButton == null) {
                this.mDelayButton = createDelayButton(context, serviceId, characteristicInfo);
            }
            return this.mDelayButton;
        } else {
            LogUtil.w(true, TAG, "unknown button type");
            return null;
        }
    }

    public final BaseControlButton createConsumptionButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Button type 7 makes bindValue show the degree unit.
        this.mConsumptionButton = new UnitValueButton(context, serviceId, characteristicInfo, 7);
        this.mConsumptionButton.setStyle(1);
        this.mConsumptionButton.setTitle(context.getResources().getString(R.string.hw_other_devices_pinboard_consumption));
        this.mConsumptionButton.setType(7);
        // The default string is shown until bindValue delivers a real value.
        this.mConsumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return this.mConsumptionButton;
    }

    public final BaseControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.mSwitchButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.mSwitchButton.setStyle(1);
        // The switch is titled with the "close" string and registers this factory as its click
        // listener.
        this.mSwitchButton.setTitle(context.getResources().getString(R.string.device_control_close));
        this.mSwitchButton.setIcon(R.drawable.selector_switch_smartlight);
        this.mSwitchButton.setOnClickListener(this);
        this.mSwitchButton.setType(4);
        return this.mSwitchButton;
    }

    public final BaseControlButton createPowerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Button type 9 makes bindValue append "W".
        this.mPowerButton = new UnitValueButton(context, serviceId, characteristicInfo, 9);
        this.mPowerButton.setStyle(1);
        this.mPowerButton.setTitle(context.getResources().getString(R.string.device_card_single_socket_power));
        this.mPowerButton.setType(9);
        this.mPowerButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return this.mPowerButton;
    }

    public final BaseControlButton createSavedConsumptionButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Button type 8 uses the degree unit, like consumption.
        this.mSavedConsumptionButton = new UnitValueButton(context, serviceId, characteristicInfo, 8);
        this.mSavedConsumptionButton.setStyle(1);
        this.mSavedConsumptionButton.setTitle(context.getResources().getString(R.string.device_card_single_socket_saved_consumption));
        this.mSavedConsumptionButton.setType(8);
        this.mSavedConsumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return this.mSavedConsumptionButton;
    }

    public final DeviceBottomControlButton createTimerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // This assigns mTimerButton itself, so calling it directly also replaces the cached timer
        // that createButton returns.
        this.mTimerButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.mTimerButton.setStyle(1);
        this.mTimerButton.setIcon(R.drawable.icon_timing);
        this.mTimerButton.setTitle(R.string.light_timer);
        this.mTimerButton.setOnClickListener(this);
        this.mTimerButton.setType(5);
        return this.mTimerButton;
    }

    @Override // android.view.View.OnClickListener
    @HAInstrumented
    public void onClick(View view) {
        // Only bottom buttons carry the type codes 4 to 6; any other view just goes to click
        // instrumentation.
        if (view instanceof DeviceBottomControlButton) {
            DeviceBottomControlButton deviceBottomControlButton = (DeviceBottomControlButton) view;
            int type = deviceBottomControlButton.getType();
            BaseControlButton.ButtonClickCallback callback = deviceBottomControlButton.getCallback();
            // Without a callback the click is only instrumented. Each path calls clickOnView
            // exactly once.
            if (callback == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else if (type == 4) {
                // The stored mSwitchButton, not the clicked view, is passed, together with the
                // fixed service "switch" and value "on".
                callback.onButtonValueChanged(this.mSwitchButton, "switch", "on", null);
            } else if (type == 5) {
                callback.onButtonValueChanged(this.mTimerButton, "timer", "timer", null);
            } else if (type == 6) {
                DeviceBottomControlButton deviceBottomControlButton2 = this.mDelayButton;
                // Unlike the switch and timer cases, the delay report uses the delay button's own
                // service ID instead of a constant.
                callback.onButtonValueChanged(deviceBottomControlButton2, deviceBottomControlButton2.getServiceId(), "delay", null);
            } else {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
