/*
 * Maps each agreement scope (a region or a device or service family) to the values needed to fetch
 * its agreement: a host, a country code, a default language and two agreement type codes. Callers
 * pick constants either through getGdprEnums, by region, or through getEnumsByTermsFlagType, by
 * flag string. They then read getUrl, getCountry, getLanguage and the type getters. Each
 * constant's host is fetched once, when the enum class initializes. getUrl fetches it again only
 * if it is still empty then, and stores the result on the shared constant, so later callers reuse
 * it.
 */
package com.huawei.smarthome.homeservice.entity;

import android.text.TextUtils;

import cafebabe.LogUtil;
import cafebabe.DomainUrlProvider;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 隐私协议GDPR类，标记不同国家，不同地区的隐私协议类型
 *
 */
public enum GdprEnums {
    /**
     * 中国
     */
    CHINA(getTmsHost(), "cn", "zh_cn", "108", "10051"),

    /**
     * 马来西亚
     */
    MALAYSIA(getTmsHostSingapore(), "my", "ms_my", "165", "10054"),

    /**
     * 海外通用
     */
    OVERSEA_COMMON(getTmsHost(), CustCommUtil.getMccRegion(), "zh_cn",
        "108", "10051"),

    /**
     * 时光机隐私协议
     */
    MEET_TIME(getTmsHost(), "cn", "zh_cn",
        "428", "10193"),

    /**
     * 智慧屏隐私协议
     */
    SMARTHOME_AISCREEN_CHINA(getThreeInOneHost(), "cn", "zh_cn",
        "168", "10056"),

    /**
     * 智能音箱隐私协议
     */
    SMARTHOME_SPEAKER_CHINA(getThreeInOneHost(), "cn",
        "zh_cn", "289", "10125"),

    /**
     * 智能语音面板隐私协议
     */
    VOICE_PANEL_CHINA(getThreeInOneHost(), "cn",
        "zh_cn", "10000283", "20000114"),

    /**
     * 音乐主机隐私协议
     */
    SMARTHOME_MUSIC_CHINA(getThreeInOneHost(), "cn", "zh_cn",
        "679", "10348"),

    /**
     * 音乐主机iOS隐私协议
     */
    SMART_HOME_MUSIC_IOS_CHINA(getThreeInOneHost(), "cn", "zh_cn",
        "864", "10410"),

    /**
     * 智能音箱新主协议
     */
    SMARTHOME_SPEAKER_CHINA_CONTENT(getThreeInOneHost(), "cn", "zh_cn",
        "773", "10365"),

    /**
     * 智能门锁隐私协议
     */
    SMARTHOME_SMART_LOCK_CHINA(getThreeInOneHost(), "cn",
        "zh_cn", "544", "10287"),

    /**
     * 扫地机器人
     */
    SMARTHOME_ROBOT_CHINA(getThreeInOneHost(), "cn", "zh_cn",
        "843", "10388"),

    /**
     * 运动健康
     */
    SMARTHOME_HEALTH_KIT_CHINA(getThreeInOneHost(), "cn", "zh_cn",
        "10385", "836"),

    /**
     * 家人关怀隐私协议
     */
    SMARTHOME_FAMILY_CARE_CHINA(getTmsHost(), "cn", "zh_cn",
        "832", "10382"),

    /**
     * 健康服务隐私协议
     */
    SMARTHOME_HEALTH_SERVICE_CHINA(getTmsHost(), "cn", "zh_cn",
        "10000124", "10624"),

    /**
     * 传感器健康服务隐私协议
     */
    SMARTHOME_AI_SENSOR_HEALTH_SERVICE_CHINA(getTmsHost(), "cn", "zh_cn",
        "10000145", "10645"),

    /**
     * 安防服务隐私协议
     */
    SMARTHOME_SECURITY_SERVICE_CHINA(getTmsHost(), "cn", "zh_cn",
        "10000222", "20000002");

    /**
     * Prefixes swapped by getTmsHostSingapore. USER_URL is the path appended to every URL built by
     * getUrl.
     */
    private static final String TAG = GdprEnums.class.getSimpleName();
    private static final String PREFIX_CHINA = "terms1";
    private static final String PREFIX_SINGAPORE = "terms3";
    private static final String USER_URL = "/agreementservice/user";
    /**
     * Only decides which host getUrl falls back to when a constant's host is empty. Constants
     * listed here get getTmsHost, and all others get the terms3 variant.
     */
    private static final List<GdprEnums> TERMS_TYPE_ALL = Arrays.asList(CHINA,
        SMARTHOME_AISCREEN_CHINA, SMARTHOME_SPEAKER_CHINA, SMARTHOME_SMART_LOCK_CHINA,
        SMARTHOME_SPEAKER_CHINA_CONTENT, SMARTHOME_FAMILY_CARE_CHINA, MEET_TIME,
        SMARTHOME_HEALTH_SERVICE_CHINA, SMARTHOME_AI_SENSOR_HEALTH_SERVICE_CHINA);

    /**
     * Not final, because getUrl may overwrite an empty host after construction. The change is
     * visible to every caller of that constant.
     */
    private String mHost;
    private final String mCountry;
    private final String mDefaultLanguage;
    private final String mUserAgreeType;
    private final String mPrivacyAgreeType;

