/*
 * Packs bits, most significant first, into bytes and collects the finished bytes in an in-memory
 * buffer. currentByte holds the partial byte and bitIndex the next bit position, counting down
 * from 7; writeBit flushes once all eight bits are set. writeBytes copies an array directly only
 * while the writer is byte-aligned. toByteArray zero-pads and flushes any partial byte, then
 * resets the buffer so the writer can be reused.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;

public class BitWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public byte currentByte = 0;
    public int bitIndex = 7;

    public void writeBytes(byte[] bytes) {
        if (bytes != null) {
            if (this.bitIndex < 7) {
                for (byte value : bytes) {
                    writeBits(value, 8);
                }
                return;
            }
            this.buffer.write(bytes, 0, bytes.length);
        }
    }

    public byte[] toByteArray() {
        flushPartialByte();
        byte[] byteArray = this.buffer.toByteArray();
        this.buffer.reset();
        return byteArray;
    }

    /**
     * Writes the low bitCount bits of value, highest first: value 5 with bitCount 3 writes 1, 0,
     * 1. A bitCount of 0 or less writes nothing.
     */
    public void writeBits(int value, int bitCount) {
        while (true) {
            bitCount--;
            if (bitCount >= 0) {
                writeBit(((1 << bitCount) & value) != 0);
            } else {
                return;
            }
        }
    }

    /**
     * Rounds bitCount up to whole bytes and writes them least significant byte first: value 0x1234
     * with bitCount 12 gives 0x34, then 0x12.
     */
    public void writeInt(int value, int bitCount) {
        int remainderBits = bitCount % 8;
        int byteCount = bitCount / 8;
        if (remainderBits != 0) {
            byteCount++;
        }
        byte[] bytes = new byte[byteCount];
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            bytes[byteIndex] = (byte) (((value >> (byteIndex * 8)) & 255) ^ 0);
        }
        writeBytes(bytes);
    }

    public final void writeBit(boolean bit) {
        if (bit) {
            this.currentByte = (byte) (this.currentByte | (1 << this.bitIndex));
        }
        int newBitIndex = this.bitIndex - 1;
        this.bitIndex = newBitIndex;
        if (newBitIndex < 0) {
            flushPartialByte();
        }
    }

    public void flushPartialByte() {
        if (this.bitIndex < 7) {
            this.buffer.write((byte) (this.currentByte ^ 0));
            this.currentByte = 0;
            this.bitIndex = 7;
        }
    }
}
