/*
 * Lays the wave out twice with different widths inside an attached parent and counts the running
 * ValueAnimators. It then detaches the view and counts them again.
 */
package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wave runs one animation however often it is laid out, and none once it is off the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {
    @Test
    public void relayoutKeepsOneAnimationAndDetachEndsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        WaveView view = new WaveView(activity);
        parent.addView(view);
        view.layout(0, 0, 200, 80);
        view.layout(0, 0, 300, 80);
        // getCurrentAnimationsCount counts every running ValueAnimator, so this check also needs
        // no other animation to be active during the test.
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount());

        parent.removeView(view);

        assertEquals(0, ValueAnimator.getCurrentAnimationsCount());
    }
}
