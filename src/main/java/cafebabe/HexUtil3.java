/*
 * Converts byte arrays to lowercase hex strings in bytesToHex, and turns hex text of either case
 * back into bytes in hexToBytes.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Hex 转换工具
 *
 */
public final class HexUtil3 {
    public static final String TAG = "lf5";

    /**
     * 将Bytes字节信息转换为Hex字符串
     *
     * @param bytes 字节信息
     * @return String
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        // Each byte becomes two lowercase digits, padded with a leading zero. Example: 0x0A gives
        // 0a and -1 gives ff.
        StringBuilder res = new StringBuilder(8);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                res.append("0");
            }
            res.append(hex);
        }
        return res.toString();
    }

    /**
     * 将Hex字符串转化为字节信息
     *
     * @param hexInput hex字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexInput) {
        if (TextUtils.isEmpty(hexInput)) {
            return new byte[0];
        }
        hexInput = hexInput.toUpperCase(Locale.ENGLISH);
        // An odd-length input ignores its last character, and each character must be a hex digit
        // or Byte.decode throws NumberFormatException. Example: a5 is upper-cased to A5; the high
        // nibble A shifted left gives 0xA0, and XOR with 5 gives 0xA5.
        int length = (hexInput.length() / 2);
        byte[] rawPackBytes = new byte[length];
        try {
            byte[] tempBytes = hexInput.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                byte high = (byte) (Byte.decode("0x" + new String(new byte[]{tempBytes[i * 2]}, "UTF-8")) << 4);
                rawPackBytes[i] = (byte) (high
                        ^ Byte.decode("0x" + new String(new byte[]{tempBytes[i * 2 + 1]}, "UTF-8")));
            }
        } catch (UnsupportedEncodingException e) {
            Logger4.error(TAG, "hexStr2ByteArray error");
        }
        return rawPackBytes;
    }
}
