/*
 * Collects written bytes in a list of byte-array chunks instead of one array that is regrown.
 * Writes go into currentBuffer, and when it is full, ensureCapacity moves on to the next chunk
 * already in buffers or appends a new one. count is the total number of bytes written and
 * bufferStart is the absolute offset of currentBuffer's first byte, so count - bufferStart is the
 * write position inside the current chunk. toByteArray joins the chunks back into one array of
 * count bytes. Both write methods dereference currentBuffer, so a chunk must exist before the
 * first write.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class ChunkedByteBuffer extends OutputStream {

    /** 缓存数据块数组 */
    public final List<byte[]> buffers = new ArrayList<byte[]>();

    // 复用缓冲流标记
    public boolean reuseBuffers = true;

    // 当前缓冲流索引
    public int bufferIndex;

    // 当前缓冲数组
    public byte[] currentBuffer;

    // 缓冲流起始位置
    public int bufferStart;

    // 总长度
    public int count;

    public void ensureCapacity(int minSize) {
        // When chunks beyond the current one are already in buffers, it steps into the next one
        // without allocating, and minSize is not checked on this path.
        if (bufferIndex < buffers.size() - 1) {
            bufferStart += currentBuffer.length;
            bufferIndex++;
            currentBuffer = buffers.get(bufferIndex);
        } else {
            int newSize;
            // The first chunk is exactly minSize bytes and starts at offset 0.
            if (currentBuffer == null) {
                newSize = minSize;
                bufferStart = 0;
            } else {
                // For example, a 16-byte chunk with minSize 40 gives max(32, 40) = 40.
                newSize = Math.max((currentBuffer.length << 1), minSize - bufferStart);
                bufferStart += currentBuffer.length;
            }
            bufferIndex++;
            currentBuffer = ByteArrayHelper.newByteArray(newSize);
            buffers.add(currentBuffer);
        }
    }

    /**
     * 获取当前缓存的byte数组
     *
     * @return 字节数组
     */
    public abstract byte[] getBytes();

    /**
     * 获取当前缓存的字节数组
     *
     * @return 字节数组
     */
    public byte[] toByteArray() {
        byte[] newBuffer;
        int remaining = count;
        if (remaining == 0) {
            return ByteArrayHelper.EMPTY_BYTE_ARRAY;
        }
        newBuffer = ByteArrayHelper.newByteArray(count);
        int pos = 0;
        for (byte[] buf : buffers) {
            // Every chunk before the last filled one is full, so copying min(length, remaining)
            // from each in order rebuilds the data. For example, chunks of 4 and 8 bytes with
            // count 7 copy 4 bytes and then 3.
            int c = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newBuffer, pos, c);
            pos += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newBuffer;
    }

    @Override
    @Deprecated
    public String toString() {
        // Decodes getBytes() with the platform default charset, so the text depends on the device
        // setting.
        return new String(getBytes(), Charset.defaultCharset());
    }

    @Override
    public void close() throws IOException {
        // Closing releases nothing, and the buffer stays usable afterwards.
        return;
    }

    /**
     * 写入一个byte数据
     *
     * @param value byte数据
     */
    public void writeByte(int value) {
        int newcount = count + 1;
        // An index equal to the chunk length means the current chunk is full, so the byte goes at
        // position 0 of the next chunk.
        int index = count - bufferStart;
        if (index == currentBuffer.length) {
            ensureCapacity(newcount);
            index = 0;
        }
        currentBuffer[index] = (byte) value;
        count = newcount;
    }

    /**
     * 写入bytes数据
     *
     * @param bytes 数据data
     * @param offset 偏移量
     * @param length 数据总长度
     */
    public void writeBytes(byte[] bytes, int offset, int length) {
        int newcount = count + length;
        int remaining = length;
        int inBufferPos = count - bufferStart;
        while (remaining > 0) {
            int part = Math.min(remaining, currentBuffer.length - inBufferPos);
            // The source position is offset plus the bytes already copied. For example, with
            // length 10 and 3 free bytes, 3 are copied, then 7 more are copied from offset + 3
            // into the new chunk. A length of 0 copies nothing.
            System.arraycopy(bytes, offset + length - remaining, currentBuffer, inBufferPos, part);
            remaining -= part;
            if (remaining > 0) {
                ensureCapacity(newcount);
                inBufferPos = 0;
            }
        }
        count = newcount;
    }
}
