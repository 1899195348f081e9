/*
 * Checks that LampPullBackgroundView measures to a non-zero height under an AT_MOST spec, which is
 * how wrap_content is measured.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lamp view sizes itself to its image under wrap_content.
 */
@RunWith(RobolectricTestRunner.class)
public class LampPullBackgroundViewTest {
    @Test
    public void wrapContentMeasuresToImage() {
        LampPullBackgroundView view = new LampPullBackgroundView(RuntimeEnvironment.getApplication());
        // A wrap_content view is measured with AT_MOST, here with a 5000-pixel bound.
        int spec = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
        // A height above zero means the size came from the image and not from an empty default.
        assertTrue(view.getMeasuredHeight() > 0);
    }
}
