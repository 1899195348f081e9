package cafebabe;

/**
 * Logs the device-adding steps with their message numbers. The Boolean first argument of the log
 * calls says whether the line also goes to the log file.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    private static boolean toFile(Boolean flag) {
        return flag != null && flag;
    }

    public static void report(Boolean toFile, String tag, Object... msgs) {
        LogUtil.info(toFile(toFile), tag, msgs);
    }

    public static void log(Boolean toFile, String tag, Object... msgs) {
        LogUtil.info(toFile(toFile), tag, msgs);
    }

    public static void reportInfo(Boolean toFile, String tag, Object... msgs) {
        LogUtil.info(toFile(toFile), tag, msgs);
    }

    public static void reportSuccess(Boolean toFile, String tag, Object... msgs) {
        LogUtil.info(toFile(toFile), tag, msgs);
    }

    public static void reportFailure(Boolean toFile, String tag, Object... msgs) {
        LogUtil.error(toFile(toFile), tag, msgs);
    }

    public static void reportError(Boolean toFile, String tag, Object... msgs) {
        LogUtil.error(toFile(toFile), tag, msgs);
    }

    /**
     * Records the outcome of one step: its message number and the result code (0 is success).
     */
    public static void reportResult(long msgNo, long result) {
        if (result == 0) {
            LogUtil.info(false, TAG, "msgno=", msgNo, " result=", result);
        } else {
            LogUtil.error(false, TAG, "msgno=", msgNo, " result=", result);
        }
    }
}
