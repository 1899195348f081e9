/*
 * Reads the running package's version code and version name through PackageManager, falling back
 * to 0 or a fixed version string when the context is missing or the lookup fails, and
 * NFKC-normalizes text.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import java.text.Normalizer;

/**
 * app的版本工具类
 */
public class AppVersionUtil {
    public static final String TAG = "e29";

    /**
     * 拉取app的VersionCode。区分SDK版本号，“PackageInfo.versionCode”为int型，
     * 而PackageInfo.getLongVersionCode()这个方法是在api28才有
     *
     * @param context 上下文
     * @return 应用版本号
     */
    public static long getAppVersionCode(Context context) {
        // Stays 0 when NameNotFoundException is caught, so that failure also yields 0; other
        // runtime exceptions reach the caller.
        long versionCode = 0;
        if (context == null) {
            return 0;
        }

        try {
            final Context applicationContext = context.getApplicationContext();
            final PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager == null) {
                return 0;
            }

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return 0;
            }

            // getLongVersionCode exists only from API 28 (P); below it the int versionCode field
            // is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException exp) {
            LogUtil.e(TAG, "packagemanager: name not found exception");
        }
        return versionCode;
    }

    /**
     * Returns the fixed fallback string for a null context, a missing package or any
     * RuntimeException from the lookup.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "10.0.1.260";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            EventLogger.error(TAG, "getAppVersionName error");
        } catch (RuntimeException e) {
            EventLogger.error(TAG, "getAppVersionName RuntimeException");
        }
        return "10.0.1.260";
    }

    /**
     * Null or empty input yields an empty string; otherwise NFKC folds compatibility forms, e.g.
     * fullwidth "Ａ１" becomes "A1".
     */
    public static String normalizeString(String value) {
        return TextUtils.isEmpty(value) ? "" : Normalizer.normalize(value, Normalizer.Form.NFKC);
    }
}
