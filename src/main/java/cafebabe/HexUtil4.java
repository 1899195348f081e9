/*
 * Converts between byte arrays and hexadecimal strings. bytesToHex emits two lowercase digits per
 * byte. hexToBytes reads digit pairs back, logs through SecurityLog2 and returns an empty array
 * when the input cannot be parsed.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtil4 {
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 maps signed bytes to 0..255, so -1 gives "ff" rather than a
            // sign-extended value; values below 16 give one digit, which is padded next, so 5
            // becomes "05".
            String temp = Integer.toHexString(b & 255);
            if (temp.length() == 1) {
                sb.append('0');
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String paramsString) {
        if (TextUtils.isEmpty(paramsString)) {
            return new byte[0];
        }
        String upperString;
        try {
            upperString = paramsString.toUpperCase(Locale.ENGLISH);
        } catch (Throwable th) {
            SecurityLog2.error("HexUtil", "hex string toUpperCase exception : " + th.getMessage());
            return new byte[0];
        }
        // Odd-length input loses its last digit here, so "ABC" yields one byte.
        byte[] bytes = new byte[upperString.length() / 2];
        try {
            byte[] sourceBytes = upperString.getBytes("UTF-8");
            for (int index = 0; index < bytes.length; index++) {
                // Each output byte is built from a high and a low hex digit
                byte high = (byte) (Byte.decode("0x" + new String(new byte[]{sourceBytes[index * 2]}, "UTF-8")).byteValue() << 4);
                byte low = Byte.decode("0x" + new String(new byte[]{sourceBytes[(index * 2) + 1]}, "UTF-8")).byteValue();
                // High has zero low bits, so XOR acts as OR: "A3" gives 160 (byte -96) and 3,
                // which combine to 0xA3. A non-hex digit makes Byte.decode throw
                // NumberFormatException, which is caught below.
                bytes[index] = (byte) (high ^ low);
            }
            return bytes;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            SecurityLog2.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
    }
}
