/*
 * Collects static helpers for key handling, hashing, hex and Base64 conversion, masking values for
 * logs, SoftAp SSID checks, log folder paths and app version lookup. Key material flows from
 * WhiteBox: initWhiteBox loads the native library, then initMasterKey or loadMasterKey splits the
 * 32-byte key output, decrypts it, packs it with ByteScrambler and stores it through
 * DeviceSessionFacade. decryptString reads DeviceSessionFacade.getIv, unpacks it and AES-decrypts
 * a string made of a hex prefix and a Base64 body, and deriveHashedKey mixes that result with a
 * serial number and device id before hashing. The masking methods build on one another: maskText
 * picks a maskString rule by length or hands emails to maskEmail, maskAccount avoids masking a
 * value twice, and maskMixed chooses among maskCharsAuto, maskChars, maskFirstChars and
 * maskFirstSpecial by counting special characters. The only non-final field is the cached version
 * name.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.widget.EditText;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.util.PatternsCompat;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 安全工具类
 */
public class SecurityUtils2 {

    /**
     * Log tag passed to every LogUtil4 call in the class.
     */
    public static final String TAG = "ye1";

    /**
     * Standard Base64 alphabet; base64Encode indexes it with each 6-bit group, so index 0 is 'A'
     * and index 63 is '/'.
     */
    public static final char[] BASE64_ARRAY = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Used with matcher().matches(), it accepts a whole string of one or more ASCII letters or
     * digits; isAlphanumeric relies on it, so spaces, punctuation and CJK characters fail.
     */
    public static final Pattern SPECIAL_PATTERN = Pattern.compile("^[A-Za-z0-9]+$");

    /**
     * Zero or more ASCII digits; isLocalUrl uses it with matches() on the first host label, so an
     * empty label also matches and is then rejected by the list check.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]*");

    /**
     * Names for which appendBetaSuffix returns the input unchanged; Arrays.asList gives a
     * fixed-size list, so add or remove calls on it throw.
     */
    public static final List<String> NOT_ADD_BETA_KEY = Arrays.asList("NewCountryCode", "plugin_videocall_hwvoip_preference");

    /**
     * Cache for getAppVersionName; it is only reused when non-empty, so an empty value makes the
     * next call query PackageManager again.
     */
    public static String sVersionName = "";

    /**
     * loadMasterKey
     *
     * @return byte[] 主加密密钥
     */
    public static byte[] loadMasterKey() {
        // The first 32 bytes of getKo are split into two 16-byte halves for whiteBoxDecrypt; a
        // shorter array gives an empty result.
        byte[] ko = WhiteBox.getKo();
        if (ko.length < 32) {
            LogUtil4.errorWithFile(true, TAG, "loadMasterKey: no white-box key");
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] data1 = new byte[16];
        byte[] data2 = new byte[16];
        System.arraycopy(ko, 0, data1, 0, 16);
        System.arraycopy(ko, 16, data2, 0, 16);
        byte[] whiteBoxEncrypt = WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, data1, data2);

