/*
 * Byte output buffer that grows as bytes are written, built on ChunkedByteBuffer's ensureCapacity,
 * writeBytes and writeByte. getBytes returns toByteArray's result, and the nested Factory builds
 * instances sized from the builder's buffer size.
 */
package cafebabe;

import org.apache.commons.io.build.AbstractStreamBuilder;

/**
 * This class implements a byte buffer whose size is expanded as data are written.
 */
public final class ExpandableByteBuffer extends ChunkedByteBuffer {
    @Deprecated
    public ExpandableByteBuffer(int size) {
        // A negative size fails before any capacity is reserved; zero is accepted.
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        }
        ensureCapacity(size);
    }

    @Override
    public byte[] getBytes() {
        return toByteArray();
    }

    public static Factory newFactory() {
        return new Factory();
    }

    @Override
    public void write(byte[] b, int off, int len)  {
        // The last test catches int overflow: with off=1 and len=Integer.MAX_VALUE, off + len
        // wraps negative and slips past the end-of-array test. A zero length returns without
        // touching the buffer.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException(String.format("offset=%,d, length=%,d", off, len));
        } else if (len == 0) {
            return;
        } else {
            writeBytes(b, off, len);
        }
    }

    @Override
    public void write(int b) {
        writeByte(b);
    }

    public static class Factory extends AbstractStreamBuilder<ExpandableByteBuffer, Factory> {
        @Override
        public ExpandableByteBuffer get() {
            return new ExpandableByteBuffer(getBufferSize());
        }
    }
}
