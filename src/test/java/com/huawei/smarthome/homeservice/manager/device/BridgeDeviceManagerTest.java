/*
 * Builds the callback that takes the reply to a gateway's sub-device fetch, then calls it by hand
 * with a failure. The wrapped listener records each error code and payload in two lists, so the
 * assertions can check what was forwarded and how often.
 */
package com.huawei.smarthome.homeservice.manager.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A failed device list fetch for a gateway's sub devices still answers the caller, with the error code and no list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeDeviceManagerTest {
    @Test
    public void failedFetchReportsErrorToCaller() {
        // The results are collected in lists because a lambda may only capture effectively final
        // locals, and appending to a final list is allowed.
        final List<Integer> codes = new ArrayList<>();
        final List<Object> results = new ArrayList<>();
        BridgeDeviceManager.BridgeCallback callback = new BridgeDeviceManager.BridgeCallback("gateway1",
            (errorCode, message, data) -> {
                codes.add(errorCode);
                results.add(data);
            });

        // Error code -1 with a null payload is the failed fetch, and no network is involved.
        callback.onResult(-1, "network error", null);

        assertEquals(1, codes.size());
        assertEquals(Integer.valueOf(-1), codes.get(0));
        assertNull(results.get(0));
    }
}
