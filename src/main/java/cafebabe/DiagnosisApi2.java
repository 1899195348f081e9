/*
 * Wraps a remote diagnosis service reached through an Android bound-service connection and exposes
 * it as a process-wide singleton. Construction or getInstance queues a ReadyListener and starts
 * binding on a one-thread executor, which tries up to three times, waiting up to one second per
 * try on a latch that the connection callback releases. Once the binder arrives, every queued
 * ReadyListener is polled and told onReady. The task, detection and version calls require both the
 * bound flag and the proxy, validate their arguments, and turn an unconnected state, bad input or
 * a RemoteException into -1 or "0", except getRemoteResult, which throws.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * detect and repair api class
 *
 */
public class DiagnosisApi2 {
    private static final String TAG = "DiagnosisEngine";
    private static final int ERROR_VALUE = -1;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile DiagnosisApi2 instance = null;
    /**
     * Binder proxy set in onServiceConnected and cleared on disconnect; together with serviceBound
     * it decides isServiceConnected.
     */
    public IDiagnosisService service = null;
    public Context context = null;
    /**
     * Replaced before each bind wait in bindWithRetry; onServiceConnected counts it down to end
     * that wait early.
     */
    public CountDownLatch bindLatch;
    public boolean serviceBound = false;
    /**
     * Starts empty so the first updatePackageName adopts the name without unbinding.
     */
    public String packageName = "";
    /**
     * Listeners waiting for the connection; flushPending drains it, so each queued listener is
     * told onReady once.
     */
    public ConcurrentLinkedQueue<ReadyListener> pendingCallbacks = new ConcurrentLinkedQueue<>();
    /**
     * Created lazily with a single thread, so bind attempts run one after another off the caller's
     * thread.
     */
    public ScheduledExecutorService executor;

    /**
     * With a null context or listener nothing is set up and context stays null, so later bind
     * calls log and return.
     */
    public DiagnosisApi2(Context context, ReadyListener listener, String packageName) {
        if (context == null || listener == null) {
            Log.e(TAG, "input parameters is null");
            return;
        }
        this.context = context.getApplicationContext();
        pendingCallbacks.offer(listener);
        updatePackageName(packageName);
        bindRemoteService(packageName);
    }

    /**
     * get DiagnosisApi instance
     *
     * @param context Context
     * @param listener ReadyListener
     * @param packageName String package name
     * @return DiagnosisApi instance
     */
    public static DiagnosisApi2 getInstance(Context context, ReadyListener listener, String packageName) {
        // The first call builds the singleton; later calls keep it and pass their arguments to
        // reinitialize, which queues the new listener and rebinds if needed.
        if (instance == null) {
            synchronized (DiagnosisApi2.class) {
                if (instance == null) {
                    instance = new DiagnosisApi2(context, listener, packageName);
                }
            }
        } else {
            instance.reinitialize(context, listener, packageName);
        }

        return instance;
    }

    /**
     * Returns at once; the actual binding happens on the executor through bindWithRetry.
     */
    public final void bindRemoteService(String packageName) {
        Log.i(TAG, "start bindRemoteService");
        if (context == null) {
            Log.e(TAG, "mContext null");
            return;
        }
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        executor.execute(() -> bindWithRetry(packageName));
    }

