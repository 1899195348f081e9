package cafebabe;

/**
 * Parameter check and error-code helpers of the cloud callbacks (the rules of
 * {@link ErrorCodeUtils}, also for {@link ResultCallback16}).
 */
public class ParamChecker {
    private static final String TAG = "ParamChecker";

    /**
     * Returns true when the call must be aborted. Except when the callback itself is null, the
     * callback has already received -1 by then. Empty strings count as missing values.
     */
    public static boolean validateParams(String caller, ResultCallback14 resultCallback, Object... message) {
        if (resultCallback == null) {
            LogUtil.error(true, TAG, caller, "callback is null");
            return true;
        }
        String problem = findProblem(message);
        if (problem == null) {
            return false;
        }
        LogUtil.warn(true, TAG, caller, problem);
        resultCallback.onResult(-1, "Error", caller);
        return true;
    }

    public static boolean validateParams(String caller, ResultCallback16 resultCallback, Object... message) {
        if (resultCallback == null) {
            LogUtil.error(true, TAG, caller, "callback is null");
            return true;
        }
        String problem = findProblem(message);
        if (problem == null) {
            return false;
        }
        LogUtil.warn(true, TAG, caller, problem);
        resultCallback.onResult(-1, "Error", caller);
        return true;
    }

    private static String findProblem(Object[] message) {
        if (message == null) {
            return "messages is null.";
        }
        for (Object item : message) {
            if (item == null) {
                return "message is null.";
            }
            if (item instanceof String && ((String) item).isEmpty()) {
                return "message is empty.";
            }
        }
        return null;
    }

    /**
     * Logs the outcome of a cloud event under its event number.
     */
    public static void logReport(String tag, long eventId, int errorCode) {
        LogUtil.info(true, TAG, "code=", errorCode, " msg=", eventId, " ", tag);
    }

    /**
     * A code of 0 becomes -2, so callers never report 0 for this code; all other values pass
     * through.
     */
    public static int normalizeCode(int code) {
        if (code == 0) {
            return -2;
        }
        return code;
    }
}
