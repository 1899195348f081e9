package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Application context of the accessory (SPP/OTA) and score modules, with resource shortcuts.
 * Before initialize runs, the running application is used.
 */
public final class AppContextHolder2 {
    private static volatile Context sContext;

    private AppContextHolder2() {
    }

    /**
     * @param context any context of the app; its application context is kept
     * @param isDebug the module's debug switch, not used for the context itself
     */
    public static void initialize(Context context, boolean isDebug) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        Context context = sContext;
        return context != null ? context : DensityUtilsBase.getAppContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static int getColor(int resId) {
        return getContext().getColor(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }
}
