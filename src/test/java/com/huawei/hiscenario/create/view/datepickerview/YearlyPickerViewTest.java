/*
 * Sets the yearly picker to month 1, day 31, moves the month wheel to 4 and fires its recorded
 * change listener. It then expects the view to give 04-30: the day drops to the last day of the
 * shorter month, and both parts are two digits joined by a dash. AppContext is set to the
 * application before the view is built.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The yearly date picker reports the day it shows after the month changes.
 */
@RunWith(RobolectricTestRunner.class)
public class YearlyPickerViewTest {
    @Test
    public void dayFollowsShorterMonth() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        YearlyPickerView view = new YearlyPickerView(RuntimeEnvironment.getApplication(), null);
        view.setDate(1, 31);
        // The month control wraps a NumberPicker as its first child, and the listener of that
        // inner wheel is the one fired here.
        HwAdvancedNumberPicker monthPicker = view.findViewById(R.id.time_picker_month);
        NumberPicker wheel = (NumberPicker) monthPicker.getChildAt(0);
        wheel.setValue(4);
        // setValue alone does not notify the listener, so it is called directly with old month 1
        // and new month 4.
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 1, 4);
        assertEquals("04-30", view.getActualValue());
    }
}
