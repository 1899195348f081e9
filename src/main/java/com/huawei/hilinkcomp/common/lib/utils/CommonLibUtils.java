/*
 * Collects static helpers used across the app. They cover AES decryption and CBC encryption,
 * HMAC-SHA256, SHA-256 and block-wise key derivation; hex conversion both ways; password and SSID
 * rule checks that return numeric result codes; Wi-Fi, network, MAC and locale lookups; and view,
 * dialog, keyboard and unit helpers. The crypto methods pass data as hex strings. hexString2Bytes
 * and toByteArray decode hex, while bytes2hex, bytes2Hex and toHex encode it. deriveKey builds
 * each output block through copyBytes, offsetInt and xor. Static fields hold guide-flow Wi-Fi
 * names, mode flags and device values, read and written through plain getters and setters with no
 * synchronization.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import cafebabe.BitmapLoader;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通用类
 *
 */
public class CommonLibUtils {
    /**
     * CommonLibUtils类名
     */
    public static final String TAG = "CommonLibUtils";

    /**
     * 日期字段的默认值
     */
    private static final int COMMON_DATE = 0;

    /**
     * 密码非法（无复杂度要求）
     */
    public static final int CIPHER_NO_COMPLEXITY_ILLEGAL = 12;

    /**
     * 密码复杂度低非法
     */
    public static final int CIPHER_MIDDLE_COMPLEXITY_ILLEGAL = 13;

    /**
     * 密码复杂度中非法
     */
    public static final int CIPHER_HIGH_COMPLEXITY_ILLEGAL = 14;

    /**
     * 密码复杂度最高级别非法
     */
    public static final int CIPHER_HIGHEST_COMPLEXITY_ILLEGAL = 16;

    /**
     * 登录密码复杂度非法
     */
    public static final int LOGIN_CIPHER_COMPLEXITY_ILLEGAL = 15;

    /**
     * 安卓系统尺寸类名
     */
    public static final String ANDROID_DIMEN = "com.android.internal.R$dimen";

    /**
     * 命令输出读取的最大长度
     */
    private static final int PING_MAX_LEN = 1024;

    /**
     * 状态栏高度
     */
    public static final String STATUS_BAR_HEIGHT = "status_bar_height";

    /**
     * 检查密码规则通过
     */
    public static final int CHECK_SUCCESS = 0;

    /**
     * 密码排除字符规则
     */
    private static final String CIPHER_EXCLUDE_RULE = "^((?![%1$s]).)*$";

    /**
     * 获取dialog最大高度系数
     */
    private static final double DIALOG_MAX_HEIGHT_PERCENT = 0.8;

    /**
     * StringBuffer的缓冲大小
     */
    private static final int DEFAULT_STRING_BUFFER_SIZE = 32;

    /**
     * Replacement word that getMbbAdaptChineseString puts in place of "Wi-Fi" and "wifi" when the
     * locale is simplified Chinese.
     */
    private static final String WLAN = "WLAN";

    /**
     * Minimum usable length of a locale string in getLanguage, and the length of the language
     * prefix compared in onlyMatchCountry.
     */
    private static final int OFFSET_TWO = 2;

    /**
     * Radix for parsing hex pairs, and also the bound passed to random.nextInt so that each
     * generated character is one of the 16 in ALLCHAR.
     */
    private static final int HEX = 16;

    /**
     * Lowercase hex alphabet that generateRandom indexes with nextInt(16), so generated strings
     * contain only 0-9 and a-f.
     */
    public static final String ALLCHAR = "0123456789abcdef";

    /**
     * Two hex characters per byte in hexString2Bytes; offsetInt also uses it as the byte count in
     * its 16-bit shift.
     */
    private static final int STRING_INDEX_TWO = 2;

    private static final String SEPARATOR = "/";

    private static final String DOT = ".";

    /**
     * Size of the character chunk that appendChar reads per call.
     */
    private static final int CHAR_SIZE = 4096;

    private static final int STRING_INDEX_FOUR = 4;

    /**
     * Bits per byte, used by intToBytes to shift each successive byte of the int into the low
     * eight bits.
     */
    private static final int BYTE_LIST_SIZE = 8;

    private static final int BYTE_INDEX_SIXTEEN = 16;

    private static final int BYTE_OPERATE_0XFF = 0xff;

    private static final String AES = "AES";

    /**
     * Used by offsetInt to form its 24-bit divisor, and by checkHomeChinaSingleSsid to lower the
     * English byte limit from 32 to 29.
     */
    private static final int OFFSET_THREE = 3;

    /**
     * Algorithm name used both for the HMAC key spec and for Mac.getInstance, so the key and the
     * Mac always agree.
     */
    private static final String SECRET_VALUE = "HmacSHA256";

    private static final int STRING_INDEX_SIXTEEN = 16;

    /**
     * Byte width of an int. It sizes the intToBytes result and the block-index suffix that
     * copyBytes appends to the salt.
     */
    private static final int OFFSET_FOUR = 4;

    /**
     * Leading zero added when a byte's hex form has one digit, so that 0x0A becomes "0a" and not
     * "a".
     */
    private static final String FIRST_LOCATION = "0";

    /**
     * Mask that turns a signed byte into 0..255 before hex formatting; byte -1 becomes 255, which
     * formats as "ff".
     */
    private static final int ENCODE_OXFF = 0xff;

    /**
     * Key size in bits for generateKey, giving 32-byte AES keys.
     */
    private static final int KEY_SIZE = 256;

    private static final String SHA_256 = "SHA-256";

    private static final String ENCODE = "UTF-8";

    private static final String UTF_MODE = "UTF-8";

    /**
     * PKCS7 transformation used only by aesDecrypt.
     */
    private static final String AES_CBC = "AES/CBC/PKCS7Padding";

    /**
     * AES block and IV size in bytes. encryptCbcMode writes the IV first, and decryptCbcMode reads
     * the first 16 bytes back as the IV.
     */
    private static final int IV_LEN = 16;

    /**
     * PKCS5 transformation shared by encryptCbcMode and decryptCbcMode, so their output and input
     * formats match.
     */
    private static final String AES_CDB_PKC = "AES/CBC/PKCS5Padding";

    /**
     * Unpadded transformation for aesDecryptForBackup. The ciphertext must be a whole number of
     * 16-byte blocks.
     */
    private static final String AES_CBC_NO_PADDING = "AES/CBC/NoPadding";

    /**
     * Complexity levels 0 to 4 that checkCustomCipherValidity switches on. Any other level skips
     * validation and passes.
     */
    private static final int WIFI_CIPHER_NO_COMPLEXITY = 0;

    private static final int WIFI_CIPHER_MIDDLE_COMPLEXITY = 1;

    private static final int WIFI_CIPHER_HIGH_COMPLEXITY = 2;

    private static final int WIFI_CIPHER_HIGHER_COMPLEXITY = 3;

    private static final int WIFI_CIPHER_HIGHEST_COMPLEXITY = 4;

    /**
     * Result code returned by both the password checks and the SSID checks when the first
     * character is a space or a tab.
     */
    public static final int START_WITH_SPACE = 2;

    private static final int DOUBLE_TIME = 2;

    /**
     * 检查密码合法性
     */
    private static final String CIPHER_MAIN_RULE =
            "^(?![A-Z]*$)(?![a-z]*$)(?![0-9]*$)(?![^a-zA-Z0-9]*$)\\S+$";

    /**
     * 检查密码合法性
     */
    private static final String HIGHEST_COMPLEXITY_PATTEN =
            "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).*$";

    /**
     * Line-count thresholds in setErrorLayoutHeight. One line or fewer gets the 48dp height,
     * exactly two lines get 64dp, and more lines wrap content.
     */
    private static final int ERROR_TEXT_LINE_MIN = 1;

    private static final int ERROR_TEXT_LINE_MIDDLE = 2;

    /**
     * Heights in dp that setErrorLayoutHeight converts to pixels through dip2px.
     */
    private static final int ERROR_LAYOUT_HEIGHT_MIN = 48;

    private static final int ERROR_LAYOUT_HEIGHT_MIDDLE = 64;

    /**
     * Names of static int fields read by reflection from the class named by
     * LAYOUT_PARAM_CLASS_NAME. Their values are the flags added or cleared.
     */
    private static final String FLAG_SECURE_SCREEN_SHOT = "FLAG_SECURE_SCREENSHOT";

    private static final String FLAG_SECURE_SCREEN_CAPTURE = "FLAG_SECURE_SCREENCAP";

    /**
     * Loaded by name in hideCalledKeyBoardScreenCapture. If it is absent, the failure is logged
     * and only the standard FLAG_SECURE path in hideScreenCapture has any effect.
     */
    private static final String LAYOUT_PARAM_CLASS_NAME = "com.huawei.android.view.LayoutParamsEx";

    private static final String ADD_HW_FLAG_METHOD_NAME = "addHwFlags";

    private static final String CLEAR_HW_FLAG_METHOD_NAME = "clearHwFlags";

    /**
     * Display#getRealMetrics is looked up by reflection in getNavigationBarHeight to get the full
     * physical height.
     */
    private static final String DISPLAY_CLASS_NAME = "android.view.Display";

    private static final String DISPLAY_METHOD_NAME = "getRealMetrics";

    /**
     * System property key whose value getNewLineCharacter returns.
     */
    private static final String LINE_SEPARATOR = "line.separator";

    /**
     * 中文字符匹配规则
     */
    private static final String SPECIAL_CHAR = "[\u4e00-\u9fa5]";

    /**
     * Lower bound of accepted character codes. Characters below 32 fail every ASCII-range check in
     * this class.
     */
    private static final int MACRO_SUPPORT_CHAR_MIN = 32;

    /**
     * Upper bound of accepted codes. checkHomeInputChar, checkHomeUnChinaSsidValid and
     * checkSupportSpecialCharSsidValid treat 127 as excluded (>=), while checkInputChar,
     * checkInputCharIsAscii and isValidInputChar still accept it (>).
     */
    private static final int MACRO_SUPPORT_CHAR_MAX = 127;

    /**
     * First of the character codes that isBelongChar rejects in checkInputChar, even though they
     * fall inside the accepted range.
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_COMMA = 44;

    /**
     * "
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_QUOTATION_MARK = 34;

    /**
     * :
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_COLON = 58;

    /**
     * ;
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_SEMICOLON = 59;

    /**
     * \
     */
    private static final int MACRO_NOT_SUPPORT_BACKSLASH_MARK = 92;

    /**
     * &
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_38 = 38;

    /**
     * %
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_37 = 37;

    /**
     * +
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_43 = 43;

    /**
     * '
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_39 = 39;

    /**
     * <
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_60 = 60;

    /**
     * >
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_62 = 62;

    /**
     * ?
     */
    private static final int MACRO_NOT_SUPPORT_CHAR_63 = 63;

    /**
     * 未知的ssid
     */
    public static final String SSID_NONE = "<unknown ssid>";

    /**
     * 历史MBB设备的产品ID
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    /**
     * wifi最大长度
     */
    private static final int TEST_WIFI_MAX_STR_LENGTH = 27;

    /**
     * wifi后四位长度
     */
    private static final int TEST_WIFI_END_STR_LENGTH = 4;

    /**
     * Language prefix that onlyMatchCountry maps to "en_us".
     */
    private static final String ENGLISH_COUNTRY = "en";

    private static final String CHINA_COUNTRY = "zh";

    /**
     * Case-insensitive patterns, so "Wi-Fi", "WIFI" and "wifi" are all replaced. The hyphenated
     * form is listed first.
     */
    private static final String[] WIFI_REGEX_ARRAY = {"(?i)wi-fi", "(?i)wifi"};

    /**
     * 24-hour timestamp format used by getSystemTime.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Length threshold in setMacHint. A MAC of 9 characters or fewer is wrapped in asterisks
     * instead of being passed to fuzzyMac.
     */
    private static final int MAC_LENGTH_NIGHT = 9;

    /**
     * Length of the "HWaddr" marker. getLocalMacAddressFromBusybox adds it to the marker's index
     * to skip past the marker.
     */
    private static final int MAC_INDEX_SIX = 6;

    /**
     * Joins a Wi-Fi name and its random 4-character suffix in getRandomWifiName.
     */
    public static final String SEPARATOR_SPLIT = "-";

    public static final String STRING_SPACE = " ";

    /**
     * Uyghur locale strings that isRtlLanguage excludes, so that locale does not count as
     * right-to-left even though its script direction says RTL.
     */
    private static final String LANGUAGE_UNDER_LINE_UG_CN = "ug_CN";

    private static final String LANGUAGE_MIDDLE_LINE_UG_CN = "ug-CN";

    /**
     * 非中文版本SSID含非法字符
     */
    public static final int SSID_CHECK_UNCHINESE_CHAR = 3;

    /**
     * wifi长度非法
     */
    public static final int SSID_MAX_LENGTH_ILLEGAL = 16;

    /**
     * 中文版本SSID含非法字符
     */
    public static final int SSID_VALID_CHAR_CHINA = 4;

    /**
     * 中文版本SSID含非法字符（不支持特殊字符）
     */
    public static final int SSID_VALID_CHAR_CHINA_WITHOUT_SPECIAL_CHAR = 11;

