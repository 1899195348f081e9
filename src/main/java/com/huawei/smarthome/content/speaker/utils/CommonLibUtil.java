/*
 * Gathers static helpers for the speaker content module: locale switching, hex, Base64 and hash
 * conversions, masking of device and user identifiers, URI and color checks, status and navigation
 * bar styling, and AES key derivation. The key path starts in the static initializer, which fills
 * sKeyBytes through getKeyFromSo. getKeyBytes refills that cache when it is empty, and getAesKey
 * splits a hex nonce from a Base64 cipher text. It decrypts the cipher text with a mask built from
 * the cached bytes, mixes in udid and userId, and hashes the result in getHash. The hashing
 * helpers take the algorithm name from SecurityConfigurationManager, so they yield empty results
 * when that setting is missing. Most methods return an empty string, an empty array or a default
 * on null or malformed input instead of throwing.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.AppGlobals;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.core.exception.NoSuchConfigException;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;
import com.huawei.smarthome.content.speaker.utils.security.SecurityConfigurationManager;
import com.huawei.smarthome.content.speaker.utils.security.WhiteBoxUtil;
import com.huawei.smarthome.content.speaker.utils.security.aes.AesCbc;
import com.huawei.smarthome.content.speaker.utils.security.aes.AesCryptUtils;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;
import com.huawei.smarthome.content.speaker.utils.system.RefSystemProperties;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 通用工具类
 *
 */
public class CommonLibUtil {
    private static final String ANDROID = "android";

    private static final String KEY_DATA = "data";

    private static final String KEY_SERVICES = "services";

    private static final String COMMON_SIGN_HASH_ALG_ID = "commonSignPreferredHash";

    private static final String UTF_8 = "UTF-8";

    private static final String TAG = CommonLibUtil.class.getSimpleName();

    private static final String PATTERN = "yyyyMMddHHmmssSSS";

    /**
     * Standard Base64 alphabet, indexed by a 6-bit value in base64Encode.
     */
    private static final char[] ENCODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Mask that keeps the low six bits of a shifted group, which is one Base64 digit.
     */
    private static final int BASE_AND_CHAR = 0x3F;

    /**
     * Asterisk run that replaces the hidden prefix in getSecureDevId and the hidden middle in
     * getSecureUserId.
     */
    private static final String SYMBOL_STAR = "**************";

    private static final int OCTAL_SIGN = 8;

    private static final int HEX_SIGN = 16;

    private static final int HEX_MAX_CHAR = 255;

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";

    private static final String DIMEN = "dimen";

    /**
     * Fallback returned by getAppVersionName when the context is null or the package lookup fails.
     */
    private static final String DEFAULT_VERSION_NAME = "10.0.1.260";

    /**
     * Added before the int cast in dipToPx so the pixel value rounds to the nearest integer
     * instead of truncating.
     */
    private static final float DIP_PX_NUM = 0.5f;

    private static final int DEFAULT_VALUE = -1;

    private static final String LANGUAGE_CONNECTOR_STRING = "-";

    private static final String LANGUAGE_ZH = "zh";

    private static final String CN = "CN";

    private static final String CACHE_DIR = "/speaker_content";

    /**
     * Number of leading devId characters hidden by getSecureDevId; ids of this length or shorter
     * are rejected.
     */
    private static final int REPLACE_DEVID_END = 14;

    private static final String COLOR_RGBA_SIGN = "rgba(";

    private static final int DEFAULT_INDEX = 0;

    private static final int DEFAULT_CAPACITY = 16;

    private static final int MAX_NUM_SIGN = 255;

    private static final int MAX_COLOR_GB = 255;

    /**
     * With REPLACE_SN_END, marks the masked part of a serial number: characters from index 9 up to
     * index 15 are hidden.
     */
    private static final int REPLACE_SN_BEGIN = 10;

    private static final int REPLACE_SN_END = 16;

    /**
     * Only a capacity hint for the StringBuilder in getSecureSn; it does not limit the output
     * length.
     */
    private static final int REPLACED_SN_LENGTH = 44;

    /**
     * The userId mask keeps hash characters before index 18 and from index 32 on.
     */
    private static final int REPLACE_USERID_BEGIN = 19;

    private static final int REPLACE_USERID_END = 32;

    private static final int REPLACED_USER_ID_LENGTH = 64;

    private static final int MAX_HEX = 255;

    private static final int FINAL_NUM_ZERO = 0;

    private static final int FINAL_NUM_ONE = 1;

    private static final int FINAL_NUM_SECOND = 2;

    private static final int FINAL_NUM_THIRD = 3;

    private static final int FINAL_NUM_FOUR = 4;

    private static final int FINAL_NUM_FIVE = 5;

    private static final int FINAL_NUM_SIX = 6;

    private static final int FINAL_NUM_SEVEN = 7;

    private static final int FINAL_NUM_EIGHT = 8;

    private static final int FINAL_NUM_FOURTH = 14;

    private static final int FINAL_NUM_EIGHTH = 18;

    private static final int FINAL_NUM_ELEVEN = 11;

    private static final int FINAL_NUM_TWELVE = 12;

    private static final int FINAL_NUM_SIXTEEN = 16;

    /**
     * Scheme prefixes accepted by isValidSchema; the match is a case-sensitive startsWith.
     */
    private static final List<String> FUZZY_LIST = Arrays.asList("https:", "http:");

    /**
     * Cached key material, filled at class load and refilled lazily by getKeyBytes; getKey hands
     * out copies.
     */
    private static byte[] sKeyBytes = null;

    static {
        // getKeyFromSo returns an empty array when the application context is not set yet, so
        // getKeyBytes retries on first use.
        sKeyBytes = getKeyFromSo();
    }

