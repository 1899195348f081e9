/*
 * Extracts the values of one attribute type from an X.500 principal's RFC 2253 name. getRdnValues
 * resets the cursor, copies the name into chars, then alternates readAttributeName with
 * readQuotedValue, readHexValue or readUnescaped, chosen by the value's first character. The
 * readers share pos, beg, end and mark, and write decoded characters back into chars at or behind
 * the cursor. Malformed input throws IllegalStateException.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class DnParser {
    /**
     * Working copy of name that the readers overwrite while decoding. It stays null until
     * getRdnValues runs, so the other read methods need that call first.
     */
    public char[] chars;

    public final String name;

    /**
     * pos is the read cursor, beg and end bound the value being written, and mark remembers where
     * the text ended before a run of spaces.
     */
    public int pos;
    public int beg;
    public int end;
    public int mark;

    public final int length;

    public DnParser(X500Principal principal) {
        this.name = principal.getName(X500Principal.RFC2253);
        this.length = name.length();
    }

    /**
     * Decodes the two hex digits at startIndex and startIndex+1 in either case, so "3F" gives
     * 3*16+15 = 63. A missing second digit or a non-hex character throws.
     */
    public final int readHexByte(int startIndex) {
        int i = startIndex;
        if (i + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        int hi = chars[i];
        if (hi >= '0' && hi <= '9') {
            hi = hi - '0';
        } else if (hi >= 'a' && hi <= 'f') {
            hi = hi - 'a' + 10;
        } else if (hi >= 'A' && hi <= 'F') {
            hi = hi - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        int lo = chars[i + 1];
        if (lo >= '0' && lo <= '9') {
            lo = lo - '0';
        } else if (lo >= 'a' && lo <= 'f') {
            lo = lo - 'a' + 10;
        } else if (lo >= 'A' && lo <= 'F') {
            lo = lo - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        return (hi << 4) + lo;
    }

    /**
     * Reads an unquoted value up to an unescaped ',', '+' or ';' or the end, writing it at index
     * end. Escapes shrink the text, so end can fall behind pos.
     */
    public final String readUnescaped() {
        beg = pos;
        end = beg;

        while (pos < length) {
            char currentChar = chars[pos];
            switch (currentChar) {
                case ';':
                case '+':
                case ',': {
                    return new String(chars, beg, (end - beg));
                }
                case '\\': {
                    chars[end++] = readEscapedChar();
                    pos++;
                    break;
                }
                // Spaces are copied, but mark keeps the length before them, so they are dropped
                // when a separator or the end follows. "a b ," yields "a b", while inner spaces
                // stay.
                case ' ': {
                    mark = end;
                    pos++;
                    chars[end++] = ' ';
                    while (pos < length && chars[pos] == ' ') {
                        chars[end++] = ' ';
                        pos++;
                    }
                    if (pos == length) { // trailing spaces
                        return new String(chars, beg, (mark - beg));
                    }
                    currentChar = chars[pos];
                    if (currentChar == ',' || currentChar == '+' || currentChar == ';') {
                        return new String(chars, beg, (mark - beg));
                    }
                    break;
                }
                default: {
                    chars[end++] = currentChar;
                    pos++;
                }
            }
        }
        return new String(chars, beg, (end - beg));
    }

    /**
     * Called with pos on the backslash. The listed special characters are returned as themselves;
     * anything else starts a hex-encoded UTF-8 byte.
     */
    public final char readEscapedChar() {
        pos++;
        if (pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        char ch = chars[pos];
        switch (ch) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '"':
            case '#':
                // falls through
            case '*':
            case '+':
            case ',':
            case ';':
            case '=':
            case '<':
            case '>': {
                return ch;
            }
            default: {
                return readUtf8Char();
            }
        }
    }

    /**
     * Returns every value whose type equals oid (ignoring case) in order, or an immutable empty
     * list when none match. ',', ';' and '+' all count as separators.
     */
    public List<String> getRdnValues(String oid) {
        // initialization
        pos = 0;
        beg = 0;
        end = 0;
        mark = 0;

        // Copied fresh on each call because the readers overwrite chars.
        chars = this.name.toCharArray();

        List<String> result = Collections.emptyList();

        String attType = readAttributeName();

        if (attType == null) {
            return result;
        }
        do {
            if (pos >= length) { // empty value
                return result;
            }
            String attValue = "";
            char ch = chars[pos];
            switch (ch) {
                case '"': {
                    attValue = readQuotedValue();
                    break;
                }
                case '#': {
                    attValue = readHexValue();
                    break;
                }
                // A separator right after '=' is an empty value, recorded as "".
                case '+':
                case ',':
                case ';': {
                    break;
                }
                default: {
                    attValue = readUnescaped();
                    break;
                }
            }
            if (oid.equalsIgnoreCase(attType)) {
                if (result.isEmpty()) {
                    result = new ArrayList<String>();
                }
                result.add(attValue);
            }

            if (pos >= length) {
                return result;
            }
            ch = chars[pos];
            if (ch != ',' && ch != ';' && ch != '+') {
                throw new IllegalStateException("Malformed DN: " + name);
            }

            // A separator followed only by spaces makes readAttributeName return null, which ends
            // the loop and throws.
            pos++; // skip ',' or ';' or '+'
            attType = readAttributeName();

        } while (attType != null);

        throw new IllegalStateException("Malformed DN: " + name);
    }

    /**
     * Decodes one character from hex pairs starting at pos. For \C3\A9, the lead byte 0xC3 = 195
     * gives count 1 and b = 3; 0xA9 passes the 10xxxxxx check, and b = 3*64 + 41 = 233. Lead bytes
     * from 128 to 191 or above 247, and a missing or bad continuation, give '?'. pos is left on
     * the last hex digit for the caller to step past.
     */
    public final char readUtf8Char() {
        int byte1 = readHexByte(pos);

        pos++;
        if (byte1 < 128) {
            return (char) byte1;
        }
        if (byte1 < 192 || byte1 > 247) {
            return '?';
        }
        int count;
        int b;
        if (byte1 <= 223) {
            count = 1;
            b = byte1 & 0x1F;
        } else if (byte1 <= 239) {
            count = 2;
            b = byte1 & 0x0F;
        } else /* if (byte1 <= 247) */ {
            count = 3;
            b = byte1 & 0x07;
        }

        for (int i = 0; i < count; i++) {
            pos++;
            if (pos == length || chars[pos] != '\\') {
                return '?';
            }
            pos++;

            int byteN = readHexByte(pos);

            pos++;
            if ((byteN & 0xC0) != 0x80) {
                return '?';
            }
            b = (b << 6) + (byteN & 0x3F);
        }
        return (char) b;
    }

    /**
     * Scans a '#'-prefixed value to a separator, space or the end, lowercasing A-F in place. The
     * span including '#' must be at least 5 long and odd, so "#0403" passes and "#040" throws.
     * Each pair goes through readHexByte, so a bad digit throws, and the '#'-prefixed text is
     * returned.
     */
    public final String readHexValue() {
        int newPos = pos;
        if (newPos + 4 >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        beg = newPos;
        pos++;

        while (true) {
            if (pos == length) {
                end = pos;
                break;
            }
            char currentChar = chars[pos];
            if (currentChar == '+' || currentChar == ',' || currentChar == ';') {
                end = pos;
                break;
            }
            // Spaces end the value and are skipped, so pos reaches the next separator.
            if (currentChar == ' ') {
                end = pos;
                pos++;
                while (pos < length && chars[pos] == ' ') {
                    pos++;
                }
                break;
            }
            if (currentChar >= 'A' && currentChar <= 'F') {
                currentChar += 32;  // to low case
                chars[pos] = currentChar;
            }
            pos++;
        }
        int newLength = end - beg;
        if (newLength < 5 || (newLength & 1) == 0) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        byte[] encoded = new byte[newLength / 2];
        newPos++;
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = (byte) readHexByte(newPos);
            newPos = newPos + 2;
        }
        return new String(chars, beg, newLength);
    }

    /**
     * Skips leading spaces and returns null if nothing else is left. It then takes the text up to
     * '=' or a space as the type and leaves pos on the first non-space character after '='.
     */
    public final String readAttributeName() {
        char currentChar;
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            return null; // encountered trailing spaces
        }
        beg = pos;
        pos++;
        while (pos < length) {
            currentChar = chars[pos];
            if (currentChar == '=' || currentChar == ' ') {
                break;
            } else {
                pos++;
            }

        }
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        end = pos;
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
        }
        pos++; // skip '='

        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        // strip an "OID." prefix from the attribute type
        if ((end - beg) > 4) {
            if (chars[beg + 3] == '.'
                    && (chars[beg] == 'O' || chars[beg] == 'o')
                    && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                    && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
                beg = beg + 4;
            }
        }
        return new String(chars, beg, end - beg);
    }

    /**
     * Called with pos on the opening quote. It copies characters up to the closing quote,
     * resolving escapes in place, then skips any spaces after it; an unterminated quote throws.
     */
    public final String readQuotedValue() {
        pos++;
        int newPos = pos;
        beg = newPos;
        end = beg;

        while (true) {
            if (pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
            char currentChar = chars[pos];
            if (currentChar == '"') { // Enclosed in ""
                // skip '"' and return value
                pos++;
                break;
            }

            if (currentChar == '\\') {
                currentChar = readEscapedChar();
            }
            chars[end++] = currentChar;
            pos++;
        }
        newPos = pos;

        while (newPos < length && chars[newPos] == ' ') {
            newPos++;
            pos = newPos;
        }
        return new String(chars, beg, end - beg);
    }
}
