/*
 * Works out which chip platform and product the device runs on, using system properties, Build
 * fields, device-tree files and a bundled platform_info.xml asset. setPlatFormInfo fills the
 * shared static productPlatform: it matches the product name against phonemodel entries in the XML
 * and, when none match, classifies the board-platform string by prefix. The isK3V3-style checks
 * read that static value, so they report false until setPlatFormInfo has run; getDeviceBoardName
 * calls it itself on each call. Other helpers report the package version, device type, repair mode
 * and UI family.
 */
package com.huawei.diagnosis.oal.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.DeviceInfo7;
import cafebabe.DeviceInfoUtils4;
import cafebabe.DeviceTreeReader;
import cafebabe.LogWrapper;
import cafebabe.ValidationUtil;
import cafebabe.XmlParseHelper;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.system.BuildEx;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Optional;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PlatformDetector
 *
 */
public class PlatformDetector {
    public static final String TAG = "a";

    /**
     * getChipType compares these against the lowercased board platform; HISI is tested before MTK
     * and Qualcomm, so a string matching several lists is reported as HISI.
     */
    public static final String[] HISI_PREFIXES = new String[] {
        "k3", "hi", "denver", "kirin", "miamicw", "orlando", "baltimore"
    };

    public static final String[] MTK_PREFIXES = new String[] {"mt"};

    public static final String[] QCOM_PREFIXES = new String[] {
        "msm", "qsc", "titanium", "sdm", "trinket", "qcom", "bengal", "lahaina",
        "kona", "taro"
    };

    /**
     * Shared by all callers; null until setPlatFormInfo or setProductPlatform runs.
     */
    public static Constants.PlatformEnum productPlatform = null;
    /**
     * Filled by isHarmonyOs when it is empty.
     */
    public static String osBrand;

