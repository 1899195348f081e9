package com.huawei.smarthome.homepage.shortcut;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An NFC tag launch that cannot open a device page sends the user to the main screen and closes
 * the blank exec page.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcDeviceExecActivityTest {
    @Test
    public void launchWithoutDeviceIdClosesThePage() {
        Intent intent = new Intent();
        intent.putExtra("action", "open");
        NfcDeviceExecActivity activity = Robolectric.buildActivity(NfcDeviceExecActivity.class, intent).get();
        activity.initIntentData();

        activity.execDeviceFromIntent();

        assertTrue(activity.isFinishing());
    }
}
