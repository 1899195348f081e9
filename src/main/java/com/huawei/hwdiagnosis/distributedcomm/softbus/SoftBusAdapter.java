/*
 * Maps PlaybackEventHandler callbacks onto a SoftBusDeviceManager, using the caller's package and
 * session names as keys. Before reaching the manager, callbacks log an error and return 3 when a
 * needed argument is null or a needed name is empty. onStart or onResume create session servers,
 * and onComplete removes them. onBuffer and onPrepared add message listeners under the session
 * name, and onStop removes them. onPlayCommand forwards to onSeek and onPrepared forwards to
 * onBuffer, so each pair shares one set of checks.
 */
package com.huawei.hwdiagnosis.distributedcomm.softbus;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.AppInfo2;
import cafebabe.DeviceMessageListener;
import cafebabe.IntListener;
import cafebabe.MessageEntity;
import cafebabe.NumericCallback;
import cafebabe.PlanListListener;
import cafebabe.PlaybackEventHandler;
import cafebabe.SoftBusDeviceManager;
import cafebabe.WatchDeviceInfo;

/**
 * Bus Manager
 *
 */
public class SoftBusAdapter implements PlaybackEventHandler {
    private static final String TAG = "SoftBusAdapter";

    /**
     * onStart and onResume return 1 for this session name and create no server for it.
     */
    private static final String OWN_SESSION_NAME = "HwDiagnosis";

    public SoftBusDeviceManager softBusManager;

    /**
     * SoftBus Constructor
     *
     * @param context The context
     */
    public SoftBusAdapter(Context context) {
        softBusManager = new SoftBusDeviceManager(context);
    }

    @Override
    public int onStart(AppInfo2 mSellerInfo) {
        // Validation runs before the own-name check, so null or empty info returns 3, never 1.
        if (mSellerInfo == null || TextUtils.isEmpty(mSellerInfo.getPackageName()) || TextUtils
                .isEmpty(mSellerInfo.getSessionName())) {
            Log.e(TAG, "registerSession: identityInfo invalid params.");
            return 3;
        }
        if (OWN_SESSION_NAME.equals(mSellerInfo.getSessionName())) {
            return 1;
        }
        // The session name is passed both as the name and as the third argument; onResume passes
        // the device id in that third position instead.
        return softBusManager.createSessionServer(mSellerInfo.getPackageName(),
                mSellerInfo.getSessionName(), mSellerInfo.getSessionName());
    }

    @Override
    public int onStop(AppInfo2 mSellerInfo) {
        if (mSellerInfo == null) {
            Log.e(TAG, "unregisterReceiver: invalid params.");
            return 3;
        }
        // Only a null info is rejected here; an empty session name is still passed on to
        // removeListener.
        return softBusManager.removeListener(mSellerInfo.getSessionName());
    }

    @Override
    public int onPlayCommand(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
            MessageEntity message, NumericCallback callback) {
        return onSeek(mSellerInfo, message, callback);
    }

    @Override
    public int onError(PlanListListener listener) {
        if (listener == null) {
            Log.e(TAG, "getConnectedDevices: invalid params.");
            return 3;
        }
        // Only a null listener is rejected; otherwise the manager's result is returned as is.
        return softBusManager.registerDeviceCallback(listener);
    }

    @Override
    public int onSeek(AppInfo2 mSellerInfo, MessageEntity message, NumericCallback callback) {
        if (mSellerInfo == null || callback == null) {
            Log.e(TAG, "send: invalid params.");
            return 3;
        }
        // Returns 0 whatever happens with the send itself; any outcome reaches the caller only
        // through the callback handed to the manager.
        softBusManager.sendMessageAsync(mSellerInfo.getSessionName(), message.getData(),
                callback);
        return 0;
    }

    @Override
    public int onPause(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo, IntListener listener) {
        // The checks run in two stages, null objects first and then empty strings; both stages log
        // the same message and return 3.
        if (watchDevice == null || mSellerInfo == null || listener == null) {
            Log.e(TAG, "ping: invalid params.");
            return 3;
        }
        if (TextUtils.isEmpty(watchDevice.getDeviceId()) || TextUtils
                .isEmpty(mSellerInfo.getPackageName()) || TextUtils
                .isEmpty(mSellerInfo.getSessionName())) {
            Log.e(TAG, "ping: invalid params.");
            return 3;
        }
        // Hands the device id, package, session name and listener to connectRemoteDevice, then
        // returns 0 without using any result from it.
        softBusManager.connectRemoteDevice(watchDevice.getDeviceId(),
                mSellerInfo.getPackageName(), mSellerInfo.getSessionName(), listener);
        return 0;
    }

    @Override
    public int onResume(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo) {
        if (watchDevice == null || TextUtils.isEmpty(watchDevice.getDeviceId())) {
            Log.e(TAG, "registerSession: deviceInfo invalid params.");
            return 3;
        }
        if (mSellerInfo == null || TextUtils.isEmpty(mSellerInfo.getPackageName()) || TextUtils
                .isEmpty(mSellerInfo.getSessionName())) {
            Log.e(TAG, "registerSession: identityInfo invalid params.");
            return 3;
        }
        // Works like onStart but also requires a device id, which becomes the third argument. A
        // valid device with session name "HwDiagnosis" still returns 1.
        if (OWN_SESSION_NAME.equals(mSellerInfo.getSessionName())) {
            return 1;
        }
        return softBusManager.createSessionServer(mSellerInfo.getPackageName(),
                mSellerInfo.getSessionName(), watchDevice.getDeviceId());
    }

    @Override
    public int onBuffer(AppInfo2 mSellerInfo, DeviceMessageListener listener) {
        if (mSellerInfo == null || listener == null) {
            Log.e(TAG, "registerReceiver: invalid params.");
            return 3;
        }
        return softBusManager.addListener(mSellerInfo.getSessionName(), listener);
    }

    @Override
    public int onPrepared(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo,
            DeviceMessageListener listener) {
        // The watchDevice argument is ignored; registration depends only on the session name and
        // the listener.
        return onBuffer(mSellerInfo, listener);
    }

    @Override
    public int onComplete(WatchDeviceInfo watchDevice, AppInfo2 mSellerInfo) {
        if (mSellerInfo == null || TextUtils.isEmpty(mSellerInfo.getPackageName()) || TextUtils
                .isEmpty(mSellerInfo.getSessionName())) {
            Log.e(TAG, "unregisterSession: invalid params.");
            return 3;
        }
        // Removes the server under the same package and session name pair that the create calls
        // use.
        return softBusManager.removeSessionServer(mSellerInfo.getPackageName(),
                mSellerInfo.getSessionName());
    }

    @Override
    public void release() {
        // Releases the manager when it is present; the field keeps its reference afterwards.
        if (softBusManager != null) {
            softBusManager.release();
        }
    }
}
