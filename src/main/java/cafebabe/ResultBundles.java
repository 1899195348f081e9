/*
 * Builds Bundles holding an int "result" code and a "reason" text. The codes are 0 for success,
 * 1001 for a failed service connection, 1002 for an unsupported function, and 1107 for parameter
 * and count errors. isSuccess also reads bundles that carry only a boolean "result".
 */
package cafebabe;

import android.os.Bundle;

public class ResultBundles {
    private static final String KEY_REASON = "reason";

    public static Bundle success() {
        return buildResult(0, "success");
    }

    public static Bundle serviceUnavailable() {
        return createResult(1001, "Service connection failed.");
    }

    public static Bundle serviceConnectionFailed() {
        return serviceUnavailable();
    }

    public static Bundle notSupported() {
        return createResult(1002, "The server does not support this function.");
    }

    public static Bundle invalidParameter() {
        return createResult(1107, "The parameter check failed.");
    }

    public static Bundle maxCountExceeded() {
        // Shares code 1107 with invalidParameter, so only the reason text tells the two apart.
        return createResult(1107, "max count");
    }

    public static Bundle createResult(int result, String reason) {
        return buildResult(result, reason);
    }

    public static boolean isSuccess(Bundle resultBundle) {
        if (resultBundle == null) {
            return false;
        }
        // Bundles without a reason carry the result as a boolean
        if (!resultBundle.containsKey(KEY_REASON)) {
            return resultBundle.getBoolean("result", false);
        }
        // With a reason present, only an int result of 0 counts as success; a missing result falls
        // to the default -1 and reads as failure.
        if (resultBundle.getInt("result", -1) == 0) {
            return true;
        }
        return false;
    }

    public static Bundle buildResult(int result, String reason) {
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("result", result);
        resultBundle.putString(KEY_REASON, reason);
        return resultBundle;
    }
}