    /**
     * Private constructor, because the class holds only static members.
     */
    private CommonLibUtil() {
    }

    /**
     * 设置当前语言环境至Context
     *
     * @param context  Context
     * @param language 语言环境
     */
    public static void applyLanguage(Context context, String language) {
        Log.info(TAG, "applyLanguage: ", language);
        if (TextUtils.isEmpty(language)) {
            Log.warn(TAG, "applyLanguage: empty language");
            return;
        }
        // The limit of 2 keeps everything after the first dash together, so "zh-Hans-CN" becomes
        // ["zh", "Hans-CN"]. A tag without a dash gives one element and is rejected below.
        String[] langInfo = language.split(LANGUAGE_CONNECTOR_STRING, 2);
        if (langInfo.length < 2) {
            Log.warn(TAG, "applyLanguage: split not match");
            return;
        }

        Locale locale = new Locale(langInfo[0], langInfo[1]);
        // Any Chinese tag is forced to country CN; for example "zh-TW" becomes zh_CN, and the
        // parsed region is discarded.
        if (TextUtils.equals(langInfo[0], LANGUAGE_ZH)) {
            locale = new Locale(langInfo[0], CN);
        }
        // The locale is pushed into the resources through reflection in updateLocaleConfiguration.
        if (context != null && context.getResources() != null) {
            updateLocaleConfiguration(context.getResources(), locale);
        }
    }

