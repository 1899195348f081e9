/*
 * Builds the bottom control buttons of a light device page from its characteristic info.
 * createButton picks a builder by button type and characteristic name. Each builder stores its
 * button in a field and attaches a listener that holds this factory, so clicks are routed back
 * through those fields to the button's own callback. The switch toggles its selected state and
 * sends 1 or 0, the mode button offers only the modes in the device's enum list, and timer and
 * delay buttons are created at most once per factory.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯类设备按钮工厂实现类.
 */
public class LightButtonFactory extends DeviceControlButtonBuilder {

    private static final String TAG = "vnb";

    /**
     * 灯光模式的新值.
     */
    public Integer[] lightModeValues = new Integer[]{
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13};

    private DeviceBottomControlButton delayButton;

    /**
     * Set by createButton so the timer button is made only once; it holds the same object as
     * timerButton.
     */
    public BaseControlButton timerControl;

    private DeviceBottomControlButton timerButton;

    private DeviceBottomControlButton colorTempButton;

    private DeviceBottomControlButton switchButton;

    private DeviceBottomControlButton lightModeButton;

    @Override
    public BaseControlButton createButton(Context context, String type, CharacteristicInfo characteristicInfo) {
        // A null context, an empty type or missing characteristic info yields no button.
        if (context == null || TextUtils.isEmpty(type) || characteristicInfo == null) {
            return null;
        }
        String characteristicName = characteristicInfo.getCharacteristicName();
        // Switch, light mode and color temperature need both the type and the matching
        // characteristic name. The right type with any other name falls through to the warning and
        // returns null.
        if (TextUtils.equals(type, "switch")
            && TextUtils.equals(characteristicName, "on")) {
            return createSwitchButton(context, type, characteristicInfo);
        } else if (TextUtils.equals(type, "lightMode")
            && TextUtils.equals(characteristicName, "mode")) {
            return createLightModeButton(context, type, characteristicInfo);
        } else if (TextUtils.equals(type, "timer")) {
            // Timer and delay match on type alone and are built once; a later request of the same
            // type skips this block and returns null.
            if (timerControl == null) {
                timerControl = createTimerButton(context, type, characteristicInfo);
                return timerControl;
            }
        } else if (TextUtils.equals(type, "delay")) {
            if (delayButton == null) {
                delayButton = createDelayButton(context, type, characteristicInfo);
                return delayButton;
            }
        } else if (TextUtils.equals(type, "cct")
            && TextUtils.equals(characteristicName, "colorTemperature")) {
            return createColorTempButton(context, type, characteristicInfo);
        } else {
            LogUtil.warnWithFile(true, TAG, "unknown button type");
        }
        return null;
    }

