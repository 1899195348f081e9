package cafebabe;

import java.io.IOException;

/**
 * ASN.1 IA5String (universal tag 22, the tag Asn1TypeFactory maps to this type), held as its
 * content bytes. Built from a string or from the raw bytes; equality and hash depend on content only.
 */
public abstract class Asn1StringParser extends Asn1Object implements StringSource {
    public static final Asn1Type TYPE = new Asn1Type(Asn1StringParser.class, 22) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue octetValue) {
            return Asn1StringParser.fromBytes(octetValue.getOctets());
        }
    };

    public final byte[] contents;

    /**
     * When check is true, a string holding a character outside the IA5 (7-bit) set is rejected.
     */
    public Asn1StringParser(String value, boolean check) {
        if (check && !isIa5String(value)) {
            throw new IllegalArgumentException("string contains illegal characters");
        }
        this.contents = org.bouncycastle.util.Strings.toByteArray(value);
    }

    /**
     * When toClone is true the input is copied; when false the array is shared.
     */
    public Asn1StringParser(byte[] bytes, boolean toClone) {
        this.contents = toClone ? ByteArrayHelper.copy(bytes) : bytes;
    }

    public static Asn1StringParser fromBytes(byte[] bytes) {
        // The array is not copied, so the caller must not modify it afterwards.
        return new EncodedString(bytes, false);
    }

    /**
     * IA5 allows the 7-bit characters 0x00 to 0x7f only.
     */
    public static boolean isIa5String(String value) {
        for (int i = value.length() - 1; i >= 0; i--) {
            if (value.charAt(i) > 0x007f) {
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
        if (!(asn1Object instanceof Asn1StringParser)) {
            return false;
        }
        return ByteArrayHelper.areEqual(this.contents, ((Asn1StringParser) asn1Object).contents);
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        // The same tag, 22, as TYPE, so encoding and decoding match.
        asn1OutputStream.writeTaggedBytes(withTag, 22, this.contents);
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
