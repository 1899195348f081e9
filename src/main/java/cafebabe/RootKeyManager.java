/*
 * Holds key material read from two asset files and two caller-supplied strings in KEY_STORE, and
 * turns it into secrets on demand. initKeys must run first; until then every lookup returns an
 * empty string or an empty array. Named secrets are JSON fields of the stored config: getValue
 * decrypts them either with AES-GCM using the white-box key, taking the AAD from the value's first
 * 24 characters, or with AesCipherUtil2 using the key from deriveRootKey. deriveRootKey and
 * getRootKey build PBKDF2 keys from fixed-position slices of several root parts plus the stored
 * salt.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;
import com.huawei.smarthome.common.lib.constants.RootKeyConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根密钥及工作密钥的读取与解密
 */
public class RootKeyManager {
    public static final String TAG = RootKeyManager.class.getSimpleName();

    private static final String JSON_KEYS = "json_keys";

    private static final String THIRD_ROOT_KEY = "third_root_key";

    private static final String FOURTH_ROOT_KEY = "fourth_root_key";

    private static final String FOURTH_NEW_ROOT_KEY = "fourth_new_root_key";

    private static final String YEARS = "Y";

    private static final String NEW_ROOT_KEY_PSKE = "NF";

    private static final String TPK = "TPK";

    private static final String SPK = "SPK";

    private static final String FPK = "FPK";

    private static final String PSKE = "F";

    private static final String I = "I";

    private static final String U = "U";

    private static final String M = "M";

    private static final String MS = "MS";

    private static final String HWM = "HWM";

    private static final String VMALL = "VK";

    private static final String VC = "VC";

    private static final String MAK = "MAK";

    private static final String FIRST_NEW_ROOT_SUBSTRING = "PLACEHOLDER_ROOT_PART_24";

    private static final int ROOT_FIRST_SUBSTRING_BEGIN = 10;

    private static final int ROOT_FIRST_SUBSTRING_END = 16;

    private static final int PSKE_SUBSTRING_BEGIN = 13;

    private static final int PSKE_SUBSTRING_END = 19;

    private static final int FOURTH_SUBSTRING_BEGIN = 15;

    private static final int FOURTH_SUBSTRING_END = 21;

    private static final int NEW_KEY_THIRD_SUBSTRING_BEGIN = 13;

    private static final int NEW_KEY_THIRD_SUBSTRING_END = 37;

    private static final int NEW_KEY_FOURTH_SUBSTRING_END = 39;

    private static final int ROOT_FIRST_NEW_SUBSTRING_END = 34;

    private static final int DECRYPT_AAD_LENGTH = 24;

    /**
     * Filled once by the static block; it stays null when the native white-box library fails to
     * load, and the GCM path uses it as it is.
     */
    public static byte[] whiteBoxKey;

    /**
     * Maps the four store names to raw strings set by initKeys; ConcurrentHashMap rejects null
     * values, and readAssetFile never returns null, so initKeys can store its results directly.
     */
    public static final ConcurrentHashMap<String, String> KEY_STORE = new ConcurrentHashMap<>(16);

    /**
     * Holds only non-empty results of the MAK lookup, so an empty read is tried again on the next
     * call.
     */
    public static ConcurrentHashMap<String, String> huaweiKeyCache = new ConcurrentHashMap<>(16);

    static {
        // UnsatisfiedLinkError is caught so class loading still succeeds when the native library
        // is absent.
        try {
            WhiteBox.init();
            whiteBoxKey = WhiteBox.getKo();
        } catch (UnsatisfiedLinkError e) {
            LogUtil.errorWithFile(true, TAG, "WhiteBox.init UnsatisfiedLinkError");
        }
    }

    /**
     * 获取工作密钥
     *
     * @param key 需获取密钥对应的key
     * @return 对应密钥
     */
    public static String getWorkKey(String key) {
        // Work keys use the non-GCM path, so they depend on deriveRootKey and on all of initKeys'
        // inputs.
        return getJsonKeyValue(key, false);
    }

