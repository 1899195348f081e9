/*
 * Static AES helpers in CBC mode with PKCS7 padding that encrypt or decrypt byte arrays, trimmed
 * UTF-8 strings and Base64 text under a key and IV supplied by the caller. Every method checks its
 * inputs first, and on invalid input or any caught crypto exception it logs the exception name
 * under TAG and returns an empty array or empty string instead of throwing, so callers detect
 * failure by an empty result. decryptToChars and clearChars both write the static lastCharCount,
 * which getLastCharCount reads back, so the count is meaningful only until the next call to either
 * of them.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    public static final String TAG = "kj";
    /**
     * Count of valid chars from the last decryptToChars call; it is set to 0 at the start of that
     * call and by clearChars, and stays 0 when decryption fails.
     */
    public static int lastCharCount = 0;

    /**
     * Decrypts raw ciphertext; null data, key or IV, or a zero-length key, yields an empty array
     * without creating a cipher. The key must be 16, 24 or 32 bytes or init throws
     * InvalidKeyException, and the IV must be 16 bytes for CBC or
     * InvalidAlgorithmParameterException is thrown; both are caught below.
     */
    public static byte[] decryptBytes(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || key.length == 0 || iv == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, ivParameterSpec);
            // doFinal strips the PKCS7 padding, so the result is shorter than the ciphertext, and
            // a wrong key usually shows up as the BadPaddingException caught below.
            return instance.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "a128D NoSuchAlgorithmException");
            return new byte[0];
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "a128D InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "a128D InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "a128D NoSuchPaddingException");
            return new byte[0];
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "a128D BadPaddingException");
            return new byte[0];
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "a128D IllegalBlockSizeException");
            return new byte[0];
        }
    }

    /**
     * Encrypts raw bytes into a whole number of 16-byte blocks, and padding is added even when the
     * input already fills a block, e.g. 20 bytes become 32 and 16 bytes also become 32; a non-null
     * zero-length array becomes one 16-byte block.
     */
    public static byte[] encryptBytes(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || key.length == 0 || iv == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, ivParameterSpec);
            return instance.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "a128E NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "a128E NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "a128E InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "a128E InvalidKeyException");
            return new byte[0];
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "a128E BadPaddingException");
            return new byte[0];
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "a128E IllegalBlockSizeException");
            return new byte[0];
        }
    }

    /**
     * Overwrites each element with the zero char in place so the buffer returned by decryptToChars
     * can be wiped once used.
     */
    public static void clearChars(char[] chars) {
        if (chars != null && chars.length > 0) {
            for (int i = 0; i < chars.length; i++) {
                chars[i] = 0;
            }
        }
        // The count is reset even for a null or empty array.
        lastCharCount = 0;
    }

    /**
     * Base64-decodes with the default flags, decrypts, decodes the plaintext as UTF-8 and then
     * trims it, so whitespace at either end of the plaintext is lost.
     */
    public static String decryptBase64String(String content, byte[] key, byte[] iv) {
        if (TextUtils.isEmpty(content) || key == null || key.length == 0 || iv == null) {
            return "";
        }
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, caught below
            // and turned into an empty string like every other failure.
            byte[] decode = Base64.decode(content, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            return new String(instance.doFinal(decode), "UTF-8").trim();
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "decrypt NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "decrypt NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "decrypt InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "decrypt InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "decrypt IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "decrypt BadPaddingException");
            return "";
        } catch (UnsupportedEncodingException e) {
            Logger4.error(TAG, "decrypt UnsupportedEncodingException");
            return "";
        } catch (IllegalArgumentException e) {
            Logger4.error(TAG, "decrypt IllegalArgumentException");
            return "";
        }
    }

    /**
     * Decrypts into the decoder's backing char array, which may be longer than the
     * decoded text; the number of valid chars is available from {@link #getLastCharCount()}.
     */
    public static char[] decryptToChars(String content, byte[] key, byte[] iv) {
        if (TextUtils.isEmpty(content) || key == null || key.length == 0 || iv == null) {
            return new char[0];
        }
        byte[] plainBytes = null;
        // Reset before any work, so a failed call leaves 0 rather than the count from an earlier
        // call.
        lastCharCount = 0;
        ByteBuffer byteBuffer = null;
        CharBuffer charBuffer = null;
        try {
            byte[] decoded = Base64.decode(content, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            plainBytes = instance.doFinal(decoded);
            // Empty plaintext returns early, and the finally block then does nothing because it
            // only acts on a non-empty array.
            if (plainBytes.length <= 0) {
                return new char[0];
            }
            // The bytes are copied into a heap buffer and flipped so position is 0 and limit is
            // the byte count, which is the range Charset.decode reads.
            byteBuffer = ByteBuffer.allocate(plainBytes.length);
            byteBuffer.put(plainBytes);
            ((Buffer) byteBuffer).flip();
            // Charset.decode replaces malformed UTF-8 with the replacement char rather than
            // throwing, and the CharBuffer it returns can have a backing array longer than the
            // decoded text, e.g. "héllo" is 6 UTF-8 bytes but only 5 chars.
            charBuffer = Charset.forName("UTF-8").decode(byteBuffer);
            // length() counts the chars between position and limit, so it is the number of valid
            // chars at the front of the returned array.
            lastCharCount = charBuffer.length();
            return charBuffer.array();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | IllegalArgumentException e) {
            Logger4.error(TAG, "decrypt NoSuchAlgorithmException or NoSuchPaddingException or InvalidKeyException or InvalidAlgorithmParameterException or IllegalBlockSizeException or BadPaddingException or IllegalArgumentException");
            return new char[0];
        } finally {
            // wipe the plaintext bytes before leaving
            if (plainBytes != null && plainBytes.length > 0) {
                // The decrypted bytes are zeroed whether the method returns normally or through
                // the catch.
                for (int i = 0; i < plainBytes.length; i++) {
                    plainBytes[i] = 0;
                }
                if (byteBuffer != null) {
                    ((Buffer) byteBuffer).clear();
                }
                if (charBuffer != null) {
                    ((Buffer) charBuffer).clear();
                }
            }
        }
    }

    /**
     * Raw-ciphertext counterpart of decryptBase64String: it decrypts, decodes UTF-8 and trims, and
     * returns an empty string on any caught failure.
     */
    public static String decryptToString(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || key.length == 0 || iv == null) {
            return "";
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            return new String(instance.doFinal(data), "UTF-8").trim();
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "decrypt NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "decrypt NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "decrypt InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "decrypt InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "decrypt IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "decrypt BadPaddingException");
            return "";
        } catch (UnsupportedEncodingException e) {
            Logger4.error(TAG, "decrypt UnsupportedEncodingException");
            return "";
        }
    }

    public static byte[] encryptCopy(byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || key.length == 0 || iv == null) {
            return new byte[0];
        }
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            // The cipher works on a copy, so the caller's array is not passed to doFinal; the
            // ciphertext equals what encryptBytes gives for the same arguments.
            byte[] dataCopy = new byte[data.length];
            System.arraycopy(data, 0, dataCopy, 0, data.length);
            return instance.doFinal(dataCopy);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "encrypt NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "encrypt NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "encrypt InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "encrypt InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "encrypt IllegalBlockSizeException");
            return new byte[0];
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "encrypt BadPaddingException");
            return new byte[0];
        }
    }

    /**
     * Encrypts trimmed UTF-8 text and returns Base64, e.g. "abc" pads to one 16-byte block and
     * encodes to 24 Base64 chars.
     */
    public static String encryptStringToBase64(String content, byte[] key, byte[] iv) {
        if (TextUtils.isEmpty(content) || key == null || key.length == 0 || iv == null) {
            return "";
        }
        try {
            // Trimming comes before encoding, so " abc " and "abc" give the same ciphertext, and
            // text that is only whitespace passes the emptiness check but encrypts as an empty
            // string into one padding block.
            byte[] bytes = content.trim().getBytes(Charset.forName("UTF-8"));
            byte[] plainCopy = new byte[bytes.length];
            System.arraycopy(bytes, 0, plainCopy, 0, bytes.length);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks and ends it with
            // a newline.
            return Base64.encodeToString(instance.doFinal(plainCopy), 0);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "encrypt NoSuchAlgorithmException");
            return "";
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "encrypt NoSuchPaddingException");
            return "";
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "encrypt InvalidKeyException");
            return "";
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "encrypt InvalidAlgorithmParameterException");
            return "";
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "encrypt IllegalBlockSizeException");
            return "";
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "encrypt BadPaddingException");
            return "";
        }
    }

    /**
     * Byte-array form of encryptStringToBase64 with the same trimming and UTF-8 encoding,
     * returning raw ciphertext, e.g. a 17-byte string gives 32 bytes.
     */
    public static byte[] encryptStringToBytes(String content, byte[] key, byte[] iv) {
        if (TextUtils.isEmpty(content) || key == null || key.length == 0 || iv == null) {
            return new byte[0];
        }
        try {
            byte[] bytes = content.trim().getBytes(Charset.forName("UTF-8"));
            byte[] plainCopy = new byte[bytes.length];
            System.arraycopy(bytes, 0, plainCopy, 0, bytes.length);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            return instance.doFinal(plainCopy);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "encrypt NoSuchAlgorithmException");
            return new byte[0];
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "encrypt NoSuchPaddingException");
            return new byte[0];
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "encrypt InvalidKeyException");
            return new byte[0];
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "encrypt InvalidAlgorithmParameterException");
            return new byte[0];
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "encrypt IllegalBlockSizeException");
            return new byte[0];
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "encrypt BadPaddingException");
            return new byte[0];
        }
    }

    /**
     * Returns the shared count left by the latest decryptToChars or clearChars call.
     */
    public static int getLastCharCount() {
        return lastCharCount;
    }
}
