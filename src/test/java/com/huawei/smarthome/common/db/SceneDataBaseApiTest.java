/*
 * Checks that deleting rules by id posts an event under the DataBaseApi_HandRule_Change key,
 * waiting up to three seconds for a registered listener to hear it.
 */
package com.huawei.smarthome.common.db;

import static org.junit.Assert.assertTrue;

import cafebabe.AppGlobals;
import cafebabe.EventBus4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SceneDataBaseApiTest {
    @Test
    public void delRuleInfosPostsRuleChangeEvent() throws InterruptedException {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        // The listener counts this down once, and await returns true only if that happens before
        // the timeout, so a delivery on another thread is still seen.
        final CountDownLatch received = new CountDownLatch(1);
        EventBus4.Listener listener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                received.countDown();
            }
        };
        EventBus4.register(listener, 0, "DataBaseApi_HandRule_Change");
        try {
            SceneDataBaseApi.delRuleInfos(Arrays.asList("rule1", "rule2"));

            assertTrue(received.await(3, TimeUnit.SECONDS));
        } finally {
            // Unregistering in finally keeps the listener registered for no longer than this test,
            // even when the assertion fails.
            EventBus4.unregister(listener);
        }
    }
}
