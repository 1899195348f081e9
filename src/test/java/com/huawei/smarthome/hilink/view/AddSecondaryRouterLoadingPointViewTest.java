/*
 * Attaches, detaches, reattaches and detaches again the loading view inside an activity's content
 * frame. The test has no assertion and passes only if none of these steps throws.
 */
package com.huawei.smarthome.hilink.view;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The four loading dots can be taken off the screen, put back and taken off again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSecondaryRouterLoadingPointViewTest {
    @Test
    public void viewDetachesAgainAfterBeingPutBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        AddSecondaryRouterLoadingPointView view = new AddSecondaryRouterLoadingPointView(activity);

        parent.addView(view);
        parent.removeView(view);
        // This second attach starts from the state the first detach left behind.
        parent.addView(view);
        parent.removeView(view);
    }
}
