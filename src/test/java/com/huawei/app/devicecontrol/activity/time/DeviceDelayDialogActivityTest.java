package com.huawei.app.devicecontrol.activity.time;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The delay dialog's hour and minute wheels, set up from the device profile that BaseDeviceActivity.openDelayDialog
 * hands over: when the profile's "delay" service gives its hours ("start") and minutes ("end") in steps, each wheel
 * offers exactly the labels from the profile's minimum to its maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDelayDialogActivityTest {
    private static CharacteristicInfo range(String name, int min, int max, int step) {
        CharacteristicInfo info = new CharacteristicInfo();
        info.setCharacteristicName(name);
        info.setMin(min);
        info.setMax(max);
        info.setStep(step);
        return info;
    }

    /** The labels the wheel shows when turned to its first and to its last position. */
    private static String ends(HwAdvancedNumberPicker wheel) {
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Integer.MIN_VALUE);
        int first = wheel.getValue();
        wheel.setValue(Integer.MAX_VALUE);
        int last = wheel.getValue() - first;
        String[] labels = wheel.getDisplayedValues();
        return labels[0] + ".." + (last < labels.length ? labels[last] : "(none)");
    }

    /** The screen after its setupPickerRanges step, on the two wheels its layout holds. */
    private static DeviceDelayDialogActivity steppedScreen() {
        ServiceInfo delay = new ServiceInfo();
        delay.setServiceId("delay");
        delay.setCharacteristics(Arrays.asList(range("start", 0, 12, 3), range("end", 10, 55, 5)));
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(new ArrayList<>(Arrays.asList(delay)));
        DeviceDelayDialogActivity screen = Robolectric.buildActivity(DeviceDelayDialogActivity.class).get();
        screen.hourPicker = new HwAdvancedNumberPicker(RuntimeEnvironment.getApplication());
        screen.minutePicker = new HwAdvancedNumberPicker(RuntimeEnvironment.getApplication());
        Map<String, CharacteristicInfo> ranges = screen.getDelayCharacteristics(profile);
        screen.setHourRange(ranges);
        screen.setMinuteRange(ranges);
        return screen;
    }

    @Test
    public void steppedWheelsRunFromTheProfileMinimumToItsMaximum() {
        DeviceDelayDialogActivity screen = steppedScreen();

        assertEquals("10..55", ends(screen.minutePicker));
        assertEquals("0..12", ends(screen.hourPicker));
    }

    @Test
    public void steppedWheelTurnedToALabelDelaysByThatLabel() {
        DeviceDelayDialogActivity screen = steppedScreen();
        screen.horizontalOkButton = new Button(RuntimeEnvironment.getApplication());
        screen.verticalOkButton = new Button(RuntimeEnvironment.getApplication());

        // The wheel reports its turn from the first label ("10") to the second ("15").
        screen.onValueChange(screen.minutePicker, 0, 1);

        assertEquals(15, screen.minute);
    }
}
