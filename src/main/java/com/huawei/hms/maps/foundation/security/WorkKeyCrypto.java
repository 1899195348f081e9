/*
 * Signs request strings with HMAC-SHA256 using a work key that is stored encrypted in a raw
 * resource. The work key is decrypted with a root key. The root key comes from XOR-ing three
 * hex-decoded components into a password and running PBKDF2 over it with a hex salt.
 * buildSignatureHeader builds the canonical string and hands it to encryptWithWorkKey.
 * encryptWithWorkKey loads the work key on first use and Base64-encodes the HMAC bytes. Both keys
 * live in static fields shared by all callers, with no synchronization.
 */
package com.huawei.hms.maps.foundation.security;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cafebabe.CipherUtil;
import cafebabe.HexUtil2;
import cafebabe.HmacUtil;

import com.huawei.hms.maps.KeyComponent;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.secure.android.common.util.SafeBase64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * WorkKey加解密
 *
 */
public class WorkKeyCrypto {
    /**
     * Cached for the process after the first successful load; an empty result is not cached, so a
     * failed load is retried on the next call.
     */
    private static String workKey;

    /**
     * Root key derived on the first loadWorkKey call and reused by every later load, including
     * retries after a failed work key load.
     */
    private static KeyBytes rootKey;

    /**
     * 获取工作密钥
     *
     * @param context
     * @return String
     */
    private static String loadWorkKey(final Context context) {
        // 派生主密钥
        if (rootKey == null) {
            // Derivation runs only while rootKey is null, so the PBKDF2 cost is paid once per
            // process.
            rootKey = deriveRootKey();
        }

        InputStream workKeyIs = null;

        String cipherWorkKey = null;

        try {
            // Only the first line of this resource is read, and decryptComposedKey expects it as
            // "ivHex:ciphertext".
            workKeyIs = context.getApplicationContext().getResources().openRawResource(R.raw.wk);
            cipherWorkKey = readFirstLine(workKeyIs);
        } finally {
            if (null != workKeyIs) {
                // The finally block closes the resource stream even when an unchecked exception
                // escapes readFirstLine.
                closeStream(workKeyIs);
            }
        }

        // An empty or missing line and a failed decrypt both end in "", which the caller does not
        // use as the HMAC key.
        if (!TextUtils.isEmpty(cipherWorkKey)) {
            try {
                // The root key bytes serve as the decryption key, and the IV comes from the
                // resource line itself.
                return decryptComposedKey(cipherWorkKey, rootKey.getBytes());
            } catch (GeneralSecurityException e) {
                LogM.e("KeyDecryptUtil", "get workKey err ");
            }
        }
        return "";
    }

