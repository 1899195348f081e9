/*
 * Derives and holds key material for the SDK. A background task loads two JSON assets and two
 * caller-supplied strings into the shared cache. PBKDF2 root keys are built from these, and named
 * entries of the work-key JSON are decrypted with the newer root key. A native white-box module
 * supplies a master key, and a PSK is decrypted through that key. Both are kept only inside
 * 1024-byte padded buffers, where byte 0 holds the length and the real bytes sit at every eighth
 * position. Lazy getters build these buffers under one lock and return copies.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import cafebabe.HexUtils3;
import cafebabe.ConstantStrings;
import cafebabe.AesCipherUtil2;
import cafebabe.Pbkdf2Util;
import cafebabe.SecureRandomUtil2;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecretKeyUtils {
    /**
     * Shared string store filled by initReadFileFromAsset. "json_keys" and "third_root_key" hold
     * JSON read from assets, and "fourth_root_key" and "fourth_new_root_key" hold caller-supplied
     * strings. Readers here treat a missing or empty entry as not ready and return an empty
     * result.
     */
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>(16);

    public static final String TAG = "SecretKeyUtils";

    /**
     * Guards dummyKey and dummyPskKey. Java monitors are reentrant, so getDummyPskKey can hold the
     * lock while getPskFromSo calls getDummyKey, and initDummyKey can take it again.
     */
    public static final Object lock = new Object();

    /**
     * Padded 1024-byte form of the white-box master key, built by initDummyKey on first use. Once
     * set, even to an empty result, it is not rebuilt.
     */
    public static byte[] dummyKey;

    /**
     * Padded form of the decrypted PSK. It stays null while getPskFromSo cannot finish, so each
     * getDummyPskKey call retries until the cache is loaded.
     */
    public static byte[] dummyPskKey;

    /**
     * Written only through setKey, which stores a copy; getKey also returns a copy, or an empty
     * array while unset.
     */
    public static byte[] key;

    /**
     * Raw white-box output captured at class load. decryptContent uses it directly as the AES-GCM
     * key, and it stays null if the native library fails to link.
     */
    public static byte[] whiteBoxKo;

    /**
     * State of nextRandomByte. It is shared and never reset, so each toDummyDecryptData call
     * continues the sequence where the previous call stopped.
     */
    public static long seed = 1L;

    static {
        // Runs once at class load. A link failure is logged rather than thrown, so the class still
        // loads and whiteBoxKo stays null.
        try {
            WhiteBox.init();
            whiteBoxKo = WhiteBox.getKo();
        } catch (UnsatisfiedLinkError e) {
            Log.error(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Looks name up in the "json_keys" JSON, hex-decodes the entry, decrypts it with
     * getNewRootKey() and returns the UTF-8 text. It returns "" for an empty name, an unloaded
     * cache, a missing entry, or a JSON or charset error. Every call rederives the root key with
     * 10000 PBKDF2 iterations, so repeated lookups pay that cost each time.
     */
    public static String getValue(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String workKeyName = cache.get("json_keys");
        if (TextUtils.isEmpty(workKeyName)) {
            Log.error(true, TAG, "getValue workKeys is empty ", name);
            return "";
        }
        String value = "";
        try {
            JSONObject hiViewSecretJsonObject = new JSONObject(workKeyName);
            if (!hiViewSecretJsonObject.has(name) || hiViewSecretJsonObject.getString(name) == null) {
                return value;
            }
            byte[] hiViewByte = AesCipherUtil2.decrypt(HexUtils3.hexToBytes(hiViewSecretJsonObject.getString(name).trim()),
                    0, getNewRootKey(), 0);
            value = new String(hiViewByte, "UTF-8");
        } catch (JSONException exception) {
            Log.error(true, TAG, "getValue JSONException");
        } catch (UnsupportedEncodingException exception) {
            Log.error(true, TAG, "getValue UnsupportedEncodingException");
        }
        return value;
    }

    /**
     * These getters differ only in the work-key entry they read.
     */
    public static String getWholeHouseSecret() {
        return getValue("WH");
    }

    public static String getHiViewSecret() {
        return getValue("L");
    }

    public static String getSecondPske() {
        return getValue("SPK");
    }

    /**
     * The decrypted FPK and TPK texts are themselves hex, so they are decoded to raw bytes for
     * getPskFromSo.
     */
    public static byte[] getPskeOne() {
        String fpkJsonStr = getValue("FPK");
        return HexUtils3.hexToBytes(fpkJsonStr);
    }

    public static byte[] getPskeThree() {
        String tpkJsonStr = getValue("TPK");
        return HexUtils3.hexToBytes(tpkJsonStr);
    }

    /**
     * Returns the live map, not a copy, so writes through it change what every getter here reads.
     */
    public static ConcurrentHashMap getCache() {
        return cache;
    }

    /**
     * The "Y" entry is the PBKDF2 salt for both root-key derivations. It returns "" when the cache
     * is not loaded or the entry is missing.
     */
    public static String getSalt() {
        String workKeys = cache.get("json_keys");
        if (TextUtils.isEmpty(workKeys)) {
            return "";
        }
        String salt = "";
        try {
            JSONObject jsonObject = new JSONObject(workKeys);
            salt = jsonObject.getString("Y").trim();
        } catch (JSONException e) {
            Log.error(TAG, "getSalt JSONException");
        }
        return salt;
    }

    /**
     * Decrypts each hex piece of the "I" array with one root key, derived once before the loop,
     * and joins the pieces in array order. On any error it returns "" rather than a partial key,
     * because aesCbcKey is assigned only after the loop completes.
     */
    public static String getAesCbcKey() {
        String workKeys = cache.get("json_keys");
        if (TextUtils.isEmpty(workKeys)) {
            Log.warn(true, TAG, "workKeys is empty");
            return "";
        }
        String aesCbcKey = "";
        try {
            JSONObject workKeysJsonObject = new JSONObject(workKeys);
            JSONArray parts = workKeysJsonObject.getJSONArray("I");
            if (parts == null) {
                return "";
            }
            byte[] newRootKey = getNewRootKey();
            StringBuilder aesCbcKeyBuilder = new StringBuilder(16);
            byte[] value;
            for (int i = 0; i < parts.length(); i++) {
                value = AesCipherUtil2.decrypt(HexUtils3.hexToBytes(parts.getString(i)),
                        0, newRootKey, 0);
                aesCbcKeyBuilder.append(new String(value, "UTF-8"));
            }
            aesCbcKey = aesCbcKeyBuilder.toString();
        } catch (JSONException e) {
            Log.error(true, TAG, "JSONException");
        } catch (UnsupportedEncodingException e) {
            Log.error(true, TAG, "UnsupportedEncodingException");
        }
        return aesCbcKey;
    }

    /**
     * Recovers the PSK from its padded buffer and returns its first eight bytes as UTF-8 text.
     */
    public static String getDefaultDevicePin() {
        byte[] psk = getDummyPskKey();
        if (psk == null || psk.length == 0) {
            Log.error(true, TAG, "getDefaultDevicePin data is invalid");
            return "";
        }
        // Byte 0 holds the real length n, and byte i sits at (n + i) * 8 - 2. For n = 32 the bytes
        // are read from indices 254, 262 and so on up to 502.
        int len = psk[0];
        byte[] pskBytes = new byte[len];
        for (int i = 0; i < len; i++) {
            pskBytes[i] = psk[(i + len) * 8 - 2];
        }
        // toDummyData stored the bytes reversed, so swapping mirrored pairs restores the original
        // order.
        for (int i = 0; i < len / 2; i++) {
            byte b = pskBytes[i];
            pskBytes[i] = pskBytes[len - 1 - i];
            pskBytes[len - 1 - i] = b;
        }
        // If fewer than eight bytes are recovered, the method returns an empty PIN rather than a
        // short one.
        if (pskBytes.length < 8) {
            Log.debug(true, TAG, "psk.length:", pskBytes.length);
            return "";
        }
        pskBytes = Arrays.copyOfRange(pskBytes, 0, 8);
        String pinString = "";
        try {
            pinString = new String(pskBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.error(true, TAG, "getDefaultDevicePin UnsupportedEncodingException ");
        }
        return pinString;
    }

    /**
     * Builds the padded master key on first use and returns a copy, so callers cannot alter the
     * shared buffer.
     */
    public static byte[] getDummyKey() {
        synchronized (lock) {
            if (dummyKey == null) {
                initDummyKey();
            }
            return dummyKey.clone();
        }
    }

    /**
     * Decrypts the PSK lazily. If getPskFromSo cannot complete, the field stays null, an empty
     * array is returned, and a later call tries again.
     */
    public static byte[] getDummyPskKey() {
        synchronized (lock) {
            if (dummyPskKey == null) {
                getPskFromSo();
            }
            if (dummyPskKey != null) {
                byte[] dummyPskKeyClone = dummyPskKey.clone();
                return dummyPskKeyClone;
            } else {
                Log.error(true, TAG, "DummyPskKey is null");
                return new byte[0];
            }
        }
    }

    public static byte[] getKey() {
        return key == null ? new byte[0] : key.clone();
    }

    /**
     * Splits the native key blob into its first 16 bytes and next 16 bytes and passes both to the
     * white-box decryption as the local master key, so the blob must hold at least 32 bytes. An
     * empty blob or a link failure gives CompatUtil.emptyByte().
     */
    public static byte[] getKeyFromSo() {
        try {
            byte[] ko = WhiteBox.getKo();
            if (ko == null || ko.length == 0) {
                Log.warn(true, TAG, "get ko error.");
                return CompatUtil.emptyByte();
            }
            byte[] whiteBoxKo16 = new byte[16];
            byte[] encryptKey = new byte[16];
            System.arraycopy(ko, 0, whiteBoxKo16, 0, 16);
            System.arraycopy(ko, 16, encryptKey, 0, 16);
            return WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, whiteBoxKo16,
                    encryptKey);
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            Log.error(true, TAG, "get key cause exception.");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Decodes the padded PSK with the same layout and reversal as getDefaultDevicePin and uses it
     * as the PBKDF2 password with the caller's salt, iteration count and key length. An empty
     * salt, an unavailable PSK, a buffer longer than 1024 bytes or a stored length of zero each
     * yield the empty result.
     */
    public static byte[] deriveKey(byte[] salt, int iterationCount, int keyLength)
            throws NoSuchAlgorithmException, InvalidKeyException {
        if (salt == null || salt.length == 0) {
            return CompatUtil.emptyByte();
        }

        byte[] dummyData = getDummyPskKey();
        if (dummyData == null || dummyData.length == 0) {
            return CompatUtil.emptyByte();
        }
        final int dummyMaxLen = 1024;
        if (dummyData.length > dummyMaxLen) {
            return CompatUtil.emptyByte();
        }

        int passwordIndex = 0;
        byte passwordLen = dummyData[passwordIndex];
        byte[] passwordArray = new byte[passwordLen];
        for (int i = 0; i < passwordLen; i++) {
            int byteMapValue = 8;
            int dataIndex = i + passwordLen;
            byte dataValue = dummyData[dataIndex * byteMapValue - 2];
            passwordArray[i] = dataValue;
        }
        for (int i = 0; i < passwordLen / 2; i++) {
            byte temp = passwordArray[i];
            passwordArray[i] = passwordArray[passwordLen - 1 - i];
            passwordArray[passwordLen - 1 - i] = temp;
        }

        // This check comes after decoding. With length zero both loops do nothing, so the method
        // returns before PBKDF2 runs.
        if (passwordLen == 0) {
            return CompatUtil.emptyByte();
        }
        return Pbkdf2Util.pbkdf2(passwordArray, salt, iterationCount, keyLength);
    }

    /**
     * Expects hex text whose first 24 characters are the GCM IV and whose remainder is the
     * ciphertext. Content of 24 characters or fewer has no ciphertext and returns "". The key is
     * the white-box output captured at class load, and the plaintext is decoded as UTF-8.
     */
    public static String decryptContent(String content) {
        byte[] encryptedData;
        int ivLen = 24;
        int minDataLen = 24;
        String decryptStr = "";
        if (TextUtils.isEmpty(content) || content.length() <= minDataLen) {
            Log.info(true, TAG, "content invalid");
            return decryptStr;
        }
        byte[] ivBuff = CommonLibUtil.parseHexStringToByte(content.substring(0, ivLen));
        encryptedData = HexUtils3.hexToBytes(content.substring(ivLen));
        byte[] key = whiteBoxKo;
        key = AesGcm.decrypt(encryptedData, key, ivBuff);
        try {
            decryptStr = new String(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.error(true, TAG, "getValue UnsupportedEncodingException");
        }
        return decryptStr;
    }

    /**
     * Works in place on the first dataLen bytes, swapping mirrored pairs. The byte moved to the
     * front is rotated right by 3 bits and the byte moved to the back left by 3 bits; a middle
     * byte of odd length stays put. The transform is its own inverse, which is why it undoes
     * toDummyDecryptData: 0x01 becomes 0x20, and 0x20 turns back into 0x01.
     */
    public static void scrambleBytes(int dataLen, byte[] tKeyBuff) {
        int tmpIntValue = 3;
        int tmpCharValue = 5;
        for (int i = 0; i < dataLen / 2; i++) {
            byte tmpValue = tKeyBuff[i];
            tKeyBuff[i] = (byte)((tKeyBuff[dataLen - 1 - i] & 0x07) << tmpCharValue |
                    (tKeyBuff[dataLen - 1 - i] & 0xF8) >>> tmpIntValue);
            tKeyBuff[dataLen - 1 - i] = (byte)((tmpValue & 0x1F) << tmpIntValue |
                    (tmpValue & 0xE0) >>> tmpCharValue);
        }
    }

    /**
     * XORs the default-charset bytes of the four strings position by position, starting from zero.
     * For 'A', 'B', 'C', 'D', the bytes 0x41, 0x42, 0x43 and 0x44 give 0x04. All four strings must
     * be non-empty and of equal character length, or an empty array is returned.
     */
    public static byte[] xorStrings(String firstStr, String secondStr,
        String thirdStr, String forthStr) {
        byte[] bytesFirst;
        byte[] bytesSecond;
        byte[] bytesThird;
        byte[] bytesForth;
        if (TextUtils.isEmpty(firstStr) || TextUtils.isEmpty(secondStr)
                || TextUtils.isEmpty(thirdStr) || TextUtils.isEmpty(forthStr)) {
            return new byte[0];
        }
        if (firstStr.length() != secondStr.length() || secondStr.length() != thirdStr.length()
                || thirdStr.length() != forthStr.length()) {
            return new byte[0];
        }
        bytesFirst = StringUtil.getBytesDefaultCharset(firstStr);
        bytesSecond = StringUtil.getBytesDefaultCharset(secondStr);
        bytesThird = StringUtil.getBytesDefaultCharset(thirdStr);
        bytesForth = StringUtil.getBytesDefaultCharset(forthStr);
        byte[] finalByte = new byte[bytesFirst.length];
        for (int i = 0; i < finalByte.length; i++) {
            finalByte[i] = (byte) (finalByte[i] ^ bytesFirst[i]);
            finalByte[i] = (byte) (finalByte[i] ^ bytesSecond[i]);
            finalByte[i] = (byte) (finalByte[i] ^ bytesThird[i]);
            finalByte[i] = (byte) (finalByte[i] ^ bytesForth[i]);
        }
        return finalByte;
    }

    /**
     * Builds four 24-character pieces: a slice of ConstantStrings.getValueB(), a fixed literal, a
     * slice of the GCM-decrypted "NF" entry, and a slice of "fourth_new_root_key". It XORs them
     * and stretches the result with PBKDF2 using 10000 iterations, length 128 and the getSalt()
     * salt. A source too short for its slice gives "", which makes xorStrings return empty and
     * this method return an empty array, as do missing cache entries and parse or crypto errors.
     */
    public static byte[] getNewRootKey() {
        String uRk1New;
        String uRk5New;
        String uRk2Str;
        String uRk3New;
        int uRk3Start = 13;
        int uRk3End = 37;
        int uRk2Start = 10;
        int uRk2End = 34;
        int uRk4Start = 15;
        int uRk4End = 39;
        int iterationCount = 10000;
        int keyLength = 128;
        String thirdRootKeyContent = cache.get("third_root_key");
        String fourthRootKeySome = cache.get("fourth_new_root_key");
        if (TextUtils.isEmpty(thirdRootKeyContent) || TextUtils.isEmpty(fourthRootKeySome)) {
            return new byte[0];
        }
        try {
            // The source must be longer than the end index, so one of exactly 34 characters counts
            // as too short.
            uRk1New = ConstantStrings.getValueB().length() > uRk2End ?
                    ConstantStrings.getValueB().substring(uRk2Start, uRk2End) : "";
            final String srk2 = "krJzCaGJHkiIKFDseyHFRTRF";
            JSONObject thirdRootKeyJsonObject = new JSONObject(thirdRootKeyContent);
            uRk2Str = thirdRootKeyJsonObject.getString("NF").trim();
            uRk2Str = decryptContent(uRk2Str);
            uRk3New = uRk2Str.length() > uRk3End ? uRk2Str.substring(uRk3Start, uRk3End)
                    : "";
            uRk5New = fourthRootKeySome.length() > uRk4End ?
                    fourthRootKeySome.substring(uRk4Start, uRk4End) : "";
            byte [] xoredByte = xorStrings(uRk1New, srk2, uRk3New, uRk5New);
            if (xoredByte == null || xoredByte.length == 0) {
                return new byte[0];
            }
            byte[] salt = StringUtil.getBytesDefaultCharset(getSalt());
            return Pbkdf2Util.pbkdf2(xoredByte, salt, iterationCount, keyLength);
        } catch (JSONException e) {
            Log.error(true, TAG, "getRootKey JSONException");
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, "getRootKey InvalidKeyException");
        } catch (StringIndexOutOfBoundsException e) {
            Log.error(true, TAG, "getRootKey StringIndexOutOfBoundsException");
        }
        return new byte[0];
    }

    /**
     * Variant of getNewRootKey that concatenates four 6-character pieces instead of XORing
     * 24-character ones. The pieces are slices of ConstantStrings.getValueA(), a fixed literal,
     * the decrypted "F" entry and "fourth_root_key". It runs PBKDF2 with the same parameters over
     * the UTF-8 bytes and returns hex. A source that is too short leaves its piece empty, so the
     * password shrinks instead of the call failing; errors give "".
     */
    public static String getRootKey() {
        int uRk3Start = 13;
        int uRk3End = 19;
        int uRk2Start = 10;
        int uRk2End = 16;
        int uRk1Len = 16;
        int iterationCount = 10000;
        int keyLength = 128;
        String thirdRootKeyContent = cache.get("third_root_key");
        String fourthRootKeySome = cache.get("fourth_root_key");
        if (TextUtils.isEmpty(thirdRootKeyContent) || TextUtils.isEmpty(fourthRootKeySome)) {
            return "";
        }
        String rootKeyStr = "";
        try {
            String uRk1New = ConstantStrings.getValueA().length() > uRk1Len ?
                    ConstantStrings.getValueA().substring(uRk2Start, uRk2End) : "";

            JSONObject thirdRootKeyJsonObject = new JSONObject(thirdRootKeyContent);
            String uRk2Str = thirdRootKeyJsonObject.getString("F").trim();
            uRk2Str = decryptContent(uRk2Str);
            String uRk3New = uRk2Str.length() > uRk3End ?
                    uRk2Str.substring(uRk3Start, uRk3End) : "";

            int uRk4Start = 15;
            int uRk4End = 21;
            String uRk5New = fourthRootKeySome.length() > uRk4End ?
                    fourthRootKeySome.substring(uRk4Start, uRk4End) : "";

            final String srk2 = "krJzCa";
            String uRkAll = new StringBuilder(uRk1Len).append(uRk1New).append(srk2)
                    .append(uRk3New).append(uRk5New).toString();

            byte[] salt = getSalt().getBytes("UTF-8");
            byte[] pbkdf2Bytes = Pbkdf2Util.pbkdf2(uRkAll.getBytes("UTF-8"),
                    salt, iterationCount, keyLength);
            rootKeyStr = HexUtils3.bytesToHex(pbkdf2Bytes);
        } catch (JSONException e) {
            Log.error(true, TAG, "getRootKey JSONException");
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
        } catch (UnsupportedEncodingException e) {
            Log.error(true, TAG, "getRootKey UnsupportedEncodingException");
        } catch (InvalidKeyException e) {
            Log.error(true, TAG, "getRootKey InvalidKeyException");
        } catch (StringIndexOutOfBoundsException e) {
            Log.error(true, TAG, "getRootKey StringIndexOutOfBoundsException");
        }
        return rootKeyStr;
    }

    /**
     * Fetches the master key and stores its padded form under the lock. toDummyDecryptData has
     * already scrambled the raw array in place, and the fill then zeroes it in memory.
     */
    public static void initDummyKey() {
        byte[] key = getKeyFromSo();
        synchronized (lock) {
            dummyKey = toDummyDecryptData(key);
        }
        Arrays.fill(key, (byte) 0);
    }

    /**
     * Starts asset loading with the two fourth-root-key strings supplied by ConstantStrings.
     */
    public static void initByRootKey() {
        initReadFileFromAsset(ConstantStrings.getValueC(), ConstantStrings.getValueD());
    }

    /**
     * initReadFileFromAsset
     *
     * @param fourthRootKeyLast fourth root key
     * @param nFourthRootKey nFourth root key
     */
    public static void initReadFileFromAsset(final String fourthRootKeyLast,
        final String nFourthRootKey) {
        // Both strings are required; otherwise nothing is loaded and every getter keeps returning
        // empty results.
        if (TextUtils.isEmpty(fourthRootKeyLast) || TextUtils.isEmpty(nFourthRootKey)) {
            return;
        }
        // Loading runs on the thread pool, so the cache fills some time after this method returns,
        // and reads before then see empty values. Asset entries are read only while missing or
        // empty, so a failed read that stored "" is retried on a later call. The two fourth keys
        // are overwritten on every call.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Log.info(true, getTag(), "common initReadFileFromAsset");
                String workKeyPath = "wk.json";
                if (TextUtils.isEmpty(cache.get("json_keys"))) {
                    Log.info(true, getTag(), "work key is empty");
                    String workKey = readFile(workKeyPath);
                    cache.put("json_keys", workKey);
                }
                String thirdRootKeyJsonPath = "r3.json";
                if (TextUtils.isEmpty(cache.get("third_root_key"))) {
                    String fourthRootKey = readFile(thirdRootKeyJsonPath);
                    cache.put("third_root_key", fourthRootKey);
                }
                cache.put("fourth_root_key", fourthRootKeyLast);
                cache.put("fourth_new_root_key", nFourthRootKey);
            }
        });
    }

    /**
     * Reads an asset fully through the app context in 4096-byte chunks and decodes it as UTF-8. It
     * returns "" when the context is missing, the path is empty or any read fails, because the
     * text is built only once end of stream is reached. Both streams are closed in finally in
     * every case.
     */
    public static String readFile(String path) {
        if (SdkConfigHolder.getAppContext() == null
                || TextUtils.isEmpty(path)) {
            Log.error(true, TAG, "readFile fail", path,
                    " context is null:", SdkConfigHolder.getAppContext() == null);
            return "";
        }
        InputStream is = null;
        ByteArrayOutputStream byteOs = null;
        String strReturn = "";
        try {
            is = SdkConfigHolder.getAppContext().getAssets().open(path);
            byteOs = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int strLen;
            while (true) {
                strLen = is.read(buffer, 0, buffer.length);
                if (strLen == -1) {
                    Log.info(true, TAG, "file read over");
                    strReturn = new String(byteOs.toByteArray(), "UTF-8");
                    break;
                }
                byteOs.write(buffer, 0, strLen);
            }
        } catch (IOException exception) {
            Log.error(true, TAG, "readFile IOException");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException exception) {
                    Log.error(true, TAG, "readFile close inputStream IOException");
                }
            }
            if (byteOs != null) {
                try {
                    byteOs.close();
                } catch (IOException exception) {
                    Log.error(true, TAG, "readFile close outputStream IOException");
                }
            }
        }
        return strReturn;
    }

    /**
     * Decrypts the PSK and stores it in padded form. The input is assembled from three work-key
     * entries, concatenated in this order: the FPK bytes reversed, the SPK hex text reversed by
     * character and then parsed, and the TPK bytes reversed. The first 16 bytes are the CBC IV and
     * the next 32 the ciphertext, so the parts must give at least 48 bytes. The padded master-key
     * buffer is passed as the key. If any input is unavailable, the method returns without storing
     * anything.
     */
    public static void getPskFromSo() {
        byte[] dummyKey = getDummyKey();
        if (dummyKey == null || dummyKey.length == 0) {
            Log.warn(true, TAG, "getPskFromSo dummy data invalid");
            return;
        }
        int dummyPskKeyLen = dummyKey[0];
        byte[] tKeyBuff = new byte[dummyPskKeyLen];
        for (int i = 0; i < dummyPskKeyLen; i++) {
            int byteMapValue = 8;
            int dataIndex = i + dummyPskKeyLen;
            byte dataValue = dummyKey[dataIndex * byteMapValue - 2];
            tKeyBuff[i] = dataValue;
        }
        SecretKeyUtils.scrambleBytes(dummyPskKeyLen, tKeyBuff);

        byte[] pskeOne = getPskeOne();

        String secondPske = getSecondPske();

        byte[] pskeThree = getPskeThree();

        if (pskeOne == null || TextUtils.isEmpty(secondPske) || pskeThree == null) {
            Log.warn(true, TAG, "getPskFromSo params invalid");
            return;
        }

        int realRootKeyOneLen = pskeOne.length;

        int realRootKeyThreeLen = pskeThree.length;

        byte[] rootKeyOne = new byte[realRootKeyOneLen];

        for (int i = 0; i < realRootKeyOneLen; i++) {
            rootKeyOne[i] = pskeOne[realRootKeyOneLen - 1 - i];
        }

        StringBuilder rootKeySecondBufferBuilder = new StringBuilder(secondPske);

        byte[] rootKeyThree = new byte[realRootKeyThreeLen];

        for (int i = 0; i < realRootKeyThreeLen; i++) {
            rootKeyThree[i] = pskeThree[realRootKeyThreeLen - 1 - i];
        }

        // Reversing by character also flips each digit pair, so "a1b2" becomes "2b1a" before
        // parsing.
        String rootKeySecond = rootKeySecondBufferBuilder.reverse().toString();
        byte[] rootKeySecondByte = CommonLibUtil.parseHexStringToByte(rootKeySecond);

        byte[] rootKeyResult = new byte[realRootKeyOneLen + rootKeySecondByte.length
                + realRootKeyThreeLen];
        System.arraycopy(rootKeyOne, 0, rootKeyResult, 0, realRootKeyOneLen);
        System.arraycopy(rootKeySecondByte, 0, rootKeyResult, realRootKeyOneLen,
                rootKeySecondByte.length);
        System.arraycopy(rootKeyThree, 0, rootKeyResult,
                realRootKeyOneLen + rootKeySecondByte.length, realRootKeyThreeLen);

        byte[] initv = new byte[16];

        System.arraycopy(rootKeyResult, 0, initv, 0, initv.length);

        byte[] keyContent = new byte[32];

        System.arraycopy(rootKeyResult, initv.length, keyContent, 0, keyContent.length);

        synchronized (lock) {
            // toDummyData reverses the decrypted array in place and returns the empty result if it
            // is longer than 64 bytes.
            dummyPskKey = toDummyData(
                    AesCbcCryptUtils.decryptPkcs7Padding(keyContent, dummyKey, initv));
        }
    }

    public static void setKey(byte[] key) {
        SecretKeyUtils.key = key == null ? null : key.clone();
    }

    /**
     * Advances the shared seed and maps it to a byte. From seed 1 the new seed is 1103527590, and
     * 1103527590 / 514 = 2146940, which mod 255 is 95. The long product can wrap to a negative
     * value, and the remainder is then negative as well.
     */
    public static byte nextRandomByte() {
        // linear congruential generator used only to fill the dummy buffer
        seed = seed * 1103515245L + 12345L;
        int res = (int) (seed / 514 % 255);
        byte randomByte = (byte) res;
        return randomByte;
    }

    /**
     * Hides up to 64 bytes in a 1024-byte random buffer. The data is reversed in the caller's
     * array, byte i goes to (n + i) * 8 - 2, and byte 0 holds n. For n = 64 the last index is 127
     * * 8 - 2 = 1014, so the limit keeps every write in bounds; null, empty or longer input gives
     * the empty result.
     */
    public static byte[] toDummyData(byte[] realData) {
        int maxDataLen = 64;
        if (realData == null || realData.length == 0 || realData.length > maxDataLen) {
            return CompatUtil.emptyByte();
        }

        int dummyLen = 1024;
        byte[] dummyData = SecureRandomUtil2.randomBytes(dummyLen);

        for (int i = 0; i < realData.length / 2; i++) {
            byte temp = realData[i];
            realData[i] = realData[realData.length - 1 - i];
            realData[realData.length - 1 - i] = temp;
        }

        // the reversed data is spread over every eighth byte; byte 0 holds its length
        for (int i = 0; i < realData.length; i++) {
            int byteMapValue = 8;
            dummyData[(realData.length + i) * byteMapValue - 2] = realData[i];
        }

        dummyData[0] = (byte)realData.length;
        return dummyData;
    }

    /**
     * Uses the same layout as toDummyData but scrambles instead of reversing, swapping mirrored
     * pairs with the 3-bit rotations that scrambleBytes undoes. It also changes the caller's
     * array.
     */
    public static byte[] toDummyDecryptData(byte[] realData) {
        int maxDataLen = 64;
        boolean isParamsInvalid = realData == null || realData.length == 0;
        if (isParamsInvalid || realData.length > maxDataLen) {
            Log.warn(true, TAG, "toDummyDecryptData params invalid ", isParamsInvalid);
            return CompatUtil.emptyByte();
        }

        int tempIntValue = 3;
        int tempCharValue = 5;
        for (int i = 0; i < realData.length / 2; i++) {
            byte tmpValue = realData[i];
            realData[i] = (byte)((realData[realData.length - 1 - i] & 0x07) << tempCharValue |
                    (realData[realData.length - 1 - i] & 0xF8) >> tempIntValue);
            realData[realData.length - 1 - i] = (byte)((tmpValue & 0x1F) << tempIntValue |
                    (tmpValue & 0xE0) >> tempCharValue);
        }

        int dummyLen = 1024;
        byte[] dummyData = SecureRandomUtil2.randomBytes(dummyLen);
        // The secure random bytes are overwritten with the nextRandomByte sequence, so the filler
        // depends only on the shared seed.
        for (int i = 0; i < dummyLen; i++) {
            dummyData[i] = nextRandomByte();
        }

        for (int i = 0; i < realData.length; i++) {
            int byteMapValue = 8;
            dummyData[(realData.length + i) * byteMapValue - 2] = realData[i];
        }

        // n fits in byte 0 as a positive value because n is at most 64.
        dummyData[0] = (byte)realData.length;
        return dummyData;
    }
}
