/*
 * Passes onHomeIdResult a success code with a JSON object where a list is expected, and collects
 * every code the callback receives.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A home-list reply that is not a list still answers the caller, with -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IotCloudMsgUtilsTest {
    @Test
    public void homeListReplyThatIsNotAListReportsFailure() {
        List<Integer> codes = new ArrayList<>();
        IotCloudMsgUtils.onHomeIdResult((code, msg, data) -> codes.add(code), 0, "OK", "{\"homeId\":\"h1\"}");
        // Exactly one call is expected: the reply is answered once, neither dropped nor repeated.
        assertEquals(1, codes.size());
        assertEquals(-1, codes.get(0).intValue());
    }
}
