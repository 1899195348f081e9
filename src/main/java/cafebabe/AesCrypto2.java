/*
 * Encrypts strings into uppercase hex text and decrypts such text back, using AES in CBC mode with
 * PKCS5 padding. encrypt turns the string into bytes, runs encryptAes and formats the result with
 * toHex. decrypt reverses this through hexToBytes, decryptAes and new String. Both paths rebuild
 * the key with getKey and the IV with getIv on every call, so a round trip only works if both
 * yield the same bytes each time. Both public entry points catch every exception and return null
 * instead of throwing.
 */
package cafebabe;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密接口
 */
public class AesCrypto2 {
    // 十六进制字符表
    private static final String HIGHEROCT = "0123456789ABCDEF";

    /**
     * 字符串加密
     *
     * @param content 待加密信息
     * @return 加密信息
     */
    public static String encrypt(String content) {
        // Stays null when anything in the try throws, including a null content, so encrypt then
        // returns null.
        byte[] result = null;
        try {
            // getBytes uses the platform default charset, and decrypt's new String does too, so a
            // round trip relies on both ends sharing that charset.
            result = encryptAes(getKey(), content.getBytes());
        } catch (Exception exception) {
            // 加密异常，返回值置空
        }

        // 加密结果转换为十六进制字符串
        if (result != null) {
            return toHex(result);
        } else {
            return null;
        }
    }

    /**
     * byte转十六进制字符函数
     *
     * @param buf 待转换byte
     * @return 十六进制字符
     */
    public static String toHex(byte[] buf) {
        // A null array gives an empty string rather than null.
        if (buf == null) {
            return "";
        }
        // Each byte becomes exactly two characters, so 3 bytes need a capacity of 6.
        StringBuffer result = new StringBuffer(2 * buf.length);

        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    /**
     * The mask removes sign extension: byte 0xA7 (-89) shifted right by 4 is 0xFFFFFFFA, masked
     * gives 10, so 'A', and the low nibble gives '7', producing "A7".
     */
    public static void appendHexByte(StringBuffer buf, byte buffer) {
        // 取输入byte的高四位拼接为十六进制字符
        buf.append(HIGHEROCT.charAt((buffer >> 4) & 0x0f));
        // 取输入byte的低四位拼接为十六进制字符
        buf.append(HIGHEROCT.charAt(buffer & 0x0f));
    }

    /**
     * 获取AES key
     *
     * @return AES key
     * @throws Exception 异常
     */
    public static byte[] getKey() throws Exception {
        byte[] rc4Key =
                new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        return Rc4Cipher.crypt(rc4Key);
    }

    /**
     * 十六进制字符转byte
     *
     * @param hex 待转换的十六进制字符
     * @return byte结果
     */
    public static byte[] hexToBytes(String hex) {
        // An odd-length input drops its last character, so "ABC" gives one byte; a non-hex pair
        // throws NumberFormatException, which decrypt turns into null.
        byte[] bts = new byte[hex.length() / 2];

        for (int i = 0; i < bts.length; i++) {
            // Parsing "FF" gives 255, and byteValue narrows it to -1.
            bts[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }

        return bts;
    }

    /**
     * AES加密函数
     *
     * @param key AES key
     * @param raw 待加密字符串
     * @return 加密字符串
     * @throws Exception 异常
     */
    public static byte[] encryptAes(byte[] key, byte[] raw) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // decryptAes builds the IV the same way, which is what lets it undo this call.
        IvParameterSpec iv = new IvParameterSpec(getIv());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(raw);
        return encrypted;
    }

    /**
     * 解密函数
     *
     * @param content 待解密信息
     * @return 解密信息
     */
    public static String decrypt(String content) {
        try {
            // Bad hex, a wrong key or IV, broken padding or a null content all end in the catch
            // and give null.
            byte[] result = decryptAes(getKey(), hexToBytes(content));
            return new String(result);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] getIv() {
        String ivStr = "IUQSvE6r1TfFPdPEjfklLw==";
        try {
            byte[] base64Iv = ivStr.getBytes("UTF-8");
            // If decoding yields null or anything throws, control falls through to the fallback
            // below.
            byte[] handledIv = Base64Util.decode(base64Iv, 2);
            if (handledIv != null) {
                return Rc4Cipher.crypt(handledIv);
            }
        } catch (Exception e) {
            // 无须处理
        }
        // Fallback is a zeroed 16-byte array, the AES block size that the CBC IV needs.
        return new byte[16];
    }

    /**
     * AES解密函数
     */
    public static byte[] decryptAes(byte[] key, byte[] enc) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(getIv());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decry = cipher.doFinal(enc);
        return decry;
    }
}
