package com.huawei.smarthome.content.speaker.utils.file;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utf8Charset {
    private static final int MAX_BYTE_NUMBER = 200;
    private static final byte[] ONE_BYTE = {(byte) 0x00};
    private static final byte[] TWO_BYTES = {(byte) 0xC0, (byte) 0x80};
    private static final byte[] THREE_BYTES = {(byte) 0xE0, (byte) 0x80, (byte) 0x80};
    private static final byte[] ONE_BYTE_MASK = {(byte) 0x80};
    private static final byte[] TWO_BYTES_MASK = {(byte) 0xE0, (byte) 0xC0};
    private static final byte[] THREE_BYTES_MASK = {(byte) 0xF0, (byte) 0xC0, (byte) 0xC0};
    private static final List<byte[]> UTF8_STANDARD = new ArrayList<>(3);
    private static final List<byte[]> UTF8_STANDARD_MASK = new ArrayList<>(3);
    private static final String CHARSET = "UTF-8";
    private byte[] mTargetByteArray;
    /**
     * Upper bound on how many bytes are checked. The constructor lowers it to the array length
     * when the array is shorter.
     */
    private int mCount = MAX_BYTE_NUMBER;

    static {
        UTF8_STANDARD.add(ONE_BYTE);
        UTF8_STANDARD.add(TWO_BYTES);
        UTF8_STANDARD.add(THREE_BYTES);
        UTF8_STANDARD_MASK.add(ONE_BYTE_MASK);
        UTF8_STANDARD_MASK.add(TWO_BYTES_MASK);
        UTF8_STANDARD_MASK.add(THREE_BYTES_MASK);
    }

    /**
     * constructor
     *
     * @param array data
     */
    public Utf8Charset(byte[] array) {
        if (array != null) {
            // A copy is kept, so later changes to the caller's array do not affect the result.
            this.mTargetByteArray = Arrays.copyOf(array, array.length);
        }

        // in case of exceeding the bounded part of the array
        final int length = (mTargetByteArray != null) ? mTargetByteArray.length : 0;
        // For example, 50 bytes gives mCount 50, and 500 bytes gives mCount 200.
        mCount = (mCount < length) ? mCount : length;
    }

    private boolean matchStandard(byte[] standard, byte[] mask, byte[] content) {

        // here put an assumption is that: standard.length = array.length = mask.length
        int length = standard.length;
        for (int i = 0; i < length; ++i) {
            // The byte is masked first and then compared with the lead pattern. For example, a
            // two-byte sequence needs 110xxxxx followed by 10xxxxxx.
            if ((byte) (content[i] & mask[i]) != standard[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * get the file charset
     *
     * @param offset index of the starting position
     * @return one of the charsets supported by the Java platform
     */
    public String getCharset(final int offset) {
        if (offset < 0 || mTargetByteArray == null) {
            return "";
        }
        try {
            int i = 0;
            while (i < UTF8_STANDARD.size()) {
                byte[] standard = UTF8_STANDARD.get(i);
                if (i < UTF8_STANDARD_MASK.size()) {
                    byte[] mask = UTF8_STANDARD_MASK.get(i);
                    byte[] temp = new byte[standard.length];

                    // A sequence that runs past the end of the array throws
                    // IndexOutOfBoundsException. That exception is caught below and "" is
                    // returned. The same happens when the array is empty.
                    System.arraycopy(mTargetByteArray, offset, temp, 0, standard.length);
                    if (matchStandard(standard, mask, temp)) {
                        // Stops once the next sequence would reach the byte before mCount. For
                        // example, with mCount 200, a match ending at offset 199 returns "UTF-8".
                        if (standard.length + offset >= mCount - 1) {
                            return CHARSET;
                        } else {

                            // recursively call itself
                            return getCharset(offset + standard.length);
                        }
                    }
                } else {
                    return "";
                }
                // A pattern that does not match moves on to the next, longer pattern. If none of
                // the three match, the result is "".
                i++;
            }
        } catch (IndexOutOfBoundsException e) {
            Log.error("getCharset", "getCharset err");
        }
        return "";
    }
}
