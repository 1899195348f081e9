package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lamp brightness slider still has its image after it is detached and attached again, as in a pager.
 */
@RunWith(RobolectricTestRunner.class)
public class LampPullBackGroundViewTest {
    @Test
    public void reattachedViewHasItsImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        LampPullBackGroundView view = new LampPullBackGroundView(activity);
        page.addView(view);
        page.removeView(view);
        page.addView(view);
        assertFalse(view.bitmap.isRecycled());
    }
}
