/*
 * Runs an Android bound service that exposes cross-device diagnosis operations to clients through
 * a binder, with each binder call checking its arguments and then handing the work to a
 * CrossDeviceManager. The binder is created in the constructor and returned by onBind, while the
 * manager is created in onCreate and released in onDestroy. Each call returns -1 when an argument
 * is empty or null or the manager is null, and otherwise passes on the manager's return code.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.ICommonCallback;
import cafebabe.LogWrapper;

import com.huawei.diagnosis.manager.CrossDeviceManager;

public class CrossDeviceService extends Service {
    private static final String TAG = "CrossDeviceService";

    /**
     * Created once in the constructor, so every onBind hands out this same instance.
     */
    public CrossDeviceBinder binder;
    /**
     * Stays null until onCreate runs, which is why each binder method checks it before delegating.
     */
    public CrossDeviceManager manager;

    public CrossDeviceService() {
        this.binder = new CrossDeviceBinder();
    }

    public final void releaseManager() {
        // The check covers the case where onCreate never assigned a manager.
        if (this.manager != null) {
            this.manager.release();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binder calls that arrive before this assignment return -1 instead of failing.
        this.manager = new CrossDeviceManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseManager();
    }

    public class CrossDeviceBinder extends cafebabe.CrossDeviceService.CrossDeviceStub {
        public CrossDeviceBinder() {
        }

        @Override
        public int registerCallback(int deviceType, String resultKey, ICommonCallback callback) throws RemoteException {
            if (TextUtils.isEmpty(resultKey) || callback == null) {
                LogWrapper.error(CrossDeviceService.TAG, "getConnectedDevices: invalid params.");
                return -1;
            } else if (CrossDeviceService.this.manager != null) {
                // Passes the same device type, key and callback to getConnectedDevices and returns
                // whatever code it gives.
                return CrossDeviceService.this.manager.getConnectedDevices(deviceType, resultKey, callback);
            } else {
                return -1;
            }
        }

        @Override
        public int sendCommand(String destNode, String sessionId) throws RemoteException {
            if (TextUtils.isEmpty(destNode) || TextUtils.isEmpty(sessionId)) {
                LogWrapper.error(CrossDeviceService.TAG, "unregisterSession: invalid params.");
                return -1;
            } else if (CrossDeviceService.this.manager != null) {
                // The destination node and session id go to unregisterSession unchanged.
                return CrossDeviceService.this.manager.unregisterSession(destNode, sessionId);
            } else {
                return -1;
            }
        }

        @Override
        public int queryValue(String destNode, String sessionId) throws RemoteException {
            if (TextUtils.isEmpty(destNode) || TextUtils.isEmpty(sessionId)) {
                LogWrapper.error(CrossDeviceService.TAG, "registerSession: invalid params.");
                return -1;
            } else if (CrossDeviceService.this.manager != null) {
                // The destination node and session id go to registerSession unchanged.
                return CrossDeviceService.this.manager.registerSession(destNode, sessionId);
            } else {
                return -1;
            }
        }

        @Override
        public int startCrossDeviceDiagnosis(String sessionId, String identity, String destNode, ICommonCallback callback) {
            // All four arguments are required, so an empty identity alone returns -1 without
            // reaching the manager.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(identity) || TextUtils.isEmpty(destNode) || callback == null) {
                LogWrapper.error(CrossDeviceService.TAG, "startCrossDeviceTask: invalid params.");
                return -1;
            } else if (CrossDeviceService.this.manager != null) {
                return CrossDeviceService.this.manager.startCrossDeviceTask(sessionId, identity, destNode, callback);
            } else {
                return -1;
            }
        }
    }
}
