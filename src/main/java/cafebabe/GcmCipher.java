/*
 * Encrypts and decrypts byte arrays with AES-GCM and a 128-bit tag. Ciphertext is framed as one
 * version byte, then a 12-byte random IV, then the GCM output. encrypt draws the IV from
 * SecureRandomUtil2 and joins the parts with concat; decrypt checks the version byte and splits
 * off the IV, and GCM verifies the tag. Each checked JCE exception is rethrown as a
 * CipherException holding only that exception's simple name, so callers handle one type.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.speke.api.exception.CipherException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GcmCipher {

    /**
     * First byte of every ciphertext; decrypt rejects input whose first byte differs.
     */
    public static final byte[] VERSION = {0x00};

    /**
     * 对称加密
     *
     * @param input   bytes需要被加密的二进制数组
     * @param keyByte bytes用于加密的密钥
     * @return 加密后的二进制数组
     * @throws CipherException cipherException 加密异常实体
     */
    public static byte[] encrypt(byte[] input, byte[] keyByte) throws CipherException {
        byte[] ret = null;

        if (input == null) {
            throw new CipherException("MessageIsNull");
        } else if (keyByte == null) {
            throw new CipherException("KeyIsNull");
        } else {
            try {
                //获取密钥
                SecretKeySpec key = new SecretKeySpec(keyByte, "AES");

                //创建密码器
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

                //初始化加密器，加密模式
                SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();
                // A fresh random 12-byte IV per call keeps each key and IV pair unique, which GCM
                // requires; it is stored in the output because decrypt needs it.
                byte[] iv = new byte[12];
                secureRandom.nextBytes(iv);
                // 128 is the tag length in bits. A key that is not 16, 24 or 32 bytes long fails
                // here with InvalidKeyException.
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                ret = cipher.doFinal(input);
                // Worked size: a 20-byte input gives 20 + 16 = 36 bytes from doFinal, because the
                // tag is appended. After framing that becomes 1 + 12 + 36 = 49 bytes.
                ret = concat(VERSION, iv, ret);
            } catch (NoSuchAlgorithmException exception) {
                throw new CipherException("NoSuchAlgorithmException");
            } catch (NoSuchPaddingException exception) {
                throw new CipherException("NoSuchPaddingException");
            } catch (InvalidKeyException exception) {
                throw new CipherException("InvalidKeyException");
            } catch (BadPaddingException exception) {
                throw new CipherException("BadPaddingException");
            } catch (IllegalBlockSizeException exception) {
                throw new CipherException("IllegalBlockSizeException");
            } catch (InvalidAlgorithmParameterException exception) {
                throw new CipherException("InvalidAlgorithmParameterException");
            }
        }

        return ret;
    }

    /**
     * 将多个字节数组合并
     *
     * @param bytes 字节
     * @return 合并后的字节数组
     */
    public static byte[] concat(byte[]... bytes) {
        // A null varargs array yields an empty array, and null elements are skipped in both
        // passes, so concat(a, null, b) equals concat(a, b).
        if (bytes == null) {
            return new byte[0];
        }
        // The first pass sums the lengths so the result is allocated once; the second pass copies
        // each part at the running offset.
        int length = 0;
        for (byte[] b : bytes) {
            if (b != null) {
                length += b.length;
            }
        }
        byte[] resultBytes = new byte[length];
        int index = 0;
        for (byte[] b : bytes) {
            if (b != null) {
                System.arraycopy(b, 0, resultBytes, index, b.length);
                index += b.length;
            }
        }
        return resultBytes;
    }

    /**
     * 对称解密
     *
     * @param byteMsg byte[] 加密算法所需的二进制源数据
     * @param byteKey byte[] 加密算法所需的密钥
     * @return 解密后的二进制数组
     * @throws CipherException CipherException 加解密类异常
     */
    public static byte[] decrypt(byte[] byteMsg, byte[] byteKey) throws CipherException {
        Cipher cipher;
        byte[] ret = null;
        // Input of 13 bytes or fewer holds at most the version byte and the IV, with no
        // ciphertext, so it is rejected before any parsing.
        if ((byteMsg == null) || (byteMsg.length <= 13)) {
            throw new CipherException("EncryptInputMessageWrong"); //源数据不能为空
        } else if (byteKey == null) {
            throw new CipherException("KeyIsNull"); //密钥不能为空值
        } else {
            try {
                // This CipherException is not one of the caught types, so it leaves the method
                // unchanged.
                if (byteMsg[0] != VERSION[0]) {
                    throw new CipherException("VersionNotSupported");
                }

                byte[] iv = new byte[12];
                // Worked split: for a 49-byte message, byte 0 is the version, bytes 1 to 12 are
                // the IV, and the remaining 49 - 13 = 36 bytes go to doFinal.
                byte[] buf = new byte[byteMsg.length - 13];

                System.arraycopy(byteMsg, 1, iv, 0, 12);
                System.arraycopy(byteMsg, 13, buf, 0, buf.length);

                GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);

                SecretKeySpec secretKey = new SecretKeySpec(byteKey, "AES");

                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);
                // GCM checks the tag inside doFinal. A wrong key or altered data raises
                // AEADBadTagException, a BadPaddingException subclass, so the caller gets
                // CipherException "BadPaddingException" and no plaintext.
                ret = cipher.doFinal(buf);
            } catch (NoSuchAlgorithmException exception) {
                throw new CipherException("NoSuchAlgorithmException");
            } catch (NoSuchPaddingException exception) {
                throw new CipherException("NoSuchPaddingException");
            } catch (BadPaddingException exception) {
                throw new CipherException("BadPaddingException");
            } catch (IllegalBlockSizeException exception) {
                throw new CipherException("IllegalBlockSizeException");
            } catch (InvalidAlgorithmParameterException exception) {
                throw new CipherException("InvalidAlgorithmParameterException");
            } catch (InvalidKeyException exception) {
                throw new CipherException("InvalidKeyException");
            }
        }
        //解密数据
        return ret;
    }
}
