/*
 * Static store of the app's region choice and customisation switches, read from SharedPreferences
 * through an application context that init captures; if init was never called, the context is
 * recovered by reflection. The region is resolved lazily and cached in volatile fields: first the
 * stored country code, then the default locale. refreshCustomConfig drops that cache. Most public
 * getters are thin aliases that funnel into a few checks: a region comparison, a cloud site
 * derived from the region, or a flag parsed from a "cust_config" string with a default chosen per
 * key. With no context available, reads return their defaults and preference writes are dropped,
 * though the in-memory caches are still updated.
 */
package com.huawei.smarthome.cust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 客制化配置: the region the user picked ("ZH" for China, "OVERSEA" or a country code such as "MY"),
 * the cloud site, the service mode and the feature switches of a customised build. Switches live in
 * the "cust_config" preferences: saveConfig writes them, a key not written keeps its default.
 */
public class CustCommUtil {
    private static final String COUNTRY_PREFS = "NewCountryCode";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String CONFIG_PREFS = "cust_config";
    private static final String CN_REGION = "ZH";
    private static final String OVERSEA_REGION = "OVERSEA";
    private static final String FULL_SERVICE_MODE = "full_service_mode";
    private static final String BASIC_SERVICE_MODE = "basic_service_mode";
    /**
     * Looked up by site(): an overseas region whose code appears here is served by the "EU" site,
     * and the match is exact and upper-case.
     */
    private static final List<String> EU = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
        "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB",
        "NO", "CH", "IS", "LI");
    /**
     * Only a region equal to this exact string makes isForeignCloud true. Every "not China" check
     * still treats such a region as overseas.
     */
    private static final String FOREIGN_CLOUD_REGION = "FOREIGNCLOUD";

    /**
     * Country codes served from the overseas cloud (every ISO code but CN), and those of them that
     * the foreign cloud serves ("foreign_cloud_country_codes" in the configuration, read by init).
     */
    public static final List<String> overseaCountryCodes = new ArrayList<>();
    public static final List<String> foreignCloudCountryCodes = new ArrayList<>();

    static {
        // Filled once when the class loads, in the order that Locale.getISOCountries returns.
        for (String code : Locale.getISOCountries()) {
            if (!"CN".equals(code)) {
                overseaCountryCodes.add(code);
            }
        }
    }

    /**
     * Holds the application context when one is available; every preference read and write goes
     * through it via context().
     */
    private static volatile Context sContext;
    /**
     * Cached result of getRegion. An empty or null value means it is recomputed on the next call.
     */
    private static volatile String sRegion;
    /**
     * Cached result of getMccRegion, with the same empty-means-recompute rule as sRegion.
     */
    private static volatile String sMccRegion;
    /**
     * Written by switchLanguage and setIsLanguageChangedByAppAutomatically; it lives only in
     * memory and resets when the process restarts.
     */
    private static volatile boolean sLanguageChangedByApp;

    private CustCommUtil() {
    }

    /**
     * A null context is ignored. The foreign-cloud list is parsed only on the first call that has
     * a context, so later calls swap in a newer context but keep the list parsed from that first
     * configuration.
     */
    public static void init(Context context) {
        if (context != null) {
            boolean isFirst = sContext == null;
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (isFirst) {
                foreignCloudCountryCodes.clear();
                // config() reaches the preferences through sContext, which is already set at this
                // point, so there is no recursion. Example: " my, th ,," becomes ["MY", "TH"].
                for (String code : config("foreign_cloud_country_codes", "").split(",")) {
                    if (!TextUtils.isEmpty(code.trim())) {
                        foreignCloudCountryCodes.add(code.trim().toUpperCase(Locale.ROOT));
                    }
                }
            }
        }
    }

    /**
     * Captures the context and, when isRefresh is true, clears both cached regions so the next
     * reads go back to stored values.
     */
    public static void d(Context context, boolean isRefresh) {
        init(context);
        if (isRefresh) {
            refreshCustomConfig();
        }
    }

    public static void initCustomConfig(Context context, String countryCode) {
        init(context);
        // An empty code leaves any previously stored country code untouched.
        if (!TextUtils.isEmpty(countryCode)) {
            saveCountryCode(context, countryCode);
        }
    }

    /**
     * Only the in-memory caches are cleared; stored preferences stay as they are.
     */
    public static void refreshCustomConfig() {
        sRegion = null;
        sMccRegion = null;
    }

    /**
     * Falls back to the current application object obtained by reflection. Any reflective or
     * runtime failure returns null, which callers treat as "no storage". A null application object
     * leaves sContext unset, so the lookup is retried on the next call.
     */
    private static Context context() {
        if (sContext == null) {
            try {
                Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                init((Context) method.invoke(null));
            } catch (ReflectiveOperationException | RuntimeException ex) {
                return null;
            }
        }
        return sContext;
    }

    private static SharedPreferences prefs(String name) {
        Context context = context();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue both when the key is absent and when no context can be found.
     */
    private static String config(String key, String defValue) {
        SharedPreferences preferences = prefs(CONFIG_PREFS);
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    private static boolean flag(String key, boolean defValue) {
        // Only the text "true", in any case, parses as true. A stored "1" or "yes" therefore reads
        // false, even for a key whose default is true.
        return Boolean.parseBoolean(config(key, String.valueOf(defValue)));
    }

    public static void saveConfig(String key, String value) {
        SharedPreferences preferences = prefs(CONFIG_PREFS);
        // A null key is ignored. apply() makes the value visible to later reads in this process at
        // once and writes it to disk in the background.
        if (preferences != null && key != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    // ---- region and country
    public static String getRegion() {
        // Resolution order: the cache, then the stored country code, then the default locale,
        // where "CN" maps to "ZH", "MY" stays "MY" and any other country maps to "OVERSEA".
        // Example: nothing stored and locale en_GB gives "OVERSEA". That result is cached but
        // never stored.
        String region = sRegion;
        if (TextUtils.isEmpty(region)) {
            region = getCountryCode(context());
            if (TextUtils.isEmpty(region)) {
                String country = Locale.getDefault().getCountry();
                region = "CN".equalsIgnoreCase(country) ? CN_REGION : ("MY".equalsIgnoreCase(country) ? "MY" : OVERSEA_REGION);
            }
            sRegion = region;
        }
        return region;
    }

    public static void setRegion(String region) {
        // A null context here relies on an earlier init or on the reflective fallback.
        saveCountryCode(null, region);
    }

    public static String getCnCountryCode() {
        return CN_REGION;
    }

    public static String getOverseaCountryCode() {
        return OVERSEA_REGION;
    }

    public static String getCountryCode(Context context) {
        init(context);
        SharedPreferences preferences = prefs(COUNTRY_PREFS);
        // Returns "" when nothing is stored or no context is available.
        return preferences == null ? "" : preferences.getString(KEY_COUNTRY_CODE, "");
    }

    public static String w(Context context) {
        return getCountryCode(context);
    }

    public static String getSelectedCountryCode(Context context) {
        return getCountryCode(context);
    }

    public static String getCurrentCountryCode(Context context) {
        return getCountryCode(context);
    }

    public static void saveCountryCode(Context context, String countryCode) {
        init(context);
        SharedPreferences preferences = prefs(COUNTRY_PREFS);
        if (preferences != null) {
            preferences.edit().putString(KEY_COUNTRY_CODE, countryCode).apply();
        }
        // The cache is updated even when the preferences could not be reached, so the new region
        // applies for the rest of the process either way. A null or empty code only forces
        // getRegion to recompute.
        sRegion = countryCode;
    }

    public static void setCountryCode(Context context, String countryCode) {
        saveCountryCode(context, countryCode);
    }

    public static void setCurrentCountryCode(Context context, String countryCode) {
        saveCountryCode(context, countryCode);
    }

    public static void setCountryFromAccount(Context context, String countryCode) {
        // "CN" in any case is stored as "ZH" so that isChinaRegion matches. Other codes are stored
        // unchanged, so their case matters to the exact comparisons below. Example: "cn" is stored
        // as "ZH", while "my" stays "my".
        saveCountryCode(context, "CN".equalsIgnoreCase(countryCode) ? CN_REGION : countryCode);
    }

    public static void setDeviceRegion(Context context, String region) {
        init(context);
        // This goes to "cust_config" under "device_region" and does not change what getRegion
        // returns.
        saveConfig("device_region", region);
    }

    /**
     * Records whether the region in use is only the default (no country chosen yet).
     */
    public static void setDefaultRegionFlag(Context context, boolean isDefaultRegion) {
        init(context);
        // Stored as the text "true" or "false", the form that flag() parses.
        saveConfig("default_region_flag", String.valueOf(isDefaultRegion));
    }

    public static boolean applyUserSelectedCountryEffect(Context context) {
        // Copies the stored country code into the region cache. If nothing is stored, it returns
        // false and leaves the cache alone.
        String countryCode = getCountryCode(context);
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        sRegion = countryCode;
        return true;
    }

    public static String getPadCountryCode(Context context) {
        init(context);
        // Ignores any stored choice and reads the default locale's country, which may be "".
        return Locale.getDefault().getCountry();
    }

    public static String getCountryCodeFromResolver() {
        return Locale.getDefault().getCountry();
    }

    public static String getLocaleString(Context context) {
        // Uses the first locale of the context's configuration. Example: English in Great Britain
        // gives "en-GB"; a locale without a country gives "en-".
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getMcc(Context context) {
        init(context);
        Context ctx = context();
        TelephonyManager manager = ctx == null ? null : (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        // The network operator string begins with the three-digit mobile country code, so "310260"
        // gives "310". A missing or shorter string gives "".
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    public static String getMccCountryCode(Context context) {
        init(context);
        Context ctx = context();
        TelephonyManager manager = ctx == null ? null : (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getNetworkCountryIso();
        // Upper-cases the network's ISO country code, and returns "" when no telephony service or
        // context is available.
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }

    public static String getMccRegion() {
        // Resolution order: the cache, then "mcc_region" in "cust_config", then the network
        // country. An empty result is cached as empty, so it is looked up again on every call
        // until a value appears.
        String region = sMccRegion;
        if (TextUtils.isEmpty(region)) {
            region = config("mcc_region", "");
            if (TextUtils.isEmpty(region)) {
                region = getMccCountryCode(context());
            }
            sMccRegion = region;
        }
        return region;
    }

    public static void setMccRegion(String mccRegion) {
        // Updates only the cache. The value is not persisted and is lost on refreshCustomConfig.
        sMccRegion = mccRegion;
    }

    public static void saveMccRegion(Context context, String mccRegion) {
        init(context);
        // Persists the value first, then caches it, so it survives both refreshCustomConfig and a
        // restart.
        saveConfig("mcc_region", mccRegion);
        sMccRegion = mccRegion;
    }

    public static String getMccRegionName() {
        String region = getMccRegion();
        // The name is given in the default locale; for example, "DE" gives "Germany" under an
        // English locale.
        return TextUtils.isEmpty(region) ? "" : new Locale("", region).getDisplayCountry();
    }

    public static boolean isMccRegionSupported() {
        return !TextUtils.isEmpty(getMccRegion()) && isSupportedCountry(getMccRegion());
    }

    public static boolean setInitMccCountryCodeTaiwan(Context context, String value) {
        init(context);
        SharedPreferences preferences = prefs(CONFIG_PREFS);
        // commit() writes synchronously and returns whether the write succeeded. With no context,
        // the result is false and nothing is written.
        return preferences != null && preferences.edit().putString("init_mcc_country_code_tw", value).commit();
    }

    public static boolean isTaiwanRegion(Context context) {
        init(context);
        // Either the network country or the stored choice is enough, and both compare
        // case-insensitively.
        return "TW".equalsIgnoreCase(getMccCountryCode(context)) || "TW".equalsIgnoreCase(getCountryCode(context));
    }

    public static boolean isRoamingCountry(Context context, String mccCountryCode) {
        String countryCode = getCountryCode(context);
        // False when no country has been chosen. Otherwise true for any mismatch, including a null
        // mccCountryCode. Example: stored "DE" with network "de" gives false.
        return !TextUtils.isEmpty(countryCode) && !countryCode.equalsIgnoreCase(mccCountryCode);
    }

    public static Map<String, String> getCountryMap() {
        // Insertion order is "ZH", then "OVERSEA", then every supported ISO code except CN, so
        // list positions from getCountryList and getCountryNameList line up.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(CN_REGION, new Locale("", "CN").getDisplayCountry());
        // The label for the overseas entry can be overridden through "oversea_name" in
        // "cust_config".
        map.put(OVERSEA_REGION, config("oversea_name", "Other countries and regions"));
        for (String code : Locale.getISOCountries()) {
            if (!"CN".equals(code) && isSupportedCountry(code)) {
                map.put(code, new Locale("", code).getDisplayCountry());
            }
        }
        return map;
    }

    public static List<String> getCountryList(Context context) {
        init(context);
        return new ArrayList<>(getCountryMap().keySet());
    }

    public static List<String> getCountryNameList(Context context) {
        init(context);
        return new ArrayList<>(getCountryMap().values());
    }

    public static String getCountryCodeByName(Context context, String name) {
        init(context);
        // Display names depend on the current default locale, so a name captured under another
        // locale will not match. The first match wins; no match gives "".
        for (Map.Entry<String, String> entry : getCountryMap().entrySet()) {
            if (TextUtils.equals(entry.getValue(), name)) {
                return entry.getKey();
            }
        }
        return "";
    }

    public static List<String> getExcludedCountryCodes(Context context) {
        init(context);
        // With nothing configured this yields an empty list, which makes every country supported.
        String codes = config("excluded_country_codes", "");
        List<String> list = new ArrayList<>();
        for (String code : codes.split(",")) {
            if (!TextUtils.isEmpty(code.trim())) {
                list.add(code.trim().toUpperCase(Locale.ROOT));
            }
        }
        return list;
    }

    public static boolean isSupportedCountry(String countryCode) {
        // Null is unsupported. Otherwise the code is upper-cased before the lookup, so "my" is
        // excluded by an entry of "MY".
        return countryCode != null && !getExcludedCountryCodes(context()).contains(countryCode.toUpperCase(Locale.ROOT));
    }

    public static boolean isCountryCodeAllowed(String countryCode) {
        return isSupportedCountry(countryCode);
    }

    public static boolean isServiceCountryMatched(String countryCode) {
        // An exact, case-sensitive comparison with the resolved region.
        return TextUtils.equals(getRegion(), countryCode);
    }

    public static boolean isChinaRegion() {
        // True only for the exact region "ZH". Every alias below, and every "oversea" check
        // written as its negation, follows from this one comparison.
        return TextUtils.equals(getRegion(), CN_REGION);
    }

    public static boolean isGlobalRegion() {
        return TextUtils.equals(getRegion(), OVERSEA_REGION);
    }

    public static boolean isChinaArea() {
        return isChinaRegion();
    }

    public static boolean isChinaVersion() {
        return isChinaRegion();
    }

    public static boolean isDomestic() {
        return isChinaRegion();
    }

    public static boolean isDomesticRegion() {
        return isChinaRegion();
    }

    public static boolean isDomesticVersion() {
        return isChinaRegion();
    }

    public static boolean usesDomesticMainPage() {
        return isChinaRegion();
    }

    public static boolean E() {
        return isChinaRegion();
    }

    public static boolean N() {
        return !isChinaRegion();
    }

    public static boolean isOversea() {
        return !isChinaRegion();
    }

    public static boolean isOverseaCloud() {
        return !isChinaRegion();
    }

    public static boolean isOverseaCloudRegion() {
        return !isChinaRegion();
    }

    public static boolean isOverseaVersion() {
        return !isChinaRegion();
    }

    public static boolean isOverseaEdition() {
        return !isChinaRegion();
    }

    public static boolean isOverseaRegion() {
        return !isChinaRegion();
    }

    public static boolean isForeignCloud() {
        // Such a region is also overseas for every !isChinaRegion() check.
        return TextUtils.equals(getRegion(), FOREIGN_CLOUD_REGION);
    }

    public static boolean isGlobalVersion() {
        return !isChinaRegion();
    }

    public static boolean isOverseaEnvironment() {
        return !isChinaRegion();
    }

    public static boolean isUniversalVersion() {
        return !isChinaRegion();
    }

    public static boolean isKnowledgeServerRegion() {
        return isChinaRegion();
    }

    public static boolean isMalaysiaRegion() {
        return TextUtils.equals(getRegion(), "MY");
    }

    public static boolean isMyRegion() {
        return isMalaysiaRegion();
    }

    public static boolean isOverseaMy() {
        return isMalaysiaRegion();
    }

    public static boolean isCustomRegion() {
        // Example: "MY" or "DE" gives true; "ZH", "OVERSEA" and "FOREIGNCLOUD" give false.
        return !isChinaRegion() && !isGlobalRegion() && !isForeignCloud();
    }

    public static boolean isSpecialRegion() {
        return isCustomRegion();
    }

    // ---- cloud site of an overseas region: "EU", "RU" or "AS" (Asia, Africa and Latin America)
    private static String site() {
        // A configured "cloud_site" wins, even in the China region. Otherwise an overseas region
        // maps as follows: a code in EU gives "EU", "RU" gives "RU", and any other two-character
        // code gives "AS". Longer values such as "OVERSEA" give "". Example: "DE" gives "EU" and
        // "MY" gives "AS".
        String site = config("cloud_site", "");
        if (TextUtils.isEmpty(site) && !isChinaRegion()) {
            String country = getRegion();
            site = EU.contains(country) ? "EU" : ("RU".equals(country) ? "RU" : (country.length() == 2 ? "AS" : ""));
        }
        return site;
    }

    public static boolean isCloudSiteSpecified() {
        return !TextUtils.isEmpty(site());
    }

    public static boolean isEurope() {
        return "EU".equals(site());
    }

    public static boolean isEuropeRegion() {
        return isEurope();
    }

    public static boolean isEuropeSite() {
        return isEurope();
    }

    public static boolean isGrsEurope() {
        return isEurope();
    }

    public static boolean G() {
        return isEurope();
    }

    public static boolean isRussian() {
        return "RU".equals(site());
    }

    public static boolean isRussiaRegion() {
        return isRussian();
    }

    public static boolean isRussiaSite() {
        return isRussian();
    }

    public static boolean isGrsRussian() {
        return isRussian();
    }

    public static boolean R() {
        return isRussian();
    }

    public static boolean isAsiaAfrica() {
        return "AS".equals(site());
    }

    public static boolean isAsiaAfricaLatinAmericaCloud() {
        return isAsiaAfrica();
    }

    public static boolean isAsiaRegion() {
        return isAsiaAfrica();
    }

    public static boolean isAsiaSite() {
        return isAsiaAfrica();
    }

    public static boolean isAsiaPacificRegion() {
        return isAsiaAfrica();
    }

    public static boolean A() {
        return isAsiaAfrica();
    }

    public static boolean isOtherOverseaRegion() {
        // Example: region "OVERSEA" with no "cloud_site" configured gives true.
        return !isChinaRegion() && !isCloudSiteSpecified();
    }

    public static boolean isHuaweiCloud() {
        return flag("huawei_cloud", true);
    }

    // ---- service mode
    public static String getServiceMode() {
        // Without a stored value the mode is full. Any stored string other than the basic mode
        // also counts as not basic.
        return config("service_mode_type", FULL_SERVICE_MODE);
    }

    public static boolean isBasicServiceMode() {
        return TextUtils.equals(getServiceMode(), BASIC_SERVICE_MODE);
    }

    public static boolean isBasicMode() {
        return isBasicServiceMode();
    }

    public static boolean C() {
        return isBasicServiceMode();
    }

    public static boolean isPureMode() {
        return flag("pure_mode", false);
    }

    public static boolean isSimpleMode() {
        return flag("simple_mode", false);
    }

    public static boolean isLiteMode(Context context) {
        // The context is used only to make sure storage is reachable; the answer is the
        // "lite_version" flag.
        init(context);
        return isLiteVersion();
    }

    // ---- feature switches: on unless the customisation turns them off
    public static boolean isFeatureSupported(String feature) {
        // Reads the key "feature_" plus the name; for example, "floor" reads "feature_floor". The
        // default is on, and a null or empty name is always unsupported.
        return !TextUtils.isEmpty(feature) && flag("feature_" + feature, true);
    }

    public static boolean isFeatureEnabled(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isSupportFeature(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isFeatureSupport(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isProductSupported(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean n(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isFeatureSupported() {
        // A separate switch on "cust_features" that does not consult any per-feature key.
        return flag("cust_features", true);
    }

    public static boolean isSupportVmall() {
        // Needs both the China region and the feature key to be on.
        return isChinaRegion() && isFeatureSupported("vmall");
    }

    public static boolean isWeixinShareHidden() {
        // Hidden outside the China region, and also inside it when the feature key is off.
        return !isChinaRegion() || !isFeatureSupported("weixin");
    }

    public static boolean isFloorSupported() {
        return isFeatureSupported("floor");
    }

    public static boolean isVoiceControlSupported() {
        return isFeatureSupported("voiceControl");
    }

    public static boolean isMessageCenterEnabled() {
        return isFeatureSupported("messageCenter");
    }

    // ---- customised build flags: off unless the customisation turns them on
    public static boolean isCustCommEnabled() {
        return flag("cust_comm", false);
    }

    public static boolean isCustVersion() {
        return flag("cust_version", false);
    }

    public static boolean isCustomVersion() {
        return isCustVersion();
    }

    public static boolean isCustomizedVersion() {
        return isCustVersion();
    }

    public static boolean isCustomizedLayout() {
        return flag("cust_layout", false);
    }

    public static boolean isCustHidden() {
        return flag("cust_hidden", false);
    }

    public static boolean isOverseaCustEnabled() {
        return isGlobalRegion() && isCustCommEnabled();
    }

    public static boolean isOperatorVersion() {
        return flag("operator_version", false);
    }

    public static boolean isLiteVersion() {
        return flag("lite_version", false);
    }

    public static boolean isHpmVersion() {
        return flag("hpm_version", false);
    }

    public static boolean isSpecialEdition() {
        return flag("special_edition", false);
    }

    public static boolean isStandardEdition() {
        // True only when both "special_edition" and "operator_version" are off.
        return !isSpecialEdition() && !isOperatorVersion();
    }

    public static boolean isMultiAccountVersion() {
        return flag("multi_account", false);
    }

    public static boolean isAccountBoundVersion() {
        return flag("account_bound", false);
    }

    public static boolean isNoTabVersion() {
        return flag("no_tab", false);
    }

    public static boolean isRestrictedMode() {
        return flag("restricted_mode", false);
    }

    public static boolean isRestrictedVersion() {
        return isRestrictedMode();
    }

    public static boolean isServiceRestricted() {
        return isRestrictedMode();
    }

    public static boolean isRestrictedRegion() {
        // True when the resolved region appears in "excluded_country_codes". For example, an
        // exclusion list of "MY" restricts region "MY", while "ZH" and "OVERSEA" are restricted
        // only if listed themselves.
        return !isSupportedCountry(getRegion());
    }

    public static boolean isUnsupportedRegion() {
        return TextUtils.isEmpty(getRegion());
    }

    public static boolean isAllRegionSupported() {
        // True exactly when the exclusion list is empty.
        return getExcludedCountryCodes(context()).isEmpty();
    }

    public static boolean isSafeContentRegion() {
        return isChinaRegion();
    }

    public static boolean isSnCryptVersion() {
        return flag("sn_crypt", false);
    }

    public static boolean isSnEncryptEnabled() {
        return isSnCryptVersion();
    }

    public static boolean isCustomSnDecoder() {
        return isSnCryptVersion();
    }

    public static boolean isAesForSnEnabled() {
        return isSnCryptVersion();
    }

    public static boolean isKnowNoticeMode() {
        return flag("know_notice_mode", false);
    }

    public static boolean isRegionSignMode() {
        return flag("region_sign_mode", false);
    }

    public static boolean isHouseDisabled() {
        return flag("house_disabled", false);
    }

    public static boolean isSharedHomeRestricted() {
        return flag("shared_home_restricted", false);
    }

    public static boolean isHomeMessageHidden() {
        return flag("home_message_hidden", false);
    }

    public static boolean isUserExperienceHidden() {
        return flag("user_experience_hidden", false);
    }

    public static boolean isShowHomeDirectly() {
        return flag("show_home_directly", false);
    }

    public static boolean isPlainNumberFormat() {
        return flag("plain_number_format", false);
    }

    public static boolean useBlueConfirmColor() {
        return flag("blue_confirm_color", false);
    }

    public static boolean isScanDeviceNotSupported() {
        return flag("scan_device_unsupported", false);
    }

    public static boolean isAutoScanDisabled() {
        return flag("auto_scan_disabled", false);
    }

    public static boolean isRepeaterCoapIgnored() {
        return flag("repeater_coap_ignored", false);
    }

    public static boolean isNoConfigFloorStyle() {
        return flag("no_config_floor_style", false);
    }

    public static boolean isSpecialLogoutMode() {
        return flag("special_logout", false);
    }

    public static boolean isNeedDataReset() {
        return flag("need_data_reset", false);
    }

    public static boolean shouldResetAppInit() {
        return isNeedDataReset();
    }

    public static boolean shouldFinishActivity(Activity activity) {
        // A null activity never needs finishing. Otherwise restricted mode and an unsupported
        // region must both hold.
        return activity != null && isRestrictedMode() && !isSupportedCountry(getRegion());
    }

    // ---- login
    public static boolean isHmsLoginMode() {
        return flag("hms_login", true);
    }

    public static boolean needsHmsLogin() {
        return isHmsLoginMode();
    }

    public static boolean isHmsAccountSupported() {
        return isHmsLoginMode();
    }

    public static boolean needCheckHmsInstalled() {
        return isHmsLoginMode();
    }

    public static boolean isHmsLoginDisabled() {
        return !isHmsLoginMode();
    }

    public static boolean isLoginDisabledRegion() {
        return isHmsLoginDisabled();
    }

    public static boolean isLoginRequired() {
        return isHmsLoginMode();
    }

    public static boolean isLoginNotRequired() {
        return !isLoginRequired();
    }

    public static boolean isLoginSkipped() {
        return flag("login_skipped", false);
    }

    public static boolean isSkipLoginFragment() {
        return isLoginSkipped();
    }

    public static boolean isSkipHomeFragment() {
        return flag("skip_home_fragment", false);
    }

    public static boolean isInterceptDisabled() {
        return isLoginSkipped();
    }

    public static boolean isSwitchAccountRegion() {
        return isGlobalRegion();
    }

    public static boolean isLoggedIn() {
        // A user is logged in only when a non-empty "user_id" is stored in "cust_config".
        return !TextUtils.isEmpty(getUserId());
    }

    public static boolean isAccountDialogEnabled() {
        return flag("account_dialog", true);
    }

    public static boolean isExtraAccountDialogEnabled() {
        return flag("extra_account_dialog", false);
    }

    public static boolean isAccountCenterGuideSupported() {
        return isChinaRegion() && isFeatureSupported("accountCenter");
    }

    // ---- agreements and privacy
    public static boolean isAgreementRequired() {
        return flag("agreement_required", true);
    }

    public static boolean isSkipAgreement() {
        return !isAgreementRequired();
    }

    public static boolean isPrivacySignRequired() {
        return isAgreementRequired();
    }

    public static boolean isNeedPrivacyCheck() {
        return isAgreementRequired();
    }

    public static boolean isPrivacyCheckEnabled() {
        return isAgreementRequired();
    }

    public static boolean isSupportPrivacyCheck() {
        return isAgreementRequired();
    }

    public static boolean isSupportPrivacyStatement() {
        return isAgreementRequired();
    }

    public static boolean isTopPermissionDescEnabled() {
        return flag("top_permission_desc", true);
    }

    public static boolean isPersonalizedPushSupported() {
        return isChinaRegion() && isFeatureSupported("personalizedPush");
    }

    public static boolean isNewLocationPolicy() {
        return flag("new_location_policy", true);
    }

    // ---- reports, logs and upgrades
    public static boolean isReportDisabled() {
        return flag("report_disabled", false);
    }

    public static boolean isBiReportEnabled() {
        return !isReportDisabled();
    }

    public static boolean isBiReportSupported() {
        return isBiReportEnabled();
    }

    public static boolean isCollectEnabled() {
        return isBiReportEnabled();
    }

    public static boolean isCollectorEnabled() {
        return isBiReportEnabled();
    }

    public static boolean isCloudReportEnabled() {
        return isBiReportEnabled();
    }

    public static boolean isEventReportEnabled() {
        return isBiReportEnabled();
    }

    public static boolean isReportSupported() {
        return isBiReportEnabled();
    }

    public static boolean isStatisticsSupported() {
        return isBiReportEnabled();
    }

    public static boolean isDataReportSupported() {
        return isBiReportEnabled();
    }

    public static boolean isReportUpdateDataEnabled() {
        return isBiReportEnabled();
    }

    public static boolean isSkipReport() {
        return isReportDisabled();
    }

    public static boolean isDetectReportSkipped() {
        return isReportDisabled();
    }

    public static boolean isFeedbackUploadSupported() {
        return isFeatureSupported("feedbackUpload");
    }

    public static boolean isLogUploadAllowed() {
        return isFeedbackUploadSupported();
    }

    public static boolean isDeviceListFeedbackSupported() {
        return isFeedbackUploadSupported();
    }

    public static boolean isShowNotDeviceProblem() {
        return isFeedbackUploadSupported();
    }

    public static boolean isUpgradeCheckDisabled() {
        return flag("upgrade_check_disabled", false);
    }

    public static boolean isBetaUpgradeEnabled() {
        return flag("beta_upgrade", false);
    }

    public static boolean isGreyUpgradeDisabled() {
        return flag("grey_upgrade_disabled", false);
    }

    public static boolean isGrayOutSupported() {
        return !isGreyUpgradeDisabled();
    }

    public static boolean isSupportUpgradeSetting() {
        return !isUpgradeCheckDisabled();
    }

    public static boolean isShowHotaDescription() {
        return isChinaRegion();
    }

    public static boolean isShowChangeNotes() {
        return flag("show_change_notes", true);
    }

    public static boolean isWifiDownloadDialogDisabled() {
        return flag("wifi_download_dialog_disabled", false);
    }

    // ---- start-up and data
    public static boolean isAarInitDisabled() {
        return flag("aar_init_disabled", false);
    }

    public static boolean isAssetReadSkipped() {
        return flag("asset_read_skipped", false);
    }

    public static boolean isInitGrsAllowed() {
        return flag("init_grs", true);
    }

    public static boolean isHomeServiceEnabled() {
        return flag("home_service", true);
    }

    public static boolean isCloudFeatureSupported() {
        return flag("cloud_feature", true);
    }

    public static boolean isLocalDataEnabled() {
        return flag("local_data", true);
    }

    public static boolean isDeviceListRefreshEnabled() {
        return isLocalDataEnabled();
    }

    public static boolean isSingleRefreshEnabled() {
        return flag("single_refresh", false);
    }

    public static boolean isScenarioHostUpdateEnabled() {
        return flag("scenario_host_update", true);
    }

    public static boolean isNearbyDiscoveryEnabled() {
        return isFeatureSupported("nearbyDiscovery");
    }

    public static boolean isSubProductIconSupported() {
        return isFeatureSupported("subProductIcon");
    }

    public static boolean isHomeFilterSupported() {
        return isFeatureSupported("homeFilter");
    }

    public static boolean isRouterGuideSupported() {
        return isFeatureSupported("routerGuide");
    }

    public static boolean isOnlineCpeSaveEnabled() {
        return isFeatureSupported("onlineCpeSave");
    }

    public static boolean isNavigationBarAdaptEnabled() {
        return isFeatureSupported("navigationBarAdapt");
    }

    public static boolean isSupportMirrorLayout() {
        return isFeatureSupported("mirrorLayout");
    }

    // ---- language
    public static void switchLanguage(String language, boolean isChangedByApp) {
        // The language is persisted, but the "changed by app" marker stays only in memory.
        saveConfig("language", language);
        sLanguageChangedByApp = isChangedByApp;
    }

    public static void updateCustLanguage(String language, boolean isAutomatically) {
        switchLanguage(language, isAutomatically);
    }

    public static void setIsLanguageChangedByAppAutomatically(boolean isChanged) {
        sLanguageChangedByApp = isChanged;
    }

    public static boolean isSystemLanguageSupported() {
        String language = Locale.getDefault().getLanguage();
        // A plain substring test on the raw configured string. Example: "zh,ar" marks "ar" as
        // unsupported; an empty default language is also unsupported, because every string
        // contains "".
        return !config("unsupported_languages", "").contains(language);
    }

    // ---- system and app identity
    private static String systemProperty(String key) {
        // Reads a system property by reflection and returns "" when it is unset or when the lookup
        // fails for any reflective or runtime reason.
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException ex) {
            return "";
        }
    }

    public static boolean isHarmonyOs() {
        // True when the platform-version property has any non-empty value.
        return !TextUtils.isEmpty(systemProperty("hw_sc.build.platform.version"));
    }

    public static boolean isEmui() {
        // Either the build-version property or a case-insensitive match on the manufacturer string
        // is enough.
        return !TextUtils.isEmpty(systemProperty("ro.build.version.emui"))
            || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmuiEdition() {
        return isEmui();
    }

    public static boolean isMainApp() {
        Context context = context();
        // An exact package-name comparison; it is false when no context is available.
        return context != null && TextUtils.equals(context.getPackageName(), "com.huawei.smarthome");
    }

    public static String getPackagePermission(String suffix) {
        Context context = context();
        // Prefixes the running package name to the suffix; for example, ".permission.X" becomes
        // "<package>.permission.X". A fixed package name is used when no context is available.
        return (context == null ? "com.huawei.smarthome" : context.getPackageName()) + suffix;
    }

    public static String getFullPermission(String suffix) {
        return getPackagePermission(suffix);
    }

    public static String getFullPermissionName(String suffix) {
        return getPackagePermission(suffix);
    }

    public static String getPermissionName(String suffix) {
        return getPackagePermission(suffix);
    }

    private static String metaData(String key) {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // Returns "" when there is no context, the package lookup fails, the app has no
            // meta-data or the key is absent. Non-string values go through String.valueOf, so an
            // Integer 123 becomes "123".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    public static String getAppId() {
        String appId = metaData("com.huawei.hms.client.appid");
        // Example: "appid=12345" gives "12345"; a value without the prefix is returned unchanged.
        return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
    }

    public static String getHmsAppId() {
        return getAppId();
    }

    public static int getClientId() {
        try {
            // "client_id" in "cust_config" overrides the app id. Empty, non-numeric or
            // out-of-range text gives 0; for example, "" gives 0 and "12345" gives 12345.
            return Integer.parseInt(config("client_id", getAppId()));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static String getUserId() {
        return config("user_id", "");
    }
}
