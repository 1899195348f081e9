/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and
 * '/' with '=' padding. Two lookup tables are built once in the static initializer. encode reads
 * ENCODE_TABLE and always pads its output to a multiple of four characters. decode first strips
 * spaces, tabs, CR and LF in place, then checks each character through isBase64Char and
 * DECODE_TABLE. Malformed input gives null rather than an exception.
 */
package cafebabe;

public final class Base64Codec2 {
    /**
     * Indexed by a 7-bit ASCII code. It holds the 6-bit value of each alphabet character and -1
     * for every other code, including '='. Lookups must keep the index below 128, as isBase64Char
     * does.
     */
    public static final byte[] DECODE_TABLE;

    /**
     * Maps each 6-bit value 0..63 to its character; it is the inverse of the 64 valid entries of
     * DECODE_TABLE.
     */
    public static final char[] ENCODE_TABLE;

    static {
        int i;

        ENCODE_TABLE = new char[64];
        DECODE_TABLE = new byte[128];

        for (i = 0; i < 128; ++i) {
            DECODE_TABLE[i] = (byte) (-1);
        }
        i = 90;
        while (i >= 65) {
            // Uppercase letters take the values 0..25, so 'C' (67) becomes 2.
            DECODE_TABLE[i] = (byte) (i - 65);
            --i;
        }
        i = 122;
        while (i >= 97) {
            // Subtracting 71 places lowercase letters at 26..51, so 'a' (97) becomes 26.
            DECODE_TABLE[i] = (byte) (i - 71);
            --i;
        }
        i = 57;
        while (i >= 48) {
            // Adding 4 places digits at 52..61, so '0' (48) becomes 52.
            DECODE_TABLE[i] = (byte) (i + 4);
            --i;
        }
        DECODE_TABLE[43] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;
        for (i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        int j = 0;
        i = 26;
        while (i <= 51) {
            ENCODE_TABLE[i] = (char) ('a' + j);
            ++i;
            ++j;
        }
        int k = 0;
        j = 52;
        while (j <= 61) {
            ENCODE_TABLE[j] = (char) ('0' + k);
            ++j;
            ++k;
        }
        ENCODE_TABLE[62] = (char) 43;
        ENCODE_TABLE[63] = (char) 47;
    }

    /**
     * Moves the non-whitespace characters to the front of data and returns how many were kept.
     * Entries past that count keep stale characters and must be ignored. Returns 0 for null.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int i = 0;
        for (char c : data) {
            if (!isWhitespace(c)) {
                data[i] = c;
                ++i;
            }
        }
        return i;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int n;
        if ((n = (data.length * 8)) == 0) {
            return "";
        }
        // Works in bits: mod is 0, 8 or 16 when zero, one or two bytes follow the full 3-byte
        // groups, and n becomes the number of full groups. For example, 5 bytes give 40 bits, n =
        // 1 and mod = 16, so the output is two quads of 8 characters.
        final int mod = n % 24;
        n /= 24;
        final char[] encodedData = new char[((mod != 0) ? (n + 1) : n) * 4];
        final char ch = '=';
        int j = 0;
        int i;
        for (i = 0; i < n; ++i) {
            final byte data2 = data[j];
            final byte data3 = data[j + 1];
            final byte data4 = data[j + 2];
            j += 3;
            final byte firstLow2 = (byte) (data2 & 0x3);
            byte firstHigh6;
            // Java's >> sign-extends a negative byte, so the XOR clears the copied sign bits: 0x80
            // shifts to -32, and the XOR plus the cast give 32. The same step below keeps
            // secondHigh4 in 0..15 and thirdHigh2 in 0..3.
            if ((data2 & 0xFFFFFF80) == 0x0) {
                firstHigh6 = (byte) (data2 >> 2);
            }
            else {
                firstHigh6 = (byte) ((data2 >> 2) ^ 0xC0);
            }
            byte secondHigh4;
            if ((data3 & 0xFFFFFF80) == 0x0) {
                secondHigh4 = (byte) (data3 >> 4);
            }
            else {
                secondHigh4 = (byte) ((data3 >> 4) ^ 0xF0);
            }
            byte thirdHigh2;
            if ((data4 & 0xFFFFFF80) == 0x0) {
                thirdHigh2 = (byte) (data4 >> 6);
            }
            else {
                thirdHigh2 = (byte) ((data4 >> 6) ^ 0xFC);
            }
            final char[] enc = Base64Codec2.ENCODE_TABLE;
            // For "Man" (0x4D 0x61 0x6E) the four indexes are 19, 22, 5 and 46, which give "TWFu".
            encodedData[i * 4] = enc[firstHigh6];
            encodedData[i * 4 + 1] = enc[secondHigh4 | firstLow2 << 4];
            encodedData[i * 4 + 2] = enc[(data3 & 0xF) << 2 | thirdHigh2];
            encodedData[i * 4 + 3] = enc[data4 & 0x3F];
        }
        // A single leftover byte gives two characters and two pads; 0x4D gives indexes 19 and 16,
        // so the result is "TQ==".
        if (mod == 8) {
            final byte first = data[j];
            final byte firstLow2 = (byte) (first & 0x3);
            if ((first & 0xFFFFFF80) == 0x0) {
                n = first >> 2;
            }
            else {
                n = (first >> 2) ^ 0xC0;
            }
            final byte firstHigh6 = (byte) n;
            final char[] enc1 = Base64Codec2.ENCODE_TABLE;
            encodedData[i * 4] = enc1[firstHigh6];
            encodedData[i * 4 + 1] = enc1[firstLow2 << 4];
            encodedData[i * 4 + 2] = ch;
            encodedData[i * 4 + 3] = ch;
        }
        else if (mod == 16) {
            // Two leftover bytes give three characters and one pad. The third index uses only the
            // low four bits of the second byte.
            final byte first = data[j];
            final byte second = data[j + 1];
            final byte firstLow2 = (byte) (first & 0x3);
            final byte secondLow4 = (byte) (second & 0xF);
            if ((first & 0xFFFFFF80) == 0x0) {
                n = first >> 2;
            }
            else {
                n = (first >> 2) ^ 0xC0;
            }
            final byte firstHigh6 = (byte) n;
            if ((second & 0xFFFFFF80) == 0x0) {
                n = second >> 4;
            }
            else {
                n = (second >> 4) ^ 0xF0;
            }
            final byte secondHigh4 = (byte) n;
            final char[] enc2 = Base64Codec2.ENCODE_TABLE;
            encodedData[i * 4] = enc2[firstHigh6];
            encodedData[i * 4 + 1] = enc2[secondHigh4 | firstLow2 << 4];
            encodedData[i * 4 + 2] = enc2[secondLow4 << 2];
            encodedData[i * 4 + 3] = ch;
        }
        return new String(encodedData);
    }

    /**
     * The range check keeps the lookup inside the 128 table entries. Both '=' and non-ASCII
     * characters return false.
     */
    public static boolean isBase64Char(char c) {
        return c < '\u0080' && Base64Codec2.DECODE_TABLE[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Returns null for a length that is not a multiple of four after whitespace removal, for a
     * character outside the alphabet, for '=' anywhere except the end of the last quad, or for
     * nonzero unused bits before the padding. Input that is only whitespace yields an empty array.
     */
    public static byte[] decode(String encodedStr) {
        byte[] tmp;
        if (encodedStr == null) {
            return null;
        }
        final char[] chars = encodedStr.toCharArray();
        final int length = removeWhitespace(chars);
        if (length % 4 != 0) {
            return null;
        }
        final int quadCount = length / 4;
        if (quadCount == 0) {
            return new byte[0];
        }
        // Sized for full quads. When the last quad is padded, the bytes are copied into a shorter
        // array.
        final byte[] decodedData = new byte[quadCount * 3];
        int quadIndex = 0;
        int k = 0;
        int j = 0;
        // Every quad except the last is decoded here, since only the last quad may contain '='.
        while (quadIndex < quadCount - 1) {
            final char char0 = chars[j];
            if (!isBase64Char(char0)) {
                return null;
            }
            final char char2 = chars[j + 1];
            if (!isBase64Char(char2)) {
                return null;
            }
            final char char3 = chars[j + 2];
            if (!isBase64Char(char3)) {
                return null;
            }
            final char char4 = chars[j + 3];
            j += 4;
            if (!isBase64Char(char4)) {
                return null;
            }
            final byte dec0 = Base64Codec2.DECODE_TABLE[char0];
            final byte dec2 = Base64Codec2.DECODE_TABLE[char2];
            final byte dec3 = Base64Codec2.DECODE_TABLE[char3];
            final byte dec4 = Base64Codec2.DECODE_TABLE[char4];
            decodedData[k] = (byte) (dec0 << 2 | dec2 >> 4);
            decodedData[k + 1] = (byte) ((dec2 & 0xF) << 4 | dec3 >> 2 & 0xF);
            // The byte cast keeps only the low two bits of dec3 from dec3 << 6, which lands them
            // above the six bits of dec4; "TWFu" decodes back to 0x4D 0x61 0x6E.
            decodedData[k + 2] = (byte) (dec4 | dec3 << 6);
            quadIndex++;
            k += 3;
        }

        // At this point j indexes the last quad, and k equals quadCount * 3 - 3.
        final char charr1 = chars[j];
        if (!isBase64Char(charr1)) {
            tmp = null;
        }
        else {
            final char charr2 = chars[j + 1];
            if (!isBase64Char(charr2)) {
                tmp = null;
            }
            else {
                final char charr3 = chars[j + 2];
                final char charr4 = chars[j + 3];
                if (!isBase64Char(charr3) || !isBase64Char(charr4)) {
                    if (isPadding(charr3) && isPadding(charr4)) {
                        // For "xx==" the low four bits of the second value are unused and must be
                        // zero. "TQ==" yields the single byte 0x4D, while "TR==" returns null.
                        if ((Base64Codec2.DECODE_TABLE[charr2] & 0xF) != 0) {
                            return null;
                        }
                        tmp = new byte[quadCount * 3 - 2];
                        System.arraycopy(decodedData, 0, tmp, 0, quadCount * 3 - 3);
                        tmp[k] = (byte) (Base64Codec2.DECODE_TABLE[charr1] << 2 | Base64Codec2.DECODE_TABLE[charr2] >> 4);
                    }
                    else if (isBase64Char(charr3) && isPadding(charr4)) {
                        // For "xxx=" the low two bits of the third value must be zero, and the
                        // quad yields two bytes.
                        if ((Base64Codec2.DECODE_TABLE[charr3] & 0x3) != 0) {
                            tmp = null;
                        }
                        else {
                            tmp = new byte[quadCount * 3 - 1];
                            System.arraycopy(decodedData, 0, tmp, 0, quadCount * 3 - 3);
                            tmp[k] = (byte) (Base64Codec2.DECODE_TABLE[charr1] << 2 | Base64Codec2.DECODE_TABLE[charr2] >> 4);
                            tmp[k + 1] = (byte) (Base64Codec2.DECODE_TABLE[charr3] >> 2 & 0xF | (Base64Codec2.DECODE_TABLE[charr2] & 0xF) << 4);
                        }
                    }
                    else {
                        tmp = null;
                    }
                }
                else {
                    // An unpadded last quad decodes like the others, and the full-size array is
                    // returned.
                    final byte dec1 = Base64Codec2.DECODE_TABLE[charr1];
                    final byte dec2 = Base64Codec2.DECODE_TABLE[charr2];
                    final byte dec3 = Base64Codec2.DECODE_TABLE[charr3];
                    final byte dec4 = Base64Codec2.DECODE_TABLE[charr4];
                    decodedData[k++] = (byte) (dec1 << 2 | dec2 >> 4);
                    decodedData[k++] = (byte) ((dec2 & 0xF) << 4 | dec3 >> 2 & 0xF);
                    decodedData[k] = (byte) (dec4 | dec3 << 6);
                    tmp = decodedData;
                }
            }
        }
        return tmp;
    }
}
