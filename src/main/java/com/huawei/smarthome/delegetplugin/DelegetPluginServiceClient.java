/*
 * Implements ServiceBinder2 by forwarding bind and unbind requests to RePlugin's
 * PluginServiceClient. Each request is checked first for a null context, intent or connection. A
 * missing argument is logged with the name of that parameter, and false is returned without
 * calling the plugin framework.
 */
package com.huawei.smarthome.delegetplugin;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cafebabe.ServiceBinder2;
import cafebabe.Logger4;

import com.qihoo360.replugin.component.service.PluginServiceClient;

/**
 * Delegate for PluginServiceClient.
 */
public class DelegetPluginServiceClient implements ServiceBinder2 {
    private static final String TAG = DelegetPluginServiceClient.class.getSimpleName();

    /**
     * Checks run in the order context, intent, connection, so only the first null found is logged;
     * flags are passed through unchecked.
     */
    @Override
    public boolean bindService(Context context, Intent service, ServiceConnection conn, int flags) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "bindService,context is null");
            return false;
        }
        if (service == null) {
            Logger4.errorWithFile(true, TAG, "bindService,intent is null");
            return false;
        }
        if (conn == null) {
            Logger4.errorWithFile(true, TAG, "bindService,connection is null");
            return false;
        }
        return PluginServiceClient.bindService(context, service, conn, flags);
    }

    @Override
    public boolean unbindService(Context context, ServiceConnection conn) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "unbindService,context is null");
            return false;
        }
        if (conn == null) {
            Logger4.errorWithFile(true, TAG, "unbindService,connection is null");
            return false;
        }
        // The boolean from PluginServiceClient is returned unchanged, so false here can come
        // either from the checks above or from the framework.
        return PluginServiceClient.unbindService(context, conn);
    }
}
