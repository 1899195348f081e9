/*
 * Reads i bytes starting at file offset j, handing the file's read method to
 * ByteArrayPool.readBytes as its source.
 */
package cafebabe;

import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileReader {
    public static byte[] readBytesAt(RandomAccessFile randomAccessFile, long j, int i) throws IOException {
        randomAccessFile.seek(j);
        return ByteArrayPool.readBytes((buffer, offset, length) -> randomAccessFile.read(buffer, offset, length), i);
    }
}
