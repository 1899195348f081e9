/*
 * Relays each detection lifecycle event to the callbacks that CallbackRegistry2 holds under this
 * instance's hashCode. For each event it passes the event name, its parameter types and its
 * arguments to dispatchToCallbacks. onComplete and onCancel are terminal: after relaying, they
 * unregister that key. Every method logs and returns without dispatching when the registry
 * reference is null.
 */
package cafebabe;

public class CrossTaskCallback implements DetectCallback {
    public static final String TAG = "rx6";

    public CallbackRegistry2 sessionManager;

    public CrossTaskCallback() {
        // The registry is fetched once, at construction; the null checks in each callback guard
        // every later use of this reference.
        sessionManager = CallbackRegistry2.getInstance();
    }

    @Override
    public void onStart(String taskId, String description) {
        if (sessionManager == null) {
            LogWrapper.error(TAG, "error occur: SessionManager is null");
            return;
        }
        LogWrapper.info(TAG, "onStart: taskId is: " + taskId);
        // The Class array must list the same types, in the same order, as the arguments that
        // follow it.
        sessionManager.dispatchToCallbacks(hashCode(), "onStart", new Class[] {
            String.class, String.class
        }, taskId, description);
    }

    @Override
    public void onProcess(String taskId, String process) {
        if (sessionManager == null) {
            LogWrapper.error(TAG, "error occur: SessionManager is null");
            return;
        }
        LogWrapper.info(TAG, "onProcess: taskId is: " + taskId);
        sessionManager.dispatchToCallbacks(hashCode(), "onProcess", new Class[] {
            String.class, String.class
        }, taskId, process);
    }

    @Override
    public void onComplete(String taskId, String result) {
        if (sessionManager == null) {
            LogWrapper.error(TAG, "error occur: SessionManager is null");
            return;
        }
        LogWrapper.info(TAG, "onComplete: status is: " + taskId);
        sessionManager.dispatchToCallbacks(hashCode(), "onComplete", new Class[] {
            String.class, String.class
        }, taskId, result);
        // Unregistering comes after the dispatch, so the final event is relayed while the key is
        // still registered.
        sessionManager.unregister(hashCode());
    }

    @Override
    public void onCancel(String error) {
        if (sessionManager == null) {
            LogWrapper.error(TAG, "error occur: SessionManager is null");
            return;
        }
        sessionManager.dispatchToCallbacks(hashCode(), "onCancel", new Class[] {
            String.class
        }, error);
        sessionManager.unregister(hashCode());
    }
}
