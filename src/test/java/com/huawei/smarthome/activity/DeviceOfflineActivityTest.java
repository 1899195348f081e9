/*
 * Builds DeviceOfflineActivity, sets its helpMessage to a hotline number, and passes
 * moveNextActivity a view tagged with that number. It then reads the next started intent from the
 * Robolectric shadow.
 */
package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The offline help page's hotline link stays clickable when the device's product has no main help entry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceOfflineActivityTest {
    @Test
    public void hotlineWithoutHelpEntryOpensTheDialer() {
        // Only get() is called, so Robolectric runs no lifecycle callbacks and onCreate does not
        // run.
        DeviceOfflineActivity screen = Robolectric.buildActivity(DeviceOfflineActivity.class).get();
        screen.helpMessage = "950800";
        View hotline = new View(screen);
        hotline.setTag("950800");

        screen.moveNextActivity(hotline, 0);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        // Expects a tel: URI made of the same number as the tag and helpMessage.
        assertEquals("tel:950800", started.getDataString());
    }
}
