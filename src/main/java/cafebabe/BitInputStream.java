/*
 * Reads a byte array as a stream of bits, most significant bit first, and also as whole bytes or
 * little-endian integers. currentByte holds the byte being consumed and bitPosition the index of
 * its next unread bit, with -1 meaning no bits are buffered; bit reads load a new byte only when
 * that index drops below zero. Byte reads go straight to the stream when aligned and through
 * readBits otherwise, so bit and byte reads can be mixed.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class BitInputStream {
    public final ByteArrayInputStream stream;
    public byte currentByte;
    public int bitPosition;

    public BitInputStream(ByteArrayInputStream byteArrayInputStream) {
        // A null stream is replaced by an empty one, so later reads see no data.
        this.stream = byteArrayInputStream == null ? new ByteArrayInputStream(new byte[0]) : byteArrayInputStream;
        this.currentByte = 0;
        this.bitPosition = -1;
    }

    public BitInputStream(byte[] data) {
        // Reads from a copy made by Arrays.copyOf, so later changes to the caller's array are not
        // seen.
        this(new ByteArrayInputStream(Arrays.copyOf(data, data.length)));
    }

    public byte[] readRemainingBytes() {
        return readBytes(-1);
    }

    /**
     * Builds the value from the high bit down, e.g. with current byte 0b10110000 at bitPosition 7,
     * readBits(3) returns 0b101 = 5 and leaves bitPosition at 4. Past the end of the stream,
     * loadNextByte supplies zero bits.
     */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = numBits - 1; i >= 0; i--) {
            if (this.bitPosition < 0) {
                loadNextByte();
            }
            if (((this.currentByte >> this.bitPosition) & 1) != 0) {
                value |= 1 << i;
            }
            this.bitPosition--;
        }
        return value;
    }

    public boolean hasRemaining() {
        return this.stream.available() > 0;
    }

    /**
     * Unread stream bytes times 8 plus the bits still buffered, e.g. 2 bytes left with bitPosition
     * 4 gives 16 + 5 = 21.
     */
    public int getBitsRemaining() {
        return this.stream.available() * 8 + (this.bitPosition + 1);
    }

    /**
     * Rounds the bit count up to whole bytes and assembles them little-endian, e.g.
     * readIntBytes(12) reads the 2 bytes 0x34, 0x12 and returns 0x1234.
     */
    public int readIntBytes(int numBits) {
        int numBytes = numBits / 8;
        if (numBits % 8 != 0) {
            numBytes++;
        }
        byte[] bytes = readBytes(numBytes);
        int value = 0;
        for (int i = 0; i < numBytes; i++) {
            value |= (bytes[i] & 0xff) << (i * 8);
        }
        return value;
    }

    public final void loadNextByte() {
        int read = this.stream.read();
        this.currentByte = read >= 0 ? (byte) read : 0;
        this.bitPosition = 7;
    }

    public byte[] readBytes(int count) {
        // A negative count means all bytes the stream still holds.
        if (count < 0) {
            count = this.stream.available();
        }
        int totalBytes = count;
        if (totalBytes < 0) {
            return CompatUtil.emptyByte();
        }
        byte[] byteBuf = new byte[totalBytes];
        // Mid-byte, each output byte is assembled bit by bit so the unaligned bits are kept;
        // otherwise a direct read fills the buffer, and a short read leaves the tail zero.
        if (this.bitPosition >= 0) {
            for (int i = 0; i < totalBytes; i++) {
                byteBuf[i] = (byte) readBits(8);
            }
            return byteBuf;
        } else if (this.stream.read(byteBuf, 0, totalBytes) < 0) {
            return CompatUtil.emptyByte();
        } else {
            return byteBuf;
        }
    }

    public boolean hasAtLeast(int minimumBytes) {
        return this.stream.available() >= minimumBytes;
    }
}
