/*
 * Builds control buttons for four service and characteristic pairs and wires each button's
 * interaction to its callback through onButtonValueChanged or onButtonClick. createButton
 * dispatches to one creator per pair. The power and continuous-humidification creators also store
 * their button in a field, because the shared ButtonClickListener finds the button to toggle
 * through those fields instead of holding it. The gear and top-button listeners keep a direct
 * reference to their button, and both View click listeners end by reporting the click to
 * ViewClickInstrumentation.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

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
import java.util.Arrays;
import java.util.List;

public class ButtonFactory extends DeviceControlButtonBuilder {
    public static final String TAG = "f06";
    /**
     * Device values for the four gear choices; index i pairs with the i-th label and icon built in
     * createWindGearButton.
     */
    public static final Integer[] WIND_SPEED_VALUES = {0, 1, 2, 3};
    /**
     * Set by createContinuousHumidifyButton and read by ButtonClickListener on each
     * "continuousHumidification" click; holds only the latest button created.
     */
    public DeviceBottomControlButton mHumidifyButton;
    /**
     * Set by createPowerButton and read by ButtonClickListener on each "on" click.
     */
    public DeviceBottomControlButton mPowerButton;

    /**
     * Returns null when any input is null or the service id is empty, and also, after logging a
     * warning, for pairs not matched below; matching uses TextUtils.equals, so it is exact and
     * case-sensitive.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristic == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristic.getCharacteristicName(), "on")) {
            return createPowerButton(context, serviceId, characteristic);
        }
        if (TextUtils.equals(serviceId, "gear") && TextUtils.equals(characteristic.getCharacteristicName(), "powerGear")) {
            return createWindGearButton(context, serviceId, characteristic);
        }
        if (TextUtils.equals(serviceId, "humidity") && TextUtils.equals(characteristic.getCharacteristicName(), "targetHumidity")) {
            return createContinuousHumidifyButton(context, serviceId, characteristic);
        }
        if (TextUtils.equals(serviceId, "humidity") && TextUtils.equals(characteristic.getCharacteristicName(), "currentHumidity")) {
            return createCurrentHumidityButton(context, serviceId, characteristic);
        }
        LogUtil4.warnWithFile(true, TAG, "unknown button type");
        return null;
    }

    /**
     * Serves both switch-style buttons and picks the button by key: "on" uses the owner's
     * mPowerButton and "continuousHumidification" uses mHumidifyButton. It reads the owner's field
     * at click time, so it acts on whichever button the owner created most recently.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public String mButtonKey;
        public ButtonFactory mOwner;

        public ButtonClickListener(String key, ButtonFactory button) {
            this.mOwner = button;
            this.mButtonKey = key;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Without an owner nothing is toggled, but the click is still reported.
            if (this.mOwner == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            String tag = ButtonFactory.TAG;
            if (TextUtils.equals(this.mButtonKey, "on")) {
                // With no callback the click changes nothing: selection and title stay as they
                // were.
                if (this.mOwner.mPowerButton.getCallback() != null) {
                    // A selected power button is cleared, titled with the close string and reports
                    // 1; an unselected one is selected, titled with the open string and reports 0.
                    if (this.mOwner.mPowerButton.isSelected()) {
                        String tag2 = ButtonFactory.TAG;
                        this.mOwner.mPowerButton.setSelected(false);
                        this.mOwner.mPowerButton.setTitle(R.string.device_control_close_switch);
                        this.mOwner.mPowerButton.getCallback().onButtonValueChanged(this.mOwner.mPowerButton, this.mOwner.mPowerButton.getServiceId(), "on", 1);
                    } else {
                        this.mOwner.mPowerButton.setSelected(true);
                        this.mOwner.mPowerButton.setTitle(R.string.device_control_open_switch);
                        this.mOwner.mPowerButton.getCallback().onButtonValueChanged(this.mOwner.mPowerButton, this.mOwner.mPowerButton.getServiceId(), "on", 0);
                    }
                }
            } else if (TextUtils.equals(this.mButtonKey, "continuousHumidification")) {
                String tag3 = ButtonFactory.TAG;
                this.mOwner.mHumidifyButton.getServiceId();
                if (this.mOwner.mHumidifyButton.getCallback() != null) {
                    // Here clearing the selection reports 0 and selecting reports 1, and the title
                    // is not changed.
                    if (this.mOwner.mHumidifyButton.isSelected()) {
                        String tag4 = ButtonFactory.TAG;
                        this.mOwner.mHumidifyButton.setSelected(false);
                        this.mOwner.mHumidifyButton.getCallback().onButtonValueChanged(this.mOwner.mHumidifyButton, this.mOwner.mHumidifyButton.getServiceId(), "continuousHumidification", 0);
                    } else {
                        String tag5 = ButtonFactory.TAG;
                        this.mOwner.mHumidifyButton.setSelected(true);
                        this.mOwner.mHumidifyButton.getCallback().onButtonValueChanged(this.mOwner.mHumidifyButton, this.mOwner.mHumidifyButton.getServiceId(), "continuousHumidification", 1);
                    }
                }
            } else {
                LogUtil4.warnWithFile(true, ButtonFactory.TAG, "onClick unknown button type");
            }
            // Reached for known and unknown keys alike, so each click handled through an owner is
            // reported exactly once.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Stores the switch in mPowerButton before the listener is attached, so a click finds the
     * button in that field. The initial title is the close string.
     */
    private BaseControlButton createPowerButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        this.mPowerButton = new SwitchControlButton(context, serviceId, characteristic, R.string.device_control_open_switch, R.string.device_control_close_switch);
        this.mPowerButton.setStyle(1);
        this.mPowerButton.setIcon(R.drawable.selector_emui_switch);
        this.mPowerButton.setTitle(R.string.device_control_close_switch);
        this.mPowerButton.setOnClickListener(new ButtonClickListener("on", this));
        this.mPowerButton.setBackground(R.drawable.button_bg_emui);
        this.mPowerButton.setType(1);
        return this.mPowerButton;
    }

    /**
     * Forwards the chosen gear value unchanged under the "powerGear" key, and does nothing when
     * the button has no callback.
     */
    public static class GearClickListener implements DeviceBottomControlButton.OnItemSelectedListener {
        public DeviceBottomControlButton mButton;

        public GearClickListener(DeviceBottomControlButton button) {
            this.mButton = button;
        }

        @Override // com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.OnItemSelectedListener
        public void onItemSelected(Object value) {
            if (this.mButton.getCallback() != null) {
                String tag = ButtonFactory.TAG;
                this.mButton.getCallback().onButtonValueChanged(this.mButton, this.mButton.getServiceId(), "powerGear", value);
            }
        }
    }

    public final BaseControlButton createWindGearButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        DeviceBottomControlButton windGearButton = new DeviceBottomControlButton(context, serviceId, characteristic);
        windGearButton.setStyle(2);
        String[] labels = {context.getString(R.string.wind_speed_auto), context.getString(R.string.wind_speed_low), context.getString(R.string.wind_speed_medium), context.getString(R.string.wind_speed_high)};
        Integer[] resIds = {R.drawable.selector_emui_auto, R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector, R.drawable.emui_icon_noble_character_selector};
        // All three full lists have four entries, so an in-range enum value adds one entry to each
        // list and keeps labels, icons and values aligned.
        ArrayList<String> labelsList = new ArrayList<>(Arrays.asList(labels));
        ArrayList<Integer> valuesList = new ArrayList<>(Arrays.asList(WIND_SPEED_VALUES));
        ArrayList<Integer> resIdList = new ArrayList<>(Arrays.asList(resIds));
        List<String> newLabelsList = new ArrayList<>(10);
        List<Integer> newValuesList = new ArrayList<>(10);
        List<Integer> newResIdList = new ArrayList<>(10);
        List<EnumInfo> enumList = characteristic.getEnumList();
        // Each enum value is used as an index into the full lists. Null entries, negative values
        // and values of 4 or more are skipped, and a repeated value adds a repeated choice. For
        // enum values {1, 3}, the selector gets the second and fourth labels and icons with values
        // [1, 3].
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    int value = enumInfo.getEnumValue();
                    if (value >= 0) {
                        if (value < labelsList.size()) {
                            newLabelsList.add(labelsList.get(value));
                        }
                        if (value < valuesList.size()) {
                            newValuesList.add(valuesList.get(value));
                        }
                        if (value < resIdList.size()) {
                            newResIdList.add(resIdList.get(value));
                        }
                    }
                }
            }
        }
        // If filtering kept nothing (no enum list, an empty one, or only unusable values), all
        // four choices are shown.
        if (newLabelsList.size() <= 0) {
            windGearButton.setItems(labelsList, resIdList, valuesList);
        } else {
            windGearButton.setItems(newLabelsList, newResIdList, newValuesList);
        }
        windGearButton.setOnMultiClickListener(new GearClickListener(windGearButton));
        windGearButton.setBackground(R.drawable.button_bg_emui1);
        windGearButton.setType(2);
        return windGearButton;
    }

    /**
     * The initial value 5 is shown as "5%" through HumidityValueButton.bindValue. Clicks go to
     * onButtonClick, not to a value change.
     */
    private BaseControlButton createCurrentHumidityButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        HumidityValueButton currentHumidityButton = new HumidityValueButton(context, serviceId, characteristic);
        currentHumidityButton.setStyle(0);
        currentHumidityButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
        currentHumidityButton.setTitle(R.string.humidifier_set_humidity);
        currentHumidityButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
        currentHumidityButton.bindValue(5);
        currentHumidityButton.setType(3);
        currentHumidityButton.setOnClickListener(new TopButtonClickListener(currentHumidityButton));
        return currentHumidityButton;
    }

    /**
     * Works like createPowerButton, but stores the button in mHumidifyButton and keys the listener
     * "continuousHumidification", which ButtonClickListener maps to that field.
     */
    public final BaseControlButton createContinuousHumidifyButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        this.mHumidifyButton = new SwitchControlButton(context, serviceId, characteristic, R.string.device_control_open_switch, R.string.device_control_close_switch);
        this.mHumidifyButton.setStyle(1);
        this.mHumidifyButton.setIcon(R.drawable.selector_emui_umidification);
        this.mHumidifyButton.setTitle(R.string.humidifier_continuous_humidification);
        this.mHumidifyButton.setOnClickListener(new ButtonClickListener("continuousHumidification", this));
        this.mHumidifyButton.setBackground(R.drawable.button_bg_light_with_select);
        this.mHumidifyButton.setType(5);
        return this.mHumidifyButton;
    }

    /**
     * Shows a bound value as its toString followed by a percent sign; a null value throws from
     * toString.
     */
    public static class HumidityValueButton extends DeviceTopControlButton {
        public HumidityValueButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public void bindValue(Object object) {
            setValue(object.toString() + "%");
        }
    }

    /**
     * Calls onButtonClick on the wrapped button only when the button and its callback both exist;
     * the click is reported to instrumentation either way.
     */
    public static class TopButtonClickListener implements View.OnClickListener {
        public DeviceTopControlButton mButton;

        public TopButtonClickListener(DeviceTopControlButton button) {
            this.mButton = button;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            DeviceTopControlButton deviceTopControlButton = this.mButton;
            if (!(deviceTopControlButton == null || deviceTopControlButton.getCallback() == null)) {
                this.mButton.getCallback().onButtonClick(this.mButton);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
