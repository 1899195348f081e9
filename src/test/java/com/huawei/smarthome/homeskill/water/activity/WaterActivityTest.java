/*
 * Starts the water activity, lets the main looper run posted work, recreates the activity as a
 * rotation would and idles again. It then checks that the fragment manager holds exactly two
 * pages, each attached to a parent and each carrying its own list index as its position.
 */
package com.huawei.smarthome.homeskill.water.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.homeskill.water.fragment.UseWaterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The water page is recreated on rotation; its two pages come back inside the pager, each for its
 * own tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterActivityTest {
    @Test
    public void pagesReturnToThePagerAfterRotation() {
        ActivityController<WaterActivity> controller = Robolectric.buildActivity(WaterActivity.class).setup();
        // Idling before recreate lets pending fragment transactions commit, so the state saved on
        // recreate already includes both pages.
        ShadowLooper.idleMainLooper();
        controller.recreate();
        ShadowLooper.idleMainLooper();

        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        for (int i = 0; i < pages.size(); i++) {
            UseWaterFragment page = (UseWaterFragment) pages.get(i);
            // A non-null parent shows that the restored page's view was placed back into a
            // container and not left detached.
            assertNotNull(page.getView().getParent());
            assertEquals(i, page.position);
        }
    }
}
