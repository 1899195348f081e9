/*
 * Measures and logs how long a device add attempt took. start records the begin time, and finish
 * or setResult stores the outcome, computes whole elapsed seconds and logs a summary.
 */
package cafebabe;

import android.text.TextUtils;

public class DeviceAddTimer {
    public static final String TAG = "fd";
    public int elapsedSeconds;
    public String mode;
    public String reason;
    public String result;
    public long startTimeMillis;

    public DeviceAddTimer(String mode) {
        // An empty or null mode leaves mode null.
        if (!TextUtils.isEmpty(mode)) {
            this.mode = mode;
        }
    }

    public void recordElapsedTime() {
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Integer division truncates and then 1 is added, so 2500 ms elapsed gives 2 + 1 = 3 s and
        // 0 ms gives 1 s.
        this.elapsedSeconds = (int) ((System.currentTimeMillis() - this.startTimeMillis) / 1000L + 1L);
        logStatus();
    }

    public final void logStatus() {
        StringBuilder sb = new StringBuilder();
        sb.append("Add device mode ");
        sb.append(this.mode);
        sb.append(" time consuming ");
        sb.append(this.elapsedSeconds);
        sb.append("s result ");
        sb.append(this.result);
        // The summary is logged only when a failure reason is given; otherwise it is built and
        // then discarded.
        if (!TextUtils.isEmpty(this.reason)) {
            sb.append(" reason for failure ");
            sb.append(this.reason);
            LogUtil4.errorWithFile(true, TAG, sb.toString());
        }
    }

    public void finish(String result, String reason) {
        this.result = result;
        this.reason = reason;
        recordElapsedTime();
    }

    public void start() {
        this.startTimeMillis = System.currentTimeMillis();
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setResult(String result) {
        this.result = result;
        recordElapsedTime();
    }
}
