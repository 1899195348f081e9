package cafebabe;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Strict UTF-8 reading of a byte array: bytes that are not well-formed UTF-8 give "" instead of
 * replacement characters, so callers can tell UTF-8 text from other encodings.
 */
public class Utf8TextReader {
    private final byte[] data;

    public Utf8TextReader(byte[] data) {
        this.data = data;
    }

    /**
     * Decodes the bytes from offset to the end; "" when the bytes are missing, the offset is out of
     * range or the bytes are not valid UTF-8.
     */
    public String readString(int offset) {
        if (data == null || offset < 0 || offset >= data.length) {
            return "";
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(data, offset, data.length - offset))
                .toString();
        } catch (CharacterCodingException e) {
            return "";
        }
    }
}
