/*
 * Installs itself as the process-wide default uncaught-exception handler and remembers the handler
 * it replaced. On a crash it logs, flushes and writes the stack trace. It then passes the
 * throwable to two crash reporters and removes certain hidden Wi-Fi configurations. Finally it
 * hands the crash to the previous handler, so that handler's behaviour still follows.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 崩溃信息工具类
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Double-checked singleton; volatile makes a fully built instance visible to other threads.
     */
    public static volatile CrashHandler INSTANCE;
    public static final String TAG = "pt1";

    public static final char[] SEPARATORS = {
        ',', '.', '/', '`', '!', '@'
    };
    public static final Object LOCK = new Object();
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;

    /**
     * Building an instance installs it as the default handler at once.
     */
    public CrashHandler(@NonNull Context context) {
        init(context);
    }

    /**
     * CrashHandler
     *
     * @param context context
     * @return CrashHandler
     */
    public static CrashHandler getInstance(Context context) {
        // Only the first call's context is kept; later calls return the same instance and ignore
        // their argument.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler(context);
                }
            }
        }
        return INSTANCE;
    }

    public final void handleException(Throwable ex) {
        if (ex == null) {
            return;
        }
        LogUtil2.e(TAG, "handle exception");
        LogUtil4.errorWithFile(true, TAG, "handle exception");
        // Flushing before the reporters run puts the buffered file log entries on disk before any
        // later step can fail.
        LogUtil4.flush();
        logStackTrace(ex);

        CrashReporter.reportCrash(this.context, ex);
        CrashReportManager.getInstance().handleException(ex, this.context);

        cleanupInvalidWifiConfigs();
    }

    public final void init(Context context) {
        this.context = context;
        // The earlier handler is read before being replaced, so uncaughtException can still
        // delegate to it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Removes each saved network that is hidden and whose SSID, with one surrounding pair of
     * quotes stripped, is 32 characters long and starts with one of SEPARATORS. Example: a hidden
     * entry whose quoted SSID starts with '@' and has 32 characters inside the quotes is removed,
     * while the same SSID on a visible network is kept.
     */
    public final void cleanupInvalidWifiConfigs() {
        WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            LogUtil2.warn(true, TAG, "wifi manager is empty pointer");
            return;
        }
        List<WifiNetworkEntry> configs = WifiConfigHelper2.listConfiguredNetworks(wifiManager);
        if (configs == null) {
            LogUtil2.warn(true, TAG, "configs is empty pointer");
            return;
        }
        for (WifiNetworkEntry config : configs) {
            if (config == null) {
                continue;
            }
            String registerToken = config.getSsid();
            if (TextUtils.isEmpty(registerToken)) {
                continue;
            }
            int registerTokenLen = registerToken.length();
            // The length check above 1 stops a lone quote character from being taken as both
            // opening and closing quote.
            if (registerTokenLen > 1
                && registerToken.charAt(0) == '"'
                && registerToken.charAt(registerTokenLen - 1) == '"') {
                registerToken = registerToken.substring(1, registerTokenLen - 1);
            }
            if (TextUtils.isEmpty(registerToken)) {
                continue;
            }
            for (char ch : SEPARATORS) {
                if (registerToken.charAt(0) == ch) {
                    if (config.isHiddenSsid() && registerToken.length() == 32) {
                        WifiConfigHelper2.removeNetwork(wifiManager, config.getNetworkId());
                    }
                    // Stops at the first matching separator, since the first character can match
                    // only one.
                    break;
                }
            }
        }
    }

    /**
     * 打印堆栈信息
     *
     * @param ex Throwable
     */
    public final void logStackTrace(Throwable ex) {
        StringBuilder sb = new StringBuilder(16);

        // A null message appends the text "null".
        sb.append(ex.getMessage()).append(System.lineSeparator());

        StackTraceElement[] stackTrace = ex.getStackTrace();
        for (StackTraceElement element : stackTrace) {
            if (element != null) {
                sb.append(element.toString()).append(System.lineSeparator());
            }
        }
        LogUtil2.error(true, TAG, sb.toString());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handleException(throwable);
        // Delegating after local handling lets the previously installed handler still run.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
