/*
 * Reads up to readLength bytes into byteBuffer at offset from a MediaParser input, returning the
 * reader's count.
 */
package cafebabe;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaReaderUtils {
    public static int readBytes(MediaParser.InputReader inputReader, byte[] byteBuffer, int offset, int readLength) throws IOException {
        return inputReader.read(byteBuffer, offset, readLength);
    }
}
