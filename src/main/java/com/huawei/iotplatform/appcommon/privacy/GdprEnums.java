/*
 * Chooses the agreement-service settings for the account's region. getGdprEnums maps the account
 * country code through CountryRegionHelper.getRegion to one of four constants. Each constant
 * carries a host, a country, a default language and two agreement type strings. If the host was
 * empty at class load, getUrl fills it in later. AILIFE_CHINA is reachable only through
 * getAilifeEnums.
 */
package com.huawei.iotplatform.appcommon.privacy;

import android.text.TextUtils;

import cafebabe.AccountHelper;
import cafebabe.CountryRegionHelper;
import cafebabe.SdkConfigHolder;

public enum GdprEnums {
    /**
     * Constructor arguments are evaluated once, when the enum class initializes. CHINA's branch
     * ids therefore depend on whether the car app package was a system app at that moment. RUSSIA,
     * ASIA and EUROPE capture the account country code once, so later changes to it do not reach
     * them.
     */
    CHINA(getTmsHostChina(), "cn", "zh_cn", getTmsTermsBranchId(),
            getTmsPrivacyBranchId()),
    RUSSIA(getTmsHostChina(), AccountHelper.getCountryCode(), "zh_cn", "338",
            "10145"),
    ASIA(getTmsHostChina(), AccountHelper.getCountryCode(), "zh_cn", "338",
            "10145"),
    EUROPE(getTmsHostChina(), AccountHelper.getCountryCode(), "zh_cn", "338",
            "10145"),
    AILIFE_CHINA(getTmsHostChina(), "cn", "zh_cn", "108",
        "10051");

    private static final String TAG = GdprEnums.class.getSimpleName();

    private static final String CAR_APP_INIT_PACKAGE_NAME = "com.huawei.hmsforcar.carappinit";

    private static final String USER_URL = "/agreementservice/user";

    private final String mDefaultLanguage;

    private final String mCountry;

    private final String mUserAgreeType;

    private final String mPrivacyAgreeType;

    /**
     * This field is not final because getUrl replaces an empty host on first use. Each constant is
     * a single shared instance, so every caller then sees the replaced value.
     */
    private String mHost;

    GdprEnums(String host, String country,
              String defaultLanguage,
              String userAgreeType, String privacyAgreeType) {
        mHost = host;
        mCountry = country;
        mDefaultLanguage = defaultLanguage;
        mUserAgreeType = userAgreeType;
        mPrivacyAgreeType = privacyAgreeType;
    }

    public static GdprEnums getAilifeEnums() {
        return AILIFE_CHINA;
    }

    public static GdprEnums getAsiaEnums() {
        return ASIA;
    }

    public static GdprEnums getChinaEnums() {
        return CHINA;
    }

    public static GdprEnums getEuropeEnums() {
        return EUROPE;
    }

    public static GdprEnums getGdprEnums() {
        String countryCode = AccountHelper.getCountryCode();
        String newCountryCode = CountryRegionHelper.getRegion(countryCode);
        if (TextUtils.equals(newCountryCode, "ZH")) {
            return getChinaEnums();
        } else if (TextUtils.equals(newCountryCode, "RU")) {
            return getRussiaEnums();
        } else if (TextUtils.equals(newCountryCode, "ASIA_AFRICA_LATIN_AMERICA")) {
            return getAsiaEnums();
        } else if (TextUtils.equals(newCountryCode, "EUROPE")) {
            return getEuropeEnums();
        } else {
            // Any other region string, including null, yields null, so callers must handle a
            // missing entry.
            return null;
        }
    }

    public static GdprEnums getRussiaEnums() {
        return RUSSIA;
    }

    private static String getTmsHostChina() {
        // Without an application context the host is the empty string, which getUrl treats as not
        // yet known.
        if (SdkConfigHolder.getAppContext() == null) {
            return "";
        }
        return SdkConfigHolder.getTmsDomain();
    }

    // 车机返回10482
    private static String getTmsPrivacyBranchId() {
        if (SdkConfigHolder.isSystemApp(CAR_APP_INIT_PACKAGE_NAME)) {
            return "10482";
        }
        return "10145";
    }

    // 车机返回10000004
    private static String getTmsTermsBranchId() {
        if (SdkConfigHolder.isSystemApp(CAR_APP_INIT_PACKAGE_NAME)) {
            return "10000004";
        }
        return "338";
    }

    public String getCountry() {
        return mCountry;
    }

    public String getLanguage() {
        return mDefaultLanguage;
    }

    public String getPrivacyAgreeType() {
        return mPrivacyAgreeType;
    }

    public String getUrl() {
        // Example: if CHINA was created before a context existed, mHost is "" and is looked up
        // again here. If the lookup still gives "", the result is just "/agreementservice/user".
        if (TextUtils.isEmpty(mHost)) {
            mHost = getTmsHostChina();
        }
        return mHost + USER_URL;
    }

    public String getUserAgreeType() {
        return mUserAgreeType;
    }
}
