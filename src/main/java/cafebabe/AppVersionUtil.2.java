package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.Normalizer;

public final class AppVersionUtil {
    public static final String TAG = "we1";

    /**
     * A null context or a failed package lookup both return the fixed fallback version string.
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

    public static String normalizeString(String str) {
        // NFKC folds compatibility forms, for example a full-width "Ａ" to "A". Null and empty
        // input both give "".
        return TextUtils.isEmpty(str) ? "" : Normalizer.normalize(str, Normalizer.Form.NFKC);
    }
}
