/*
 * Attaches the bars to a FrameLayout inside a started Robolectric activity, measures them at 200
 * by 100 and draws once on a bare Canvas. After that, the second test expects four animators in
 * the list. One test shrinks the bar count while the bars animate and idles the main looper; the
 * other copies the animators before detaching the view.
 */
package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The smart speaker's playing bars: each bar moves on its own endless animator, which must survive a smaller bar
 * count and stop once the bars leave the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequencyViewTest {
    private static FrequencyView showBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrequencyView bars = new FrequencyView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bars);
        activity.setContentView(root);
        measure(bars);
        bars.onDraw(new Canvas());
        return bars;
    }

    private static void measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    }

    @Test
    public void fewerBarsWhileAnimatingDoesNotCrash() {
        FrequencyView bars = showBars();
        bars.setPillar(2, 3, 0xFF0000FF);
        // The re-measure and 200 ms of looper time let animator updates run against the smaller
        // bar count; this test fails only by throwing.
        measure(bars);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    @Test
    public void barsStopWhenRemovedFromTheScreen() {
        FrequencyView bars = showBars();
        // The list is copied first, so the loop below still reaches every animator even if
        // detaching changes bars.animators.
        List<ValueAnimator> animators = new ArrayList<>(bars.animators);
        assertEquals(4, animators.size());
        ((FrameLayout) bars.getParent()).removeView(bars);
        for (ValueAnimator animator : animators) {
            assertFalse(animator.isRunning());
        }
    }
}
