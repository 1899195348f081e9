/*
 * Static helpers built on a lazily cached application context: localized string lookups,
 * connectivity and window services, the app label and package name, and manufacturer checks. A
 * single shared instance, reached through getInstance, carries a status code pair that setStatus
 * sets together. A static SqlDatabase slot starts as a NoOpDatabase and can be swapped with
 * setDatabase.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.Arrays;
import java.util.Locale;

public class ResourceStrings {
    public static final String TAG = "yh0";
    /**
     * Filled on the first getAppContext call and reused afterwards.
     */
    public static Context sAppContext;
    /**
     * Never null: setDatabase ignores null, so getDatabase always returns an object.
     */
    public static SqlDatabase sDatabase = new NoOpDatabase();
    public int statusCode = -1;
    public int subStatusCode = -1;

    /**
     * Holder idiom: RESOURCE_STRINGS is created once, by JVM class initialization, when
     * getSingleton is first called.
     */
    public static final class ResourceStringsHolder {
        public static final ResourceStrings RESOURCE_STRINGS = new ResourceStrings();

        public static ResourceStrings getSingleton() {
            return RESOURCE_STRINGS;
        }
    }

    public ResourceStrings() {
        AppLogger.debug(TAG, "BaseUtil constructor");
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public int getSubStatusCode() {
        return this.subStatusCode;
    }

    public void setStatus(int statusCode, int subStatusCode) {
        this.statusCode = statusCode;
        this.subStatusCode = subStatusCode;
    }

    /**
     * A non-zero labelRes is resolved through the context. With labelRes 0 the nonLocalizedLabel
     * text is returned, or null when that is absent. A null context or ApplicationInfo also gives
     * null.
     */
    @Nullable
    public static String getApplicationLabel(Context context) {
        String label = null;
        if (context == null) {
            return null;
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            return null;
        }
        int labelRes = applicationInfo.labelRes;
        if (labelRes == 0) {
            CharSequence charSequence = applicationInfo.nonLocalizedLabel;
            if (charSequence != null) {
                label = charSequence.toString();
            }
            return label;
        }
        return context.getString(labelRes);
    }

    public static String getPackageNameOf(Context context) {
        if (context == null) {
            AppLogger.debug(TAG, "getPackageName context is null");
            return "";
        }
        return context.getPackageName();
    }

    /**
     * Looks the id up in the context that LanguageUtil.getAppLanguageContext derives from the app
     * context; an unknown id makes Resources throw NotFoundException.
     */
    public static String getStringById(int resId) {
        return LanguageUtil.getAppLanguageContext(getAppContext()).getResources().getString(resId);
    }

    public static String getStringWithArgs(int resId, Object... formatArgs) {
        return LanguageUtil.getAppLanguageContext(getAppContext()).getResources().getString(resId, formatArgs);
    }

    /**
     * Null when there is no connectivity manager or no active network.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        return null;
    }

    /**
     * Upper-cases with Locale.ROOT, so a manufacturer of "Honor" or "honor" also matches.
     */
    public static boolean isHonorDevice() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && TextUtils.equals(manufacturer.toUpperCase(Locale.ROOT), "HONOR");
    }

    /**
     * True at once when the EMUI check passes. Otherwise Build.MANUFACTURER and the
     * ro.product.manufacturer system property are each compared case-insensitively, and a null
     * value from either is skipped.
     */
    public static boolean isHuaweiDevice() {
        if (RefSystemProperties.isEmui()) {
            return true;
        }
        for (String manufacturer : Arrays.asList(Build.MANUFACTURER, RefSystemProperties.get("ro.product.manufacturer", null))) {
            if (manufacturer != null && TextUtils.equals(manufacturer.toUpperCase(Locale.ROOT), "HUAWEI")) {
                return true;
            }
        }
        return false;
    }

    public static ResourceStrings getInstance() {
        return ResourceStringsHolder.getSingleton();
    }

    /**
     * Returns null when no app context is available or the service is not a ConnectivityManager;
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
     */
    public static ConnectivityManager getConnectivityManager() {
        Context appContext = getAppContext();
        if (appContext == null) {
            AppLogger.debug(TAG, "getConnectivityManager context is null");
            return null;
        }
        Object systemService = appContext.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            return (ConnectivityManager) systemService;
        }
        return null;
    }

    /**
     * Asks the application context of the given context for "window" (Context.WINDOW_SERVICE). A
     * null context or a non-WindowManager result gives null.
     */
    public static WindowManager getWindowManager(Context context) {
        if (context == null) {
            AppLogger.debug(TAG, "getBluetoothManager context is null");
            return null;
        }
        Object systemService = context.getApplicationContext().getSystemService("window");
        if (systemService instanceof WindowManager) {
            return (WindowManager) systemService;
        }
        return null;
    }

    @NonNull
    public static Context getAppContext() {
        if (sAppContext == null) {
            sAppContext = DeviceManager2.getInstance().getContext();
        }
        return sAppContext;
    }

    public static void setDatabase(SqlDatabase sqlDatabase) {
        if (sqlDatabase != null) {
            sDatabase = sqlDatabase;
        }
    }

    public static SqlDatabase getDatabase() {
        return sDatabase;
    }

    /**
     * Gives -1 for a null or empty name. Otherwise it returns what getIdentifier returns, which is
     * 0 when the app package has no string resource of that name.
     */
    public static int getResourceIdByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        Context appContext = getAppContext();
        return appContext.getResources().getIdentifier(name, "string", getPackageNameOf(appContext));
    }
}
