/*
 * Keeps one process-wide binding to a host remote-control service and passes string requests to
 * it, with an ArkCallback for the reply. init must supply the application context first. Each
 * registerServiceBindTask counts a product id and, while unbound, queues its task and starts
 * bindService; deregisterServiceBindTask lowers the count and unbinds at zero. On connection the
 * ServiceConnection stores the proxy, runs the queued tasks and then notifies the waiting
 * ConnectListeners. callHostAsync runs each request on TaskExecutor2, where callHost sends it with
 * up to three retries for oversized transactions.
 */
package cafebabe;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public class HostServiceConnector {
    public static final String TAG = "hz";
    public Context appContext;
    /**
     * Tasks waiting for the next connection, keyed by product id. A second registration with the
     * same id replaces the earlier task. The map is emptied on connect and on unbind.
     */
    public Map<String, ServiceBindTask> bindTasks = new HashMap();
    /**
     * Registrations not yet deregistered; only non-empty product ids change it, and reaching zero
     * on deregistration releases the binding.
     */
    public final AtomicInteger connectCount = new AtomicInteger(0);
    /**
     * One-shot listeners, each told once on the next connection and then removed. The
     * copy-on-write set lets the connect loop iterate while other threads add, and it stores a
     * listener only once.
     */
    public final Set<ConnectListener> eventCallbacks = new CopyOnWriteArraySet();
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; callWithRetry reports a
     * null proxy to the callback as failure -2000.
     */
    public HostRemoteControl hostService;
    /**
     * Set from bindService's return value and cleared on disconnect or on a successful unbind; it
     * stops bindHostService from binding twice.
     */
    public boolean bound;
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger4.infoWithFile(true, HostServiceConnector.TAG, "ark bind host service ");
            HostServiceConnector.this.hostService = HostRemoteControl.Stub.asInterface(iBinder);
            // Pending bind tasks run first; listeners added before this connection are then told.
            if (!HostServiceConnector.this.bindTasks.isEmpty()) {
                for (Map.Entry entry : HostServiceConnector.this.bindTasks.entrySet()) {
                    // Entries with a null task are skipped; registerServiceBindTask may store one
                    // because its task parameter is nullable.
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && entry.getValue() != null) {
                        ((ServiceBindTask) entry.getValue()).onComplete();
                    }
                }
                HostServiceConnector.this.bindTasks.clear();
            }
            for (ConnectListener connectListener : HostServiceConnector.this.eventCallbacks) {
                if (connectListener == null) {
                    Logger4.warnWithFile(true, HostServiceConnector.TAG, "mEventCallbacks is null");
                } else {
                    connectListener.onReady();
                }
            }
            HostServiceConnector.this.eventCallbacks.clear();
        }

        @Override // android.content.ServiceConnection
        public void onBindingDied(ComponentName componentName) {
            // Only logs; hostService and bound keep their values here, unlike in
            // onServiceDisconnected.
            Logger4.infoWithFile(true, HostServiceConnector.TAG, "ark onBindingDied");
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            Logger4.infoWithFile(true, HostServiceConnector.TAG, "ark onServiceDisconnected");
            // With bound cleared, the next registerServiceBindTask queues its task and binds
            // again.
            HostServiceConnector.this.hostService = null;
            HostServiceConnector.this.bound = false;
        }
    };

    public interface ConnectListener {
        void onReady();
    }

    public interface ServiceBindTask {
        void onComplete();
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which the first
     * getInstance call triggers, so creation is lazy and needs no lock.
     */
    public static class InstanceHolder {
        public static final HostServiceConnector INSTANCE = new HostServiceConnector();

        public static HostServiceConnector get() {
            return INSTANCE;
        }
    }

    public static HostServiceConnector getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Only logs when init has not run or a binding is already recorded. The service is named by
     * class inside this app's own package; flag 1 is Context.BIND_AUTO_CREATE, so the system
     * starts the service if needed.
     */
    public final void bindHostService() {
        if (this.appContext == null) {
            Logger4.warnWithFile(true, TAG, "bindHostRemoteService appContext not init");
        } else if (!this.bound) {
            Logger4.infoWithFile(true, TAG, "bindHostRemoteService");
            Intent intent = new Intent();
            intent.setClassName(this.appContext.getPackageName(), "com.huawei.smarthome.plugin.communicate.HostRemoteControlService");
            try {
                this.bound = this.appContext.bindService(intent, this.serviceConnection, 1);
            } catch (IllegalArgumentException e) {
                Logger4.warnWithFile(true, TAG, "bindHostRemoteService exception");
            }
            Logger4.infoWithFile(true, TAG, "bindHostRemoteService success is ", Boolean.valueOf(this.bound));
        }
    }

    /**
     * Returns at once; the result reaches only arkCallback. An empty request or null callback is
     * logged and dropped, and nobody is notified.
     */
    public void callHostAsync(String request, ArkCallback arkCallback) {
        if (TextUtils.isEmpty(request) || arkCallback == null) {
            Logger4.warnWithFile(true, TAG, "call param invalid");
        } else {
            TaskExecutor2.execute(() -> callHost(request, arkCallback));
        }
    }

    /**
     * A TransactionTooLargeException is retried after 10 ms up to retryCount more times; other
     * remote errors are logged and reported to the callback.
     */
    public final void callWithRetry(String request, ArkCallback arkCallback, int retryCount) {
        // Read once into a local, so a disconnect on another thread cannot null the proxy between
        // the check and the call.
        HostRemoteControl hostRemoteControl = this.hostService;
        if (hostRemoteControl == null) {
            Logger4.warnWithFile(true, TAG, "main process service not bind");
            try {
                arkCallback.onFailure(-2000, "main process service not bind", "");
            } catch (RemoteException e) {
                Logger4.errorWithFile(true, TAG, "service not bind callback error");
            }
        } else {
            try {
                hostRemoteControl.request(request, arkCallback);
            } catch (TransactionTooLargeException e) {
                int length = TextUtils.isEmpty(request) ? 0 : request.length();
                Logger4.errorWithFile(true, TAG, "callWithRetry, large Exception, length:", Integer.valueOf(length), ", retryCount:", Integer.valueOf(retryCount));
                // When retries run out the callback gets a failure.
                if (retryCount > 0) {
                    // Example: from callHost's count of 3, a request that stays too large is sent
                    // four times with three 10 ms sleeps on the worker thread, then fails with
                    // -2000.
                    SystemClock.sleep(10);
                    callWithRetry(request, arkCallback, retryCount - 1);
                } else {
                    notifyFailure(arkCallback, "call host request too large");
                }
            } catch (RemoteException e) {
                Logger4.errorWithFile(true, TAG, "Ark-UI call host exception");
                notifyFailure(arkCallback, "Ark-UI call host exception");
            }
        }
    }

    /**
     * A RemoteException thrown by the callback itself is only logged.
     */
    private void notifyFailure(ArkCallback arkCallback, String message) {
        try {
            arkCallback.onFailure(-2000, message, "");
        } catch (RemoteException e) {
            Logger4.errorWithFile(true, TAG, "call host failure callback error");
        }
    }

    /**
     * Should pair with a registerServiceBindTask for a non-empty id. The id only guards the call;
     * any task queued under it stays in bindTasks.
     */
    public void deregisterServiceBindTask(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "deregisterServiceBindTask productId invalid");
            return;
        }
        this.connectCount.decrementAndGet();
        Logger4.infoWithFile(true, TAG, "deregisterServiceBindTask: connect count:", Integer.valueOf(this.connectCount.get()));
        if (this.connectCount.get() == 0) {
            unbindHostService();
        }
    }

    public void init(Application application) {
        this.appContext = application;
    }

    public final void callHost(String request, ArkCallback arkCallback) {
        callWithRetry(request, arkCallback, 3);
    }

    /**
     * The count rises before anything else, so each valid call needs a matching deregistration.
     * While unbound the task waits for onServiceConnected; when already bound it runs at once on
     * the calling thread. A null task still counts and still starts a bind.
     */
    public void registerServiceBindTask(String productId, @Nullable ServiceBindTask serviceBindTask) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "registerServiceBindTask productId invalid");
            return;
        }
        this.connectCount.incrementAndGet();
        Logger4.infoWithFile(true, TAG, "registerServiceBindTask: connect count:", Integer.valueOf(this.connectCount.get()));
        if (!this.bound) {
            this.bindTasks.put(productId, serviceBindTask);
            bindHostService();
        } else if (serviceBindTask != null) {
            serviceBindTask.onComplete();
        }
    }

    public void addEventCallback(ConnectListener connectListener) {
        if (connectListener != null) {
            this.eventCallbacks.add(connectListener);
        }
    }

    /**
     * Queued tasks are dropped, so any registered before a connection arrived never run. bound is
     * reset only when unbindService does not throw.
     */
    public final void unbindHostService() {
        if (this.appContext == null) {
            Logger4.warnWithFile(true, TAG, "unbindHostRemoteService appContext not init");
        } else if (this.bound) {
            this.bindTasks.clear();
            try {
                this.appContext.unbindService(this.serviceConnection);
                this.bound = false;
            } catch (IllegalArgumentException e) {
                Logger4.warnWithFile(true, TAG, "host service unbindService failed");
            }
        }
    }

    public HostServiceConnector() {
    }
}
