/*
 * Works out the device's country code by trying the ro.product.locale.region property first, then
 * the part after the last underscore of ro.product.locale, then the default Locale's country, and
 * returns an empty string when all three are empty. isProductCountryChina compares that result
 * with CN, ignoring case.
 */
package com.huawei.hwidauth.utils;

import android.text.TextUtils;

import com.huawei.hwidauth.system.SystemPropertiesUtil;

import java.util.Locale;

public class RegionUtils {
    /**
     * 获取 当前产品的国家码；
     *
     * <p>如果为null ,跟据系统语言获取；<br>
     * 如果为 国家码，如CN ， US
     *
     * @return product country
     */
    public static String getProductCountry() {
        String productCountry = "";
        AuthLogger.info("RegionUtils", "getProductCountry start.", true);

        String tmpProductCountry = SystemPropertiesUtil.get("ro.product.locale.region", "");

        if (!TextUtils.isEmpty(tmpProductCountry)) {
            return tmpProductCountry;
        }

        String szString = SystemPropertiesUtil.get("ro.product.locale", "");
        if (!TextUtils.isEmpty(szString)) {
            // For a value such as zh_CN the text after the last underscore, CN, is returned; a
            // value with no underscore falls through to the Locale lookup.
            int cPos = szString.lastIndexOf("_");
            if (cPos != -1) {
                return szString.substring(cPos + 1);
            }
        }

        String locCountry = Locale.getDefault().getCountry();
        AuthLogger.info("RegionUtils", "productCountry is " + locCountry, false);
        if (!TextUtils.isEmpty(locCountry)) {
            productCountry = locCountry;
        }

        return productCountry;
    }

    /**
     * 是否是中国区产品
     *
     * @return true or false
     */
    public static boolean isProductCountryChina() {
        return "CN".equalsIgnoreCase(getProductCountry());
    }
}
