package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Turns an attribute value of a distinguished name into its RFC 4514 text: a string value with
 * the special characters escaped, any other value as '#' and the hex of its DER encoding.
 */
public final class AsnValueUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private AsnValueUtil() {
    }

    public static String toText(Asn1Convertible value) {
        if (value == null) {
            return "";
        }
        if (value instanceof StringSource) {
            return escape(((StringSource) value).getString());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            value.getResult().encodeTo(out, "DER");
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot encode value", e);
        }
        StringBuilder text = new StringBuilder("#");
        for (byte b : out.toByteArray()) {
            text.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return text.toString();
    }

    private static String escape(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(str.length() + 4);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (",+\"\\<>;=".indexOf(c) >= 0 || (i == 0 && (c == '#' || c == ' '))
                || (i == str.length() - 1 && c == ' ' && i > 0)) {
                text.append('\\');
            }
            text.append(c);
        }
        return text.toString();
    }
}
