/*
 * Shows a loading dialog in a running activity, dismisses it and shows it again, then checks that
 * it is showing and dismisses it so no window stays open.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A loading dialog can be shown again after it was dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadDialogTest {
    @Test
    public void showAgainAfterDismiss() {
        // setup takes the activity through creation and resume so it can host a dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadDialog dialog = new LoadDialog(activity, 6000);
        dialog.show();
        dialog.dismiss();
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }
}