    /**
     * The host arguments are evaluated when the enum class is initialized. A DomainConfig that is
     * not ready at that moment leaves the host empty until getUrl retries.
     */
    GdprEnums(String host, String country, String defaultLanguage, String userAgreeType, String privacyAgreeType) {
        mHost = host;
        mCountry = country;
        mDefaultLanguage = defaultLanguage;
        mUserAgreeType = userAgreeType;
        mPrivacyAgreeType = privacyAgreeType;
    }

    /**
     * 通过termsFlagType确定隐私协议归属类型
     *
     * @param termsFlagType 隐私协议归属类型
     * @return 所有隐私协议的集合
     */
    public static List<GdprEnums> getEnumsByTermsFlagType(String termsFlagType) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException. Null and empty input both give an empty mutable list and a
        // warning.
        if (TextUtils.isEmpty(termsFlagType)) {
            LogUtil.w(true, TAG, "termsFlagType is null");
            return new ArrayList<>();
        }
        // Known flags return fixed-size lists from singletonList or Arrays.asList, so callers must
        // not add to or remove from them.
        switch (termsFlagType) {
            case "terms_speaker":
                return Collections.singletonList(SMARTHOME_SPEAKER_CHINA);
            case "terms_speaker_new":
                return Collections.singletonList(SMARTHOME_SPEAKER_CHINA_CONTENT);
            case "terms_aiscreen":
                return Collections.singletonList(SMARTHOME_AISCREEN_CHINA);
            case "terms_smart_lock":
                return Collections.singletonList(SMARTHOME_SMART_LOCK_CHINA);
            case "terms_meettime":
                return Collections.singletonList(MEET_TIME);
            case "terms_voice_panel":
                return Collections.singletonList(VOICE_PANEL_CHINA);
            case "terms_robot":
                return Collections.singletonList(SMARTHOME_ROBOT_CHINA);
            case "terms_health_kit":
                return Collections.singletonList(SMARTHOME_HEALTH_KIT_CHINA);
            case "terms_music_host":
                // Two flags map to two constants each, for example terms_music_host gives both
                // music host constants.
                return Arrays.asList(SMARTHOME_MUSIC_CHINA, SMART_HOME_MUSIC_IOS_CHINA);
            case "terms_health_service":
                return Arrays.asList(SMARTHOME_HEALTH_SERVICE_CHINA, SMARTHOME_AI_SENSOR_HEALTH_SERVICE_CHINA);
            case "terms_security_system":
                return Arrays.asList(SMARTHOME_SECURITY_SERVICE_CHINA);
            // Unknown flags give an empty mutable list without logging, unlike the null and empty
            // case.
            default:
                return new ArrayList<>();
        }
    }

    /**
     * 根据国家和地区选择隐私协议的实例
     *
     * @return 隐私协议归宿
     */
    public static GdprEnums getGdprEnums() {
        // Any oversea region maps to OVERSEA_COMMON and anything else maps to CHINA. No
        // per-country constant such as MALAYSIA is chosen here.
        if (CustCommUtil.isOverseaRegion()) {
            return OVERSEA_COMMON;
        }
        return CHINA;
    }

    /**
     * 主协议链接
     *
     * @return 主协议域名
     */
    public static String getThreeInOneHost() {
        return DomainUrlProvider.getTmsUrl();
    }

    private static String getTmsHost() {
        // May return an empty string when the domain is not configured. getTmsHostSingapore and
        // getUrl both guard against that with TextUtils.isEmpty.
        return DomainConfig.getInstance().getDomainHost("domain_ailife_drcn_terms");
    }

    private static String getTmsHostSingapore() {
        String host = getTmsHost();
        // String.replace swaps every terms1 occurrence for terms3. A host without terms1, or an
        // empty one, is returned unchanged.
        if (!TextUtils.isEmpty(host) && host.contains(PREFIX_CHINA)) {
            return host.replace(PREFIX_CHINA, PREFIX_SINGAPORE);
        }
        return host;
    }

    /**
     * 获取用户国家
     *
     * @return mCountry
     */
    public String getCountry() {
        // In an oversea region this ignores mCountry for every constant and returns the MCC region
        // read at call time.
        if (CustCommUtil.isOverseaRegion()) {
            return CustCommUtil.getMccRegion();
        }
        return mCountry;
    }

    /**
     * 获取当前用户的语言
     *
     * @return mDefaultLanguage
     */
    public String getLanguage() {
        return mDefaultLanguage;
    }

    /**
     * 获取国内隐私协议的值
     *
     * @return mPrivacyAgreeType
     */
    public String getPrivacyAgreeType() {
        return mPrivacyAgreeType;
    }

    /**
     * 根据不同国家的用户获取隐私协议的url
     *
     * @return 隐私协议的url
     */
    public String getUrl() {
        // Lazy retry: an empty host is fetched again here and cached on the constant. If the fetch
        // is still empty, the next call tries again.
        if (TextUtils.isEmpty(mHost)) {
            if (TERMS_TYPE_ALL.contains(this)) {
                LogUtil.i(true, TAG, "this == CHINA getTmsHostChina");
                mHost = getTmsHost();
            } else {
                LogUtil.i(true, TAG, "this == other getTmsHostSingapore");
                mHost = getTmsHostSingapore();
            }
        }
        return DomainConfig.getInstance().getHttpsTag() + "://" + mHost + USER_URL;
    }

    /**
     * 获取国内隐私归属的归宿类型
     *
     * @return 隐私归属的归宿类型
     */
    public String getUserAgreeType() {
        return mUserAgreeType;
    }
}
