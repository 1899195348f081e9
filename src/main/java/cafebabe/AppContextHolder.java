package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.WindowManager;

import com.huawei.hilink.framework.kit.AiLifeProxy;

import java.io.File;
import java.util.List;

/**
 * Holds the application context, never an activity context, so no activity is kept alive by this
 * static field. The other members read the app's globals (AppGlobals, set up by the Application) and
 * the cloud settings of AppContextHolder4.
 */
public class AppContextHolder {
    public static Context context;

    public static void setContext(Context context2) {
        // Only the first non-null context is stored; later calls change nothing.
        if (context2 != null && context == null) {
            context = context2.getApplicationContext();
        }
    }

    public static void setAppContext(Context context2) {
        setContext(context2);
    }

    public static Context getInstance() {
        return context;
    }

    public static Context getAppContext() {
        return context != null ? context : AppGlobals.getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static String getString(int resId) {
        return AppGlobals.getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return AppGlobals.getFormattedString(resId, formatArgs);
    }

    public static float getDimension(int resId) {
        return AppGlobals.getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return AppGlobals.getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return AppGlobals.getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppGlobals.getDrawable(resId);
    }

    public static AiLifeProxy getAiLifeProxy() {
        return AppGlobals.getAiLifeProxy();
    }

    public static AppDatabase getDatabase() {
        return AppGlobals.getDatabase();
    }

    public static String getPackageName() {
        return AppGlobals.getPackageName();
    }

    public static String getProcessName() {
        return AppGlobals.getProcessName();
    }

    public static WifiManager getWifiManager() {
        return AppGlobals.getWifiManager();
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        return AppGlobals.getBluetoothAdapter();
    }

    public static WindowManager getWindowManager() {
        return AppGlobals.getWindowManager();
    }

    public static ActivityManager getActivityManager() {
        return AppGlobals.getActivityManager();
    }

    public static ConnectivityManager getConnectivityManager() {
        return AppGlobals.getConnectivityManager();
    }

    public static Activity getMainActivity() {
        return AppGlobals.getMainActivity();
    }

    public static void clearMainActivity(Activity activity) {
        AppGlobals.clearMainActivity(activity);
    }

    public static List<String> getLeakActivityList() {
        return AppGlobals.getLeakActivityList();
    }

    public static boolean isStartFromShortcutStatic() {
        return AppGlobals.isStartFromShortcutStatic();
    }

    public static void setIsFirstDeepLink(boolean isFirstDeepLink) {
        AppGlobals.setIsFirstDeepLink(isFirstDeepLink);
    }

    public static boolean hasPermissionReasonPolicy() {
        return AppGlobals.hasPermissionReasonPolicy();
    }

    public static boolean isHuaweiDevice() {
        return AppGlobals.isHuaweiDevice();
    }

    public static boolean isXiaomi() {
        return AppGlobals.isXiaomi();
    }

    public static boolean isOppo() {
        return AppGlobals.isOppo();
    }

    /**
     * The status bar click broadcast (scroll to top) is only sent by the system on the brand's own devices.
     */
    public static boolean isStatusBarClickSupported() {
        return AppGlobals.isHuaweiDevice();
    }

    /**
     * The default permission settings page (and its wording) exists on the brand's own devices only.
     */
    public static boolean isDefaultPermissionSetting() {
        return AppGlobals.isHuaweiDevice();
    }

    /**
     * MBB mode: the app manages a mobile broadband device rather than a home router.
     */
    public static boolean isMbbMode() {
        return !SessionManager.isHomeDevice();
    }

    /**
     * Sends the event code to every handler registered with the app's globals.
     */
    public static void postEvent(int event) {
        AppGlobals.getInstance().broadcastEvent(event);
    }

    /**
     * Base folder of the module's files: the app's external files folder, else its internal one.
     */
    public static String getBaseDir() {
        Context appContext = getAppContext();
        if (appContext == null) {
            return "";
        }
        File dir = appContext.getExternalFilesDir(null);
        return (dir != null ? dir : appContext.getFilesDir()).getAbsolutePath();
    }

    public static String getAppVersion() {
        return AppContextHolder4.getAppVersion();
    }

    public static String getRegionCode() {
        return AppContextHolder4.getRegionCode();
    }

    public static String getDomain() {
        return AppContextHolder4.getDomain();
    }

    public static String getAppId() {
        return AppContextHolder4.getAppId();
    }

    public static String getClientId() {
        return AppContextHolder4.getClientId();
    }

    public static String getAccessToken() {
        return AppContextHolder4.getAccessToken();
    }
}
