package com.huawei.hiscenario.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppHashUtil;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;

/**
 * Helpers shared by the scene screens, and the few steps that differ when the scenes run inside the
 * voice assistant app (VA) or its lite form.
 */
public final class ScenarioCommonUtil {
    /** Settings.Secure keys the voice assistant keeps its privacy consent and personalisation switch in. */
    private static final String VA_PRIVACY_KEY = "vassistant_privacy_agreed";

    private static final String VA_USER_CHARACTERISTICS_KEY = "vassistant_user_characteristics";

    private ScenarioCommonUtil() {
    }

    public static void addActive(String activeName) {
        ScenarioServiceUtil.addActive(activeName);
    }

    public static void removeActive(String activeName) {
        ScenarioServiceUtil.removeActive(activeName);
    }

    public static String[] getWhiteList(String type) {
        return ScenarioServiceUtil.getWhiteList(type);
    }

    /**
     * Inside the voice assistant, the scenes take its context as their application context.
     */
    public static void setContextInVassistant(Context context) {
        if (context != null && AppUtils.isVassistant()) {
            AppContext.setContext(context.getApplicationContext());
        }
    }

    public static void initDoraInVassistant(Context context) {
        setContextInVassistant(context);
    }

    public static void initDoraInVaLite(Context context) {
        setContextInVassistant(context);
    }

    public static void initVoiceKitInVa() {
        if (AppUtils.isVassistant()) {
            ScenarioServiceUtil.addActive(ScenarioCommonUtil.class.getName());
        }
    }

    public static void releaseVoiceKitInVa() {
        if (AppUtils.isVassistant()) {
            ScenarioServiceUtil.removeActive(ScenarioCommonUtil.class.getName());
        }
    }

    /**
     * Outside the voice assistant its privacy statement does not apply.
     */
    public static boolean checkPrivacyInVassistant() {
        if (!AppUtils.isVassistant()) {
            return true;
        }
        return readSecureFlag(VA_PRIVACY_KEY);
    }

    public static boolean checkUserCharacteristicsInVassistant() {
        return AppUtils.isVassistant() && readSecureFlag(VA_USER_CHARACTERISTICS_KEY);
    }

    private static boolean readSecureFlag(String key) {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        return Settings.Secure.getInt(context.getContentResolver(), key, 0) == 1;
    }

    /**
     * Text that names the voice assistant; a null text gives an empty one.
     */
    public static String hiVoiceTextIns(String text) {
        return text == null ? "" : text;
    }

    public static boolean isContainsSpecialCharactersForScenarioName(String name) {
        if (AppUtils.isVassistant4Car()) {
            return StringUtils.isContainsSpecialCharacters4Car(name);
        }
        return StringUtils.isContainsSpecialCharacters(name);
    }

    public static boolean isNormalInFontScaleL(AutoScreenColumn column) {
        return column != null && column.isScreenNormal() && AppUtils.isFontScaleL();
    }

    public static boolean isNormalInFontScaleBig(AutoScreenColumn column) {
        return column != null && column.isScreenNormal() && AppUtils.isBigFontScale();
    }

    /**
     * Opens the system page of the given app (permissions, storage ...).
     */
    public static void goToApplicationDetail(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!SafeIntentUtils.safeStartActivity(context, intent)) {
            FastLogger.error("open application detail failed");
        }
    }

    /**
     * True when the installed app is signed with one of the maker's known keys.
     */
    public static boolean isAppSignatureRight(Context context, String packageName) {
        if (context == null || !AppUtils.isApkInstalled(context, packageName)) {
            return false;
        }
        return AppHashUtil.checkAppByHash(packageName, AppHashUtil.HMS_SIGNATURE, AppHashUtil.HMS_NEW_SIGNATURE,
            AppHashUtil.CA_APP_SIGNATURE, AppHashUtil.SMARTHOME_SIGNATURE);
    }
}
