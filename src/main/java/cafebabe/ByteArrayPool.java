package cafebabe;

import java.io.EOFException;
import java.io.IOException;

/**
 * Byte reading helpers.
 */
public class ByteArrayPool {
    /**
     * A source that fills part of a buffer, like InputStream.read; -1 means end of data.
     */
    public interface ChunkReader {
        int read(byte[] buffer, int offset, int length) throws IOException;
    }

    /**
     * Reads exactly length bytes from the reader; throws EOFException when the data ends first.
     */
    public static byte[] readBytes(ChunkReader reader, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int count = reader.read(buffer, offset, length - offset);
            if (count < 0) {
                throw new EOFException("expected " + length + " bytes, got " + offset);
            }
            offset += count;
        }
        return buffer;
    }
}
