/*
 * Converts between byte arrays and hex strings: bytesToHex writes two lowercase hex digits per
 * byte, and hexToBytes reads the string two characters at a time back into bytes, returning an
 * empty array for empty or unparsable input.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 字节数组和十六进制字符串转换类
 *
 */
public final class HexUtil2
{
    /**
     * byte数组转十六进制字符串
     *
     * @param bytes byte数组
     * @return String 十六进制
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (byte bh : bytes) {
            // Masking gives 0 to 255, so -1 becomes "ff" rather than "ffffffff"; values below 16
            // get a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(bh & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 把十六进制字符串转换为字节数组
     *
     * @param hexString 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        String newHexString = hexString.toUpperCase(Locale.ENGLISH);
        // Integer division halves the length, so an odd trailing character is ignored: "ABC"
        // yields one byte.
        byte[] returnBytes = new byte[newHexString.length() / 2];
        int high;
        int low;
        try {
            byte[] newHexBytes = newHexString.getBytes("UTF-8");
            for (int i = 0; i < returnBytes.length; i++) {
                // String 转ASCII, 取前一位字符串
                byte[] subHighBytes = new byte[1];
                subHighBytes[0] = newHexBytes[i * 2];
                String subHighBytesStr = new String(subHighBytes, "UTF-8");
                // A non-hex character makes Byte.decode throw, and an empty array is returned.
                high = Byte.decode("0x" + subHighBytesStr);

                // 依次对应每个字节的高4位
                high = high << 4;

                byte[] subLowBytes = new byte[1];
                subLowBytes[0] = newHexBytes[i * 2 + 1];
                String subLowBytesStr = new String(subLowBytes, "UTF-8");
                low = Byte.decode("0x" + subLowBytesStr);
                // High has a zero low nibble and low is below 16, so XOR acts as addition: "1F"
                // gives 16 ^ 15 = 31.
                returnBytes[i] = (byte) (high ^ low);
            }
        } catch (UnsupportedEncodingException | NumberFormatException exception) {
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + exception.getMessage());
            return new byte[0];
        } catch (Exception exception) {
            Log.e("HexUtil", "byte array 2 hex string exception : " + exception.getMessage());
        }
        return returnBytes;
    }
}
