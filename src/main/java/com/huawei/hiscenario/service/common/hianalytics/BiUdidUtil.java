/*
 * Supplies a hashed device id for analytics logs, but only while the user-experience setting is
 * on. vaUserExperienceStatus caches that setting as -1 (not yet checked), 0 (off) or 1 (on). The
 * first checkAndGetUdid after a reset resolves it in a way that depends on the host app, then adds
 * or removes the "udid" super property in HiAnalyticsAPI. setBiUdid stores the hash once, and the
 * super property takes whatever biUdid holds when the check runs. For that reason setBiUdid has to
 * run before the check for the id to be included. setVaUserExperienceNeedCheck forces the next
 * call to check again.
 */
package com.huawei.hiscenario.service.common.hianalytics;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.HiAnalyticsAPI;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppHashUtil;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.vassistant.base.router.VoiceRouter;
import com.huawei.vassistant.service.api.privacy.PrivacyService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * get common udid for BI log
 */
public class BiUdidUtil {

    /**
     * Content provider URI queried for the user-experience flag when running inside the smart-home
     * host.
     */
    private static final String VA_URL = "content://com.huawei.hiscenario.va.cp.VaSmarthomeProvider";

    private static final String METHOD_GET_USER_EXPERIENCE = "getUserExperience";

    /**
     * -1 means unresolved, 1 means enabled and 0 means disabled. It is volatile so a value
     * resolved on one thread is seen by others.
     */
    private static volatile int vaUserExperienceStatus = -1;

    /**
     * SHA digest of the first non-empty udid given to setBiUdid, never the raw value.
     */
    private static volatile String biUdid;

    /**
     * Returns null when the host app is neither of the two supported ones, and also when user
     * experience is off.
     */
    public static String checkAndGetUdid() {
        if (AppUtils.isSmarthome()) {
            return getUdId4SmartHome();
        } else if (AppUtils.isVassistant()) {
            return getUdId4Va();
        }
        return null;
    }

    /**
     * Only the first call after a reset queries the provider. For example, status -1 with the
     * provider returning true sets status 1 and returns biUdid, which is still null if setBiUdid
     * has not run yet. Later calls reuse the cached status.
     */
    private static String getUdId4SmartHome() {
        if (vaUserExperienceStatus == -1) {
            vaUserExperienceStatus = getVaUserExperienceInSmarthome() ? 1 : 0;
            updateUdid4AutoCollect();
            FastLogger.warn("BiUdidUtil update vaUserExperienceStatus {}", vaUserExperienceStatus);
        }
        return vaUserExperienceStatus == 1 ? biUdid : null;
    }

    private static String getUdId4Va() {
        if (vaUserExperienceStatus == -1) {
            vaUserExperienceStatus = getVaUserExperienceInVa() ? 1 : 0;
            updateUdid4AutoCollect();
            FastLogger.warn("BiUdidUtil update vaUserExperienceStatus {}", vaUserExperienceStatus);
        }
        return vaUserExperienceStatus == 1 ? biUdid : null;
    }

    /**
     * Returns true only when the meta-data flag, the resolver, the provider hash check and the
     * bundle key all succeed. Any miss returns false.
     */
    private static boolean getVaUserExperienceInSmarthome() {
        if (!isVaSupported()) {
            FastLogger.warn("BiUdidUtil va meta-data not support");
            return false;
        }
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        if (resolver == null) {
            FastLogger.warn("BiUdidUtil resolver null");
            return false;
        }
        try {
            Uri usrExperienceUrl = Uri.parse(VA_URL);
            // The provider is verified through AppHashUtil against an expected hash before it is
            // called. A mismatch counts as disabled.
            if (!AppHashUtil.checkCpByHash(usrExperienceUrl,
                "1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C")) {
                FastLogger.warn("BiUdidUtil deteck fake vassistant");
                return false;
            }
            BaseBundle result = resolver.call(usrExperienceUrl, METHOD_GET_USER_EXPERIENCE, null,
                null);
            // A missing key is treated as disabled rather than read with getBoolean's default.
            if (result == null || !result.containsKey("userExperienceEnabled")) {
                FastLogger.warn("BiUdidUtil bundle result not right");
                return false;
            }
            return result.getBoolean("userExperienceEnabled");
        } catch (IllegalArgumentException | SecurityException e) {
            FastLogger.error("BiUdidUtil invoke cp error");
            return false;
        }
    }

    private static boolean getVaUserExperienceInVa() {
        PrivacyService privacyService = VoiceRouter.getService(PrivacyService.class);
        // User experience counts only after the privacy agreement has been accepted.
        if (!privacyService.hasPrivacyAgreed()) {
            return false;
        }
        return privacyService.isUserExperienceEnabled();
    }

    private static boolean isVaSupported() {
        String value = AppUtils.getMetaDataValue(AppContext.getContext(),
            "com.huawei.vassistant",
            "is_support_usr_experience_check");
        // Only the exact string "true" enables support. Null or any other value gives false.
        return "true".equals(value);
    }

    public static void setBiUdid(String udid) {
        // Null or empty input is ignored, and once biUdid is set, later ids never replace it.
        if (TextUtils.isEmpty(udid) || !TextUtils.isEmpty(biUdid)) {
            return;
        }
        biUdid = SensitiveEncrypter.sha(udid);
    }

    public static void setVaUserExperienceNeedCheck() {
        // Forces the next checkAndGetUdid to query again and resync the super property.
        BiUdidUtil.vaUserExperienceStatus = -1;
    }

    private static void updateUdid4AutoCollect() {
        // When enabled, udid is attached to every auto-collected event. Otherwise the property is
        // removed so events stop carrying it.
        if (vaUserExperienceStatus == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("udid", biUdid);
                HiAnalyticsAPI.getInstance().addSuperProperties(jsonObject);
            } catch (JSONException e) {
                FastLogger.error("haCommonPropSetting: JSONObject create fail "
                    + e.getMessage());
            }
        } else {
            HiAnalyticsAPI.getInstance().removeSuperProperties("udid");
        }
    }

}
