/*
 * Gathers static byte helpers for frames: hex text, big-endian packing of 16- and 32-bit values,
 * bit expansion, and a CRC-16 used by checkCrc. It also offers a TLV walker that passes each item
 * to a ParseCallback, plus a path helper and a horizontal mirror for bitmaps.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Locale;

/**
 * 字节处理工具类（SPP 协议）
 */
public class ByteUtil2 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The arithmetic shift sign-extends, but the mask keeps only the high nibble. For
            // example, byte -1 (0xFF) gives "ff".
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            // The three hex helpers treat null differently: this one gives "null", bytesToHex
            // gives "" and bytesToString gives null.
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02X formats a negative Byte by its unsigned value, and trim removes the last space.
            // For example, {0x0A, -1} gives "0A FF".
            builder.append(String.format(Locale.ROOT, "%02X ", b));
        }
        return builder.toString().trim();
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? null : bytesToHex(bytes).toUpperCase(Locale.ROOT);
    }

    public static int bytesToInt(byte high, byte low) {
        return toUint16(high, low);
    }

    public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return toInt32(b0, b1, b2, b3);
    }

    public static int toUint16(byte high, byte low) {
        // The masks make both bytes unsigned. For example, (0x01, 0xFF) gives 511.
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int toInt32(byte b0, byte b1, byte b2, byte b3) {
        // b0 is the most significant byte, so a high bit there makes the result negative. For
        // example, 0xFF,0,0,0 gives -16777216.
        return ((b0 & 0xFF) << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    public static byte[] intToBytes(int value) {
        return ByteUtil.intToBytes(value);
    }

    /**
     * 时间戳（毫秒）转为秒
     */
    public static int convertTimestamp(long timestamp) {
        // Integer division truncates, so 1999 ms gives 1. Second counts above Integer.MAX_VALUE
        // wrap when cast to int.
        return (int) (timestamp / 1000);
    }

    /**
     * 大端 4 字节
     */
    public static byte[] toByteArray(int value) {
        return ByteUtil.intToBytes(value);
    }

    /**
     * 一个字节展开为 8 个位，低位在前，每位一个字节（0 或 1）
     */
    public static byte[] toByteArray(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Only bits 0 to 7 are read, so sign extension does not matter. For example, 0x05
            // gives {1,0,1,0,0,0,0,0}.
            bits[i] = (byte) ((value >> i) & 0x01);
        }
        return bits;
    }

    public static short intToShort(int value) {
        // Keeps the low 16 bits, so 65536 becomes 0.
        return (short) value;
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] concat(byte[] first, byte[] second) {
        // A null array is treated as empty, and the result is always a new array.
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * CRC16-CCITT (多项式 0x1021，初值 0)，计算 data 的前 length 个字节
     */
    public static short calcCrc(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                // crc is not masked inside the loop. Bits above 16 only move upward and never
                // reach the 0x8000 test, so the final cast to short gives the correct 16-bit
                // value.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (short) crc;
    }

    /**
     * 帧的最后两个字节为 CRC，高字节在前
     */
    public static boolean checkCrc(byte[] data) {
        if (data == null || data.length < 2) {
            // A two-byte frame has an empty payload whose CRC is 0, so {0,0} passes.
            return false;
        }
        short crc = calcCrc(data, data.length - 2);
        // The short is sign-extended to int before >>>, but the byte cast still keeps the high
        // byte.
        return data[data.length - 2] == (byte) (crc >>> 8) && data[data.length - 1] == (byte) crc;
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // A path with no slash is returned whole, and a trailing slash gives "".
        return index >= 0 ? path.substring(index + 1) : path;
    }

    public static Bitmap mirrorBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        // Returns a new bitmap and leaves the source unchanged. With the filter flag set to true,
        // the flip is drawn with filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads one-byte-type, one-byte-length TLV items from data starting at offset, hands each to the
     * callback, then calls it once more with completed set.
     */
    public static void parseTlv(int offset, byte[] data, ParseCallback callback) {
        if (data == null || callback == null) {
            return;
        }
        int index = offset;
        // Each item needs both header bytes, so one byte left over ends the walk.
        while (index + 1 < data.length) {
            int type = data[index] & 0xFF;
            int length = data[index + 1] & 0xFF;
            index += 2;
            // An item whose length runs past the data ends parsing quietly. For example,
            // {1,2,0xAA,0xBB,3,5,1} delivers item 1 with two bytes, stops at item 3, and the
            // completed call below still follows.
            if (index + length > data.length) {
                break;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, index, value, 0, length);
            callback.onParse(type, length, value, false);
            index += length;
        }
        callback.onParse(0, 0, null, true);
    }
}