    public final void bindService(String packageName) {
        try {
            Intent intent = new Intent();
            // Targets a fixed service class inside the given package; BIND_AUTO_CREATE starts that
            // service if it is not already running.
            intent.setClassName(packageName, "com.huawei.diagnosis.service.DetectRepairService");
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            Log.i(TAG, "bind service");
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "service not found");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "service unregistered");
        }
    }

    /**
     * this method can be used to cancel a detection
     *
     * @param deviceInfo DiagnosisDeviceInfo remote device info
     * @return int result from the service, -1 on failure
     */
    public int startDetection(DiagnosisDeviceInfo deviceInfo) {
        // Sends the device info's string form to the service's cancelTask call and returns its
        // answer; -1 comes back when unconnected, when the device info is invalid, or when the
        // remote call throws.
        if (!isServiceConnected() || !isValidDeviceInfo(deviceInfo)) {
            return ERROR_VALUE;
        }
        int uuid = ERROR_VALUE;
        try {
            uuid = service.cancelTask(deviceInfo.toString());
        } catch (RemoteException e) {
            Log.e(TAG, "cancel detection, RemoteException");
        }
        Log.i(TAG, "start detection, result : " + uuid);
        return uuid;
    }

    /**
     * This method can be used to start a task
     *
     * @param packageName String package name
     * @param taskType String task type
     * @param listener TaskCallback task callback
     * @param deviceInfo DiagnosisDeviceInfo remote device info
     * @param remoteDeviceCode remote device code
     * @return int result from the service, -1 on failure
     */
    public int startTask(String packageName, String taskType, TaskCallback2 listener, DiagnosisDeviceInfo deviceInfo,
        String remoteDeviceCode) {
        // Checks run in order: connection, listener, non-empty package name, then device info with
        // operation type 1 to 3; any failure gives -1 without calling the service.
        if (!isServiceConnected()) {
            return ERROR_VALUE;
        }
        if (!checkTaskParams(packageName, listener, deviceInfo)) {
            return ERROR_VALUE;
        }
        int uuid = ERROR_VALUE;
        try {
            uuid = service.submitRequest(packageName, taskType, listener, deviceInfo.toString(), remoteDeviceCode);
        } catch (RemoteException e) {
            Log.e(TAG, "start task, RemoteException");
        }
        Log.i(TAG, "start task, result : " + uuid);
        return uuid;
    }

    /**
     * This method can be used to start a detection
     *
     * @param detectItems List<String> detect items list
     * @param scene int detection scene
     * @param listener DetectRepairCallBack detection callback
     * @param deviceInfo DiagnosisDeviceInfo remote device info
     * @param remoteDeviceCode remote device code
     * @return int result from the service, -1 on failure
     */
    public int startDetectionWithCallback(List<String> detectItems, int scene, DetectRepairCallback listener,
        DiagnosisDeviceInfo deviceInfo, String remoteDeviceCode) {
        // Needs a non-empty item list, a listener, scene 0 to 3 and operation type 1 to 3; for
        // example scene 4 returns -1 before any remote call.
        if (!isServiceConnected()) {
            return ERROR_VALUE;
        }
        if (!checkDetectParams(detectItems, scene, listener, deviceInfo)) {
            return ERROR_VALUE;
        }
        int uuid = ERROR_VALUE;
        try {
            uuid = service.detectWithCallback(detectItems, scene, listener, deviceInfo.toString(), remoteDeviceCode);
        } catch (RemoteException e) {
            Log.e(TAG, "start detection, RemoteException");
        }
        Log.i(TAG, "start detection, result : " + uuid);
        return uuid;
    }

    /**
     * start the DiagnosisEngine
     *
     * @param name package name of the diagnosis service
     * @param listener ReadyListener
     */
    public void startEngine(String name, ReadyListener listener) {
        Log.i(TAG, "startDiagnosisEngine");

        // Queued first so the listener is notified either right away when already connected, or
        // once the bind completes.
        pendingCallbacks.offer(listener);

        if (isServiceConnected()) {
            flushPending();
            return;
        }

        bindRemoteService(name);
    }

    public boolean isConnected() {
        return isServiceConnected();
    }

    /**
     * get remote detection result
     *
     * @param deviceType String device type
     * @param remote is this a remote diagnosis
     * @return DetectResult detection result
     * @throws RemoteException remote exception
     */
    public DetectResult getRemoteResult(String deviceType, boolean remote) throws RemoteException {
        // Unlike the other calls, an unconnected state is reported by throwing, so callers must
        // catch RemoteException.
        if (!isServiceConnected()) {
            throw new RemoteException("service unconnected");
        }
        return service.openChannel(deviceType, remote);
    }

    /**
     * get sdk version
     *
     * @return String sdk version
     */
    public String getSdkVersion() {
        // "0" stands both for an unconnected service and for a failed remote call.
        if (!isServiceConnected()) {
            return "0";
        }
        String ver = "0";
        try {
            ver = service.getSdkVersion();
        } catch (RemoteException e) {
            Log.e(TAG, "get sdk version, RemoteException");
        }
        Log.i(TAG, "sdk version : " + ver);
        return ver;
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder boundService) {
            // Android runs this on the main thread; the proxy and flag are set before the latch
            // and flushPending so that listeners calling back into this object from onReady
            // already see a connection.
            service = IDiagnosisService.Stub.asInterface(boundService);
            serviceBound = true;
            if (bindLatch != null) {
                bindLatch.countDown();
            }
            flushPending();
            Log.i(TAG, "service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing both makes every call report unconnected until a new bind succeeds; queued
            // listeners are not notified here.
            service = null;
            serviceBound = false;
            Log.i(TAG, "service disconnected");
        }
    };

    /**
     * Works through the static instance; when already connected the new listener is notified at
     * once, otherwise a bind is started for the given package.
     */
    public final void reinitialize(Context context, ReadyListener listener, String packageName) {
        if (instance == null || context == null || listener == null) {
            Log.e(TAG, "parameters is null");
            return;
        }
        instance.context = context.getApplicationContext();
        pendingCallbacks.offer(listener);
        updatePackageName(packageName);
        if (instance.isServiceConnected()) {
            flushPending();
            Log.i(TAG, "service is connected");
        } else {
            instance.bindRemoteService(packageName);
        }
    }

    /**
     * Tries i = 1, 2, 3: each pass checks the connection, otherwise binds and waits up to 1000 ms,
     * so the worst case is about three seconds. If the connection lands before the new latch
     * exists, that wait runs its full second and the next pass sees the connection. After the
     * third pass no further bind is tried, and listeners stay queued until onServiceConnected or
     * another start call.
     */
    public final void bindWithRetry(String packageName) {
        for (int i = 1; i < 4; i++) {
            Log.i(TAG, "bind times = " + i);
            if (isServiceConnected()) {
                Log.i(TAG, "service is connected: " + i);
                flushPending();
                return;
            } else {
                bindService(packageName);
                bindLatch = new CountDownLatch(1);
                try {
                    // An interrupt is only logged; the loop moves on to the next attempt.
                    bindLatch.await(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Log.e(TAG, "await has been interrupted");
                }
            }
        }
    }

    /**
     * Can run on the main thread and the executor at the same time; poll hands each listener to
     * one caller only, and may return null when the other caller emptied the queue after isEmpty
     * was checked.
     */
    public final void flushPending() {
        while (!pendingCallbacks.isEmpty()) {
            ReadyListener readyListener = pendingCallbacks.poll();
            if (readyListener != null) {
                readyListener.onReady();
            }
        }
    }

    /**
     * A name equal ignoring case is kept; a different one replaces it and unbinds the current
     * service so the next bind reaches the new package. For example "com.a" then "COM.A" keeps the
     * binding, and a later "com.b" unbinds.
     */
    public final void updatePackageName(String curPackageName) {
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = curPackageName;
            return;
        }
        if (this.packageName.equalsIgnoreCase(curPackageName)) {
            return;
        }
        this.packageName = curPackageName;
        unbindRemoteService();
    }

    public final void unbindRemoteService() {
        if (context == null) {
            Log.e(TAG, "mContext null");
            return;
        }
        try {
            // Android throws IllegalArgumentException when this connection is not bound, which is
            // caught below.
            context.unbindService(serviceConnection);
            // The proxy is left in place, but clearing the flag alone makes isServiceConnected
            // return false.
            serviceBound = false;
            Log.i(TAG, "unbind service result");
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "service not found");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "service unregistered");
        }
    }

    public final boolean isServiceConnected() {
        // Both are needed: the flag drops on unbind, the proxy on disconnect.
        if (!serviceBound || service == null) {
            Log.i(TAG, "service unconnected");
            return false;
        }
        return true;
    }

    public final boolean checkDetectParams(List<String> detectItems, int scene, DetectRepairCallback listener,
        DiagnosisDeviceInfo deviceInfo) {
        if (detectItems == null || detectItems.size() == 0) {
            Log.e(TAG, "items invalid");
            return false;
        }
        if (listener == null) {
            Log.e(TAG, "listener null");
            return false;
        }
        if (!isValidScene(scene)) {
            return false;
        }
        if (!isValidDeviceInfo(deviceInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts 0 to 3 inclusive; for example -1 and 4 are rejected.
     */
    public final boolean isValidScene(int scene) {
        if (scene < 0 || scene > 3) {
            Log.e(TAG, "scene invalid, scene : " + scene);
            return false;
        }
        return true;
    }

    public final boolean checkTaskParams(String packageName, TaskCallback2 listener, DiagnosisDeviceInfo deviceInfo) {
        if (listener == null) {
            Log.e(TAG, "listener null");
            return false;
        }
        // Rejects both null and empty package names.
        if (!isNotEmpty(packageName)) {
            return false;
        }
        if (!isValidDeviceInfo(deviceInfo)) {
            return false;
        }
        return true;
    }

    public final boolean isNotEmpty(String param) {
        return !TextUtils.isEmpty(param);
    }

    /**
     * Beyond the null check only the operation type is validated; the other fields go to the
     * service as they are.
     */
    public final boolean isValidDeviceInfo(DiagnosisDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            Log.e(TAG, "remote device info is null");
            return false;
        }
        return isValidOperationType(deviceInfo.getOperationType());
    }

    /**
     * Valid types are exactly 1, 2 and 3; 0 or any other value fails.
     */
    public final boolean isValidOperationType(int operationType) {
        return operationType == 1
            || operationType == 2
            || operationType == 3;
    }
}
