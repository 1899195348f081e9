/*
 * Models the ASN.1 BMPString (universal tag 30) as an array of 16-bit chars and converts it to and
 * from DER content bytes. TYPE turns primitive content octets into an instance through fromBytes5,
 * whose byte constructor pairs the bytes big-endian into chars. encode reverses that: it writes
 * the tag, a length of twice the char count, then the same big-endian pairs. Equality, hashing and
 * getString all use only the chars array.
 */
package cafebabe;

import java.io.IOException;

public abstract class BMPString extends Asn1Object implements StringSource {
    public static final Asn1Type TYPE = new Asn1Type(BMPString.class, 30) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue ocet) {
            return BMPString.fromBytes5(ocet.getOctets());
        }
    };
    /**
     * UTF-16 code units, each encoded as exactly two bytes; the char constructor keeps the
     * caller's array rather than copying it.
     */
    public final char[] chars;

    public static BMPString fromChars(char[] chars2) {
        return new TextBuffer(chars2);
    }

    public static BMPString fromBytes5(byte[] bytes) {
        return new TextBuffer(bytes);
    }

    public BMPString(char[] chars2) {
        if (chars2 != null) {
            this.chars = chars2;
            return;
        }
        throw new NullPointerException("'string' cannot be null");
    }

    public BMPString(byte[] bytes) {
        if (bytes != null) {
            int byteLen = bytes.length;
            // Odd byte counts cannot split into two-byte chars and are rejected below.
            if ((byteLen & 1) == 0) {
                int charLen = byteLen / 2;
                char[] result = new char[charLen];
                for (int c = 0; c != charLen; c++) {
                    int b = c * 2;
                    // The low byte is masked so its sign bit cannot spread into the high byte:
                    // {0x12, 0x80} gives 0x1280, whereas an unmasked 0x80 would widen to
                    // 0xFFFFFF80 and give 0xFF80. The cast keeps only the low 16 bits, so the sign
                    // of the high byte does not matter.
                    result[c] = (char) ((bytes[b] << 8) | (bytes[b + 1] & 255));
                }
                this.chars = result;
                return;
            }
            throw new IllegalArgumentException("malformed BMPString encoding encountered");
        }
        throw new NullPointerException("'string' cannot be null");
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, this.chars.length * 2);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    // Writes each char as two big-endian bytes, four chars per chunk
    @Override
    public final void encode(Asn1OutputStream out, boolean encoding) throws IOException {
        int charLen = this.chars.length;
        out.writeOptionalTag(encoding, 30);
        out.writeLength(charLen * 2);
        byte[] buf = new byte[8];
        int count = 0;
        // Rounds the count down to a multiple of four; for example, 7 chars gives a limit of 4, so
        // one full 8-byte block goes out here and the 3 leftover chars go out as 6 bytes in the
        // tail loop.
        int limit = charLen & -4;
        while (count < limit) {
            char ch0 = this.chars[count];
            char ch1 = this.chars[count + 1];
            char ch2 = this.chars[count + 2];
            char ch3 = this.chars[count + 3];
            buf[0] = (byte) (ch0 >> 8);
            buf[1] = (byte) ch0;
            buf[2] = (byte) (ch1 >> 8);
            buf[3] = (byte) ch1;
            buf[4] = (byte) (ch2 >> 8);
            buf[5] = (byte) ch2;
            buf[6] = (byte) (ch3 >> 8);
            buf[7] = (byte) ch3;
            out.writeBytes(buf, 0, 8);
            count += 4;
        }
        if (count < charLen) {
            int bufPos = 0;
            do {
                char ch4 = this.chars[count];
                count++;
                buf[bufPos] = (byte) (ch4 >> 8);
                buf[bufPos + 1] = (byte) ch4;
                bufPos += 2;
            } while (count < charLen);
            out.writeBytes(buf, 0, bufPos);
        }
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof BMPString)) {
            return false;
        }
        // Two instances of any BMPString subclasses compare equal when their char contents match.
        return org.bouncycastle.util.Arrays.areEqual(this.chars, ((BMPString) other).chars);
    }

    @Override
    public final String getString() {
        return new String(this.chars);
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.chars);
    }

    @Override
    public String toString() {
        return getString();
    }
}
