/*
 * Builds the locale-based values the FAQ feature sends to its servers: a site code such as
 * "en_US", a global language tag, and a lower-case knowledge-base language tag. It also supplies
 * the device brand and model, and a domain read from a bundled GRS route file. getSiteCode first
 * picks a language (the app language in the China region, a supported device language elsewhere)
 * and then pairs it with a country. It checks each language's string-array resource of allowed
 * countries and falls back to a fixed default country. Every method is static and reads resources
 * through AppGlobals.getAppContext(), so the application context must exist before any call.
 */
package com.huawei.smarthome.local.faq.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import cafebabe.Logger4;
import cafebabe.ProductInfoHelper;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils6;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import cafebabe.JsonHelper;
import cafebabe.StringUtils5;

/**
 * 基础配置
 *
 */
public class BaseConfig {
    public static final String OVERSEA_TYPE_CODE = "HL-10000009";
    public static final String TYPE_CODE = "HL-10000001";
    public static final String MD_CHANNEL = "1005";
    public static final String FAQ_LANGUAGE_ENGLISH = "en-US";
    public static final String KNOWLEDGE_CHANNEL = "10018";
    public static final String OFFERING_KNOWLEDGE_CHANNEL = "10018";
    // 中国大陆以外的国家代码
    private static final String OTHER_COUNTRY_CODE = CustCommUtil.getOverseaCountryCode();
    /**
     * "-" splits language from region in knowledge tags such as "fr-fr"; "_" splits language from
     * country in site codes and in faq_language_country entries.
     */
    private static final String FAQ_SPLIT = "-";
    private static final String FAQ_SITE_CODE_SPLIT = "_";

    private static final String TAG = BaseConfig.class.getSimpleName();
    private static final String FAQ_COUNTRY_CODE_BY = "BY";
    private static final String FAQ_COUNTRY_CODE_US = "US";
    private static final String FAQ_COUNTRY_CODE_MM = "MM";
    private static final String FAQ_COUNTRY_CODE_EG = "EG";
    private static final String FAQ_COUNTRY_CODE_DE = "DE";
    private static final String FAQ_COUNTRY_CODE_GR = "GR";
    private static final String FAQ_COUNTRY_CODE_ES = "ES";
    private static final String FAQ_COUNTRY_CODE_IR = "IR";
    private static final String FAQ_COUNTRY_CODE_FR = "FR";
    private static final String FAQ_COUNTRY_CODE_NL = "NL";
    private static final String FAQ_COUNTRY_CODE_RO = "RO";
    private static final String FAQ_COUNTRY_CODE_RU = "RU";
    private static final String FAQ_COUNTRY_CODE_CN = "CN";
    /**
     * getKnowledgeLanguage(String) needs the "-" index to be above this value, so an entry must
     * have at least one character before its "-".
     */
    private static final int COUNTRY_SPLIT_MIN_LENGTH = 0;
    /**
     * Used both as the minimum split length and as the index of the country part, so an entry
     * "it_IT" gives the country "IT".
     */
    private static final int LANGUAGE_SPLIT_MIN_LENGTH = 1;
    private static final String FAQ_SITE_COUNTRY_CODE_TW = "TW";
    private static final String FAQ_SITE_COUNTRY_CODE_HK = "HK";

    private static final String FAQ_LANGUAGE_FR = "fr";
    private static final String FAQ_LANGUAGE_ZH = "zh";
    private static final String FAQ_LANGUAGE_AR = "ar";
    private static final String FAQ_LANGUAGE_EL = "el";
    private static final String FAQ_LANGUAGE_NL = "nl";
    private static final String FAQ_LANGUAGE_ES = "es";
    private static final String FAQ_LANGUAGE_RO = "ro";
    private static final String FAQ_LANGUAGE_BO = "bo";
    private static final String APP_LANGUAGE_BO = "bo-CN";
    private static final String FAQ_LANGUAGE_RU = "ru";
    private static final String FAQ_LANGUAGE_DE = "de";
    private static final String ZH_TW = "zh-TW";
    private static final String APP_LANGUAGE_ENGLISH = "en-UK";
    private static final String FAQ_LANGUAGE_FA = "fa";
    public static final String FAQ_LANGUAGE_EN = "en";

    private static final String BRAZIL_COUNTRY = "BR";
    private static final String GB_COUNTRY = "GB";
    private static final String SPANISH_COUNTRY = "ES";
    private static final String MYANMAR_COUNTRY = "MM";
    private static final String PROTUHUESE_COUNTRY = "PT";
    private static final String ZAWGYI_COUNTRY = "ZG";

