package cafebabe;

/**
 * 字节与十六进制转换, on top of CryptoUtil.
 */
public class CryptoUtil2 extends CryptoUtil {
    /**
     * @param bytes bytes
     * @return lower-case hex, two characters a byte; "" for null or empty input
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        return toHex(bytes);
    }
}
