/*
 * Calls setRange(45, 3, "minute") on a count range picker. It then switches the inner unit wheel
 * from 1 to 2 and fires the listener Robolectric recorded. It checks that the view reports the
 * unit hour, an interval of 23 and a duration wheel showing 23.
 */
package com.huawei.hiscenario.create.view.countrangeview;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The count range picker reports the interval its wheel shows after the unit changes.
 */
@RunWith(RobolectricTestRunner.class)
public class CountMinuteRangePickerViewTest {
    @Test
    public void intervalFollowsUnitChange() {
        CountMinuteRangePickerView view = new CountMinuteRangePickerView(RuntimeEnvironment.getApplication(), null);
        view.setRange(45, 3, "minute");
        NumberPicker unitWheel = (NumberPicker) view.unitPicker.getChildAt(0);
        unitWheel.setValue(2);
        // NumberPicker.setValue does not notify the change listener, so the test calls the
        // captured listener itself with old value 1 and new value 2.
        Shadows.shadowOf(unitWheel).getOnValueChangeListener().onValueChange(unitWheel, 1, 2);
        assertEquals("hour", view.getTimeUnit());
        // After the unit switch, the interval the view reports and the value its duration wheel
        // shows must agree, and both read 23.
        assertEquals(23, view.getTimeInterval());
        assertEquals(23, view.durationPicker.getValue());
    }
}
