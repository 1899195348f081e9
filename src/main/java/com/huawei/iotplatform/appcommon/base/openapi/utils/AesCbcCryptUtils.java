/*
 * Provides AES encryption and decryption in two forms. encrypt and decrypt turn text into a hex
 * string and back through AesCipherUtil2, using the Base64 root key from SecretKeyUtils. The Pkcs5
 * and Pkcs7 methods run a JCA AES/CBC cipher with a key and IV that the caller supplies, on
 * strings or on raw bytes. The cipher methods check their inputs first. Null or empty input, and
 * each exception they catch, is answered with an empty string, an empty array or the input
 * unchanged; caught errors are logged and not passed on. The two clearSensitiveInformation
 * overloads zero secret data in place.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;
import android.util.Base64;

import cafebabe.AesCipherUtil2;
import cafebabe.HexUtils3;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcCryptUtils {
    private static final String TAG = "AesCbcCryptUtils";

    // Overwrites the backing char array of the string through reflection.
    public static void clearSensitiveInformation(String informationToBeCleared) {
        if (StringUtil.isEmpty(informationToBeCleared)) {
            return;
        }
        try {
            Field field = String.class.getDeclaredField("value");
            field.setAccessible(true);
            Object obj = field.get(informationToBeCleared);
            // Only a char[] backing field is zeroed; if the String holds its characters in another
            // form, the object is left as it was. The String instance itself is changed, so every
            // reference to this same instance, a shared literal included, reads zero characters
            // afterwards.
            if (obj != null && (obj instanceof char[])) {
                char[] charToBeCleared = (char[]) obj;
                int length = charToBeCleared.length;
                for (int i = 0; i < length; i++) {
                    if (i < charToBeCleared.length) {
                        charToBeCleared[i] = 0;
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException unused) {
            // A missing or inaccessible field is only logged, and the method returns normally.
            Log.error(true, TAG, "clearSensitiveInformation exception");
        }
    }

    /**
     * Runs the steps of encrypt in reverse order: HexUtils3.hexToBytes parses the input,
     * AesCipherUtil2 decrypts it with the same Base64-decoded root key, and the bytes are read as
     * UTF-8. Null or empty input comes back unchanged. Each of the three caught exceptions gives
     * an empty string; other exceptions reach the caller.
     */
    public static String decrypt(String decryptStr) {
        String str = "";
        if (TextUtils.isEmpty(decryptStr)) {
            return decryptStr;
        }
        try {
            byte[] result = AesCipherUtil2.decrypt(HexUtils3.hexToBytes(decryptStr), 0,
                Base64.decode(SecretKeyUtils.getRootKey(), Base64.NO_WRAP), 0);
            return new String(result, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            Log.error(true, TAG, "decrypt throw exception");
            return str;
        } catch (IllegalArgumentException unused2) {
            Log.error(true, TAG, "decrypt argument exception");
            return str;
        } catch (StringIndexOutOfBoundsException unused3) {
            Log.error(true, TAG, "decrypt outOfBounds exception");
            return str;
        }
    }

    /**
     * Returns the plaintext as a trimmed UTF-8 string, so leading and trailing spaces or control
     * characters in the plaintext are lost; encryptPkcs5Padding trims its input in the same way
     * before encrypting. A null argument, or any caught cipher failure such as the
     * BadPaddingException a wrong key usually causes, yields an empty string.
     */
    public static String decryptPkcs5Padding(byte[] deCryptMsg, byte[] deCryptKey, byte[] desCryptIv) {
        String str = "";
        if (deCryptMsg == null) {
            return str;
        }
        if (deCryptKey == null) {
            return str;
        }
        if (desCryptIv == null) {
            return str;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deCryptKey, "AES"), new IvParameterSpec(desCryptIv));
            return new String(cipher.doFinal(deCryptMsg), "UTF-8").trim();
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, "decryptPkcs5Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException unused2) {
            Log.error(TAG, "decryptPkcs5Padding NoSuchPaddingException");
        } catch (InvalidKeyException unused3) {
            Log.error(TAG, "decryptPkcs5Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException unused4) {
            Log.error(TAG, "decryptPkcs5Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException unused5) {
            Log.error(TAG, "decryptPkcs5Padding IllegalBlockSizeException");
        } catch (BadPaddingException unused6) {
            Log.error(TAG, "decryptPkcs5Padding BadPaddingException");
        } catch (UnsupportedEncodingException unused7) {
            Log.error(TAG, "decryptPkcs5Padding UnsupportedEncodingException");
        }
        return str;
    }

    /**
     * Turns the string into bytes with StringUtil.getBytesDefaultCharset, encrypts them through
     * AesCipherUtil2 under the Base64-decoded root key and returns hex text from HexUtils3. Null
     * or empty input is returned as it came. An IllegalArgumentException, for example from a root
     * key that is not valid Base64, gives an empty string.
     */
    public static String encrypt(String enCryptStr) {
        if (TextUtils.isEmpty(enCryptStr)) {
            return enCryptStr;
        }
        try {
            return HexUtils3.bytesToHex(
                AesCipherUtil2.encrypt(StringUtil.getBytesDefaultCharset(enCryptStr), 0,
                    Base64.decode(SecretKeyUtils.getRootKey(), Base64.NO_WRAP), 0));
        } catch (IllegalArgumentException unused) {
            Log.error(true, TAG, "decrypt throw exception");
            return "";
        }
    }

    /**
     * Encrypts the trimmed UTF-8 bytes of the message. PKCS7 padding makes the output the next
     * multiple of 16 bytes above the input length: 5 bytes give 16, and 16 bytes give 32. A
     * message of only spaces trims to 0 bytes and still gives 16. A null or empty message, a null
     * key or IV, and every caught failure return an empty array.
     */
    public static byte[] encryptPkcs5Padding(String enCryptMsg, byte[] enCryptKey, byte[] encryptIv) {
        if (TextUtils.isEmpty(enCryptMsg)) {
            return new byte[0];
        }
        if (enCryptKey == null) {
            return new byte[0];
        }
        if (encryptIv == null) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] enCryptRealMsg = enCryptMsg.trim().getBytes(Charset.forName("UTF-8"));
            byte[] encryptMsg = new byte[enCryptRealMsg.length];
            System.arraycopy(enCryptRealMsg, 0, encryptMsg, 0, enCryptRealMsg.length);
            // init throws InvalidKeyException unless the key is 16, 24 or 32 bytes long, and
            // InvalidAlgorithmParameterException unless the IV is 16 bytes; both are caught below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(enCryptKey, "AES"), new IvParameterSpec(encryptIv));
            return cipher.doFinal(encryptMsg);
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, "encryptPkc5Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException unused2) {
            Log.error(TAG, "encryptPkc5Padding NoSuchPaddingException");
        } catch (InvalidKeyException unused3) {
            Log.error(TAG, "encryptPkc5Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException unused4) {
            Log.error(TAG, "encryptPkc5Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException unused5) {
            Log.error(TAG, "encryptPkc5Padding IllegalBlockSizeException");
        } catch (BadPaddingException unused6) {
            Log.error(TAG, "encryptPkc5Padding BadPaddingException");
        }
        return new byte[0];
    }

    /**
     * Byte-level form of decryptPkcs5Padding, with no string conversion or trimming. Ciphertext
     * whose length is not a multiple of 16 fails with IllegalBlockSizeException. Any failure gives
     * the same empty array as a rejected argument.
     */
    public static byte[] decryptPkcs7Padding(byte[] deCryptMsg, byte[] deCryptKey, byte[] desCryptIv) {
        if (deCryptMsg == null || deCryptKey == null) {
            return new byte[0];
        }
        // This check comes before SecretKeySpec, which rejects a zero-length key with an
        // IllegalArgumentException that none of the catches below handle.
        if (isEmpty(deCryptKey)) {
            return new byte[0];
        }
        if (desCryptIv == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(deCryptKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(desCryptIv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
            return cipher.doFinal(deCryptMsg);
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, "decryptPkcs7Padding NoSuchAlgorithmException");
        } catch (InvalidKeyException unused2) {
            Log.error(TAG, "decryptPkcs7Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException unused3) {
            Log.error(TAG, "decryptPkcs7Padding InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException unused4) {
            Log.error(TAG, "decryptPkcs7Padding NoSuchPaddingException");
        } catch (BadPaddingException unused5) {
            Log.error(TAG, "decryptPkcs7Padding BadPaddingException");
        } catch (IllegalBlockSizeException unused6) {
            Log.error(TAG, "decryptPkcs7Padding IllegalBlockSizeException");
        }
        return new byte[0];
    }

    /**
     * True for null as well as for a zero-length array.
     */
    public static boolean isEmpty(byte[] array) {
        if (array == null) {
            return true;
        }
        return array.length == 0;
    }

    /**
     * Encrypts the bytes exactly as given, without trimming. An empty but non-null message is
     * still encrypted and gives a single 16-byte block of padding.
     */
    public static byte[] encryptPkcs7Padding(byte[] enCryptMsg, byte[] enCryptKey, byte[] encryptIv) {
        if (enCryptMsg == null || enCryptKey == null) {
            return new byte[0];
        }
        if (isEmpty(enCryptKey)) {
            return new byte[0];
        }
        if (encryptIv == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(enCryptKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(encryptIv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] encryptMsg = new byte[enCryptMsg.length];
            System.arraycopy(enCryptMsg, 0, encryptMsg, 0, enCryptMsg.length);
            return cipher.doFinal(encryptMsg);
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, "encryptPkcs7Padding NoSuchAlgorithmException");
        } catch (NoSuchPaddingException unused2) {
            Log.error(TAG, "encryptPkcs7Padding NoSuchPaddingException");
        } catch (InvalidKeyException unused3) {
            Log.error(TAG, "encryptPkcs7Padding InvalidKeyException");
        } catch (InvalidAlgorithmParameterException unused4) {
            Log.error(TAG, "encryptPkcs7Padding InvalidAlgorithmParameterException");
        } catch (IllegalBlockSizeException unused5) {
            Log.error(TAG, "encryptPkcs7Padding IllegalBlockSizeException");
        } catch (BadPaddingException unused6) {
            Log.error(TAG, "encryptPkcs7Padding BadPaddingException");
        }
        return new byte[0];
    }

    /**
     * Zeroes the caller's array in place, so every other reference to that array also sees zeros
     * afterwards; null is ignored.
     */
    public static void clearSensitiveInformation(byte[] cacheToBeCleared) {
        if (cacheToBeCleared == null) {
            return;
        }
        Arrays.fill(cacheToBeCleared, (byte) 0);
    }
}
