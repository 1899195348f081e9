/*
 * Abstract base that sends a failure to a stored result callback as the code, the fixed text
 * "Error" and the message, or only logs a warning when no callback was supplied.
 */
package cafebabe;

import android.text.TextUtils;

public abstract class ErrorCallback implements RequestCallback2 {
    private static final String TAG = "yob";
    public ResultCallback14 callback;
    public int code;

    public ErrorCallback(ResultCallback14 callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    public void reportFailure(int code, String errorMessage) {
        if (this.callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback == null");
            return;
        }
        String tag = TAG;
        // The literal is never empty, so the message is logged and forwarded unchanged.
        if (!TextUtils.isEmpty("Error")) {
            Logger4.warnWithFile(true, tag, "fail-response = ", errorMessage);
        } else {
            errorMessage = "Error";
        }
        this.callback.onResult(code, "Error", errorMessage);
    }
}
