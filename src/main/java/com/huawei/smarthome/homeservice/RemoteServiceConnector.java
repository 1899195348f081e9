package com.huawei.smarthome.homeservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.huawei.smarthome.common.lib.base.App;

import cafebabe.HiLinkEventDispatcher;
import cafebabe.HomeDataManager;

/**
 * Keeps the app bound to its {@link RemoteService} (the home service that holds the device and
 * cloud connections); once connected, the home data manager is created on its binder and the
 * app's event dispatcher registers for the service's events.
 */
public class RemoteServiceConnector {
    private static final String TAG = "RemoteServiceConnector";

    private static final RemoteServiceConnector INSTANCE = new RemoteServiceConnector();

    private volatile boolean mIsBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IRemoteService remoteService = IRemoteService.RemoteServiceStub.asInterface(service);
            mIsBound = remoteService != null;
            if (mIsBound) {
                // the home data manager works through the service's binder
                HomeDataManager.getOrCreate(remoteService);
                // and the service's events (Wi-Fi, network and connection changes) reach the app
                // through its event dispatcher
                HiLinkEventDispatcher.getInstance(remoteService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsBound = false;
        }
    };

    private RemoteServiceConnector() {
    }

    public static RemoteServiceConnector getInstance() {
        return INSTANCE;
    }

    /**
     * True while the remote service is connected.
     */
    public boolean isBound() {
        return mIsBound;
    }

    /**
     * Binds the remote service unless it is connected already.
     */
    public synchronized void bindService() {
        if (mIsBound) {
            return;
        }
        Context context = App.getInstance();
        if (context == null) {
            Log.w(TAG, "bindService no application context");
            return;
        }
        Intent intent = new Intent(context, RemoteService.class);
        if (!context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
            Log.w(TAG, "bindService failed");
        }
    }

    /**
     * Binds the remote service afresh, e.g. after the session was reset: an existing connection
     * is dropped first.
     */
    public synchronized void bindRemoteService() {
        Context context = App.getInstance();
        if (mIsBound && context != null) {
            context.unbindService(mConnection);
            mIsBound = false;
        }
        bindService();
    }
}
