/*
 * Builds two strings a WebView uses for automatic login. One is a User-Agent extended with a fixed
 * client tag and a number derived from this app's version code. The other is a javascript: URL
 * that calls loginAction with the stored refresh token. getUserAgent relies on getAppVersionCode,
 * and getAutoLoginUrl reads the token through DataBaseApi.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;

/**
 * cas login util.
 *
 */
public class CasLoginUtil {

    private static final String TAG = CasLoginUtil.class.getSimpleName();

    private static final String VMALL_SAPP_VERSION = "SmartPhone1.1";

    /**
     * Takes this app's version code as a decimal string, parses its first three digits and maps
     * them to (digits - 111) * 10. For example, 1203005 gives "120", and (120 - 111) * 10 = 90. A
     * code with fewer than three digits, or a prefix that does not parse, gives 0. A prefix below
     * 111 gives a negative value.
     */
    public static int getAppVersionCode() {
        String versionCode = String.valueOf(SecurityUtils2.getVersionCodeOfPackage(AppGlobals.getAppContext(),
            AppGlobals.getAppContext().getPackageName()));
        if (versionCode.length() < 3) {
            return 0;
        }

        int versionMajor;
        String filterVersionCode = versionCode.substring(0, 3);
        try {
            versionMajor = Integer.parseInt(filterVersionCode);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "str is not num.");
            return 0;
        }

        // vmall-app version 从111偏移到，偏移10
        final int vmallAppCount = 111;
        final int directBelongUpgrade = 10;
        versionMajor -= vmallAppCount;

        return versionMajor * directBelongUpgrade;
    }

    /**
     * 设置登录的UA
     *
     * @param webSettings WebView的 settings.
     * @return User-Agent
     */
    public static String getUserAgent(WebSettings webSettings) {
        int initLength = 10;
        StringBuilder userAgent = new StringBuilder(initLength);
        // A null settings object yields an empty string instead of a partial User-Agent.
        if (webSettings == null) {
            LogUtil4.warnWithFile(true, TAG, "getUserAgent webSettings == null");
            return userAgent.toString();
        }
        // The result is the WebView's own User-Agent, a space, the fixed client tag, and then the
        // number mapped by getAppVersionCode.
        userAgent.append(webSettings.getUserAgentString()).append(" ");
        userAgent.append("Android:").append(VMALL_SAPP_VERSION);
        userAgent.append("/VMall-SAPP/").append(getAppVersionCode());

        return userAgent.toString();
    }

    /**
     * 获得跳转的 url,自动登录时使用
     *
     * @return 自动登录的跳转链接
     */
    public static String getAutoLoginUrl() {
        String accountToken = DataBaseApi.getRefreshToken();
        // When no refresh token is stored, the login-info entry keyed by the internally stored
        // "last_id" value is removed, and the token is read once more before giving up.
        if (TextUtils.isEmpty(accountToken)) {
            HmsLoginInfoTableManager.remove(DataBaseApi.getInternalStorage("last_id"));
            accountToken = DataBaseApi.getRefreshToken();
            LogUtil4.warnWithFile(true, TAG, "getAutoLoginUrl try get refreshToken");
        }
        if (TextUtils.isEmpty(accountToken)) {
            LogUtil4.warnWithFile(true, TAG, "refreshToken is empty");
            // Callers get an empty string rather than null when no token is available.
            return "";
        }
        LogUtil4.infoWithFile(true, TAG, "getAutoLoginUrl() start login");
        // Produces javascript:loginAction('<token>','70284'), with the token placed between single
        // quotes unchanged.
        StringBuilder result = new StringBuilder("javascript:loginAction(");
        result.append("'")
                .append(accountToken)
                .append("','")
                .append("70284")
                .append("'")
                .append(")");
        return result.toString();
    }
}
