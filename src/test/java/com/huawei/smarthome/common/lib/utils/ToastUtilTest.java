/*
 * Checks ToastUtil from two sides. Calls made on a worker thread must not throw, and the toast
 * must appear once the main looper runs. A toast shown through showToastOrPost must be cancelled
 * by cancelToast.
 */
package com.huawei.smarthome.common.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Toasts asked for off the main thread are shown on it, and a shown toast can be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {
    /**
     * Each test gets this application from setUp, which also passes it to AppGlobals.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppGlobals.init(app);
    }

    /**
     * Runs the task on a new thread and waits for it. Then it drains the main looper and returns
     * any RuntimeException the task threw, or null.
     */
    private static Throwable runOnWorkerThread(Runnable task) throws InterruptedException {
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                // On Android, making a Toast on a thread without a Looper throws a
                // RuntimeException, and this is where it would be caught.
                error.set(e);
            }
        });
        worker.start();
        // join makes sure the task has finished before the main looper runs.
        worker.join();
        // This runs whatever the worker posted to the main looper, so a toast posted there exists
        // before the test reads ShadowToast.
        shadowOf(Looper.getMainLooper()).idle();
        return error.get();
    }

    @Test
    public void showToastWithDelayFromWorkerThreadShowsText() throws InterruptedException {
        // null means the call returned without throwing on the worker thread.
        assertNull(runOnWorkerThread(() -> ToastUtil.showToastWithDelay(app, "saved", 5000)));

        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showGravityToastFromWorkerThreadShowsText() throws InterruptedException {
        assertNull(runOnWorkerThread(() -> ToastUtil.showGravityToast(app, android.R.string.ok, Toast.LENGTH_SHORT)));

        // The expected text comes from the same resource, so the check does not depend on locale.
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelToastDismissesToastFromShowToastOrPost() {
        // This runs on the test thread, which Robolectric treats as the main thread.
        ToastUtil.showToastOrPost(app, "saved", Toast.LENGTH_SHORT, 4081);
        Toast shown = ShadowToast.getLatestToast();

        ToastUtil.cancelToast();

        // The toast from showToastOrPost is the one that cancelToast must reach.
        assertTrue(shadowOf(shown).isCancelled());
    }
}
