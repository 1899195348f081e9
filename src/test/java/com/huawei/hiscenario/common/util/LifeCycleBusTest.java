/*
 * Publishes one message on a channel where the same observer is subscribed twice, and checks that
 * the observer was told twice. Each time it is told, the observer subscribes a further no-op
 * observer to that channel. The owner is a LifecycleOwner backed by its own LifecycleRegistry and
 * is passed to every subscribeDirect call.
 */
package com.huawei.hiscenario.common.util;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message reaches every observer of its channel, also when an observer subscribes while it is
 * being told.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeCycleBusTest {
    /**
     * The registry is never moved to another state in this test.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Test
    public void observerSubscribingDuringDeliveryDoesNotStopIt() {
        LifeCycleBus bus = LifeCycleBus.getInstance();
        // A one-element array lets the lambda raise the count, since captured locals must be
        // effectively final.
        int[] told = {0};
        LifeCycleBus.Observer observer = msg -> {
            told[0]++;
            // Subscribing from inside delivery changes the channel's observers while they are
            // being walked.
            bus.subscribeDirect(owner, "test_channel", m -> { });
        };
        bus.subscribeDirect(owner, "test_channel", observer);
        bus.subscribeDirect(owner, "test_channel", observer);
        bus.publishDirect("test_channel", "msg");
        // Two means both subscriptions of the same observer were told, and the no-op observers
        // added during delivery do not change the count.
        assertEquals(2, told[0]);
    }
}
