/*
 * Runs the loading dots through attach, start, detach, reattach and start. It then advances the
 * main looper by 200 ms, checks that the dot index has moved, and stops the view before detaching
 * and reattaching it twice more.
 */
package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The loading dots: a view that is put back on screen animates again and can be taken off again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingPointViewTest {
    @Test
    public void viewPutBackOnScreenAnimatesAgainAndDetachesAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LoadingPointView view = new LoadingPointView(activity);
        parent.addView(view);
        view.start();
        parent.removeView(view);
        parent.addView(view);

        view.start();
        // idleFor moves the paused main looper's clock on by 200 ms and runs every task due by
        // then, which lets any delayed work the view posted run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotEquals(0, view.currentIndex);
        view.stop();
        parent.removeView(view);
        parent.addView(view);
        parent.removeView(view);
    }
}
