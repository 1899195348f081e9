/*
 * Requests a property change for one device with an empty property map, and expects the callback
 * to receive -1 before the call returns.
 */
package com.huawei.smarthome.content.speaker.core.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Without a proxy a device property change reports -1 to the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSmarthomeCloudHttpTest {
    @Test
    public void missingProxyReportsError() {
        // The value holds 0 until the callback writes it, so an unreported failure also fails the
        // assertion.
        AtomicInteger code = new AtomicInteger();
        ContentSmarthomeCloudHttp.modifyDeviceProperty("dev1", "speaker", Collections.emptyMap(),
            (result, msg, response) -> code.set(result));
        assertEquals(-1, code.get());
    }
}
