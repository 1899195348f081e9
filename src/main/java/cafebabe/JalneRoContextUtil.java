/*
 * Reads the application context held by the JalneRoSdk singleton and derives the debuggable flag
 * from it.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * JalneRoContext Util
 */
public final class JalneRoContextUtil {
    /**
     * getApplicationContext
     *
     * @return Context
     */
    public static Context getContext() {
        return JalneRoSdk.getInstance().mAppContext;
    }

    /**
     * isDebuggable
     *
     * @return isDebug
     */
    public static boolean isDebuggable() {
        Context context = JalneRoSdk.getInstance().mAppContext;
        // A context the SDK has not yet set makes this return false instead of throwing.
        if (context == null) {
            return false;
        }
        // True only when FLAG_DEBUGGABLE is set in the application flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
