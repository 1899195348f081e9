package cafebabe;

import java.io.ByteArrayOutputStream;

/**
 * Packs bits most significant first into bytes; bitIndex 7 means no partial byte is pending.
 */
public class BitWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public byte currentByte = 0;
    public int bitIndex = 7;

    public void writeBytes(byte[] bArr) {
        if (bArr != null) {
            // When the stream is not on a byte boundary, each byte is written bit by bit, the top
            // bit first.
            if (this.bitIndex < 7) {
                for (byte b : bArr) {
                    writeBits(b, 8);
                }
                return;
            }
            this.buffer.write(bArr, 0, bArr.length);
        }
    }

    /**
     * Pads any partial byte with zero bits, then clears the buffer so the writer can be reused.
     */
    public byte[] toByteArray() {
        flushPartialByte();
        byte[] byteArray = this.buffer.toByteArray();
        this.buffer.reset();
        return byteArray;
    }

    public void writeBits(int i, int i2) {
        while (true) {
            i2--;
            if (i2 >= 0) {
                writeBit(((1 << i2) & i) != 0);
            } else {
                return;
            }
        }
    }

    public void writeInt(int i, int i2) {
        // The bit count is rounded up to whole bytes, written low byte first; for example, 12 bits
        // gives 2 bytes.
        int i3 = i2 % 8;
        int i4 = i2 / 8;
        if (i3 != 0) {
            i4++;
        }
        byte[] bArr = new byte[i4];
        for (int i5 = 0; i5 < i4; i5++) {
            bArr[i5] = (byte) (((i >> (i5 * 8)) & 255) ^ 0);
        }
        writeBytes(bArr);
    }

    public final void writeBit(boolean z) {
        if (z) {
            this.currentByte = (byte) (this.currentByte | (1 << this.bitIndex));
        }
        int i = this.bitIndex - 1;
        this.bitIndex = i;
        if (i < 0) {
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