    private static final String KNOWLEDGE_LANGUAGE_PT_BR = "pt-br";
    private static final String KNOWLEDGE_LANGUAGE_ZH_CN = "zh-cn";
    private static final String KNOWLEDGE_LANGUAGE_ZH_TW = "zh-tw";
    private static final String KNOWLEDGE_LANGUAGE_ZH_HK = "zh-hk";
    private static final String KNOWLEDGE_LANGUAGE_EN_GB = "en-gb";
    private static final String KNOWLEDGE_LANGUAGE_ES_US = "es-us";
    private static final String KNOWLEDGE_LANGUAGE_ES_ES = "es-es";
    private static final String KNOWLEDGE_LANGUAGE_MY_MM = "my-mm";
    private static final String KNOWLEDGE_LANGUAGE_MY_ZG = "my-zg";
    private static final String KNOWLEDGE_LANGUAGE_PT_PT = "pt-pt";
    private static final String PROTUHUESE_LANGUAGE = "pt";
    private static final String MYANMAR_LANGUAGE = "my";
    private static final String KNOWLEDGE_LANGUAGE_DEFAULT = "en-us";
    public static final String FAQ_SEARCH_LANGUAGE = "zh-cn";
    private static final String HANT_LANGUAGE_NAME = "Hant";
    private static final String MO_REGION_NAME = "MO";
    private static final String HK_REGION_NAME = "HK";
    private static final String FAQ_SITE_COUNTRY_CODE_BE = "BE";
    /**
     * INDEX_LOCAL (0) selects the first locale in the configuration list, the first part of a
     * split entry and the first element of the GRS applications array.
     */
    private static final int INDEX_COUNTRY_CODE = 0;
    private static final int INDEX_LANGUAGE_CODE = 1;
    private static final int INDEX_LOCAL = 0;
    private static final String GRS_DOMAINS = "grs_app_global_route_config.json";
    /**
     * InputStream.read returns -1 at end of stream, and only that value is treated as a failed
     * read.
     */
    private static final int INPUT_STREAM_READ_ERROR = -1;

    private BaseConfig() {
    }

    /**
     * 获取国家站点
     *
     * @param language           语言
     * @param country            国家
     * @param countryArrayStrRes 国家数组
     * @param defaultCountry     默认国家
     * @return 站点编码
     */
    private static String getAssembleSiteCode(String language, String country, int countryArrayStrRes,
                                              String defaultCountry) {
        // Scans the country resource list in order. Only an exact match keeps the user's country;
        // for example, "de" with an unlisted country "XX" falls through to "de_DE".
        final Context context = AppGlobals.getAppContext();
        final String splitString = "_";
        String[] countryArray = context.getResources().getStringArray(countryArrayStrRes);
        for (String countryIndex : countryArray) {
            if (TextUtils.equals(country, countryIndex)) {
                return getString(language, splitString, country, countryIndex);
            }
        }
        return language + "_" + defaultCountry;
    }

    /**
     * countryIndex always equals country here, because the caller only calls this after
     * TextUtils.equals matches. "BY" is sent to the "BE" site, so "ru" with "BY" gives "ru_BE".
     * "TW" and "HK" always use "zh-tw" whatever the input language, giving "zh-tw_TW" or
     * "zh-tw_HK".
     */
    private static String getString(String language, String splitString, String country, String countryIndex) {
        if (TextUtils.equals(countryIndex, FAQ_COUNTRY_CODE_BY)) {
            return language + splitString + FAQ_SITE_COUNTRY_CODE_BE;
        }
        if (TextUtils.equals(countryIndex, FAQ_SITE_COUNTRY_CODE_TW)) {
            return KNOWLEDGE_LANGUAGE_ZH_TW + splitString + FAQ_SITE_COUNTRY_CODE_TW;
        }
        if (TextUtils.equals(countryIndex, FAQ_SITE_COUNTRY_CODE_HK)) {
            return KNOWLEDGE_LANGUAGE_ZH_TW + splitString + FAQ_SITE_COUNTRY_CODE_HK;
        }
        return language + splitString + country;
    }

    /**
     * 获取中国站点
     *
     * @param language 语言
     * @return 语言加上大写的国家代码
     */
    private static String getChinaSiteCode(String language) {
        // In the China region getSiteCodeLanguage only returns "zh" or "en", so this result is
        // always "zh_CN" or "en_US".
        return TextUtils.equals(language, FAQ_LANGUAGE_ZH) ? "zh_CN" : "en_US";
    }

