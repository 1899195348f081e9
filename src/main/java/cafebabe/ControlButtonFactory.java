/*
 * Turns a service id and characteristic pair into a configured control button, or null when the
 * pair is unknown or invalid. createButton matches the pair and hands off to one builder per kind,
 * which sets style, icon or title, a type code, and either a click listener or a placeholder
 * value. Bottom buttons (switch, power light, timer, delay) report clicks through the button's own
 * callback, and the two toggles flip their selected state first. Top buttons (power, consumption,
 * saved consumption) show device values through buildValueString as a two-decimal number followed
 * by a smaller unit. Timer and delay buttons are produced at most once per factory instance.
 */
package cafebabe;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

public class ControlButtonFactory extends DeviceControlButtonBuilder {
    /**
     * Log tag used for the warnings written by buildValueString and createButton.
     */
    public static final String LOG_TAG = "dpb";
    /**
     * Set by createButton once the first delay button is built. Later delay requests on this
     * instance then return null. Nothing in this class resets it.
     */
    public boolean mDelayAdded = false;
    /**
     * Set by createButton once the first timer button is built. Later timer requests on this
     * instance then return null. Nothing in this class resets it.
     */
    public boolean mTimerAdded = false;

    /**
     * Click handler for the timer and delay buttons. It changes no button state and only forwards
     * the click to the button's callback.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public DeviceBottomControlButton mButton;

        public ButtonClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.mButton = deviceBottomControlButton;
        }

        /**
         * Forwards to onButtonClick when a callback is set. The click is passed to
         * ViewClickInstrumentation even when there is no callback.
         */
        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (this.mButton.getCallback() != null) {
                this.mButton.getCallback().onButtonClick(this.mButton);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Switch button whose selected state means the device is not on. Selected pairs with the
     * "open" title, and unselected pairs with the "close" title.
     */
    public static class SwitchButton2 extends DeviceBottomControlButton {
        public SwitchButton2(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object deviceStatusValue) {
            // A null value, a non-Integer value, or any Integer other than 1 is treated as off.
            // For example, 0 or "1" as a String gives selected with the "open" title, and only
            // Integer 1 gives unselected with "close".
            if (deviceStatusValue == null) {
                setSelected(true);
                setTitle(R.string.device_control_open);
            } else if ((deviceStatusValue instanceof Integer) && ((Integer) deviceStatusValue).intValue() == 1) {
                setSelected(false);
                setTitle(R.string.device_control_close);
            } else {
                setSelected(true);
                setTitle(R.string.device_control_open);
            }
        }
    }

    /**
     * Power-light button whose selected state mirrors the reported value. Only Integer 1 selects
     * it, and null or any other value deselects it.
     */
    public static class PowerLightButton extends DeviceBottomControlButton {
        public PowerLightButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public void bindValue(Object deviceStatusValue) {
            if (deviceStatusValue == null) {
                setSelected(false);
            } else if ((deviceStatusValue instanceof Integer) && ((Integer) deviceStatusValue).intValue() == 1) {
                setSelected(true);
            } else {
                setSelected(false);
            }
        }
    }

    /**
     * Toggles the power-light button locally and reports the new state as powerLight 0 or 1.
     */
    public static class PowerLightClickListener implements View.OnClickListener {
        public DeviceBottomControlButton mButton;

        public PowerLightClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.mButton = deviceBottomControlButton;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // When no callback is set, the button keeps its state, so the view never shows a
            // change that was not reported.
            BaseControlButton.ButtonClickCallback callback = this.mButton.getCallback();
            if (callback != null) {
                // Selected goes to unselected and sends 0, and unselected goes to selected and
                // sends 1. The sent value always matches the new selected state, which is the same
                // mapping PowerLightButton.bindValue uses.
                if (this.mButton.isSelected()) {
                    this.mButton.setSelected(false);
                    callback.onButtonValueChanged(this.mButton, this.mButton.getServiceId(), "powerLight", 0);
                } else {
                    this.mButton.setSelected(true);
                    callback.onButtonValueChanged(this.mButton, this.mButton.getServiceId(), "powerLight", 1);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Toggles the switch button locally and reports an "on" value built from the
     * inverted-selection mapping of SwitchButton2.
     */
    public static class SwitchClickListener implements View.OnClickListener {
        public DeviceBottomControlButton mButton;

        public SwitchClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.mButton = deviceBottomControlButton;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            BaseControlButton.ButtonClickCallback callback = this.mButton.getCallback();
            if (callback != null) {
                // Because selected means off, a tap on a selected button turns it on. It becomes
                // unselected, shows "close" and sends on 1, and the reverse path sends on 0. This
                // keeps the view in line with what bindValue would show for the sent value.
                if (this.mButton.isSelected()) {
                    this.mButton.setSelected(false);
                    this.mButton.setTitle(R.string.device_control_close);
                    callback.onButtonValueChanged(this.mButton, this.mButton.getServiceId(), "on", 1);
                } else {
                    this.mButton.setSelected(true);
                    this.mButton.setTitle(R.string.device_control_open);
                    callback.onButtonValueChanged(this.mButton, this.mButton.getServiceId(), "on", 0);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Top button for the power reading, drawn with white title, value and unit text. Its values
     * are clamped before formatting.
     */
    public static class PowerTopButton extends DeviceTopControlButton {
        public PowerTopButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        /**
         * Passes isCheckValue true, so a raw 250 shows as "2.50" with the power unit, and 70000 is
         * first clamped to 65535 and shows as "655.35".
         */
        @Override
        public void bindValue(Object deviceStatusValue) {
            setValue(ControlButtonFactory.formatValue(getContext(), deviceStatusValue,
                    getContext().getString(R.string.hw_other_devices_pinboard_power_unit), true));
        }
    }

    /**
     * Top button for the consumption reading, drawn in white. Its values are formatted without
     * clamping.
     */
    public static class ConsumptionTopButton extends DeviceTopControlButton {
        public ConsumptionTopButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        /**
         * With isCheckValue false, a negative raw value such as -5 is formatted as is, giving
         * "-0.05" plus the consumption unit.
         */
        @Override
        public void bindValue(Object deviceStatusValue) {
            setValue(ControlButtonFactory.formatValue(getContext(), deviceStatusValue,
                    getContext().getString(R.string.hw_other_devices_pinboard_consumption_unit), false));
        }
    }

    /**
     * Top button for saved consumption, drawn in white. It uses the same consumption unit and the
     * same unclamped formatting as ConsumptionTopButton.
     */
    public static class SavedConsumptionTopButton extends DeviceTopControlButton {
        public SavedConsumptionTopButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
            setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public void bindValue(Object deviceStatusValue) {
            setValue(ControlButtonFactory.formatValue(getContext(), deviceStatusValue,
                    getContext().getString(R.string.hw_other_devices_pinboard_consumption_unit), false));
        }
    }

    /**
     * Entry point used by the top buttons' bindValue. It delegates straight to buildValueString.
     */
    public static SpannableString formatValue(Context context, Object deviceStatusValue, String unitString, boolean isCheckValue) {
        return buildValueString(context, deviceStatusValue, unitString, isCheckValue);
    }

    /**
     * Builds the displayed text as the value string followed by unitString, with only the unit
     * part made smaller.
     */
    public static SpannableString buildValueString(Context context, Object deviceStatusValue, String unitString, boolean isCheckValue) {
        String valueString;
        // Only Integer values are treated as numeric. Any other type, including null or Long,
        // shows the defaultvalue placeholder string.
        if (deviceStatusValue instanceof Integer) {
            Integer valueInteger = (Integer) deviceStatusValue;
            // When checking is on, values are clamped to the range 0 to 65535, so -3 becomes 0.
            // Values inside the range are left unchanged and only produce a log warning.
            if (isCheckValue) {
                if (valueInteger.intValue() < 0) {
                    valueInteger = 0;
                } else if (valueInteger.intValue() > 65535) {
                    valueInteger = 65535;
                } else {
                    LogUtil4.warnWithFile(true, LOG_TAG, "getShowString unknown button type");
                }
            }
            // The raw value is read as hundredths. For example, 1234 divided by 100 gives "12.34",
            // and the English locale keeps a dot as the decimal separator whatever the device
            // locale.
            valueString = String.format(Locale.ENGLISH, "%.2f", Float.valueOf(valueInteger.intValue() / 100.0f));
        } else {
            valueString = context.getString(R.string.defaultvalue);
        }
        String valueString2 = valueString + unitString;
        SpannableString valueSpan = new SpannableString(valueString2);
        // Only the trailing unit text is drawn at 13sp. An
        // empty unit gives an empty span.
        valueSpan.setSpan(new AbsoluteSizeSpan(LayoutSizeUtil.spToPx(AppGlobals.getAppContext(), 13.0f)), valueString2.length() - unitString.length(), valueString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return valueSpan;
    }

    /**
     * Returns null when context is null, serviceId is empty, characteristicInfo is null, the pair
     * matches no builder, or a timer or delay button was already made by this instance.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        if (characteristicInfo == null) {
            return null;
        }
        // All checks use the null-tolerant TextUtils.equals, so a null characteristic name is allowed.
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")
                && TextUtils.equals(serviceId, "switch")) {
            return createSwitchButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "powerLight")
                && TextUtils.equals(serviceId, "powerSupply")) {
            return createPowerLightButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "power")
                && TextUtils.equals(serviceId, "energyConsumption")) {
            return createPowerButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "consumption")
                && TextUtils.equals(serviceId, "energyConsumption")) {
            return createConsumptionButton(context, serviceId, characteristicInfo);
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "savedConsumption")
                && TextUtils.equals(serviceId, "energyConsumption")) {
            return createSavedConsumptionButton(context, serviceId, characteristicInfo);
        }
        // Timer and delay are matched on serviceId alone, so any characteristic name under those
        // services qualifies. A serviceId such as "switch" with a name other than "on" falls
        // through to the warning branch.
        if (TextUtils.equals(serviceId, "timer")) {
            // Only the first timer request builds a button, and every later one falls through to
            // return null.
            if (!this.mTimerAdded) {
                this.mTimerAdded = true;
                return createTimerButton(context, serviceId, characteristicInfo);
            }
        } else if (TextUtils.equals(serviceId, "delay")) {
            if (!this.mDelayAdded) {
                this.mDelayAdded = true;
                return createDelayButton(context, serviceId, characteristicInfo);
            }
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "unknown button type");
        }
        return null;
    }

    /**
     * The switch starts with the "close" title. bindValue later sets the title and selected state
     * that match the device value.
     */
    private DeviceBottomControlButton createSwitchButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        SwitchButton2 deviceBottomControlButton = new SwitchButton2(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.selector_emui_switch);
        deviceBottomControlButton.setTitle(R.string.device_control_close);
        deviceBottomControlButton.setOnClickListener(new SwitchClickListener(deviceBottomControlButton));
        // Each builder gives its button kind its own type code, from 241 to 247.
        deviceBottomControlButton.setType(241);
        return deviceBottomControlButton;
    }

    /**
     * Initial title and icon come from fixed resources. The selected state is left to bindValue,
     * which deselects on null or any value other than 1.
     */
    public final DeviceBottomControlButton createPowerLightButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        PowerLightButton deviceBottomControlButton = new PowerLightButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.selector_sec_stage_switch_light_btn);
        deviceBottomControlButton.setTitle(R.string.socket_switch_light);
        deviceBottomControlButton.setOnClickListener(new PowerLightClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(244);
        return deviceBottomControlButton;
    }

    /**
     * Timer and delay buttons share ButtonClickListener, so a click only notifies the callback and
     * changes nothing on the button.
     */
    private DeviceBottomControlButton createTimerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.icon_timing);
        deviceBottomControlButton.setTitle(R.string.light_timer);
        deviceBottomControlButton.setOnClickListener(new ButtonClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(243);
        return deviceBottomControlButton;
    }

    private DeviceBottomControlButton createDelayButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        deviceBottomControlButton.setStyle(1);
        deviceBottomControlButton.setIcon(R.drawable.icon_delayed_mode_nor);
        deviceBottomControlButton.setTitle(R.string.device_delay_time);
        deviceBottomControlButton.setOnClickListener(new ButtonClickListener(deviceBottomControlButton));
        deviceBottomControlButton.setType(242);
        return deviceBottomControlButton;
    }

    /**
     * Top buttons get no click listener. They are display-only and filled through bindValue.
     */
    private BaseControlButton createPowerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        PowerTopButton powerTopButton = new PowerTopButton(context, serviceId, characteristicInfo);
        powerTopButton.setStyle(1);
        powerTopButton.setTitle(R.string.hw_other_devices_pinboard_power);
        powerTopButton.setType(247);
        // Shows the defaultvalue placeholder until the first bindValue call replaces it with a
        // formatted value.
        powerTopButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return powerTopButton;
    }

    private BaseControlButton createConsumptionButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        ConsumptionTopButton consumptionTopButton = new ConsumptionTopButton(context, serviceId, characteristicInfo);
        consumptionTopButton.setStyle(1);
        consumptionTopButton.setTitle(R.string.hw_other_devices_pinboard_consumption);
        consumptionTopButton.setType(245);
        consumptionTopButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return consumptionTopButton;
    }

    private BaseControlButton createSavedConsumptionButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        SavedConsumptionTopButton savedConsumptionTopButton = new SavedConsumptionTopButton(context, serviceId, characteristicInfo);
        savedConsumptionTopButton.setStyle(1);
        savedConsumptionTopButton.setTitle(R.string.device_card_single_socket_saved_consumption);
        savedConsumptionTopButton.setType(246);
        savedConsumptionTopButton.setValue(context.getResources().getString(R.string.defaultvalue));
        return savedConsumptionTopButton;
    }
}
