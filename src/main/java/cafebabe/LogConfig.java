package cafebabe;

/**
 * Log settings shared by the log-upload and speaker-upgrade code: the logger they write through.
 */
public final class LogConfig {
    public static volatile AppLogger sLogger = AppLogger.INSTANCE;

    private LogConfig() {
    }

    /**
     * Makes sure the shared logger is set before a log file is described for upload.
     */
    public static void init() {
        if (sLogger == null) {
            sLogger = AppLogger.INSTANCE;
        }
    }
}
