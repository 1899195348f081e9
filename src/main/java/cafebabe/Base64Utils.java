/*
 * Encodes a byte range with the shared static encoder into a new array, presizing the buffer from
 * getOutputSize. Any exception from writing is rethrown as EncoderException, carrying the original
 * message and cause.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;

public class Base64Utils {
    public static final StreamWriter encoder;

    static {
        encoder = new Base64Encoder();
    }

    public static byte[] encode(byte[] data) {
        // Covers the whole array, from offset 0.
        return encode(data, 0, data.length);
    }

    public static byte[] encode(byte[] data, int off, int length) {
        StreamWriter writer = encoder;
        int outLen = writer.getOutputSize(length);
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(outLen);
        try {
            writer.writeTo(data, off, length, bOut);
            return bOut.toByteArray();
        } catch (Exception ex) {
            throw new EncoderException("exception encoding base64 string: " + ex.getMessage(), ex);
        }
    }
}
