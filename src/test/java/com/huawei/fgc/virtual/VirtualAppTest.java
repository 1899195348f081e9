/*
 * Runs VirtualApp's bindService and unbindService against the application shadow, flushing the
 * main looper after binds so that queued connection callbacks run. The first test makes both
 * engine services unbindable and counts onServiceConnected over two binds. The second test binds
 * normally, binds again with true, unbinds, and checks that VirtualApp's serviceConnection was
 * released.
 */
package com.huawei.fgc.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Binding the scenes engine: without the engine the lite engine serves, and each later bind tells the listener
 * again; an engine binding made before lite was forced is still released by unbind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualAppTest {
    @Test
    public void bindAfterEngineRefusedNotifiesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the plain and the security service class are refused, so no engine component under
        // BuildInfo.hilinkPackage can be bound.
        for (String service : new String[] {VirtualApp.serviceClassName, VirtualApp.securityServiceClassName}) {
            shadowOf(app).declareComponentUnbindable(new ComponentName(BuildInfo.hilinkPackage, service));
        }
        VirtualApp virtualApp = new VirtualApp();
        // Counts onServiceConnected calls in one slot so the anonymous listener can change it.
        int[] connected = {0};
        virtualApp.register(new IIVirtualApp.OnServiceConnectListener() {
            @Override
            public void onServiceConnected() {
                connected[0]++;
            }

            @Override
            public void onServiceDisconnected() {
            }
        });
        virtualApp.bindService(app);
        // idle runs the work posted to the main looper, so listener calls queued by the bind
        // happen before the next bind.
        shadowOf(Looper.getMainLooper()).idle();
        virtualApp.bindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Two, one for each bindService call: a bind after the first must notify the listener
        // again.
        assertEquals(2, connected[0]);
    }

    @Test
    public void unbindInForcedLiteReleasesEngineBinding() {
        Application app = RuntimeEnvironment.getApplication();
        VirtualApp virtualApp = new VirtualApp();
        virtualApp.bindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Binds again with true after the first bind has connected. unbindService must still
        // release the connection made by that first bind.
        virtualApp.bindService(app, true);
        virtualApp.unbindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        // getUnboundServiceConnections lists the connections passed to unbindService on the
        // context, so this shows serviceConnection itself was unbound.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(virtualApp.serviceConnection));
    }
}
