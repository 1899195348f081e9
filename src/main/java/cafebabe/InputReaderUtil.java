package cafebabe;

import android.media.MediaParser.InputReader;

/**
 * Shim to extract MediaParser.InputReader methods that are revealed to SDK {@code >= 30}.
 *
 */
public final class InputReaderUtil {
    /**
     * MediaParser.InputReader needs API 30 or higher, so callers must check the SDK level first.
     */
    public static long getInputLength(InputReader mediaParserInputReader) {
        return mediaParserInputReader.getLength();
    }
}
