/*
 * Encrypts and decrypts byte arrays with AES in CBC mode using a 16-byte key built from the
 * caller's key. encrypt and decrypt both pass through crypt with the Cipher mode constant, 1 for
 * encryption and 2 for decryption. crypt clamps the key length, zero-pads the key to 16 bytes,
 * gets the IV and runs the cipher. Encrypted output carries its IV in its first 16 bytes, and
 * decryption expects to find it there. Each caught cipher failure is logged under TAG, and the
 * caller gets CommonUtils2.newEmptyByteArray() instead of an exception.
 */
package cafebabe;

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

public class AesCipherUtil2 {
    public static final String TAG = "mj";

    public static byte[] encrypt(byte[] clearData, int clearDataLen, byte[] key, int keyLen) {
        return crypt(clearData, clearDataLen, key, keyLen, 1);
    }

    public static byte[] decrypt(byte[] encryptedData, int encryptedDataLen, byte[] key, int keyLen) {
        return crypt(encryptedData, encryptedDataLen, key, keyLen, 2);
    }

    // Mode 1 prepends a fresh random IV to the output; other modes read the IV from the first 16 input bytes.
    public static byte[] crypt(byte[] input, int inputLength, byte[] key, int keyLength, int mode) {
        byte[] result = null;
        if (input == null || key == null) {
            return CommonUtils2.newEmptyByteArray();
        }
        // The requested key length is limited first to the real key size and then to 16. For
        // example, keyLength 0 with a 32-byte key gives 32, which is capped to 16, while a 10-byte
        // key with keyLength 10 stays at 10.
        int aesBlockSize = clampLength(keyLength, key.length);
        if (aesBlockSize > 16) {
            aesBlockSize = 16;
        }
        int index = 0;
        byte[] ivData = new byte[16];
        if (mode == 1) {
            fillRandom(ivData);
        } else {
            while (index < input.length && index < 16) {
                ivData[index] = input[index];
                index++;
            }
            // Decryption skips the IV header, so the cipher starts reading at offset 16.
            index = 16;
        }
        IvParameterSpec iv = new IvParameterSpec(ivData);
        byte[] keyBytes = padKey(key, aesBlockSize);
        int totalLength = clampLength(inputLength, input.length);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(mode, new SecretKeySpec(keyBytes, 0, 16, "AES"), iv);
            byte[] cryptedData = cipher.doFinal(input, index, totalLength - index);
            if (mode == 1) {
                // copyOf keeps the IV in the first 16 bytes and grows the array by the ciphertext
                // length. For a 20-byte plaintext, PKCS7 padding gives 32 bytes of ciphertext and
                // a 48-byte result.
                result = Arrays.copyOf(ivData, cryptedData.length + 16);
                System.arraycopy(cryptedData, 0, result, 16, cryptedData.length);
            } else {
                result = cryptedData;
            }
            Arrays.fill(keyBytes, (byte) 0);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil4.errorWithFile(true, TAG, "InvalidAlgorithmParameterException");
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchPaddingException or NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            LogUtil4.errorWithFile(true, TAG, "InvalidKeyException");
        } catch (BadPaddingException e) {
            LogUtil4.errorWithFile(true, TAG, "BadPaddingException");
        } catch (IllegalBlockSizeException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalBlockSizeException");
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "encodeAndDecode exception");
        }
        if (result == null) {
            return CommonUtils2.newEmptyByteArray();
        }
        return result;
    }

    public static int clampLength(int length, int max) {
        if (length <= 0 || length > max) {
            return max;
        }
        return length;
    }

    /**
     * Copies the first keyLength bytes of key into a zeroed 16-byte array, so a 10-byte key ends
     * with six zero bytes. keyLength must not exceed key.length or 16.
     */
    public static byte[] padKey(byte[] key, int keyLength) {
        byte[] keyBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            keyBytes[i] = 0;
        }
        System.arraycopy(key, 0, keyBytes, 0, keyLength);
        return keyBytes;
    }

    public static void fillRandom(byte[] bytes) {
        SecureRandomProvider2.getSecureRandom().nextBytes(bytes);
    }
}
