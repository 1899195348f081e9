/*
 * Encrypts a UTF-8 string with an RSA public key supplied as Base64 X.509 data, using PKCS#1 v1.5
 * padding, one chunk at a time. Any failure is logged and yields null.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor2 {
    public RsaEncryptor2() {
    }

    public static byte[] encryptRsa(String content, String rsaKey) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] encryptedContent = null;
        try {
            try {
                PublicKey publicKey = createPublicKey("RSA", rsaKey);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, publicKey);
                byte[] src = content.getBytes("UTF-8");
                int offSet = 0;
                int blockSize = cipher.getBlockSize();
                byteArrayOutputStream = new ByteArrayOutputStream();
                // The input is cut into pieces of the cipher's block size, and each piece is
                // encrypted by its own doFinal and appended. With a block size of 100, 250 bytes
                // become pieces of 100, 100 and 50.
                while (offSet < src.length) {
                    byte[] b = cipher.doFinal(src, offSet, src.length - offSet < blockSize ? src.length - offSet : blockSize);
                    byteArrayOutputStream.write(b);
                    offSet += blockSize;
                }
                encryptedContent =  byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                DiagnosticLog.logException(e);
            }
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    DiagnosticLog.logException(e2);
                }
            }
        }
        return encryptedContent;
    }

    /**
     * Base64-decodes rsaKey and reads it as an X.509 SubjectPublicKeyInfo key for the given
     * algorithm.
     */
    public static PublicKey createPublicKey(String algorithm, String rsaKey) throws NoSuchAlgorithmException, Exception {
        byte[] decodeByte = Base64Codec2.decode(rsaKey);
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(decodeByte));
    }
}
