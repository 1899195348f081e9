/*
 * Decides whether a jump to another app package is allowed by comparing the installed package's
 * signature hash with an expected hash. The expected value is read first from the cloud settings
 * JSON held by CloudGeneralSettingsUtil under appDescString. The built-in map is used only when
 * that lookup fails or returns an empty value.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import cafebabe.AppSignatureHash;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.vassistant.base.util.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 包名以及app hash校验
 *
 */
public class CheckJumpAppHashUtils {
    /**
     * Built-in package-to-hash fallback, filled once in the static block.
     */
    private static final Map<String, String> ALLOWED_APP_MAP = new HashMap<>();

    // 白名单列表
    static {
        ALLOWED_APP_MAP.put("com.huawei.smarthome", "E55977EA94EFF538744F93301A1F8B5015C8C575FE36B76B9CB4902791ADCCA4");
        ALLOWED_APP_MAP.put("com.huawei.vassistant", "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C");
    }

    /**
     * {@link com.huawei.hiscenario.util.cloudconfig.CloudWhiteAppHashSettings}
     *
     * @param pkgName packageName
     * @return allow jump
     */
    public static boolean isJumpAllowed(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            FastLogger.warn("App PkgName is null");
            return false;
        }
        FastLogger.info("CheckJumpAppHashUtils, coming pkgName is {}", pkgName);
        String appHashCode;
        try {
            String appMapString =
                CloudGeneralSettingsUtil.getInstance().getDataIntentKey("appDescString", "appDescString.appDescMap.");
            JsonObject jsonObject = JsonParser.parseString(appMapString).getAsJsonObject();
            appHashCode = jsonObject.get(pkgName).getAsString();
        } catch (Exception e) {
            appHashCode = "";
            FastLogger.warn("not have current app");
        }
        if (TextUtils.isEmpty(appHashCode)) {
            appHashCode = ALLOWED_APP_MAP.get(pkgName);
        }
        if (TextUtils.isEmpty(appHashCode)) {
            return false;
        }
        // 比对应用签名hash与许可列表中的值
        String realAppHash = AppSignatureHash.getSignatureHash(AppConfig.getAppContext(), pkgName);
        // Exact, case-sensitive string comparison; a package unknown to both sources was already
        // rejected above.
        return appHashCode.equals(realAppHash);
    }
}
