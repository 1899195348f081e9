/*
 * Collects static helpers used across the app: choosing the language code for privacy and operator
 * pages from the current locale, deciding Europe membership from a cached MCC country code,
 * deriving and unwrapping AES key material, hex/Base64/SHA-256 conversions, masking personal data
 * and URLs for logs, and small URL, version and pixel helpers. The privacy-language methods start
 * from Locale.getDefault() or the system configuration locale and search a freshly built ordered
 * code map, first by containment and then by two-letter prefix. Key derivation runs from getAesKey
 * through one of two decode paths, splits the 32 decoded bytes, mixes in two tokens with
 * calculationAesKey and hashes the result with conductShaOperation, zeroing intermediate arrays
 * along the way. After a legacy decode, getAesKey stores the key in keystore form and clears
 * "ske", so later calls take the keystore path. The only mutable field is the static MCC region
 * cache.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.os.ConfigurationCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 通用工具类
 */
public class CommonLibUtil {
    private static final String TAG = CommonLibUtils.class.getSimpleName();

    /**
     * 左移5位
     */
    private static final int SHIFT_LEFT_FIVE_POSITION = 5;

    /**
     * 左移3位
     */
    private static final int SHIFT_LEFT_THREE_POSITION = 3;

    /**
     * 无符号右移3位
     */
    private static final int UNSIGN_SHIFT_RIGHT_THREE_POSITION = 3;

    /**
     * 无符号右移5位
     */
    private static final int UNSIGN_SHIFT_RIGHT_FIVE_POSITION = 5;

    /**
     * 字符的位运算，0xff运算的最高位字节影响因子
     */
    private static final int BYTE_OPERATE_0XFF = 0xFF;

    /**
     * Tokens longer than this many characters are masked by setTokenHint; shorter or equal ones
     * are returned unchanged.
     */
    private static final int TOKEN_LENGTH = 6;

    /**
     * Cache for getMccRegion; it is kept only once a non-empty code has been read, so an empty
     * read is retried on the next call.
     */
    private static String sMccRegion;

    /**
     * 欧洲海外云国家/地区列表
     */
    private static final Set<String> EUROPE_OVERSEA_CLOUD_LIST = Collections.unmodifiableSet(
        new HashSet<>(
            Arrays.asList(
                "AD", "AL", "AT", "AX", "BA", "BE", "BG", "CH", "CY", "CZ",
                "DE", "DK", "EE", "ES", "FI", "FO", "FR", "CW", "GB", "GG",
                "GI", "GL", "GR", "HR", "HU", "IE", "IL", "IM", "IS", "IT",
                "JE", "LI", "LT", "LU", "LV", "MC", "MD", "ME", "MF", "MK",
                "MT", "NL", "NO", "PL", "PM", "PT", "RO", "RS", "SE", "SI",
                "SJ", "SK", "SM", "SX", "TR", "UM", "UA", "VA", "VC", "NZ",
                "BQ", "AU"
            )
        )
    );

    /**
     * 是否是欧洲
     *
     * @return true 是欧洲云网络
     */
    public static boolean isEurope() {
        // A missing or empty stored code is treated as not Europe.
        String mccRegion = getMccRegion();
        if (TextUtils.isEmpty(mccRegion)) {
            return false;
        }
        // Uppercasing with Locale.ROOT lets a stored "de" match the set entry "DE" whatever the
        // device locale is.
        return EUROPE_OVERSEA_CLOUD_LIST.contains(mccRegion.toUpperCase(Locale.ROOT));
    }

    /**
     * getMccRegion 得到mmc的Region
     *
     * @return MCC Region
     */
    public static String getMccRegion() {
        // Re-reads the preference on every call until a non-empty code is obtained; once cached,
        // later changes to the stored code are not seen here.
        if (TextUtils.isEmpty(sMccRegion)) {
            sMccRegion = getUserSelectedMccCountryCode();
        }
        LogUtil.i(TAG, "sMccRegion = ", sMccRegion);
        return sMccRegion;
    }

    /**
     * 获取用户选择的MCC国家码
     *
     * @return MCC国家码
     */
    public static String getUserSelectedMccCountryCode() {
        // Issues a "get" through ProxyCommonUtil.updateSharePreference on the NewCountryCode file
        // with an empty default, then passes that result and the same key to
        // ProxyCommonUtil.getStringFromJson; whatever that yields, possibly empty, is logged and
        // returned.
        String countryCode = ProxyCommonUtil.getStringFromJson(
            ProxyCommonUtil.updateSharePreference(LATEST_MCC_COUNTRY_CODE, "", "get", "sharePreferenceString",
                FILE_NAME), LATEST_MCC_COUNTRY_CODE);
        LogUtil.i(TAG, "getUserSelectedMccCountryCode is ", countryCode);
        return countryCode;
    }

    /**
     * 支持的完整语言代码列表
     */
    private static final String[] LANGUAGES_CODE = {
        "en_us", "ar_sa", "bg_bg", "bo_cn", "cs_cz", "da_dk", "de_de", "el_gr",
        "es_ar", "es_es", "et_ee", "fa_fa", "fi_fi", "fr_fr", "he_il", "pl_pl",
        "no_no", "ko_kr", "pt_pt", "mk_mk", "sk_sk", "ro_ro", "id_id", "zh_cn",
        "sl_sl", "it_it", "hu_hu", "sq_al", "ms_my", "pt_br", "lv_lv", "sv_se",
        "tr_tr", "zh_tw", "ja_jp", "hr_hr", "ru_ru", "sr_cs", "lt_lt", "nl_nl",
        "zh_hk", "vi_vn", "uk_ua", "mt_mt", "th_th"
    };

    /**
     * Halves keyLength in decryptConstant so the mirror swap visits each front/back pair once.
     */
    private static final int INDEX_TWO_MULTIPLE = 2;

    /**
     * 模糊化邮箱前缀时去掉的末尾字符数
     */
    private static final int DEVIATION_END = 3;

    /**
     * do digest computing
     */
    private static final String SHA_256 = "SHA-256";

    /**
     * numerical value 1
     */
    private static final int SUBSTRING_POSITION_ADD_ONE = 0x01;

    /**
     * numerical value 2
     */
    private static final int SUBSTRING_POSITION_ADD_TWO = 0x02;

    /**
     * 十六进制基数
     */
    private static final int HEX_RADIX = 16;

    private static final int BEGIN_INDEX = 0;

    /**
     * length unit
     */
    private static final int LENGTH_TWO_MULTIPLE = 2;

    /**
     * the length of sub string start from index
     */
    private static final int SUB_LENGTH = 4;

    /**
     * Subtracted in decryptConstant's stride formula that locates each key byte.
     */
    private static final int LENGTH_SUBTRACT_VALUE = 2;

    private static final int LENGTH_MODULE_TWO = 2;

    private static final String LENGTH_COMPLEMENT_VALUE = "0";

    /**
     * 密钥头部信息的长度索引
     */
    private static final int SECRET_LENGTH_INDEX = 0;

    /**
     * 秘钥长度乘数
     */
    private static final int SECRET_LENGTH_MULTIPLE = 8;

    /**
     *  秘钥末位索引
     */
    private static final int SECRET_ARRAY_LAST_INDEX = 1;

