package com.huawei.hilinkcomp.common.ui.title;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Refreshing the title bar with initCustomTitle keeps one of each view instead of adding more.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTitleTest {
    @Test
    public void refreshAddsNoExtraViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTitle title = new CustomTitle(activity);
        int before = title.getChildCount();
        title.initCustomTitle();
        assertEquals(before, title.getChildCount());
    }
}