    /**
     * Style, icon, type and title are set on the stored delayButton, and its listener reads that
     * field back when clicked.
     */
    private DeviceBottomControlButton createDelayButton(Context context, String type,
        CharacteristicInfo characteristicInfo) {
        delayButton = new DeviceBottomControlButton(context, type, characteristicInfo);
        delayButton.setStyle(1);
        delayButton.setIcon(R.drawable.selector_timer_light);
        delayButton.setType(2);
        delayButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_light_countdown);
        delayButton.setOnClickListener(new ButtonClickListener("delay", this));
        return delayButton;
    }

    private BaseControlButton createSwitchButton(Context context, String type, CharacteristicInfo characteristicInfo) {
        // Uses the subclass whose bindValue maps device values to the selected state and to the
        // open or close title.
        switchButton = new DeviceBottomControlButton2(context, type, characteristicInfo);
        switchButton.setStyle(1);
        switchButton.setIcon(R.drawable.selector_switch_smartlight);
        switchButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_close);
        switchButton.setOnClickListener(new ButtonClickListener("switch", this));
        switchButton.setType(1);
        return switchButton;
    }

    private DeviceBottomControlButton createTimerButton(Context context, String type,
        CharacteristicInfo characteristicInfo) {
        timerButton = new DeviceBottomControlButton(context, type, characteristicInfo);
        timerButton.setStyle(1);
        timerButton.setType(5);
        timerButton.setIcon(R.drawable.icon_timing);
        timerButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.light_timer);
        timerButton.setOnClickListener(new ButtonClickListener("timer", this));
        return timerButton;
    }

    public final BaseControlButton createColorTempButton(Context context, String type,
        CharacteristicInfo characteristicInfo) {
        // ColorTempControlButton keeps its title in step with its selected state.
        colorTempButton = new ColorTempControlButton(context, type, characteristicInfo);
        colorTempButton.setStyle(1);
        colorTempButton.setIcon(R.drawable.selector_device_control_light_type);
        colorTempButton.setType(4);
        colorTempButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_colorful);
        colorTempButton.setOnClickListener(new ButtonClickListener("cct", this));
        return colorTempButton;
    }

    public final BaseControlButton createLightModeButton(Context context, String type,
        CharacteristicInfo characteristicInfo) {
        lightModeButton = new DeviceBottomControlButton(context, type, characteristicInfo);
        // Style 2 uses a multi-click listener instead of a click listener, and ModeClickListener
        // forwards the selected item.
        lightModeButton.setStyle(2);
        lightModeButton.setType(3);
        lightModeButton.setOnMultiClickListener(new ModeClickListener(this));
        String[] names = context.getResources().getStringArray(R.array.light_mode_new);
        Integer[] imgValues = new Integer[]{R.drawable.selector_mode_light, R.drawable.selector_guest_light,
            R.drawable.selector_rest_light, R.drawable.selector_movie_light, R.drawable.selector_meals_light,
            R.drawable.selector_changing_light, R.drawable.selector_romantic_light, R.drawable.selector_work_light,
            R.drawable.selector_sleep_light, R.drawable.selector_read_light, R.drawable.selector_clean_light,
            R.drawable.selector_sleep_light, R.drawable.selector_sleep_light};
        // With no enum list, or when the three tables differ in length, the button is returned
        // without items.
        if (characteristicInfo.getEnumList() == null || characteristicInfo.getEnumList().isEmpty()) {
            return lightModeButton;
        }
        if (lightModeValues.length != names.length || lightModeValues.length != imgValues.length) {
            return lightModeButton;
        }
        List<Object> values = new ArrayList<>(lightModeValues.length);
        List<String> newNames = new ArrayList<>(lightModeValues.length);
        List<Integer> newImages = new ArrayList<>(lightModeValues.length);
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        // 按设备枚举值的顺序筛选出支持的模式
        for (EnumInfo info : enumList) {
            if (info == null) {
                continue;
            }
            int current = info.getEnumValue();
            for (int i = 0; i < lightModeValues.length; i++) {
                int thisValue = i;
                if (current == lightModeValues[thisValue]) {
                    values.add(current);
                    newNames.add(names[thisValue]);
                    newImages.add(imgValues[thisValue]);
                    break;
                }
            }
        }

        // Values, names and images are passed as parallel lists of equal length.
        lightModeButton.setItems(newNames, newImages, values);
        return lightModeButton;

    }

    private static class DeviceBottomControlButton2 extends DeviceBottomControlButton {
        DeviceBottomControlButton2(Context context, String type, CharacteristicInfo characteristicInfo) {
            super(context, type, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            // Null, read as no value, shows the selected state with the open title.
            if (value == null) {
                this.setSelected(true);
                this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_open);
                return;
            }
            // Only an Integer equal to 1 gives the unselected state with the close title. 0, other
            // numbers and non-Integer values, such as a Long 1, give the selected state with the
            // open title.
            if (value instanceof Integer && (Integer) value == 1) {
                this.setSelected(false);
                this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_close);
            } else {
                this.setSelected(true);
                this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_open);
            }
        }
    }

    private static class ColorTempControlButton extends DeviceBottomControlButton {
        ColorTempControlButton(Context context, String type, CharacteristicInfo characteristicInfo) {
            super(context, type, characteristicInfo);
        }

        @Override
        public void bindValue(Object value) {
            // Non-Boolean values leave the button unchanged; true means selected with the white
            // title, and false means unselected with the colorful title.
            if (value instanceof Boolean) {
                if ((Boolean) value) {
                    this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_white);
                    this.setSelected(true);
                } else {
                    this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_colorful);
                    this.setSelected(false);
                }
            }
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            if (selected) {
                this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_white);
            } else {
                this.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_colorful);
            }
        }
    }

    private static class ButtonClickListener implements View.OnClickListener {
        private String action;
        private LightButtonFactory owner;

        ButtonClickListener(String action, LightButtonFactory owner) {
            this.owner = owner;
            this.action = action;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Each exit path, early return or normal end, calls clickOnView once, so every click
            // reaches the instrumentation.
            if (owner == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The delay, timer and color temperature actions forward the click to the stored
            // button's callback only when both the button and its callback exist; otherwise the
            // click is dropped.
            if (TextUtils.equals(action, "delay")) {
                if (owner.delayButton != null && owner.delayButton.getCallback() != null) {
                    owner.delayButton.getCallback().onButtonClick(owner.delayButton);
                }
            } else if (TextUtils.equals(action, "timer")) {
                if (owner.timerButton != null && owner.timerButton.getCallback() != null) {
                    owner.timerButton.getCallback().onButtonClick(owner.timerButton);
                }
            } else if (TextUtils.equals(action, "cct")) {
                if (owner.colorTempButton != null && owner.colorTempButton.getCallback() != null) {
                    owner.colorTempButton.getCallback().onButtonClick(owner.colorTempButton);
                }
            } else if (TextUtils.equals(action, "switch")) {
                // 连续快速点击时不下发控制
                if (Throttle.isThrottled()
                        || owner.switchButton == null
                        || owner.switchButton.getCallback() == null) {
                    // A throttled click, or a missing switch or callback, sends nothing and leaves
                    // the state unchanged.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // The state flips before the value is sent. A selected switch becomes unselected
                // with the close title and sends 1, and an unselected one becomes selected with
                // the open title and sends 0, matching the mapping in
                // DeviceBottomControlButton2.bindValue.
                if (owner.switchButton.isSelected()) {
                    owner.switchButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_close);
                    owner.switchButton.setSelected(false);
                    owner.switchButton.getCallback().onButtonValueChanged(owner.switchButton,
                        "switch", "on", 1);
                } else {
                    owner.switchButton.setTitle(com.huawei.smarthome.devicecontrol.R.string.device_control_open);
                    owner.switchButton.setSelected(true);
                    owner.switchButton.getCallback().onButtonValueChanged(owner.switchButton,
                        "switch", "on", 0);
                }
            } else {
                LogUtil.warnWithFile(true, TAG, "onClick unknown button type");
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    private static class ModeClickListener implements DeviceBottomControlButton.OnItemSelectedListener {
        private LightButtonFactory owner;

        ModeClickListener(LightButtonFactory owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(Object value) {
            if (owner == null) {
                return;
            }
            // The selected value is sent under the lightMode type and mode characteristic, the
            // same pair createButton matched to build this button.
            if (owner.lightModeButton != null && owner.lightModeButton.getCallback() != null) {
                owner.lightModeButton.getCallback().onButtonValueChanged(owner.lightModeButton,
                    "lightMode", "mode", value);
            }
        }
    }
}
