/*
 * Reads values that other code reports about the app and account: the stored user and current home
 * ids, the app version name, and a coarse system version label. The id getters turn empty or null
 * lookups into "", and the version label turns an empty property into DEFAULT_VALUE. The app
 * version name is cached in a static field after the first non-empty lookup.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Locale;

/**
 * 应用信息帮助类
 *
 */
public class AppInfoUtils2 {
    private static final String DEFAULT_VALUE = "Other";
    private static final String EMUI_TEN = "EMUI10.0";
    private static final String EMUI_TEN_NAME = "EmotionUI_10";
    private static final String EMUI_TEN_DOWN = "EMUI10-";
    /**
     * Cache for getAppVersion; while it is null or empty, each call asks AppVersionHelper again.
     */
    public static String appVersion;

    /**
     * 获取用户账户id
     *
     * @return 用户账户id
     */
    public static String getUserId() {
        String userId = DataBaseApi.getInternalStorage("last_id");
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    /**
     * 获取APP版本名
     *
     * @return app版本名
     */
    public static String getAppVersion() {
        // Skips the lookup once a non-empty name has been cached.
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        appVersion = AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext());
        return appVersion;
    }

    /**
     * 获取EMUI版本号
     *
     * @return EMUI版本号字符串
     */
    public static String getEmuiVersion() {
        String emuiVersion = HuaweiSystemUtils.getProperty("ro.build.version.emui", "");
        if (TextUtils.isEmpty(emuiVersion)) {
            return DEFAULT_VALUE;
        }
        // Uppercases both sides with Locale.ENGLISH so the match does not depend on the device
        // locale. Example: "EmotionUI_10.0.0" contains "EMOTIONUI_10" and yields EMUI_TEN, while
        // "EmotionUI_9.1.0" yields EMUI_TEN_DOWN.
        return emuiVersion.toUpperCase(Locale.ENGLISH).contains(EMUI_TEN_NAME.toUpperCase(Locale.ENGLISH))
                ? EMUI_TEN : EMUI_TEN_DOWN;
    }

    /**
     * 获取家庭id
     *
     * @return 家庭id
     */
    public static String getHomeId() {
        String homeId = DataBaseApi.getCurrentHomeId();
        return TextUtils.isEmpty(homeId) ? "" : homeId;
    }
}
