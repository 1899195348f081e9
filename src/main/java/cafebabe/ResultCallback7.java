/*
 * Encrypts and decrypts strings with AES-CBC using a Base64 key that is fetched once from
 * RootKeyManager and cached in a volatile static. encrypt turns text into UTF-8 bytes for
 * AesCbcCrypter, and decrypt turns the decrypted bytes back into a UTF-8 string. Empty input gives
 * "", and any caught argument or crypto failure is logged and also gives "". After each call the
 * key string is handed to AccessTokenHelper.clear.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * aes加解密
 *
 */
public final class ResultCallback7 {
    public static final String logTag = "e";
    public static final Object keyLock = new Object();
    /**
     * Null until the first getKey; every caller then shares the same value.
     */
    public static volatile String aesKey = null;

    /**
     * 解密
     *
     * @param encrypt 加密后的数据
     * @return 解密后的数据
     */
    public static String decrypt(String encrypt) {
        if (TextUtils.isEmpty(encrypt)) {
            return "";
        }

        String decryptPassword = getKey();
        // Starts empty so any caught failure returns "" rather than null.
        String decryptResult = "";
        try {
            byte[] decodeBytes = AesCbcCrypter.decrypt(
                    encrypt, Base64.decode(decryptPassword, Base64.NO_WRAP), 0);
            decryptResult = StringUtils5.toUtf8String(decodeBytes);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, logTag, "exception");
        } catch (InvalidKeyException exception) {
            LogUtil4.errorWithFile(true, logTag, "decrypter InvalidKeyException");
        } catch (BadPaddingException exception) {
            LogUtil4.errorWithFile(true, logTag, "decrypter BadPaddingException");
        } catch (IllegalBlockSizeException exception) {
            LogUtil4.errorWithFile(true, logTag, "decrypter IllegalBlockSizeException");
        } catch (NoSuchAlgorithmException exception) {
            LogUtil4.errorWithFile(true, logTag, "decrypter NoSuchAlgorithmException");
        } catch (NoSuchPaddingException exception) {
            LogUtil4.errorWithFile(true, logTag, "decrypter NoSuchPaddingException");
        }
        // Runs after success and after any of the caught exceptions alike.
        AccessTokenHelper.clear(decryptPassword);
        return decryptResult;
    }

    /**
     * 加密数据
     *
     * @param data 要加密的数据
     * @return 加密后的数据
     */
    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }

        String encryptPassword = getKey();
        String encryptResult = "";
        try {
            // data is non-empty here, so the bytes are its UTF-8 encoding; for example "é" becomes
            // two bytes.
            byte[] encryptBytes = getUtf8Bytes(data);
            encryptResult = AesCbcCrypter.encrypt(
                    encryptBytes, 0, Base64.decode(encryptPassword, Base64.NO_WRAP), 0);
        } catch (IllegalArgumentException IllegalArgumentException) {
            LogUtil4.errorWithFile(true, logTag, "exception");
        } catch (InvalidKeyException e) {
            LogUtil4.errorWithFile(true, logTag, "encrypter InvalidKeyException");
        } catch (BadPaddingException e) {
            LogUtil4.errorWithFile(true, logTag, "encrypter BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            LogUtil4.errorWithFile(true, logTag, "encrypter IllegalBlockSizeException");
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.errorWithFile(true, logTag, "encrypter NoSuchAlgorithmException");
        } catch (NoSuchPaddingException e) {
            LogUtil4.errorWithFile(true, logTag, "encrypter NoSuchPaddingException");
        }
        AccessTokenHelper.clear(encryptPassword);
        return encryptResult;
    }

    public static byte[] getUtf8Bytes(String text) {
        byte[] bytes = null;
        // Null or empty text gives a zero-length array instead of null; null is returned only if
        // the UTF-8 lookup fails.
        if (!TextUtils.isEmpty(text)) {
            try {
                bytes = text.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil4.errorWithFile(true, logTag, "get UtfBytes Exception");
            }
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

    public static String getKey() {
        // The lock is taken only while no key is cached. If RootKeyManager returns null, the fetch
        // is tried again on the next call.
        if (aesKey == null) {
            synchronized (keyLock) {
                if (aesKey == null) {
                    aesKey = RootKeyManager.getAesCbcKey();
                }
            }
        }
        return aesKey;
    }
}
