/*
 * Sets the duration picker to 1 and 30 and checks that both getMinute and the minute wheel itself
 * show 30.
 */
package com.huawei.hiscenario.create.view.timelengthpickerview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The duration picker shows the minute it is set to.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLengthPickerViewTest {
    @Test
    public void minuteRowMatchesSetTime() {
        TimeLengthPickerView view = new TimeLengthPickerView(RuntimeEnvironment.getApplication(), null);
        view.setTime(1, 30);
        assertEquals(30, view.getMinute());
        // Reading minutePicker checks the wheel as well as the getter, so the shown minute and the
        // reported minute cannot drift apart unnoticed.
        assertEquals(30, view.minutePicker.getValue());
    }
}