    // 截取RESTful URL时最后一个"/"之后保留的长度
    private static final int RESFUL_LAST_LENGTH = 14;
    /**
     * 模糊化替换字符串
     */
    private static final String FUZZY_STAR_SIX = "******";

    /**
     * 模糊化替换字符串
     */
    private static final String FUZZY_STAR_MORE = "***";

    /**
     * 模糊化替换字符串
     */
    private static final String FUZZY_STAR_LESS = "*";

    private static final int STRING_INDEX_TWO = 0x02;

    /**
     * 邮箱中的@字符
     */
    private static final String CHAR_AT = "@";

    /**
     * fuzzyEmail masks any value longer than this entirely.
     */
    private static final int EMAIL_MAX_LENGTH = 64;

    /**
     * Matches dotted IPv4 with each octet 0-255; fuzzyData masks from the last dot onward for such
     * values.
     */
    private static final String IP_REGEX = "^((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)$";

    private static final int PHONE_START_INDEX = 3;

    private static final int PHONE_END_COUNT = 4;

    /**
     * fuzzyData's length bands: up to 5, up to 10, exactly 11, up to 18, and longer, each keeping
     * a different number of visible characters.
     */
    private static final int NAME_COMMON_LEN = 5;

    private static final int PHONE_COMMON_LEN = 11;

    private static final int COMMON_SENSITIVE_START_INDEX = 6;

    private static final int OTHER_SENSITIVE_START_INDEX = 9;

    /**
     * 生日的最大长度
     */
    private static final int BIRTH_MAX_LEN = 10;

    private static final int BIRTH_START_INDEX = 4;

    private static final int SENSITIVE_NUM_MAX_LEN = 18;

    /**
     * 替换后的标志
     */
    private static final String SENSITIVE_REPLACE_WORD = "*";

    /**
     * 初始值 0
     */
    private static final int BYTE_INIT_SIZE = 0;

    private static final int SUBSTRING_START_POSITION = 0;

    private static final int SOURCE_ARRAY_START_POSITION = 0;

    private static final int TARGET_ARRAY_START_POSITION = 0;

    private static final int PACKAGE_INFO_FLAGS = 0;

    private static final int PIXEL_ERROR_VALUE = -1;

    private static final float ROUNDING_UP_VALUE = 0.5F;

    /**
     * Preference file and key read by getUserSelectedMccCountryCode.
     */
    private static final String FILE_NAME = "NewCountryCode";

    private static final String LATEST_MCC_COUNTRY_CODE = "mcc_country_code";

    private static final String FORMAT_INT = "[^\\d+]";

    /**
     * Shared zero-length result for every failure path; callers should test with isEmpty rather
     * than null.
     */
    private static final byte[] EMPTY_RESULTS = new byte[0];

    /**
     * 默认Stringbuffer长度
     */
    private static final int DEFAULT_STRING_BUFFER_SIZE = 32;

    /**
     * byte的数据初始值(0x00)
     */
    private static final byte BYTE_ZERO = 0x00;

    /**
     * pipa隐私声明对应的手机语言
     */
    public static final String LANGUAGE_EN_US = "en_us";
    /**
     * Match fragments and return values for the remote and local router PIPA language methods.
     */
    private static final String LANGUAGE_ZH_CN = "zh_cn";
    private static final String LANGUAGE_ZH_HK = "zh_hk";
    private static final String LANGUAGE_ZH_HK_ZH_HK = "zh-hk_zh-hk";
    private static final String LANGUAGE_ID_ID = "id_id";
    private static final String LANGUAGE_BO_CN = "bo_cn";
    private static final String LANGUAGE_BO_CN_BO_CN = "bo-cn_bo-cn";
    private static final String LANGUAGE_UG_CN = "ug_cn";
    private static final String LANGUAGE_MIDDLE_LINE_ZH_CN = "zh-cn";
    private static final String LANGUAGE_HANS = "hans";
    private static final String LANGUAGE_ZH = "zh";
    private static final String LANGUAGE_HANT = "hant";
    private static final String LANGUAGE_TW = "tw";
    private static final String LANGUAGE_HK = "hk";
    private static final String BO_LANGUAGE_NAME = "bo";
    private static final String UG_LANGUAGE_NAME = "ug";