    /**
     * 获取package版本号
     *
     * @return package版本号
     */
    public static Optional<String> getPackageVersionName(Context context) {
        // Returns empty when there is no context or PackageManager, when the package lookup fails,
        // or when the package has no version name.
        if (context == null) {
            return Optional.empty();
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return Optional.empty();
        }
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException exception) {
            LogWrapper.error(TAG, "Package Name Not Found.");
        }
        return Optional.ofNullable(pi == null ? null : pi.versionName);
    }

    /**
     * 获取芯片平台：获取ro.board.platform的属性值，如果为空的时候再获取ro.hardware的值
     *
     * @return 芯片平台值，如hi3799mv200、odin、erebus、hi6260等
     */
    public static String getBoardPlatform() {
        // Without SystemPropertiesEx, Build.HARDWARE is the only source; otherwise
        // ro.board.platform wins and ro.hardware is the fallback, which may itself be the empty
        // string.
        if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
            return Build.HARDWARE;
        }
        String prop = SystemPropertiesEx.get("ro.board.platform", "");
        if (!TextUtils.isEmpty(prop)) {
            return prop;
        }
        return SystemPropertiesEx.get("ro.hardware", "");
    }

    /**
     * Decides whether one model token from the XML matches this device. In exact mode the
     * processor name must equal the token and the version must contain none of the ";"-separated
     * "except" entries; in caseless mode the lowercased system version only needs to contain the
     * token.
     */
    public static boolean matchPlatformNode(String model, boolean isCaseLess,
        StringBuilder cprocName, StringBuilder cVersionNum, Element platformElement) {
        if ((!isCaseLess) && (cprocName.toString().equals(model))) {
            if (!platformElement.hasAttribute("except")) {
                return true;
            }
            // Example: with except "a1;b2" and version "l09", neither entry is contained, the loop
            // ends with j equal to 2, the array length, and the node matches; with version "xa1y"
            // the loop breaks at j 0 and the method returns false.
            String[] exceptArray = platformElement.getAttribute("except").split(";");
            int j = 0;
            for (j = 0; j < exceptArray.length; j++) {
                if (cVersionNum.toString().contains(exceptArray[j])) {
                    break;
                }
            }
            if (j == exceptArray.length && exceptArray.length > 0) {
                return true;
            }
        } else {
            // note: cprocName has already been converted to lowercase
            if ((isCaseLess) && (cprocName.toString().contains(model))) {
                return true;
            }
            LogWrapper.error(TAG, "PlatformInfoMethods");
        }
        return false;
    }

    /**
     * Loads platform_info.xml from the assets, parses it through XmlParseHelper, and returns the
     * "value" attribute of the first platform element that has a phonemodel child matching this
     * device; a read or parse failure, or no match, gives "UNKNOWN".
     */
    public static String getPlatformFromXml(Context context) {
        if (context == null) {
            return "UNKNOWN";
        }
        boolean flag = false;
        try {
            InputStream inputStream = context.getResources().getAssets().open("platform_info.xml");
            flag = XmlParseHelper.parseXmlStream(inputStream, context);
        } catch (IOException e) {
            LogWrapper.error(TAG, "IOException");
            return "UNKNOWN";
        }
        if (!flag) {
            return "UNKNOWN";
        }
        Document doc = XmlParseHelper.getDocument();
        NodeList nodeList = doc.getElementsByTagName("platform");
        int num = nodeList.getLength();

        for (int i = 0; i < num; i++) {
            Node thisNode = nodeList.item(i);
            if (!(thisNode instanceof Element)) {
                continue;
            }
            Element thisElement = (Element) thisNode;
            // modelname means phone's model or modelname
            NodeList modelNameList = thisElement.getElementsByTagName("phonemodel");
            int childNum = modelNameList.getLength();
            for (int j = 0; j < childNum; j++) {
                Node thisModelNode = modelNameList.item(j);
                if (!(thisModelNode instanceof Element)) {
                    continue;
                }
                Element thisModelElement = (Element) thisModelNode;
                String[] modelArray = thisModelElement.getAttribute("value").split(";");
                // cprocName=processor(CPU) Name
                StringBuilder cprocName = new StringBuilder(10);
                // ccpuVersionNum=processorVersion(CPU)
                StringBuilder ccpuVersionNum = new StringBuilder(10);
                // The device name and version are parsed afresh into new builders for every
                // phonemodel element, so each match starts from the same state.
                boolean caseLess = parseProductName(cprocName, ccpuVersionNum);
                int id = matchModels(modelArray, caseLess, cprocName, ccpuVersionNum, thisModelElement);
                // matchModels returns the array length when nothing matched, so any smaller index
                // is a hit; e.g. tokens "x;y" matching at "y" give 1, which is under 2, and this
                // platform's value is returned.
                if (id < modelArray.length && modelArray.length > 0) {
                    return thisElement.getAttribute("value");
                }
            }
        }
        return "UNKNOWN";
    }

    /**
     * matchModels
     *
     * @param modelArray modelArray
     * @param isCaseLess isCaseLess
     * @param cprocName cprocName
     * @param ccpuVersionNum ccpuVersionNum
     * @param thisModelElement thisModelElement
     * @return int
     */
    public static int matchModels(String[] modelArray, boolean isCaseLess, StringBuilder cprocName,
        StringBuilder ccpuVersionNum, Element thisModelElement) {
        // Returns the index of the first matching token, or modelArray.length when none match;
        // with a null array or element the loop is skipped and 0 comes back.
        int id = 0;
        if (modelArray != null && thisModelElement != null) {
            for (; id < modelArray.length; id++) {
                boolean isMatchPlatformNode = matchPlatformNode(modelArray[id], isCaseLess,
                    cprocName, ccpuVersionNum, thisModelElement);
                if (isMatchPlatformNode) {
                    break;
                }
            }
        }
        return id;
    }

    /**
     * Fills both builders from the product name and reports which match mode to use. A name
     * containing "unknown" or starting with "hi" or "msm" selects caseless mode, with the
     * lowercased system version as the processor name. Otherwise the brand prefix is removed and
     * the name is split on "-", e.g. "abc-l09" gives processor "abc" and version "l09"; a name
     * without "-" leaves the version empty.
     */
    public static boolean parseProductName(@NonNull StringBuilder cprocName,
        @NonNull StringBuilder ccpuVersionNum) {
        boolean caseLess = false;
        String productName = getRoProductName();
        if (productName.contains("unknown") || productName.startsWith("hi")
            || productName.startsWith("msm")) {
            caseLess = true;
            productName = DeviceInfoUtils4.getSystemVersionToLowerCase();
            cprocName.append(productName);
        } else {
            // getRoProductName has already lowercased the name, so the lowercase literal passed to
            // replace can match.
            String[] strArray = productName.replace("huawei ", "").split("-");
            cprocName.append(strArray[0]);
            if (strArray.length > 1) {
                ccpuVersionNum.append(strArray[1]);
            }
        }
        return caseLess;
    }

    /**
     * 获取设备发布版本
     *
     * @return 设备板子名 如:hi6250_phone
     */
    public static String getDeviceBoardName(Context context) {
        // Re-runs setPlatFormInfo so the platform checks below see a current value; the result
        // stays "default" unless a board name with at least two "_"-separated parts is found.
        String deviceName = "default";
        setPlatFormInfo(context);
        if (isK3V3()) {
            // Keeps only the first two parts of the device-tree board name, e.g. "abc123_phone_v2"
            // becomes "abc123_phone"; with fewer than two parts "default" is kept.
            String[] strings = DeviceTreeReader.readFileByChars("/proc/device-tree/hisi,boardname").trim()
                .split("_");
            if (strings.length >= 2) {
                deviceName = strings[0] + "_" + strings[1];
            }
            deviceName = deviceName.toLowerCase(Locale.getDefault());
        } else if (isV8R2()) {
            deviceName = DeviceTreeReader.readFileByChars("/proc/device-tree/hisi,product_name");
            if (ValidationUtil.isEmptyString(deviceName)) {
                return "default";
            }
            // Drops every character other than letters, digits, "_" and "-" before lowercasing,
            // e.g. "Abc 1.0" becomes "abc10".
            deviceName = deviceName.replaceAll("[^0-9a-zA-Z_-]+", "").toLowerCase(
                Locale.getDefault());
        } else if (isK3V3Plus() || isK3V5()) {
            // Same two-part rule as the K3V3 branch, applied to the same device-tree file.
            String[] strings = DeviceTreeReader.readFileByChars("/proc/device-tree/hisi,boardname").trim()
                .split("_");
            if (strings.length >= 2) {
                deviceName = strings[0] + "_" + strings[1];
            }
            deviceName = deviceName.toLowerCase(Locale.getDefault());
        } else {
            // Platforms not named above use the ro.board.boardname property, or the lowercased
            // Build.BRAND when system properties are not available.
            if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
                return Build.BRAND.toLowerCase(Locale.getDefault());
            }
            String boardname = SystemPropertiesEx.get("ro.board.boardname");
            String[] strings = boardname.split("_");
            if (strings.length >= 2) {
                deviceName = strings[0] + "_" + strings[1];
            }
            deviceName = deviceName.toLowerCase(Locale.getDefault());
        }

        return deviceName;
    }

    /**
     * Get deviceType.
     *
     * @return characteristic
     */
    public static String getDeviceType() {
        return SystemPropertiesEx.get("ro.build.characteristics", "default");
    }

    /**
     * 获取芯片类型(芯片平台):HISI MTK QUALCOMM UNKNOWN
     *
     * @return 芯片平台
     */
    public static String getChipType() {
        // Example: a board platform "K3xyz" is lowercased to "k3xyz", starts with "k3" and gives
        // "HISI"; "mt6765" gives "MTK"; an empty string matches no list and stays "UNKNOWN".
        String chipPlatform = getBoardPlatform();
        chipPlatform = chipPlatform.toLowerCase(Locale.ENGLISH);
        String chipType = "UNKNOWN";
        if (startsWithAny(chipPlatform, HISI_PREFIXES)) {
            chipType = "HISI";
        } else if (startsWithAny(chipPlatform, MTK_PREFIXES)) {
            chipType = "MTK";
        } else if (startsWithAny(chipPlatform, QCOM_PREFIXES)) {
            chipType = "QUALCOMM";
        }
        return chipType;
    }

    /**
     * getProductPlatform
     *
     * @return PlatformEnum
     */
    public static Constants.PlatformEnum getProductPlatform() {
        return productPlatform;
    }

    /**
     * 获取修复模式属性值
     *
     * @return persist.sys.RepairMode的属性值
     */
    public static String getRepairMode() {
        return SystemPropertiesEx.get("persist.sys.RepairMode");
    }

    /**
     * 获取平台型号
     *
     * @return 平台型号
     */
    public static String getRoProductName() {
        // The value is lowercased with the default locale; an empty value gives the empty string.
        String productName;
        if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
            productName = Build.PRODUCT;
        } else {
            productName = SystemPropertiesEx.get("ro.product.name");
        }
        if (!ValidationUtil.isEmptyString(productName)) {
            return productName.toLowerCase(Locale.getDefault());
        }
        return "";
    }

    /**
     * getSimpleProductInfo 截取前后两个空格位拼接的字符串
     *
     * @return productInfo
     */
    public static String getSimpleProductInfo() {
        // Takes the part before the first "-", then the last space-separated word of that part,
        // uppercased; e.g. "Brand Abc-L29" becomes "Brand Abc", then "Abc", then "ABC".
        String productInfo = SystemPropertiesEx.get("ro.product.model", "");
        if (TextUtils.isEmpty(productInfo)) {
            return productInfo;
        }

        String[] parts = productInfo.split("-");
        if (parts.length == 0) {
            return productInfo;
        }
        productInfo = parts[0];

        parts = productInfo.split(" ");
        if (parts.length == 0) {
            return productInfo;
        }
        productInfo = parts[parts.length - 1];

        productInfo = productInfo.toUpperCase(Locale.ROOT);
        return productInfo;
    }

    /**
     * getSystemUiVersion
     *
     * @return systemUiVersion
     */
    public static String getSystemUiVersion() {
        // A NoClassDefFoundError from the OS-brand lookup yields "Others"; otherwise a non-empty
        // ro.build.version.magic property selects one UI label and an empty one the other.
        try {
            if (isHarmonyOs()) {
                return "HarmonyOS";
            }
        } catch (NoClassDefFoundError exp) {
            return "Others";
        }
        return !ValidationUtil.isEmptyString(
            SystemPropertiesEx.get("ro.build.version.magic")) ? "Magic UI" : "EMUI";
    }

    /**
     * isHarmonyOs
     *
     * @return true 鸿蒙 false 非鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        try {
            // A NoSuchMethodError from BuildEx.getOsBrand is caught and reported as false.
            if (ValidationUtil.isEmptyString(osBrand)) {
                osBrand = BuildEx.getOsBrand();
            }
            LogWrapper.info(TAG, "os brand:" + osBrand);
            return "harmony".equals(BuildEx.getOsBrand());
        } catch (NoSuchMethodError exp) {
            LogWrapper.error(TAG, "getOsBrand error");
            return false;
        }
    }

    /**
     * 判断当前系统是否为k3v3
     *
     * @return isK3V3
     */
    public static boolean isK3V3() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V3;
    }

    /**
     * 判断当前系统是否为k3v3plus
     *
     * @return isK3V3Plus
     */
    public static boolean isK3V3Plus() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V3PLUS;
    }

    /**
     * 判断当前系统是否为k3v5
     *
     * @return isK3V5
     */
    public static boolean isK3V5() {
        return getProductPlatform() == Constants.PlatformEnum.HISIK3V5;
    }

    /**
     * 判断是否在修复模式下
     *
     * @return True: 修复模式下  False 不在修复模式下
     */
    public static boolean isRepairMode() {
        // Without SystemPropertiesEx the device counts as not in repair mode; otherwise
        // persist.sys.RepairMode must equal "true", ignoring case.
        if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
            return false;
        }
        String repairMode = getRepairMode();
        return "true".equalsIgnoreCase(repairMode);
    }

    /**
     * Returns false for null or empty text; otherwise returns true as soon as any prefix matches.
     */
    public static boolean startsWithAny(String text, String[] prefix) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (String fix : prefix) {
            if (text.startsWith(fix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * isV8R2
     *
     * @return isV8R2
     */
    public static boolean isV8R2() {
        return getProductPlatform() == Constants.PlatformEnum.HISIV8R2;
    }

    /**
     * setProductPlatform
     *
     * @param platform platform
     */
    public static void setProductPlatform(Constants.PlatformEnum platform) {
        PlatformDetector.productPlatform = platform;
    }

    /**
     * setPlatFormInfo
     *
     * @param context context
     */
    public static void setPlatFormInfo(Context context) {
        if (context == null) {
            LogWrapper.warn(TAG, "set platfrom info error");
            return;
        }
        String platform = getPlatformFromXml(context);
        // The platform names that have their own enum value are mapped directly; "UNKNOWN" and any
        // unlisted value go to the default branch.
        switch (platform) {
            case "K3V3PLUS":
                setProductPlatform(Constants.PlatformEnum.HISIK3V3PLUS);
                break;
            case "K3V3":
                setProductPlatform(Constants.PlatformEnum.HISIK3V3);
                break;
            case "V8R2":
                setProductPlatform(Constants.PlatformEnum.HISIV8R2);
                break;
            case "8916":
                setProductPlatform(Constants.PlatformEnum.QCOMM8916);
                break;
            case "8909":
                setProductPlatform(Constants.PlatformEnum.QCOMM8909);
                break;
            case "8939":
                setProductPlatform(Constants.PlatformEnum.QCOMM8939);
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
            default:
                // UNKNOWN is set first and stays when getChipType also returns "UNKNOWN";
                // getChipType returns exactly one of four strings, so at most one of the checks
                // below replaces it.
                setProductPlatform(Constants.PlatformEnum.UNKNOWN);
                String chipType = getChipType();
                if (chipType.endsWith("HISI")) {
                    setProductPlatform(Constants.PlatformEnum.HISI);
                }
                if (chipType.endsWith("QUALCOMM")) {
                    setProductPlatform(Constants.PlatformEnum.QCOMM);
                }
                if (chipType.endsWith("MTK")) {
                    setProductPlatform(Constants.PlatformEnum.MTK);
                }
                break;
        }
    }
}
