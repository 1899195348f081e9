/*
 * Connects to a wear service through an explicit bound-service intent and runs device-list and
 * command requests against its IWearKit binder. The instance from getInstance owns a single-thread
 * executor, so binding, requests and unbinding run one after another. Each request first calls
 * bindWearService, which binds and then waits up to 30 seconds on CONNECTION_LOCK until
 * onServiceConnected stores the binder and wakes it. The application context is a static field set
 * by the first getInstance call that has a non-null context, and nothing binds while it is null.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * wearKit client lib
 */
public class WearKitApiClient implements ServiceConnection {
    /**
     * BIND_LOCK makes concurrent bind attempts run one at a time, while CONNECTION_LOCK guards the
     * hand-off of apiService between the waiting thread and onServiceConnected.
     */
    public static final Object BIND_LOCK = new Object();

    public static final Object CONNECTION_LOCK = new Object();

    public static volatile Context appContext;

    /**
     * There is a single thread, so a task that blocks in bindWearService holds up every task
     * queued after it.
     */
    public ExecutorService executor;

    public IWearKit apiService;

    private boolean bound;

    /**
     * The constructor queues a first connection attempt, so the binder may already be ready when
     * the first request runs.
     */
    public WearKitApiClient() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                WearKitApiClient.connectWearService(WearKitApiClient.this);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static IWearKit setApiService(WearKitApiClient client, IWearKit service) {
        client.apiService = service;
        return service;
    }

    /**
     * get the instance of this class
     *
     * @param context context
     * @return instance
     */
    public static WearKitApiClient getInstance(Context context) {
        // appContext is set before InstanceHolder is touched, so the instance created on first
        // access has a context for its queued connect, and later calls never replace an existing
        // context.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return InstanceHolder.INSTANCE;
    }

    public static void connectWearService(WearKitApiClient client) {
        client.bindWearService();
    }

    public static void notifyCallback(WearKitApiClient client, WearKitCallback callback, int code, Object data) {
        client.invokeCallback(callback, code, data);
    }

    public static IWearKit getApiService(WearKitApiClient client) {
        return client.apiService;
    }

    public static int getStoredVersionOf(WearKitApiClient client) {
        return client.readStoredVersion();
    }

    /**
     * get wear devices
     *
     * @param callback callback to get device list
     */
    public void getDeviceList(WearKitCallback callback) {
        executor.execute(new GetDeviceListTask(this, callback));
    }

    /**
     * notify callback to do something
     *
     * @param callback callback
     * @param code     code
     * @param data     data
     */
    public final void invokeCallback(WearKitCallback callback, int code, Object data) {
        // A null callback means the result is dropped.
        if (callback != null) {
            callback.onResult(code, data);
        }
    }

    /**
     * send device command
     *
     * @param command  command
     * @param callback callback to get result
     */
    public void sendDeviceCommand(String command, WearKitCallback callback) {
        executor.execute(new SendCommandTask(this, callback, command));
    }

    public final void bindWearService() // connect to wear service
    {
        synchronized (BIND_LOCK) {
            // Binding is skipped while a binder is held; after onServiceDisconnected clears it,
            // the next task binds again.
            if (apiService == null) {
                Log.w("WearKitApi", "bindService mApiAidl == null");
                Intent service = new Intent("com.huawei.health.action.WEAR_KIT_SERVICE");
                service.setClassName("com.huawei.health", "com.huawei.hihealthservice.HiHealthService");
                service.setPackage("com.huawei.health");
                try {
                    if (appContext == null) {
                        return;
                    }
                    appContext.bindService(service, this, Context.BIND_AUTO_CREATE);
                    // bound records that bindService was called without a SecurityException, and
                    // unbindWearService checks it.
                    bound = true;
                } catch (SecurityException e) {
                    Log.e("WearKitApi", "bindService SecurityException");
                }

                synchronized (CONNECTION_LOCK) {
                    try {
                        // Checking under CONNECTION_LOCK before waiting covers a connection that
                        // finished earlier, whose notifyAll would otherwise be missed; the wait
                        // releases the lock so onServiceConnected can enter.
                        if (apiService != null) {
                            Log.i("WearKitApi", "bindService bind mApiAidl is not null");
                            return;
                        }
                        // waiting for service to be ready
                        CONNECTION_LOCK.wait(30000L);
                    } catch (InterruptedException e) {
                        Log.e("WearKitApi", "bindService() InterruptedException");
                    }
                }
                // After a timeout or an interrupt apiService may still be null, which the calling
                // task checks.
                Log.i("WearKitApi", "bindService bind over mApiAidl is " + apiService);
            }
        }
    }

    /**
     * Reads the int stored under key wear_kit in the private wear_kit preferences, giving 0 when
     * the context or the preferences are missing.
     */
    public final int readStoredVersion() {
        if (appContext == null) {
            return 0;
        } else {
            SharedPreferences preferences = appContext.getSharedPreferences("wear_kit", Context.MODE_PRIVATE);
            return preferences == null ? 0 : preferences.getInt("wear_kit", 0);
        }
    }

    public void unbindWearService() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor so queued requests finish before the unbind. It unbinds the
                // singleton instance and clears apiService, and if unbinding throws, bound stays
                // true.
                if (!bound) {
                    Log.w("WearKitApi", "no need to unbind");
                    return;
                }
                try {
                    WearKitApiClient.getAppContext().unbindService(InstanceHolder.INSTANCE);
                    bound = false;
                    apiService = null;
                } catch (Exception e) {
                    Log.w("WearKitApi", "unbind exception");
                }
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) { // callback when connection established
        Log.i("WearKitApi", "onServiceConnected");
        IWearKit mApi = null;
        try {
            int uid = Binder.getCallingUid();
            // With no context this returns before touching CONNECTION_LOCK, so the binding thread
            // waits the full 30 seconds.
            if (appContext == null) {
                return;
            }
            String packageName1 = appContext.getPackageManager().getNameForUid(uid);
            new StringBuilder("getCallingUid uid:").append(uid).append(" packageName1:").append(packageName1);
            // The connected binder is a service stub whose getApiBinder supplies the actual
            // IWearKit binder, and any exception in these steps leaves mApi null.
            IBinder bindService = WearKitServiceStub.Stub.asInterface(service).getApiBinder(null);
            Log.i("WearKitApi", "binder: " + bindService);
            mApi = IWearKit.Stub.asInterface(bindService);
        } catch (Exception e) {
            Log.e("WearKitApi", "onServiceConnected exception");
        }

        synchronized (CONNECTION_LOCK) {
            // apiService is set and waiters are woken only for a usable binder; on failure the
            // waiter runs out its timeout.
            if (mApi == null) {
                Log.w("WearKitApi", "onServiceConnected error !");
            } else {
                apiService = mApi;
                CONNECTION_LOCK.notifyAll();
            }
        }
        Log.i("WearKitApi", "mApiAidl: " + apiService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("WearKitApi", "onServiceDisconnected");
        apiService = null;
    }

    public static class InstanceHolder {
        public static final WearKitApiClient INSTANCE = new WearKitApiClient();
    }
}