    /**
     * 获取美的密钥
     *
     * @return 美的密钥
     */
    public static String getMideaSecret() {
        return getJsonKeyValue(M, true);
    }

    /**
     * 获取美的SIT密钥
     *
     * @return 美的SIT密钥
     */
    public static String getMideaSitSecret() {
        return getJsonKeyValue(MS, true);
    }

    /**
     * 获取用户密钥
     *
     * @return 用户密钥
     */
    public static String getUserSecret() {
        return getJsonKeyValue(U, true);
    }

    public static String getFirstPske() {
        return getJsonKeyValue(FPK, true);
    }

    public static String getSecondPske() {
        return getJsonKeyValue(SPK, true);
    }

    /**
     * 获取第三个口令
     *
     * @return 第三个口令
     */
    public static String getThirdPske() {
        return getJsonKeyValue(TPK, true);
    }

    public static String getHuaweiMusicSecret() {
        return getJsonKeyValue(HWM, true);
    }

    public static String getHuaweiMapKey() {
        // Serves the cached MAK value when one exists; otherwise it is decrypted through the GCM
        // path.
        if (huaweiKeyCache.containsKey(MAK)) {
            return huaweiKeyCache.get(MAK);
        }

        String key = getJsonKeyValue(MAK, true);
        if (!TextUtils.isEmpty(key)) {
            huaweiKeyCache.put(MAK, key);
        }

        return key;
    }

    /**
     * 获取盐值
     *
     * @return 盐值
     */
    public static String getSalt() {
        // The salt is the trimmed "Y" field of the config JSON; a missing field or bad JSON yields
        // an empty string.
        String fileContent = KEY_STORE.get(JSON_KEYS);
        if (TextUtils.isEmpty(fileContent)) {
            return "";
        }

        String salt = "";
        try {
            JSONObject jsonObject = new JSONObject(fileContent);
            salt = jsonObject.getString(YEARS).trim();
        } catch (JSONException e) {
            LogUtil.error(TAG, "getSalt JSONException");
        }

        return salt;
    }

    /**
     * 获取vmall的标识
     *
     * @return vmall的标识
     */
    public static String getVmallIdentifyCode() {
        // Unlike most getters here, this one goes through getWorkKey and so uses the non-GCM path.
        return getWorkKey(VC);
    }

    public static String getVmallKey() {
        return getJsonKeyValue(VMALL, true);
    }

    public static String getJsonKeyValue(String key, boolean isAesGcm) {
        return getValue(JSON_KEYS, key, isAesGcm);
    }

    public static String getRootKeyPske() {
        return getValue(THIRD_ROOT_KEY, PSKE, true);
    }

    public static String getNewRootKeyPske() {
        return getValue(THIRD_ROOT_KEY, NEW_ROOT_KEY_PSKE, true);
    }

    public static String getValue(String keyType, String key, boolean isAesGcm) {
        // An empty field name, a missing store entry, a missing field, bad JSON, a too-short GCM
        // value and an unsupported charset all end in an empty string.
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String workKeys = KEY_STORE.get(keyType);
        if (TextUtils.isEmpty(workKeys)) {
            LogUtil.warnWithFile(true, TAG, "getValue workKeys is empty");
            return "";
        }

        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(workKeys);
            if (jsonObject.has(key) && jsonObject.getString(key) != null) {
                String valueTemp = jsonObject.getString(key).trim();
                // Non-GCM values are decoded and decrypted by AesCipherUtil2 with the key derived by
                // deriveRootKey.
                if (!isAesGcm) {
                    byte[] byteXor = AesCipherUtil2.decrypt(CryptoUtil.decode(valueTemp), 0, deriveRootKey(), 0);
                    return new String(byteXor, "UTF-8");
                }

                // A GCM value must be longer than 24 characters: chars 0 to 23 are hex turned into
                // AAD bytes and the rest is decoded as ciphertext, so for a 40-character value 24
                // characters form the AAD and 16 are decoded.
                if (!TextUtils.isEmpty(valueTemp) && valueTemp.length() > DECRYPT_AAD_LENGTH) {
                    byte[] aad = SecurityUtils.hexStringToBytes(valueTemp.substring(0, DECRYPT_AAD_LENGTH));
                    byte[] byteXor = AesGcm.decrypt(CryptoUtil.decode(valueTemp.substring(DECRYPT_AAD_LENGTH)), whiteBoxKey,
                            aad);
                    return new String(byteXor, "UTF-8");
                } else {
                    LogUtil.infoWithFile(true, TAG, "valueTemp invalid");
                }
            }
        } catch (JSONException e) {
            LogUtil.errorWithFile(true, TAG, "getValue JSONException");
        } catch (UnsupportedEncodingException e) {
            LogUtil.errorWithFile(true, TAG, "getValue UnsupportedEncodingException");
        }

