/*
 * Opens the accessory add page for product "smartAudioPlugin" with add type "scanAdd" but no
 * scanned device extra. It then runs the page through to destruction and expects no exception on
 * the way.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * An accessory's add page opened from a scan but without the scanned device closes without a crash.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HandDeviceAddActivityTest {
    @Test
    public void accessoryPageWithoutItsDeviceCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandDeviceAddActivity.class)
            .putExtra("proId", "smartAudioPlugin")
            .putExtra("addType", "scanAdd");
        ActivityController<HandDeviceAddActivity> page =
            Robolectric.buildActivity(HandDeviceAddActivity.class, intent).setup();

        // finish() comes before pause, stop and destroy, so teardown follows the order of a page
        // that closes itself.
        page.get().finish();
        page.pause().stop().destroy();

        // Reaching this assertion is the main check, since a crash in setup or teardown would
        // already have failed the test.
        assertTrue(page.get().isDestroyed());
    }
}