    /**
     * 获取站点local
     *
     * @return 站点local字符串
     */
    public static String getSiteCode() {
        // The language is found before the region check. Outside China it is always the first part
        // of a faq_language_country entry or "en".
        String siteCodeLanguage = getSiteCodeLanguage();
        if (CustCommUtil.isChinaRegion()) {
            return getChinaSiteCode(siteCodeLanguage);
        }
        return getOthersSiteCode(siteCodeLanguage);
    }

    /**
     * Each listed language has its own country list and default country. For example, "fr" with
     * global country "CA" gives "fr_CA" only if "CA" is in faq_language_fr_country, and "fr_FR"
     * otherwise. Any other language goes to getOperatorSiteCode.
     */
    private static String getOthersSiteCode(String siteCodeLanguage) {
        String country = getGlobalCountryCode();
        if (FAQ_LANGUAGE_AR.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_ar_country,
                    FAQ_COUNTRY_CODE_EG);
        }
        if (FAQ_LANGUAGE_DE.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_de_country,
                    FAQ_COUNTRY_CODE_DE);
        }
        if (FAQ_LANGUAGE_EL.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_el_country,
                    FAQ_COUNTRY_CODE_GR);
        }
        if (FAQ_LANGUAGE_EN.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_en_country,
                    FAQ_COUNTRY_CODE_US);
        }
        if (TextUtils.equals(FAQ_LANGUAGE_ES, siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_es_country,
                    FAQ_COUNTRY_CODE_ES);
        }
        if (FAQ_LANGUAGE_FA.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_fa_country,
                    FAQ_COUNTRY_CODE_IR);
        }
        if (FAQ_LANGUAGE_FR.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_fr_country,
                    FAQ_COUNTRY_CODE_FR);
        }
        if (MYANMAR_LANGUAGE.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_my_country,
                    FAQ_COUNTRY_CODE_MM);
        }
        if (FAQ_LANGUAGE_NL.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_nl_country,
                    FAQ_COUNTRY_CODE_NL);
        }
        if (PROTUHUESE_LANGUAGE.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_pt_country,
                    PROTUHUESE_COUNTRY);
        }
        if (FAQ_LANGUAGE_RO.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_ro_country,
                    FAQ_COUNTRY_CODE_RO);
        }
        if (FAQ_LANGUAGE_RU.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_ru_country,
                    FAQ_COUNTRY_CODE_RU);
        }
        if (FAQ_LANGUAGE_ZH.equals(siteCodeLanguage)) {
            return getAssembleSiteCode(siteCodeLanguage, country, R.array.faq_language_zh_country_code,
                    FAQ_COUNTRY_CODE_CN);
        }

        // Reached only for languages that have no branch above.
        return getOperatorSiteCode(siteCodeLanguage);
    }

    /**
     * Scans the same faq_language_country list that getOverseaDeviceLanguage used. It takes the
     * first entry that starts with the language and has a "_", and appends the part after the
     * first "_". For example, language "it" and entry "it_IT" give "it_IT". If no entry qualifies,
     * the result is "en_US".
     */
    private static String getOperatorSiteCode(String siteCodeLanguage) {
        String[] countryArray = AppGlobals.getAppContext().getResources()
                .getStringArray(R.array.faq_language_country);
        for (String countryIndex : countryArray) {
            if (countryIndex == null) {
                continue;
            }
            if (countryIndex.startsWith(siteCodeLanguage)) {
                String[] countryCodes = countryIndex.split(FAQ_SITE_CODE_SPLIT);
                if (countryCodes.length > LANGUAGE_SPLIT_MIN_LENGTH) {
                    return siteCodeLanguage + FAQ_SITE_CODE_SPLIT + countryCodes[LANGUAGE_SPLIT_MIN_LENGTH];
                }
            }
        }
        return "en_US";
    }

    /**
     * China region: the app language wins when it is "zh" or "en". Otherwise the first system
     * locale decides: "zh" and "bo" both map to "zh", and everything else maps to "en". Outside
     * China the supported device language is used instead.
     */
    private static String getSiteCodeLanguage() {
        // 中国大陆取App语言，海外取与设备语言匹配的支持语言
        String siteCodeLanguage;
        if (CustCommUtil.isChinaRegion()) {
            // The locale is always read first, even when the app language alone settles the
            // result.
            Locale locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext()
                    .getResources().getConfiguration()).get(INDEX_LOCAL);
            if (FAQ_LANGUAGE_ZH.equals(LanguageUtil.getLanguageName())) {
                siteCodeLanguage = FAQ_LANGUAGE_ZH;
            } else if (FAQ_LANGUAGE_EN.equals(LanguageUtil.getLanguageName())) {
                siteCodeLanguage = FAQ_LANGUAGE_EN;
            } else if (FAQ_LANGUAGE_ZH.equals(locale.getLanguage())) {
                siteCodeLanguage = FAQ_LANGUAGE_ZH;
            } else if (FAQ_LANGUAGE_BO.equals(locale.getLanguage())) {
                siteCodeLanguage = FAQ_LANGUAGE_ZH;
            } else {
                siteCodeLanguage = FAQ_LANGUAGE_EN;
            }
        } else {
            siteCodeLanguage = getOverseaDeviceLanguage();
        }
        return siteCodeLanguage;
    }

    /**
     * 获取全局语言标识
     *
     * @return String
     */
    public static String getGlobalLanguage() {
        // Empty language gives "en". Traditional Chinese becomes "zh-HK" for HK or MO and "zh-TW"
        // otherwise. Codes containing "pt", "es", "en" or "my" are split by country: pt_PT gives
        // "pt-PT", and pt with any other country gives "pt-BR". Simplified Chinese and all other
        // languages return the bare code, so zh_CN gives "zh".
        String kLanguageEN = "en";
        String kLanguageZH = "zh";
        String kLanguageEN_US = "en-US";
        String kLanguageZH_TW = "zh-TW";
        String kLanguageZH_HK = "zh-HK";
        Locale locale = LanguageUtil.getSystemLocale();
        String langScript = locale.toString();
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(lang)) {
            return kLanguageEN;
        }
        // Traditional script is detected only from the "#Hant" part of Locale.toString (as in
        // "zh_HK_#Hant"). A plain zh_TW locale without a script does not match here and returns
        // "zh".
        if (TextUtils.equals(lang, kLanguageZH) && langScript.contains(HANT_LANGUAGE_NAME)) {
            if (TextUtils.equals(country, HK_REGION_NAME) || TextUtils.equals(country, MO_REGION_NAME)) {
                return kLanguageZH_HK;
            } else {
                return kLanguageZH_TW;
            }
        } else if (lang.contains(PROTUHUESE_LANGUAGE)) {
            if (PROTUHUESE_COUNTRY.equals(country)) {
                lang = "pt-PT";
            } else {
                lang = "pt-BR";
            }
        } else if (lang.contains(FAQ_LANGUAGE_ES)) {
            if (SPANISH_COUNTRY.equals(country)) {
                lang = "es-ES";
            } else {
                lang = "es-US";
            }
        } else if (lang.contains(FAQ_LANGUAGE_EN)) {
            if (GB_COUNTRY.equals(country)) {
                lang = "en-GB";
            } else {
                lang = kLanguageEN_US;
            }
        } else if (lang.contains(MYANMAR_LANGUAGE)) {
            if (ZAWGYI_COUNTRY.equals(country)) {
                lang = "my-ZG";
            } else {
                lang = "my-MM";
            }
        }
        return lang;
    }

    /**
     * 获取知识库全局语言标识
     *
     * @return String
     */
    public static String getKnowledgeLanguage() {
        // Follows the same mapping as getGlobalLanguage but returns lower-case knowledge tags and
        // defaults to "en-us". Chinese is matched exactly and handed to getVerticalLanguage.
        // Languages outside the listed ones are looked up in global_knowledge_support_language.
        Locale locale = LanguageUtil.getSystemLocale();
        String langScript = locale.toString();
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(lang)) {
            return KNOWLEDGE_LANGUAGE_DEFAULT;
        }
        // Exact match, so every Chinese locale, including simplified "zh_CN" (which gives
        // "zh-cn"), returns through getVerticalLanguage.
        if (TextUtils.equals(lang, FAQ_LANGUAGE_ZH)) {
            return getVerticalLanguage(langScript, country);
        } else if (lang.contains(FAQ_LANGUAGE_ES)) {
            if (SPANISH_COUNTRY.equals(country)) {
                lang = KNOWLEDGE_LANGUAGE_ES_ES;
            } else {
                lang = KNOWLEDGE_LANGUAGE_ES_US;
            }
        } else if (lang.contains(FAQ_LANGUAGE_EN)) {
            if (GB_COUNTRY.equals(country)) {
                lang = KNOWLEDGE_LANGUAGE_EN_GB;
            } else {
                lang = KNOWLEDGE_LANGUAGE_DEFAULT;
            }
        } else if (lang.contains(PROTUHUESE_LANGUAGE)) {
            if (PROTUHUESE_COUNTRY.equals(country)) {
                lang = KNOWLEDGE_LANGUAGE_PT_PT;
            } else {
                lang = KNOWLEDGE_LANGUAGE_PT_BR;
            }
        } else if (lang.contains(MYANMAR_LANGUAGE)) {
            if (ZAWGYI_COUNTRY.equals(country)) {
                lang = KNOWLEDGE_LANGUAGE_MY_ZG;
            } else {
                lang = KNOWLEDGE_LANGUAGE_MY_MM;
            }
        } else {
            // Returns directly, skipping the shared return below, because the lookup already gives
            // a full tag.
            return getKnowledgeLanguage(lang);
        }
        return lang;
    }

    /**
     * Hant with HK or MO gives "zh-hk", Hant elsewhere gives "zh-tw", and any locale string
     * without "Hant" gives "zh-cn".
     */
    private static String getVerticalLanguage(String langScript, String country) {
        if (langScript.contains(HANT_LANGUAGE_NAME)) {
            if (TextUtils.equals(country, HK_REGION_NAME) || TextUtils.equals(country, MO_REGION_NAME)) {
                return KNOWLEDGE_LANGUAGE_ZH_HK;
            } else {
                return KNOWLEDGE_LANGUAGE_ZH_TW;
            }
        } else {
            return KNOWLEDGE_LANGUAGE_ZH_CN;
        }
    }

    /**
     * Returns the first supported entry whose part before "-" appears in the language code. For
     * example, lang "fr" matches an entry "fr-fr" on "fr". Null entries and entries with no "-" or
     * a leading "-" are skipped. If nothing matches, the result is "en-us".
     */
    private static String getKnowledgeLanguage(String lang) {
        String[] countryArray = AppGlobals.getAppContext().getResources().getStringArray(
                R.array.global_knowledge_support_language);
        for (String country : countryArray) {
            if (country == null) {
                continue;
            }
            int splitIndex = country.indexOf(FAQ_SPLIT);
            // contains is a substring test, so a longer language code that holds an entry's prefix
            // also matches that entry.
            if (splitIndex > COUNTRY_SPLIT_MIN_LENGTH && lang.contains(country.substring(INDEX_COUNTRY_CODE, splitIndex))) {
                return country;
            }
        }
        return KNOWLEDGE_LANGUAGE_DEFAULT;
    }

    /**
     * Uses the app language, or the first system locale's language when StringUtils5.isEmpty
     * reports the app language as empty. It returns the part before the first "_" of the first
     * faq_language_country entry that starts with that language: "de" and entry "de_DE" give "de".
     * If nothing matches, the result is "en", so the value is always a language that
     * getOthersSiteCode can branch on or look up again.
     */
    private static String getOverseaDeviceLanguage() {
        String lang = LanguageUtil.getLanguageName();
        if (StringUtils5.isEmpty(lang)) {
            Locale locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext().getResources().getConfiguration())
                    .get(INDEX_LOCAL);
            lang = locale.getLanguage();
        }
        final String splitString = "_";
        String[] countryArray = AppGlobals.getAppContext().getResources()
                .getStringArray(R.array.faq_language_country);
        for (String countryIndex : countryArray) {
            if (countryIndex == null) {
                continue;
            }
            if (countryIndex.startsWith(lang)) {
                String[] countryCodes = countryIndex.split(splitString);
                if (countryCodes.length > INDEX_LOCAL) {
                    return countryCodes[INDEX_LOCAL];
                }
            }
        }
        return FAQ_LANGUAGE_EN;
    }

    /**
     * 品牌
     *
     * @return 品牌
     */
    public static String getBrand() {
        return ProductInfoHelper.getBrand();
    }

    /**
     * 品牌型号
     *
     * @return 品牌型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 从GRS配置文件获取域名
     *
     * @return 服务器域名
     */
    public static String getDomainFromGrsJsonFile() {
        // Walks applications[0].customservices in the asset grs_app_global_route_config.json and
        // hands that array to getAccessoryNpsDomain. A missing or wrongly typed level, a -1 read
        // or a caught exception all give "". The finally block closes the stream on every path.
        InputStream inputStream = null;
        try {
            AssetManager assetManager = AppGlobals.getAppContext().getAssets();
            inputStream = assetManager.open(GRS_DOMAINS);
            // The buffer is sized from available() and filled by a single read, so the parse
            // relies on that one read returning the whole file.
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) == INPUT_STREAM_READ_ERROR) {
                return "";
            }
            JSONObject grsDataJson = JsonUtils3.parseObject(new String(buffer, StandardCharsets.UTF_8));
            Object applications = JsonHelper.getObject(grsDataJson, "applications", null);
            if (!(applications instanceof JSONArray)) {
                return "";
            }
            JSONArray applicationsData = (JSONArray) applications;
            // An empty applications array has no first element to read, so it returns "" before
            // getJSONObject(0).
            if (applicationsData.size() == 0) {
                return "";
            }
            // Only the first application entry is searched; later entries are ignored.
            JSONObject applicationsFirstData = applicationsData.getJSONObject(INDEX_LOCAL);
            Object customServices = JsonHelper.getObject(applicationsFirstData, "customservices", null);
            if (!(customServices instanceof JSONArray)) {
                return "";
            }
            JSONArray customServData = (JSONArray) customServices;
            return getAccessoryNpsDomain(customServData);
        } catch (IOException | IllegalArgumentException | JSONException | IllegalStateException | ClassCastException e) {
            Logger4.errorWithFile(true, TAG, "io error");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "close io error");
            }
        }
        return "";
    }

    /**
     * 获取路由的domain地址
     *
     * @param cusServices 服务
     * @return accessoryNps的服务地址
     * @throws JSONException         json异常
     * @throws IllegalStateException 处理状态异常
     * @throws NumberFormatException 格式异常
     * @throws ClassCastException    类型错误异常
     */
    private static String getAccessoryNpsDomain(JSONArray cusServices)
        throws JSONException, IllegalStateException, NumberFormatException, ClassCastException {
        // Finds the first service named "com.huawei.configserver" that has a "servings" key.
        // Within it, finds the first serving whose countryOrAreaGroup is "DR2" and returns
        // addresses.accessoryNps. If that service's servings is not an array, or the DR2 serving
        // has no addresses, the method returns "" at once. A matching service with no DR2 serving
        // lets the scan continue to later services.
        int servicesSize = cusServices.size();
        for (int index = 0; index < servicesSize; ++index) {
            JSONObject grsDomains = cusServices.getJSONObject(index);
            if (grsDomains == null) {
                continue;
            }
            String serviceName = grsDomains.getString("name");
            // 找到"com.huawei.configserver"域下的accessoryNps
            if (!TextUtils.equals(serviceName, "com.huawei.configserver")) {
                continue;
            }
            if (!grsDomains.containsKey("servings")) {
                continue;
            }
            Object servings = JsonHelper.getObject(grsDomains, "servings", null);
            if (!(servings instanceof JSONArray)) {
                return "";
            }
            JSONArray servingsDate = (JSONArray) servings;
            int servingsSize = servingsDate.size();
            for (int servingsIndex = 0; servingsIndex < servingsSize; ++servingsIndex) {
                JSONObject servingsData = servingsDate.getJSONObject(servingsIndex);
                if (servingsData == null) {
                    continue;
                }
                String countryOrAreaGroup = servingsData.getString("countryOrAreaGroup");
                if (!TextUtils.equals(countryOrAreaGroup, "DR2")) {
                    continue;
                }
                JSONObject servAddress = servingsData.getJSONObject("addresses");
                if (servAddress == null) {
                    return "";
                }
                // fastjson's getString returns null for a missing key, so an addresses object
                // without accessoryNps makes this method return null, not "".
                return servAddress.getString("accessoryNps");
            }
        }
        return "";
    }

    /**
     * 获取海外用户的国家代码
     *
     * @return 国家代码
     */
    public static String getGlobalCountryCode() {
        // Empty codes and codes equal to OTHER_COUNTRY_CODE both become "US"; any other code is
        // returned unchanged and decides which country-list entry getOthersSiteCode can match.
        final String defaultCountryCode = "US";
        String countryCode = CustCommUtil.getCountryCode(AppGlobals.getAppContext());
        if (TextUtils.isEmpty(countryCode) || countryCode.equals(OTHER_COUNTRY_CODE)) {
            return defaultCountryCode;
        }
        return countryCode;
    }
}
