/*
 * Process-wide entry point that runs wear engine queries off the calling thread. Each public
 * method wraps a WearTaskDispatcher call in a Callable passed to TaskUtils.callInBackground. It
 * also holds a status listener whose onStop tells the current client to stop.
 */
package cafebabe;

import com.huawei.wearengine.WearEngineException;

import java.util.concurrent.Callable;

public class WearEngineManager {
    /**
     * Used with double-checked locking; volatile makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static volatile WearEngineManager INSTANCE = null;

    public volatile StateListener2 client;
    public volatile StatusListener statusListener;
    public WearTaskDispatcher taskDispatcher;

    /**
     * The client argument is used only on the first call; later calls return the existing instance
     * and ignore it.
     */
    public static WearEngineManager getInstance(StateListener2 client) {
        if (INSTANCE == null) {
            synchronized (WearEngineManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WearEngineManager(client);
                }
            }
        }
        return INSTANCE;
    }

    public WearEngineManager(StateListener2 client) {
        this.statusListener  = new StatusListener.StatusListenerAdapter() {
            @Override
            public void onStop() {
                // Reads client through the outer instance each time, so the stop reaches whatever
                // client is set at that moment. Nothing happens if it is null.
                if (WearEngineManager.this.client != null) {
                    WearEngineManager.this.client.stop();
                }
            }
        };
        this.taskDispatcher = new WearTaskDispatcher();
        this.client = client;
    }

    public AccountTask<Void> checkAvailability() {
        return TaskUtils.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws WearEngineException {
                final int errorCode = taskDispatcher.checkAvailability();
                // A non-zero code is thrown as a WearEngineException carrying that code, so only a
                // zero code returns normally.
                if (errorCode != 0) {
                    throw new WearEngineException(errorCode);
                }
                return null;
            }
        });
    }

    public AccountTask<Integer> getClientApiLevel() {
        return TaskUtils.callInBackground(new Callable<Integer>() {
            @Override
            public Integer call() {
                return taskDispatcher.getClientApiLevel();
            }
        });
    }

    public AccountTask<Integer> getServiceApiLevel() {
        return TaskUtils.callInBackground(new Callable<Integer>() {
            @Override
            public Integer call() {
                return taskDispatcher.getServiceApiLevel();
            }
        });
    }
}
