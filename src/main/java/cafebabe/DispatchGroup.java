package cafebabe;

import android.util.Log;

/**
 * DispatchGroup: Coordinates subtask execution and notifies when all tasks are complete.
 *
 */
public class DispatchGroup {
    public static final String TAG = "lm3";

    /**
     * allSuccess starts true and anySuccess starts false, so a group that finishes with no failures
     * reports 0 and a group with only failures reports 1.
     */
    public int pendingCount = 0;
    public boolean allSuccess = true;
    public boolean anySuccess = false;
    public ResultCallback2 resultCallback;
    /**
     * Callback interface for receiving execution result of subtasks.
     */
    public interface ResultCallback2 {
        /**
         * onResult.
         *
         * @param result 0 : all succeeded; 1 : all failed; 2 : otherwise
         */
        void onResult(int result);
    }

    /**
     * Increments the count of pending subtasks. Call this before starting a subtask.
     */
    public synchronized void increment() {
        pendingCount++;
    }

    /**
     * Marks a subtask as completed. Call this when a subtask finishes
     * (succeeds, fails, or is skipped).
     *
     * @param isSuccess whether the subtask succeeded
     */
    public synchronized void onTaskFinished(boolean isSuccess) {
        pendingCount--;
        if (isSuccess) {
            anySuccess = true;
        } else {
            allSuccess = false;
        }
        notifyResult();
    }

    /**
     * Fires whenever the count is at most zero, so each finish after that point, and setting the
     * callback with nothing pending, reports again. Callers must increment before starting each
     * subtask.
     */
    public final void notifyResult() {
        if (pendingCount > 0) {
            return;
        }
        if (resultCallback == null) {
            Log.e(TAG, "updateGroup: is null");
            return;
        }
        if (allSuccess) {
            resultCallback.onResult(0);
        } else if (!anySuccess && !allSuccess) {
            resultCallback.onResult(1);
        } else {
            resultCallback.onResult(2);
        }
    }

    /**
     * set updateGroup
     *
     * @param resultCallback if all subtask have finished, operate callback
     */
    public void setDispatchGroupNotify(ResultCallback2 resultCallback) {
        this.resultCallback = resultCallback;
        notifyResult();
    }
}