    /**
     * PBKDF2-HMAC-SHA1 where dkLen is in bits, so 256 gives a 32-byte key. A missing algorithm or
     * a rejected spec is logged and yields an empty array instead of an exception.
     */
    private static byte[] deriveKey(char[] password, byte[] salt, int iterations, int dkLen) {
        String secretAlgorithm = "PBKDF2WithHmacSHA1";
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(secretAlgorithm);
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, iterations, dkLen);
            return secretKeyFactory.generateSecret(keySpec).getEncoded();
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            LogM.e("KeyDecryptUtil", e.getMessage());
            return new byte[0];
        }
    }

    private static KeyBytes deriveRootKey() {
        // 由三个密钥分量异或得到口令，再用盐值经PBKDF2派生主密钥
        Resources resources = ContextDataCache.getApkContext().getApplicationContext().getResources();
        String resStr = resources.getString(R.string.rk);
        String componentHex = KeyComponent.getComponent();
        String configComponentHex = com.huawei.hms.maps.config.ConfigKeyComponent.getComponent();
        String saltHex = com.huawei.hms.maps.data.KeySalt.getSalt();
        byte[] resBs = HexUtil2.hexToBytes(resStr);
        byte[] componentBytes = HexUtil2.hexToBytes(componentHex);
        byte[] configComponentBytes = HexUtil2.hexToBytes(configComponentHex);
        byte[] saltBytes = HexUtil2.hexToBytes(saltHex);
        // The password length is the shortest of the three components, and extra bytes in longer
        // ones are ignored. Lengths 16, 16 and 20 give a 16-char password.
        final int minLen = Math.min(resBs.length, Math.min(componentBytes.length, configComponentBytes.length));
        char[] mixed = new char[minLen];
        for (int i = 0; i < mixed.length; i++) {
            // Bytes are sign-extended to int before the XOR, so a negative result makes a char
            // above 0xFF. For example, -128, 0 and 0 give 0xFF80.
            mixed[i] = (char) (resBs[i] ^ componentBytes[i] ^ configComponentBytes[i]);
        }
        byte[] rootKeyBytes = deriveKey(mixed, saltBytes, 10000, 256);
        KeyBytes rootKey = new KeyBytes(rootKeyBytes);
        // 擦除临时的密钥字节
        wipe(rootKeyBytes);
        return rootKey;
    }

    /**
     * 构建SOA 请求头的签名
     *
     * @param url  请求地址
     * @param body 请求body
     * @param act  操作
     * @return 签名
     */
    public static String buildSignatureHeader(URL url, String body, String act) {
        // The body is left out of the signature in GET method
        String theBody = act.equals("GET") ? "" : body;

        // Calculate signature
        String stamp = Long.toString(System.currentTimeMillis());
        // The signed query part is the CanonicalQuery rendering of url.getQuery(), not the raw
        // query text.
        CanonicalQuery kv = new CanonicalQuery(url.getQuery());
        String query = kv.toString();
        String path = url.getPath();
        String al = "&";
        // The signed string is act&path&query&body&appid=...&timestamp=stamp; for GET the body
        // part is empty but its separator stays.
        String theStr = act + al + path + al + query + al + theBody + "&appid=your_app_id&timestamp=" + stamp;
        // Yields "" when no work key could be loaded, and the header then carries an empty
        // signature.
        String signature = WorkKeyCrypto.encryptWithWorkKey(theStr);
        return "CLOUDSOA-HMAC-SHA256 appid=your_app_id,timestamp=" + stamp + ",signature=\"" + signature + "\"";
    }

    /**
     * HMAC-SHA256 of s, keyed with the UTF-8 bytes of the work key string. Returns "" if the key
     * cannot be loaded or encoded.
     */
    public static String encryptWithWorkKey(String s) {
        // WorkKey
        if (null == workKey) {
            String loadedKey = loadWorkKey(ContextDataCache.getApkContext());
            if (TextUtils.isEmpty(loadedKey)) {
                return "";
            }
            workKey = loadedKey;
        }

        // Compute the signature with the work key
        try {
            String encrypted = HmacUtil.hmacSha256(s,workKey.getBytes("UTF-8"));

            // hmacSha256 returns hex, which is turned back into raw bytes so that the Base64 text
            // encodes the digest and not its hex form.
            byte[] theBytes = SafeBase64.encode(HexUtil2.hexToBytes(encrypted), 2);
            return new String(theBytes, Charset.forName("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LogM.e("KeyDecryptUtil", "UnsupportedEncodingException " + e.getMessage());
            return "";
        }
    }

    /**
     * Splits at the first colon. The left part is hex-decoded into the IV, and everything after
     * it, including further colons, is the ciphertext. For example, "0a1b:xyz" gives IV {0x0a,
     * 0x1b} and ciphertext "xyz". Throws on null input or when there is no colon.
     */
    private static String decryptComposedKey(String composeKey, byte[] rk) throws GeneralSecurityException {
        if (composeKey == null) {
            throw new GeneralSecurityException("composeKey need to be decrypted is null");
        }

        int colonIndex = composeKey.indexOf(':');
        if (colonIndex < 0) {
            throw new GeneralSecurityException("The compose key is not contain split char ':'");
        }

        String rkIvHex = composeKey.substring(0, colonIndex);
        byte[] rkIvBytes = HexUtil2.hexToBytes(rkIvHex);
        String rkString = composeKey.substring(colonIndex + 1);

        return CipherUtil.decrypt(rkString, rk, rkIvBytes);
    }

    /**
     * Returns null for an empty resource and "" on IOException, and loadWorkKey treats both as no
     * key. Closing the InputStreamReader also closes the wrapped stream.
     */
    private static String readFirstLine(InputStream cipherStringIs) {
        BufferedReader bufferedReader;
        InputStreamReader inputStreamReader = null;

        try {
            inputStreamReader = new InputStreamReader(cipherStringIs, StandardCharsets.UTF_8);

            bufferedReader = new BufferedReader(inputStreamReader);
            return bufferedReader.readLine();
        } catch (IOException e) {
            LogM.e("KeyDecryptUtil", "get workKey cipherWorkKey fail ");
            return "";
        } finally {
            closeReader(inputStreamReader);
        }
    }

    /**
     * Ignores null, and logs and swallows IOException, so a close failure never interrupts key
     * loading. closeReader follows the same rule.
     */
    private static void closeStream(InputStream is) {
        try {
            if (null != is) {
                is.close();
            }
        } catch (IOException e) {
            LogM.w("KeyDecryptUtil", "IOException" + e.getClass().getSimpleName());
        }
    }

    private static void closeReader(InputStreamReader isr) {
        try {
            if (null != isr) {
                isr.close();
            }
        } catch (IOException e) {
            LogM.w("KeyDecryptUtil", "IOException" + e.getClass().getSimpleName());
        }
    }

    /**
     * Overwrites every element with zero in place, and a null array is ignored.
     */
    private static void wipe(byte[] array) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length; ++i) {
            array[i] = 0;
        }
    }
}
