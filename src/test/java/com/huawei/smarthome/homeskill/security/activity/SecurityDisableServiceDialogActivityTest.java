package com.huawei.smarthome.homeskill.security.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The page that confirms closing the security service enables its close button after a six-second
 * countdown; closing an older copy of the page does not stop the countdown of a newer one.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityDisableServiceDialogActivityTest {
    @Test
    public void closingAnOlderPageKeepsTheNewerCountdown() {
        ActivityController<SecurityDisableServiceDialogActivity> older =
            Robolectric.buildActivity(SecurityDisableServiceDialogActivity.class).setup();
        SecurityDisableServiceDialogActivity newer =
            Robolectric.buildActivity(SecurityDisableServiceDialogActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(newer.disableButton.isEnabled());

        older.pause().stop().destroy();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);

        assertTrue(newer.disableButton.isEnabled());
    }
}
