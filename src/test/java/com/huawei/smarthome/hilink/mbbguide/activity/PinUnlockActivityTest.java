package com.huawei.smarthome.hilink.mbbguide.activity;

import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The PIN unlock page: a save tapped before the SIM's PIN status is known does not crash the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockActivityTest {
    @After
    public void tearDown() {
        MCCache.setStringData("is_device_available", null);
    }

    @Test
    public void saveBeforePinStatusIsKnownDoesNotCrash() {
        MCCache.setStringData("is_device_available", "TRUE");
        MCCache.setModelData("pin-status", null);
        PinUnlockActivity activity = Robolectric.buildActivity(PinUnlockActivity.class).get();

        activity.onSaveClick(null);
    }
}
