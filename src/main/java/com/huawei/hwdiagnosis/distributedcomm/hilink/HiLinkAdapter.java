/*
 * Adapts each PlaybackEventHandler callback onto a HiLinkDeviceManager that the constructor
 * creates. Every callback that uses the manager first calls isDeviceManagerNull and returns 1 when
 * the manager is null. After release() clears the field, these callbacks return 1 without reaching
 * the manager. isLocalHiLink is passed to connect and picks the flag for getBondedDevice, and
 * LocalHiLinkAdapter sets it in its constructor. onSeek and onPause never touch the manager and
 * return 0.
 */
package com.huawei.hwdiagnosis.distributedcomm.hilink;

import android.content.Context;

import cafebabe.AppInfo2;
import cafebabe.DeviceMessageListener;
import cafebabe.HiLinkDeviceManager;
import cafebabe.IntListener;
import cafebabe.LogWrapper;
import cafebabe.MessageEntity;
import cafebabe.NumericCallback;
import cafebabe.PlanListListener;
import cafebabe.PlaybackEventHandler;
import cafebabe.WatchDeviceInfo;

/**
 * HiLink manager
 *
 */
public class HiLinkAdapter implements PlaybackEventHandler {
    private static final String TAG = "HiLinkAdapter";

    /**
     * Created in the constructor and set to null by release(); every use goes through the
     * isDeviceManagerNull guard first.
     */
    public HiLinkDeviceManager deviceManager;

    /**
     * Read by onStart and onError; it starts false and is set to true only by LocalHiLinkAdapter
     * after the super constructor runs.
     */
    public boolean isLocalHiLink = false;

    /**
     * HiLink constructor
     *
     * @param context The context
     */
    public HiLinkAdapter(Context context) {
        deviceManager = new HiLinkDeviceManager(context);
    }

    @Override
    public int onStart(AppInfo2 mSellerInfo) {
        if (isDeviceManagerNull("registerSession")) {
            return 1;
        }
        LogWrapper.info(TAG, "registerSession: mIsLocalHiLink = " + isLocalHiLink);
        return deviceManager.connect(isLocalHiLink);
    }

    @Override
    public int onStop(AppInfo2 mSellerInfo) {
        if (isDeviceManagerNull("unregisterReceiver")) {
            return 1;
        }
        // Stopping calls the manager's initialize() and returns its result unchanged.
        return deviceManager.initialize();
    }

    @Override
    public int onPlayCommand(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
            MessageEntity message, NumericCallback callback) {
        if (isDeviceManagerNull("send")) {
            return 1;
        }
        return deviceManager.sendCommand(watchDevice, message, callback);
    }

    @Override
    public int onError(PlanListListener listener) {
        if (isDeviceManagerNull("getConnectedDevices")) {
            return 1;
        }
        LogWrapper.info(TAG, "getConnectedDevices: mIsLocalHiLink = " + isLocalHiLink);
        // The branch comes down to passing isLocalHiLink as the second argument: true when it is
        // set, false otherwise.
        if (isLocalHiLink) {
            return deviceManager.getBondedDevice(listener, true);
        }
        return deviceManager.getBondedDevice(listener, false);
    }

    @Override
    public int onSeek(AppInfo2 mSellerInfo, MessageEntity message, NumericCallback callback) {
        return 0;
    }

    @Override
    public int onPause(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo, IntListener listener) {
        // Reports progress 0 to a non-null listener and returns 0 without contacting the manager;
        // a null listener just gives 0.
        if (listener != null) {
            listener.onProgressChanged(0);
        }
        return 0;
    }

    @Override
    public int onResume(WatchDeviceInfo watchDevice, AppInfo2 appInfo) {
        // Resuming repeats onStart, so it connects again with the same flag; the watchDevice
        // argument is ignored.
        return onStart(appInfo);
    }

    @Override
    public int onBuffer(AppInfo2 mSellerInfo, DeviceMessageListener listener) {
        if (isDeviceManagerNull("registerReceiver")) {
            return 1;
        }
        return deviceManager.registerDeviceListener(listener);
    }

    @Override
    public int onPrepared(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
            DeviceMessageListener listener) {
        if (isDeviceManagerNull("registerReceiver")) {
            return 1;
        }
        return deviceManager.registerDeviceListener(listener);
    }

    @Override
    public int onComplete(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo) {
        if (isDeviceManagerNull("unregisterSession")) {
            return 1;
        }
        return deviceManager.getStatus();
    }

    /**
     * The caller's label goes into the error log so the failing callback can be identified;
     * returns true only when deviceManager is null.
     */
    private boolean isDeviceManagerNull(String methodName) {
        if (deviceManager == null) {
            LogWrapper.error(TAG, methodName + ": device manager is null.");
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        if (deviceManager != null) {
            deviceManager.release();
        }
        // The field is cleared whether or not it was set, so any later guarded callback returns 1
        // instead of using a released manager.
        deviceManager = null;
    }
}
