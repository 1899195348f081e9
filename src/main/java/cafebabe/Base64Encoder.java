/*
 * Encodes bytes as Base64 text using a lookup table. writeTo cuts the input into chunks of at most
 * 54 bytes. encodeBlock turns each chunk into up to 72 output bytes in one reused buffer, and each
 * chunk is written to the stream with no separators between them. Each full 3-byte group becomes 4
 * table bytes, and a trailing 1 or 2 bytes are padded out to 4. The constructor also fills a
 * reverse table that maps each table byte back to its index.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64Encoder Base64编码
 */
public class Base64Encoder implements StreamWriter {
    public final byte[] ENCODE_TABLE = new byte[]
        {
            65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79,
            80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101,
            102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
            115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52,
            53, 54, 55, 56, 57, 43, 47
        };

    /**
     * Appended to fill the last group out to four output bytes.
     */
    public byte padding = 61;
    public final byte[] decodeTable = new byte[128];

    /**
     * Create a Base64 encoder.
     */
    public Base64Encoder() {
        // This depends on ENCODE_TABLE already being assigned by its field initializer, which runs
        // before the constructor body.
        buildDecodeTable();
    }

    /** {@inheritDoc} */
    @Override
    public int getOutputSize(int inputLength) {
        // Gives four output bytes for each started group of three input bytes; for example, 5
        // bytes give (5 + 2) / 3 * 4 = 8.
        return (inputLength + 2) / 3 * 4;
    }


    /** {@inheritDoc} */
    @Override
    public int writeTo(byte[] inputArray, int inputStart, int inputLength, OutputStream outputStream) throws IOException {
        // A negative length writes nothing; a zero length skips the loop and also returns (0 + 2)
        // / 3 * 4 = 0.
        if (inputLength < 0) {
            return 0;
        }
        // 54 input bytes are exactly 18 groups of three and encode to 72 bytes, so this one buffer
        // fits every chunk and is reused each round.
        byte[] array = new byte[72];

        /* Encode blocks of 54 binary bytes at a time. This results in lines with a maximum length
        of 72 characters.
        */

        int processedLength = inputStart;
        int remainingInputLength = inputLength;
        while (remainingInputLength > 0) {
            // Every chunk except the last is 54 bytes, a multiple of three, so padding can appear
            // only at the very end of the output.
            int encodeLength = Math.min(54, remainingInputLength);
            byte[] byteArray = array;

            int bytesWritten = encodeBlock(inputArray, processedLength, encodeLength, byteArray, 0);
            outputStream.write(byteArray, 0, bytesWritten);
            processedLength += encodeLength;
            remainingInputLength -=  encodeLength;
        }
        // The size comes from the formula instead of summing bytesWritten; the two agree because
        // only the final chunk can be padded.
        return (inputLength + 2) / 3 * 4;
    }

    /**
     * 对输入数据进行编码
     *
     * @param inArray 输入数组
     * @param fromIndex 起始索引
     * @param inputLength 输入长度
     * @param outArray 输出数组
     * @param offset 偏移量
     * @return 编码后的长度
     * @throws IOException IO异常
     */
    public int encodeBlock(byte[] inArray, int fromIndex, int inputLength, byte[] outArray, int offset)
        throws IOException {
        int index = offset;
        int loop = fromIndex;
        // The limit stops before a partial group; for 5 bytes from index 0 the limit is 3, so one
        // group is encoded and loop ends at 3.
        for (int limit = (fromIndex + inputLength) - 2; loop < limit; loop += 3) {
            byte value = inArray[loop];
            int value2 = inArray[loop + 1] & 255;
            byte value3 = inArray[loop + 2];

            // A signed byte is sign-extended when shifted, and the & 63 keeps only the six bits
            // each output byte needs.
            outArray[index++] = ENCODE_TABLE[(value >>> 2) & 63];
            outArray[index++] = ENCODE_TABLE[((value << 4) | (value2 >>> 4)) & 63];
            outArray[index++] = ENCODE_TABLE[((value2 << 2) | ((value3 & 255) >>> 6)) & 63];
            outArray[index++] = ENCODE_TABLE[value3 & 63];
        }
        // Counts the bytes left over; in the example above, 5 - 3 = 2.
        int modulus = inputLength - (loop - fromIndex);
        if (modulus == 1) {
            // One leftover byte gives two table bytes, its low two bits moved to the top of the
            // second, followed by two padding bytes.
            int value4 = inArray[loop] & 255;
            outArray[index++] = ENCODE_TABLE[(value4 >>> 2) & 63];
            outArray[index++] = ENCODE_TABLE[(value4 << 4) & 63];
            outArray[index++] = padding;
            outArray[index++] = padding;
        } else {
            if (modulus == 2) {
                // Two leftover bytes give three table bytes and one padding byte; when nothing is
                // left over, nothing is added.
                int value5 = inArray[loop] & 255;
                int value6 = inArray[loop + 1] & 255;
                outArray[index++] = ENCODE_TABLE[(value5 >>> 2) & 63];
                outArray[index++] = ENCODE_TABLE[((value5 << 4) | (value6 >>> 4)) & 63];
                outArray[index++] = ENCODE_TABLE[(value6 << 2) & 63];
                outArray[index++] = padding;
            }
        }
        // Returns the number of bytes written into outArray, counted from offset.
        return index- offset;
    }

    /**
     * 构建解码表
     */
    public void buildDecodeTable() {
        int counter = 0;
        while (counter < decodeTable.length) {
            // Every slot starts at -1, so a byte that is not in the table maps to no index.
            decodeTable[counter] = -1;
            counter++;
        }
        int counter2 = 0;
        while (counter2 < ENCODE_TABLE.length) {
            // Each table byte maps back to its position, which works only while every table byte
            // is below 128, the length of decodeTable.
            decodeTable[ENCODE_TABLE[counter2]] = (byte) counter2;
            counter2++;
        }
    }
}
