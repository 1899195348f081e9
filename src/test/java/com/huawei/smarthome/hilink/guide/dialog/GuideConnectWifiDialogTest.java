/*
 * Shows the dialog on a fully set-up plain Activity, completes and then cancels it, and advances
 * the main looper's clock before checking the toast log.
 */
package com.huawei.smarthome.hilink.guide.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The reconnect dialog: cancelling it after the progress was completed stops the finish timer, so no
 * connection-success toast follows.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideConnectWifiDialogTest {
    @Test
    public void cancelAfterCompleteShowsNoSuccessToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideConnectWifiDialog dialog = new GuideConnectWifiDialog(activity, "reconnecting");
        dialog.show();

        dialog.completeProgress();
        dialog.cancel();
        // Three seconds of looper time let any callback that completeProgress posted run, if
        // cancel had left it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // getLatestToast is null when no toast was shown during this test.
        assertNull(ShadowToast.getLatestToast());
    }
}
