/*
 * Reads Android system properties, device-tree files and the package manager to classify the chip
 * vendor and device form factor and to derive product and version names. The static platform field
 * is shared state: while it is null, none of the four isHisi checks match, so getProductName uses
 * the board-name property branch. getChipType lower-cases getChipInfo and matches it against the
 * prefix tables.
 */
package com.huawei.diagnosis.commonutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.DeviceInfoUtils5;
import cafebabe.EmptyCheckUtils;
import cafebabe.FileUtil;
import cafebabe.LogUtil;

import com.huawei.android.app.PackageManagerEx;
import com.huawei.android.os.SystemPropertiesEx;

import java.util.Locale;

public class PlatformUtils {
    // Chip platform name prefixes, matched against the lower-cased board platform
    public static final String[] HISI_CHIPS = {"k3", "hi", "denver", "kirin", "miamicw", "orlando", "baltimore"};
    public static final String[] QUALCOMM_CHIPS = {"msm", "qsc", "titanium", "sdm", "trinket", "qcom", "bengal",
            "lahaina", "kona", "taro"};
    public static final String[] MTK_CHIPS = {"mt"};
    /**
     * Stays null until assigned; every isHisi check compares against it by identity.
     */
    public static Constants.PlatformEnum platform = null;

    public static boolean isHisiK3V3() {
        return platform == Constants.PlatformEnum.HISIK3V3;
    }

    public static boolean isHisiK3V3Plus() {
        return platform == Constants.PlatformEnum.HISIK3V3PLUS;
    }

    public static boolean isHisiK3V5() {
        return platform == Constants.PlatformEnum.HISIK3V5;
    }

    /**
     * Falls back to ro.hardware only when ro.board.platform is empty, so both being empty yields
     * an empty string.
     */
    public static String getChipInfo() {
        String boardPlatform = SystemPropertiesEx.get("ro.board.platform", "");
        return TextUtils.isEmpty(boardPlatform) ? SystemPropertiesEx.get("ro.hardware", "") : boardPlatform;
    }

    /**
     * Case-sensitive and returns on the first matching prefix; a null or empty line is false
     * without scanning the table.
     */
    public static boolean startWith(String line, String[] prefixs) {
        if (line == null || TextUtils.isEmpty(line)) {
            return false;
        }
        for (String prefix : prefixs) {
            if (line.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTablet() {
        return "tablet".equals(SystemPropertiesEx.get("ro.build.characteristics", "default"));
    }

    /**
     * The order of checks decides overlaps: HISI is tried before MTK and QUALCOMM. For example
     * "kirin990" matches "kirin" and gives HISI, while "msm8998" misses every HISI prefix and
     * "mt", then matches "msm" and gives QUALCOMM.
     */
    public static String getChipType() {
        String chipInfo = getChipInfo().toLowerCase(Locale.ENGLISH);
        if (startWith(chipInfo, HISI_CHIPS)) {
            return "HISI";
        }
        if (startWith(chipInfo, MTK_CHIPS)) {
            return "MTK";
        }
        if (startWith(chipInfo, QUALCOMM_CHIPS)) {
            return "QUALCOMM";
        }
        return "UNKNOWN";
    }

    /**
     * Only a tablet with the homepanel feature is renamed; otherwise the raw characteristics value
     * is returned, or "default" when unset.
     */
    public static String getDeviceType() {
        String deviceType = SystemPropertiesEx.get("ro.build.characteristics", "default");
        if ("tablet".equals(deviceType) && PackageManagerEx.hasHwSystemFeature("com.huawei.software.features.homepanel")) {
            return "homepanel";
        }
        return deviceType;
    }

    public static boolean isCarDevice() {
        return "car".equals(SystemPropertiesEx.get("ro.build.characteristics", "default"));
    }

    public static String getOdmTel() {
        return SystemPropertiesEx.get("hw_sc.product.brandCustSvcTel", "");
    }

    /**
     * Picks the name source from platform. The boardname branches keep the first two underscore
     * fields, so "abc_def_v1" becomes "abc_def", and fewer than two fields gives "default".
     */
    public static String getProductName() {
        String[] productSplit;
        if (isHisiK3V3()) {
            String boardName = FileUtil.readFileContent("/proc/device-tree/hisi,boardname").trim();
            LogUtil.info("PlatformUtils", "productName = " + boardName);
            String[] productSplit2 = boardName.split("_");
            String productName = "default";
            if (productSplit2 != null && productSplit2.length >= 2) {
                productName = productSplit2[0] + "_" + productSplit2[1];
            }
            return productName.toLowerCase(Locale.ROOT);
        } else if (isHisiV8R2()) {
            String productName2 = FileUtil.readFileContent("/proc/device-tree/hisi,product_name");
            if (productName2 == null) {
                return "default";
            }
            // Drops every character that is not a letter, digit, underscore or hyphen, so "prod
            // name!" becomes "prodname".
            String productName3 = productName2.replaceAll("[^0-9a-zA-Z_-]+", "");
            LogUtil.info("PlatformUtils", "productName name = " + productName3);
            return productName3.toLowerCase(Locale.ROOT);
        } else if (isHisiK3V3Plus() || isHisiK3V5()) {
            String productName4 = "default";
            String[] productSplit3 = FileUtil.readFileContent("/proc/device-tree/hisi,boardname").trim().split("_");
            if (productSplit3 != null && productSplit3.length >= 2) {
                productName4 = productSplit3[0] + "_" + productSplit3[1];
            }
            return productName4.toLowerCase(Locale.ROOT);
        } else {
            // This branch keeps the property's original case, unlike the other branches.
            String productName5 = SystemPropertiesEx.get("ro.board.boardname");
            String defaultName = "default";
            productSplit = productName5.split("_");
            if (productSplit.length >= 2) {
                defaultName = productSplit[0] + "_" + productSplit[1];
            }
            return defaultName;
        }
    }

    public static String getRoProductName() {
        String productName;
        // Reads the property only when SystemPropertiesEx is reported as supported; otherwise it
        // uses Build.PRODUCT.
        if (DeviceInfoUtils5.isSystemPropertiesExSupported()) {
            productName = SystemPropertiesEx.get("ro.product.name");
        } else {
            productName = Build.PRODUCT;
        }
        if (!EmptyCheckUtils.isEmptyString(productName)) {
            // Lower-cases with the default locale, unlike the fixed locales used elsewhere in this
            // class.
            return productName.toLowerCase(Locale.getDefault());
        }
        return "";
    }

    public static String getSimpleProductInfo() {
        return SystemPropertiesEx.get("ro.build.product", "");
    }

    public static boolean isHisiV8R2() {
        return platform == Constants.PlatformEnum.HISIV8R2;
    }

    /**
     * Returns null when the package is not found or has no version name; the lookup failure is
     * logged, not thrown.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("PlatformUtils", "Package Name Not Found.");
        }
        if (info != null) {
            versionName = info.versionName;
        }
        return versionName;
    }
}
