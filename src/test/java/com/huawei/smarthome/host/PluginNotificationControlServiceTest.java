/*
 * Replaces the library behind PluginServiceProxy with a binder that records connections, so every
 * bind and unbind made by the control service lands in two lists and never reaches a real service.
 * Each test creates the service through Robolectric, starts notifications by id with a plugin
 * package and service class, then either removes one notification or destroys the service. It then
 * compares the recorded connections. AppGlobals is initialised first because the notification
 * builder reads its package name for the channel id.
 */
package com.huawei.smarthome.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cafebabe.AppGlobals;
import cafebabe.PluginServiceProxy;
import cafebabe.ServiceBinder2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin service bound for a notification is unbound when that notification goes away, and every binding
 * left is unbound when the control service is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginNotificationControlServiceTest {
    /**
     * Connections are kept in call order, and JUnit creates a new test instance for each method,
     * so the lists start empty every time.
     */
    private final List<ServiceConnection> bound = new ArrayList<>();
    private final List<ServiceConnection> unbound = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.init(app);
        // The binder is installed statically before each test and set back to null in tearDown, so
        // it does not stay installed for later tests.
        PluginServiceProxy.setPluginServiceLibrary(new ServiceBinder2() {
            @Override
            public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
                bound.add(connection);
                // Reports success for every bind, as it does for every unbind.
                return true;
            }

            @Override
            public boolean unbindService(Context context, ServiceConnection connection) {
                unbound.add(connection);
                return true;
            }
        });
    }

    @After
    public void tearDown() {
        PluginServiceProxy.setPluginServiceLibrary(null);
    }

    /**
     * A bare notification on the channel named by the app's package name; only the id it is
     * started under matters here.
     */
    private static Notification notification() {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), AppGlobals.getPackageName()).build();
    }

    @Test
    public void removedNotificationUnbindsItsPluginService() {
        PluginNotificationControlService service =
            Robolectric.buildService(PluginNotificationControlService.class).create().get();
        service.startNotification(7, notification(), "com.example.plugin", "com.example.plugin.PlayService");
        // Starting one notification binds its plugin service exactly once.
        assertEquals(1, bound.size());

        service.removeNotification(7);

        assertEquals(1, unbound.size());
        // Checks that it is the same connection object and not just the same count, because
        // unbinding some other connection would leave the bound one open.
        assertSame(bound.get(0), unbound.get(0));
    }

    @Test
    public void destroyUnbindsRemainingPluginServices() {
        ServiceController<PluginNotificationControlService> controller =
            Robolectric.buildService(PluginNotificationControlService.class).create();
        PluginNotificationControlService service = controller.get();
        service.startNotification(7, notification(), "com.example.plugin", "com.example.plugin.PlayService");
        service.startNotification(8, notification(), "com.example.other", "com.example.other.PlayService");

        // Destroying the service while two notifications are still started must unbind both
        // connections.
        controller.destroy();

        assertEquals(2, unbound.size());
        // Every recorded bind has a matching unbind.
        assertEquals(bound.size(), unbound.size());
    }
}
