/*
 * Holds one process-wide application Context, set by the first setContext call that passes a
 * non-null context. The getters return it, and the resource helpers return "", 0, 0f or null while
 * it is still unset.
 */
package cafebabe;

import android.content.Context;

public class AppContextHolder {
    public static Context context;

    /**
     * Only the first non-null call takes effect and later calls are ignored. The application
     * context is stored instead of the argument itself.
     */
    public static void setContext(Context context2) {
        if (context2 != null && context == null) {
            context = context2.getApplicationContext();
        }
    }

    /**
     * getInstance, getAppContext and getContext return the same field, which is null before
     * setContext.
     */
    public static Context getInstance() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    public static String getString(int resId) {
        return context == null ? "" : context.getString(resId);
    }

    public static String getFormattedString(int resId, String arg) {
        return context == null ? "" : context.getString(resId, arg);
    }

    public static int getDimensionPixelSize(int resId) {
        return context == null ? 0 : context.getResources().getDimensionPixelSize(resId);
    }

    public static float getDimension(int resId) {
        return context == null ? 0f : context.getResources().getDimension(resId);
    }

    public static android.graphics.drawable.Drawable getDrawable(int resId) {
        return context == null ? null : context.getDrawable(resId);
    }

    public static int getColor(int resId) {
        return context == null ? 0 : context.getColor(resId);
    }

    public static boolean isStatusBarClickSupported() {
        // Only Huawei devices send the status bar click broadcast (as in ScrollTopEnableScrollView).
        return AppContextHolder4.isHuaweiDevice();
    }
}
