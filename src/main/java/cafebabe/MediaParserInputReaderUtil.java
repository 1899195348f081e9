/*
 * Casts an object to MediaParser.InputReader; any other type throws ClassCastException.
 */
package cafebabe;

import android.media.MediaParser.InputReader;

public final class MediaParserInputReaderUtil {
    public static InputReader toInputReader(Object obj) {
        return (InputReader) obj;
    }
}
