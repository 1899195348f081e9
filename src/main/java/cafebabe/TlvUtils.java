package cafebabe;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Tlv utility class
 *
 */
public class TlvUtils {
    private static final String TAG = "TlvUtils";

    /**
     * Get the length field size
     *
     * @param fieldLength Length of field
     * @return Length of the length field size
     */
    public static int getLengthFieldSize(int fieldLength) {
        // 0x80000000为关键字，通过掩码的位与操作，能够取得标志位；通过位运算，判断是否为负。
        if ((fieldLength & 0x80000000) == 0x80000000 || fieldLength <= 0) {
            // Any zero or negative length, including values with the sign bit set, falls back to a
            // four-byte length field.
            return 4;
        }

        // 0x000000FF,二进制表示为0000 0000 0000 0000 0000 0000 1111 1111
        // 通过按位与的操作，取低位的8位，结果1个字节，取值范围（0-255）
        return fieldLength & 0xFF;
    }

    /**
     * Read an int variable from the stream
     *
     * @param diStream Data input stream
     * @return int
     */
    public static int readIntOrMinusOne(DataInputStream diStream) {
        try {
            return diStream.readInt();
        } catch (IOException e) {
            Logger4.b(TAG, "IOException " + e.getLocalizedMessage());
            // A stream error is reported as -1, which callers cannot tell apart from a genuine -1
            // read from the stream.
            return -1;
        }
    }

    /**
     * Get length from the data stream
     *
     * @param dataInputStream Data input stream
     * @return Length of variable length(-1 if fail)
     */
    public static int readLengthInt(DataInputStream dataInputStream) {
        try {
            return dataInputStream.readInt();
        } catch (IOException e) {
            Logger4.b(TAG, "IOException " + e.getLocalizedMessage());
            return -1;
        }
    }

    /**
     * Read a byte variable from the stream
     *
     * @param dataInputStream Data input stream
     * @return A byte variable (-1 if fail)
     */
    public static byte readByte(DataInputStream dataInputStream) {
        try {
            return dataInputStream.readByte();
        } catch (IOException e) {
            Logger4.b(TAG, "IOException " + e.getLocalizedMessage());
            // Failure returns -1, the same as a real 0xFF byte.
            return -1;
        }
    }

    /**
     * Encode a variable from int format to byte array
     *
     * @param value Value of an int variable
     * @param fieldLength Length of field
     * @return Byte array of the int variable
     */
    public static byte[] encodeInt(int value, int fieldLength) {
        // Four bytes are always written below, so the array is always four bytes long.
        byte[] result = new byte[4];
        // Big-endian order: value 0x01020304 yields bytes 01, 02, 03, 04, matching
        // DataInputStream.readInt.
        result[0] = (byte) (value >> 24);
        result[1] = (byte) (value >> 16);
        result[2] = (byte) (value >> 8);
        result[3] = (byte) value;
        return result;
    }

    /**
     * Write a value to the output stream
     *
     * @param diStream Data output stream
     * @param type Type
     * @param length Length
     * @param value Variable value
     */
    // 写TLV格式数据到流
    public static void writeTlv(DataOutputStream diStream, byte type, int length, byte[] value) {
        try {
            // Only the low eight bits of type are written, as one byte.
            diStream.write(type);
            // writeInt()的数据就是按高字节到低字节的顺序写入OutputStream中。
            diStream.writeInt(length);
            diStream.write(value);
        } catch (IOException e) {
            // Errors are logged and swallowed, so a partial record may already be on the stream
            // when this returns.
            Logger4.b(TAG, "IOException " + e.getLocalizedMessage());
        }
    }
}
