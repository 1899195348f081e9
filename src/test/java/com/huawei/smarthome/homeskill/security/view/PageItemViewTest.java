package com.huawei.smarthome.homeskill.security.view;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A camera page of the security skill that has not been filled yet (no list adapter) lives through a
 * configuration change such as a rotation instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageItemViewTest {
    @Test
    public void rotationBeforeFirstRefreshDoesNotCrash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageItemView page = new PageItemView(activity);

        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        page.onConfigurationChanged(rotated);

        assertNull(page.getPageRecyclerView().getAdapter());
    }
}
