/*
 * Holds two independent checks on a view made with the one-argument constructor: a single measure
 * pass with exact specs, and a synthetic touch event passed to setValues after a progress is set.
 */
package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bass ring takes the width its parent gives it, and a tap off the ring leaves the bass where it is.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundCircleProgressViewTest {
    @Test
    public void measuresToTheGivenWidth() {
        SoundCircleProgressView view = new SoundCircleProgressView(RuntimeEnvironment.getApplication());
        // EXACTLY 480 by 480 fixes both dimensions, so a measured width other than 480 could only
        // come from the view's own onMeasure.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        assertEquals(480, view.getMeasuredWidth());
    }

    @Test
    public void tapOffTheRingKeepsTheProgress() {
        SoundCircleProgressView view = new SoundCircleProgressView(RuntimeEnvironment.getApplication());
        view.setProgressSync(3);
        // The view is never measured in this test, so this ACTION_UP at (0, 0) reaches a zero-size
        // view with no ACTION_DOWN before it.
        view.setValues(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0));
        assertEquals(3, view.getProgress());
    }
}
