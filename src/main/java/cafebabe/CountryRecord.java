/*
 * Holds one country's agreement data: code, locale, carrier, default-selection flag, a fallback
 * URL and a backend key. getUrl resolves the URL to show. In test mode it returns nativeUrl
 * directly. Otherwise it initialises GRS with the app name and a service country taken from the
 * locale, asks GRS for the URL registered under key, and falls back to nativeUrl when the answer
 * is empty. Most setters ignore null or empty input, so earlier values survive bad updates.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

/**
 * 国家属性，用于协议通用属性展示
 *
 */
public class CountryRecord {
    private static final String TAG = "CountryRecord";

    /**
     * 国家码
     */
    public String code;

    /**
     * locale信息
     */
    public String locale;

    /**
     * url地址
     */
    public String url = "";

    /**
     * 运营商
     */
    public String opta;

    /**
     * 当前国家是否是默认选中国家
     */
    public String flag;

    /**
     * url地址
     */
    public String nativeUrl;

    /**
     * 后台代码
     */
    public String key = "";

    /**
     * The name is chosen once, when the class initialises, so a later change of test mode does not
     * switch it.
     */
    public static final String appName = AppEnvironment2.isTestMode() ? "HwdetectrepairTest" : "Hwdetectrepair";

    public CountryRecord(String code, String locale, String nativeUrl, String opta, String flag) {
        this.code = code;
        this.locale = locale;
        this.nativeUrl = nativeUrl;
        this.opta = opta;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public String getKey() {
        return key;
    }

    public String getLocale() {
        return locale;
    }

    public String getNativeUrl() {
        return nativeUrl;
    }

    /**
     * 获取运营商。
     *
     * @return 返回运营商数据。
     */
    public String getOpta() {
        return opta;
    }

    /**
     * 获取url。
     *
     * @return 返回url。
     */
    public String getUrl() {
        // Test mode skips GRS entirely and returns the locally configured address.
        if (AppEnvironment2.isTestMode()) {
            LogUtil7.e(TAG, "is test mode !");
            return getNativeUrl();
        }
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName(appName);

        String locale = getLocale();
        if (!TextUtils.isEmpty(locale)) {
            // The service country is the last hyphen-separated part of the locale; "zh-CN" gives
            // "CN", and a locale without a hyphen such as "en" is used whole.
            String[] localeList = locale.split("-");
            if (localeList != null && localeList.length > 0) {
                grsBaseInfo.setSerCountry(localeList[localeList.length - 1]);
            }
        }

        // GRS is initialised again on every call, with this record's country, before the lookup.
        GrsApi.grsSdkInit(ApplicationHolder.getApplication(), grsBaseInfo);
        // key starts as "", so this lookup uses an empty key unless setKey was called first.
        String url = GrsApi.synGetGrsUrl("com.huawei.hwdetectrepair", getKey());
        if (!TextUtils.isEmpty(url)) {
            LogUtil7.e(TAG, "get url by GRS success.");
            return url;
        }
        // An empty GRS answer falls back to nativeUrl, which may itself be null if it was
        // constructed that way.
        return getNativeUrl();
    }

    /**
     * 设置国家码。
     *
     * @param code 国家码信息。
     */
    public void setCode(String code) {
        // A null or empty code leaves the current value in place; setFlag, setLocale, setOpta and
        // setUrl keep the same rule.
        if (code == null || code.isEmpty()) {
            return;
        }
        this.code = code;
    }

    /**
     * 设置标志。
     *
     * @param flag 是否是默认选中国家
     */
    public void setFlag(String flag) {
        if (flag == null || flag.isEmpty()) {
            return;
        }
        this.flag = flag;
    }

    /**
     * Unlike the other setters, setKey stores null or empty values as given.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 设置locale。
     *
     * @param locale locale数据。
     */
    public void setLocale(String locale) {
        if (locale == null || locale.isEmpty()) {
            return;
        }
        this.locale = locale;
    }

    /**
     * 设置opta码。
     *
     * @param opta opta码。
     */
    public void setOpta(String opta) {
        if (opta == null || opta.isEmpty()) {
            return;
        }
        this.opta = opta;
    }

    /**
     * 设置url地址为当前字符串。
     *
     * @param url 新的域名地址。
     */
    public void setUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // The new address goes into nativeUrl, the field getUrl falls back to, not into the url
        // field.
        this.nativeUrl = url;
    }

    @Override
    public String toString() {
        // The text includes code, locale, nativeUrl, opta and flag but not key or url, and ends
        // with a trailing ", ".
        StringBuilder buff = new StringBuilder(128);
        buff.append("mCode : ").append(code).append(", ")
                .append("mLocale : ").append(locale).append(", ")
                .append("mUrl : ").append(nativeUrl).append(", ")
                .append("mOpta : ").append(opta).append(", ")
                .append("mFlag : ").append(flag).append(", ");
        return buff.toString();
    }
}
