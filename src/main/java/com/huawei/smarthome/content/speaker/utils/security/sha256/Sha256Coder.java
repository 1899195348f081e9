/*
 * Provides the hashing helpers behind request signing and response post-processing: plain digests,
 * HMAC signatures, and the enrichment of message lists in a JSON response. The digest and MAC
 * algorithm names are not fixed in this class; each call looks them up from
 * SecurityConfigurationManager under the two config keys, and a missing entry is treated like an
 * unknown algorithm. encryptSha256 and sha256 hash the same UTF-8 bytes but produce different
 * text: encryptSha256 joins signed decimal byte values, while sha256 builds lowercase hex.
 * exchangeBodyResponse calls encryptSha256 through dealMessageData to add a hashed uid to each
 * message. hmacSha256 and hmacSha256Cur share their input rewriting and MAC steps but report
 * results differently, one through a bridge Promise and the other as a return value.
 */
package com.huawei.smarthome.content.speaker.utils.security.sha256;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.content.speaker.core.exception.NoSuchConfigException;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.SecurityConfigurationManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小艺音乐Sha256、HmacSha256加密工具
 *
 */
public class Sha256Coder {

    private static final String TAG = "Sha256Coder";

    /**
     * Hex output for one byte has at most two characters; shorter output gets a leading zero.
     */
    private static final int HEX_STR_MIN_LENGTH = 2;

    /**
     * Masks a signed byte to its unsigned value 0 to 255 before hex conversion.
     */
    private static final int COMPLEMENT_CODE_NUMBER = 255;

    private static final int DEFAULT_CAPACITY = 16;

    // 默认初始取值
    private static final int DEFAULT_INT = 0;

    /**
     * Config key whose value names the MessageDigest algorithm used by encryptSha256 and sha256.
     */
    private static final String COMMON_SIGN_HASH_ALG_ID = "commonSignPreferredHash";

    /**
     * Config key whose value names the key algorithm; the same name is then used to obtain the Mac
     * instance.
     */
    private static final String COMMON_MAC_SHA_HASH_SIGN = "commonShaPreferredHash";

    private Sha256Coder() {
    }

