/*
 * Binds to a diagnose service in the caller's own package and keeps the resulting interface in a
 * static field that every instance shares. getInstance creates one connector lazily, and its
 * constructor starts the bind. The interface is set later, when the connection callback runs, and
 * is cleared on disconnect. getDiagnosisInterface polls that field and sleeps between attempts on
 * the calling thread.
 */
package com.huawei.plugin.remotelog.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cafebabe.DiagnoseInterface;

public class SmartHomeServiceConnector {
    public static final int SLEEP_TIME = 200;

    public static final int CYC_COUNT = 3;

    public static final String TAG = "SmartHomeServiceConnector";

    private static final String COLLECT_LOG_SERVICE = "com.huawei.smarthome.diagnose.service.DiagnoseService";

    private static DiagnoseInterface sDiagnosisInterface = null;

    private static volatile SmartHomeServiceConnector sInstance = null;

    private ServiceConnection mServiceConnection;

    /**
     * Retry counter shared by all calls and only ever incremented, so at most three sleeps happen
     * over the life of the process.
     */
    private static int sCount = 0;

    public SmartHomeServiceConnector(Context context) {
        initConnector(context);
    }

    public static DiagnoseInterface getDiagnosisInterface() {
        if (sDiagnosisInterface != null) {
            Log.e(TAG, "get DiagnosisInterface");
            return sDiagnosisInterface;
        }
        Log.e(TAG, "DiagnosisInterface is null");
        // At worst the calls wait 3 × 200 ms = 600 ms in total before returning null; each retry
        // recurses.
        if (sCount >= CYC_COUNT){
            return null;
        }
        try {
            Thread.sleep(SLEEP_TIME);

        } catch (InterruptedException e) {
            // Restores the interrupt flag and gives up at once.
            Thread.currentThread().interrupt();
            return null;
        }
        sCount++;
        return getDiagnosisInterface();
    }

    /**
     * Double-checked locking on a volatile field; only the call that creates the instance uses its
     * context.
     */
    public static SmartHomeServiceConnector getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SmartHomeServiceConnector.class) {
                if (sInstance == null) {
                    sInstance = new SmartHomeServiceConnector(context);
                }
            }
        }
        return sInstance;
    }

    private void initConnector(Context context) {
        if (context == null) {
            Log.e(TAG, "context is null");
            return;
        }

        // An interface already held from an earlier connection means no new bind is made.
        if (sDiagnosisInterface != null) {
            return;
        }

        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                sDiagnosisInterface = DiagnoseInterface.DiagnoseInterfaceStub.asInterface(service);
                Log.i(TAG, "service connected, convert to diagnosis interface");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Cleared so that getDiagnosisInterface polls again, within the remaining retries.
                sDiagnosisInterface = null;
                Log.i(TAG, "service not connection");
            }
        };

        // get diagnosis service to bind connector
        ComponentName component = new ComponentName(context.getPackageName(), COLLECT_LOG_SERVICE);
        Intent intent = new Intent();
        intent.setComponent(component);
        // BIND_AUTO_CREATE has the system create the service while the bind lasts; the returned
        // bind result is not checked.
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }
}
