/*
 * Builds the bottom control buttons for a cleaning robot from a device profile. createButtons
 * walks each service. A service with id "timer" yields one timer button per characteristic. Every
 * other service goes through addEnumButtons, which maps each enum value of its characteristics to
 * a button via createCleanerButton. Buttons the list already contains are skipped, and the result
 * is sorted by the buttons' natural order. Each builder method records its newest button in a
 * field, replacing the previous one, and every button gets a ButtonClickListener that forwards
 * clicks to the button's callback.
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
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanerRobotButtonProvider extends ControlButtonFactory {
    public static final String TAG = "k3c";
    /**
     * Each field holds the button most recently made by its builder method, so calling
     * createButtons again replaces them with new instances.
     */
    public DeviceBottomControlButton cleanButton;
    public DeviceBottomControlButton fixedPointButton;
    public DeviceBottomControlButton stowButton;
    public DeviceBottomControlButton timerButton;
    public DeviceBottomControlButton edgewayButton;
    public DeviceBottomControlButton handButton;

    /**
     * Always builds a timer button, whatever the service id or characteristic; addTimerButtons
     * relies on this when it calls it for the timer service.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        return buildTimerButton(context, serviceId, characteristicInfo);
    }

    @Override
    public List<BaseControlButton> createButtons(Context context, DeviceProfileConfig deviceProfileConfig) {
        // A null context or profile gives null rather than an empty list, while a profile with no
        // services gives an empty list.
        if (context == null || deviceProfileConfig == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(10);
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo != null) {
                    if (TextUtils.equals(serviceInfo.getServiceId(), "timer")) {
                        addTimerButtons(arrayList, context, serviceInfo, serviceInfo.getCharacteristics());
                    } else {
                        addEnumButtons(arrayList, context, serviceInfo);
                    }
                }
            }
            // Sorting relies on BaseControlButton's natural ordering, and it runs only when there
            // was at least one service.
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    /**
     * Null characteristics and null enum entries are skipped. An enum value that maps to no button
     * yields null and is not added.
     */
    public final void addEnumButtons(List<BaseControlButton> list, Context context, ServiceInfo serviceInfo) {
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        if (characteristics != null && !characteristics.isEmpty()) {
            for (CharacteristicInfo characteristicInfo : characteristics) {
                if (characteristicInfo != null) {
                    List<EnumInfo> enumList = characteristicInfo.getEnumList();
                    if (enumList != null && !enumList.isEmpty()) {
                        for (EnumInfo enumInfo : enumList) {
                            if (enumInfo != null) {
                                BaseControlButton createCleanerButton = createCleanerButton(context, serviceInfo.getServiceId(), characteristicInfo, enumInfo);
                                // contains uses the button's equals. Enum values 2 to 6 all map to
                                // the hand button, so whether they are kept once depends on that
                                // method.
                                if (createCleanerButton != null && !list.contains(createCleanerButton)) {
                                    list.add(createCleanerButton);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the service's characteristics as a separate list and adds one button per non-null
     * characteristic, skipping any the list already contains.
     */
    public final void addTimerButtons(List<BaseControlButton> list, Context context, ServiceInfo serviceInfo, List<CharacteristicInfo> list2) {
        if (list2 != null && !list2.isEmpty()) {
            for (CharacteristicInfo characteristicInfo : list2) {
                if (characteristicInfo != null) {
                    BaseControlButton createButton = createButton(context, serviceInfo.getServiceId(), characteristicInfo);
                    if (createButton != null && !list.contains(createButton)) {
                        list.add(createButton);
                    }
                }
            }
        }
    }

    /**
     * Chooses a button from the service id, characteristic name and enum value. For service
     * "cleanerRobot" with characteristic "command": 0 gives stow, 1 gives clean, 2 to 6 give the
     * hand button, and other values give null. For characteristic "mode": 1 gives fixed point, 2
     * gives edgeway, and others give null. Any other service or characteristic logs a warning and
     * returns null. Example: command with value 4 returns a hand button.
     */
    public final BaseControlButton createCleanerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo, EnumInfo enumInfo) {
        if (TextUtils.equals(serviceId, "cleanerRobot") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "command")) {
            int enumValue = enumInfo.getEnumValue();
            if (enumValue == 0) {
                return createStowButton(context, serviceId, characteristicInfo);
            }
            if (enumValue != 1) {
                if (!(enumValue == 2 || enumValue == 3 || enumValue == 4 || enumValue == 5 || enumValue == 6)) {
                    return null;
                }
                return createHandButton(context, serviceId, characteristicInfo);
            }
            return createCleanButton(context, serviceId, characteristicInfo);
        } else if (!TextUtils.equals(serviceId, "cleanerRobot") || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            Logger4.warnWithFile(true, TAG, "unknown button type");
            return null;
        } else {
            int enumValue2 = enumInfo.getEnumValue();
            if (enumValue2 == 1) {
                return createFixedPointButton(context, serviceId, characteristicInfo);
            }
            if (enumValue2 != 2) {
                return null;
            }
            return createEdgewayButton(context, serviceId, characteristicInfo);
        }
    }

    /**
     * The edgeway, clean, fixed-point, hand and stow builders share one pattern. Each uses style
     * 1, the selectable light background and a new ButtonClickListener, with its own icon, title
     * and type number (5, 1, 2, 6 and 3).
     */
    public final BaseControlButton createEdgewayButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.edgewayButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.edgewayButton.setStyle(1);
        this.edgewayButton.setIcon(R.drawable.sweep_robot_edgeway);
        this.edgewayButton.setBackground(R.drawable.button_bg_light_with_select);
        this.edgewayButton.setType(5);
        this.edgewayButton.setTitle(R.string.sweep_robot_edgeways_status_text);
        this.edgewayButton.setOnClickListener(new ButtonClickListener());
        return this.edgewayButton;
    }

    public final BaseControlButton createCleanButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.cleanButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.cleanButton.setStyle(1);
        this.cleanButton.setIcon(R.drawable.sweep_robot_clean);
        this.cleanButton.setBackground(R.drawable.button_bg_light_with_select);
        this.cleanButton.setType(1);
        this.cleanButton.setTitle(R.string.sweep_robot_clean_status_text);
        this.cleanButton.setOnClickListener(new ButtonClickListener());
        return this.cleanButton;
    }

    public final BaseControlButton createFixedPointButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.fixedPointButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.fixedPointButton.setStyle(1);
        this.fixedPointButton.setIcon(R.drawable.sweep_robot_fixed_point);
        this.fixedPointButton.setBackground(R.drawable.button_bg_light_with_select);
        this.fixedPointButton.setType(2);
        this.fixedPointButton.setTitle(R.string.sweep_robot_fixed_point_status_text);
        this.fixedPointButton.setOnClickListener(new ButtonClickListener());
        return this.fixedPointButton;
    }

    public final BaseControlButton createHandButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.handButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.handButton.setStyle(1);
        this.handButton.setIcon(R.drawable.sweep_robot_hand);
        this.handButton.setBackground(R.drawable.button_bg_light_with_select);
        this.handButton.setType(6);
        this.handButton.setTitle(R.string.sweep_robot_hand_status_text);
        this.handButton.setOnClickListener(new ButtonClickListener());
        return this.handButton;
    }

    public final BaseControlButton createStowButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.stowButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.stowButton.setStyle(1);
        this.stowButton.setIcon(R.drawable.sweep_robot_stow);
        this.stowButton.setBackground(R.drawable.button_bg_light_with_select);
        this.stowButton.setType(3);
        this.stowButton.setTitle(R.string.sweep_robot_stow_button_text);
        this.stowButton.setOnClickListener(new ButtonClickListener());
        return this.stowButton;
    }

    /**
     * Follows the same pattern as the other builders but sets no background, and uses type 4.
     */
    public final BaseControlButton buildTimerButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.timerButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.timerButton.setStyle(1);
        this.timerButton.setIcon(R.drawable.sweep_robot_timer);
        this.timerButton.setType(4);
        this.timerButton.setTitle(R.string.sweep_robot_time_status_text);
        this.timerButton.setOnClickListener(new ButtonClickListener());
        return this.timerButton;
    }

    /**
     * Holds no state, so a fresh instance per button behaves the same as a shared one.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public ButtonClickListener() {
        }

        @Override // android.view.View.OnClickListener
        @HAInstrumented
        public void onClick(View view) {
            // Only a BaseControlButton with a callback gets onButtonClick. The click is passed to
            // ViewClickInstrumentation in every case, including when no callback is set.
            if (view instanceof BaseControlButton) {
                BaseControlButton baseControlButton = (BaseControlButton) view;
                if (baseControlButton.getCallback() != null) {
                    baseControlButton.getCallback().onButtonClick(baseControlButton);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
