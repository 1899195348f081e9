/*
 * A pipeline task that reports failure: when started, it completes its callback with the code "-1"
 * and an empty string.
 */
package cafebabe;

import android.os.RemoteException;

public class ErrorCallbackTask extends PipelineTask {

    /**
     * Held as Object; only DetectRepairCallback and TaskCallback2 instances are completed, and any
     * other value, null included, is just logged.
     */
    public Object callback;

    public ErrorCallbackTask(DiagnosisService diagnosisService, Object callback) {
        super(diagnosisService);
        this.callback = callback;
    }

    @Override
    public void start() {
        try {
            Object obj = this.callback;
            if (obj instanceof DetectRepairCallback) {
                ((DetectRepairCallback) obj).onComplete(String.valueOf(-1), "");
            } else if (obj instanceof TaskCallback2) {
                ((TaskCallback2) obj).onComplete(String.valueOf(-1), "");
            } else {
                ErrorLogger.error("DefaultErrorPipeLineTask", "invalid callBack");
            }
        } catch (RemoteException e) {
            ErrorLogger.error("DefaultErrorPipeLineTask", "RemoteException");
        }
    }

    @Override
    public String getTaskName() {
        return "defaultErrorTask";
    }
}
