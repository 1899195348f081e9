package cafebabe;

import com.huawei.hichain.openapi.InterfaceLog;

/**
 * Log entry of the trust-chain (device auth) module; lines go to the module's log sink.
 */
public final class AuthLog {
    private static final InterfaceLog LOG = new HiChainLogger();

    private AuthLog() {
    }

    public static void debug(String tag, String msg) {
        LOG.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        LOG.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LOG.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        LOG.error(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
