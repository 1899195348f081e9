/*
 * Decodes standard Base64 text into bytes: decodeChar turns each character into its 6-bit value,
 * and decode packs each group of four values into a 24-bit word that it splits into three bytes.
 */
package com.zaltatro.common.codec;

public class Base64Decoder {

    public static int decodeChar(char c) {
        if ((c >= 'A') && (c <= 'Z')) {
            return c - 'A';
        }
        if ((c >= 'a') && (c <= 'z')) {
            // 'G' is 'a' minus 26, so 'a' maps to 26 and 'z' maps to 51.
            return c - 'G';
        }
        if ((c >= '0') && (c <= '9')) {
            return c + 4; // digits map to 52..61
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        // Padding counts as zero bits, and decode drops the bytes those bits would produce.
        if (c == '=') {
            return 0;
        }
        return -1;
    }

    public static byte[] decode(String input) {
        if (input == null) {
            return new byte[0];
        }

        int append = 0;
        for (int i = input.length() - 1; i >= 0 && input.charAt(i) == '='; i--) {
            append++;
        }
        // Example: "TWE=" has length 4 and one pad, which gives 4*6/8-1 = 2 bytes. The length must
        // be a multiple of four, or the group reads below run past the end.
        byte[] b = new byte[input.length() * 6 / 8 - append];

        int index = 0;
        for (int i = 0; i < input.length(); i += 4) {
            int out = (decodeChar(input.charAt(i)) << 18)
                    + (decodeChar(input.charAt(i + 1)) << 12)
                    + (decodeChar(input.charAt(i + 2)) << 6)
                    + (decodeChar(input.charAt(i + 3)));
            for (int j = 0; j < 3; j++) {
                // This stops at the array end, which discards the zero bytes that trailing padding
                // produced.
                if (index + j >= b.length) {
                    break;
                }
                b[index + j] = (byte) ((out >> 8 * (2 - j)) & 0xFF);
            }
            index += 3;
        }
        return b;
    }

}
