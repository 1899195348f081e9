package cafebabe;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/**
 * String and char helpers for the crypto code.
 */
public final class StringUtils9 {
    private StringUtils9() {
    }

    /**
     * UTF-8 bytes of the chars, without building a String.
     */
    public static byte[] toUtf8ByteArray(char[] chars) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] result = new byte[encoded.remaining()];
        encoded.get(result);
        return result;
    }

    public static String toLowerCase(String string) {
        return string == null ? null : string.toLowerCase(java.util.Locale.ROOT);
    }
    /**
     * The system line separator, or null when the property is not set.
     */
    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }
}
