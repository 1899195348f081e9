/*
 * Calls sendToHagCloud with null first two arguments and a relative path, and expects the callback
 * to receive -1 before the call returns.
 */
package com.huawei.smarthome.content.speaker.core.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A url that does not parse is reported to the callback as -1.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentHagCloudHttpTest {
    @Test
    public void unparsableUrlReportsError() {
        // The value starts at 0, so the assertion also fails if the callback never runs during the
        // call.
        AtomicInteger code = new AtomicInteger();
        ContentHagCloudHttp.sendToHagCloud(null, null, "GET", "hag/query", (result, msg, content) -> code.set(result));
        assertEquals(-1, code.get());
    }
}
