/*
 * Reads the HiCar running status, first from the global setting hicar_running_status and then from
 * the status content provider, but only when that provider belongs to a system app. The settings
 * value, or -1 when it is absent, is returned whenever the provider is not a system app or no
 * client or cursor is obtained. It is also returned when the cursor has no rows or the remote call
 * fails. isHiCarRunning builds on getRunningStatus and treats statuses 1 and 3 as running.
 */
package cafebabe;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashSet;

public class HiCarStatusUtils {
    public static final Object LOCK = new Object();
    public static final MarkerInterface9 lock = new NoOpImpl();
    public static final HashSet<String> supportedCodes = new HashSet<>(3);

    static {
        supportedCodes.add("0003F6");
        supportedCodes.add("000415");
        supportedCodes.add("000421");
    }

    /**
     * Resolves the authority to its provider and checks the owning app for
     * ApplicationInfo.FLAG_SYSTEM, whose value is 1. A null context, empty authority, missing
     * package manager, unresolved provider or missing application info all give false.
     */
    public static boolean isSystemProvider(Context context, String authority) {
        if (context == null || TextUtils.isEmpty(authority)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
        if (providerInfo == null) {
            HiCarLogger.warn("CommonUtils ", "Could not find provider");
            return false;
        }
        ApplicationInfo applicationInfo = providerInfo.applicationInfo;
        if (applicationInfo != null) {
            return (applicationInfo.flags & 1) == 1;
        }
        HiCarLogger.warn("CommonUtils ", "Could not find application info");
        return false;
    }

    public static boolean isHiCarRunning(Context context) {
        if (context == null) {
            return false;
        }
        int status = getRunningStatus(context);
        // Only 1 and 3 count as running; -1 (no status available) and any other value do not.
        return status == 1 || status == 3;
    }

    public static int getRunningStatus(Context context) {
        if (context == null) {
            return -1;
        }
        // Read up front so that every early return and every failure path has a fallback value.
        int runningValue = Settings.Global.getInt(context.getContentResolver(), "hicar_running_status", -1);
        String authority = "com.huawei.hicar.mobile.provider.RunningStatusProvider";
        // Providers outside system apps are not queried; the settings value is returned instead.
        if (!isSystemProvider(context, authority)) {
            HiCarLogger.warn("CommonUtils ", "Invalid provider");
            return runningValue;
        }
        Uri uri = Uri.parse("content://com.huawei.hicar.mobile.provider.RunningStatusProvider/hicar_running_status");
        ContentProviderClient contentProviderClient = null;
        Cursor cursor = null;
        try {
            // An unstable client is used, so if the provider process dies the failure reaches this
            // code as DeadObjectException rather than ending the calling process.
            contentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(uri.getAuthority());
            if (contentProviderClient == null) {
                HiCarLogger.warn("CommonUtils ", "get contentProviderClient is null");
                return runningValue;
            }
            cursor = contentProviderClient.query(uri, null, null, null, null);
            if (cursor == null) {
                HiCarLogger.warn("CommonUtils ", "get cursor failed");
                return runningValue;
            }
            if (cursor.moveToNext()) {
                // Only the first row is read, and its value takes precedence over the settings
                // fallback.
                return cursor.getInt(cursor.getColumnIndex("hicar_running_status"));
            }
            return runningValue;
        } catch (DeadObjectException e) {
            HiCarLogger.error("CommonUtils ", "DeadObjectException error");
        } catch (RemoteException e) {
            HiCarLogger.error("CommonUtils ", "RemoteException error");
        } finally {
            // Runs on every path, including the returns inside try, so the client and the cursor
            // are always released.
            if (contentProviderClient != null) {
                contentProviderClient.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return runningValue;
    }
}