    /**
     * 支持特殊字符时SSID含非法字符
     */
    public static final int SSID_VALID_SPECIAL_CHAR = 5;

    /**
     * 智能家居SSID含非法字符
     */
    public static final int SSID_VALID_CHAR_HOME = 6;

    /**
     * 5g频率值
     */
    private static final int FREQUENCY_5G = 5000;

    /**
     * SSID为空
     */
    public static final int SSID_IS_NULL_OR_EMPTY = 1;

    /**
     * Substring that isSimplifiedChinese looks for in Locale.toString(), so both "zh_CN" and
     * "zh_CN_#Hans" match.
     */
    private static final String CHINA = "zh_CN";

    private static final String EN_GB_URL = "en-gb_en-gb";

    private static final String EN_GB = "en_gb";

    /**
     * Locales that getLanguage maps straight to "es-us_es-us" before any table lookup.
     */
    private static final String[] LATIN_AMERICAN_SPANISH = {"es_br", "es_pe", "es_ar"};

    /**
     * Added before the int cast in dip2px and px2dip so the conversion rounds to the nearest value
     * instead of truncating.
     */
    private static final float HALF_FLOAT = 0.5f;

    private static final String ASTERISK = "*";

    /**
     * Mask text that setMacHint places on both sides of a short MAC.
     */
    private static final String FORMAT_STAR = "***";

    /**
     * Marker that callCmd waits for in the busybox ifconfig output. The MAC follows it on the same
     * line.
     */
    private static final String MAC_CONTENT = "HWaddr";

    /**
     * 12-hour hours:minutes format used by getFormatTime, so 14 formats as "02:00".
     */
    private static final String DATE_FORMAT = "hh:mm";

    /**
     * Last cached Wi-Fi name, set through setOldSsid and read through getOldSsid.
     */
    private static String oldSsid = "";

    /**
     * 设备序列号hash值
     */
    private static String serialNumberSha256 = "";

    /**
     * Flag for whether a Wi-Fi connect message was received, set and read through its accessor
     * pair.
     */
    private static boolean isReceiveWifiConnectMsg = false;

    /**
     * rsa算法支持的情况
     */
    private static int supportRsaOaep = -1;

    /**
     * 家居模式设备sn
     */
    private static String homeDeviceSn = "";

    /**
     * 是否引导用户到设置适配路由器页面
     */
    private static boolean isGuideToSetSuitRouter = false;

    /**
     * Starts true and is exposed through isLocal().
     */
    private static boolean isLocal = true;

    /**
     * 引导流程中测试wifi的名称
     */
    private static String forGuideTestWifiName = "";

    /**
     * 引导流程中wifi的名称
     */
    private static String forGuideWifiName = "";

    /**
     * 引导流程中第一个5G wifi的名称
     */
    private static String forGuide5g1WifiName = "";

    /**
     * 引导流程中第二个5G wifi的名称
     */
    private static String forGuide5g2WifiName = "";

    /**
     * 引导流程中5G游戏wifi的名称
     */
    private static String forGuide5gGameWifiName = "";

    /**
     * 是否需要显示WIFI6加速提示框
     */
    private static boolean isNeedShowWifi6SpeedDialog = false;

    /**
     * 是否为AX连接模式
     */
    private static boolean isAxConnectionMode = false;

    /**
     * AX模式下 wifi5 后缀
     */
    private static String axWifi5Suffix;

    /**
     * Aes解密方法
     *
     * @param text 密文
     * @param key  解密key
     * @param iv   解密iv
     * @return 解密后文本
     */
    public static String aesDecrypt(String text, String key, String iv) {
        // Any null argument returns null before a cipher is created. key and iv are hex strings
        // decoded by toByteArray, so a 32-character key gives a 16-byte AES key and a 32-character
        // iv gives the required 16-byte IV.
        if (text == null) {
            return null;
        }

        if (key == null) {
            return null;
        }

        if (iv == null) {
            return null;
        }

        try {
            // The ciphertext is hex-decoded. Bad hex yields an empty array here instead of an
            // exception.
            byte[] decodeStr = hexString2Bytes(text);
            byte[] ivByte = toByteArray(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(ivByte);
            Cipher decryptCipher = Cipher.getInstance(AES_CBC);
            Key desKey = new SecretKeySpec(toByteArray(key), AES);
            decryptCipher.init(Cipher.DECRYPT_MODE, desKey, ivSpec);
            // The key string is handed to the clearing helper only after init, when the
            // SecretKeySpec already holds its bytes.
            AesCryptUtils.clearSensitiveInformation(key);
            // The plaintext is decoded as UTF-8.
            return new String(decryptCipher.doFinal(decodeStr), ENCODE);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | InvalidKeyException | BadPaddingException | IllegalBlockSizeException
                | UnsupportedEncodingException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "aesDecrypt exception.");
        }
        // Every listed failure, from a bad key to bad padding, collapses to null, so callers
        // cannot tell the cases apart.
        return null;
    }

    /**
     * Aes解密方法（无填充）
     *
     * @param encryptedText 密文
     * @param key           解密key
     * @param iv            解密iv
     * @return 解密后文本
     */
    public static String aesDecryptForBackup(String encryptedText, String key, String iv) {
        // Unlike aesDecrypt, an empty string is rejected here as well as null.
        if (TextUtils.isEmpty(encryptedText) || TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
            return null;
        }
        try {
            byte[] decodeStr = hexString2Bytes(encryptedText);
            byte[] ivByte = toByteArray(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(ivByte);
            // With no padding, the decoded ciphertext must be a multiple of 16 bytes or doFinal
            // throws and the method returns null. Any padding bytes the sender added stay in the
            // returned text.
            Cipher decryptCipher = Cipher.getInstance(AES_CBC_NO_PADDING);
            Key desKey = new SecretKeySpec(toByteArray(key), AES);
            decryptCipher.init(Cipher.DECRYPT_MODE, desKey, ivSpec);
            byte[] decryptedBytes = decryptCipher.doFinal(decodeStr);
            return new String(decryptedBytes, ENCODE);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | InvalidKeyException | BadPaddingException | IllegalBlockSizeException
                | UnsupportedEncodingException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "aesDecryptForBackup exception.");
        }
        return null;
    }

    /**
     * 读取字符流内容
     *
     * @param stream 输入流
     * @return 读取到的内容
     * @throws IOException 读写异常
     */
    private static StringBuffer appendChar(LineNumberReader stream) throws IOException {
        // Reads the process output in chunks of up to 4096 characters.
        char[] cache = new char[CHAR_SIZE];
        StringBuffer string = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        int offset = stream.read(cache);
        // The size check runs before each append, so the first chunk is always added, and the
        // buffer can pass 32 characters by up to one chunk before reading stops. A 17-character
        // MAC line is kept whole and reading continues until EOF.
        while (offset != -1 && string.length() <= DEFAULT_STRING_BUFFER_SIZE) {
            string.append(cache, 0, offset);
            offset = stream.read(cache);
        }
        return string;
    }

    /**
     * 两个数组异或后的数组
     *
     * @param b1 数组
     * @param b2 数组
     * @return 异或数组
     */
    public static byte[] byteXor(byte[] b1, byte[] b2) {
        // Null inputs return an empty array without logging.
        if (b1 == null || b2 == null) {
            return new byte[0];
        }
        // Arrays of different lengths are refused with an empty result instead of being XORed up
        // to the shorter length.
        if (b1.length != b2.length) {
            LogUtil.e(TAG, "the length of two param is not equals");
            return new byte[0];
        }
        // Example: {0x0F, 0x01} XOR {0xF0, 0x01} gives {0xFF, 0x00}.
        byte[] result = new byte[b1.length];
        for (int i = 0; i < b1.length; i++) {
            result[i] = (byte) (b1[i] ^ b2[i]);
        }
        return result;
    }

    /**
     * 二进制转换为字符串
     *
     * @param bytes 二进制
     * @return 十六进制字符串
     */
    private static String bytes2Hex(byte[] bytes) {
        // Encodes to lowercase hex, as opposed to bytes2hex, which uppercases. The SHA helpers
        // that use it therefore return lowercase digests.
        if (bytes == null) {
            return "";
        }
        StringBuffer md5buf = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        for (byte byteChar : bytes) {
            // Example: byte -1 masked to 255 gives "ff", and byte 10 gives "a", which is padded to
            // "0a".
            String value = Integer.toHexString(byteChar & ENCODE_OXFF);
            if (value.length() == 1) {
                md5buf.append(FIRST_LOCATION);
            }
            md5buf.append(value);
        }
        return md5buf.toString();
    }

    /**
     * 二进制转十六进制
     *
     * @param bindata 二进制
     * @return 十六进制字符串
     */
    public static String bytes2hex(byte[] bindata) {
        // Uppercase counterpart of bytes2Hex. For example, {0x0A, -1} becomes "0AFF".
        if (bindata == null) {
            return "";
        }

        int offset;
        StringBuffer str = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        for (byte aBindata : bindata) {
            offset = aBindata & ENCODE_OXFF;
            String obj = Integer.toHexString(offset);
            if (obj.length() == 1) {
                str.append(FIRST_LOCATION);
            }
            str.append(obj.toUpperCase(Locale.ENGLISH));
        }
        return str.toString();
    }

