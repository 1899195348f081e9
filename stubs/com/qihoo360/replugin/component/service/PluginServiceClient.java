// Stand-in for the RePlugin plug-in framework's PluginServiceClient: binds a plug-in service as the host's own service of that class.
package com.qihoo360.replugin.component.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public final class PluginServiceClient {
    private PluginServiceClient() {
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        if (context == null || intent == null || connection == null) {
            return false;
        }
        Intent target = new Intent(intent);
        ComponentName component = intent.getComponent();
        if (component != null) {
            target.setClassName(context.getPackageName(), component.getClassName());
        }
        try {
            return context.bindService(target, connection, flags);
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean unbindService(Context context, ServiceConnection connection) {
        if (context == null || connection == null) {
            return false;
        }
        try {
            context.unbindService(connection);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
