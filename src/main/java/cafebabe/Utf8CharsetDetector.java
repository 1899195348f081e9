/*
 * Checks whether the start of a byte array, up to 200 bytes, reads as UTF-8 made of one-, two- and
 * three-byte sequences. detectCharset walks forward from an offset, matching each sequence against
 * paired value and mask patterns and recursing past it. It returns "UTF-8" once the walk reaches
 * the scan limit, or "" at the first byte that fits no pattern.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utf8CharsetDetector {
    public static final byte[] oneByteValue = new byte[] { (byte) 0x00 };

    public static final byte[] twoByteValue = new byte[] { (byte) 0xC0, (byte) 0x80 };

    public static final byte[] threeByteValue = new byte[] { (byte) 0xE0, (byte) 0x80, (byte) 0x80 };

    public static final byte[] oneByteMask = new byte[] { (byte) 0x80 };

    public static final byte[] twoByteMask = new byte[] { (byte) 0xE0, (byte) 0xC0 };

    public static final byte[] threeByteMask = new byte[] { (byte) 0xF0, (byte) 0xC0, (byte) 0xC0 };

    /**
     * Entries pair by index with byteMasks and are tried in that order; bytes fit a pattern when
     * each byte & mask equals value, so 0xC3 0xA9 fits the two-byte pattern because 0xC3 & 0xE0 is
     * 0xC0 and 0xA9 & 0xC0 is 0x80.
     */
    public static final List<byte[]> byteValues = new ArrayList<>(3);

    public static final List<byte[]> byteMasks = new ArrayList<>(3);

    public int scanLimit = 200;

    public byte[] data;

    /**
     * The input is copied; null data leaves data null and scanLimit 0, so detectCharset returns ""
     * at once.
     */
    public Utf8CharsetDetector(byte[] data) {
        if (data != null) {
            this.data = Arrays.copyOf(data, data.length);
        }

        int length = (this.data != null) ? this.data.length : 0;
        this.scanLimit = Math.min(this.scanLimit, length);
    }

    public String detectCharset(int offset) {
        if (offset < 0 || this.data == null) {
            return "";
        }
        try {
            for (int j = 0; j < byteValues.size(); j++) {
                byte[] byteValue = byteValues.get(j);
                if (j >= byteMasks.size()) {
                    break;
                }
                byte[] byteMask = byteMasks.get(j);
                byte[] dstData = new byte[byteValue.length];
                System.arraycopy(this.data, offset, dstData, 0, byteValue.length);
                if (matchesMask(byteValue, byteMask, dstData)) {
                    // The walk succeeds once a sequence ends within one byte of scanLimit; for
                    // "AB", scanLimit is 2, and the first one-byte match at offset 0 already meets
                    // 0 + 1 >= 1, so recursion depth stays at most scanLimit.
                    return (offset + byteValue.length >= this.scanLimit - 1) ? "UTF-8" : detectCharset(offset +
                        byteValue.length);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // A sequence that would run past the end of data makes arraycopy throw, which is
            // logged and reported as ""; empty data gives the same result, because even the first
            // one-byte copy fails.
            LogUtil6.error("getCharset", "getCharset err");
        }
        return "";
    }

    static {
        byteValues.add(oneByteValue);
        byteValues.add(twoByteValue);
        byteValues.add(threeByteValue);
        byteMasks.add(oneByteMask);
        byteMasks.add(twoByteMask);
        byteMasks.add(threeByteMask);
    }

    public final boolean matchesMask(byte[] value, byte[] mask, byte[] data) {
        for (int i = 0; i < value.length; i++) {
            if ((data[i] & mask[i]) != value[i]) {
                return false;
            }
        }
        return true;
    }
}