    /**
     * 终端执行指令
     *
     * @param cmd           命令
     * @param expectedValue 执行结果匹配的文本
     * @return 命令执行的结果
     */
    private static String callCmd(String cmd, String expectedValue) {
        // Both arguments are required. A null command or marker returns "" before any process is
        // started.
        if (cmd == null || expectedValue == null) {
            return "";
        }

        String result = "";
        String line;
        InputStreamReader reader = null;
        BufferedReader input = null;
        Process proc = null;
        try {
            // Runs the command directly, without a shell, and reads its standard output as UTF-8.
            proc = Runtime.getRuntime().exec(cmd);
            reader = new InputStreamReader(proc.getInputStream(), "UTF-8");
            input = new BufferedReader(reader);
            line = input.readLine();
            int strLength = PING_MAX_LEN;
            StringBuffer buffer = new StringBuffer(strLength);
            // Reading stops at EOF, at the first line containing expectedValue, or once more than
            // 1024 characters have been buffered.
            while (line != null && !line.contains(expectedValue) && buffer.length() <= PING_MAX_LEN) {
                result += line;
                buffer.append(line);
                line = input.readLine();
            }
            // 读取结束时返回停止读取的那一行
            result = line;
        } catch (IOException e) {
            LogUtil.w(TAG, "callCmd exception.");
        } finally {
            // The BufferedReader and InputStreamReader are closed separately so that a failure
            // closing one still lets the other close. The process is destroyed last.
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                LogUtil.w(TAG, "BufferedReader exception.");
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                LogUtil.w(TAG, "InputStreamReader exception.");
            }
            if (proc != null) {
                proc.destroy();
            }
        }
        // Returns the line where reading stopped: the matching line, the line at the size cap,
        // null at EOF, or "" if exec or the read failed.
        return result;
    }

    /**
     * 密码合法性检查
     *
     * @param cipher       密码内容
     * @param cipherType   密码规则
     * @param cipherLength 密码最小长度
     * @param excludeStr   去除规则内容
     * @return 密码合法性状态
     */
    public static int checkCustomCipherValidity(String cipher, int cipherType, int cipherLength, String excludeStr) {
        // Checks run in order: an empty password returns 12, a leading space or tab returns
        // START_WITH_SPACE, then the complexity level picks the rule set.
        if (TextUtils.isEmpty(cipher)) {
            return CIPHER_NO_COMPLEXITY_ILLEGAL;
        }
        // 开头不能有空格
        if (hasSpaceOrTabAtHead(cipher)) {
            return START_WITH_SPACE;
        }
        boolean isValid = false;
        int illegalType = CIPHER_NO_COMPLEXITY_ILLEGAL;
        // Every case applies isMatchExcludeRules first and then a level-specific rule. Each level
        // has its own failure code, and only level 0 reuses CIPHER_NO_COMPLEXITY_ILLEGAL.
        switch (cipherType) {
            case WIFI_CIPHER_NO_COMPLEXITY:
                // Level 0 needs only the minimum length and characters from 32 to 126, with no
                // character-class mix.
                if (isMatchExcludeRules(cipher, excludeStr) && cipher.length() >= cipherLength && checkHomeInputChar(
                        cipher)) {
                    isValid = true;
                }
                break;
            case WIFI_CIPHER_MIDDLE_COMPLEXITY:
                // Level 1 allows letters and digits only, and needs upper case, lower case and a
                // digit.
                isValid = isMatchExcludeRules(cipher, excludeStr) && isMatchSimpleRules(cipher, cipherLength);
                illegalType = CIPHER_MIDDLE_COMPLEXITY_ILLEGAL;
                break;
            case WIFI_CIPHER_HIGH_COMPLEXITY:
                // Level 2 needs at least three of four classes: lower case, upper case, digit and
                // other.
                isValid = isMatchExcludeRules(cipher, excludeStr) && isMatchComplexRules(cipher, cipherLength);
                illegalType = CIPHER_HIGH_COMPLEXITY_ILLEGAL;
                break;
            case WIFI_CIPHER_HIGHER_COMPLEXITY: {
                // Level 3 reads the saved user name from preferences under "user_name". If nothing
                // is saved, the default "" makes isMatchMainRules skip the name comparison.
                String username = SharedPreferencesUtil.getStringSharedPre("user_name", "");
                isValid = isMatchExcludeRules(cipher, excludeStr)
                        && isMatchMainRules(cipher, cipherLength, username);
                illegalType = LOGIN_CIPHER_COMPLEXITY_ILLEGAL;
            }
            break;
            case WIFI_CIPHER_HIGHEST_COMPLEXITY:
                // Level 4 needs all four character classes.
                isValid = isMatchExcludeRules(cipher, excludeStr) && isMatchHighestComplexityRules(cipher,
                        cipherLength);
                illegalType = CIPHER_HIGHEST_COMPLEXITY_ILLEGAL;
                break;
            // Unknown levels pass validation.
            default:
                // 其他规则类型不做校验
                isValid = true;
                break;
        }
        if (isValid) {
            return CHECK_SUCCESS;
        }
        return illegalType;
    }

    /**
     * 中国的wifi检查
     *
     * @param wifiName         ssid的名称
     * @param isEnglishVersion 是否为英文版本
     * @return wifi合法性状态
     */
    public static boolean checkHomeChinaSingleSsid(String wifiName, boolean isEnglishVersion) {
        // A null name fails. If UTF-8 encoding were unavailable, byteLength would stay 0 and the
        // name would also fail.
        boolean flag = false;
        if (wifiName == null) {
            return false;
        }

        int byteLength = 0;
        try {
            byteLength = wifiName.getBytes(ENCODE).length;
        } catch (UnsupportedEncodingException e) {
            LogUtil.w(TAG, "checkHomeChinaSingleSsid unsupported encoding.");
        }

        // The limit is 29 bytes for English versions (16*2-3) and 32 bytes otherwise. Ten Chinese
        // characters take 30 bytes, so they pass only in the non-English case.
        if (byteLength > 0 && byteLength <= (isEnglishVersion ? SSID_MAX_LENGTH_ILLEGAL * 2 - OFFSET_THREE
                : SSID_MAX_LENGTH_ILLEGAL * 2)) {
            flag = true;
        }
        return flag;
    }

    /**
     * 国外智能家居WiFi检查逻辑
     *
     * @param value 输入值
     * @return 智能家居合法性
     */
    public static boolean checkHomeInputChar(String value) {
        // A null value fails, and an empty string passes because the loop never runs.
        if (value == null) {
            return false;
        }

        boolean isValid = true;
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Only codes 32 through 126 pass. Tab, newline, DEL and any non-ASCII character stop
            // the loop at once.
            if (ch >= MACRO_SUPPORT_CHAR_MAX || ch < MACRO_SUPPORT_CHAR_MIN) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    /**
     * 国外智能家居检查逻辑
     *
     * @param wifiName ssid的名称
     * @param context  上下文
     * @return wifi合法性状态
     */
    public static int checkHomeUnChinaSsidValid(String wifiName, Context context) {
        // Same range rule as checkHomeInputChar, but reports what failed as a code: 1 for an empty
        // name, 2 for a leading space or tab, 6 for a bad character.
        if (TextUtils.isEmpty(wifiName)) {
            return SSID_IS_NULL_OR_EMPTY;
        }

        if (hasSpaceOrTabAtHead(wifiName)) {
            return START_WITH_SPACE;
        }

        char ch;
        for (int i = 0; i < wifiName.length(); i++) {
            ch = wifiName.charAt(i);
            if (ch < MACRO_SUPPORT_CHAR_MIN || ch >= MACRO_SUPPORT_CHAR_MAX) {
                return SSID_VALID_CHAR_HOME;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * 特殊字符检查
     *
     * @param value 输入wifi的名称
     * @return 合法性检查
     */
    public static boolean checkInputChar(String value) {
        if (value == null) {
            return false;
        }
        boolean isValid = true;
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // 127 is accepted here. After the range check, isBelongChar also rejects a fixed list
            // of punctuation such as comma, quote and less-than.
            if (ch > MACRO_SUPPORT_CHAR_MAX || ch < MACRO_SUPPORT_CHAR_MIN) {
                isValid = false;
                break;
            } else {
                if (isBelongChar((int) ch)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * 合法性检查
     *
     * @param value 输入文本
     * @return 合法性检查
     */
    public static boolean checkInputCharIsAscii(String value) {
        // 当value == null直接返回false
        if (value == null) {
            return false;
        }
        // 用于判断ascii码是否在非法区域的判断值
        boolean isValid = true;
        // Accepts codes 32 through 127, including 127. isValidInputChar does the same.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch > MACRO_SUPPORT_CHAR_MAX || ch < MACRO_SUPPORT_CHAR_MIN) {
                // 当ascii码在非法区域时，isValid的值变为false,并跳出for循环
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    /**
     * 中国版本的wifi检查
     *
     * @param wifiName    ssid的名称
     * @param isEuVersion 是否支持特殊字符
     * @return wifi状态
     */
    public static int checkMbbChinaSsidValid(String wifiName, boolean isEuVersion) {
        // No leading-space check happens on this path, so " Home" passes if every character is
        // allowed.
        if (TextUtils.isEmpty(wifiName)) {
            return SSID_IS_NULL_OR_EMPTY;
        }
        // 中文字符正则
        Pattern pattern = Pattern.compile(SPECIAL_CHAR);
        // Each character must pass isCharIllegal, which returns true for an allowed character, or
        // be a CJK ideograph matched by SPECIAL_CHAR. A new Matcher is built per character.
        for (int i = 0; i < wifiName.length(); i++) {
            char ch = wifiName.charAt(i);
            Matcher matcher = pattern.matcher(String.valueOf(ch));
            // Example with isEuVersion false: in "家@1", '家' matches the CJK pattern, but '@' is
            // neither alphanumeric nor one of - _ . space, so the method returns 11.
            if (!isCharIllegal(ch, isEuVersion) && !matcher.find()) {
                return isEuVersion ? SSID_VALID_CHAR_CHINA : SSID_VALID_CHAR_CHINA_WITHOUT_SPECIAL_CHAR;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * 检查特殊字符是否合法
     *
     * @param wifiName 输入文本
     * @return wifi合法性
     */
    private static int checkSupportSpecialCharSsidValid(String wifiName) {
        // Used by validateSsid when special characters are supported. Any code from 32 to 126 is
        // accepted after the empty and leading-space checks.
        if (TextUtils.isEmpty(wifiName)) {
            return SSID_IS_NULL_OR_EMPTY;
        }
        if (hasSpaceOrTabAtHead(wifiName)) {
            return START_WITH_SPACE;
        }

        char ch;
        for (int i = 0; i < wifiName.length(); i++) {
            ch = wifiName.charAt(i);
            if (ch < MACRO_SUPPORT_CHAR_MIN || ch >= MACRO_SUPPORT_CHAR_MAX) {
                return SSID_VALID_SPECIAL_CHAR;
            }
        }
        return CHECK_SUCCESS;
    }

    /**
     * 合法性检查
     *
     * @param wifiName 文本信息
     * @param context  上下文
     * @return 合法性
     */
    public static int checkUnChinaSsidValid(String wifiName, Context context) {
        // Checks run in order: empty returns 1, a leading space or tab returns 2, then each
        // character is checked.
        if (TextUtils.isEmpty(wifiName)) {
            return SSID_IS_NULL_OR_EMPTY;
        }
        if (hasSpaceOrTabAtHead(wifiName)) {
            return START_WITH_SPACE;
        }

        char ch;
        boolean hasNonSymble = false;
        for (int i = 0; i < wifiName.length(); i++) {
            ch = wifiName.charAt(i);
            // Letters, digits and the four symbols - _ . and space are allowed. "Home_5G" passes,
            // while "Home@5G" returns SSID_CHECK_UNCHINESE_CHAR at '@'.
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')) {
                // 非特殊字符
                continue;
            } else if (isSymble(ch)) {
                // 剩余为可接受的非字母数字的符号
            } else {
                hasNonSymble = true;
                break;
            }
        }
        if (hasNonSymble) {
            return SSID_CHECK_UNCHINESE_CHAR;
        }
        return CHECK_SUCCESS;
    }

    /**
     * Closes the raw stream before the reader that wraps it. Each close is tried on its own, so
     * one failure does not skip the other.
     */
    private static void closeStream(LineNumberReader stream2, InputStream stream) {
        // 关闭资源
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LogUtil.w(TAG, "close inputStream exception.");
            }
        }
        if (stream2 != null) {
            try {
                stream2.close();
            } catch (IOException e) {
                LogUtil.w(TAG, "close input exception.");
            }
        }
    }

    /**
     * Computes one block of a PBKDF2-style derivation. mac is already keyed with the password.
     * password here carries the salt, which is extended with the 4-byte block index i.
     */
    private static void copyBytes(TempArray tempArray, Mac mac, byte[] password, int iterations, int i) {
        if (tempArray == null) {
            return;
        }
        if (mac == null) {
            return;
        }
        if (password == null) {
            return;
        }
        int macLenth = mac.getMacLength();
        // Accumulator for the XOR of all rounds. It starts as zeros, so zero iterations copy a
        // zero block.
        byte[] hminusone = new byte[macLenth];
        byte[] inputWithInteration = new byte[password.length + OFFSET_FOUR];
        System.arraycopy(password, 0, inputWithInteration, 0, password.length);
        // Appends i big-endian. Block 1 ends with bytes 00 00 00 01.
        offsetInt(inputWithInteration, password.length, i);
        byte[] tmp = inputWithInteration;
        // Round 1 MACs salt||i, and each later round MACs the previous output. Every output is
        // XORed into hminusone.
        for (int k = 0; k < iterations; ++k) {
            tmp = mac.doFinal(tmp);
            xor(hminusone, tmp);
        }
        // Writes exactly one MAC length, 32 bytes for HmacSHA256, at the TempArray offset. The
        // destination must have room for it.
        System.arraycopy(hminusone, 0, tempArray.getDest(), tempArray.getOffset(), macLenth);
    }

    /**
     * cbc模式解密
     *
     * @param text         文本内容（iv+密文的十六进制）
     * @param aesKeyForCbc 解密密钥
     * @return 解密后文本
     */
    public static String decryptCbcMode(String text, byte[] aesKeyForCbc) {
        // Expects uppercase or lowercase hex of IV||ciphertext, the format encryptCbcMode
        // produces. The first 16 decoded bytes become the IV.
        if (text == null) {
            return null;
        }
        try {
            byte[] cipherMessage = hexString2Bytes(text);
            // cipherMessage(iv+数据)
            byte[] iv = new byte[IV_LEN];
            // 初始化iv
            System.arraycopy(cipherMessage, 0, iv, 0, IV_LEN);
            // 初始化IV
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // cipherMessage(数据)
            byte[] cipherTextArray = new byte[cipherMessage.length - IV_LEN];
            // 初始化加密数据
            System.arraycopy(cipherMessage, IV_LEN, cipherTextArray, 0, cipherTextArray.length);
            // 加密方式PKCS5填充
            Cipher cipher = Cipher.getInstance(AES_CDB_PKC);
            // The key is checked only after parsing, so a null or empty key still returns null,
            // without ever reaching init.
            if (aesKeyForCbc == null || aesKeyForCbc.length <= 0) {
                return null;
            }
            // 解密模式
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKeyForCbc, AES), ivParameterSpec);
            byte[] decrypted = cipher.doFinal(cipherTextArray);
            // Zeroes the caller's key array after use. A caller must not reuse that array for
            // another call.
            Arrays.fill(aesKeyForCbc, (byte) 0);
            Arrays.fill(cipherMessage, (byte) 0);
            Arrays.fill(iv, (byte) 0);
            // The plaintext is built as UTF-8 before the decrypted bytes are wiped.
            String decryptedString = new String(decrypted, UTF_MODE);
            Arrays.fill(decrypted, (byte) 0);
            return decryptedString;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException
                | ArrayIndexOutOfBoundsException | IllegalBlockSizeException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "decryptCbcMode exception");
        }
        return null;
    }

    /**
     * Pbkf2算法生成密钥
     *
     * @param buffer       数据
     * @param salt         key
     * @param iteration    次数
     * @param desKeyLength 长度
     * @return 密钥
     */
    public static byte[] deriveKey(byte[] buffer, byte[] salt, int iteration, int desKeyLength) {
        // An empty password or salt gives an empty key instead of throwing.
        if (buffer == null || buffer.length == 0 || salt == null || salt.length == 0) {
            return new byte[0];
        }
        try {
            // buffer is the HMAC key, and salt is fed to copyBytes as the message for each block.
            SecretKeySpec macKey = new SecretKeySpec(buffer, SECRET_VALUE);
            Mac mac = Mac.getInstance(SECRET_VALUE);
            mac.init(macKey);
            // hLength is 32 for HmacSHA256.
            int hLength = mac.getMacLength();
            // With desKeyLength 32, blockNumber is max(32, 32) = 32, so 32 blocks fill a 1024-byte
            // array. lastBlockLenth is 32 - 32*31 = -960.
            int blockNumber = Math.max(desKeyLength, hLength);
            int lastBlockLenth = desKeyLength - hLength * (blockNumber - 1);
            byte[] block = new byte[hLength * blockNumber];
            int position = 0;
            // Block indexes start at 1. Each block lands hLength bytes after the previous one.
            for (int i = 1; i <= blockNumber; ++i) {
                copyBytes(new TempArray(position, block), mac, salt, iteration, i);
                position += hLength;
            }
            // In the trace above, -960 < 32, so the first desKeyLength bytes of the block array
            // are returned.
            if (lastBlockLenth < hLength) {
                byte[] result = new byte[desKeyLength];
                System.arraycopy(block, 0, result, 0, desKeyLength);
                return result;
            } else {
                return block;
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "deriveKey exception.");
        }
        return new byte[0];
    }

    /**
     * dp转像素
     *
     * @param context  上下文
     * @param dipValue 单元
     * @return 像素
     */
    public static int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel. For example, 10dp at density 1.5 gives 15 + 0.5, which
        // truncates to 15.
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + HALF_FLOAT);
    }

    /**
     * 关闭对话框
     *
     * @param dialog 对话框
     */
    public static void dismissDialog(Dialog dialog) {
        // Dismisses only a showing dialog. Errors from a detached window or an invalid token are
        // logged instead of crashing.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(TAG, "dismiss IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.e(TAG, "BadTokenException");
            }
        }
    }

    /**
     * 关闭对话框
     *
     * @param dialog 接口类对话框
     */
    public static void dismissDialogInterface(DialogInterface dialog) {
        // Has no isShowing check because the interface lacks one. The same two exceptions are
        // caught.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(TAG, "dismiss IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.e(TAG, "BadTokenException");
            }
        }
    }

    /**
     * HmacSHA256算法
     *
     * @param value  原始数据
     * @param secret 散列密钥
     * @return HmacSHA256散列值
     */
    public static byte[] encodeHmacSha256(byte[] value, byte[] secret) {
        // An empty secret is refused up front because SecretKeySpec rejects empty keys. An empty
        // value is allowed and hashes to a normal 32-byte MAC.
        if (value == null || secret == null || secret.length == 0) {
            return new byte[0];
        }
        try {
            Key key = new SecretKeySpec(secret, SECRET_VALUE);
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return mac.doFinal(value);
        } catch (NoSuchAlgorithmException | InvalidKeyException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "encodeHmacSha256 exception.");
        }

        return new byte[0];
    }

    /**
     * 字符串Sha256方法
     *
     * @param content 待计算内容
     * @return sha256字符串（大写）
     */
    public static String encodeSha256(String content) {
        // Hashes the UTF-8 bytes and returns uppercase hex through bytes2hex. sha gives the same
        // digest in lowercase.
        if (content == null) {
            return null;
        }
        String shaHexStr = null;
        try {
            byte[] macBytes = content.getBytes(Charset.forName(UTF_MODE));
            MessageDigest md = MessageDigest.getInstance(SHA_256);
            md.update(macBytes);
            shaHexStr = bytes2hex(md.digest());
        } catch (NoSuchAlgorithmException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "encodeSha256 exception");
        }
        return shaHexStr;
    }

    /**
     * cbc模式加密
     *
     * @param content 文本内容
     * @return 加密后文本（iv+密文的十六进制）
     */
    public static String encryptCbcMode(String content) {
        // Output is uppercase hex of a random 16-byte IV followed by PKCS5-padded ciphertext,
        // using the key held by CryptParameters.
        if (content == null) {
            return null;
        }
        // IV向量
        byte[] iv = null;
        // 明文数据
        byte[] encryptedmessage = null;
        try {
            Cipher cipher = Cipher.getInstance(AES_CDB_PKC);
            encryptedmessage = content.getBytes(UTF_MODE);
            // 16 bytes的初始化向量，加密方式为 ：AES/CBC/PKCS5Padding。
            iv = new byte[IV_LEN];
            // 随机生成初始化向量
            SecureRandomUtil.generateRandomBytes(iv);
            // 初始化iv
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // cbc模式加密
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getAesKeyForCbc(), AES), ivParameterSpec);
            //  数据用密钥加密
            byte[] encryptedFeature = cipher.doFinal(encryptedmessage);
            // copyOf keeps the IV and pads the array out to the total length, then the ciphertext
            // is copied in after it. A 5-byte text pads to one 16-byte block, giving 32 bytes, or
            // 64 hex characters.
            byte[] cipherMessage = Arrays.copyOf(iv, IV_LEN + encryptedFeature.length);
            // 密文数据复制到cipherMesage
            System.arraycopy(encryptedFeature, 0, cipherMessage, IV_LEN, encryptedFeature.length);
            StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
            String str;
            for (byte cipherStr : cipherMessage) {
                str = Integer.toHexString(cipherStr & ENCODE_OXFF);
                if (str.length() == 1) {
                    str = FIRST_LOCATION + str;
                }
                sb.append(str.toUpperCase(Locale.ENGLISH));
            }
            return sb.toString();
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException | UnsupportedEncodingException
                | NoSuchAlgorithmException | NoSuchPaddingException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "encryptCbcMode(): Exception");
        } catch (IllegalArgumentException exception) {
            // SecretKeySpec throws IllegalArgumentException for a null or empty key, which is
            // logged as an empty key.
            LogUtil.w(TAG, "key is empty");
        } finally {
            // Runs on every path, so the plaintext bytes and IV are handed to the clearing helper
            // after success and after failure.
            AesCryptUtils.clearSensitiveInformation(encryptedmessage);
            AesCryptUtils.clearSensitiveInformation(iv);
        }
        return null;
    }

    /**
     * 随机密钥生成
     *
     * @return 密钥
     */
    public static byte[] generateKey() {
        // Builds a 256-bit AES key from the DRBG source, so the encoded key is 32 bytes.
        try {
            // 获取安全随机数生成器
            SecureRandom random = SecureRandomUtil.getDrbg();
            // 获取密钥生成器
            KeyGenerator kgen = KeyGenerator.getInstance(AES);
            // 使用随机数初始化256位密钥生成器
            kgen.init(KEY_SIZE, random);
            // getEncoded can return null for a key that has no encoding.
            SecretKey secretKey = kgen.generateKey();
            // 返回基本编码格式的密钥，如果此密钥不支持编码，则返回null。
            return secretKey.getEncoded();
        } catch (NoSuchAlgorithmException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "generateKey exception.");
        }
        return new byte[0];
    }

    /**
     * 随机字符串生成算法
     *
     * @param passwordLenth 长度
     * @return 随机字符串
     */
    public static String generateRandom(int passwordLenth) {
        // A negative or zero length gives "". So does a null DRBG, whatever the length.
        int len = passwordLenth;
        StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        Random random = SecureRandomUtil.getDrbg();
        if (random != null) {
            for (int i = 0; i < len; i++) {
                // Each character is one of the 16 lowercase hex characters, so 4 characters give
                // 65536 possible suffixes.
                sb.append(ALLCHAR.charAt(random.nextInt(HEX)));
            }
        }

        return sb.toString();
    }

    /**
     * Delegates to CryptParameters, which holds the key that setAesKey stores.
     */
    private static byte[] getAesKeyForCbc() {
        return CryptParameters.getAesKeyForCbc();
    }

    /**
     * 获取AX模式 wifi5 后缀
     *
     * @return String
     */
    public static String getAxWifi5Suffix() {
        return axWifi5Suffix;
    }

    /**
     * 连接的网络类型
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static int getConnectedType(Context context) {
        // Returns the active network's ConnectivityManager type, or -1 when there is no context or
        // no available active network.
        if (context == null) {
            return -1;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            return mNetworkInfo.getType();
        } else {
            return -1;
        }
    }

    /**
     * 获取当前栈顶Activity的类名
     *
     * @param mContext 上下文
     * @return 类名称
     */
    public static String getCurrentActivityClassName(Context mContext) {
        // Returns "" when there is no context or the task list is empty.
        if (mContext == null) {
            return "";
        }
        String currentClassName;
        List<ActivityManager.RunningTaskInfo> mRunningTaskInfoList;
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the top task. On recent platform versions getRunningTasks is limited to
        // the caller's own tasks.
        mRunningTaskInfoList = manager.getRunningTasks(1);
        if (mRunningTaskInfoList != null && !mRunningTaskInfoList.isEmpty()) {
            currentClassName = mRunningTaskInfoList.get(0).topActivity.getClassName();
        } else {
            LogUtil.e(TAG, "mRunningTaskInfoList is null !!!!");
            return "";
        }

        return currentClassName;
    }

    /**
     * 获取详细语言类型
     *
     * @return 语言类型
     */
    public static String getCurrentDetailLanguage() {
        // Full locale string such as "zh_CN" or "zh_CN_#Hans". getCurrentLanguage returns only the
        // language part, such as "zh".
        return Locale.getDefault().toString();
    }

    /**
     * 获取语言类型
     *
     * @return 语言类型
     */
    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取当前连接的wifi的mac 地址
     *
     * @param context 上下文
     * @return mac地址
     */
    public static String getCurrentMac(Context context) {
        // Tries three sources in turn: the MAC reported by WifiInfo, the sysfs address file of
        // wlan0, and finally getMacAddressBy.
        if (context == null) {
            return "";
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "";
        }
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null) {
            return "";
        }
        String mac = info.getMacAddress();
        // A reported address ending in "00" is treated as unusable, and the sysfs file is read
        // instead.
        if (!TextUtils.isEmpty(mac) && !mac.endsWith("00")) {
            setMacHint(mac);
            return mac;
        }
        InputStream stream = null;
        LineNumberReader stream2 = null;
        java.lang.Process proc = null;
        try {
            // Runs cat on the wlan0 address file. appendChar collects its output, and trim removes
            // the trailing newline.
            proc = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            stream = proc.getInputStream();
            stream2 = new LineNumberReader(new InputStreamReader(stream, "UTF-8"));
            mac = appendChar(stream2).toString().trim();
            // 通过IO流获取到mac地址为空时
            if (TextUtils.isEmpty(mac)) {
                mac = getMacAddressBy();
                return mac;
            }
        } catch (IOException e) {
            LogUtil.w(TAG, "getCurrentMac Exception");
        } finally {
            closeStream(stream2, stream);
            if (proc != null) {
                proc.destroy();
            }
        }
        setMacHint(mac);
        return mac;
    }

    /**
     * 通过更高版本的方法获取设备的mac address地址
     *
     * @return String
     */
    public static String getCurrentMacForHighLevel() {
        // Enumerates every interface but keeps only the one named wlan0. If none matches, the
        // result is "".
        String mac = "";
        try {
            Enumeration<NetworkInterface> enumerable = NetworkInterface.getNetworkInterfaces();
            if (enumerable == null) {
                return "";
            }
            while (enumerable.hasMoreElements()) {
                NetworkInterface networkInterface = enumerable.nextElement();
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }
                StringBuilder res1 = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
                for (byte b : macBytes) {
                    // Byte is formatted with %02X, which gives two uppercase unsigned digits per
                    // byte, so -1 becomes "FF". Each pair is followed by a colon.
                    res1.append(String.format(Locale.ENGLISH, "%02X:", b));
                }
                if (res1.length() > 0) {
                    // Drops the trailing colon, so six bytes become "AA:BB:CC:DD:EE:FF"-shaped
                    // text.
                    res1.deleteCharAt(res1.length() - 1);
                }
                String tempMac = res1.toString();
                String tempString = "wlan0";
                if (networkInterface.getName().equalsIgnoreCase(tempString)) {
                    mac = tempMac;
                    break;
                }
            }
        } catch (SocketException e) {
            LogUtil.w(TAG, "SocketException Exception");
        }
        setMacHint(mac);
        return mac;
    }

    /**
     * 获取当前连接的wifi的名字
     *
     * @param context 上下文
     * @return ssid
     */
    public static String getCurrentSsid(Context context) {
        // Falls back from WifiInfo to the active network's extra info, and then to the configured
        // network that has the same network id.
        String ssid;
        if (context == null) {
            return "";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            LogUtil.w(TAG, "getCurrentSsid WifiManager is null.");
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null) {
            LogUtil.w(TAG, "The WifiInfo is null!!!!");
            return "";
        }
        ssid = info.getSSID();

        // The placeholder "<unknown ssid>" is treated like an empty SSID.
        if (TextUtils.isEmpty(ssid) || isEquals(ssid, SSID_NONE)) {
            LogUtil.w(TAG, "The SSID is null!!!!");
            ssid = getCurrentSsidFromNetwork(context);
            if (TextUtils.isEmpty(ssid)) {
                ssid = getSsidByNetWorkId(context, wm, info);
            }
        }
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        // The platform quotes UTF-8 SSIDs, so "\"Home\"" becomes "Home". Each quote is stripped
        // independently.
        if (ssid.startsWith("\"")) {
            ssid = ssid.substring(1);
        }
        if (ssid.endsWith("\"")) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        CommonLibUtil.fuzzyData(ssid);

        return ssid;
    }

    /**
     * 从网络获取当前连接ssid
     *
     * @param context 上下文
     * @return 返回值
     */
    public static String getCurrentSsidFromNetwork(Context context) {
        // Returns the active network's extra info. For Wi-Fi this usually carries the quoted SSID.
        if (context == null) {
            return "";
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            return mNetworkInfo.getExtraInfo();
        } else {
            return "";
        }
    }

    /**
     * 获取当前连接的wifi详细配置
     *
     * @param context 上下文
     * @return wifi配置
     */
    public static WifiConfiguration getCurrentWifiConfig(Context context) {
        // Finds the saved configuration whose networkId equals the current connection's id.
        // Returns null if any step is missing.
        if (context == null) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return null;
        }
        WifiInfo info = wifi.getConnectionInfo();
        if (info == null) {
            return null;
        }
        List<WifiConfiguration> configs = wifi.getConfiguredNetworks();
        if (configs == null) {
            return null;
        }
        int cunId = info.getNetworkId();
        for (WifiConfiguration configuration : configs) {
            if (configuration == null) {
                continue;
            }
            if (cunId == configuration.networkId) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * 获取引导流程中测试wifi的名称
     *
     * @return String
     */
    public static String getForGuideTestWifiName() {
        return forGuideTestWifiName;
    }

    /**
     * 格式化的时间
     *
     * @param time        小时
     * @param defaultTime 默认时间
     * @return 格式化的时间
     */
    public static String getFormatTime(int time, String defaultTime) {
        // An empty default returns "" before any formatting.
        if (TextUtils.isEmpty(defaultTime)) {
            return "";
        }
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        // Sets year, month, day and minute to 0 and the hour to time. With a lenient Calendar,
        // time 14 formats as "02:00", time 0 as "12:00", and 25 rolls to "01:00".
        calendar.set(COMMON_DATE, COMMON_DATE, COMMON_DATE, time, COMMON_DATE);
        String startTime = dateFormat.format(calendar.getTime());
        return TextUtils.isEmpty(startTime) ? defaultTime : startTime;
    }

    /**
     * 获取家居的设备sn
     *
     * @return String
     */
    public static String getHomeDeviceSn() {
        return homeDeviceSn;
    }

    /**
     * 获取MBB的mac地址
     *
     * @return 当前连接的BSSID
     */
    public static String getHomeMbbMacAddress() {
        // Uses the application context through getWifiManager. Returns the current BSSID, which
        // may be null if WifiInfo has none.
        WifiManager wifiMgr = getWifiManager();
        if (wifiMgr == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (wifiInfo != null) {
            return wifiInfo.getBSSID();
        } else {
            return "";
        }
    }

    /**
     * 国家配置
     *
     * @return 国家代码
     */
    public static String getLanguage() {
        // The locale string is lowercased first. An empty value, or one shorter than 2 characters,
        // falls back to "en_us".
        String language = getCurrentDetailLanguage().toLowerCase(Locale.ENGLISH);
        if (isEquals(language, "") || language.length() < OFFSET_TWO) {
            return "en_us";
        }
        // 南美西班牙系语言，返回值与其他版本有区别
        if (Arrays.asList(LATIN_AMERICAN_SPANISH).contains(language)) {
            return "es-us_es-us";
        }

        // Rewrites for locale values whose server code differs from the table value. For example,
        // "zh_tw" becomes "zh-TW_zh-TW".
        Map<String, String> cacheLanguageMap = new HashMap<>(32);
        cacheLanguageMap.put("cs_cz", "cs_cs");
        cacheLanguageMap.put("da_dk", "da_da");
        cacheLanguageMap.put(EN_GB, EN_GB_URL);
        cacheLanguageMap.put("in_id", "id_id");
        cacheLanguageMap.put("ja_jp", "ja_ja");
        cacheLanguageMap.put("sv_se", "sv_sv");
        cacheLanguageMap.put("uk_ua", "uk_uk");
        cacheLanguageMap.put("vi_vn", "vi_vi");
        cacheLanguageMap.put("es_us", "es-us_es-us");
        cacheLanguageMap.put("pt_br", "pt-br_pt-br");
        cacheLanguageMap.put("zh_hk", "zh-TW_zh-TW");
        cacheLanguageMap.put("zh_tw", "zh-TW_zh-TW");

        Map<String, String> languageMap = setLanguageMap();
        String prefix = language.substring(0, 2);
        // Walks the table values in insertion order and uses the first value contained in the
        // locale. For "de_de" the first hit is "de_de", which is returned unchanged. For "uk_ua"
        // it is "uk_ua", which the cache maps to "uk_uk".
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String value = entry.getValue();
            if (!language.contains(value)) {
                continue;
            }
            if (cacheLanguageMap.containsKey(value)) {
                return cacheLanguageMap.get(value);
            } else if ("nb_no".equalsIgnoreCase(value) || "nb_cn".equalsIgnoreCase(value)) {
                return "no_no";
            } else if ("iw".equalsIgnoreCase(prefix)) {
                return "he_he";
            } else if (CHINA_COUNTRY.equalsIgnoreCase(prefix)) {
                return "zh_cn";
            } else {
                return value;
            }
        }
        // No full value matched, so the language prefix alone is compared.
        return onlyMatchCountry(language, languageMap, prefix);
    }

    /**
     * Returns the first non-loopback IPv4 address, or null when there are no interfaces or
     * enumeration fails.
     */
    private static InetAddress getLocalInetAddress() {
        try {
            // Iterate over all interfaces in the network
            Enumeration<NetworkInterface> enumerable = NetworkInterface.getNetworkInterfaces();
            if (enumerable == null) {
                return null;
            }
            return getNewIp(enumerable);
        } catch (SocketException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "getLocalInetAddress exception.");
        }
        return null;
    }

    /**
     * callCmd returns the first output line containing "HWaddr", or null if none appears.
     */
    private static String getLocalMacAddressFromBusybox() {
        String busybox = "busybox ifconfig";
        String result = callCmd(busybox, MAC_CONTENT);
        String marStr;
        if (result == null) {
            return "";
        }
        if (result.length() > 0 && result.contains(MAC_CONTENT)) {
            // Takes the text after the 6-character marker and drops the line's last character. Any
            // space after the marker stays.
            marStr = result.substring(result.indexOf(MAC_CONTENT) + MAC_INDEX_SIX, result.length() - 1);
        } else {
            marStr = result;
        }
        return marStr;
    }

    /**
     * 获取当前连接wifi的mac 地址
     *
     * @return String
     */
    private static String getMacAddressBy() {
        // Falls back through three sources in order: wlan0 enumeration, the interface behind the
        // local IPv4 address, and busybox output. The first non-empty result wins.
        String strMac = getCurrentMacForHighLevel();
        if (TextUtils.isEmpty(strMac)) {
            // 获取ip配置方式的mac地址
            strMac = getMacAddressByIp();
            if (TextUtils.isEmpty(strMac)) {
                // 获取Busybox的mac地址
                strMac = getLocalMacAddressFromBusybox();
                if (TextUtils.isEmpty(strMac)) {
                    return strMac;
                }
            }
        }
        return strMac;
    }

    /**
     * 通过ip方法获取获取设备的mac address地址
     *
     * @return mac地址
     */
    private static String getMacAddressByIp() {
        // Finds the interface that owns the first local IPv4 address and formats its hardware
        // address.
        try {
            InetAddress ip = getLocalInetAddress();
            if (ip == null) {
                return "";
            }
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);
            byte[] tempByte = network.getHardwareAddress();
            StringBuffer sb = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
            if (tempByte == null) {
                LogUtil.e(TAG, "getMacAddressByIp tempByte is null");
                return "";
            }
            // A colon goes before every byte except the first, and single hex digits are
            // zero-padded. The result is uppercased at the end.
            for (int i = 0; i < tempByte.length; i++) {
                if (i != 0) {
                    sb.append(":");
                }
                String s = Integer.toHexString(tempByte[i] & ENCODE_OXFF);
                if (s.length() == 1) {
                    s = FIRST_LOCATION + s;
                }
                sb.append(s);
            }
            return sb.toString().toUpperCase(Locale.ENGLISH);
        } catch (SocketException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "getMacAddressByIp exception.");
        }
        // Returns null on SocketException but "" on the other failure paths, so callers check with
        // TextUtils.isEmpty.
        return null;
    }

    /**
     * 简体中文环境下将字段中的wifi替换为WLAN
     *
     * @param str 需要根据当前中文地区进行替换的字段
     * @return String
     */
    public static String getMbbAdaptChineseString(String str) {
        // In a simplified Chinese locale, "My Wi-Fi" becomes "My WLAN". Other locales get the text
        // back unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String value = str;
        if (isSimplifiedChinese()) {
            for (String wlanRegex : WIFI_REGEX_ARRAY) {
                value = value.replaceAll(wlanRegex, WLAN);
            }
        }
        return value;
    }

    /**
     * 底部导航栏高度
     *
     * @param context 上下文
     * @return 底部导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Height is the full physical height from getRealMetrics minus the app display height. Any
        // reflection failure leaves it at 0.
        if (context == null) {
            return 0;
        }
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class clazz = Class.forName(DISPLAY_CLASS_NAME);
            @SuppressWarnings("unchecked")
            Method method = clazz.getMethod(DISPLAY_METHOD_NAME, DisplayMetrics.class);
            // Fills dm through the reflected getRealMetrics, so the reported height includes
            // system bars.
            method.invoke(display, dm);
            navigationBarHeight = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (ClassNotFoundException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "class not found.");
        } catch (NoSuchMethodException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "no such method.");
        } catch (IllegalAccessException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "illegal access.");
        } catch (InvocationTargetException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "invocation target.");
        }
        return navigationBarHeight;
    }

    /**
     * 获取第一个非回环的ipv4地址
     *
     * @param enumeration 网络枚举
     * @return 网络ip
     */
    @SuppressWarnings("rawtypes")
    private static InetAddress getNewIp(Enumeration<NetworkInterface> enumeration) {
        // For each interface, scans its addresses. Loopback addresses and any address whose text
        // contains ':' (IPv6) are reset to null, and the scan breaks on the first IPv4 address.
        NetworkInterface intf;
        InetAddress address = null;
        while (enumeration.hasMoreElements()) {
            intf = enumeration.nextElement();
            for (Enumeration<InetAddress> ipe = intf.getInetAddresses(); ipe.hasMoreElements(); ) {
                address = ipe.nextElement();
                if (address.isLoopbackAddress()) {
                    address = null;
                    continue;
                }
                // 获取到ipv4的地址，假如此时的ip地址为ipv6，address置为null，防止下面的if条件成立。
                if (address.getHostAddress().contains(":")) {
                    address = null;
                } else {
                    break;
                }
            }
            // Only a non-null address breaks out of the scan, so an interface with only IPv6 or
            // loopback addresses moves the search to the next interface.
            if (address != null) {
                return address;
            }
        }
        return null;
    }

    /**
     * 获得新的行字符
     *
     * @return 字符串
     */
    public static String getNewLineCharacter() {
        // Returns the platform line separator, such as "\n" on Android.
        return System.getProperty(LINE_SEPARATOR);
    }

    /**
     * 返回旧版WIFI名
     *
     * @return oldSsid
     */
    public static String getOldSsid() {
        return oldSsid;
    }

    /**
     * 生成随机wifi名称
     *
     * @param wifiName wifiName
     * @return wifi名称
     */
    public static String getRandomWifiName(String wifiName) {
        // Returns the name plus "-" and 4 random hex characters. A name over 27 UTF-8 bytes is
        // first cut down, so the result stays within 32 bytes.
        if (TextUtils.isEmpty(wifiName)) {
            return wifiName;
        }
        StringBuilder sb = new StringBuilder(DEFAULT_STRING_BUFFER_SIZE);
        String splitSymbol = SEPARATOR_SPLIT;
        String strRandom = generateRandom(TEST_WIFI_END_STR_LENGTH);
        try {
            // A name of 27 bytes or fewer is kept whole.
            if (wifiName.getBytes(UTF_MODE).length <= TEST_WIFI_MAX_STR_LENGTH) {
                sb.append(wifiName);
            } else {
                String subString = getRealString(wifiName);
                sb.append(subString);
            }
            sb.append(splitSymbol).append(strRandom);
            return sb.toString();
        } catch (UnsupportedEncodingException exception) {
            LogUtil.e(TAG, "getRandomWifiName exception");
            return wifiName;
        }
    }

    /**
     * Keeps whole code points while the running UTF-8 total stays at or below 27 bytes. Ten 3-byte
     * Chinese characters keep 9 characters, or 27 bytes.
     */
    private static String getRealString(String str) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = 0;
        StringBuffer wifiName = new StringBuffer(DEFAULT_STRING_BUFFER_SIZE);
        // Steps by code point, so a 4-byte emoji is never split into surrogate halves.
        for (int i = 0; i < str.codePointCount(0, str.length()); i++) {
            int charIndex = str.offsetByCodePoints(0, i);
            int length2 = str.offsetByCodePoints(0, i + 1);
            String temp = str.substring(charIndex, length2);
            length += temp.getBytes(UTF_MODE).length;
            if (length > TEST_WIFI_MAX_STR_LENGTH) {
                break;
            } else {
                wifiName.append(temp);
            }
        }
        return wifiName.toString();
    }

    /**
     * 口令哈希值计算
     *
     * @param passwd        passwd
     * @param saltHex       十六进制的盐值
     * @param loops         loops
     * @param desKeyLenBits 密钥长度
     * @return pbkdf2
     */
    public static byte[] getSaltPassword(String passwd, String saltHex, int loops, int desKeyLenBits) {
        // Returns an empty array for null input or when encoding fails.
        byte[] password = {};
        if (passwd == null || saltHex == null) {
            return password;
        }
        try {
            byte[] passwd8 = passwd.getBytes(UTF_MODE);
            // The salt is hex-decoded. desKeyLenBits is passed unchanged as deriveKey's
            // desKeyLength, which deriveKey uses as a byte count.
            password = deriveKey(passwd8, toByteArray(saltHex), loops, desKeyLenBits);
        } catch (UnsupportedEncodingException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "getSaltPassword exception.");
        }
        return password;
    }

    /**
     * 屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Uses the deprecated Display#getHeight of the default display.
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * 屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getWidth();
    }

    /**
     * getSerialNumberSha256
     *
     * @return String
     */
    public static String getSerialNumberSha256() {
        return serialNumberSha256;
    }

    /**
     * 获取当前连接的WiFi的ssid
     *
     * @param context       上下文
     * @param localWifiMgr  wifi管理器
     * @param localWifiInfo wifi信息
     * @return 返回ssid
     */
    public static String getSsidByNetWorkId(Context context, WifiManager localWifiMgr, WifiInfo localWifiInfo) {
        // Looks up the SSID from saved configurations by the current network id. The returned SSID
        // is still in its quoted form.
        if (context == null || localWifiInfo == null || localWifiMgr == null) {
            return "";
        }
        int networkId = localWifiInfo.getNetworkId();
        List<WifiConfiguration> existingConfigs = localWifiMgr.getConfiguredNetworks();
        if (existingConfigs == null) {
            return "";
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig == null) {
                continue;
            }
            if (existingConfig.networkId == networkId) {
                return existingConfig.SSID;
            }
        }

        return "";
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getStatusBarHeight(Context context) {
        // API 30 and above read the status-bar top inset from window metrics. Older versions read
        // the platform's internal dimension through reflection.
        if (context == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            if (windowMetrics == null || windowMetrics.getWindowInsets() == null) {
                return 0;
            }
            // Uses insets that ignore visibility, so a hidden status bar still reports its height.
            Insets insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars());
            if (insets == null) {
                return 0;
            }
            return insets.top;
        }
        try {
            @SuppressWarnings("rawtypes")
            Class clazz1 = Class.forName(ANDROID_DIMEN);
            // The reflected field is static, so the new instance only serves as the receiver for
            // Field.get.
            Object object = clazz1.newInstance();
            Field field2 = clazz1.getField(STATUS_BAR_HEIGHT);
            field2.setAccessible(true);
            // The field value is a resource id, which getDimensionPixelSize turns into a pixel
            // height.
            int x = Integer.parseInt(field2.get(object).toString());
            int statusBarHeight = context.getResources().getDimensionPixelSize(x);
            field2.setAccessible(false);
            return statusBarHeight;
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "NumberFormatException");
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException
                | NoSuchFieldException e) {
            LogUtil.e(TAG, "getStatusBarHeight Exception");
        }
        return 0;
    }

    /**
     * Limite the textview input string.
     *
     * @param value value
     * @param length    length
     * @return String
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     */
    public static String getSubString(String value, int length) throws UnsupportedEncodingException {
        // Cuts at UTF-8 byte length, one UTF-16 char at a time. "ab中" with length 4 counts a=1,
        // b=2, then 中 brings the total to 5, so the result is "ab".
        if (TextUtils.isEmpty(value) || length < 1) {
            return "";
        }
        // 按UTF-8字节数截取，中文占三个字节，英文占一个字节
        StringBuffer buffer = new StringBuffer(length + 1);
        int byteLength = 0;
        char[] values = value.toCharArray();
        for (char newValue : values) {
            byteLength += String.valueOf(newValue).getBytes(ENCODE).length;
            if (byteLength > length) {
                break;
            }
            buffer.append(newValue);
        }
        return buffer.toString();
    }

    /**
     * 获取设备是否支持rsaOaep算法
     *
     * @return int
     */
    public static int getSupportRsa() {
        return supportRsaOaep;
    }

    /**
     * 获取系统时间
     *
     * @return String
     */
    public static String getSystemTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return sdf.format(new Date());
    }

    private static WifiManager getWifiManager() {
        // Uses the application context from App. Returns null when the service is not a
        // WifiManager.
        Object service = App.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (service instanceof WifiManager) {
            return (WifiManager) service;
        }
        return null;
    }

    /**
     * 判断字符是否有空格或tab开头
     *
     * @param value ssid的名称
     * @return 是否以空格或tab开头
     */
    public static boolean hasSpaceOrTabAtHead(String value) {
        if (value == null) {
            return false;
        }

        // Checks only the first character, so " x" and "\tx" return true, while "x " returns
        // false.
        return value.indexOf(" ") == 0 || value.indexOf("\t") == 0;
    }

    /**
     * 16进制字符串转二进制数组
     *
     * @param hexString 十六进制字符串
     * @return 二进制数组
     */
    public static byte[] hexString2Bytes(String hexString) {
        // Decodes two characters per byte. "0aff" becomes {10, -1}, an odd trailing character is
        // ignored, and any non-hex pair returns an empty array.
        if (hexString == null) {
            return new byte[0];
        }

        byte[] b = new byte[hexString.length() / STRING_INDEX_TWO];
        for (int i = 0; i < b.length; i++) {
            int start = i * STRING_INDEX_TWO;
            try {
                b[i] = (byte) Integer.parseInt(hexString.substring(start, start + STRING_INDEX_TWO), HEX);
            } catch (NumberFormatException exception) {
                // 已知异常, 捕获后不处理
                LogUtil.w(TAG, "hexString2Bytes exception.");
                return new byte[0];
            }
        }
        return b;
    }

    /**
     * Wraps the window attributes in the layout-params class loaded by name. It then adds both
     * reflected flags when isEncrypt is true and clears them otherwise.
     */
    private static void hideCalledKeyBoardScreenCapture(Window window, boolean isEncrypt) {
        // 窗口不可用
        if (window == null) {
            LogUtil.e(TAG, "window is null");
            return;
        }

        try {
            Class<?> layoutParamsClass = Class.forName(LAYOUT_PARAM_CLASS_NAME);
            Constructor<?> paramsConstructor = layoutParamsClass.getConstructor(WindowManager.LayoutParams.class);
            Field flagSecureField1 = layoutParamsClass.getDeclaredField(FLAG_SECURE_SCREEN_SHOT);
            Field flagSecureField2 = layoutParamsClass.getDeclaredField(FLAG_SECURE_SCREEN_CAPTURE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams == null) {
                LogUtil.e(TAG, "layoutParams is null");
                return;
            }
            Object addHwFlags = paramsConstructor.newInstance(layoutParams);
            if (isEncrypt) {
                Method flagsAdd = layoutParamsClass.getMethod(ADD_HW_FLAG_METHOD_NAME, int.class);
                // The flag fields are static, so passing the Class object as receiver to getInt
                // reads their values.
                flagsAdd.invoke(addHwFlags, flagSecureField1.getInt(layoutParamsClass));
                flagsAdd.invoke(addHwFlags, flagSecureField2.getInt(layoutParamsClass));
            } else {
                Method flagsClear = layoutParamsClass.getMethod(CLEAR_HW_FLAG_METHOD_NAME, int.class);
                flagsClear.invoke(addHwFlags, flagSecureField1.getInt(layoutParamsClass));
                flagsClear.invoke(addHwFlags, flagSecureField2.getInt(layoutParamsClass));
            }
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException
                | IllegalArgumentException | InstantiationException | IllegalAccessException
                | InvocationTargetException | NoSuchFieldException exception) {
            LogUtil.w(TAG, "hideCalledKeyBoardScreenCapture has exception");
        }
        window.clearFlags(0);
    }

    /**
     * 隐藏录屏截屏
     *
     * @param activity activity
     * @param isEncrypt 是否禁止录屏截屏
     */
    public static void hideScreenCapture(Activity activity, boolean isEncrypt) {
        // Sets the vendor flags through reflection and then adds standard FLAG_SECURE when hiding.
        // Passing false clears only the reflected flags, and an earlier FLAG_SECURE stays in
        // place.
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (null != window) {
            hideCalledKeyBoardScreenCapture(window, isEncrypt);
            if (isEncrypt) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * intToBytes
     *
     * @param value int value
     * @return result array
     */
    public static byte[] intToBytes(int value) {
        // Little-endian packing: 0x01020304 becomes {4, 3, 2, 1}. offsetInt writes big-endian.
        byte[] results = new byte[OFFSET_FOUR];
        for (int i = 0; i < OFFSET_FOUR; i++) {
            results[i] = (byte) ((value >> (i * BYTE_LIST_SIZE)) & BYTE_OPERATE_0XFF);
        }
        return results;
    }

    /**
     * 是否是AX连接模式
     *
     * @return 是否是AX连接模式
     */
    public static boolean isAxConnectionMode() {
        return isAxConnectionMode;
    }

    /**
     * True for the punctuation codes that checkInputChar rejects: comma, double quote, colon,
     * semicolon, backslash, ampersand, percent, plus, apostrophe, less-than, greater-than and
     * question mark.
     */
    private static boolean isBelongChar(int charCode) {
        return charCode == MACRO_NOT_SUPPORT_CHAR_COMMA || charCode == MACRO_NOT_SUPPORT_CHAR_QUOTATION_MARK
                || charCode == MACRO_NOT_SUPPORT_CHAR_COLON || charCode == MACRO_NOT_SUPPORT_CHAR_SEMICOLON
                || charCode == MACRO_NOT_SUPPORT_BACKSLASH_MARK || charCode == MACRO_NOT_SUPPORT_CHAR_38
                || charCode == MACRO_NOT_SUPPORT_CHAR_37 || charCode == MACRO_NOT_SUPPORT_CHAR_43
                || charCode == MACRO_NOT_SUPPORT_CHAR_39 || charCode == MACRO_NOT_SUPPORT_CHAR_60
                || charCode == MACRO_NOT_SUPPORT_CHAR_62 || charCode == MACRO_NOT_SUPPORT_CHAR_63;
    }

    /**
     * Returns true when the character is allowed. In EU mode that is any code from 32 to 126.
     * Otherwise it is letters, digits, and the symbols accepted by isSymble.
     */
    private static boolean isCharIllegal(char ch, boolean isEuVersion) {
        if (isEuVersion) {
            return ch < MACRO_SUPPORT_CHAR_MAX && ch >= MACRO_SUPPORT_CHAR_MIN;
        }

        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || isSymble(ch);
    }

    /**
     * 是否为5G环境
     *
     * @param context 上下文
     * @return 当前频段
     */
    public static boolean isCurrentBandStyle5G(Context context) {
        // Reports 5G when the current frequency is at least 5000 MHz. A missing context, manager
        // or connection info reports false.
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        boolean isCurrentBandStyle5G = false;
        if (info != null) {
            try {
                info.getFrequency();
                if (info.getFrequency() >= FREQUENCY_5G) {
                    isCurrentBandStyle5G = true;
                }
            } catch (IndexOutOfBoundsException exception) {
                LogUtil.w(TAG, "isCurrentBandStyle5G getFrequency exception.");
            }
        }
        return isCurrentBandStyle5G;
    }

    /**
     * 判断两个字符串是否相等
     *
     * @param v1 字符串
     * @param v2 字符串
     * @return 是否相等，均为null时视为相等
     */
    public static boolean isEquals(String v1, String v2) {
        // Treats two nulls as equal and one null as unequal, then falls back to String.equals.
        if (v1 == null && v2 == null) {
            return true;
        } else if (v1 == null || v2 == null) {
            return false;
        } else {
            return v1.equals(v2);
        }
    }

    /**
     * 判断产品是否为历史MBB设备
     *
     * @param productId 产品ID
     * @return 是否为历史MBB设备
     */
    public static boolean isHistoryMbb(String productId) {
        // Exact, null-safe match against the fixed product id.
        return TextUtils.equals(productId, MBB_COMMON_PRODUCT_ID);
    }

    /**
     * @return isNeedShowWifi6SpeedDialog;
     */
    public static boolean isIsNeedShowWifi6SpeedDialog() {
        return isNeedShowWifi6SpeedDialog;
    }

    /**
     * @return isLocal;
     */
    public static boolean isLocal() {
        return isLocal;
    }

    /**
     * 只区分中国版本
     *
     * @return boolean
     */
    public static boolean isLocalVerSion() {
        // Delegates the region decision to App.isChineseArea.
        return App.isChineseArea();
    }

    /**
     * The lookaheads reject passwords made only of letters, only upper case and digits, only upper
     * case and other characters, only lower case and digits, only lower case and other characters,
     * or only digits and other characters. This requires three of the four classes. "abc123XY"
     * passes, and "abc12345" fails.
     */
    public static boolean isMatchComplexRules(String cipher, int cipherLength) {
        // The length is checked before the regex. The regex also embeds cipherLength as its {n,}
        // minimum.
        if (cipher != null && cipher.length() >= cipherLength) {
            // 要求至少包括四种情况中的三种
            String pattern = "^(?![a-zA-Z]+$)" + "(?![A-Z0-9]+$)" + "(?![A-Z\\W_]+$)" + "(?![a-z0-9]+$)"
                    + "(?![a-z\\W_]+$)" + "(?![0-9\\W_]+$)" + "[a-zA-Z0-9\\W_]{" + cipherLength + ",}$";
            // 满足上述规则
            return cipher.matches(pattern);
        }
        return false;
    }

    /**
     * 检查字符合法性
     *
     * @param cipher     密码
     * @param excludeStr 规则
     * @return 检查字符合法性
     */
    public static boolean isMatchExcludeRules(String cipher, String excludeStr) {
        // A null password fails. An empty or null exclude list means nothing is excluded, so any
        // password passes.
        if (cipher == null) {
            return false;
        }
        if (TextUtils.isEmpty(excludeStr)) {
            return true;
        }
        // Escapes regex metacharacters so that each listed character is matched literally inside
        // the character class.
        String[] perhaps = new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "/", "^", "{", "}"};
        String excludeStrTemp = excludeStr;
        for (String p : perhaps) {
            excludeStrTemp = excludeStrTemp.replace(p, "\\" + p);
        }
        // 根据规则执行过滤操作
        Pattern patternTemp = Pattern.compile(String.format(Locale.ROOT, CIPHER_EXCLUDE_RULE, excludeStrTemp));
        // With excludeStr "$&" the pattern becomes ^((?![\$&]).)*$. "pa$s" then fails to match
        // because one character is excluded, and "pass" matches.
        return patternTemp.matcher(cipher).find();
    }

    /**
     * 检查最高复杂度密码合法性
     *
     * @param cipher         密码规则
     * @param cipherLength 密码最小长度
     * @return 密码合法性
     */
    public static boolean isMatchHighestComplexityRules(String cipher, int cipherLength) {
        // Requires at least one lower-case letter, one upper-case letter, one digit and one
        // non-alphanumeric character anywhere in the password.
        if (cipher != null && cipher.length() >= cipherLength) {
            // 要求同时包含小写字母、大写字母、数字和特殊字符
            String pattern = HIGHEST_COMPLEXITY_PATTEN;

            // 满足上述规则
            return cipher.matches(pattern);
        }
        return false;
    }

    /**
     * 检查密码合法性
     *
     * @param cipher   密码的规则
     * @param cipherLength   密码最小长度
     * @param username 用户名
     * @return 密码合法性
     */
    public static boolean isMatchMainRules(String cipher, int cipherLength, String username) {
        if (cipher == null) {
            return false;
        }

        if (cipher.length() < cipherLength) {
            return false;
        }

        // Rejects the user name and its reverse. For user "admin", both "admin" and "nimda" fail.
        // A password that merely contains the name is not refused by this check.
        if (!TextUtils.isEmpty(username)) {
            StringBuilder builder = new StringBuilder(username);
            String reverseUserName = builder.reverse().toString();
            if (TextUtils.equals(cipher, username) || TextUtils.equals(cipher, reverseUserName)) {
                return false;
            }
        }

        // CIPHER_MAIN_RULE rejects passwords made of only upper case, only lower case, only digits
        // or only symbols, and rejects any whitespace.
        return cipher.matches(CIPHER_MAIN_RULE);
    }

    /**
     * 检查密码合法性
     *
     * @param cipher   密码信息
     * @param cipherLength 密码最小长度
     * @return 密码合法性
     */
    public static boolean isMatchSimpleRules(String cipher, int cipherLength) {
        // Letters and digits only, with all three of upper case, lower case and digit required.
        // "Abc12345" passes, and "abc12345" fails.
        if (cipher != null && cipher.length() >= cipherLength) {
            // 只允许字母和数字，且要求同时包含大写字母、小写字母和数字
            String pattern = "^(?![a-zA-Z]+$)" + "(?![a-z0-9]+$)" + "(?![A-Z0-9]+$)" + "[a-zA-Z0-9]{" + cipherLength
                    + ",}$";
            // 满足上述规则
            return cipher.matches(pattern);
        }
        return false;
    }

    /**
     * 是否收到Wifi连接消息
     *
     * @return Boolean
     */
    public static boolean isReceiveWifiConnectMsg() {
        return isReceiveWifiConnectMsg;
    }

    /**
     * 判断是否为右到左语言
     *
     * @return 是否为右到左语言
     */
    public static boolean isRtlLanguage() {
        // True only for an RTL locale direction that is not the Uyghur locale in either underscore
        // or hyphen form.
        return !TextUtils.equals(LANGUAGE_UNDER_LINE_UG_CN, getCurrentDetailLanguage()) && !TextUtils.equals(
                LANGUAGE_MIDDLE_LINE_UG_CN, getCurrentDetailLanguage())
                && TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * @return Boolean bSimplifiedChinese（是否为简体中文）
     */
    public static boolean isSimplifiedChinese() {
        // Substring test on the full locale string, so "zh_CN_#Hans" counts as simplified Chinese.
        return Locale.getDefault().toString().contains(CHINA);
    }

    /**
     * 设置HiLink存活状态（空实现）
     *
     * @param serviceName 接口类名
     */
    public static void setHiLinkIsAlive(String serviceName) {}

    /**
     * The four non-alphanumeric characters allowed in strict SSIDs: hyphen, underscore, dot and
     * space.
     */
    private static boolean isSymble(char ch) {
        return ch == '-' || ch == '_' || ch == '.' || ch == ' ';
    }

    /**
     * 特殊字符校验
     *
     * @param value 输入文本
     * @return 合法性校验
     */
    public static boolean isValidInputChar(String value) {
        // 当value == null直接返回false
        if (value == null) {
            return false;
        }
        // 用于判断ascii码是否在非法区域的判断值
        boolean isValid = true;
        // Same check as checkInputCharIsAscii: codes 32 through 127 inclusive pass.
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch > MACRO_SUPPORT_CHAR_MAX || ch < MACRO_SUPPORT_CHAR_MIN) {
                // 当ascii码在非法区域时，isValid的值变为false,并跳出for循环
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    /**
     * 将int按大端序写入数组
     *
     * @param bytes  bytes数组
     * @param offset 偏移量
     * @param value  value
     */
    private static void offsetInt(byte[] bytes, int offset, int value) {
        // Big-endian write through division. Value 1 gives 00 00 00 01 and 258 gives 00 00 01 02.
        // Only four bytes from offset are touched.
        bytes[offset] = (byte) (value / (1 << (8 * OFFSET_THREE)));
        bytes[offset + 1] = (byte) (value / (1 << (8 * STRING_INDEX_TWO)));
        bytes[offset + 2] = (byte) (value / (1 << 8));
        bytes[offset + 3] = (byte) value;
    }

    /**
     * Picks the first table value whose 2-character prefix equals the locale prefix, then applies
     * the special prefix mappings.
     */
    private static String onlyMatchCountry(String language, Map<String, String> languageMap, String prefix) {
        for (Map.Entry<String, String> entry : languageMap.entrySet()) {
            String country = entry.getValue();
            if (isEquals(country.substring(0, OFFSET_TWO), prefix)) {
                if ("ms".equalsIgnoreCase(prefix)) {
                    return "ms_my";
                } else if ("ar".equalsIgnoreCase(prefix)) {
                    return "ar_sa";
                } else if ("nb".equalsIgnoreCase(prefix)) {
                    return "no_no";
                } else if ("in".equalsIgnoreCase(prefix)) {
                    return "id_id";
                } else if ("iw".equalsIgnoreCase(prefix)) {
                    return "he_he";
                } else if ("zh".equalsIgnoreCase(prefix)) {
                    return "zh_cn";
                } else if (ENGLISH_COUNTRY.equalsIgnoreCase(prefix)) {
                    return "en_us";
                }
                // For a prefix without a special mapping, the prefix is doubled. Locale "es_mx"
                // first matches "es_ar" and returns "es_es".
                return prefix + "_" + prefix;
            }
        }
        // A prefix with no table match at all, such as "xx", falls back to "en_us".
        return "en_us";
    }

    /**
     * px转dp
     *
     * @param context  上下文
     * @param pxValue 像素
     * @return dp
     */
    public static int px2dip(Context context, float pxValue) {
        // Rounds to the nearest dp. For example, 45px at density 3.0 gives 15 + 0.5, which
        // truncates to 15.
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + HALF_FLOAT);
    }

    /**
     * 读取图片
     *
     * @param context 上下文
     * @param resId   资源标识
     * @return bitmap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        if (context == null) {
            return null;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel and drops alpha. The purgeable options are ignored on
        // newer platform versions.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapLoader.decodeStream(is, null, opt);
        // Closes the resource stream after decoding, whether or not decoding succeeded.
        IoCloseUtils.closeIo(new Closeable[]{is});
        return bitmap;
    }

    /**
     * Stores the key in CryptParameters for later AES use.
     */
    public static void setAesKey(byte[] aesKey) {
        CryptParameters.setAesKey(aesKey);
    }

    /**
     * 设置AX模式 wifi5 后缀
     *
     * @param wifiSuffix wifiSuffix
     */
    public static void setAxWifi5Suffix(String wifiSuffix) {
        axWifi5Suffix = wifiSuffix;
    }

    /**
     * 为dialog设置最大高度
     *
     * @param noticeDialog 对话框
     * @param context 上下文
     */
    public static void setDialogMaxHeight(final View noticeDialog, final Context context) {
        if (noticeDialog == null || context == null) {
            return;
        }

        // Runs after layout so that getHeight returns the measured height instead of 0.
        noticeDialog.post(() -> {
            int dialogHeight = noticeDialog.getHeight();
            int screenHeight = getScreenHeight(context);
            int statusBarHeight = getStatusBarHeight(context);
            int navigationHeight = getNavigationBarHeight(context);
            ViewGroup.LayoutParams layoutParams;
            layoutParams = noticeDialog.getLayoutParams();
            // On a pad without magic window, the screen height becomes the shorter side of the
            // window's display metrics. This path needs an Activity context and returns without
            // resizing otherwise.
            if (DensityUtils.isPad(context) && !DensityUtils.isMagicWindowEnable(context)) {
                if (!(context instanceof Activity)) {
                    LogUtil.e(TAG, "context instanceof Activity failed");
                    return;
                }
                Window window = ((Activity) context).getWindow();
                screenHeight = Math.min(DensityUtils.getDisplayMetrics(window).widthPixels,
                        DensityUtils.getDisplayMetrics(window).heightPixels);
            }
            // Cap is 80% of the space left after the system bars. A 2340px screen with 100px
            // status bar and 140px navigation bar gives (2340-100-140)*0.8 = 1680.
            int screenMaxHeight = (int) ((screenHeight - statusBarHeight - navigationHeight)
                    * DIALOG_MAX_HEIGHT_PERCENT);
            // Only shrinks the dialog. Shorter dialogs keep their layout params untouched.
            if (dialogHeight > screenMaxHeight && layoutParams != null) {
                layoutParams.height = screenMaxHeight;
                noticeDialog.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * relativeLayoutHeightSet
     *
     * @param context       context
     * @param linearLayout  layout
     * @param errorTextView text
     */
    public static void setErrorLayoutHeight(final Context context, final RelativeLayout linearLayout, final TextView
            errorTextView) {
        if (context == null || linearLayout == null || errorTextView == null) {
            return;
        }

        // Captures the layout params once. The posted task mutates the same object and reapplies
        // it.
        final ViewGroup.LayoutParams viewGroupParams = linearLayout.getLayoutParams();
        if (viewGroupParams == null) {
            return;
        }

        // Posted so that getLineCount reflects the laid-out text. Before layout it can be 0.
        errorTextView.post(() -> {
            // 根据错误文本行数调整布局高度
            int line = errorTextView.getLineCount();
            // Zero or one line uses 48dp, exactly two lines use 64dp, and three or more use
            // WRAP_CONTENT.
            if (line <= ERROR_TEXT_LINE_MIN) {
                viewGroupParams.height = dip2px(context, ERROR_LAYOUT_HEIGHT_MIN);
            } else if (line == ERROR_TEXT_LINE_MIDDLE) {
                viewGroupParams.height = dip2px(context, ERROR_LAYOUT_HEIGHT_MIDDLE);
            } else {
                viewGroupParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            linearLayout.setLayoutParams(viewGroupParams);
        });
    }

    /**
     * 设置引导流程中第一个5G wifi的名称
     *
     * @param name name
     */
    public static void setForGuide5g1WifiName(String name) {
        forGuide5g1WifiName = name;
    }

    /**
     * 设置引导流程中第二个5G wifi的名称
     *
     * @param name name
     */
    public static void setForGuide5g2WifiName(String name) {
        forGuide5g2WifiName = name;
    }

    /**
     * 设置引导流程中5G游戏wifi的名称
     *
     * @param name name
     */
    public static void setForGuide5gGameWifiName(String name) {
        forGuide5gGameWifiName = name;
    }

    /**
     * 设置引导流程中测试wifi的名称
     *
     * @param forGuideTestWifiName forGuideTestWifiName
     */
    public static void setForGuideTestWifiName(String forGuideTestWifiName) {
        CommonLibUtils.forGuideTestWifiName = forGuideTestWifiName;
    }

    /**
     * 设置引导流程中wifi的名称
     *
     * @param forGuideWifiName forGuideWifiName
     */
    public static void setForGuideWifiName(String forGuideWifiName) {
        CommonLibUtils.forGuideWifiName = forGuideWifiName;
    }

    /**
     * @param isGuideToSetSuitRouter 是否引导用户到设置适配路由器页面
     */
    public static void setGuideToSetSuitRouter(boolean isGuideToSetSuitRouter) {
        CommonLibUtils.isGuideToSetSuitRouter = isGuideToSetSuitRouter;
    }

    /**
     * 设置家居的设备sn
     *
     * @param sn sn
     */
    public static void setHomeDeviceSn(String sn) {
        FuzzLogUtil.fuzzySn(sn);
        // The stored sn is returned by getHomeDeviceSn.
        homeDeviceSn = sn;
    }

    /**
     * 设置是否是AX连接模式
     *
     * @param isAxMode ax模式
     */
    public static void setIsAxConnectionMode(boolean isAxMode) {
        isAxConnectionMode = isAxMode;
    }

    /**
     * 设置是否处理流量统计
     *
     * @param context 上下文
     * @param value 是否处理
     */
    public static void setIsHandleStatistics(Context context, boolean value) {
        if (context == null) {
            return;
        }
        // Sends the statistics broadcast only when value is false. True does nothing.
        if (!value) {
            Intent intent = new Intent("traffic_handle_statistics_action");
            BroadcastManagerUtil.sendBroadcast(context, intent);
        }
    }

    /**
     * setIsNeedShowWifi6SpeedDialog
     *
     * @param isNeedShowWifi6SpeedDialog boolean
     */
    public static void setIsNeedShowWifi6SpeedDialog(boolean isNeedShowWifi6SpeedDialog) {
        CommonLibUtils.isNeedShowWifi6SpeedDialog = isNeedShowWifi6SpeedDialog;
    }

    /**
     * 构建语言映射表
     *
     * @return map
     */
    private static Map<String, String> setLanguageMap() {
        // A LinkedHashMap keeps insertion order, which decides which value getLanguage matches
        // first. "en_us" is tried before every other value.
        Map<String, String> languageMap = new LinkedHashMap<>(32);
        languageMap.put("en", "en_us");
        languageMap.put(EN_GB, EN_GB);
        languageMap.put("fr", "fr_fr");
        languageMap.put("pt", "pt_pt");
        languageMap.put("zh", "zh_cn");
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

        // Adds the second half of the table to the same map and returns it.
        return setLanguageMap(languageMap);
    }

    /**
     * 设置Mac Hint
     *
     * @param mac mac地址
     * @return 模糊化后的mac地址
     */
    public static String setMacHint(String mac) {
        // Short or null MACs are wrapped in asterisks, so "ab" gives "***ab***" and null gives
        // "***null***". Longer MACs are masked by FuzzLogUtil.fuzzyMac.
        String hint;
        if (mac == null || mac.length() <= MAC_LENGTH_NIGHT) {
            hint = FORMAT_STAR + mac + FORMAT_STAR;
        } else {
            hint = FuzzLogUtil.fuzzyMac(mac);
        }
        return hint;
    }

    /**
     * 缓存旧版WIFI名
     *
     * @param oldSsid oldSsid
     */
    public static void setOldSsid(String oldSsid) {
        CommonLibUtils.oldSsid = oldSsid;
    }

    /**
     * @param isReceiveWifiConnectMsg boolean
     */
    public static void setReceiveWifiConnectMsg(boolean isReceiveWifiConnectMsg) {
        CommonLibUtils.isReceiveWifiConnectMsg = isReceiveWifiConnectMsg;
    }

    /**
     * 设置设备是否支持rsaOaep算法
     *
     * @param supportRsaOaep supportRsaOaep
     */
    public static void setSupportRsaOaep(int supportRsaOaep) {
        CommonLibUtils.supportRsaOaep = supportRsaOaep;
    }

    /**
     * 字符串的sha256摘要
     *
     * @param of 待计算文本
     * @return 摘要文本
     */
    public static String sha(String of) {
        // Hashes the UTF-8 bytes and returns lowercase hex. encodeSha256 returns the same digest
        // in uppercase.
        if (of == null) {
            return null;
        }
        String sha = null;
        byte[] macBytes = null;
        try {
            macBytes = of.getBytes(ENCODE);
            MessageDigest md = MessageDigest.getInstance(SHA_256);
            md.update(macBytes);
            sha = bytes2Hex(md.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "Encoding failed");
        } finally {
            // The encoded bytes go to the clearing helper whether hashing succeeds or fails.
            AesCryptUtils.clearSensitiveInformation(macBytes);
        }
        return sha;
    }

    /**
     * sha256
     *
     * @param content content
     * @return result
     */
    public static String sha256(byte[] content) {
        // Hashes the raw bytes and returns lowercase hex.
        if (content == null) {
            return "";
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
            messageDigest.update(content);
            return bytes2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException exception) {
            // 已知异常, 捕获后不处理
            return "";
        } finally {
            // Zeroes the caller's array in every case, so the input cannot be used again after
            // this call.
            Arrays.fill(content, (byte) 0);
        }
    }

    /**
     * 软键盘显示控制
     *
     * @param editText 编辑文本框
     * @param isSHow 软键盘显示
     */
    public static void showSoftKeyBoard(View editText, boolean isSHow) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (isSHow) {
                // SHOW_FORCED keeps the keyboard up until explicitly hidden. The hide path needs
                // the view to be attached, so that its window token is valid.
                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * sp转px
     *
     * @param context  上下文
     * @param spValue sp单元
     * @return px
     */
    public static int sp2px(Context context, float spValue) {
        if (context == null) {
            return 0;
        }
        // Uses scaledDensity, so the user's font-size setting affects the result, unlike dip2px.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 使用字节对 SSID 进行限制
     *
     * @param editText 输入框
     * @param length       长度
     * @param callback     回调
     */
    public static void ssidEditTextLimit(final EditText editText, final int length,
                                         final SsidAfterTextChangeCallback callback) {
        // Caps the field's UTF-8 size strictly below length bytes by trimming newly typed or
        // pasted characters. The callback runs after every change.
        if (editText == null || callback == null) {
            return;
        }

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Deletions (count 0) are never trimmed.
                if (charSequence == null) {
                    return;
                }
                if (count <= 0) {
                    return;
                }
                // 保留的新输入字符数，超出字节限制时逐个减少
                int keepCount = count;
                // Each pass keeps one fewer of the inserted characters. With length 33, a 30-byte
                // text and a pasted "abcd" (34 bytes), keeping 3 gives 33, which is not below 33,
                // so keeping 2 gives 32 and leaves "ab".
                try {
                    String temp;
                    while (true) {
                        temp = charSequence.toString().substring(0, start + keepCount) + charSequence.toString()
                                .substring(start + count);
                        if (temp.getBytes(UTF_MODE).length < length) {
                            break;
                        }
                        keepCount--;
                        if (keepCount < 0) {
                            break;
                        }
                    }
                    // setText runs only when trimming changed the text. The cursor is placed after
                    // the last kept character.
                    if (!temp.equals(charSequence.toString())) {
                        editText.setText(temp);
                        editText.setSelection(start + keepCount);
                    }
                } catch (UnsupportedEncodingException exception) {
                    // 已知异常, 捕获后不处理
                    LogUtil.w(TAG, "ssidEditTextLimit unsupported encoding.");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Called after every edit, including the one caused by setText.
                callback.onComplete();
            }
        });
    }

    /**
     * 延迟
     *
     * @param time time
     */
    public static void threadSleep(long time) {
        // Waits on a private monitor that nothing else can notify. time 0 therefore blocks until
        // the thread is interrupted, and a negative time throws. An interrupt is logged and not
        // rethrown.
        Object obj = new Object();
        try {
            synchronized (obj) {
                obj.wait(time);
            }
        } catch (InterruptedException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "threadSleep exception.");
        }
    }

    /**
     * 16进制和二进制之间的转换
     *
     * @param hexString 16进制字符串
     * @return 二进制数组
     */
    public static byte[] toByteArray(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        // Lowercases first, then decodes two digits per byte with Character.digit. "A1" becomes
        // 0xA1 (-95), and an odd trailing character is dropped.
        String lowerCase = hexString.toLowerCase(Locale.ENGLISH);
        byte[] byteArray = new byte[lowerCase.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {
            byte high = (byte) (Character.digit(lowerCase.charAt(k), HEX) & ENCODE_OXFF);
            byte low = (byte) (Character.digit(lowerCase.charAt(k + 1), HEX) & ENCODE_OXFF);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * 二进制转十六进制
     *
     * @param buf buf
     * @return 二进制转十六进制
     */
    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        // Treats the bytes as one positive big integer. Leading zero bytes vanish from its hex
        // form and are restored below.
        String result = new BigInteger(1, buf).toString(16);
        int max = buf.length * 2 - result.length();
        if (max > 0) {
            // {0x00, 0x1f} gives "1f" with max 4-2 = 2, so "00" is prepended to give "001f".
            // Output is lowercase.
            return String.format(Locale.ROOT, "%0" + max + "d", 0) + result;
        }
        return result;
    }

    /**
     * 校验SSID
     *
     * @param ssidText          ssid
     * @param isMbb             是否为MBB
     * @param isSupportSpecial 是否支持特殊字符
     * @return 校验结果
     */
    public static int validateSsid(String ssidText, boolean isMbb, boolean isSupportSpecial) {
        // MBB devices use the China rules with isSupportSpecial as the EU flag. Otherwise,
        // special-char support selects the 32-to-126 rule, and the strict alphanumeric rule
        // applies when it is off.
        int checkSsidResult;
        if (isMbb) {
            checkSsidResult = checkMbbChinaSsidValid(ssidText, isSupportSpecial);
        } else if (isSupportSpecial) {
            checkSsidResult = checkSupportSpecialCharSsidValid(ssidText);
        } else {
            checkSsidResult = checkUnChinaSsidValid(ssidText, null);
        }
        return checkSsidResult;
    }

    /**
     * XORs j into hminusone in place. j must be at least as long as hminusone. In copyBytes both
     * are one MAC length.
     */
    private static void xor(byte[] hminusone, byte[] j) {
        if (hminusone != null && j != null) {
            for (int x = 0; x < hminusone.length; ++x) {
                hminusone[x] ^= j[x];
            }
        }
    }

    /**
     * 隐藏弹框录屏截屏
     *
     * @param dialog 对话框
     */
    public static void hideScreenCapture(Dialog dialog) {
        // Adds only the standard FLAG_SECURE. Unlike the Activity overload, it sets no reflected
        // flags and cannot clear anything.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * sha256Method
     *
     * @param of of
     * @return String
     */
    public static String sha256(String of) {
        // Treats the input as hex and hashes the decoded bytes, so sha256("00") hashes one zero
        // byte, while sha("00") hashes the two characters.
        if (of == null) {
            return null;
        }
        String sha256 = null;
        byte[] macBytes;
        try {
            macBytes = toByteArray(of);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(macBytes);
            sha256 = bytes2Hex(md.digest());
        } catch (NoSuchAlgorithmException exception) {
            // 已知异常, 捕获后不处理
            LogUtil.w(TAG, "sha256 exception.");
        }
        return sha256;
    }

    /**
     * 使用默认cbc密钥解密
     *
     * @param text 文本内容
     * @return 解密后文本
     */
    public static String decryptCbcMode(String text) {
        // The key array from getAesKeyForCbc is zeroed by the decrypt overload after use.
        return decryptCbcMode(text, getAesKeyForCbc());
    }

    /**
     * Entries are appended after the first half, so values such as "nb_no" and "es_us" are tried
     * only after every earlier value fails to match.
     */
    private static Map<String, String> setLanguageMap(Map<String, String> languageMap) {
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
        languageMap.put("es", "es_us");
        languageMap.put("fa", "fa_fa");
        languageMap.put("th", "th_th");
        return languageMap;
    }

    /**
     * 构造TempArray数组
     */
    public static class TempArray {

        /**
         * Byte position in dest where copyBytes writes its block.
         */
        private int offset;

        /**
         * Shared output array. deriveKey passes the same block array with a new offset for each
         * block.
         */
        private byte[] dest;

        public TempArray(int of, byte[] dest) {
            this.offset = of;
            this.dest = dest;
        }

        public byte[] getDest() {
            return dest;
        }

        public int getOffset() {
            return offset;
        }
    }

}
