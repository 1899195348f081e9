/*
 * Reads the app's channel alias from manifest meta-data with a fixed package-name fallback, and
 * pulls a CSRF token out of a cookie string with a regular expression. Both methods are static and
 * share no mutable state.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 渠道号
 *
 */
public class AppChannelHelper {
    public static final String TAG = "dg1";
    /**
     * Group 1 captures the quoted run of letters, digits and hyphens that follows csrftoken and an
     * equals sign, with a semicolon somewhere after it; for csrftoken="ab-12"; the group is ab-12.
     */
    public static final Pattern CSRF_TOKEN_PATTERN = Pattern.compile(
        "[\\t|\\s|\\S]*csrftoken[\\t|\\s|\\S]*=[\\t|\\s|\\S]*\"([a-zA-Z0-9-]+)\"[\\t|\\s|\\S]*;[\\t|\\s|\\S]*");

    /**
     * 获取应用渠道号
     *
     * @param context 上下文
     * @return 渠道或包名
     */
    public static String getChannelAlias(Context context) {
        if (context == null) {
            return "org.example.homeapp";
        }
        try {
            PackageManager manager = context.getPackageManager();
            if (manager == null) {
                return "org.example.homeapp";
            }
            // API level 33 and later use the ApplicationInfoFlags overload, and older levels use
            // the int-flag one.
            ApplicationInfo appInfo = Build.VERSION.SDK_INT >= 33
                    ? manager.getApplicationInfo(context.getPackageName(),
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA))
                    : manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                BaseBundle metaData = appInfo.metaData;
                if (metaData != null) {
                    // If the key is absent, Bundle.getString returns null and that null is
                    // returned, since only a missing bundle or an exception falls through to the
                    // fallback.
                    String channelAlias = metaData.getString("app_alias");
                    LogUtil4.info(TAG, "channelAlias = ", channelAlias);
                    return channelAlias;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "init channel exception");
        } catch (RuntimeException e) {
            LogUtil4.errorWithFile(true, TAG, "init channel RuntimeException");
        }
        return "org.example.homeapp";
    }

    /**
     * 从响应数据中获取Csrf Token
     *
     * @param cookie 响应数据
     * @return csrf token
     */
    public static String parseCsrfToken(String cookie) {
        // Empty input and input of 200 characters or more both give an empty string before any
        // matching is tried.
        if (TextUtils.isEmpty(cookie) || cookie.length() >= 200) {
            return "";
        }
        Matcher mat = CSRF_TOKEN_PATTERN.matcher(cookie);
        String csrfToken = "";
        if (mat == null) {
            return csrfToken;
        }
        // Each match overwrites the previous one, so the last match found wins.
        while (mat.find() && mat.groupCount() >= 1) {
            csrfToken = mat.group(1);
        }
        return csrfToken;
    }
}
