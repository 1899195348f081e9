package com.huawei.smarthome.family.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device share page: a camera whose extend data fails to post still reports back, so the camera chain goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDeviceSelectActivityTest {
    @Test
    public void failedCameraExtendDataStillCallsBackWithItsCode() {
        SharedDeviceSelectActivity activity = new SharedDeviceSelectActivity();
        int[] reported = {-1};

        activity.handleExtendPostResult((errCode, msg, data) -> reported[0] = errCode, "camera1", 1001, null);

        assertEquals(1001, reported[0]);
    }
}