        return value;
    }

    /**
     * Builds a PBKDF2 password from three 6-character slices and a fixed literal, then encodes the
     * derived bytes as a string. Both the third and fourth root entries must be stored; each slice
     * is left empty when its source is too short, so the password gets shorter instead of failing.
     */
    public static String getRootKey() {
        String thirdRootKey = KEY_STORE.get(THIRD_ROOT_KEY);
        String fourthRootKey = KEY_STORE.get(FOURTH_ROOT_KEY);
        if (TextUtils.isEmpty(thirdRootKey) || TextUtils.isEmpty(fourthRootKey)) {
            return "";
        }

        String rootKeyResult = "";
        try {
            String rootKey1 = "";
            String firstRoot = RootKeyConstants.getFirstRoot();
            // Chars 10 to 15 are taken only when the first root is longer than 16 characters.
            if (firstRoot.length() > ROOT_FIRST_SUBSTRING_END) {
                rootKey1 = RootKeyConstants.getFirstRoot().substring(ROOT_FIRST_SUBSTRING_BEGIN, ROOT_FIRST_SUBSTRING_END);
            }

            String rootKey2 = "";
            String rootKey2String = getRootKeyPske();
            // This slice comes from the decrypted "F" field of the third root entry, chars 13 to
            // 18, and needs more than 19 characters.
            if (rootKey2String.length() > PSKE_SUBSTRING_END) {
                rootKey2 = rootKey2String.substring(PSKE_SUBSTRING_BEGIN, PSKE_SUBSTRING_END);
            }

            String rootKey3 = "";
            // Chars 15 to 20 of the caller-supplied fourth root key, used only when it has more
            // than 21 characters.
            if (fourthRootKey.length() > FOURTH_SUBSTRING_END) {
                rootKey3 = fourthRootKey.substring(FOURTH_SUBSTRING_BEGIN, FOURTH_SUBSTRING_END);
            }

            String salt = getSalt();
            StringBuilder builder = new StringBuilder(16);
            // Any of the caught failures, including a bad slice index, leaves the result empty.
            byte[] rootKeyBytes = Pbkdf2Utils.pbkdf2(builder.append(rootKey1).append("PLACEH")
                    .append(rootKey2).append(rootKey3).toString().getBytes("UTF-8"),
                    salt.getBytes("UTF-8"), 10000, 128);
            rootKeyResult = CryptoUtil.encode(rootKeyBytes);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
        } catch (UnsupportedEncodingException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey UnsupportedEncodingException");
        } catch (InvalidKeyException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey InvalidKeyException");
        } catch (StringIndexOutOfBoundsException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey StringIndexOutOfBoundsException");
        }

        return rootKeyResult;
    }

    /**
     * XORs four strings byte by byte into a new array that starts at zero, so each result byte is
     * key1 ^ key2 ^ key3 ^ key4; bytes 0x01, 0x02, 0x04 and 0x08 give 0x0F. Any empty key or
     * unequal character lengths give an empty array.
     */
    public static byte[] xorKeys(String key1, String key2, String key3, String key4) {
        if (TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2) || TextUtils.isEmpty(key3)
                || TextUtils.isEmpty(key4)) {
            return new byte[0];
        }

        if (key1.length() != key2.length() || key2.length() != key3.length() || key3.length() != key4.length()) {
            return new byte[0];
        }

        byte[] key1Bytes = StringUtils.getUtf8Bytes(key1);
        byte[] key2Bytes = StringUtils.getUtf8Bytes(key2);
        byte[] key3Bytes = StringUtils.getUtf8Bytes(key3);
        byte[] key4Bytes = StringUtils.getUtf8Bytes(key4);
        int size = key1Bytes.length;
        byte[] resultBytes = new byte[size];
        int index = 0;
        while (index < size) {
            resultBytes[index] = (byte) (resultBytes[index] ^ key1Bytes[index]);
            resultBytes[index] = (byte) (resultBytes[index] ^ key2Bytes[index]);
            resultBytes[index] = (byte) (resultBytes[index] ^ key3Bytes[index]);
            resultBytes[index] = (byte) (resultBytes[index] ^ key4Bytes[index]);
            index++;
        }

        return resultBytes;
    }

    /**
     * Derives the key for the non-GCM path: three 24-character slices and the
     * FIRST_NEW_ROOT_SUBSTRING constant are XORed, then stretched with PBKDF2 using the stored
     * salt. The third root and fourth new root entries must both be stored, or an empty array
     * comes back.
     */
    public static byte[] deriveRootKey() {
        String thirdRootKey = KEY_STORE.get(THIRD_ROOT_KEY);
        String fourthNewRootKey = KEY_STORE.get(FOURTH_NEW_ROOT_KEY);
        if (TextUtils.isEmpty(thirdRootKey) || TextUtils.isEmpty(fourthNewRootKey)) {
            return new byte[0];
        }

        try {
            String rootKey1 = "";
            String firstNewRoot = RootKeyConstants.getFirstNewRoot();
            // Chars 10 to 33, 24 characters, taken only when the first new root is longer than 34.
            if (firstNewRoot.length() > ROOT_FIRST_NEW_SUBSTRING_END) {
                rootKey1 = RootKeyConstants.getFirstNewRoot().substring(ROOT_FIRST_SUBSTRING_BEGIN,
                        ROOT_FIRST_NEW_SUBSTRING_END);
            }

            String newRootKeyPske = getNewRootKeyPske();
            String rootKey2 = "";
            // Chars 13 to 36 of the decrypted "NF" field, needing more than 37 characters.
            if (newRootKeyPske.length() > NEW_KEY_THIRD_SUBSTRING_END) {
                rootKey2 = newRootKeyPske.substring(NEW_KEY_THIRD_SUBSTRING_BEGIN, NEW_KEY_THIRD_SUBSTRING_END);
            }

            String rootKey3 = "";
            // Chars 15 to 38 of the caller-supplied fourth new root key, needing more than 39
            // characters.
            if (fourthNewRootKey.length() > NEW_KEY_FOURTH_SUBSTRING_END) {
                rootKey3 = fourthNewRootKey.substring(FOURTH_SUBSTRING_BEGIN, NEW_KEY_FOURTH_SUBSTRING_END);
            }

            // xorKeys needs equal lengths, so one too-short source leaves an empty slice and makes
            // this method return an empty array.
            byte[] rootKeyXor = xorKeys(rootKey1, FIRST_NEW_ROOT_SUBSTRING, rootKey2, rootKey3);
            if (rootKeyXor == null || rootKeyXor.length == 0) {
                return new byte[0];
            }

            return Pbkdf2Utils.pbkdf2(rootKeyXor, StringUtils.getUtf8Bytes(getSalt()), 10000,
                    128);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
        } catch (InvalidKeyException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey InvalidKeyException");
        } catch (StringIndexOutOfBoundsException e) {
            LogUtil.errorWithFile(true, TAG, "getRootKey StringIndexOutOfBoundsException");
        }

        return new byte[0];
    }

    /**
     * 初始化keys
     *
     * @param fourthRootKey    fourthRootKey
     * @param fourthNewRootKey fourthNewRootKey
     */
    public static void initKeys(String fourthRootKey, String fourthNewRootKey) {
        // Both caller keys must be non-empty; otherwise the store is left unchanged, including any
        // earlier values.
        if (TextUtils.isEmpty(fourthRootKey) || TextUtils.isEmpty(fourthNewRootKey)) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "initReadFileFromAsset");
        // Asset files that cannot be read are stored as empty strings, which later lookups treat
        // as missing.
        String config = readAssetFile("fb_wk.json");
        String rootKey = readAssetFile("fb_r3.json");
        KEY_STORE.put(JSON_KEYS, config);
        KEY_STORE.put(THIRD_ROOT_KEY, rootKey);
        KEY_STORE.put(FOURTH_ROOT_KEY, fourthRootKey);
        KEY_STORE.put(FOURTH_NEW_ROOT_KEY, fourthNewRootKey);
    }

    /**
     * Reads a whole asset into a UTF-8 string in 4096-byte chunks. A missing app context, an empty
     * name or an IOException gives an empty string; any other throwable closes both streams and is
     * rethrown.
     */
    public static String readAssetFile(String fileName) {
        if (AppGlobals.getAppContext() == null || TextUtils.isEmpty(fileName)) {
            return "";
        }

        String content = "";
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = AppGlobals.getAppContext().getAssets().open(fileName);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer, 0, 4096);
                // -1 marks the end of the stream; each positive count is appended before the next
                // read.
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }

            content = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
        } catch (IOException e) {
            LogUtil.errorWithFile(true, TAG, "readFile IOException");
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.errorWithFile(true, TAG, "readFile close inputStream IOException");
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    LogUtil.errorWithFile(true, TAG, "readFile close outputStream IOException");
                }
            }
            throw th;
        }

        // Streams are closed here on the normal and IOException paths; close failures are only
        // logged.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil.errorWithFile(true, TAG, "readFile close inputStream IOException");
            }
        }

        if (byteArrayOutputStream != null) {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                LogUtil.errorWithFile(true, TAG, "readFile close outputStream IOException");
            }
        }
        return content;
    }

    /**
     * 获取工作密钥
     *
     * @return AesCbc密钥
     */
    public static String getAesCbcKey() {
        // Joins the decrypted entries of the "I" array in array order, each decrypted with the key
        // from deriveRootKey. Any of the exceptions caught below returns an empty string rather
        // than a partial join, because the result is assigned only after the loop.
        String fileContent = KEY_STORE.get(JSON_KEYS);
        if (TextUtils.isEmpty(fileContent)) {
            LogUtil.warnWithFile(true, TAG, "workKeys is empty");
            return "";
        }

        String aesKeysTemp = "";
        try {
            JSONArray jsonArray = new JSONObject(fileContent).getJSONArray(I);
            if (jsonArray == null) {
                return "";
            }

            // The root key is derived once before the loop and reused for every entry.
            byte[] rootKey = deriveRootKey();
            StringBuilder aesKeys = new StringBuilder(16);
            for (int i = 0; i < jsonArray.length(); i++) {
                byte[] byteXor = AesCipherUtil2.decrypt(CryptoUtil.decode(jsonArray.getString(i)), 0, rootKey, 0);
                String temp = new String(byteXor, "UTF-8");
                aesKeys.append(temp);
            }

            aesKeysTemp = aesKeys.toString();
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            LogUtil.errorWithFile(true, TAG, "JSONException");
        } catch (UnsupportedEncodingException e) {
            LogUtil.errorWithFile(true, TAG, "UnsupportedEncodingException");
        }

        return aesKeysTemp;
    }
}