        // The decrypted key is packed by ByteScrambler.packBytesRandom before it is stored, and
        // the plain decrypted buffer is zeroed afterwards so it does not outlive this call.
        byte[] masterKey = ByteScrambler.packBytesRandom(whiteBoxEncrypt);
        // The same packed bytes are stored in DeviceSessionFacade and returned, so callers receive
        // the packed form, not the plain decrypted key.
        DeviceSessionFacade.setKey(masterKey);
        Arrays.fill(whiteBoxEncrypt, (byte) 0);
        return masterKey;
    }

    /**
     * 获取初始化保存的加密密钥
     *
     * @return byte[] 返回加密密钥
     */
    public static byte[] getMasterKey() {
        // Returns whatever DeviceSessionFacade.getIv holds without unpacking it; decryptString
        // passes that same value through ByteScrambler.unpackBytes before using it as a key.
        return DeviceSessionFacade.getIv();
    }

    /**
     * 初始化MasterKey
     */
    public static void initMasterKey() {
        // Repeats the steps of loadMasterKey but returns nothing; initWhiteBox calls it right
        // after WhiteBox.init so the stored key follows the freshly loaded white-box data.
        byte[] ko = WhiteBox.getKo();
        // Without the native white-box library there is no key material, and no master key is set.
        if (ko.length < 32) {
            LogUtil4.errorWithFile(true, TAG, "initMasterKey: no white-box key");
            return;
        }
        byte[] data1 = new byte[16];
        byte[] data2 = new byte[16];
        System.arraycopy(ko, 0, data1, 0, 16);
        System.arraycopy(ko, 16, data2, 0, 16);
        byte[] whiteBoxEncrypt = WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, data1, data2);

        byte[] masterKey = ByteScrambler.packBytesRandom(whiteBoxEncrypt);
        DeviceSessionFacade.setKey(masterKey);
        Arrays.fill(whiteBoxEncrypt, (byte) 0);
    }

    /**
     * getPskeKey
     *
     * @return byte[] 返回getPske
     */
    public static byte[] getPskeKey() {
        // Converts the first PSK entry from RootKeyManager to bytes through
        // CryptoUtil2.toByteArray.
        return CryptoUtil2.toByteArray(RootKeyManager.getFirstPske());
    }

    /**
     * 解密密钥
     *
     * @param encryptedString 拼接的字符串
     * @return byte[] 解密后的密钥
     */
    public static byte[] decryptString(String encryptedString) {
        if (encryptedString == null) {
            return CommonUtils2.newEmptyByteArray();
        }
        // Input layout: the first 32 characters are hex that hexStringToBytes turns into 16 bytes,
        // passed as the third argument of AesCipherUtil.decryptBytes, and the rest is Base64
        // ciphertext. Callers must pass at least 32 characters, because substring(0, 32) throws
        // StringIndexOutOfBoundsException on shorter input.
        String strHash = encryptedString.substring(0, 32);
        byte[] arrHash = hexStringToBytes(strHash);
        // A non-hex character in the prefix makes hexStringToBytes return an empty array, which
        // stops decryption here; exactly 32 characters leave an empty body and also return an
        // empty array.
        if (arrHash.length == 0) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] decryptContent = CommonUtils2.newEmptyByteArray();
        String strHexBody = encryptedString.substring(32);
        if (TextUtils.isEmpty(strHexBody)) {
            return CommonUtils2.newEmptyByteArray();
        }
        try {
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException, caught
            // below, and the method then returns the empty array set before the try.
            byte[] cipherTxt = Base64.decode(strHexBody, 0);
            // The key is the DeviceSessionFacade value unpacked by ByteScrambler.unpackBytes, so
            // the result depends on what that facade holds at call time.
            byte[] pin = ByteScrambler.unpackBytes(DeviceSessionFacade.getIv());
            decryptContent = AesCipherUtil.decryptBytes(cipherTxt, pin, arrHash);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "base64StringToByte exception");
        }
        return decryptContent;
    }

    /**
     * 解析SoftAp ssid前缀
     *
     * @param ssid 通过热点扫描到的SSID
     * @return String prefix
     */
    public static String getSoftApSsidType(String ssid) {
        // The result is "-1" for any SSID that fails the checks below, otherwise the first
        // character of the fourth hyphen-separated part.
        String prefix = "-1";
        if (TextUtils.isEmpty(ssid)) {
            return prefix;
        }
        if (!ssid.startsWith("Hi- ")) {
            return prefix;
        }
        // Example: "Hi- lamp-room-1A2B3Cxyz" splits into "Hi", " lamp", "room" and "1A2B3Cxyz";
        // there are four parts and the last starts with six alphanumerics, so the result is "1".
        // Extra hyphens give more than four parts and fail, and String.split drops trailing empty
        // parts, so "Hi- a-b-" gives only three.
        String[] ssidString = ssid.split("-");
        // 长度小于6也应该返回-1
        boolean isFormatError = ssidString.length != 4 || ssidString[3].length() < 6;
        if (isFormatError || !Pattern.matches("[0-9A-Za-z]+", ssidString[3].substring(0, 6))) {
            return prefix;
        }
        prefix = ssidString[3].substring(0, 1);
        return prefix;
    }

    /**
     * 在产品线名称拼接上"-beta"
     *
     * @param productLine 产品线名称
     * @return 拼接"-beta"后的产品线名称
     */
    public static String appendBetaSuffix(String productLine) {
        // Null or empty names and the names in NOT_ADD_BETA_KEY come back unchanged.
        if (TextUtils.isEmpty(productLine) || NOT_ADD_BETA_KEY.contains(productLine)) {
            return productLine;
        }
        // The suffix is added only when AppEnvironment2.isRestricted() is true, so "router"
        // becomes "router-beta"; otherwise the name is returned as it is.
        if (AppEnvironment2.isRestricted()) {
            return productLine + "-beta";
        } else {
            return productLine;
        }
    }

    /**
     * 字节码转为字符串
     *
     * @param bytes       需要转换字节数组
     * @param charsetName 转换字符
     * @return 返回转换成的字符串
     */
    public static String bytesToString(byte[] bytes, String charsetName) {
        String value = "";
        // Null or empty input yields an empty string; an empty charsetName means UTF-8, and an
        // unknown charset name is logged and also yields an empty string.
        if (bytes == null || bytes.length == 0) {
            return value;
        }
        try {
            if (TextUtils.isEmpty(charsetName)) {
                value = new String(bytes, "UTF-8");
            } else {
                value = new String(bytes, charsetName);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil4.error(TAG, "getStrFromByte unsupport encode");
        }
        return value;
    }

    /**
     * 16进制字符串转String
     *
     * @param data 十六进制字符串
     * @return 转码结果
     */
    public static String hexToString(String data) {
        if (data == null) {
            return "";
        }

        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Each pair of hex digits becomes one char code, so "4142" gives "AB"; with an odd
            // length the last digit is ignored ("414" gives "A"), and any non-hex pair makes the
            // whole result empty.
            for (int i = 0; i < data.length() - 1; i += 2) {
                // 每2位16进制数字组成一个字符
                stringBuilder.append((char) Integer.parseInt(data.substring(i, i + 2), 16));
            }

            return stringBuilder.toString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 判断环境是否是调试环境
     *
     * @return 是否为调试环境
     */
    public static boolean isDebugMode() {
        // Returns whatever LocaleUtil4.isChineseRegion() reports; no build flag is consulted.
        return LocaleUtil4.isChineseRegion();
    }

    /**
     * 函数作用:判断设备是否为XXXM设备
     *
     * @param localDeviceType 插件内部设备类型
     * @return 是否是XXXM设备
     */
    public static boolean isXxxmDevice(String localDeviceType) {
        // isSupported() always returns true, so the result is just whether localDeviceType equals
        // "XXXM"; isHistoryRouterDevice compares against the same literal.
        if (!isSupported()) {
            return false;
        }
        return "XXXM".equals(localDeviceType);
    }

    /**
     * Always returns true as written; isXxxmDevice checks it first.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * 判断是否为局域网
     *
     * @param url 服务url
     * @return 返回是否为局域网
     */
    public static boolean isLocalUrl(String url) throws MalformedURLException {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // new URL throws MalformedURLException for an unknown scheme or bad syntax, and it reaches
        // the caller; a URL without a host, such as a file URL, has an empty host and returns
        // false.
        URL urlHost = new URL(url);
        String host = urlHost.getHost();
        if (!TextUtils.isEmpty(host)) {
            String[] urlSplits = host.split("\\.");
            if (urlSplits.length <= 0) {
                return false;
            }
            String[] localUrlArray = new String[]{"192", "127"};
            // Any 127.x.x.x or 192.168.x.x host counts as local; other 192.x.x.x hosts such as
            // 192.0.2.1 do not. Malformed URLs throw MalformedURLException to the caller.
            boolean isLocalUrl = NUMBER_PATTERN.matcher(urlSplits[0]).matches()
                && Arrays.asList(localUrlArray).contains(urlSplits[0])
                && (!"192".equals(urlSplits[0]) || (urlSplits.length > 1 && "168".equals(urlSplits[1])));
            if (isLocalUrl) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是匹配mac
     *
     * @param mac1 mac字符串1
     * @param mac2 mac字符串2
     * @return 是否相同
     */
    public static boolean isSameMac(String mac1, String mac2) {
        // Both MACs have their separators stripped first, so "AA:BB:CC:DD:EE:FF" equals
        // "aa-bb-cc-dd-ee-ff"; null or empty on either side gives false.
        String macA = normalizeMac(mac1);
        String macB = normalizeMac(mac2);
        if (!TextUtils.isEmpty(macA) && !TextUtils.isEmpty(macB)) {
            return macA.equalsIgnoreCase(macB);
        }
        return false;
    }

    /**
     * 设备不可再分享：点对点分享来的设备
     *
     * @param entity 设备实体
     * @return boolean 是否不可分享
     */
    public static boolean isUnshareableDevice(AiLifeDeviceEntity entity) {
        // A null entity gives false; otherwise the result comes from
        // DeviceRules.isRestrictedDevice on the device id.
        return entity != null && DeviceRules.isRestrictedDevice(entity.getDeviceId());
    }

    /**
     * 判断是否为策略告警信息
     *
     * @param entity 设备实体
     * @return boolean 是否为策略告警信息
     */
    public static boolean isPolicyAlert(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.errorWithFile(true, TAG, "isPolicyAlert entity is null");
            return false;
        }
        List<ServiceEntity> serviceEntityList = entity.getServices();
        if (CommonUtils2.isListEmpty(serviceEntityList)) {
            LogUtil4.warnWithFile(true, TAG, "isPolicyAlert services is null");
            return false;
        }
        // Only services with id "kitAuth" and non-empty data count; their data is read as JSON and
        // the int field "policy" is compared with 2. The first match returns true, while null
        // entries and other services are skipped.
        for (ServiceEntity mServiceEntity : serviceEntityList) {
            if (mServiceEntity == null) {
                continue;
            }
            String serviceId = mServiceEntity.getServiceId();
            String policyValue = mServiceEntity.getData();
            if (!TextUtils.equals(serviceId, "kitAuth")) {
                continue;
            }
            if (TextUtils.isEmpty(policyValue)) {
                continue;
            }
            int controlValue = FastJsonUtils2.getIntValueFromJsonString(policyValue, "policy");
            LogUtil4.infoWithFile(true, TAG, "isPolicyAlert policyValue is : ", controlValue);
            if (controlValue == 2) {
                LogUtil4.infoWithFile(true, TAG, "isPolicyAlert control value is alert");
                return true;
            }
        }
        return false;
    }

    /**
     * 输入字符串是否包含特殊字符
     *
     * @param data 输入字符串
     * @return true有特殊字符
     */
    public static boolean containsSpecialChar(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        boolean isContainSpecialChar = false;
        for (int i = 0; i < data.length(); i++) {
            if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(data.charAt(i)))) {
                isContainSpecialChar = true;
                break;
            }
        }
        return isContainSpecialChar;
    }

    /**
     * 输入字符串是否种是IP地址
     *
     * @param ipAddress IP地址
     * @return 是否为IP地址
     */
    public static boolean isIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        // The whole string must match PatternsCompat.IP_ADDRESS; null or empty input returns false
        // before matching.
        return PatternsCompat.IP_ADDRESS.matcher(ipAddress).matches();
    }

    /**
     * Null or empty input returns false; otherwise every character must be an ASCII letter or
     * digit.
     */
    public static boolean isAlphanumeric(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return SPECIAL_PATTERN.matcher(input).matches();
    }

    /**
     * 校验SoftAp ssid格式
     *
     * @param ssid 通过热点扫描到的SSID
     * @return 是否为合法的SoftAp ssid
     */
    public static boolean isValidSoftApSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        if (!ssid.startsWith("Hi- ")) {
            return false;
        }
        String[] ssidString = ssid.split("-");
        // Runs the same structure checks as getSoftApSsidType and then also requires the whole
        // SSID, prefix and hyphens included, to be exactly 32 characters.
        if (ssidString.length == 4 && ssidString[3].length() >= 6) {
            if (!Pattern.matches("[0-9A-Za-z]+", ssidString[3].substring(0, 6))) {
                return false;
            }
            if (ssid.length() != 32) {
                LogUtil4.errorWithFile(true, TAG, "invalid softap ssid");
                return false;
            }
            // 仅记录日志，不影响校验结果
            if (ssidString[1].length() + ssidString[2].length() >= 18) {
                LogUtil4.errorWithFile(true, TAG, "factory + deviceName invalid");
            }
            return true;
        }
        return false;
    }

    /**
     * 判断SoftAp ssid前缀是否为已知类型
     *
     * @param ssid 通过热点扫描到的SSID
     * @return 前缀是否为0、1或2
     */
    public static boolean isKnownSoftApType(String ssid) {
        // Accepts only SSIDs whose type character from getSoftApSsidType is 0, 1 or 2; the "-1"
        // failure value and any other letter or digit give false.
        String prefix = getSoftApSsidType(ssid);
        return "0".equals(prefix) || "1".equals(prefix) || "2".equals(prefix);
    }

    /**
     * 去掉mac中的":"或"-"分隔符
     *
     * @param mac mac字符串
     * @return 去掉分隔符后的mac
     */
    public static String normalizeMac(String mac) {
        // The input is logged through maskText, which returns null or empty input unchanged.
        LogUtil4.infoWithFile(true, TAG, "normalizeMac: ", maskText(mac));
        // Null, empty or over-256-character input is returned as it is. Colons take priority: if
        // any ':' is present only colons are removed, so "AA:BB-CC" becomes "AABB-CC"; otherwise
        // hyphens are removed, and text with neither comes back unchanged.
        if (!TextUtils.isEmpty(mac) && mac.length() <= 256) {
            String[] parts;
            if (mac.indexOf(":") >= 0) {
                parts = mac.split(":");
            } else {
                if (mac.indexOf("-") < 0) {
                    return mac;
                }
                parts = mac.split("-");
            }
            StringBuilder builder = new StringBuilder(mac.length());
            for (String part : parts) {
                builder.append(part);
            }
            mac = builder.toString();
        }
        return mac;
    }

    /**
     * bytesToHex 字节型站转换为 16 进制形式，并且是大写，可用于激活码验证
     *
     * @param values bytes
     * @return 16 进制字符串
     */
    public static String bytesToHexUpper(byte[] values) {
        if (values == null) {
            LogUtil4.errorWithFile(true, TAG, "para is wrong!");
            return "";
        }
        StringBuffer buffer = new StringBuffer(16);
        String str;
        for (byte value : values) {
            // Masking with 0xFF turns a negative byte into 0-255 before formatting, so (byte) -1
            // gives "ff" rather than "ffffffff"; a single digit gets a leading zero, so 10 gives
            // "0a" before upper-casing.
            str = Integer.toHexString(value & 0XFF);
            if (str.length() == 1) {
                str = "0" + str;
            }
            // Upper-cases with the default locale from LocaleUtil4, whereas bytesToHex uses
            // Locale.ENGLISH.
            buffer.append(str.toUpperCase(LocaleUtil4.getDefaultLocale()));
        }
        return buffer.toString();
    }

    /**
     * hexStringToBytes 大写16进制字符串转换为字节数组
     *
     * @param value 大写16进制字符串
     * @return 字节数组
     */
    public static byte[] hexStringToBytes(String value) {
        byte[] bytKey;
        if (TextUtils.isEmpty(value)) {
            // 判空机制
            LogUtil4.errorWithFile(true, TAG, "para is wrong!");
            return CommonUtils2.newEmptyByteArray();
        }
        // The output length is value.length() / 2, so an odd trailing digit is dropped; "1aFF"
        // gives {0x1A, (byte) 0xFF}. Each byte is the high digit times 16 plus the low digit,
        // lower-case digits are accepted, and any non-hex digit makes the whole result empty, not
        // a partial array.
        bytKey = new byte[value.length() / 2];
        try {
            for (int i = 0; i < (value.length() / 2); i++) {
                int iTm = (Integer.parseInt(value.substring(2 * i, 2 * i + 1), 16) * 16)
                        + Integer.parseInt(value.substring(2 * i + 1, 2 * i + 2), 16);
                bytKey[i] = (byte) iTm;
            }
            return bytKey;
        } catch (NumberFormatException e) {
            // 使用系统错误提醒类型
            LogUtil4.errorWithFile(true, TAG, "parseHexStringToByte error");
            return CommonUtils2.newEmptyByteArray();
        }
    }

    /**
     * 按屏幕密度换算数值
     *
     * @param context 上下文
     * @param dp      待换算的值
     * @return 换算后的值
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return -1;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return -1;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (dm == null) {
            return -1;
        }
        // A density within 1e-6 of zero returns -1 instead of dividing by it; -1 is also the
        // result for a missing context, resources or display metrics.
        if (Math.abs(dm.density - 0.0f) < 1e-6f) {
            return -1;
        }
        // Divides by density and rounds half up by adding 0.5 before truncation: 30 with density
        // 2.75 gives 10.909 + 0.5, truncated to 11.
        return (int) (dp / dm.density + 0.5f);
    }

    /**
     * Base64编码(输入字符串)
     *
     * @param image 输入的
     * @return base64
     */
    public static String base64EncodeString(String image) {
        // Encodes the UTF-8 bytes with base64Encode; null input returns an empty string.
        if (image == null) {
            return "";
        }
        byte[] imageByte = CommonUtils2.newEmptyByteArray();
        // 首先用String类中的getBytes()方法将字符串转换成字节数组
        try {
            imageByte = image.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "UnsupportedEncodingException: base64Encode");
        }
        // 再对字节数组进行Base64编码
        return base64Encode(imageByte);
    }

    /**
     * 设置输入框光标位置
     *
     * @param editText editText
     * @param maxCount maxCount
     */
    public static void setEditTextSelection(EditText editText, int maxCount) {
        if (editText == null || maxCount < 0) {
            LogUtil4.warnWithFile(true, TAG, "setEditTextSelection editText is null");
            return;
        }
        Editable edit = editText.getText();
        if (edit == null || TextUtils.isEmpty(edit.toString())) {
            LogUtil4.warnWithFile(true, TAG, "setEditTextSelection edit is null");
            return;
        }
        // The caret goes to the end of the text, capped at maxCount: 12 characters with maxCount
        // 10 put it at 10, while 6 characters put it at 6. A negative maxCount or empty text does
        // nothing.
        int editTextLen = edit.toString().length();
        if (editTextLen < 0 || editTextLen > maxCount) {
            editText.setSelection(maxCount);
        } else {
            editText.setSelection(editTextLen);
        }
    }

    /**
     * Base64编码(输入字节数组)
     *
     * @param arr 需要编码的byte数组
     * @return String
     */
    public static String base64Encode(byte[] arr) {
        if (arr == null) {
            return "";
        }

        // Writes standard Base64 with '=' padding and no line breaks, using BASE64_ARRAY.
        int length = arr.length;
        StringBuffer outStringBuffer = new StringBuffer(arr.length * 3 / 2);
        int lineOfLineCount = 0;
        // 最后一个完整块的起始位置
        int off = length - 3;
        int index = 0;
        // 处理完整的3字节块
        while (index <= off) {
            // Packs three bytes into a 24-bit number, masking each with 0xff so negative bytes do
            // not sign-extend, then emits four 6-bit groups from the high end: "Man" gives
            // 0x4D616E, which yields "TWFu".
            int cNum = ((arr[index] & 0xff) << 16) | ((arr[index + 1] & 0xff) << 8) | (arr[index + 2] & 0xff);
            outStringBuffer.append(BASE64_ARRAY[(cNum >> 18) & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[(cNum >> 12) & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[(cNum >> 6) & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[cNum & 0X3F]);
            index += 3;
            // 每15个块添加一个空格
            if (lineOfLineCount >= 14) {
                // The spaces inserted here are stripped again by the final replace, so they never
                // appear in the returned string.
                outStringBuffer.append(" ");
                lineOfLineCount = 0;
            } else {
                lineOfLineCount++;
            }
        }
        // 不够一个块的剩余数
        if (index == length - 2) {
            // 将剩余的两位全部查表
            int cNum = ((arr[index] & 0xff) << 16) | ((arr[index + 1] & 0xff) << 8);
            // With two bytes left, such as "Ma", the 16 bits give the three characters "TWE"
            // followed by one '='.
            outStringBuffer.append(BASE64_ARRAY[cNum >> 18 & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[cNum >> 12 & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[cNum >> 6 & 0X3F]);
            outStringBuffer.append("=");
        } else if (index == --length) {
            // 将剩余的一位全部查表
            int cNum = (arr[index] & 0xff) << 16;
            // With one byte left, such as "M", two characters "TQ" and then "==" are written. The
            // pre-decrement of length above is only reached when the two-byte case fails, and
            // length is not read afterwards; an empty array matches no branch and returns an empty
            // string.
            outStringBuffer.append(BASE64_ARRAY[cNum >> 18 & 0X3F]);
            outStringBuffer.append(BASE64_ARRAY[cNum >> 12 & 0X3F]);
            outStringBuffer.append("==");
        }
        // Removes the block separators so the result is continuous Base64.
        return outStringBuffer.toString().replace(" ", "");
    }

    /**
     * SHA-256计算
     *
     * @param data 需要计算的字符串
     * @return SHA256后的字符串
     */
    public static String sha256Hex(String data) {
        // Returns the 64-character lower-case hex digest of the UTF-8 bytes, so "abc" gives a
        // value starting with "ba7816bf"; null input or a missing algorithm gives an empty string.
        String value = "";
        if (data == null) {
            return "";
        }
        try {
            byte[] dataByte = data.getBytes("UTF-8");
            MessageDigest ms = MessageDigest.getInstance("SHA-256");
            ms.update(dataByte);
            byte[] hashbyte = ms.digest();
            value = bytesToHexLower(hashbyte);
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.error(TAG, "sha NoSuchAlgorithmException");
        } catch (UnsupportedEncodingException e) {
            LogUtil4.error(TAG, "sha UnsupportedEncodingException");
        }
        return value;
    }

    /**
     * bytesToHex 字节型字符转换为 16 进制形式并且是大写
     *
     * @param byteArr bytes
     * @return 16 进制字符串
     */
    public static String bytesToHex(byte[] byteArr) {
        // Works like bytesToHexUpper but upper-cases with Locale.ENGLISH and returns an empty
        // string for null without logging.
        if (byteArr == null) {
            return "";
        }
        String htmp;
        StringBuffer buffer = new StringBuffer(16);
        for (byte bty : byteArr) {
            htmp = Integer.toHexString(bty & 0XFF);
            if (htmp.length() == 1) {
                buffer.append("0");
            }
            buffer.append(htmp.toUpperCase(Locale.ENGLISH));
        }
        return buffer.toString();
    }

    /**
     * SHA-256计算
     *
     * @param data 16进制字符串
     * @return SHA256后的小写16进制字符串
     */
    public static String sha256OfHexString(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String value;
        try {
            // The input is decoded as hex first, so "616263" hashes the bytes of "abc"; invalid
            // hex makes hexStringToBytes return an empty array, which is then hashed instead of
            // being rejected.
            byte[] dataByte = hexStringToBytes(data);
            MessageDigest ms = MessageDigest.getInstance("SHA-256");
            ms.update(dataByte);
            byte[] hashbyte = ms.digest();
            value = bytesToHexLower(hashbyte);
        } catch (NoSuchAlgorithmException e) {
            // 使用系统错误提醒类型
            LogUtil4.error(TAG, "NoSuchAlgorithmException : error");
            value = "";
        }
        return value;
    }

    /**
     * bytesToHexLower 字节型字符转换为 16 进制形式并且是小写
     *
     * @param byteArr bytes
     * @return 16 进制字符串
     */
    public static String bytesToHexLower(byte[] byteArr) {
        // Null gives an empty string; otherwise each byte becomes two lower-case digits, so {0x0A,
        // (byte) 0xFF} gives "0aff".
        StringBuffer buffer = new StringBuffer(16);
        if (byteArr == null) {
            return buffer.toString();
        }
        String str;
        for (int i = 0; i < byteArr.length; i++) {
            str = Integer.toHexString(byteArr[i] & 0XFF);
            if (str.length() == 1) {
                buffer.append("0");
            }
            buffer.append(str);
        }
        return buffer.toString();
    }

    /**
     * byteToHexForSn
     *
     * @param data data
     * @return String
     */
    public static String sha256HexString(String data) {
        // Unlike sha256Hex, null input or a missing algorithm returns null, and the digest comes
        // back as upper-case hex through bytesToHex.
        if (data == null) {
            return null;
        }
        try {
            byte[] dataByte = data.getBytes(Charset.forName("UTF-8"));
            MessageDigest ms = MessageDigest.getInstance("SHA-256");
            ms.update(dataByte);
            String hashStr = bytesToHex(ms.digest());
            // Zeroes the local UTF-8 copy of the input once the digest is taken.
            Arrays.fill(dataByte, (byte) 0);
            return hashStr;
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.error(TAG, "ForSn error");
            return null;
        }
    }

    /**
     * 清除cookies
     */
    public static void clearCookies() {
        // removeAllCookies(null) runs without a completion callback, and flush() then asks the
        // CookieManager to write the current cookie state to storage.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * 解密函数
     *
     * @param encryptData 待解密消息
     * @param offset      数组偏移量
     * @param bodyLen     循环轮数
     * @return byte[]
     */
    public static byte[] decryptWithKey(byte[] encryptData, int offset, int bodyLen)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] keyData;
        byte[] key;
        // Returns an empty array when encryptData is null or empty or when the table from
        // SecretKeyUtils.getDummyPskKey is null, empty or longer than 1024 bytes.
        if (encryptData == null || encryptData.length == 0 || (keyData = SecretKeyUtils.getDummyPskKey()) == null
                || (keyData.length == 0) || keyData.length > 1024) {
            return CommonUtils2.newEmptyByteArray();
        }
        // 首字节为密钥长度，按固定间隔取出密钥字节，
        // 取出的密钥和实际密钥存在前后相反的关系，需要再进行翻转操作
        byte keyLen = keyData[0];
        // keyData[0] is read as a signed byte giving the key length. Key byte i comes from index
        // (i + keyLen) * 8 - 2, so keyLen 4 reads indices 30, 38, 46 and 54, and the table must
        // reach the last of these.
        key = new byte[keyLen];
        for (int i = 0; i < keyLen; i++) {
            key[i] = keyData[(i + keyLen) * 8 - 2];
        }
        for (int i = 0; i < (keyLen / 2); i++) {
            byte byTmp = key[i];
            key[i] = key[keyLen - 1 - i];
            key[keyLen - 1 - i] = byTmp;
        }
        // A zero length skips both loops and is rejected here, so no empty key reaches
        // Pbkdf2Utils.
        if (keyLen == 0) {
            return CommonUtils2.newEmptyByteArray();
        }
        // The extracted key, the message, offset and bodyLen go unchanged to Pbkdf2Utils.pbkdf2,
        // which produces the result; the checked exceptions it declares reach the caller.
        return Pbkdf2Utils.pbkdf2(key, encryptData, offset, bodyLen);
    }

    /**
     * 检查字符串并脱敏
     *
     * @param str          字符串
     * @param retainedHead 需保留的头部字符长度
     * @param retainedTail 需保留的尾部字符长度
     * @return 脱敏后的字符串
     */
    public static String maskString(String str, int retainedHead, int retainedTail) {
        // 至少脱敏6位
        int minMaskLen = 6;

        if (TextUtils.isEmpty(str)) {
            // 如果字符串为空或null，返回minMaskLen个固定字符'******'表示
            StringBuilder builderNull = new StringBuilder();
            for (int i = 0; i < minMaskLen; i++) {
                builderNull.append("*");
            }
            return builderNull.toString();
        }

        // 保证遮掩头尾参数结果不是负数
        retainedHead = Math.max(0, retainedHead);
        retainedTail = Math.max(0, retainedTail);

        // 获取字符串长度
        int strLength = str.length();
        StringBuilder builderStr = new StringBuilder(str);
        // Worked cases: ("abcdefgh", 2, 2) gives "ab****gh"; ("abc", 2, 2) is not longer than 4
        // but is longer than 2, so it gives "ab******"; ("ab", 2, 0) gives "******".
        if (strLength > retainedHead + retainedTail) {
            // 如果字符串长度大于要保留的头尾长度之和，将中间部分替换为*
            int maskLength = strLength - retainedHead - retainedTail;
            StringBuilder maskBuilder = new StringBuilder();
            for (int i = 0; i < maskLength; i++) {
                maskBuilder.append("*");
            }
            // 替换之后返回替换结果
            builderStr.replace(retainedHead, strLength - retainedTail, maskBuilder.toString());
            return builderStr.toString();
        } else if (strLength > retainedHead) {
            // 如果字符串长度大于保留头部字符的长度，直接在头部字符之后加上minMaskLen个固定字符'******'
            return str.substring(0, retainedHead) + "******";
        } else {
            // 如果字符串长度小于或等于要保留的头部字符长度，直接返回minMaskLen个固定字符'******'
            return "******";
        }
    }

    /**
     * 获取Ailife日志文件默认路径
     *
     * @return Ailife日志文件默认路径
     */
    public static String getAiLifeLogPath() {
        // Like the other log-path getters, this only builds a string from getAppExternalFilePath
        // and does not create the folder.
        return getAppExternalFilePath() + File.separator + "Log";
    }

    /**
     * getAppExternalFilePath
     *
     * @return String
     */
    public static String getAppExternalFilePath() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil4.infoWithFile(true, TAG, "getAppExternalFilePath context is null");
            return "";
        }
        // getExternalFilesDir(null) is the app-specific external directory; it returns null when
        // shared storage is not available, and the method then returns an empty string.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            LogUtil4.warnWithFile(true, TAG, "getAppExternalFilePath filesDir is null");
            return "";
        }
        String externalFilePath = "";
        try {
            // getCanonicalPath resolves symbolic links and relative parts; on IOException the
            // empty string set above is returned.
            externalFilePath = externalFilesDir.getCanonicalPath();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "getAppExternalFilePath fail");
        }

        return externalFilePath;
    }

    /**
     * 获取软终端默认配网码
     *
     * @return 软终端默认配网码
     */
    public static String getDefaultDevicePin() {
        byte[] configData = SecretKeyUtils.getDummyPskKey();
        if (configData == null || (configData.length == 0)) {
            LogUtil4.errorWithFile(true, TAG, "getDefaultDevicePin data is invalid");
            return "";
        }
        if (configData.length > 1024) {
            LogUtil4.errorWithFile(true, TAG, "getDefaultDevicePin data is invalid");
            return "";
        }
        // 首字节为长度，按固定间隔取出默认配网码，
        // 取出的数据和实际配网码存在前后相反的关系，需要再进行翻转操作
        byte keyLen = configData[0];
        byte[] defaultPin = new byte[keyLen];
        for (int i = 0; i < keyLen; i++) {
            defaultPin[i] = configData[(i + keyLen) * 8 - 2];
        }
        // 逆序
        for (int i = 0; i < (keyLen / 2); i++) {
            byte tmp = defaultPin[i];
            defaultPin[i] = defaultPin[keyLen - 1 - i];
            defaultPin[keyLen - 1 - i] = tmp;
        }
        // A length under 8 returns an empty string, checked only after extraction; longer values
        // are cut to their first 8 bytes, which are decoded as UTF-8.
        if (keyLen < 8) {
            return "";
        }

        // 解析
        byte[] subData = Arrays.copyOfRange(defaultPin, 0, 8);
        String strData = "";
        try {
            strData = new String(subData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "getDefaultDevicePin UnsupportedEncodingException ");
        }

        return strData;
    }

    /**
     * 获取设备日志文件默认路径
     *
     * @return 获取设备日志文件默认路径
     */
    public static String getDeviceLogPathDefault() {
        return getAppExternalFilePath() + File.separator + "phoneservice";
    }

    /**
     * 获取DuoLa日志文件默认路径
     *
     * @return DuoLa日志文件默认路径
     */
    public static String getDuoLaLogPath() {
        return getAppExternalFilePath() + File.separator + "hiscenario_fgc_ca";
    }

    /**
     * 获取H5设备日志文件默认路径
     *
     * @return 获取H5设备日志文件默认路径
     */
    public static String getH5DeviceLogPath() {
        return getAppExternalFilePath() + File.separator + "DeviceLog";
    }

    /**
     * getHmsCorePackageName
     *
     * @return String
     */
    public static String getHmsCorePackageName() {
        // Asks HMSPackageManager, created from the app context, for the package name;
        // getHmsVersionCode looks up the version of that name.
        return HMSPackageManager.getInstance(AppGlobals.getAppContext()).getHMSPackageName();
    }

    /**
     * 获取日志地址
     *
     * @return 获取日志地址
     */
    public static ArrayList<String> getSvcAndFgcLogPath() {
        ArrayList<String> logPaths = new ArrayList<>();
        // On API 30 (R) and later only this app's own "fgc" folder is listed. On older releases
        // the app's own package name inside the external path is replaced by the framework package
        // name, so ".../Android/data/<own>/files" becomes that package's files folder, and its
        // "Log/<package>" and "fgc" subfolders are returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            logPaths.add(getAppExternalFilePath() + File.separator + "fgc");
        } else {
            String svcPath = getAppExternalFilePath().replace(
                AppGlobals.getPackageName(), "com.huawei.hilink.framework") + File.separator + "Log"
                + File.separator + "com.huawei.hilink.framework";
            logPaths.add(svcPath);
            String fgcPath = getAppExternalFilePath().replace(
                AppGlobals.getPackageName(), "com.huawei.hilink.framework") + File.separator + "fgc";
            logPaths.add(fgcPath);
        }

        return logPaths;
    }

    /**
     * 获取系统时间
     *
     * @return 系统时间
     */
    public static String getSystemTime() {
        // Formats the current time with the locale from LocaleUtil4 and pattern "yyyy-MM-dd
        // hh:mm:ss", where hh gives hours 01 to 12.
        return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", LocaleUtil4.getDefaultLocale()).format(new Date());
    }

    /**
     * getUdId32
     *
     * @return String
     */
    public static String getUdId32() {
        // Null from CollectorUtils becomes an empty string; otherwise the value is cut to
        // characters 0-32 through StringUtils5.safeSubstring.
        String value = CollectorUtils.getUdid(AppGlobals.getAppContext());
        if (value == null) {
            return "";
        }
        return StringUtils5.safeSubstring(value, 0, 32);
    }

    /**
     * 获取脱敏后的字符串
     *
     * @param text 待脱敏的字符串信息
     * @return 脱敏后的字符串
     */
    public static String maskText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int strLen = text.length();
        // Null and empty text come back unchanged, and a single character becomes "*".
        if (strLen <= 1) {
            return "*";
        }
        // 判断是否为邮箱格式。若为邮箱格式，则按照邮箱脱敏处理
        if (text.contains("@") && text.contains(".")) {
            return maskEmail(text);
        }
        // Examples: "abc" gives "a**", "abcdefg" gives "abcd***", the 11-digit "13812345678" gives
        // "138****5678", a 15-character value keeps 6 and masks 9, and a 20-character value gives
        // its first 9 characters plus "_FUZZY_20".
        if (strLen <= 5) {
            // "保留首位，掩盖其他"
            return maskString(text, 1, 0);
        } else if (strLen <= 10) {
            // "保留前4位，掩盖其他"
            return maskString(text, 4, 0);
        } else if (strLen <= 11) {
            // "保留前3位和最后4位，掩盖其他"
            return maskString(text, 3, 4);
        } else if (strLen <= 18) {
            // "保留前6位，掩盖其他"
            return maskString(text, 6, 0);
        } else {
            // "打印首9位+fuzzy+字符串长度"
            return text.substring(0, 9) + "_FUZZY_" + strLen;
        }
    }

    /**
     * 根据特殊字符的个数的多少来采取脱敏策略
     *
     * @param str                 输入字符串
     * @param stringBuffer        输出字符串
     * @param length              字符串长度
     * @param doubleNumSpecialNum 特殊字符数量
     */
    public static void maskCharsAuto(String str, StringBuffer stringBuffer, int length, int doubleNumSpecialNum) {
        // doubleNumSpecialNum is the special-character count minus length / 2, as maskMixed
        // computes it. When the count reaches length / 2, maskFirstChars hides every ordinary
        // character; otherwise maskChars hides about half of them. stringBuffer must be a
        // same-length copy of str, because positions are replaced by index.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(stringBuffer)) {
            return;
        }
        if (doubleNumSpecialNum >= 0) {
            maskFirstChars(str, stringBuffer, length, doubleNumSpecialNum);
        } else {
            maskChars(str, stringBuffer, length, length / 2);
        }
    }

    /**
     * 将输入字符串中的非特殊字符替换为*，用于SSID、userName脱敏
     *
     * @param str                 输入字符串
     * @param stringBuffer        输出字符串
     * @param length              字符串长度
     * @param doubleNumSpecialNum 可替换的数量
     */
    public static void maskChars(String str, StringBuffer stringBuffer, int length, int doubleNumSpecialNum) {
        if (TextUtils.isEmpty(str) || stringBuffer == null) {
            return;
        }
        // Special characters are never replaced; ordinary ones are replaced from the left while
        // budget remains. For an odd length the test is >= 0, which allows one extra: "abcdefg"
        // with budget 3 gives "****efg", while "abcdefgh" with budget 4 gives "****efgh".
        for (int i = 0; i < length; i++) {
            if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(str.charAt(i)))) {
                int flag = length % 2;
                if (flag != 0 && doubleNumSpecialNum >= 0) {
                    stringBuffer.replace(i, i + 1, "*");
                } else if (flag == 0 && doubleNumSpecialNum > 0) {
                    stringBuffer.replace(i, i + 1, "*");
                } else {
                    continue;
                }
                // 每替换一个字符，就将剩余可替换的计数减1
                doubleNumSpecialNum--;
            }
        }
    }

    /**
     * 将输入字符串中的字符替换为*，Email、Router、DeviceName、mac脱敏
     *
     * @param str                 输入字符串
     * @param stringBuffer        输出字符串
     * @param length              字符串长度
     * @param doubleNumSpecialNum 特殊字符数量
     */
    public static void maskFirstChars(String str, StringBuffer stringBuffer, int length, int doubleNumSpecialNum) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (stringBuffer == null) {
            return;
        }
        // Every ordinary character is replaced, plus the first doubleNumSpecialNum special
        // characters from the left: "a--b--" with 1 gives "**-*--".
        for (int i = 0; i < length; i++) {
            if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(str.charAt(i)))) {
                // 不是特殊字符，平常操作
                stringBuffer.replace(i, i + 1, "*");
            } else if (doubleNumSpecialNum > 0) {
                // 找到一个特殊字符，并且还有待替换的特殊字符，进行替换
                stringBuffer.replace(i, i + 1, "*");
                doubleNumSpecialNum--; // 减少待替换的数量
            }
        }
    }

    /**
     * 长度为3的字符串脱敏
     *
     * @param str          输入字符串
     * @param stringBuffer 结果字符串
     * @param length       字符串长度
     * @param doubleNumSpecialNum 特殊字符数量
     */
    public static void maskFirstSpecial(String str, StringBuffer stringBuffer, int length, int doubleNumSpecialNum) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(stringBuffer)) {
            return;
        }
        // Used by maskMixed for three-character input. A negative count, as for "abc" (no
        // specials, 0 - 1 = -1), masks only the first ordinary character and gives "*bc".
        if (doubleNumSpecialNum < 0) {
            // 只替换第一个非特殊字符
            for (int i = 0; i < length; i++) {
                if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(str.charAt(i)))) {
                    stringBuffer.replace(i, i + 1, "*");
                    break;
                }
            }
        } else {
            // 替换所有非特殊字符，特殊字符最多替换doubleNumSpecialNum - 1个
            int numToReplace = doubleNumSpecialNum;

            // A count of 0 or 1 masks ordinary characters only, so "a-b" gives "*-*"; a count of
            // 2, as for "---", also masks the first special character and gives "*--".
            for (int i = 0; i < length; i++) {
                if (!Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(str.charAt(i)))) {
                    stringBuffer.replace(i, i + 1, "*");
                } else if (numToReplace > 1) {
                    stringBuffer.replace(i, i + 1, "*");
                    numToReplace--; // 每替换一个特殊字符，就减少待替换的数量
                }
            }
        }
    }

    /**
     * 邮箱脱敏
     * @符号前的最后3个字符以*替换，保留其他字符。
     *
     * @param email 输入字符串
     * @return 脱敏后的字符串
     */
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return email;
        }
        final int maxLen = 64;
        final int len3 = 3;
        final int len4 = 4;
        String emailId;
        String emailAdd;
        String maskEmail;

        int strLen = email.length();
        // Input over 64 characters becomes six asterisks, and input without '@' is returned
        // unchanged.
        if (strLen > maxLen) {
            maskEmail = "******";
            return maskEmail;
        }
        int emailFlag = email.indexOf("@");
        if (emailFlag == -1) {
            // 邮箱地址无@符号，则返回输入字符串
            maskEmail = email;
        } else {
            emailId = email.substring(0, emailFlag);
            emailAdd = email.substring(emailFlag, strLen);
            int emailIdLen = emailId.length();
            if (emailIdLen >= len4) {
                // 长度不小于4,@前的最后len3个字母替换为*
                maskEmail = emailId.substring(0, emailIdLen - len3) + "***" + emailAdd;
            } else {
                // 长度小于4,直接使用6个*进行替换
                maskEmail = "******" + emailAdd;
            }
        }
        return maskEmail;
    }

    /**
     * maskValue
     *
     * @param value value
     * @return String
     */
    public static String maskValue(String value) {
        // Gives the same result as maskText.
        return maskText(value);
    }

    /**
     * 脱敏显示账号
     *
     * @param oldValue 原始字符串
     * @return 脱敏后的结果
     */
    public static String maskAccount(String oldValue) {
        if (TextUtils.isEmpty(oldValue)) {
            return oldValue;
        }
        // 若用户名为邮箱，则使用邮箱的规则进行脱敏
        if (oldValue.contains("@")) {
            String emailId;
            String emailAdd;
            String maskEmail;
            final int maxLen = 64;
            final int len4 = 4;
            final int compareInt = 2;
            int strLen = oldValue.length();
            // For values with '@', over 64 characters gives six asterisks, and an empty local part
            // falls back to maskText.
            if (strLen > maxLen) {
                // 长度大于64,直接返回6个*
                maskEmail = "******";
                return maskEmail;
            }
            int emailFlag = oldValue.indexOf("@");
            if (emailFlag == -1) {
                // 邮箱地址无@符号，则使用通用规则进行脱敏
                return maskText(oldValue);
            } else {
                emailId = oldValue.substring(0, emailFlag);
                emailAdd = oldValue.substring(emailFlag, strLen);
                int emailIdLen = emailId.length();
                if (emailIdLen == 0) {
                    return maskText(oldValue);
                }
                if (emailIdLen >= len4) {
                    String id = emailId.replace("*", "");
                    if (id.length() > emailIdLen / compareInt) {
                        // 如果替换掉*后,剩余的字符串的长度大于原始邮箱前缀长度的一半，就使用通用规则进行脱敏
                        maskEmail = maskText(oldValue);
                    } else {
                        // 判断为重复脱敏了，跳过此次脱敏
                        maskEmail = oldValue;
                    }
                } else {
                    // 长度小于4,直接使用6个*进行替换
                    maskEmail = "******" + emailAdd;
                }
            }
            return maskEmail;
        } else {
            final int phoneNumberLength = 11;
            final int compareInt = 5;
            // Without '@', an 11-character value is passed to maskText only if more than 5 non-'*'
            // characters remain: "13812345678" becomes "138****5678", while "1******5678", with 5
            // left, is returned as is. Other lengths go straight to maskText.
            if (oldValue.length() == phoneNumberLength) {
                //  若用户名为手机号，则根据替换掉通用规则的*后，剩余的字符的长度来判断是否进行脱敏
                String id = oldValue.replace("*", "");
                if (id.length() > compareInt) {
                    return maskText(oldValue);
                }
                else {
                    return oldValue;
                }
            } else {
                return maskText(oldValue);
            }
        }
    }

    /**
     * 手机号脱敏
     *
     * @param phone 输入字符串
     * @return 脱敏后的字符串
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        final int mLength = 11;
        final int mLength2 = 5;
        StringBuffer stringBuffer = new StringBuffer(16);
        // 判断是否为邮箱格式。若为邮箱格式，则按照邮箱脱敏处理
        if (phone.contains("@")) {
            return maskEmail(phone);
        }

        // Eleven characters keep the first 3 and last 4, so "13812345678" gives "138****5678".
        // Other lengths of 5 or more keep only the first and last character, "123456" giving
        // "1****6", and shorter input gives an empty string.
        if (phone.length() == mLength) {
            // 根据11为手机号进行打码， 如138****8888
            String start = phone.substring(0, 3);
            String end = phone.substring(7, phone.length());
            stringBuffer.append(start);
            for (int i = 0; i < 4; i++) {
                stringBuffer.append("*");
            }
            stringBuffer.append(end);
        } else if (phone.length() >= mLength2) {
            // 根据长度进行打码，如：1x*x
            String start = phone.substring(0, 1);
            StringBuilder sbStart = new StringBuilder(16);
            for (int i = 0; i < phone.length() - 2; i++) {
                sbStart.append("*");
            }
            String end = phone.substring(phone.length() - 1, phone.length());
            stringBuffer.append(start);
            stringBuffer.append(sbStart);
            stringBuffer.append(end);
        }
        return stringBuffer.toString();
    }

    /**
     * url脱敏
     *
     * @param strUrl 输入url
     * @return 脱敏后的url
     */
    public static String maskUrlPath(String strUrl) {
        if (TextUtils.isEmpty(strUrl)) {
            return "";
        }
        URL url = null;
        try {
            url = new URL(strUrl);
        } catch (MalformedURLException e) {
            return "invalid url path";
        }
        String path = url.getPath();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String[] paths = path.split("/");
        if (paths == null || paths.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String param : paths) {
            sb.append(maskText(param));
            sb.append("/");
        }
        return sb.toString();
    }

    /**
     * 脱敏显示
     *
     * @param string 原始字符串
     * @return 脱敏后的结果
     */
    public static String maskMixed(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(string);
        int count = 0;
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (Pattern.matches("[^0-9a-zA-Z\u4e00-\u9fa5]", String.valueOf(string.charAt(i)))) {
                count++;
            }
        }
        // 特殊字符数量与长度一半的差值
        int doubleNumSpecialNum = count - length / 2;
        // Four or more characters go to maskCharsAuto, so "ab-cd" gives "**-*d"; exactly three go
        // to maskFirstSpecial; one or two are replaced by "**", so "a" also shows as two
        // asterisks.
        if (length >= 4) {
            maskCharsAuto(string, stringBuffer, length, doubleNumSpecialNum);
        } else if (length == 3) {
            maskFirstSpecial(string, stringBuffer, length, doubleNumSpecialNum);
        } else {
            stringBuffer.replace(0, length, "**");
        }

        return stringBuffer.toString();
    }

    /**
     * 生成一个随机的base64字符串
     *
     * @param length 随机获取的字节长度
     * @return 随机的base64串
     */
    public static String randomBase64String(int length) {
        if (length <= 0) {
            return "";
        }
        // Flag 2 is Base64.NO_WRAP, so there is no trailing newline; 16 random bytes give 24
        // characters, and zero or negative length gives an empty string.
        SecureRandom secureRandom = SecureRandomProvider2.getSecureRandom();
        byte[] randomByte = new byte[length];
        secureRandom.nextBytes(randomByte);
        return Base64.encodeToString(randomByte, 2);
    }

    /**
     * 生成一个随机的字节数组
     *
     * @param length 随机获取的字节长度
     * @return 随机的字节串
     */
    public static byte[] randomBytes(int length) {
        // A negative length gives an empty array; zero also produces an empty array, after asking
        // SecureRandom for zero bytes.
        if (length < 0) {
            return new byte[0];
        }
        SecureRandom secureRandom = SecureRandomProvider2.getSecureRandom();
        byte[] randomByte = new byte[length];
        secureRandom.nextBytes(randomByte);
        return randomByte;
    }

    /**
     * 通过encryptString, serialNumber和deviceId生成KHK
     *
     * @param encryptString 加密因子（密钥+IV）
     * @param serialNumber  产品SN
     * @param deviceId      设备ID
     * @return byte[] KHK值
     */
    public static byte[] deriveHashedKey(String encryptString, String serialNumber, String deviceId) {
        if (encryptString == null) {
            return new byte[0];
        }
        String sn = serialNumber;
        if (serialNumber == null) {
            sn = "";
        }
        String id = deviceId;
        if (deviceId == null) {
            id = "";
        }
        // Only an empty decryption result is handled here; the copies below take 16 bytes from
        // offset 0 and 16 from offset 16, so they need at least 32 bytes.
        byte[] pskKey = decryptString(encryptString);
        if (pskKey == null || pskKey.length == 0) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] keyFront16 = new byte[16];
        byte[] keyBack16 = new byte[16];
        System.arraycopy(pskKey, 0, keyFront16, 0, 16);
        System.arraycopy(pskKey, 16, keyBack16, 0, 16);

        byte[] indexFront = new byte[16];
        byte[] indexBack16 = new byte[16];

        // Serial number and device id are UTF-8 encoded, cut to 16 bytes or zero-padded to 16,
        // with null values treated as empty strings.
        byte[] snData = sn.getBytes(Charset.forName("UTF-8"));
        System.arraycopy(snData, 0, indexFront, 0, snData.length > 16 ? 16 : snData.length);

        byte[] devIdData = id.getBytes(Charset.forName("UTF-8"));
        System.arraycopy(devIdData, 0, indexBack16, 0, devIdData.length > 16 ? 16 : devIdData.length);

        byte[] unionKey16 = new byte[16];

        // Each of the 16 bytes is serial byte XOR device-id byte XOR the matching byte of the
        // first key half.
        for (int j = 0; j < 16; j++) {
            unionKey16[j] = (byte) (indexFront[j] ^ indexBack16[j] ^ keyFront16[j]);
        }

        // The XOR result followed by the second key half forms a 32-byte block, and its 32-byte
        // SHA-256 digest is the result.
        byte[] hashKey = new byte[32];
        System.arraycopy(unionKey16, 0, hashKey, 0, 16);
        System.arraycopy(keyBack16, 0, hashKey, 16, 16);
        return sha256(hashKey);
    }

    /**
     * 获取应用的VersionCode
     *
     * @param context 上下文
     * @return long
     */
    public static long getAppVersionCode(Context context) {
        // A null context gives -1; otherwise the app's own package is looked up through
        // getVersionCodeOfPackage.
        if (context == null) {
            return -1L;
        }

        String packageName = context.getPackageName();
        return getVersionCodeOfPackage(context, packageName);
    }

    /**
     * 获取指定包名应用的VersionCode
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return long
     */
    public static long getVersionCodeOfPackage(Context context, String packageName) {
        // -1 means no lookup was tried (null context or empty name), 0 means it failed with
        // NameNotFoundException or a RuntimeException, and any other value is the long version
        // code from PackageInfoCompat.getLongVersionCode.
        long versionCode = -1L;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            versionCode = 0L;
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(packageName, 0);
                versionCode = PackageInfoCompat.getLongVersionCode(info);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "getAppVersionCode error");
            } catch (RuntimeException e) {
                LogUtil4.errorWithFile(true, TAG, "getAppVersionCode RuntimeException");
            }
        }

        return versionCode;
    }

    /**
     * getAppVersionName
     *
     * @param context 上下文
     * @return String
     */
    public static String getAppVersionName(Context context) {
        // The first successful lookup is cached in sVersionName for later calls; a null context or
        // a failed lookup returns the current cache value.
        if (!sVersionName.isEmpty()) {
            return sVersionName;
        }
        if (context != null) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                sVersionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "getAppVersionName error");
            } catch (RuntimeException e) {
                LogUtil4.errorWithFile(true, TAG, "getAppVersionName RuntimeException");
            }
        }
        return sVersionName;
    }

    /**
     * 将输入字符串转换为特定字符编码的字节数组。
     *
     * @param implStr 输入字符串。
     * @param implCode 可选参数，字符编码类型。
     * @return byte[]
     */
    public static byte[] getBytesWithCharset(String implStr, String implCode) {
        // Null or empty input and unknown charset names give an empty array; an empty implCode
        // means UTF-8.
        if (TextUtils.isEmpty(implStr)) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] byteResult;
        try {
            if (TextUtils.isEmpty(implCode)) {
                byteResult = implStr.getBytes("UTF-8");
            } else {
                byteResult = implStr.getBytes(implCode);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "getBytes UnsupportedEncodingException");
            return CommonUtils2.newEmptyByteArray();
        }
        return byteResult;
    }

    /**
     * 计算SHA-256哈希
     *
     * @param inKey 源数据
     * @return byte[] 哈希结果
     */
    public static byte[] sha256(byte[] inKey) {
        // Returns the 32-byte digest of inKey; reset() on a freshly obtained instance changes
        // nothing before digest. A missing algorithm gives an empty array.
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.reset();
            return sha256.digest(inKey);
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.error(TAG, "getHash exception");
        }
        return CommonUtils2.newEmptyByteArray();
    }

    /**
     * 获取HMS Core的VersionCode
     *
     * @param context 上下文
     * @return long
     */
    public static long getHmsVersionCode(Context context) {
        // An empty package name makes getVersionCodeOfPackage return -1, and a package that is not
        // installed gives 0.
        String packageName = getHmsCorePackageName();
        return getVersionCodeOfPackage(context, packageName);
    }

    /**
     * 刷新白盒key
     */
    public static void initWhiteBox() {
        LogUtil4.infoWithFile(true, TAG, "getKeFromSo");
        // so库可能加载失败，需捕获UnsatisfiedLinkError
        try {
            WhiteBox.init();
        } catch (UnsatisfiedLinkError error) {
            LogUtil4.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
        }
        // initMasterKey still runs after a load failure; if WhiteBox.getKo then gives fewer than
        // 32 bytes, it only logs and returns.
        initMasterKey();
    }

    /**
     * fuzzyData, maskForLog, maskIdentifier and maskPath all delegate to FuzzLogUtil.fuzzyData, so
     * their output follows that helper rather than the maskText rules in this class.
     */
    public static String fuzzyData(String data) {
        return FuzzLogUtil.fuzzyData(data);
    }

    public static String maskForLog(String data) {
        return FuzzLogUtil.fuzzyData(data);
    }

    public static String maskIdentifier(String data) {
        return FuzzLogUtil.fuzzyData(data);
    }

    public static String maskPath(String path) {
        return FuzzLogUtil.fuzzyData(path);
    }

    /**
     * SHA-256 of the id in upper-case hex, used as a storage key that does not reveal the id.
     */
    public static String hashId(String id) {
        // Null or empty ids give an empty string; otherwise the result is the 64-character
        // upper-case hex digest of the UTF-8 bytes, so equal ids always map to the same key.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        try {
            return bytesToHexUpper(MessageDigest.getInstance("SHA-256").digest(id.getBytes(Charset.forName("UTF-8"))));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Only non-empty strings of ASCII letters and digits pass.
     */
    public static boolean isValidProductId(String productId) {
        return isAlphanumeric(productId);
    }

    public static boolean isValidParam(String param) {
        return !TextUtils.isEmpty(param) && !containsSpecialChar(param);
    }

    /**
     * Delegates to LayoutSizeUtil, not to dpToPx in this class.
     */
    public static int dipToPx(Context context, int dip) {
        return LayoutSizeUtil.dipToPx(context, dip);
    }

    public static int pxToDp(Context context, int px) {
        return LayoutSizeUtil.pxToDp(context, px);
    }

    /**
     * The float is truncated to int before conversion, so 2.9 px is converted as 2.
     */
    public static int pxToDip(Context context, float px) {
        return LayoutSizeUtil.pxToDp(context, (int) px);
    }

    /**
     * The old Mbb routers share the placeholder product id that DeviceConfigUpdater.addHistoryRouterData adds.
     */
    public static boolean isHistoryRouterDevice(String productId) {
        // Makes the same literal comparison as isXxxmDevice, without the isSupported check.
        return "XXXM".equals(productId);
    }
}