    /**
     * Null or empty input yields ""; otherwise each byte becomes exactly two lowercase hex
     * characters, e.g. {0x0A, (byte) 0xFF} gives "0aff".
     */
    private static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length <= DEFAULT_INT) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        String tmp;
        for (byte b : bytes) {
            // The mask turns a negative byte into its unsigned value, e.g. -1 becomes 255 and
            // therefore "ff", instead of "ffffffff".
            tmp = Integer.toHexString(b & COMPLEMENT_CODE_NUMBER);
            if (tmp.length() < HEX_STR_MIN_LENGTH) {
                // The int zero is appended as the character "0", padding one-digit values, e.g.
                // "a" becomes "0a".
                sb.append(DEFAULT_INT);
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    /**
     * Changes the array's objects in place: every JSONObject that has a "uid" gets a "uidSha256"
     * entry, and entries that are not objects are left alone.
     */
    private static void dealMessageData(JSONArray msgArray) throws JSONException {
        for (int i = 0; i < msgArray.length(); i++) {
            Object model = msgArray.get(i);
            if (model instanceof JSONObject) {
                JSONObject msgSignJson = (JSONObject) model;
                if (msgSignJson.has("uid")) {
                    String sha256Uid = encryptSha256(msgSignJson.getString("uid"));
                    msgSignJson.put("uidSha256", sha256Uid);
                    Log.debug(TAG, " encryptSha256 success ");
                }
            }
        }
    }

    /**
     * encryptSha256
     *
     * @param bodyData bodyData
     * @return String
     */
    public static String encryptSha256(String bodyData) {
        // A null body gives "" rather than an exception; an empty string is still hashed.
        if (bodyData == null) {
            return "";
        }
        String sha256Res = "";
        try {
            // The algorithm name comes from configuration on every call, so a missing config entry
            // lands in the catch below.
            MessageDigest messagedigest =
                    MessageDigest.getInstance(SecurityConfigurationManager.getInstance()
                            .getPreferredConfigValue(COMMON_SIGN_HASH_ALG_ID));
            messagedigest.update(bodyData.getBytes(StandardCharsets.UTF_8));
            // getString renders the digest as signed decimal bytes, not hex, so this output
            // differs from sha256 for the same input.
            sha256Res = getString(messagedigest.digest());
            Log.info(TAG, " encryptSha256 =》 ");
        } catch (NoSuchAlgorithmException | NoSuchConfigException ex) {
            // Both lookup failures leave sha256Res as "", which is what callers receive.
            Log.error(TAG, " NoSuchAlgorithmException ");
        }
        return sha256Res;
    }

    /**
     * exchangeBodyResponse
     *
     * @param resBodyJson resBodyJson
     * @return JSONObject
     * @throws JSONException JSONException
     */
    public static JSONObject exchangeBodyResponse(JSONObject resBodyJson) throws JSONException {
        JSONArray messageJsonArray;
        JSONObject dataResultsJson;
        // dataJson
        Log.debug(TAG, " exchangeBodyResponse ");
        // The response object is returned unchanged whenever the data.messages path is missing or
        // the array is empty; otherwise it is returned after its messages are modified in place.
        if (resBodyJson == null || !resBodyJson.has("data")) {
            return resBodyJson;
        }
        // getJSONObject throws JSONException when "data" is present but is not an object, and that
        // exception propagates to the caller.
        dataResultsJson = resBodyJson.getJSONObject("data");
        if (dataResultsJson == null) {
            return resBodyJson;
        }
        String msgKey = "messages";
        if (!dataResultsJson.has(msgKey)) {
            return resBodyJson;
        }
        Log.debug(TAG, " data.hasKey(msgKey) ");
        messageJsonArray = dataResultsJson.getJSONArray(msgKey);
        if (messageJsonArray == null) {
            return resBodyJson;
        }
        if (messageJsonArray.length() <= DEFAULT_INT) {
            return resBodyJson;
        }
        Log.debug(TAG, " message is not null ");
        // No copy is made, so the caller's resBodyJson itself gains the uidSha256 fields.
        dealMessageData(messageJsonArray);
        return resBodyJson;
    }

    /**
     * Concatenates each byte's signed decimal value with no separator; null or empty input is
     * logged and yields "".
     */
    private static String getString(byte[] bytes) {
        if (bytes == null || bytes.length == DEFAULT_INT) {
            Log.error(TAG, "getString bytes == null or is empty");
            return "";
        }
        StringBuffer sb = new StringBuffer(DEFAULT_CAPACITY);
        for (byte aByte : bytes) {
            // Each byte is appended as an int, e.g. bytes {-1, 16, 5} produce "-1165", so negative
            // values keep their minus sign.
            sb.append(aByte);
        }
        return sb.toString();
    }

    /**
     * Hmac Sha256
     *
     * @param originalWord 源文本
     * @param key          密码
     * @param promise      Promise
     */
    public static void hmacSha256(String originalWord, String key, Promise promise) {
        // Without a promise there is nowhere to deliver a result, so the call returns without
        // doing anything, even for invalid input.
        if (promise == null) {
            return;
        }
        String originalWordVar = originalWord;
        // 源文本或key为null或空，视为非法输入
        if (TextUtils.isEmpty(originalWordVar) || TextUtils.isEmpty(key)) {
            Log.debug(TAG, "originalWord or secret is null");
            promise.reject(new IllegalArgumentException("originalWord or secret is null"));
            return;
        }
        // 登录接口：第一个}之前的/转义为\/，只保留}之后的第一段
        String originalWordSubVar = "";
        // Only inputs that contain the login path are rewritten; all other inputs are signed
        // exactly as given.
        if (originalWordVar.contains("/")
                && originalWordVar.contains("/music-user-service/v1/service/userinfo/login")) {
            String[] signSigns = originalWordVar.split("\\u007D");
            // An empty split result is rejected, because the rewrite below needs at least one
            // segment.
            if (signSigns.length == 0) {
                Log.warn(TAG, "split array is empty");
                promise.reject(new IllegalArgumentException("split array is empty"));
                return;
            }
            // Example trace: "/music-user-service/v1/service/userinfo/login{a:1}b}c" splits into
            // ["/music-user-service/v1/service/userinfo/login{a:1", "b", "c"] and becomes
            // "\/music-user-service\/v1\/service\/userinfo\/login{a:1}b"; the "}" before "c" and
            // "c" itself are dropped.
            originalWordSubVar = signSigns[0].replace("/", "\\/") + "}";
            if (signSigns.length > 1) {
                originalWordSubVar += signSigns[1];
            }
            originalWordVar = originalWordSubVar;
        }
        byte[] data = null;
        // The key is used as raw UTF-8 bytes; it is non-empty here because of the check above.
        byte[] bytesKey = key.getBytes(Charset.forName("UTF-8"));
        try {
            // The configured value sets the key's algorithm, and Mac.getInstance reuses that same
            // name, so one config entry controls both.
            Key secretKey = new SecretKeySpec(bytesKey,
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_MAC_SHA_HASH_SIGN));
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            // The MAC covers the rewritten text when the login rule applied, and the original text
            // otherwise.
            data = mac.doFinal(originalWordVar.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchConfigException ex) {
            Log.error(TAG, "hmacSha256 failed");
            // Each crypto or config failure rejects the promise with the original exception and
            // ends the call, so resolve is never reached.
            promise.reject(ex);
            return;
        }
        // Hmac Sha256 加密后的字符串
        String encryptedWord = CommonLibUtil.parseByteToHexStr(data);
        // 如果hmac加密后为空，则把原始的输入返回
        promise.resolve(TextUtils.isEmpty(encryptedWord) ? originalWordVar : encryptedWord);
    }

    /**
     * Hmac Sha256，直接返回结果
     *
     * @param originalWord 源文本
     * @param key          密码
     * @return String
     */
    public static String hmacSha256Cur(String originalWord, String key) {
        // Runs the same validation, login rewrite and MAC steps as hmacSha256, but returns the
        // result; invalid input and every failure give "" instead of a rejection.
        String originalWordVar = originalWord;
        // 源文本或key为null或空，视为非法输入
        if (TextUtils.isEmpty(originalWordVar) || TextUtils.isEmpty(key)) {
            Log.debug(TAG, "originalWord or secret is null");
            return "";
        }
        // 登录接口：第一个}之前的/转义为\/，只保留}之后的第一段
        String originalWordSubVar = "";
        if (originalWordVar.contains("/")
                && originalWordVar.contains("/music-user-service/v1/service/userinfo/login")) {
            String[] signSigns = originalWordVar.split("\\u007D");
            // An input made only of "}" characters gives an empty split result, which is reported
            // as "".
            if (signSigns.length == 0) {
                Log.warn(TAG, "split array is empty");
                return "";
            }
            originalWordSubVar = signSigns[0].replace("/", "\\/") + "}";
            if (signSigns.length > 1) {
                originalWordSubVar += signSigns[1];
            }
            originalWordVar = originalWordSubVar;
        }
        byte[] data ;
        byte[] bytesKey = key.getBytes(Charset.forName("UTF-8"));
        // The message is encoded before the try block; the rewrite has already been applied for
        // login inputs.
        byte[] originWord = originalWordVar.getBytes(Charset.forName("UTF-8"));
        try {
            Key secretKey = new SecretKeySpec(bytesKey,
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_MAC_SHA_HASH_SIGN));
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            data = mac.doFinal(originWord);
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchConfigException ex) {
            Log.error(TAG, "hmacSha256 failed");
            return "";
        }
        // Hmac Sha256 加密后的字符串
        String encryptedWord = CommonLibUtil.parseByteToHexStr(data);
        // 如果hmac加密后为空，则把原始的输入返回
        return TextUtils.isEmpty(encryptedWord) ? originalWordVar : encryptedWord;
    }

    /**
     * Sha256
     *
     * @param str 源文本
     * @return hash Sha256
     */
    public static String sha256(String str) {
        // Null and empty input both give "" without touching the digest.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        MessageDigest messagedigest;
        String encdeStr = "";
        byte[] hash = null;
        try {
            messagedigest = MessageDigest
                    .getInstance(SecurityConfigurationManager.getInstance().getPreferredConfigValue(
                            COMMON_SIGN_HASH_ALG_ID));
            hash = str.getBytes(StandardCharsets.UTF_8);
            messagedigest.update(hash);
            // Unlike encryptSha256, this path produces lowercase hex, two characters per digest
            // byte.
            encdeStr = bytesToHexString(messagedigest.digest());
            Log.info(TAG, "sha256 success");
        } catch (NoSuchAlgorithmException | NoSuchConfigException ex) {
            Log.error(TAG, "sha256 error");
        }
        // The UTF-8 input bytes go to clearSensitiveData after hashing; hash is still null here if
        // the digest lookup failed first.
        CommonLibUtil.clearSensitiveData(hash);
        return encdeStr;
    }
}
