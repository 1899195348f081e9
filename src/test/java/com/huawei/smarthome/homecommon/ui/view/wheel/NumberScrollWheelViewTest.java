/*
 * Sets the digit 4 on a wheel built without attributes and runs any tasks queued on the main
 * looper. It then checks that the wheel has one child whose content description is 4.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The number wheel: accessibility announces the digit that the wheel draws.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberScrollWheelViewTest {
    @Test
    public void wheelAnnouncesTheDigitItShows() {
        NumberScrollWheelView view = new NumberScrollWheelView(RuntimeEnvironment.getApplication(), null);
        view.setNumber(4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, view.getChildCount());
        // String.valueOf turns the CharSequence description, or null, into text for the
        // comparison.
        assertEquals("4", String.valueOf(view.getChildAt(0).getContentDescription()));
    }
}
