package cafebabe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * AES over Base64 text: the cipher text is the random IV followed by the encrypted bytes
 * (AesCrypto), written as text by CryptoUtils.
 */
public final class AesCbcCrypter {
    private AesCbcCrypter() {
    }

    public static byte[] decrypt(String cipherText, byte[] key, int keyLen) throws BadPaddingException,
        IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        return CryptoUtils.encryptToBytes(cipherText, key, keyLen);
    }

    public static String encrypt(byte[] clearData, int clearDataLen, byte[] key, int keyLen)
        throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, NoSuchAlgorithmException,
        NoSuchPaddingException {
        return CryptoUtils.decryptToText(clearData, clearDataLen, key, keyLen);
    }
}
