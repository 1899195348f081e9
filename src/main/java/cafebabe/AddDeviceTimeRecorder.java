package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Records how long adding a device took and writes a one-line summary to the log.
 */
public class AddDeviceTimeRecorder {
    public static final String TAG = "x9e";
    public String mode;

    /**
     * add device result
     */
    public String result;

    /**
     * time-consuming for add device
     */
    public int timeConsuming;

    /**
     * failure reason
     */
    public String failReason;

    /**
     * start time of add device
     */
    public long startTime;

    public AddDeviceTimeRecorder(String mode) {
        // An empty mode leaves the field null, which is printed as "null" in the summary.
        if (!TextUtils.isEmpty(mode)) {
            this.mode = mode;
        }
    }

    /**
     * set addDevice start time when start add device
     */
    public void markStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * finish with result and failure reason
     *
     * @param resultFailed result
     * @param failReason   failure reason
     */
    public void finishWithReason(String resultFailed, String failReason) {
        this.result = resultFailed;
        this.failReason = failReason;
        calculateTimeConsumed();
    }

    /**
     * finish with result
     *
     * @param result result
     */
    public void finishWithResult(String result) {
        this.result = result;
        calculateTimeConsumed();
    }

    /**
     * record addDevice time consuming
     */
    public void calculateTimeConsumed() {
        Log.debug(true, TAG, "this ", System.currentTimeMillis(), ", last ", startTime, ", dis ", System.currentTimeMillis() - startTime);
        // Elapsed time is rounded up to whole seconds, plus one. For example, 2500 ms becomes 2 +
        // 1 = 3 and 0 ms becomes 1. If markStartTime was never called, startTime is 0 and the
        // value overflows the int cast.
        timeConsuming = (int) ((System.currentTimeMillis() - startTime) / 1000L + 1L);
        logResultSummary();
    }

    public final void logResultSummary() {
        StringBuilder resultSummary = new StringBuilder();
        resultSummary.append("Add device").append(" mode ").append(mode).append(" time consuming ").append(timeConsuming)
                .append("s").append(" result ").append(result);
        // Any failure reason makes the summary an error log entry.
        if (!TextUtils.isEmpty(failReason)) {
            resultSummary.append(" reason for failure ").append(failReason);
            Log.error(true, TAG, resultSummary.toString());
        } else {
            Log.debug(false, TAG, resultSummary.toString());
        }
    }
}
