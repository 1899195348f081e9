/*
 * Wraps a byte array as a primitive ASN.1 value written under tag 27, compared and hashed by its
 * bytes and read back as a string. The TYPE descriptor builds an instance from an implicitly
 * tagged primitive octet value through fromBytes, and encode and encodedLength both work from the
 * one octets field.
 */
package cafebabe;

import java.io.IOException;

public abstract class Asn1ByteString extends Asn1Object implements StringSource {
    public static final Asn1Type TYPE = new Asn1Type(Asn1ByteString.class, 27) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue octetValue) {
            return Asn1ByteString.fromBytes(octetValue.getOctets());
        }
    };
    public final byte[] octets;

    public Asn1ByteString(byte[] bArr, boolean z) {
        this.octets = z ? ByteArrayHelper.copy(bArr) : bArr;
    }

    public static Asn1ByteString fromBytes(byte[] bArr) {
        // Passes false, so the given array is stored as it is rather than going through
        // ByteArrayHelper.copy.
        return new BinaryPayload(bArr, false);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        // Null or any other kind of object compares unequal, and two instances are equal only when
        // their bytes match.
        if (!(asn1Object instanceof Asn1ByteString)) {
            return false;
        }
        return ByteArrayHelper.areEqual(this.octets, ((Asn1ByteString) asn1Object).octets);
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        asn1OutputStream.writeTaggedBytes(z, 27, this.octets);
    }

    @Override
    public final int encodedLength(boolean z) {
        // The length is worked out from the octets count alone, with the same flag that encode
        // passes on.
        return Asn1OutputStream.encodedLength(z, this.octets.length);
    }

    @Override
    public final int hashCode() {
        return ByteArrayHelper.hashOf(this.octets);
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final String getString() {
        return org.bouncycastle.util.Strings.fromByteArray(this.octets);
    }
}
