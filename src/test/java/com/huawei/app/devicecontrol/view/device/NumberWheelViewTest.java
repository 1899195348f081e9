package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The water heater's volume wheel: from its first layout on, the selected volume is drawn between the two
 * dividers that mark the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberWheelViewTest {
    @Test
    public void firstLayoutDrawsTheSelectedItemBetweenTheDividers() {
        NumberWheelView wheel = new NumberWheelView(RuntimeEnvironment.getApplication());
        wheel.setUnitText("L");
        wheel.setDataList(new ArrayList<>(Arrays.asList("40", "50", "60")), "50");
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        assertTrue(wheel.scrollOffset > wheel.dividerTopY && wheel.scrollOffset < wheel.dividerBottomY);
        assertTrue(wheel.unitBaseY > wheel.dividerTopY && wheel.unitBaseY < wheel.dividerBottomY);
    }
}
