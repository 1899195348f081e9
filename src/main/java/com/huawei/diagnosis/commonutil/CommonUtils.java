/*
 * Static helpers that read device and OS facts and classify the chip platform. Detection splits
 * the product name with parseProductName, loads platform_info.xml from assets, and checks each
 * platform's phonemodel entries through countMatchedValues and matchPlatformElement until one
 * matches. setPltFormInfo maps the returned name onto PlatformEnum and stores it in the shared
 * productPlatform field read by the isHisi checks; that field stays null until setPltFormInfo runs
 * with a context. Version helpers pick HarmonyOS or EMUI version objects through isHarmonyOs,
 * which caches the OS brand in osBrand.
 */
package com.huawei.diagnosis.commonutil;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import cafebabe.DeviceInfoUtils5;
import cafebabe.DeviceUtils3;
import cafebabe.EmptyCheckUtils;
import cafebabe.LogUtil7;
import cafebabe.OsVersion2;
import cafebabe.XmlParseHelper2;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.system.BuildEx;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CommonUtils {
    private static final String DDT_LABEL = "DDTUtils";
    public enum WifiApState {
        WIFI_AP_STATE_DISABLING,WIFI_AP_STATE_DISABLED,WIFI_AP_STATE_ENABLING,WIFI_AP_STATE_ENABLED,WIFI_AP_STATE_FAILED;
    }

    public static String osBrand;
    public static Constants.PlatformEnum productPlatform = null;
    public static boolean needLogSwitch = true;

    public static final String lineSeparator = System.lineSeparator();

    public static String getDataDirPath(Context context) {
        String filePath = null;
        if (context != null) {
            filePath = context.getDataDir().getPath();
        }
        return filePath;
    }

    public static double getOsVersionNumber() {
        // Gives the HarmonyOS version number on HarmonyOS and the EMUI number otherwise;
        // getAndroidVersion and isNewEmuiVersion both use this value.
        if (isHarmonyOs()) {
            LogUtil7.info(DDT_LABEL, "current system is HarmonyOS");
            return OsVersion2.getHarmonyOsVersion().toDouble();
        }
        return OsVersion2.getEmuiOsVersion().toDouble();
    }

    // Returns the index of the first matching value, or the array length if none matches
    public static int countMatchedValues(String[] platformValues, boolean platInfoFlag,
                                          StringBuilder sysInfoValue1, StringBuilder sysInfoValue2, Element nmatchedElement) {
        // Scans left to right and stops at the first value matchPlatformElement accepts. For
        // values [a, b, c] where only b matches, the result is 1; with none matching it is 3. A
        // null array or element gives 0.
        int index = 0;
        if (platformValues != null && nmatchedElement != null) {
            while (index < platformValues.length && !matchPlatformElement(platformValues[index], platInfoFlag, sysInfoValue1, sysInfoValue2, nmatchedElement)) {
                index++;
            }
        }
        return index;
    }

    public static boolean matchPlatformElement(String platformValue, boolean platInfoFlag,
                                                StringBuilder sysInfoValue1, StringBuilder sysInfoValue2, Element platformElement) {
        // Without the flag, the first value must equal the platform value exactly, and a
        // semicolon-separated except attribute vetoes the match if the second value contains any
        // entry. With except="AL00;TL00" and second value "AL00" the loop stops at 0 and the match
        // fails; with "L29" it reaches 2 and the match holds.
        if (!platInfoFlag && sysInfoValue1.toString().equals(platformValue)) {
            if (!platformElement.hasAttribute("except")) {
                return true;
            }
            String[] excepts = platformElement.getAttribute("except").split(";");
            int index = 0;
            while (index < excepts.length && !sysInfoValue2.toString().contains(excepts[index])) {
                index++;
            }
            if (index == excepts.length && excepts.length > 0) {
                return true;
            }
        } else if (platInfoFlag && sysInfoValue1.toString().contains(platformValue)) {
            return true;
        } else {
            // Logs for each ordinary mismatch, but not for an exact match vetoed by except, which
            // falls through to the return below.
            LogUtil7.error(DDT_LABEL, "PlatformInfoMethods");
        }
        return false;
    }

    public static boolean isHarmonyOs() {
        // Versions below 11.0 count as not HarmonyOS without reading the brand.
        if (OsVersion2.getEmuiOsVersion().toDouble() < 11.0d) {
            return false;
        }
        try {
            // The brand is fetched once and cached; an empty result is fetched again on the next
            // call. NoSuchMethodError covers builds where BuildEx lacks getOsBrand, which count as
            // not HarmonyOS.
            if (EmptyCheckUtils.isEmptyString(osBrand)) {
                osBrand = BuildEx.getOsBrand();
            }
            LogUtil7.info(DDT_LABEL, "os brand:" + osBrand);
            return "harmony".equals(osBrand);
        } catch (NoSuchMethodError noSuchMethodError) {
            LogUtil7.error(DDT_LABEL, "getOsBrand error");
            return false;
        }
    }

    public static String getAndroidVersion() {
        return String.valueOf(getOsVersionNumber());
    }

    public static String getEmuiVersionStr() {
        if (isHarmonyOs()) {
            return OsVersion2.getHarmonyOsVersion().getStringVersion();
        }
        return OsVersion2.getEmuiOsVersion().getStringVersion();
    }

    public static String getOriginalEmuiVersionStr() {
        return OsVersion2.getEmuiOsVersion().getOriginalVersion();
    }

    public static Constants.PlatformEnum getProductPlatform() {
        return productPlatform;
    }

    public static String detectPlatform(Context context) {
        if (context == null) {
            return "unknown";
        }
        StringBuilder productName = new StringBuilder();
        StringBuilder productVersion = new StringBuilder();
        // productName receives the model prefix or the lowercased system version and
        // productVersion the suffix; isOldVersion switches the matchers to substring matching.
        boolean isOldVersion = parseProductName(productName, productVersion);
        InputStream platformXml;
        boolean parseResult;

        try {
            platformXml = context.getResources().getAssets().open("platform_info.xml");
            // getDocument below is read only after parseXml reports success.
            parseResult = XmlParseHelper2.parseXml(platformXml, context);
        } catch (IOException exception) {
            LogUtil7.error(DDT_LABEL, "IOException");
            return "unknown";
        }
        if (!parseResult) {
            return "unknown";
        }
        // Platforms are tried in document order, and the first phonemodel with a matching value
        // returns its platform's values attribute, which setPltFormInfo compares with names like
        // K3V5.
        NodeList platformList = XmlParseHelper2.getDocument().getElementsByTagName("platform");
        int platformLength = platformList.getLength();
        for (int i = 0; i < platformLength; i++) {
            Node platformNode = platformList.item(i);
            if (!(platformNode instanceof Element)) {
                continue;
            }
            Element platformElement = (Element) platformNode;
            NodeList phoneModelList = platformElement.getElementsByTagName("phonemodel");
            int modelLength = phoneModelList.getLength();
            for (int j = 0; j < modelLength; j++) {
                Node modelNode = phoneModelList.item(j);
                if (!(modelNode instanceof Element)) {
                    continue;
                }
                Element modelElement = (Element) modelNode;
                String[] modelValues = modelElement.getAttribute("values").split(";");
                int matchedCount = countMatchedValues(modelValues, isOldVersion, productName, productVersion, modelElement);
                // A count below the list length means one of this model's values matched.
                if (matchedCount < modelValues.length && modelValues.length > 0) {
                    return platformElement.getAttribute("values");
                }
            }
        }
        return "unknown";
    }

    public static boolean parseProductName(@NonNull StringBuilder sysInfoValue1, @NonNull StringBuilder sysInfoValue2) {
        boolean isParse = true;
        String productName = DeviceUtils3.getRoProductName();
        // Names containing unknown or starting with hi or msm use the lowercased system version
        // with substring matching (true). Other names drop a "huawei " prefix and split on
        // hyphens, so "huawei abc-l29" gives abc and l29 with exact matching (false).
        if (productName.contains("unknown") || productName.startsWith("hi") || productName.startsWith("msm")) {
            sysInfoValue1.append(DeviceInfoUtils5.getSystemVersionToLowerCase());
            return isParse;
        }
        String[] splitValues = productName.replace("huawei ", "").split("-");
        sysInfoValue1.append(splitValues[0]);
        if (splitValues.length > 1) {
            sysInfoValue2.append(splitValues[1]);
        }
        return false;
    }

    public static String getPropSn() {
        // Tries ro.serialno, then Build.getSerial, which throws SecurityException without
        // permission, then ro.boot.serialno; the first non-empty value wins, and the last one is
        // returned even if empty.
        String sysData = SystemPropertiesEx.get("ro.serialno");
        if (EmptyCheckUtils.isEmptyString(sysData)) {
            try {
                sysData = Build.getSerial();
            } catch (SecurityException securityException) {
                LogUtil7.error(DDT_LABEL, "Security exception");
            }
        }

        if (EmptyCheckUtils.isEmptyString(sysData)) {
            sysData = SystemPropertiesEx.get("ro.boot.serialno");
        }
        return sysData;
    }

    public static String getRefxmlName() {
        // Splits the lowercased product name on underscores or hyphens and keeps two parts only
        // when there are more than two: a_b_c gives a_b.xml while a-b gives a.xml.
        String[] phoneModel = DeviceUtils3.getProductNameToLower().split("_|-");
        String xmlName = "";
        if (phoneModel.length > 2) {
            xmlName = phoneModel[0] + "_" + phoneModel[1];
        } else {
            xmlName = phoneModel[0];
        }
        return xmlName + ".xml";
    }

    public static String getRepairMode() {
        return SystemPropertiesEx.get("persist.sys.RepairMode");
    }

    public static String getSimpleEmuiVersion() {
        if (isHarmonyOs()) {
            return OsVersion2.getHarmonyOsVersion().getSimpleVersion();
        }
        return OsVersion2.getEmuiOsVersion().getSimpleVersion();
    }

    public static boolean isHisiK3V3() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V3;
    }

    public static boolean isHisiK3V3Plus() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V3PLUS;
    }

    public static boolean isHisiK3V5() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V5;
    }

    public static boolean isNewEmuiVersion() {
        double emuiVerionNum = getOsVersionNumber();
        // 9.1 and above count as new and below 9.0 as old; a value between is new only if
        // ro.comp.product_version lacks 9.0.
        if (emuiVerionNum >= 9.1d) {
            return true;
        }
        if (emuiVerionNum < 9.0d) {
            return false;
        }
        return !SystemPropertiesEx.get("ro.comp.product_version").contains("9.0");
    }

    public static boolean isHisiV8R2() {
        return getProductPlatform() == Constants.PlatformEnum.HISIV8R2;
    }

    public static void setProductPlatform(Constants.PlatformEnum platform) {
        productPlatform = platform;
    }

    public static void setNeedLogSwitch(boolean enabled) {
        needLogSwitch = enabled;
    }

    public static void setPltFormInfo(Context context) {
        if (context == null) {
            LogUtil7.warn(DDT_LABEL, "set platfrom info error");
            return;
        }
        String platFormName = detectPlatform(context);
        switch (platFormName) {
            case "K3V3PLUS":
                setProductPlatform(Constants.PlatformEnum.HISIK3V3PLUS);
                break;
            case "8909":
                setProductPlatform(Constants.PlatformEnum.QCOMM8909);
                break;
            case "8916":
                setProductPlatform(Constants.PlatformEnum.QCOMM8916);
                break;
            case "8939":
                setProductPlatform(Constants.PlatformEnum.QCOMM8939);
                break;
            case "K3V3":
                setProductPlatform(Constants.PlatformEnum.HISIK3V3);
                break;
            case "K3V5":
                setProductPlatform(Constants.PlatformEnum.HISIK3V5);
                break;
            case "K3V6":
                setProductPlatform(Constants.PlatformEnum.HISIK3V6);
                break;
            case "K3V7":
                setProductPlatform(Constants.PlatformEnum.HISIK3V7);
                break;
            case "V8R2":
                setProductPlatform(Constants.PlatformEnum.HISIV8R2);
                break;
            default:
                // Fall back to the chip vendor when the model is not listed
                setProductPlatform(Constants.PlatformEnum.UNKNOWN);
                // Each later vendor check overrides an earlier one, so UNKNOWN remains only if the
                // chip type ends with none of HISI, QUALCOMM or MTK.
                String platFormType = PlatformUtils.getChipType();
                if (platFormType.endsWith("HISI")) {
                    setProductPlatform(Constants.PlatformEnum.HISI);
                }
                if (platFormType.endsWith("QUALCOMM")) {
                    setProductPlatform(Constants.PlatformEnum.QCOMM);
                }
                if (platFormType.endsWith("MTK")) {
                    setProductPlatform(Constants.PlatformEnum.MTK);
                }
                break;
        }
    }
}
