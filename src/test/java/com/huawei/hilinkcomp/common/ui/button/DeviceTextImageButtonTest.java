/*
 * Builds two badges that differ only in their count, 5 and 12, measures each with no size limit
 * and checks that the two-digit badge comes out wider, with no layout or draw run before
 * measuring.
 */
package com.huawei.hilinkcomp.common.ui.button;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device count badge is measured wide enough for all of its digits, even before its first draw.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTextImageButtonTest {
    @Test
    public void twoDigitCountMeasuresWiderThanOneDigitBeforeAnyDraw() {
        // An UNSPECIFIED spec of size 0 sets no bound, so each measured width is the width the
        // button asks for itself.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        DeviceTextImageButton one = new DeviceTextImageButton(RuntimeEnvironment.getApplication(), 18, 5);
        DeviceTextImageButton two = new DeviceTextImageButton(RuntimeEnvironment.getApplication(), 18, 12);
        one.measure(spec, spec);
        two.measure(spec, spec);
        assertTrue(two.getMeasuredWidth() + " vs " + one.getMeasuredWidth(),
            two.getMeasuredWidth() > one.getMeasuredWidth());
    }
}
