package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Beta log commands of the diagnosis service (IDiagnosisService startRepair, runRepairTask and
 * bindCallback). DetectRepairService hands it its own binder: each task is submitted back to the
 * service as a "betalogcollect" request, which the service runs through its beta log pipeline, and
 * the request's task callback is passed on to the caller's BetaLogCallback.
 */
public class BetaLogHandler {
    private static final String TAG = "BetaLogHandler";

    private static final String REQUEST_BETA_LOG = "betalogcollect";

    private final IDiagnosisService service;

    private final Map<String, BetaLogCallback> callbacks = new ConcurrentHashMap<>();

    public BetaLogHandler(IDiagnosisService service) {
        this.service = service;
    }

    /**
     * Keeps the callback for the tag; a later run under that tag without its own callback reports
     * to it.
     *
     * @param tag      caller tag
     * @param callback beta log callback
     * @return 0 when kept, -1 for an empty tag or a null callback
     */
    public int bindCallback(String tag, BetaLogCallback callback) {
        if (TextUtils.isEmpty(tag) || callback == null) {
            LogWrapper.error(TAG, "bindCallback: invalid param");
            return -1;
        }
        callbacks.put(tag, callback);
        return 0;
    }

    /**
     * Runs one beta log task.
     *
     * @param tag      caller tag, passed to the service as the request's device info
     * @param taskName task to run
     * @param scene    scene of the caller
     * @param callback beta log callback, or null for the one bound to the tag
     * @return 0 when submitted, -1 otherwise
     */
    public int runTask(String tag, String taskName, int scene, BetaLogCallback callback) {
        return runTasks(tag, Collections.singletonList(taskName), scene, "", callback);
    }

    /**
     * Runs each beta log task in turn. The service sets the detect scene of every submitted
     * request itself, so scene is not passed on.
     *
     * @param tag       caller tag, passed to the service as the request's device info
     * @param taskNames tasks to run
     * @param scene     scene of the caller
     * @param extraInfo extra info of the request
     * @param callback  beta log callback, or null for the one bound to the tag
     * @return 0 when every task was submitted, -1 otherwise
     */
    public int runTasks(String tag, List<String> taskNames, int scene, String extraInfo, BetaLogCallback callback) {
        BetaLogCallback target = callback;
        if (target == null && !TextUtils.isEmpty(tag)) {
            target = callbacks.get(tag);
        }
        if (service == null || target == null || taskNames == null || taskNames.isEmpty()) {
            LogWrapper.error(TAG, "runTasks: invalid param");
            return -1;
        }
        int result = 0;
        for (String taskName : taskNames) {
            try {
                if (service.submitRequest(REQUEST_BETA_LOG, taskName, new CallbackForwarder(taskName, target),
                        tag, extraInfo) != 0) {
                    result = -1;
                }
            } catch (RemoteException e) {
                LogWrapper.error(TAG, "runTasks: submit failed");
                result = -1;
            }
        }
        return result;
    }

    /**
     * Passes the request's progress, completion and cancel on to the beta log callback; a failing
     * remote callback is only logged.
     */
    private static class CallbackForwarder extends TaskCallback2.Stub {
        private final String taskName;

        private final BetaLogCallback callback;

        CallbackForwarder(String taskName, BetaLogCallback callback) {
            this.taskName = taskName;
            this.callback = callback;
        }

        @Override
        public void onProcess(String taskId, String processInfo) {
            try {
                callback.onProcess(taskId, processInfo);
            } catch (RemoteException e) {
                LogWrapper.error(TAG, "onProcess: remote exception");
            }
        }

        @Override
        public void onComplete(String code, String resultInfo) {
            try {
                callback.onLogFinish(code, resultInfo);
            } catch (RemoteException e) {
                LogWrapper.error(TAG, "onComplete: remote exception");
            }
        }

        @Override
        public void onCancel(String message) {
            try {
                callback.onError(taskName, -1, message);
            } catch (RemoteException e) {
                LogWrapper.error(TAG, "onCancel: remote exception");
            }
        }
    }
}