    /**
     * 获取隐私声明对应的语言
     *
     * @return pipa语言
     */
    public static String getPrivacyLanguage() {
        // Locale.toString() gives forms such as "zh_CN_#Hans", lowercased here to "zh_cn_#hans",
        // so codes are matched by containment rather than equality.
        String currentLanguage = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        // A string shorter than two characters cannot yield the two-letter prefix used below, so
        // it falls back to en_us.
        if (isEquals(currentLanguage, "") || currentLanguage.length() < LENGTH_TWO_MULTIPLE) {
            return LANGUAGE_EN_US;
        }

        // Only the map's values are consulted; its "es" value is es_us because the later put
        // replaces the earlier one while keeping its slot.
        Map<String, String> languageMap = getLanguageMap();
        String substring = currentLanguage.substring(0, LENGTH_TWO_MULTIPLE);
        // 精确匹配的语言，zh_hk
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String code = entry.getValue();
            // Map order decides which code wins: for "zh_tw" none of the earlier values occur,
            // zh_tw does, and getString turns it into "zh-TW_zh-TW".
            if (currentLanguage.contains(code)) {
                return getString(substring, code);
            }
        }
        // 模糊匹配语言，比较前两个字符
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            // Reached only when no value occurs in the locale string; e.g. "de_at" misses de_de in
            // the exact pass, matches its first two letters here and returns "de_de" as
            // prefix_prefix.
            if (isEquals(entry.getValue().substring(BEGIN_INDEX, LENGTH_TWO_MULTIPLE), substring)) {
                // These prefixes get fixed page codes instead of the doubled prefix.
                if ("ms".equalsIgnoreCase(substring)) {
                    return "ms_my";
                } else if ("ar".equalsIgnoreCase(substring)) {
                    return "ar_sa";
                } else if ("nb".equalsIgnoreCase(substring)) {
                    return "no_no";
                } else if ("in".equalsIgnoreCase(substring)) {
                    return "id_id";
                }
                return (substring + "_" + substring);
            }
        }
        // 兜底
        return LANGUAGE_EN_US;
    }

    /**
     * 获取MBB隐私页面的语言
     *
     * @return MBB隐私页面的语言
     */
    public static String getMbbPrivacyLanguage() {
        // Same containment-then-prefix search as getPrivacyLanguage, but the matched map value is
        // returned as is, without getString's rewriting or the ms/ar/nb/in special cases.
        String currentLanguage = CommonLibUtils.getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (TextUtils.isEmpty(currentLanguage) || currentLanguage.length() < LENGTH_TWO_MULTIPLE) {
            return LANGUAGE_EN_US;
        }

        Map<String, String> languageMap = getLanguageMap();
        // Replaces the es_us value that getLanguageMap leaves under "es"; the entry keeps its
        // early position, so an unmatched Spanish locale such as es_mx falls to es_es rather than
        // es_ar in the prefix pass.
        languageMap.put("es", "es_es"); // MBB隐私声明的西班牙语是es_es

        String substring = currentLanguage.substring(0, LENGTH_TWO_MULTIPLE);
        // 精确匹配的语言，zh_hk
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String code = entry.getValue();
            if (currentLanguage.contains(code)) {
                // e.g. "pt_br" skips pt_pt and returns pt_br, whereas getPrivacyLanguage would
                // turn it into "pt-br_pt-br".
                return code;
            }
        }
        // 模糊匹配语言，比较前两个字符
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String code = entry.getValue();
            // The length guard keeps substring from throwing on a value shorter than two
            // characters; the first value in map order with the same prefix wins.
            if (code.length() >= LENGTH_TWO_MULTIPLE
                && TextUtils.equals(code.substring(BEGIN_INDEX, LENGTH_TWO_MULTIPLE), substring)) {
                return entry.getValue();
            }
        }
        // 兜底
        return LANGUAGE_EN_US;
    }

    /**
     * 获取MBB，Router对应的PIPA隐私页面的语言
     *
     * @return MBB对应的PIPA隐私页面的语言
     */
    public static String getMbbPipaPrivacyLanguage() {
        String currentLanguage = CommonLibUtils.getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (TextUtils.isEmpty(currentLanguage) || currentLanguage.length() < LENGTH_TWO_MULTIPLE) {
            return LANGUAGE_EN_US;
        }

        Map<String, String> languageMap = getLanguageMap();
        // "ug" is not among getLanguageMap's keys, so this entry is appended last and is tried
        // only after every other value.
        languageMap.put("ug", "ug_cn"); // MBB，Router PIPA隐私声明的维语是ug_cn
        languageMap.put("es", "es_es"); // MBB，Router PIPA隐私声明的西班牙语是es_es

        String substring = currentLanguage.substring(BEGIN_INDEX, LENGTH_TWO_MULTIPLE);
        // 精确匹配的语言，zh_hk
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String code = entry.getValue();
            if (currentLanguage.contains(code)) {
                return code;
            }
        }
        // 模糊匹配语言，比较前两个字符
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String code = entry.getValue();
            if (code.length() >= LENGTH_TWO_MULTIPLE
                && TextUtils.equals(code.substring(BEGIN_INDEX, LENGTH_TWO_MULTIPLE), substring)) {
                return entry.getValue();
            }
        }
        // 兜底
        return LANGUAGE_EN_US;
    }

    /**
     * 获取Router对应的PIPA隐私页面的语言
     *
     * @return Router对应的PIPA隐私页面的语言
     */
    public static String getRouterPipaPrivacyLanguage() {
        // Router pages use exactly the MBB PIPA mapping, including the ug_cn and es_es overrides.
        return getMbbPipaPrivacyLanguage();
    }

    /**
     * 获取Remote远程控制对应的PIPA隐私页面的语言
     *
     * @param privacyAgreementLinkType 隐私类型
     * @return 远程控制对应的PIPA隐私页面的语言
     */
    public static String getRemotePipaPrivacyLanguage(PrivacyAgreementLinkType privacyAgreementLinkType) {
        // Unlike the other language methods this reads the first locale of the system Resources
        // configuration as a BCP 47 tag, so separators are hyphens, e.g. "zh-hans-cn".
        String systemLanguageTag =
            ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(BEGIN_INDEX).toLanguageTag()
                .toLowerCase(Locale.ROOT);
        // 使用包含关系来兼容 zh-hans 和 zh-cn
        if (systemLanguageTag.contains(LANGUAGE_HANS)
            || systemLanguageTag.contains(LANGUAGE_ZH_CN)
            || systemLanguageTag.contains(LANGUAGE_MIDDLE_LINE_ZH_CN)) {
            // Only the privacy notice and EULA link types get the bare "zh"; any other type,
            // including null, gets zh_cn.
            if (privacyAgreementLinkType == PrivacyAgreementLinkType.PRIVACY_NOTICE
                || privacyAgreementLinkType == PrivacyAgreementLinkType.EULA) {
                return LANGUAGE_ZH;
            } else {
                return LANGUAGE_ZH_CN;
            }
        } else if (systemLanguageTag.contains(LANGUAGE_HANT)
            || systemLanguageTag.contains(LANGUAGE_TW)
            || systemLanguageTag.contains(LANGUAGE_HK)) {
            // Checks run in order, so a tag already matched as simplified Chinese never reaches
            // this branch; "zh-hant-tw" lands here.
            return LANGUAGE_ZH_HK;
        } else if (systemLanguageTag.contains(BO_LANGUAGE_NAME)) {
            // Substring test on the whole tag: any tag containing "bo" that missed the Chinese
            // checks maps to bo_cn.
            return LANGUAGE_BO_CN;
        } else if (systemLanguageTag.contains(UG_LANGUAGE_NAME)) {
            return LANGUAGE_UG_CN;
        } else {
            return LANGUAGE_EN_US;
        }
    }

    /**
     * 获取Router对应的PIPA隐私页面的语言
     *
     * @return Router对应的PIPA隐私页面的语言
     */
    public static String getLocalRouterPipaPrivacyLanguage() {
        // Same tag source and test order as getRemotePipaPrivacyLanguage, independent of link
        // type; only the returned forms differ, e.g. traditional Chinese gives "zh-hk_zh-hk" and
        // Tibetan "bo-cn_bo-cn".
        String systemLanguageTag =
            ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(BEGIN_INDEX).toLanguageTag()
                .toLowerCase(Locale.ROOT);
        // 使用包含关系来兼容 zh-hans 和 zh-cn
        if (systemLanguageTag.contains(LANGUAGE_HANS)
            || systemLanguageTag.contains(LANGUAGE_ZH_CN)
            || systemLanguageTag.contains(LANGUAGE_MIDDLE_LINE_ZH_CN)) {
            return LANGUAGE_ZH_CN;
        } else if (systemLanguageTag.contains(LANGUAGE_HANT)
            || systemLanguageTag.contains(LANGUAGE_TW)
            || systemLanguageTag.contains(LANGUAGE_HK)) {
            return LANGUAGE_ZH_HK_ZH_HK;
        } else if (systemLanguageTag.contains(BO_LANGUAGE_NAME)) {
            return LANGUAGE_BO_CN_BO_CN;
        } else if (systemLanguageTag.contains(UG_LANGUAGE_NAME)) {
            return LANGUAGE_UG_CN;
        } else {
            return LANGUAGE_EN_US;
        }
    }

    /**
     * Builds a new LinkedHashMap on every call so callers can put overrides without affecting each
     * other; insertion order is the search order of the matching loops, and keys serve only for
     * replacement by put.
     */
    private static Map<String, String> getLanguageMap() {
        Map<String, String> languageMap = new LinkedHashMap<String, String>(DEFAULT_STRING_BUFFER_SIZE);
        languageMap.put("en", "en_us");
        languageMap.put("fr", "fr_fr");
        languageMap.put("pt", "pt_pt");
        languageMap.put("zh", "zh_cn");
        // This value is later replaced by es_us, but LinkedHashMap keeps the entry in this early
        // position.
        languageMap.put("es", "es_es");
        languageMap.put("it", "it_it");
        languageMap.put("de", "de_de");
        languageMap.put("ar", "ar_sa");
        languageMap.put("ru", "ru_ru");
        languageMap.put("tr", "tr_tr");
        languageMap.put("vn", "vi_vn");
        languageMap.put("ua", "uk_ua");
        languageMap.put("hk", "zh_hk");
        languageMap.put("tw", "zh_tw");
        languageMap.put("se", "sv_sv");
        languageMap.put("sla", "es_ar");
        languageMap.put("si", "sl_sl");
        languageMap.put("sk", "sk_sk");
        languageMap.put("rs", "sr_cs");
        languageMap.put("ro", "ro_ro");
        languageMap.put("pl", "pl_pl");
        languageMap.put("no", "nb_cn");
        languageMap.put("mk", "mk_mk");
        languageMap.put("lv", "lv_lv");
        languageMap.put("jp", "ja_jp");
        languageMap.put("id", "id_id");
        languageMap.put("in", "in_id");
        languageMap.put("he", "he_il");
        languageMap.put("iw", "iw_iw");
        languageMap.put("hu", "hu_hu");
        languageMap.put("gr", "el_el");
        languageMap.put("fi", "fi_fi");
        languageMap.put("fs", "fa_fa");
        languageMap.put("ee", "et_et");
        languageMap.put("nl", "nl_nl");
        languageMap.put("dk", "da_dk");
        languageMap.put("cz", "cs_cz");
        languageMap.put("hr", "hr_hr");
        languageMap.put("bg", "bg_bg");
        languageMap.put("br", "pt_br");
        languageMap.put("lt", "lt_lt");
        languageMap.put("cn", "bo_cn");
        languageMap.put("my", "ms_my");
        languageMap.put("nb", "nb_no");
        languageMap.put("uk", "uk_uk");
        languageMap.put("ko", "ko_ko");
        // Re-put of an existing key: the value becomes es_us while iteration order stays
        // unchanged.
        languageMap.put("es", "es_us");
        languageMap.put("fa", "fa_fa");
        languageMap.put("th", "th_th");
        return languageMap;
    }

    /**
     * Rewrites a code found in the exact pass into the form the privacy page expects; code tests
     * come before prefix tests, so "zh_hk" becomes "zh-TW_zh-TW" before the "zh" prefix branch
     * could give zh_cn. Unlisted codes pass through unchanged.
     */
    private static String getString(String substring, String code) {
        if ("sv_se".equals(code)) {
            return "sv_sv";
        } else if ("da_dk".equals(code)) {
            return "da_da";
        } else if ("zh_hk".equals(code) || "zh_tw".equals(code)) {
            return "zh-TW_zh-TW";
        } else if ("nb_no".equalsIgnoreCase(code) || "nb_cn".equalsIgnoreCase(code)) {
            return "no_no";
        } else if ("uk_ua".equals(code)) {
            return "uk_uk";
        } else if ("ja_jp".equals(code)) {
            return "ja_ja";
        } else if ("cs_cz".equals(code)) {
            return "cs_cs";
        } else if ("iw".equalsIgnoreCase(substring)) {
            return "he_he";
        } else if ("zh".equalsIgnoreCase(substring)) {
            return "zh_cn";
        } else if ("en".equalsIgnoreCase(substring)) {
            return "en_us";
        } else if ("pt_br".equals(code)) {
            return "pt-br_pt-br";
        } else if ("es_us".equals(code)) {
            return "es-us_es-us";
        } else if ("vi_vn".equals(code)) {
            return "vi_vi";
        } else if ("in_id".equals(code)) {
            return "id_id";
        } else {
            return code;
        }
    }

    /**
     * 获取当前的语言
     *
     * @return 当前的语言
     */
    public static String getCurrentDetailLanguage() {
        // Returns Locale.toString() of the default locale, e.g. "en_US" or "zh_CN_#Hans".
        String languageToOperator = Locale.getDefault().toString();
        return languageToOperator;
    }

    /**
     * 获取当前的语言
     *
     * @return 适配好的语言缩写
     */
    public static String getLanguageToOperator() {
        LogUtil.i(TAG, "currentLanguage to Operator", getCurrentDetailLanguage());
        String currentLanguage = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (isEquals(currentLanguage, "") || currentLanguage.length() < LENGTH_TWO_MULTIPLE) {
            return LANGUAGE_EN_US;
        }

        // Requires exact equality with a LANGUAGES_CODE entry after lowercasing, so "zh_cn_#hans"
        // or "en_gb" fall back to en_us.
        for (String code : LANGUAGES_CODE) {
            if (code.equals(currentLanguage)) {
                LogUtil.i(TAG, "match full language", code);
                return currentLanguage;
            }
        }

        return LANGUAGE_EN_US;
    }

    /**
     * 从string.xml文件获取string字符
     *
     * @param resId xml文件中的id
     * @return String字符
     */
    public static String getStringResource(int resId) {
        // Returns an empty string instead of throwing when App has no application context yet.
        Context context = App.getAppContext();
        if (context == null) {
            return "";
        }
        return context.getString(resId);
    }

    /**
     * private constructor
     */
    private CommonLibUtil() {
    }

    public static final String SECRET_CHARS_PART_CLIENT = "SECRET_CHARS_PART_CLIENT_PLACEHOLDER";

    public static final String SECRET_CHARS_PART_SERVER = "SECRET_CHARS_PART_SERVER_PLACEHOLDER";

    /**
     * 获取公共密钥
     *
     * @return 公共密钥
     */
    public static byte[] getKey() {
        // decryptConstant zeroes the array it receives from here once the key bytes are extracted.
        return ProxyCommonUtil.getPublicCipherKeys();
    }

    /**
     * 解密常量
     *
     * @param encryptedData String
     * @return 解密后的数据
     */
    public static byte[] decryptConstant(String encryptedData) {
        // The first 32 hex characters are the IV, so shorter input cannot be split and returns
        // EMPTY_RESULTS.
        if (TextUtils.isEmpty(encryptedData)
            || encryptedData.length() < DEFAULT_STRING_BUFFER_SIZE) {
            return EMPTY_RESULTS;
        }
        byte[] publicCipherKeys = getKey();
        if (isEmpty(publicCipherKeys)) {
            return EMPTY_RESULTS;
        }
        // publicCipherKeys[0]为密钥长度，密钥字节按固定间隔分布在公共密钥中
        byte keyLength = publicCipherKeys[SECRET_LENGTH_INDEX];
        // keyLength is a signed byte taken from the first public-key byte; the temporary key has
        // that many bytes.
        byte[] secretKeyTemp = new byte[keyLength];
        int keyIndex = SECRET_LENGTH_INDEX;
        for (int i = keyIndex; i < keyLength; i++) {
            // Picks key bytes at a stride of 8: with keyLength 16, i=0 reads index (0+16)*8-2=126
            // and i=15 reads 246; positions past the array leave that key byte zero.
            int index = (i + keyLength) * SECRET_LENGTH_MULTIPLE - LENGTH_SUBTRACT_VALUE;
            if (index < publicCipherKeys.length && index >= BYTE_INIT_SIZE) {
                secretKeyTemp[i] = publicCipherKeys[index];
            }
        }
        // Wipes the public key buffer once the bytes are extracted.
        Arrays.fill(publicCipherKeys, (byte) 0x00);

        // Walks the front half only; each step rewrites a byte and its mirror together, and for an
        // odd length the middle byte stays as extracted.
        for (int i = 0; i < keyLength / INDEX_TWO_MULTIPLE; i++) {
            byte first = secretKeyTemp[i];
            // 首尾对称交换：前面的位置取对称字节循环右移3位，对称位置取原字节循环左移3位
            int index = keyLength - SECRET_ARRAY_LAST_INDEX - i;
            if (index >= 0) {
                byte second = secretKeyTemp[index];
                // Rotation within 8 bits: 0x01 becomes 0x20 here (right by 3), and in the mirror
                // assignment 0x01 becomes 0x08 (left by 3); the masks drop the sign extension from
                // byte promotion.
                secretKeyTemp[i] = (byte) (
                    (second & 0xF8) >>> UNSIGN_SHIFT_RIGHT_THREE_POSITION
                        | (second & 0x07) << SHIFT_LEFT_FIVE_POSITION);
                secretKeyTemp[index] = (byte) (
                    (first & 0xE0) >>> UNSIGN_SHIFT_RIGHT_FIVE_POSITION
                        | (first & 0x1F) << SHIFT_LEFT_THREE_POSITION);
            }
        }
        // The first 32 hex characters become the 16-byte IV; the remainder is hex ciphertext.
        String equipId = encryptedData.substring(0, DEFAULT_STRING_BUFFER_SIZE);
        byte[] ivBytes = CommonLibUtil.parseHexStrToByte(equipId);

        byte[] cipherData = CommonLibUtil.parseHexStrToByte(
            encryptedData.substring(DEFAULT_STRING_BUFFER_SIZE));

        // Input of exactly 32 characters, or a remainder with a non-hex character, leaves no
        // ciphertext and ends here without decrypting.
        if (cipherData.length == 0) {
            return EMPTY_RESULTS;
        }
        // AES-128 with the unscrambled key and IV; its output is returned after the three inputs
        // are zeroed.
        byte[] aesKey = AesCryptUtils.aes128Deciphering(cipherData, secretKeyTemp, ivBytes);

        Arrays.fill(secretKeyTemp, (byte) 0x00);
        Arrays.fill(ivBytes, (byte) 0x00);
        Arrays.fill(cipherData, (byte) 0x00);

        return aesKey;
    }

    /**
     * 获取AES密钥
     *
     * @param ske ske
     * @param lastOne last one
     * @param lastTwo last two
     * @return AES密钥
     */
    public static byte[] getAesKey(String ske, String lastOne, String lastTwo) {
        // Which path runs depends only on which preference is set; both decode the ske argument
        // itself, not the stored preference value.
        byte[] first;
        // A non-empty "ske.key.store" marks that updateAesKey has already stored the key in
        // keystore form.
        if (!TextUtils.isEmpty(EmuiRouterSharePreferenceUtil.getString("ske.key.store", ""))) {
            first = getKeyStoreDecodeBytes(ske);
        } else {
            if (TextUtils.isEmpty(EmuiRouterSharePreferenceUtil.getString("ske", ""))) {
                return EMPTY_RESULTS;
            }
            // Legacy path: decode with the white-box scheme, then migrate; a clone is passed
            // because updateAesKey zeroes its argument while first is still needed below.
            first = getWhiteBoxDecodeBytes(ske);
            updateAesKey(first.clone());
        }

        if (isEmpty(first)) {
            return EMPTY_RESULTS;
        }

        // 拆分为两段16字节的Key
        byte[] secondOne = new byte[16];
        byte[] secondTwo = new byte[16];
        // The decoded value must hold at least 32 bytes: bytes 0-15 become keyOne and 16-31
        // keyTwo; further bytes are ignored.
        System.arraycopy(first, BEGIN_INDEX, secondOne, BEGIN_INDEX, 16);
        System.arraycopy(first, 16, secondTwo, BEGIN_INDEX, 16);

        // last one 对应的值不为空
        String tempLastOne = "";
        // Null or empty tokens become "" and so contribute only zero bytes to the XOR.
        if (!TextUtils.isEmpty(lastOne)) {
            tempLastOne = lastOne;
        }
        // lastTwo 对应的值不为空
        String tempLastTwo = "";
        if (!TextUtils.isEmpty(lastTwo)) {
            tempLastTwo = lastTwo;
        }

        byte[] lastByte = calculationAesKey(tempLastOne, tempLastTwo, secondOne, secondTwo);
        Arrays.fill(first, (byte) 0x00);
        Arrays.fill(secondOne, (byte) 0x00);
        Arrays.fill(secondTwo, (byte) 0x00);

        // Hashing the 32 assembled bytes gives the 32-byte SHA-256 result returned to the caller,
        // or EMPTY_RESULTS on failure.
        byte[] shaEncodeByte = conductShaOperation(lastByte);
        // 清除敏感内容信息
        Arrays.fill(lastByte, (byte) 0x00);
        return shaEncodeByte;
    }

    /**
     * 刷新密钥
     *
     * @param decodeBytes 解密字节码
     */
    private static void updateAesKey(byte[] decodeBytes) {
        // Stores the keystore-encrypted form under "ske.key.store" and clears "ske", so the next
        // getAesKey call takes the keystore branch; if encryption or encoding yields nothing, both
        // preferences are left as they were.
        if (!isEmpty(decodeBytes)) {
            byte[] encryptBytes = AesGcmKeyStore.encrypt("dataBaseApi.aes.keyStore.alias", decodeBytes);
            if (!isEmpty(encryptBytes)) {
                String encryptKey = Base64.encodeToString(encryptBytes, Base64.DEFAULT);
                if (!TextUtils.isEmpty(encryptKey)) {
                    EmuiRouterSharePreferenceUtil.setString("ske.key.store", encryptKey);
                    EmuiRouterSharePreferenceUtil.setString("ske", "");
                }
                Arrays.fill(encryptBytes, (byte) 0x00);
            }
            // Wipes the caller's array whenever it is non-empty, which is why getAesKey passes a
            // clone.
            Arrays.fill(decodeBytes, (byte) 0x00);
        }
    }

    /**
     * 获取白盒加密算法的密钥
     * 用于解决历史版本更新后，密钥升级
     *
     * @param skeStr 待解密的字符串
     * @return 解密后的字节
     */
    private static byte[] getWhiteBoxDecodeBytes(String skeStr) {
        if (TextUtils.isEmpty(skeStr)) {
            LogUtil.e(TAG, "get old decodeBytes ske == null");
            return EMPTY_RESULTS;
        }
        if (skeStr.length() < DEFAULT_STRING_BUFFER_SIZE) {
            LogUtil.e(TAG, "get old decodeBytes ske.length < 32, Unable substring");
            return EMPTY_RESULTS;
        }
        // The first 32 hex characters give a 16-byte IV; a non-hex character makes it empty and
        // aborts.
        byte[] equipId =
            CommonLibUtil.parseHexStrToByte(skeStr.substring(0, DEFAULT_STRING_BUFFER_SIZE));
        if (equipId.length == 0) {
            return EMPTY_RESULTS;
        }
        String cipherString = skeStr.substring(DEFAULT_STRING_BUFFER_SIZE);
        if (TextUtils.isEmpty(cipherString)) {
            return EMPTY_RESULTS;
        }
        // Unlike decryptConstant, the remainder is Base64 rather than hex, and the AES key comes
        // from AesCryptUtils.getRealData over the public cipher keys.
        byte[] decodeBytes = AesCryptUtils.aes128Deciphering(
            Base64.decode(cipherString, Base64.DEFAULT),
            AesCryptUtils.getRealData(ProxyCommonUtil.getPublicCipherKeys()),
            equipId);
        Arrays.fill(equipId, (byte) 0x00);
        return decodeBytes;
    }

    /**
     * 获取密钥
     * 通过keyStore中取值并解密
     *
     * @param keyStoreKey 密文
     * @return 解密后的字节码
     */
    private static byte[] getKeyStoreDecodeBytes(String keyStoreKey) {
        if (TextUtils.isEmpty(keyStoreKey)) {
            LogUtil.e(TAG, "get key store ske == null");
            return EMPTY_RESULTS;
        }
        // Uses the same alias and Base64 DEFAULT flag that updateAesKey used when storing the
        // value.
        byte[] bytesStr = Base64.decode(keyStoreKey, Base64.DEFAULT);
        return AesGcmKeyStore.decrypt("dataBaseApi.aes.keyStore.alias", bytesStr);
    }

    /**
     * 使用SHA-256算法对源字符数组作单向散列处理，并以字节数组形式返回得到的散列结果
     * 返回长度固定为32位
     *
     * @param srcByte 源字符串数组
     * @return 使用SHA-256算法进行单向散列处理并返回得到的字节数组
     */
    public static byte[] conductShaOperation(byte[] srcByte) {
        if (isEmpty(srcByte)) {
            LogUtil.e(TAG, "conductShaOperation() srcBytes == null");
            return EMPTY_RESULTS;
        }

        try {
            // A new MessageDigest per call, so concurrent callers share no digest state; reset on
            // a fresh instance changes nothing.
            MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.reset();
            // The finally block still hands srcByte to AesCryptUtils.clearSensitiveInformation
            // after the digest is computed, on success as well as failure.
            return messageDigest.digest(srcByte);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.w(TAG, "conductShaOperation() NoSuchAlgorithmException");
            return EMPTY_RESULTS;
        } finally {
            AesCryptUtils.clearSensitiveInformation(srcByte);
        }
    }

    /**
     * 计算AES密钥值
     * 将两个加密token分别取其字节的前16位与密钥first合并
     *
     * @param tokenOne 加密token
     * @param tokenTwo 加密token
     * @param keyOne 密钥first
     * @param keyTwo 密钥first
     * @return 合成的AES密钥
     */
    private static byte[] calculationAesKey(
        String tokenOne,
        String tokenTwo,
        byte[] keyOne,
        byte[] keyTwo) {
        // token one
        byte[] tokenOneByte = tokenOne.getBytes(Charset.forName("UTF-8"));
        // UTF-8 bytes are truncated to 16 or zero-padded: a 5-byte token fills indices 0-4 and
        // leaves 11 zeros.
        int tokenOneLength = tokenOneByte.length;
        tokenOneLength = tokenOneLength > 16 ? 16
            : tokenOneLength;
        byte[] tokenOneTemp = new byte[16];
        System.arraycopy(tokenOneByte, SOURCE_ARRAY_START_POSITION, tokenOneTemp,
            TARGET_ARRAY_START_POSITION, tokenOneLength);

        Arrays.fill(tokenOneByte, (byte) 0x00);

        // token two
        byte[] tokenTwoByte = tokenTwo.getBytes(Charset.forName("UTF-8"));
        int tokenTwoLength = tokenTwoByte.length;
        tokenTwoLength = tokenTwoLength > 16 ? 16
            : tokenTwoLength;
        byte[] tokenTwoTemp = new byte[16];
        System.arraycopy(tokenTwoByte, SOURCE_ARRAY_START_POSITION, tokenTwoTemp,
            TARGET_ARRAY_START_POSITION, tokenTwoLength);

        Arrays.fill(tokenTwoByte, (byte) 0x00);

        // 定长数组
        byte[] keyCombination = new byte[16];
        for (int i = 0; i < keyCombination.length; i++) {
            // Byte-wise XOR of both padded tokens with keyOne, e.g. 0x41 ^ 0x00 ^ 0x10 = 0x51.
            keyCombination[i] = (byte) (tokenOneTemp[i] ^ tokenTwoTemp[i] ^ keyOne[i]);
        }

        Arrays.fill(tokenOneTemp, (byte) 0x00);
        Arrays.fill(tokenTwoTemp, (byte) 0x00);
        // 拼接成Key的一部分
        byte[] keyAssembler = new byte[DEFAULT_STRING_BUFFER_SIZE];
        System.arraycopy(keyCombination, SOURCE_ARRAY_START_POSITION, keyAssembler,
            TARGET_ARRAY_START_POSITION, 16);
        // keyTwo is copied unchanged into bytes 16-31; getAesKey passes a 16-byte array, so the
        // 32-byte buffer is filled exactly.
        System.arraycopy(keyTwo, TARGET_ARRAY_START_POSITION, keyAssembler,
            16, keyTwo.length);
        Arrays.fill(keyCombination, (byte) 0x00);
        return keyAssembler;
    }

    /**
     * 检查数组是否为空
     *
     * @param dataOfArray 数组
     * @return 内容为空时返回true，否则返回false
     */
    public static boolean isEmpty(byte[] dataOfArray) {
        // Null and zero length both count as empty.
        if (dataOfArray == null || dataOfArray.length == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * byte数组转换为Hex的字符串
     *
     * @param byteStr byte數組
     * @return String
     */
    public static String bytesToHex(byte[] byteStr) {
        if (isEmpty(byteStr)) {
            return "";
        }
        // Builds lowercase hex, two characters per byte, e.g. {0x0A, (byte) 0xFF} gives "0aff".
        StringBuffer md5StrBuff = new StringBuffer(byteStr.length);
        String temp = "";
        for (int i = 0; i < byteStr.length; i++) {
            //将每个字节与0xFF进行与运算，然后借助于Integer转化成十六进制
            temp = Integer.toHexString(byteStr[i] & 0xFF);
            //每个字节8位，转成16进制需要2个字符，高位补零
            if (temp.length() == 1) {
                md5StrBuff.append("0");
            }
            md5StrBuff.append(temp);
        }
        return md5StrBuff.toString();
    }

    /**
     * 字节数组转换成HexStr字符串
     *
     * @param byteStr byte数组
     * @return hexStr字符串
     */
    public static String parseByteToHexStr(byte[] byteStr) {
        // Same conversion as bytesToHex but uppercased: {0x0A, (byte) 0xFF} gives "0AFF".
        if (isEmpty(byteStr)) {
            LogUtil.e(TAG, "parseByteToHexStr() srcByte == null");
            return "";
        }

        String value;
        StringBuffer strBuff = new StringBuffer();
        // 遍历每个字节
        int index = 0;
        while (index < byteStr.length) {
            value = Integer.toHexString(byteStr[index] & 0xFF);
            strBuff.append(value.length() == 1 ? "0" + value : value);
            index++;
        }
        return strBuff.toString().toUpperCase((Locale.ROOT));
    }

    /**
     * HexStr字符串转换成字节数组
     *
     * @param hexStr 字符串
     * @return 字节数组
     */
    public static byte[] parseHexStrToByte(String hexStr) {
        if (TextUtils.isEmpty(hexStr)) {
            LogUtil.e(TAG, "parseHexStrToByte() hexStr is empty");
            return EMPTY_RESULTS;
        }

        int subNum = LENGTH_TWO_MULTIPLE;
        // An odd length drops the last character: "1F2" yields one byte.
        byte[] result = new byte[hexStr.length() / subNum];
        int index = 0;
        while (index < result.length) {
            try {
                int endIndex = index * subNum + 1;
                if (hexStr.length() < endIndex) {
                    LogUtil.e(TAG, "endIndex > hexString.length() error");
                    return EMPTY_RESULTS;
                }
                int first = Integer.parseInt(hexStr.substring(
                    index * subNum, index * subNum + 1), HEX_RADIX);
                int second = Integer.parseInt(hexStr.substring(
                    index * subNum + 1, index * subNum + subNum), HEX_RADIX);
                // Each pair combines two hex digits, e.g. "1F" gives 1*16+15=31; "ff" gives 255,
                // stored as byte -1.
                result[index] = (byte) (first * HEX_RADIX + second);
            } catch (NumberFormatException e) {
                // Any non-hex character, including a sign, discards the whole result.
                LogUtil.w(TAG, "parseHexStrToByte() NumberFormatException");
                return EMPTY_RESULTS;
            }
            index++;
        }
        return result;
    }

    /**
     * SHA-256
     *
     * @param strText 字符
     * @return 加密后数据
     */
    public static String sha256Encode(String strText) {
        if (TextUtils.isEmpty(strText)) {
            return "";
        }
        String strResult;
        byte[] bytes = null;

        try {
            bytes = strText.getBytes("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] byteBuffer = messageDigest.digest();

            // The result is 64 lowercase hex characters; null is returned only when the digest or
            // charset is unavailable.
            strResult = CommonLibUtil.bytesToHex(byteBuffer);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtil.e(TAG, e.toString());
            strResult = null;
        } finally {
            AesCryptUtils.clearSensitiveInformation(bytes);
        }

        return strResult;
    }

    /**
     * SHA-256
     *
     * @param text 字符
     * @return 加密后数据
     */
    public static String sha256AndBase64Encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // Encodes the hex string's UTF-8 text, not the raw digest, so 64 characters become 88
        // Base64 characters; if sha256Encode gives null, base64Encode returns "".
        return base64Encode(sha256Encode(text));
    }

    /**
     * base64编码
     *
     * @param orgData 数据
     * @return 编码后的数据
     */
    public static String base64Encode(String orgData) {
        if (TextUtils.isEmpty(orgData)) {
            return "";
        }
        byte[] singleBytes = new byte[0];
        try {
            singleBytes = orgData.getBytes("UTF-8");
            // NO_WRAP keeps the output on one line with no trailing newline; the finally zeroes
            // only the local byte copy after the string is built.
            return android.util.Base64.encodeToString(singleBytes, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            LogUtil.w(TAG,"base64Encode() UnsupportedEncodingException");
            return "";
        } finally {
            Arrays.fill(singleBytes, (byte) 0x00);
        }
    }

    /**
     * 字符串反转
     *
     * @param value 字符串
     * @return 反转后的字符串
     */
    public static String reverseString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // StringBuilder.reverse keeps surrogate pairs in order, so characters outside the BMP
        // survive reversal.
        return new StringBuilder(value).reverse().toString();
    }

    /**
     * 获取APP版本名称
     *
     * @param context 入参对象 Context
     * @return String 返回值String
     */
    public static String getAppVersionName(Context context) {
        String appVersionName = "";
        try {
            if (context == null) {
                return appVersionName;
            }
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                // Flags 0 requests no extra package data; only versionName is read, and a missing
                // package leaves "".
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PACKAGE_INFO_FLAGS);
                appVersionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.w(TAG,"getAppVersionName() NameNotFoundException");
        }
        return appVersionName;
    }

    /**
     * 获取url中的路径部分
     *
     * @param stringUrl url地址
     * @return 路径
     * 使用URI取规范化url， 再用toURL().getPath()取路径
     */
    public static String getUrlPath(String stringUrl) {
        String path = "";
        if (TextUtils.isEmpty(stringUrl)) {
            LogUtil.w(TAG, "getUrlPath url is empty");
            return path;
        }
        try {
            URI uriTmp = URI.create(stringUrl);
            URI url = uriTmp.normalize();
            path = url.toURL().getPath();
        } catch (MalformedURLException e) {
            LogUtil.e(TAG,"getUrlPath MalformedURLException");
        } catch (IllegalArgumentException e) { //形式检验的校验， 如果含有控制字符，创建时抛异常
            LogUtil.e(TAG,"getUrlPath IllegalArgumentException");
        }
        return path;
    }

    /**
     * 转换dp为px
     *
     * @param context 上下文
     * @param dimen dp
     * @return int
     */
    public static int parseResolutionToPixel(Context context, float dimen) {
        if (context == null) {
            return -1;
        }
        if (context.getResources() != null && context.getResources().getDisplayMetrics() != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Rounds half up for positive values: 10 dp at density 2.75 gives 27.5+0.5=28; -1
            // signals a missing context or metrics.
            return (int) (dimen * scale + 0.5f);
        }
        return -1;
    }

    /**
     * 返回是否是国内版本（true代表国内版本，false代表海外版本）
     *
     * @return false代表海外版本
     */
    public static boolean isLocalVerSion() {
        // Delegates entirely to App.isChineseArea.
        boolean isLocalCommon = App.isChineseArea();
        return isLocalCommon;
    }

    /**
     * 是否相等
     *
     * @param currentLanguage 当前语言
     * @param s 比较的字符串
     * @return 相等时返回true
     */
    public static boolean isEquals(String currentLanguage, String s) {
        // Two nulls are equal; exactly one null is not.
        if (currentLanguage == null && s == null) {
            return true;
        }
        boolean isEqual = (currentLanguage != null) && (currentLanguage.equals(s));
        return isEqual;
    }

    /** 判断是否正确的地址
     *
     * @param requestUrl 地址
     * @return true 正确
     */
    public static boolean isValidateUrl(final String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            LogUtil.w(TAG, "url is empty");
            return false;
        }
        boolean valid = true;
        URL validURL;
        try {
            URI uriTmp = URI.create(requestUrl);
            URI uri = uriTmp.normalize();
            validURL = uri.toURL();
            String host = validURL.getHost();
            valid = !TextUtils.isEmpty(host);
        } catch (MalformedURLException e) {
            LogUtil.e(TAG, "MalformedURLException");
            valid = false;
        } catch (IllegalArgumentException e) { // 形式检验的校验， 如果含有控制字符，创建时抛异常
            LogUtil.e(TAG, "requestUrl IllegalArgumentException");
            valid = false;
        }
        return valid;
    }

    /**
     * 设置有效的Token 只打印6位
     *
     * @param tokenValue token
     * @return token
     */
    public static String setTokenHint(String tokenValue) {
        // Null and values of six characters or fewer pass through unmasked.
        if (tokenValue != null && tokenValue.length() > TOKEN_LENGTH) {
            return fuzzyData(tokenValue);
        } else {
            return tokenValue;
        }
    }

    /**
     * 模糊展示敏感内容主函数
     *
     * @param sourceStr 需要被模糊的字符串
     * @return 模糊后的字符串
     */
    public static String fuzzyData(String sourceStr) {
        // Checks are ordered: email-like values first, then dotted IPv4, then length bands, so a
        // 12-character email never reaches the length rules.
        if (TextUtils.isEmpty(sourceStr)) {
            return sourceStr;
        }
        int sourceLen = sourceStr.length();
        if (sourceLen <= 1) {
            return FUZZY_STAR_LESS;
        }
        if (sourceStr.contains(CHAR_AT) && sourceStr.contains(".")) {
            return fuzzyEmail(sourceStr);
        }
        if (Pattern.matches(IP_REGEX,sourceStr)) {
            return fuzzy(sourceStr, sourceStr.lastIndexOf("."), 0);
        }
        if (sourceLen <= NAME_COMMON_LEN) {
            // Up to five characters keep only the first: "abcde" becomes "a******".
            return fuzzy(sourceStr, 1, 0);
        }
        if (sourceLen <= BIRTH_MAX_LEN) {
            // Six to ten characters keep the first four: "2000-01-01" becomes "2000******".
            return fuzzy(sourceStr, BIRTH_START_INDEX, 0);
        }
        if (sourceLen <= PHONE_COMMON_LEN) {
            // Exactly eleven characters keep three at the start and four at the end: "12345678901"
            // becomes "123******8901".
            return fuzzy(sourceStr, PHONE_START_INDEX, PHONE_END_COUNT);
        }
        if (sourceLen <= SENSITIVE_NUM_MAX_LEN) {
            // Twelve to eighteen characters keep the first six; longer values keep nine.
            return fuzzy(sourceStr, COMMON_SENSITIVE_START_INDEX, 0);
        }
        return fuzzy(sourceStr, OTHER_SENSITIVE_START_INDEX, 0);
    }

    private static String fuzzy(String sourceStr, int startIndex, int hideCount) {
        int sourceLen = sourceStr.length();
        StringBuilder destSb = new StringBuilder(sourceStr);
        // The hidden span is always replaced by exactly six stars, so the masked length does not
        // show the original length; when no span lies between head and tail, the head is followed
        // by six stars, or only stars remain.
        if (sourceLen > startIndex + hideCount ) {
            destSb.replace(startIndex, sourceLen - hideCount, FUZZY_STAR_SIX);
            return destSb.toString();
        } else {
           if (sourceLen > startIndex) {
               return sourceStr.substring(SUBSTRING_START_POSITION, startIndex) + FUZZY_STAR_SIX;
           } else {
               return FUZZY_STAR_SIX;
           }
        }
    }

    /**
     * 模糊化邮箱名
     *
     * @param emailValue 邮箱
     * @return 模糊化后的邮箱名
     */
    public static String fuzzyEmail(String emailValue) {
        if (TextUtils.isEmpty(emailValue)) {
            return emailValue;
        }
        int length = emailValue.length();
        StringBuilder destEmail = new StringBuilder();
        // Values longer than 64 characters are masked entirely.
        if (length > EMAIL_MAX_LENGTH) {
            return FUZZY_STAR_SIX;
        }
        int specialIndex = emailValue.indexOf(CHAR_AT);
        if (specialIndex == -1) {
            return emailValue;
        }
        String emailStart = emailValue.substring(0, specialIndex);
        String emailEnd = emailValue.substring(specialIndex, length);
        int emailStartLength = emailStart.length();
        if (emailStartLength >= BIRTH_START_INDEX ) {
            destEmail.append(emailStart.substring(0, emailStartLength - DEVIATION_END));
            destEmail.append(FUZZY_STAR_MORE);
            destEmail.append(emailEnd);
        } else {
            destEmail.append(FUZZY_STAR_SIX);
            destEmail.append(emailEnd);
        }
        return destEmail.toString();
    }

    /**
     * restful接口模糊化工作
     *
     * @param url restful接口
     * @return 模糊化后的接口
     */
    public static String fuzzyRestful(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String needClearUrl;
        int lastLength;

        int indexMark = url.indexOf("?");
        // With a query string everything from "?" onward is dropped, e.g. "/api/x?id=7" keeps
        // "/api/x".
        if (indexMark != -1) {
            lastLength = indexMark;
            needClearUrl = url.substring(0, lastLength);
            return clearSensitiveWords(needClearUrl);
        }

        // Otherwise the slash and up to 13 characters after it are kept: "/api/device/information"
        // has its last "/" at 11, limit 25 exceeds length 23, so the whole path stays; with no "/"
        // the limit is 13.
        lastLength = Math.min(RESFUL_LAST_LENGTH + url.lastIndexOf("/"), url.length());
        needClearUrl = url.substring(0, lastLength);
        return clearSensitiveWords(needClearUrl);
    }

    /** 敏感词 */
    private static final String[] SENSITIVE_WORDS = {"master", "slave"};

    /**
     * 过滤掉敏感词
     *
     * @param url url
     * @return 结果
     */
    private static String clearSensitiveWords(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String temp = url.toLowerCase(Locale.ROOT);
        for (String sensitiveWord : SENSITIVE_WORDS) {
            if (TextUtils.isEmpty(temp)) {
                return temp;
            }
            temp = temp.replace(sensitiveWord, SENSITIVE_REPLACE_WORD);
        }
        return temp;
    }

    /**
     * 将字符串中第一段数字按当前语言环境格式化
     *
     * @param requestInfo 需要处理的数据
     * @return 最终处理结果
     */
    public static String formatLocalString(String requestInfo) {
        if (TextUtils.isEmpty(requestInfo)) {
            return "";
        }
        String formattedString = requestInfo;
        try {
            // Splits on every character other than a digit or '+', so the first non-empty token is
            // the first run of digits and plus signs.
            String[] strValues = formattedString.trim().split("[^\\d+]");
            if (null == strValues || strValues.length == 0) {
                return formattedString;
            }
            boolean isBreak = false;
            for (String value : strValues) {
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                isBreak = true;
                // Only the first token is formatted: "Total 12345 items" becomes "Total 12,345
                // items" in an English locale; replaceFirst treats the token as a regex, and
                // tokens such as "+5" or "1+2" raise exceptions that are caught, leaving the input
                // unchanged.
                formattedString = formattedString.replaceFirst(value,
                    NumberFormat.getNumberInstance(Locale.getDefault()).format(Long.parseLong(value)));
                if (isBreak) {
                    break;
                }
            }
        } catch (NumberFormatException | ArithmeticException | PatternSyntaxException e) {
            LogUtil.e(TAG, "formatLocalString exception");
        }
        return formattedString;
    }

}
