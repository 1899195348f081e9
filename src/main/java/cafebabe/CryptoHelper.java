/*
 * Encrypts and decrypts text with AES in CBC mode and PKCS7 padding, taking key and IV as raw byte
 * arrays from the caller, and supplies an account id kept in internal storage. Both cipher methods
 * turn bad input or any caught crypto exception into an empty result after logging, so callers
 * can't tell a failure from empty text. getPhoneAccountId generates an id only when none is
 * stored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密帮助器
 *
 */
public class CryptoHelper {
    public static final String TAG = "cx6";

    /**
     * Input is trimmed and encoded as UTF-8 before encryption, so leading and trailing whitespace
     * is lost; decrypt trims again on the way back. The key must be a valid AES length (16, 24 or
     * 32 bytes) and the IV 16 bytes, otherwise init throws and an empty array is returned.
     */
    public static byte[] encrypt(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        if (bArr == null) {
            return new byte[0];
        }
        if (bArr2 == null) {
            return new byte[0];
        }
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] bytes = str.trim().getBytes(Charset.forName("UTF-8"));
            byte[] bArr3 = new byte[bytes.length];
            System.arraycopy(bytes, 0, bArr3, 0, bytes.length);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, new SecretKeySpec(bArr, "AES"), new IvParameterSpec(bArr2));
            return instance.doFinal(bArr3);
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, new Object[]{"encrypt NoSuchAlgorithmException"});
        } catch (NoSuchPaddingException unused2) {
            Log.error(TAG, new Object[]{"encrypt NoSuchPaddingException"});
        } catch (InvalidKeyException unused3) {
            Log.error(TAG, new Object[]{"encrypt InvalidKeyException"});
        } catch (InvalidAlgorithmParameterException unused4) {
            Log.error(TAG, new Object[]{"encrypt InvalidAlgorithmParameterException"});
        } catch (IllegalBlockSizeException unused5) {
            Log.error(TAG, new Object[]{"encrypt IllegalBlockSizeException"});
        } catch (BadPaddingException unused6) {
            Log.error(TAG, new Object[]{"encrypt BadPaddingException"});
        }
        return new byte[0];
    }

    public static String decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // An empty key is refused here, since SecretKeySpec would throw IllegalArgumentException
        // for it, which is not among the caught exceptions.
        if (bArr == null || bArr2 == null || bArr2.length == 0 || bArr3 == null) {
            return "";
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or IV typically surfaces as
            // BadPaddingException at doFinal.
            instance.init(2, secretKeySpec, ivParameterSpec);
            return new String(instance.doFinal(bArr), "UTF-8").trim();
        } catch (NoSuchAlgorithmException unused) {
            Logger3.error(TAG, "decrypt NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException unused2) {
            Logger3.error(TAG, "decrypt NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException unused3) {
            Logger3.error(TAG, "decrypt InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException unused4) {
            Logger3.error(TAG, "decrypt InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException unused5) {
            Logger3.error(TAG, "decrypt IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException unused6) {
            Logger3.error(TAG, "decrypt BadPaddingException");
            return "";
        } catch (UnsupportedEncodingException unused7) {
            Logger3.error(TAG, "decrypt UnsupportedEncodingException");
            return "";
        }
    }

    /**
     * Synchronized so two first-time callers can't each generate and store a different id; later
     * calls read the stored value back.
     */
    public static synchronized String getPhoneAccountId() {
        String internalStorage = DataBaseApi.getInternalStorage("phoneAccountID");
        if (!TextUtils.isEmpty(internalStorage)) {
            return internalStorage;
        }
        LogUtil.infoWithFile(true, TAG, "phoneAccountId is null ");
        SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
        // Eight random bytes from a SecureRandom are turned into the hex id.
        byte[] bArr = new byte[8];
        secureRandom.nextBytes(bArr);
        String bytesToHexUpper = StringUtils3.bytesToHexUpper(bArr);
        DataBaseApi.setInternalStorage("phoneAccountID", bytesToHexUpper);
        return bytesToHexUpper;
    }
}