    /**
     * Base64编码
     *
     * @param data 待编码数据
     * @return String Base64编码后的字符
     */
    public static String base64Encode(byte[] data) {
        if (data == null || data.length == FINAL_NUM_ZERO) {
            Log.error(TAG, "base64Encode data error");
            return "";
        }
        int dataLen = data.length;
        // The initial capacity equals the input length, which is less than the encoded length, so
        // the buffer grows as needed.
        StringBuffer stringBuffer = new StringBuffer(data.length);
        int singleLineLength = 0;
        // flag is the last index at which a full 3-byte group can start. For 5 bytes, flag is 2:
        // the loop encodes bytes 0..2 and stops with i = 3, which leaves a two-byte tail.
        int flag = dataLen - FINAL_NUM_THIRD;
        int i = 0;
        while (i <= flag) {
            // Packs three bytes into 24 bits; the & 0xFF stops a negative byte from sign-extending
            // into the higher bits.
            int byteFlag = (data[i] & HEX_MAX_CHAR) << FINAL_NUM_SIXTEEN | (data[i + FINAL_NUM_ONE] & HEX_MAX_CHAR) << FINAL_NUM_EIGHT
                    | (data[i + FINAL_NUM_SECOND] & HEX_MAX_CHAR);
            // Takes four 6-bit slices from bit offsets 18, 12, 6 and 0. For example "Man" (0x4D
            // 0x61 0x6E) gives "TWFu".
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_EIGHTH) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_TWELVE) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_SIX) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[byteFlag & BASE_AND_CHAR]);
            i += FINAL_NUM_THIRD;
            singleLineLength++;
            // A space is inserted after every 14 groups (56 characters), and the final replace
            // removes it again, so the returned string has no separators.
            if (singleLineLength >= FINAL_NUM_FOURTH) {
                stringBuffer.append(" ");
                singleLineLength = 0;
            }
        }

        // Two leftover bytes give 16 bits, which produce three digits (the last one zero-padded)
        // plus one '='.
        if (i == dataLen - FINAL_NUM_SECOND) {
            int byteFlag = (data[i] & HEX_MAX_CHAR) << FINAL_NUM_SIXTEEN
                    | (data[i + FINAL_NUM_ONE] & HEX_MAX_CHAR) << FINAL_NUM_EIGHT;
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_EIGHTH) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_TWELVE) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_SIX) & BASE_AND_CHAR]);
            stringBuffer.append("=");
        } else if (i == dataLen - FINAL_NUM_ONE) {
            int byteFlag = (data[i] & HEX_MAX_CHAR) << FINAL_NUM_SIXTEEN;
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_EIGHTH) & BASE_AND_CHAR]);
            stringBuffer.append(ENCODE_CHARS[(byteFlag >> FINAL_NUM_TWELVE) & BASE_AND_CHAR]);
            stringBuffer.append("==");
        } else {
            // Reached when the length is a multiple of three, so no padding is needed.
            Log.info(TAG, "base64Encode into else branch");
        }
        return stringBuffer.toString().replace(" ", "");
    }

    /**
     * byte[]转为16进制string
     *
     * @param bytes 被转换的16进制byte[]
     * @return String 16进制的字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuffer md5str = new StringBuffer(DEFAULT_CAPACITY);
        for (byte byteItem : bytes) {
            // Masking to 0..255 stops toHexString from producing "ffffff80" for negative bytes.
            int byteAnd = byteItem & MAX_HEX;
            String md5StrItem = Integer.toHexString(byteAnd);
            // Pads single digits so each byte takes exactly two lowercase characters; for example
            // 0x0A becomes "0a", and n bytes give 2n characters.
            if (md5StrItem.length() == FINAL_NUM_ONE) {
                md5str.append("0");
            }
            md5str.append(md5StrItem);
        }
        return md5str.toString();
    }

    /**
     * 检查uri是否合理
     *
     * @param uri uri
     * @return true 返回校验通过，false则校验不通过
     */
    public static boolean checkUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            // NFKC folds compatibility characters, such as full-width letters, before parsing.
            // URI.create throws IllegalArgumentException on malformed syntax, and that is caught
            // below.
            URI creatUri = URI.create(Normalizer.normalize(uri, Normalizer.Form.NFKC));
            // toURL throws MalformedURLException for a protocol URL does not know, and
            // IllegalArgumentException for a relative URI.
            URL url = creatUri.normalize().toURL();
            // A URI with no host, such as "http:/path", is rejected.
            if (TextUtils.isEmpty(url.getHost())) {
                return false;
            }
        } catch (MalformedURLException | IllegalArgumentException e) {
            return false;
        }
        // The scheme check runs on the original, un-normalized string, so the literal lowercase
        // "https:" or "http:" prefix is required.
        return isValidSchema(uri);
    }

    /**
     * 清除敏感的byte[]
     *
     * @param bytes 被清除的byte[]
     */
    public static void clearSensitiveData(byte[] bytes) {
        // The array is overwritten in place, so every holder of this same array sees zeros
        // afterwards.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            bytes[i] = 0;
        }
    }

    /**
     * 控制回复兼容本地控制和云端控制
     *
     * @param mqttResMsgEntity 回复的body体
     * @param rsetCode 兼容时所需的resetcode状态码
     * @return 处理后的body体
     */
    public static String compatibleControlResponseBody(ControlResponse mqttResMsgEntity, int rsetCode) {
        if (mqttResMsgEntity == null) {
            Log.warn(TAG, "mqttResMsgEntity is invalid");
            return "";
        }
        String body = mqttResMsgEntity.getBody();
        if (TextUtils.isEmpty(body)) {
            Log.warn(TAG, "mqttResMsgEntity body is invalid");
            return "";
        }

        JSONObject jsonObject = FastJsonUtils.parseObject(body);

        // A body that is not a JSON object, or that has no services key, is passed through
        // unchanged.
        if (jsonObject == null || !jsonObject.containsKey(KEY_SERVICES)) {
            Log.warn(TAG, "body not contains services");
            return body;
        }
        JSONArray services = jsonObject.getJSONArray(KEY_SERVICES);
        if (services == null || services.isEmpty()) {
            Log.warn(TAG, "services size is invalid");
            return body;
        }

        // Only the first service is inspected; any others are ignored.
        JSONObject service = services.getJSONObject(0);
        JSONObject data = null;
        if (service != null && service.containsKey(KEY_DATA)) {
            data = service.getJSONObject(KEY_DATA);
        }
        // The presence of a data object is what marks local control. In that case the reset code
        // is added and only the data object is returned, not the whole body. For example
        // {"services":[{"data":{"on":1}}]} with rsetCode 0 yields an object holding on = 1 and
        // mqttResetCode = 0.
        if (data != null) {
            Log.info(TAG, "mqttResMsgEntity is local control");
            data.put("mqttResetCode", rsetCode);
            return data.toJSONString();
        }
        Log.info(TAG, "mqttResMsgEntity is cloud control");
        // No data object means cloud control, and the original body is returned as is.
        return body;
    }

    /**
     * dip转成像素
     *
     * @param context Context
     * @param dip     dip
     * @return 像素
     */
    public static int dipToPx(Context context, float dip) {
        if (context == null) {
            // Callers get -1 rather than an exception when the context is missing.
            return DEFAULT_VALUE;
        }
        // Example: with density 2.75 and dip 10, the sum is 27.5 + 0.5 = 28.0, which gives 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + DIP_PX_NUM);
    }

    /**
     * 对字符串做NFKC标准化
     *
     * @param chars 原始字符串
     * @return 标准化后的字符串
     */
    public static String formatChars(String chars) {
        if (TextUtils.isEmpty(chars)) {
            Log.error(TAG, "formatChars chars is empty");
            return "";
        }
        return Normalizer.normalize(chars, Normalizer.Form.NFKC);
    }

    /**
     * 对字符串做模糊处理
     *
     * @param spString 原始字符串
     * @return 处理后字符串
     */
    public static String fuzzyData(String spString) {
        // Delegates to SecurityUtils2.maskText; isHasSideInScreen uses it to keep raw property
        // values out of logs.
        return SecurityUtils2.maskText(spString);
    }

    /**
     * 获取AES的Key：前32位为nonce，其余部分使用白盒的Key解密后与udid、userId异或并取哈希
     *
     * @param aesKey   ske
     * @param udid     设备id
     * @param userID   用户id
     * @return AES密钥，失败时为空数组
     */
    public static byte[] getAesKey(String aesKey, String udid, String userID) {
        // Only null is refused here. An empty udid or userId passes, and its 16-byte block in
        // getBytes simply stays zero-filled.
        if (udid == null) {
            Log.debug(TAG, "aesCryptUtils udid is null");
            return new byte[FINAL_NUM_ZERO];
        }

        if (userID == null) {
            Log.debug(TAG, "aesCryptUtils userId is null");
            return new byte[FINAL_NUM_ZERO];
        }

        if (TextUtils.isEmpty(aesKey)) {
            Log.error(TAG, "getAesKey ske is null");
            return new byte[FINAL_NUM_ZERO];
        }

        // Layout of aesKey: the first 32 hex characters encode a 16-byte nonce, and the rest is
        // the Base64 cipher text of the main key.
        if (aesKey.length() < 32) {
            Log.error(TAG, "getAesKey random length is short");
            return new byte[FINAL_NUM_ZERO];
        }

        // parseHexToByte returns an empty array on any non-hex digit, which aborts the derivation.
        byte[] nonceByte = parseHexToByte(aesKey.substring(FINAL_NUM_ZERO, 32));
        if (nonceByte.length == 0) {
            return new byte[FINAL_NUM_ZERO];
        }
        // A key of exactly 32 characters has no cipher part and is rejected.
        String skeForAes = aesKey.substring(32);
        if (TextUtils.isEmpty(skeForAes)) {
            return new byte[FINAL_NUM_ZERO];
        }
        return getBytes(udid, userID, nonceByte, skeForAes);
    }

    /**
     * 获取授权外部存储应用的文件目录路径
     *
     * @return 外部存储应用的文件目录路径，如/storage/emulated/0/Android/data/**.**.package/files
     */
    public static String getAppExternalFilePath() {
        Context context = BaseUtil.getAppContext();
        if (context == null) {
            Log.info(true, TAG, "getAppExternalFilePath context is null");
            return "";
        }
        // getExternalFilesDir returns null when shared storage is not available.
        File fileDir = context.getExternalFilesDir(null);
        if (fileDir == null) {
            Log.warn(true, TAG, "getAppExternalFilePath filesDir is null");
            return "";
        }
        try {
            // getCanonicalPath resolves "." and ".." as well as symbolic links, and it can throw
            // IOException, which yields "".
            return fileDir.getCanonicalPath();
        } catch (IOException e) {
            Log.error(true, TAG, "getAppExternalFilePath fail");
        }
        return "";
    }

    /**
     * 获取当前安装的app的版本名称
     *
     * @param context Context
     * @return 版本号
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return DEFAULT_VERSION_NAME;
        }
        try {
            // Flags 0 request the basic PackageInfo, which is enough to read versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), FINAL_NUM_ZERO);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            Log.error(TAG, "getAppVersionName error");
            return DEFAULT_VERSION_NAME;
        }
    }

    /**
     * 派生出的密钥（哈希结果）
     *
     * @param udid       领域设备id
     * @param userId     领域用户id
     * @param nonceByte  nonce
     * @param skeForAes  待解密的密钥密文
     * @return 派生出的密钥
     */
    private static byte[] getBytes(String udid, String userId, byte[] nonceByte, String skeForAes) {
        // 获取密钥密文
        byte[] encryMainkey = Base64.decode(skeForAes, Base64.DEFAULT);
        // 从SO中获取密钥掩码
        String keyMask = AesCryptUtils.getRealData(getKeyBytes());
        // 解密得到原始随机数
        byte[] mainKey = AesCbc.aes128Decrypt(encryMainkey, keyMask, nonceByte);
        // 解密失败则返回
        if (mainKey == null || mainKey.length == 0) {
            return new byte[FINAL_NUM_ZERO];
        }
        // Assumes the decrypted main key is at least 32 bytes; it is split into an upper and a
        // lower 16-byte half, and any bytes past 32 are ignored.
        byte[] encryptUpperKey = new byte[16];
        byte[] encryptLowerKey = new byte[16];
        System.arraycopy(mainKey, 0, encryptUpperKey, 0, 16);
        System.arraycopy(mainKey, 16, encryptLowerKey, 0, 16);
        byte[] udidKey = new byte[16];
        byte[] userIdKey = new byte[16];
        // Each identifier is cut to 16 UTF-8 bytes or zero-padded. For example "abc" gives 61 62
        // 63 followed by 13 zero bytes.
        byte[] udidBytes = udid.getBytes(Charset.forName(UTF_8));
        System.arraycopy(udidBytes, 0, udidKey, 0, udidBytes.length > 16 ? 16 : udidBytes.length);
        byte[] userIdBytes = userId.getBytes(Charset.forName(UTF_8));
        System.arraycopy(userIdBytes, 0, userIdKey, 0, userIdBytes.length > 16 ? 16 : userIdBytes.length);
        byte[] upperKey = new byte[16];
        // Only the upper half is mixed, by XOR with both identifier blocks; the lower half is
        // copied unchanged into bytes 16..31.
        for (int i = 0; i < 16; i++) {
            upperKey[i] = (byte) (udidKey[i] ^ userIdKey[i] ^ encryptUpperKey[i]);
        }
        byte[] finalEncryptkey = new byte[32];
        System.arraycopy(upperKey, 0, finalEncryptkey, 0, 16);
        System.arraycopy(encryptLowerKey, 0, finalEncryptkey, 16, 16);

        // The 32-byte buffer is hashed with the configured algorithm. The result length follows
        // that algorithm, and it is empty when the configuration or algorithm is missing.
        return getHash(finalEncryptkey);
    }

    /**
     * 获取内容缓存目录
     *
     * @return String
     */
    public static String getContentCachedDir() {
        String chacheDir = "";
        try {
            // Prefers the AarApp context and falls back to AppGlobals.
            Context context = AarApp.getContext();
            if (context == null) {
                context = AppGlobals.getAppContext();
            }
            if (context == null) {
                Log.warn(TAG, "getContentCachedDir context is null");
                return chacheDir;
            }
            // Only builds the path ending in "/speaker_content"; the directory is not created
            // here.
            chacheDir = context.getCacheDir().getCanonicalPath() + CACHE_DIR;
        } catch (IOException exception) {
            Log.error(TAG, "getContentCachedDir exception");
        }
        return chacheDir;
    }

    /**
     * 获取SHA-256后的结果
     *
     * @param byte1 待加密信息
     * @return SHA-256后的结果
     */
    private static byte[] getHash(byte[] byte1) {
        // Starting from an empty array means any failure below returns zero bytes instead of null.
        byte[] finalEncryptkey = new byte[0];
        MessageDigest md;
        try {
            // The algorithm name comes from configuration, so NoSuchConfigException and
            // NoSuchAlgorithmException both end in the empty result.
            md = MessageDigest.getInstance(
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_SIGN_HASH_ALG_ID));
            md.reset();
            finalEncryptkey = md.digest(byte1);
        } catch (NoSuchAlgorithmException | NoSuchConfigException exception) {
            Log.error(TAG, "getHash exception");
        }
        return finalEncryptkey;
    }

    /**
     * 获取密钥
     *
     * @return 密钥
     */
    public static byte[] getKey() {
        byte[] keyBytes = getKeyBytes();
        if (keyBytes == null) {
            return new byte[0];
        }
        // Returns a clone, so a caller that wipes or edits its copy, for example with
        // clearSensitiveData, leaves the cache intact.
        return keyBytes.clone();
    }

    private static byte[] getKeyBytes() {
        // Retries when the static initializer got an empty array, for example because the
        // application context was not set at class load.
        if (sKeyBytes == null || sKeyBytes.length == 0) {
            sKeyBytes = getKeyFromSo();
        }
        return sKeyBytes;
    }

    /**
     * SO库中获取密钥
     *
     * @return 密钥
     */
    public static byte[] getKeyFromSo() {
        // Without the application context the white-box key cannot be read, so an empty array is
        // returned and the cache stays empty.
        if (HiContent.INSTANCE.getApplicationContext() == null) {
            return new byte[0];
        }
        // init runs before getEncryptedKey on every call.
        WhiteBoxUtil.init();
        byte[] keyBytes = WhiteBoxUtil.getEncryptedKey();
        if (keyBytes == null || keyBytes.length == 0) {
            return new byte[0];
        }
        // The first byte gives how many key bytes to gather from the blob.
        byte keyLen = keyBytes[0];
        byte[] keyStart = new byte[keyLen];
        // Key byte i is read from index (i + keyLen) * 8 - 2. With keyLen 32, i = 0 reads index
        // 254 and i = 31 reads index 502.
        for (int i = 0; i < keyLen; i++) {
            int offset = ((i + keyLen) * FINAL_NUM_EIGHT);
            keyStart[i] = keyBytes[offset - 2];
        }
        // Reverses the array while rotating bits. The front position gets its mirror byte rotated
        // right by 3, so 0x01 becomes 0x20. The back position gets the original front byte rotated
        // left by 3, so 0x01 becomes 0x08. With an odd keyLen the middle byte is left unchanged.
        for (int i = 0; i < keyLen / 2; i++) {
            byte item = keyStart[i];
            byte swap = keyStart[(keyLen - 1) - i];
            keyStart[i] = (byte) (((swap & FINAL_NUM_SEVEN) << FINAL_NUM_FIVE) |
                    ((swap & 0XF8) >>> FINAL_NUM_THIRD));
            keyStart[(keyLen - 1) - i] =
                    (byte) (((item & (FINAL_NUM_SEVEN << FINAL_NUM_FIVE)) >>> FINAL_NUM_FIVE) |
                            ((item & 0X1F) << FINAL_NUM_THIRD));
        }
        // Needs at least 32 gathered bytes: the first 16 form keyOne, and the next 16 pass through
        // toDummyData before both go to decodeKey.
        byte[] keyOne = new byte[FINAL_NUM_SIXTEEN];
        byte[] keyTwo = new byte[FINAL_NUM_SIXTEEN];
        System.arraycopy(keyStart, 0, keyOne, 0, FINAL_NUM_SIXTEEN);
        System.arraycopy(keyStart, FINAL_NUM_SIXTEEN, keyTwo, 0, FINAL_NUM_SIXTEEN);
        byte[] temp = AesCryptUtils.toDummyData(keyTwo);
        return WhiteBoxUtil.decodeKey(keyOne, temp);
    }

    /**
     * 获取当前activity
     *
     * @return 获取结果
     */
    public static Activity getMatchedActivity() {
        // Priority order: the main activity, then the shortcut execution activity, then whatever
        // LifecycleManager tracks as current.
        if (AppGlobals.getMainActivity() != null) {
            return AppGlobals.getMainActivity();
        }
        if (AppGlobals.getShortCutExecActivity() != null) {
            return AppGlobals.getShortCutExecActivity();
        }
        Log.info(TAG, "LifecycleManager get Activity");
        return LifecycleManager.getCurrentActivity();
    }

    /**
     * 去除敏感数据
     *
     * @param devId 设备id
     * @return 去除后字段
     */
    public static String getSecureDevId(String devId) {
        if (TextUtils.isEmpty(devId)) {
            Log.warn(TAG, "Invalid devId");
            return "";
        }

        // Example: "ABCDEFGHIJKLMNOP" (16 characters) keeps only "OP" after index 14, preceded by
        // SYMBOL_STAR. Ids of 14 characters or fewer give "".
        if (devId.length() <= REPLACE_DEVID_END) {
            Log.warn(TAG, "devId.length() <= REPLACE_DEVID_END");
            return "";
        } else {
            String replaceDevId = devId.substring(REPLACE_DEVID_END);
            StringBuilder finalDevId = new StringBuilder();
            finalDevId.append(SYMBOL_STAR);
            finalDevId.append(replaceDevId);
            return finalDevId.toString();
        }
    }

    /**
     * 去除敏感数据
     *
     * @param sn 设备序列号
     * @return 去除后字段
     */
    public static String getSecureSn(String sn) {
        int expectedLength;
        if (TextUtils.isEmpty(sn)) {
            Log.warn(TAG, "Invalid sn");
            return "";
        }

        if (sn.length() <= REPLACE_SN_END) {
            Log.warn(TAG, "sn.length() <= REPLACE_SN_END");
            return "";
        } else {
            // Keeps the first 9 characters, hides indices 9..15 behind seven asterisks, and keeps
            // everything from index 16 on. For example "0123456789ABCDEFGHIJ" becomes
            // "012345678*******GHIJ". Serial numbers of 16 characters or fewer give "".
            expectedLength = REPLACE_SN_BEGIN - 1;
            String replaceSn = sn.substring(FINAL_NUM_ZERO, expectedLength);
            String finalSn = "*******";
            String replaceSnEnd = sn.substring(REPLACE_SN_END);
            StringBuilder snBuilder = new StringBuilder(REPLACED_SN_LENGTH);
            snBuilder.append(replaceSn);
            snBuilder.append(finalSn);
            snBuilder.append(replaceSnEnd);
            return snBuilder.toString();
        }
    }

    /**
     * 去除敏感数据
     *
     * @param userId 用户id
     * @return 去除后字段
     */
    public static String getSecureUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            Log.warn(TAG, "Invalid userId");
            return "";
        }

        // The mask is applied to the hash of the id, never to the raw id. If sha fails it returns
        // "", which fails the length check and yields "".
        String sha256UserId = sha(userId);

        if (sha256UserId.length() <= REPLACE_USERID_END) {
            Log.warn(TAG, "sha256UserId.length() <= REPLACE_USERID_END");
            return "";
        } else {
            // With a 64-character hex digest, the first 18 characters are kept, indices 18..31 are
            // replaced by SYMBOL_STAR, and the last 32 characters are kept.
            int expectedLength = REPLACE_USERID_BEGIN - 1;
            String replaceDevId = sha256UserId.substring(FINAL_NUM_ZERO, expectedLength);
            String replaceSnEnd = sha256UserId.substring(REPLACE_USERID_END);
            StringBuilder snBuilder = new StringBuilder(REPLACED_USER_ID_LENGTH);
            snBuilder.append(replaceDevId);
            snBuilder.append(SYMBOL_STAR);
            snBuilder.append(replaceSnEnd);
            return snBuilder.toString();
        }
    }

    /**
     * 获取当前时间戳
     *
     * @return 时间戳
     */
    public static String getStampString() {
        // Gives 17 digits, from year down to milliseconds, in the default time zone;
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN, Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    /**
     * 获取状态栏高度
     *
     * @param context Context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return 0;
        }
        int statusBarHeight = 0;
        // Looks up the platform's own dimension resource; the id is 0 when it is absent, and then
        // the height stays 0.
        int resourcesId = resources.getIdentifier(STATUS_BAR_HEIGHT, DIMEN, ANDROID);
        if (0 < resourcesId) {
            statusBarHeight = resources.getDimensionPixelSize(resourcesId);
        }
        return statusBarHeight;
    }

    /**
     * 获取半透明颜色值
     *
     * @param window 设置半透明颜色的窗口
     * @return 获取半透明颜色值
     */
    private static int getTranslucentFlag(Window window) {
        // Uses a transparent navigation bar color when no explicit color is requested.
        return getTranslucentFlag(window, Color.TRANSPARENT);
    }

    /**
     * 获取半透明颜色值，并按需设置导航栏颜色
     *
     * @param window 设置半透明颜色的窗口
     * @param color  导航栏颜色
     * @return 获取半透明颜色值
     */
    private static int getTranslucentFlag(Window window, int color) {
        // These base flags let content lay out behind the status bar while keeping insets stable.
        int translucentFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // When BaseUtil's device check fails, the window is not touched and only the base flags
        // are returned.
        if (!BaseUtil.isHuawei()) {
            return translucentFlag;
        }
        // The translucent navigation flag is cleared first, because setNavigationBarColor has no
        // effect while it is set. The current visibility bits are then merged with the light
        // navigation bar flag. If neither condition holds, the base flags are returned and the
        // window is left unchanged.
        if (RefSystemProperties.getHuaweiTint() || BaseUtil.isOverQ()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            translucentFlag = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.setNavigationBarColor(color);
        }
        return translucentFlag;
    }

    /**
     * 获取UDID
     *
     * @param context Context
     * @return UDID
     */
    public static String getUdid(Context context) {
        // The context is only null-checked; the id itself comes from PrimaryKey.
        if (context == null) {
            return "";
        }
        return PrimaryKey.getPrimaryKey();
    }

    /**
     * 是否包含侧边屏
     *
     * @param context Context
     * @return 是否包含侧边屏
     */
    public static boolean isHasSideInScreen(Context context) {
        if (context == null) {
            // Returns true both for a null context and when reflection fails, because isRemove
            // starts as true.
            return true;
        }
        Log.info(TAG, "api:" + Build.VERSION.SDK_INT);
        boolean isRemove = true;
        try {
            ClassLoader cl = context.getClassLoader();
            // Reflection is used because SystemPropertiesEx is not part of the public SDK. The
            // class object is passed as the receiver, which works for a static method.
            Class systemManager = cl.loadClass("com.huawei.android.os.SystemPropertiesEx");
            Method get = systemManager.getMethod("get", String.class, String.class);
            Object objectValue = get.invoke(systemManager, "ro.config.hw_curved_side_disp", "");
            if (objectValue instanceof String) {
                String value = (String) objectValue;
                // Only a non-empty property value yields false.
                isRemove = TextUtils.isEmpty(value);
                Log.info(TAG, "SideInScreen ", fuzzyData(value));
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            Log.error(TAG, "fails to get physical key api");
        }
        return isRemove;
    }

    /**
     * 是否为当前应用
     *
     * @return 是否为当前应用
     */
    public static boolean isSmartHomeUid() {
        Log.info(TAG, "isSmartHomeUid");
        // 判断调用方uid是否为当前应用的uid
        return Binder.getCallingUid() == Process.myUid();
    }

    /**
     * 判断颜色是否合法
     *
     * @param color 颜色值
     * @return 判断结果
     */
    private static boolean isValidColor(int color) {
        // Both bounds are inclusive, so 0 and 255 are valid channel values.
        return color >= 0 && color <= MAX_NUM_SIGN;
    }

    /**
     * 校验uri规则
     *
     * @param uri uri
     * @return true 返回校验通过，false则校验不通过
     */
    public static boolean isValidSchema(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        boolean isValidSchema = false;
        for (String pre : FUZZY_LIST) {
            if (pre != null && uri.startsWith(pre)) {
                isValidSchema = true;
                break;
            }
        }
        return isValidSchema;
    }

    /**
     * 字节数组转大写的16进制字符串
     *
     * @param res 字节数组
     * @return 16进制字符串
     */
    public static String parseByteToHexStr(byte[] res) {
        if (res == null || res.length <= 0) {
            Log.error(TAG, "para is wrong!");
            return "";
        }
        StringBuffer md5str = new StringBuffer(DEFAULT_CAPACITY);
        for (byte byteItem : res) {
            // Uppercase counterpart of bytesToHex; for example {0x0A, 0xFF} gives "0AFF". Unlike
            // bytesToHex, it logs an error on empty input.
            String md5StrItem = Integer.toHexString(byteItem & MAX_HEX);
            if (md5StrItem.length() == FINAL_NUM_ONE) {
                md5StrItem = "0" + md5StrItem;
            }
            md5str.append(md5StrItem.toUpperCase(Locale.ENGLISH));
        }
        return md5str.toString();
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexString 16进制字符串
     * @return 字节数组
     */
    public static byte[] parseHexToByte(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            Log.error(TAG, "parameter is wrong!");
            return new byte[FINAL_NUM_ZERO];
        }
        // An odd-length string drops its last character, so "ABC" gives {0xAB}.
        byte[] result = new byte[hexString.length() / FINAL_NUM_SECOND];
        try {
            for (int index = FINAL_NUM_ZERO; index < hexString.length() / FINAL_NUM_SECOND; index++) {
                // Each nibble is parsed on its own. Any non-hex character, including a lone sign,
                // throws NumberFormatException and discards the partial result.
                int high = Integer.parseInt(
                        hexString.substring(index * FINAL_NUM_SECOND, index * FINAL_NUM_SECOND + FINAL_NUM_ONE), HEX_SIGN);
                int low = Integer.parseInt(
                        hexString.substring(index * FINAL_NUM_SECOND + FINAL_NUM_ONE, index * FINAL_NUM_SECOND + FINAL_NUM_SECOND),
                        HEX_SIGN);
                // high * 16 + low ranges from 0 to 255, and the cast wraps values above 127, so
                // "FF" becomes -1.
                result[index] = (byte) (high * HEX_SIGN + low);
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "parseHexStrToByte error");
            return new byte[FINAL_NUM_ZERO];
        }

        return result;
    }

    /**
     * 解析rgba颜色
     *
     * @param color        rgba颜色
     * @param defaultColor 默认颜色
     * @return rgba颜色
     */
    public static int parseRgba(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            Log.warn(TAG, "parseRgba color is null");
            return defaultColor;
        }

        // Whitespace is stripped only for the rgba path. The parseColor fallback gets the original
        // string, so " #FF0000" with a leading space falls back to defaultColor.
        String formatSrc = color.replaceAll("\\s", "");
        if (!formatSrc.startsWith(COLOR_RGBA_SIGN) || !formatSrc.endsWith(")")) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException exception) {
                Log.error(TAG, "parseRgba parseColor occur err");
                return defaultColor;
            }
        }
        String subStrColor = formatSrc.substring(COLOR_RGBA_SIGN.length(), formatSrc.length() - 1);
        String[] values = subStrColor.split(",");
        // Exactly four components are required, so three-component forms fall back to
        // defaultColor.
        if (values.length != FINAL_NUM_FOUR) {
            Log.warn(TAG, "parseRgba components len is error");
            return defaultColor;
        }
        try {
            int red = Integer.parseInt(values[FINAL_NUM_ZERO]);
            int green = Integer.parseInt(values[FINAL_NUM_ONE]);
            int blue = Integer.parseInt(values[FINAL_NUM_SECOND]);
            // Alpha is a float from 0 to 1 inclusive, while red, green and blue must be integers.
            float alpha = Float.parseFloat(values[FINAL_NUM_THIRD]);
            if (!isValidColor(red) || !isValidColor(green) || !isValidColor(blue)
                    || alpha < 0 || alpha > FINAL_NUM_ONE) {
                return defaultColor;
            }
            // Example: "rgba(255, 0, 0, 0.5)" gives alpha (int) 127.5 = 127, so the result is
            // 0x7FFF0000.
            return Color.argb((int) (alpha * 255), red, green, blue);
        } catch (NumberFormatException exception) {
            Log.error(TAG, "parseRgba occur err");
        }
        return defaultColor;
    }

    /**
     * 设置窗口样式
     *
     * @param activity     需要修改样式的窗口
     * @param colorBgTitle 欲设置的颜色
     * @param forceLight   是否使用浅色状态栏样式
     * @param needStatic   是否将导航栏也设置为该颜色（否则为透明）
     */
    public static void setWindowBarColor(Window activity, int colorBgTitle, boolean forceLight, boolean needStatic) {
        if (activity == null) {
            return;
        }

        // 5.0及以上
        if (BaseUtil.isOverLollipop()) {
            // The translucent status flag is cleared, because setStatusBarColor is ignored while
            // it is set.
            activity.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int systemVision = 0;
            // needStatic applies colorBgTitle to the navigation bar too; otherwise the navigation
            // bar gets Color.TRANSPARENT.
            if (needStatic) {
                systemVision = getTranslucentFlag(activity, colorBgTitle);
            } else {
                systemVision = getTranslucentFlag(activity);
            }

            // The light status bar flag gives dark status icons. Both branches set the same status
            // bar color and differ only in that flag.
            if (forceLight) {
                systemVision |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                activity.setStatusBarColor(colorBgTitle);
            } else {
                systemVision &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.setStatusBarColor(colorBgTitle);
            }

            // Replaces the decor view's visibility flags with the computed set rather than adding
            // to them.
            activity.getDecorView().setSystemUiVisibility(systemVision);

            // The window must draw system bar backgrounds for the bar colors set above to show.
            activity.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * 根据深色模式设置状态栏样式，并设置状态栏与导航栏颜色
     *
     * @param window       窗口
     * @param colorBgTitle 欲设置的颜色
     */
    public static void setStatusBarTheme(Window window, int colorBgTitle) {
        if (window == null) {
            Log.warn(TAG, "setWindowTranslate window null");
            return;
        }
        View view = window.getDecorView();
        if (view == null) {
            Log.warn(TAG, "setWindowTranslate view null");
            return;
        }

        // In dark mode the light status bar flag is left out, so the status icons stay light. In
        // both modes the existing visibility flags are overwritten.
        int bit = DarkModeUtils.isDarkMode()
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(bit);
        window.setStatusBarColor(colorBgTitle);
        // Unlike setWindowBarColor, no flags are cleared and there is no API level check before
        // setting both colors.
        window.setNavigationBarColor(colorBgTitle);
    }

    /**
     * sha256加密
     *
     * @param str 被加密的字符串
     * @return 加密后的字符串
     */

    public static String sha(String str) {
        // Only null is refused; an empty string is still hashed. The result is lowercase hex from
        // bytesToHex, and it is "" when the algorithm configuration is missing.
        if (str == null) {
            return "";
        }
        MessageDigest mdTemp;
        try {
            byte[] btInput = str.getBytes(UTF_8);
            //将所需算法的对象类赋值        SHA-256算法
            mdTemp = MessageDigest.getInstance(
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_SIGN_HASH_ALG_ID));
            //赋值需要进行算法的值btInput
            mdTemp.update(btInput);
            //执行算法
            byte[] byteTemp = mdTemp.digest();
            //将这个加密后的值转换为字符串
            return bytesToHex(byteTemp);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | NoSuchConfigException e) {
            Log.error(TAG, "sha error");
            return "";
        }
    }

    /**
     * sha256加密 str 字符串使用 base64 编码
     *
     * @param str 被加密的字符串
     * @return 加密后的字符串
     */
    public static String sha256AndBase64EncodeStr(String str) {
        if (str == null) {
            Log.error(TAG, "sha256AndBase64EncodeStr string is null");
            return "";
        }
        // result stays "" on failure. With a 32-byte digest, base64Encode yields 44 characters
        // ending in one '='.
        String result = "";
        try {
            byte[] btInput = str.getBytes(UTF_8);
            //将所需算法的对象类赋值        SHA-256算法
            MessageDigest mdTemp = MessageDigest.getInstance(
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_SIGN_HASH_ALG_ID));
            //赋值需要进行算法的值btInput
            mdTemp.update(btInput);
            //执行算法
            byte[] byteTemp = mdTemp.digest();
            //将这个加密后的值转换为字符串
            result = base64Encode(byteTemp);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | NoSuchConfigException e) {
            Log.error(TAG, "sha256AndBase64EncodeStr error");
        }
        return result;
    }

    /**
     * 设置当前语言环境至Resource
     *
     * @param resources 资源
     * @param locale    语言
     */
    public static void updateLocaleConfiguration(Resources resources, Locale locale) {
        if (resources == null || locale == null) {
            return;
        }
        Configuration config = resources.getConfiguration();
        if (config == null) {
            Log.warn(TAG, "configuration is null");
            return;
        }
        // setLocale changes the Configuration object obtained from the resources; the update below
        // applies it together with the current display metrics.
        config.setLocale(locale);
        try {
            // Resources.updateConfiguration is called through ReflectionUtils, and only
            // UnsupportedOperationException is handled here.
            Method method =
                    ReflectionUtils.getMethod(Resources.class, "updateConfiguration", Configuration.class,
                            DisplayMetrics.class);
            ReflectionUtils.invoke(resources, method, config, resources.getDisplayMetrics());
        } catch (UnsupportedOperationException e) {
            Log.error(TAG, "applyLanguage UnsupportedOperationException");
        }
    }

    /**
     * 转换时间
     *
     * @param utcTime       utc时间
     * @param originPattern 原始格式
     * @param targetPattern 目标格式
     * @return 本地时间
     */
    public static String utcTimeToLocalTime(String utcTime, String originPattern, String targetPattern) {
        if (TextUtils.isEmpty(utcTime)) {
            Log.debug(TAG, "utcTime is empty");
            return "";
        }
        // Missing patterns return the input unchanged instead of failing.
        if (TextUtils.isEmpty(originPattern) || TextUtils.isEmpty(targetPattern)) {
            return utcTime;
        }

        Log.debug(TAG, "utcTime", utcTime);
        // Both patterns must be valid, because an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException, which is not caught here. Both formatters
        // use the default locale.
        SimpleDateFormat sourceFormat = new SimpleDateFormat(originPattern);
        // The input is read as UTC and then written in the device zone. For example "12:00" with
        // pattern "HH:mm" becomes "20:00" in a UTC+8 zone.
        sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));// 时区定义并进行时间获取
        Date gpsUTCDate;
        try {
            gpsUTCDate = sourceFormat.parse(utcTime);
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(targetPattern);
            localSimpleDateFormat.setTimeZone(TimeZone.getDefault());
            String localTime = localSimpleDateFormat.format(gpsUTCDate.getTime());
            Log.debug(TAG, "localTime", localTime);
            return localTime;
        } catch (ParseException e) {
            // On a parse failure the caller gets the original UTC text back.
            Log.error(TAG, "ParseException");
            return utcTime;
        }
    }
}
