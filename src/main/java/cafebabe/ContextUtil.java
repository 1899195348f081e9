package cafebabe;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.List;

public class ContextUtil {
    public static final Object LOCK = new Object();

    public static Context fallbackContext;
    public static Context appContext;
    public static Context activityContext;
    public static List<String> configKeys;
    public static Class<?> appClass;

    static {
        try {
            appClass = Class.forName("com.huawei.smarthome.common.lib.base.SampleApplication");
        } catch (ClassNotFoundException e) {
            ErrorLog.error("BaseUtil", "BaseUtil error");
        }
    }

    /**
     * Get the current {@link Context}, preferring the activity context, then the fallback
     * context, then the application context.
     *
     * @return the current Context, or null if none has been set
     */
    public static Context getContext() {
        // Activity context wins over fallback, which wins over app context. Setting a later one
        // does not clear the others.
        return (activityContext != null ? activityContext : (fallbackContext != null ? fallbackContext : appContext));
    }

    /**
     * get the String from {@link #getContext()}
     *
     * @param res basic res
     * @return res String, or an empty string if no context is available
     */
    public static String getString(int res) {
        // Returns an empty string rather than null when no context has been set.
        if (getContext() != null) {
            return getContext().getString(res);
        } else {
            if (getContext() != null) {
                return getContext().getString(res);
            }
        }
        return "";
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Set the application {@link Context}.
     *
     * @param context
     *            The context.
     * @see #getContext()
     */
    public static void setAppContext(@NonNull Context context) {
        // Stored exactly as given; it is used only when no activity or fallback context is set.
        appContext = context;
    }

    /**
     * Get the window manager.
     *
     * @return {@link WindowManager} object
     */
    public static WindowManager getWindowManager() {
        Context context = getContext();
        if (context == null) {
            ErrorLog.warn("BaseUtil", "getBluetoothManager context is null");
            return null;
        }
        Object obj = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Yields null when the service lookup does not return a WindowManager.
        return obj instanceof WindowManager ? (WindowManager) obj : null;
    }
}
