/*
 * Converts between hex strings and byte arrays: hexToBytes validates and decodes, and bytesToHex
 * encodes in uppercase.
 */
package cafebabe;

import java.util.Locale;

public final class HexUtils2 {
    /**
     * Returns an empty array for null, odd-length or non-hex input. Letters are uppercased first,
     * so "3f" and "3F" both decode to 0x3F.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int length = hex.length();
        if (length % 2 != 0) {
            return new byte[0];
        }
        String upperCase = hex.toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            if ((charAt < '0' || charAt > '9') && (charAt < 'A' || charAt > 'F')) {
                return new byte[0];
            }
        }
        byte[] bytes = new byte[length / 2];
        byte[] nibbles = new byte[2];
        int charIndex = 0;
        for (int byteIndex = 0; byteIndex < bytes.length; byteIndex++) {
            int nibbleIndex = 0;
            while (nibbleIndex < 2) {
                int nextCharIndex = charIndex + 1;
                nibbles[nibbleIndex] = (byte) (((byte) upperCase.charAt(charIndex)) & 0xFF);
                byte b = nibbles[nibbleIndex];
                // Uppercase letters A–F (codes 65–70) minus 55 give 10–15, and digits minus 48
                // give 0–9. For "3F": 3 << 4 | 15 = 0x3F.
                if (b < 65 || b > 70) {
                    nibbles[nibbleIndex] = (byte) (b - 48);
                } else {
                    nibbles[nibbleIndex] = (byte) (b - 55);
                }
                nibbleIndex++;
                charIndex = nextCharIndex;
            }
            bytes[byteIndex] = (byte) ((nibbles[1] & 0xFF) | (nibbles[0] << 4));
        }
        return bytes;
    }

    /**
     * Returns null for a null array. A count of zero or less, or larger than the array, encodes
     * the whole array. Each byte becomes two uppercase digits, so {0x0A, 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes, int count) {
        StringBuffer stringBuffer = new StringBuffer(Math.max(count, 0));
        if (bytes == null) {
            return null;
        }
        if (count <= 0 || count > bytes.length) {
            count = bytes.length;
        }
        for (int index = 0; index < count; index++) {
            String hexString = Integer.toHexString(bytes[index] & 0xFF);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString.toUpperCase(Locale.ENGLISH));
        }
        return stringBuffer.toString();
    }
}
