/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte.
 */
package cafebabe;

/**
 * 十六进制工具
 *
 */
public class HexUtils3 {
    /**
     * 字符转16进制数字
     *
     * @param c 字符
     * @return 数字
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'F') {
            // This is character arithmetic: 'A' minus '7' is 65 minus 55, giving 10. Likewise, 'a'
            // minus 'W' below is 97 minus 87, also 10.
            return c - '7';
        }
        if (c < 'a' || c > 'f') {
            // Any character outside 0-9, A-F and a-f decodes as 0 and raises no error.
            return 0;
        }
        return c - 'W';
    }

    /**
     * 字节数组转16进制
     *
     * @param bytes 字节数组
     * @return 16进制
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends negative bytes, and the mask keeps only the four high bits,
            // so byte -1 gives "ff".
            sb.append("0123456789abcdef".charAt((b >> 4) & 15));
            sb.append("0123456789abcdef".charAt(b & 15));
        }
        return sb.toString();
    }

    /**
     * 16进制转字节数组
     *
     * @param hex 16进制
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int length = hex.length();
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((hexDigitValue(hex.charAt(i)) << 4) | hexDigitValue(hex.charAt(i + 1)));
        }
        return bytes;
    }
}
