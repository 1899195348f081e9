package com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel;

import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The text wheel of the router's statistics settings: a parent that gives it at most some width gets a wheel no
 * wider than that.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    @Test
    public void aWheelStaysWithinTheWidthItsParentAllows() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.measure(MeasureSpec.makeMeasureSpec(10, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertTrue("measured " + wheel.getMeasuredWidth(), wheel.getMeasuredWidth() <= 10);
    }
}
