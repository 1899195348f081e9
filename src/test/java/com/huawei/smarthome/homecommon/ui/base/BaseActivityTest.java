package com.huawei.smarthome.homecommon.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.huawei.smarthome.cust.CustCommUtil;

import cafebabe.AppGlobals;

/**
 * The base of the app's screens: margins of views without margin params, and the global handler list after
 * destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * A plain screen on the base.
     */
    public static class PlainActivity extends BaseActivity {
        @Override
        public String getSupportRegion() {
            // The screen serves the region the test runs in, so it stays open.
            return "ZH," + CustCommUtil.getRegion();
        }
    }

    @Test
    public void viewWithoutMarginParamsGetsDefaultHorizontalMargins() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).create().get();
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        activity.updateViewHorizontalMargins(view);

        assertEquals(100, view.getLayoutParams().width);
    }

    @Test
    public void destroyedScreenLeavesNoHandlerBehind() {
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).create();
        PlainActivity activity = controller.get();
        assertTrue(AppGlobals.getInstance().handlers.contains(activity.mBaseHandler));

        controller.destroy();

        assertFalse(AppGlobals.getInstance().handlers.contains(activity.mBaseHandler));
    }
}
