/*
 * Registers a forever observer, removes it on a separate thread, drains the main looper, then
 * posts a value and checks that the observer's list stays empty.
 */
package com.huawei.smarthome.content.speaker.core.livebus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * An observer removed from a background thread gets no later values.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveObservableTest {
    @Test
    public void removeFromBackgroundThreadStopsDelivery() throws InterruptedException {
        LiveObservable<String> observable = new LiveObservable<>("key");
        List<String> received = new ArrayList<>();
        Observer<String> observer = received::add;
        observable.observeForever(observer);
        Thread thread = new Thread(() -> observable.removeObserver(observer));
        thread.start();
        // join makes the removal call return before the looper is drained.
        thread.join();
        // Draining runs any work the removal queued on the main thread before the post, so the
        // post sees the final observer set.
        shadowOf(Looper.getMainLooper()).idle();
        observable.post("value");
        assertTrue(received.isEmpty());
    }
}
