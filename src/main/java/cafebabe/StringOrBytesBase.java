package cafebabe;

import java.io.IOException;

/**
 * ASN.1 PrintableString (universal tag 19), held as its content bytes. Built from a string or from
 * the raw bytes; equality and hash depend on content only.
 */
public abstract class StringOrBytesBase extends Asn1Object implements StringSource {
    public static final Asn1Type TYPE = new Asn1Type(StringOrBytesBase.class, 19) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue octetValue) {
            return StringOrBytesBase.fromBytes(octetValue.getOctets());
        }
    };

    public final byte[] contents;

    /**
     * When validate is true, a string holding a character outside the PrintableString set is
     * rejected.
     */
    public StringOrBytesBase(String value, boolean validate) {
        if (validate && !isPrintableString(value)) {
            throw new IllegalArgumentException("string contains illegal characters");
        }
        this.contents = org.bouncycastle.util.Strings.toByteArray(value);
    }

    /**
     * When toClone is true the input is copied, so later changes by the caller do not affect this
     * object. When false the array is shared.
     */
    public StringOrBytesBase(byte[] bytes, boolean toClone) {
        this.contents = toClone ? ByteArrayHelper.copy(bytes) : bytes;
    }

    public static StringOrBytesBase fromBytes(byte[] bytes) {
        // The array is not copied, so the caller must not modify it afterwards.
        return new TextValue(bytes, false);
    }

    /**
     * PrintableString allows letters, digits, space and ' ( ) + , - . / : = ?
     */
    public static boolean isPrintableString(String value) {
        for (int i = value.length() - 1; i >= 0; i--) {
            char ch = value.charAt(i);
            if (ch > 0x007f) {
                return false;
            }
            if (('a' <= ch && ch <= 'z') || ('A' <= ch && ch <= 'Z') || ('0' <= ch && ch <= '9')) {
                continue;
            }
            switch (ch) {
                case ' ':
                case '\'':
                case '(':
                case ')':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case '=':
                case '?':
                    continue;
                default:
                    return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof StringOrBytesBase)) {
            return false;
        }
        return ByteArrayHelper.areEqual(this.contents, ((StringOrBytesBase) asn1Object).contents);
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        // The same tag, 19, as TYPE, so encoding and decoding match.
        asn1OutputStream.writeTaggedBytes(withTag, 19, this.contents);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, this.contents.length);
    }

    @Override
    public final int hashCode() {
        return ByteArrayHelper.hashOf(this.contents);
    }

    @Override
    public final String getString() {
        return org.bouncycastle.util.Strings.fromByteArray(this.contents);
    }
}
