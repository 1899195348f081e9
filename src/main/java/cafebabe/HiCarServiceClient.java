/*
 * Keeps one process-wide binding to a remote card service in another app and lets callers run work
 * once the binding is live. Callers queue a ConnectCallback through runWhenConnected, which
 * triggers bindService. The platform then calls onServiceConnected, onNullBinding, onBindingDied
 * or onServiceDisconnected, and the first two of these drain the queue with onConnected or
 * onConnectFailed. The card methods talk directly to the stored proxy and only log when it is
 * absent. The connected flag, the proxy field and the queue are shared between these paths, and
 * the queue is guarded by LOCK.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HiCarServiceClient implements ServiceConnection {
    /**
     * Guards pendingTasks; it is held while queuing in runWhenConnected and removeCard and while
     * draining in the callbacks.
     */
    public static final Object LOCK = new Object();

    public static final Bundle EMPTY_BUNDLE = new Bundle();

    public static HiCarServiceClient instance;

    public AtomicBoolean connected = new AtomicBoolean(false);

    public List<ConnectCallback> pendingTasks = new ArrayList<>(1);

    public Context context;

    public RemoteCardService remoteService;

    public HiCarServiceClient(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the singleton with the first caller's context; contexts passed on later calls
     * are ignored.
     */
    public static synchronized HiCarServiceClient getInstance(Context context) {
        if (instance == null) {
            instance = new HiCarServiceClient(context);
        }

        return instance;
    }

    public final void bindRemoteService() {
        // Returns before binding, and tasks already queued stay queued untouched.
        if (!AppInstallUtil.isHiCarInstalled(context)) {
            LogUtil8.logWarn("HiCarConnector ", "is not have hicar");
            return;
        }

        String tips = null;
        Intent intent = new Intent();
        intent.setAction("com.huawei.hicar.ACTION_CONNECT");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.huawei.hicar");

        try {
            // BIND_AUTO_CREATE starts the remote service if needed; the result arrives later
            // through the ServiceConnection callbacks, not here.
            context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException e) {
            tips = "IllegalArgumentException bindService exception";
        } catch (SecurityException e) {
            tips = "SecurityException bindService exception";
        }

        // Only a thrown exception counts as failure here: every queued task is told it failed and
        // the queue is emptied, so none waits on a binding that never started.
        if (tips != null) {
            LogUtil8.logError("HiCarConnector ", tips);
            synchronized (LOCK) {
                for (ConnectCallback task : pendingTasks) {
                    task.onConnectFailed();
                }
                pendingTasks.clear();
            }
        }
        LogUtil8.logInfo("HiCarConnector ", "bindRemoteCardService: ");
    }

    public void runWhenConnected(ConnectCallback task) {
        if (task == null) {
            LogUtil8.logWarn("HiCarConnector ", "request task is null");
            return;
        }

        if (!AppInstallUtil.isHiCarInstalled(context)) {
            LogUtil8.logWarn("HiCarConnector ", "is not have hicar");
            return;
        }

        boolean queued;
        synchronized (LOCK) {
            // The flag is checked and the task enqueued under the same lock that
            // onServiceConnected drains under, and the flag is set before that drain. So a task
            // either sees connected and runs now, or is in the queue before the drain.
            queued = !isConnected();
            if (queued) {
                pendingTasks.add(task);
            }
        }
        if (!queued) {
            LogUtil8.logInfo("HiCarConnector ", " is connected");
            // Runs on the caller's thread, outside the lock.
            task.onConnected();
            return;
        }

        // Each call made while disconnected issues another bind request.
        bindRemoteService();
    }

    public final ConnectCallback createRemoveCardTask(final int cardId) {
        return new ConnectCallback() {
            @Override
            public void onConnected() {
                try {
                    // Reads the proxy at run time, when onServiceConnected drains the queue,
                    // rather than when the task was created.
                    getRemoteService(HiCarServiceClient.this).removeCard(cardId);
                } catch (RemoteException e) {
                    LogUtil8.logWarn("HiCarConnector ", "removeCard find a remote exception!");
                }
            }

            @Override
            public void onConnectFailed() {
            }
        };
    }

    public boolean isConnected() {
        return connected.get();
    }

    public int registerCard(String packageName, Bundle card) {
        String tips;
        // Stays -1 when no proxy is stored or the remote call throws, so callers can treat -1 as
        // failure.
        int cardId = -1;

        if (remoteService == null) {
            tips = "registerCard: service is not connected!";
        } else {
            try {
                cardId = remoteService.sendCommand(packageName, card);
            } catch (RemoteException e) {
                LogUtil8.logWarn("HiCarConnector ", "register card find a remote exception!");
            }

            tips = "registerCard: package = " + packageName + ", cardId = " + cardId;
        }

        LogUtil8.logInfo("HiCarConnector ", tips);

        return cardId;
    }

    public void removeCard(final int cardId) {
        // While disconnected, a deferred removal is queued; the direct call below still runs if a
        // proxy happens to be stored.
        if (!isConnected()) {
            synchronized (LOCK) {
                pendingTasks.add(createRemoveCardTask(cardId));
            }
        }

        if (remoteService == null) {
            LogUtil8.logInfo("HiCarConnector ", "removeCard: service is not connected!");
            return;
        }

        try {
            remoteService.removeCard(cardId);
        } catch (RemoteException e) {
            LogUtil8.logWarn("HiCarConnector ", "remove card find a remote exception!");
        }

        LogUtil8.logInfo("HiCarConnector ", "removeCard: cardId = " + cardId);
    }

    public void sendEvent(int cardId, Bundle value) {
        String tips;
        if (value == null) {
            tips = "params is null";
        } else if (remoteService == null || !isConnected()) {
            tips = "HiCarConnector not running";
        } else {
            try {
                this.remoteService.updateCardExtras(cardId, value);
            } catch (RemoteException e) {
                LogUtil8.logError("HiCarConnector ", "sendEvent setValue find a remote exception! ");
            }
            return;
        }
        LogUtil8.logWarn("HiCarConnector ", tips);
    }

    public void unbindRemoteService() {
        // Does nothing unless onServiceConnected set the flag, so a binding that never fully
        // connected is not unbound here.
        if (!connected.get()) {
            return;
        }

        try {
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            LogUtil8.logWarn("HiCarConnector ", "find a IllegalArgumentException");
        }

        connected.set(false);
        remoteService = null;

        LogUtil8.logInfo("HiCarConnector ", "unbindRemoteCardService: ");
    }

    public void updateCard(int cardId, RemoteViews remoteViews, Bundle extra) {
        String tips;

        if (remoteService == null) {
            tips = "updateCard: service is not connected!";
        } else {
            try {
                remoteService.updateCardView(cardId, remoteViews, extra);
            } catch (RemoteException e) {
                LogUtil8.logWarn("HiCarConnector ", "updateCard find a remote exception!");
            }

            tips = "updateCard: cardId = " + cardId;
        }

        LogUtil8.logInfo("HiCarConnector ", tips);
    }

    public static RemoteCardService getRemoteService(HiCarServiceClient hiCarServiceClient) {
        return hiCarServiceClient.remoteService;
    }

    @Override
    public void onBindingDied(ComponentName component) {
        LogUtil8.logInfo("HiCarConnector ", "onBindingDied: component = " + component);

        remoteService = null;
        unbindRemoteService();
    }

    @Override
    public void onNullBinding(ComponentName component) {
        LogUtil8.logInfo("HiCarConnector ", "onNullBinding: component = " + component);

        synchronized (LOCK) {
            for (ConnectCallback task : pendingTasks) {
                task.onConnectFailed();
            }
            pendingTasks.clear();
        }

        releaseBinding();
    }

    private void releaseBinding() {
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            LogUtil8.logWarn("HiCarConnector ", "find a IllegalArgumentException");
        }
        remoteService = null;
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder service) {
        LogUtil8.logInfo("HiCarConnector ", "onServiceConnected: component = " + component);
        remoteService = RemoteCardService.Stub.asInterface(service);
        // The proxy is kept only if the remote app is running; otherwise pending tasks fail and
        // the binding is released without ever setting connected.
        if (!HiCarStatusUtils.isHiCarRunning(context)) {
            synchronized (LOCK) {
                for (ConnectCallback task : pendingTasks) {
                    task.onConnectFailed();
                }
                pendingTasks.clear();
            }

            releaseBinding();

            return;
        }

        // Set before draining so that runWhenConnected calls racing with this drain run their task
        // directly instead of queuing it after the queue was emptied.
        connected.set(true);

        // Tasks run with LOCK held, so a slow onConnected delays every other thread that queues a
        // task.
        synchronized (LOCK) {
            for (ConnectCallback task : pendingTasks) {
                task.onConnected();
            }
            pendingTasks.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName component) {
        LogUtil8.logInfo("HiCarConnector ", "onServiceDisconnected: component = " + component);
        // Clearing the proxy first makes the card methods stop calling it even when the connected
        // flag was never set and unbindRemoteService returns early.
        remoteService = null;
        unbindRemoteService();
    }
}
