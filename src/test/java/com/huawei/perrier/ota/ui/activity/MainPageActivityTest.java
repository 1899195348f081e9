/*
 * Checks that MainPageActivity starts no other activity when it is created while the shared
 * ProtocolAPI instance reports an update in progress.
 */
package com.huawei.perrier.ota.ui.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * While an earphone update runs, the entry page closes without opening a device page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    @Test
    public void opensNoDevicePageDuringAnUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class);
        intent.putExtra("productId", "FJ01");
        intent.putExtra("mac", "11:22:33:44:55:66");
        // isOtaing lives on a singleton, so it is set before create and cleared in finally;
        // otherwise later tests in the same process would see an update running.
        ProtocolAPI.getInstance().isOtaing = true;
        try {
            MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class, intent).create().get();

            // A null next started activity means no intent was launched while the activity was
            // being created.
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            ProtocolAPI.getInstance().isOtaing = false;
        }
    }
}
