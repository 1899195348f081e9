/*
 * Reports the process id and the app uid to the system Jlog method, which it finds by reflection
 * and caches.
 */
package cafebabe;

import android.content.pm.ApplicationInfo;
import android.os.Process;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class ProcessLogger {
    private static final String METHOD_NAME = "d";
    private static final String TARGET_CLASS = "android.util.Jlog";
    public static String PROCESS_ID = String.valueOf(Process.myPid());
    public static Method sJLogSDK;
    public static String sUID = null;

    static {
        // Runs once at class load, so the app context must already be available. If there is no
        // application info, sUID stays null and is formatted as the text null.
        ApplicationInfo applicationInfo = AppGlobals.getAppContext().getApplicationInfo();
        if (applicationInfo != null) {
            sUID = String.valueOf(applicationInfo.uid);
        }
    }

    public static void reportProcessInfo() {
        // The value reads pid|uid|1.
        logToJlog(490, String.format(Locale.ROOT, "%s|%s|%d", PROCESS_ID, sUID, 1));
    }

    public static void logToJlog(int logTag, String value) {
        try {
            // The lookup runs only on the first call; later calls reuse the cached Method.
            if (sJLogSDK == null) {
                sJLogSDK = Class.forName(TARGET_CLASS).getDeclaredMethod(METHOD_NAME, Integer.TYPE, String.class);
            }
            sJLogSDK.invoke(null, Integer.valueOf(logTag), value);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // Jlog is not available on every system; failures are ignored.
        }
    }
}
