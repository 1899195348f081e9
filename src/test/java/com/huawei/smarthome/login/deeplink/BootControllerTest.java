/*
 * Checks BootController's singleton waiting dialog. showWaiting is called twice on the same
 * activity with a 30-second timeout, then dismissWaiting is called once. After the main looper
 * runs its pending work, both the first dialog and the latest one Robolectric recorded must be
 * closed.
 */
package com.huawei.smarthome.login.deeplink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The deep-link boot wait: a second wait replaces the first, and the dismiss that ends the boot closes every
 * loading dialog it put up.
 */
@RunWith(RobolectricTestRunner.class)
public class BootControllerTest {
    @Test
    public void dismissAfterASecondWaitLeavesNoLoadingDialogUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BootController.getInstance().showWaiting(activity, 30000L);
        // ShadowDialog keeps only the most recent dialog, so the first one is captured here before
        // the second call replaces it.
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());

        BootController.getInstance().showWaiting(activity, 30000L);
        BootController.getInstance().dismissWaiting();
        // Runs posted main-thread work, so any dismissal the controller queued takes effect before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
