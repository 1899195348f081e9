/*
 * Circular output window for an LZ decoder. Decoded bytes are written with putByte or copied from
 * earlier output with repeat. flush hands out the bytes written since the last flush, and limit
 * caps how far pos may advance before that flush. A match that does not fit under the limit is
 * kept as pending, to be finished by repeatPending after the next setLimit.
 */
package cafebabe;

import java.io.IOException;

import org.tukaani.xz.CorruptedInputException;

public final class LzDecoderWindow {

    /**
     * start is where the next flush begins, pos is the write index, filled counts the valid bytes
     * and so bounds match distances, and limit is the write bound.
     */
    public int start = 0;
    public int pos = 0;
    public int filled = 0;
    public int limit = 0;
    public int pendingLength = 0;
    public int pendingDistance = 0;
    public final int bufferSize;
    public final byte[] buffer;

    /**
     * A preset dictionary is trimmed to its last bufferSize bytes, copied to the front and counted
     * as already flushed. Example: a 10-byte dictionary with bufferSize 4 keeps bytes 6 to 9 and
     * sets start, pos and filled to 4.
     */
    public LzDecoderWindow(int i, byte[] bArr, XzAllocator allocator) {
        this.bufferSize = i;
        this.buffer = allocator.allocateBuffer(i, false);
        if (bArr != null) {
            int min = Math.min(bArr.length, i);
            this.pos = min;
            this.filled = min;
            this.start = min;
            System.arraycopy(bArr, bArr.length - min, this.buffer, 0, min);
        }
    }

    /**
     * Copies pos minus start bytes to bArr at offset i. When pos has reached the buffer end it
     * wraps to 0, so later writes start over at the front, and start then follows pos.
     */
    public int flush(byte[] bArr, int i) {
        int i2 = this.pos;
        int i3 = this.start;
        int i4 = i2 - i3;
        if (i2 == this.bufferSize) {
            this.pos = 0;
        }
        System.arraycopy(this.buffer, i3, bArr, i, i4);
        this.start = this.pos;
        return i4;
    }

    /**
     * Returns the byte i + 1 positions behind pos, wrapping around. With bufferSize 8, pos 2 and i
     * 4, the index is 2 - 4 - 1 = -3, plus 8 = 5.
     */
    public int getByte(int i) {
        int i2 = (this.pos - i) - 1;
        if (i >= this.pos) {
            i2 += this.bufferSize;
        }
        return this.buffer[i2] & 255;
    }

    public int getPos() {
        return this.pos;
    }

    public boolean hasPending() {
        return this.pendingLength > 0;
    }

    public boolean hasSpace() {
        return this.pos < this.limit;
    }

    public void releaseBuffer(XzAllocator allocator) {
        allocator.recycleBuffer(this.buffer);
    }

    public void putByte(byte b) {
        byte[] bArr = this.buffer;
        int i = this.pos;
        this.pos = i + 1;
        bArr[i] = b;
        if (this.filled < this.pos) {
            this.filled = this.pos;
        }
    }

    // copies i2 bytes starting i + 1 bytes back from the current position
    public void repeat(int i, int i2) throws IOException {
        // A distance at or beyond the valid data is rejected as corrupt input.
        if (i < 0 || i >= this.filled) {
            throw new CorruptedInputException();
        }
        // Copies at most limit minus pos bytes now and stores the rest as pending at the same
        // distance. Example: limit - pos = 3 and i2 = 5 copies 3 bytes and leaves pendingLength 2.
        int min = Math.min(this.limit - this.pos, i2);
        this.pendingLength = i2 - min;
        this.pendingDistance = i;
        int i3 = (this.pos - i) - 1;
        // The source starts before index 0, so the part up to the buffer end is copied first and
        // the copy then continues from index 0.
        if (i3 < 0) {
            i3 += this.bufferSize;
            int min2 = Math.min(this.bufferSize - i3, min);
            System.arraycopy(this.buffer, i3, this.buffer, this.pos, min2);
            this.pos += min2;
            min -= min2;
            if (min == 0) {
                return;
            }
            i3 = 0;
        }
        do {
            // Each chunk is capped at pos - i3 so that arraycopy reads only bytes already written.
            // For short distances the run doubles each round: distance 0 copies 1, then 2, then 4
            // bytes of the same value.
            int min3 = Math.min(min, this.pos - i3);
            System.arraycopy(this.buffer, i3, this.buffer, this.pos, min3);
            this.pos += min3;
            min -= min3;
        } while (min > 0);
        if (this.filled < this.pos) {
            this.filled = this.pos;
        }
    }

    public void repeatPending() throws IOException {
        if (this.pendingLength > 0) {
            repeat(this.pendingDistance, this.pendingLength);
        }
    }

    /**
     * The limit never passes the buffer end. With bufferSize 16 and pos 10, i = 8 gives 16 and i =
     * 4 gives 14.
     */
    public void setLimit(int i) {
        if (this.bufferSize - this.pos <= i) {
            this.limit = this.bufferSize;
        } else {
            this.limit = this.pos + i;
        }
    }
}
