/*
 * Abstract base for a digest that takes input in 4-byte words. Bytes collect in a small buffer,
 * and each full word goes to processWord. finish pads the last word, then calls processLength and
 * processBlock. Subclasses supply those three steps, and byteCount counts every byte fed in,
 * padding from finish included.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

public abstract class DigestBuffer2 implements DigestAlgorithm, Copyable {
    public final CryptoServicePurpose purpose;
    public long byteCount;
    public int bufferOffset;
    /**
     * Holds a partial word. bufferOffset is the number of bytes in it, 0 to 3 between calls.
     */
    public final byte[] buffer = new byte[4];

    @Override
    public abstract String getAlgorithmName();

    public abstract void processLength(long bitLength);

    public abstract void processWord(byte[] input, int offset);

    public abstract void processBlock();

    public DigestBuffer2(CryptoServicePurpose purpose) {
        this.purpose = purpose;
        this.bufferOffset = 0;
    }

    /**
     * Copies the buffer, offset and count, so the copy continues from the same point in the input.
     */
    public DigestBuffer2(DigestBuffer2 other) {
        this.purpose = other.purpose;
        copyIn(other);
    }

    @Override
    public void updateByte(byte value) {
        byte[] buf = this.buffer;
        int current = this.bufferOffset;
        this.bufferOffset = current + 1;
        buf[current] = value;
        if (this.bufferOffset == buf.length) {
            processWord(buf, 0);
            this.bufferOffset = 0;
        }
        this.byteCount++;
    }

    public void copyIn(DigestBuffer2 other) {
        byte[] source = other.buffer;
        System.arraycopy(source, 0, this.buffer, 0, source.length);
        this.bufferOffset = other.bufferOffset;
        this.byteCount = other.byteCount;
    }

    public void finish() {
        // The length is read before padding, so it counts only message bytes; for example, 5 bytes
        // give 40.
        long bitLength = this.byteCount << 3;
        // -128 as a byte is 0x80, the first padding byte, and zeros follow until the word is full.
        // For example, with 1 byte buffered, 0x80 and two zeros complete the word; with 3
        // buffered, 0x80 alone does.
        int padding = -128;
        do {
            updateByte((byte) padding);
            padding = 0;
        } while (this.bufferOffset != 0);
        processLength(bitLength);
        processBlock();
    }

    @Override
    public void reset() {
        this.byteCount = 0;
        this.bufferOffset = 0;
        int index = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (index < buf.length) {
                buf[index] = 0;
                index++;
            } else {
                return;
            }
        }
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        int index = 0;
        // A negative length is treated as zero.
        int max = Math.max(0, length);
        // First tops up a partial word from the input. If the input runs out before the word is
        // full, index reaches max and the later loops do nothing.
        if (this.bufferOffset != 0) {
            int pos = 0;
            while (true) {
                if (pos < max) {
                    byte[] buf = this.buffer;
                    int current = this.bufferOffset;
                    this.bufferOffset = current + 1;
                    buf[current] = input[pos + offset];
                    if (this.bufferOffset == 4) {
                        processWord(buf, 0);
                        this.bufferOffset = 0;
                        index = pos + 1;
                        break;
                    }
                    pos++;
                } else {
                    index = pos;
                    break;
                }
            }
        }
        // limit = max - 3 keeps index + 4 <= max. Example: with 2 bytes buffered and length 9, two
        // bytes complete the buffered word (index 2), one word runs from 2 to 6, and the last
        // three bytes are buffered.
        int limit = max - 3;
        while (index < limit) {
            processWord(input, index + offset);
            index += 4;
        }
        while (index < max) {
            byte[] buf = this.buffer;
            int current = this.bufferOffset;
            this.bufferOffset = current + 1;
            buf[current] = input[index + offset];
            index++;
        }
        // The count grows by the whole length, whatever path each byte took.
        this.byteCount += (long) max;
    }

    @Override
    public int getDigestSize2() {
        return 64;
    }
}
