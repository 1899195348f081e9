/*
 * Abstract ASN.1 primitive that holds a byte array and encodes it under tag 20, the same tag its
 * TYPE registration uses to rebuild instances from implicit primitive octets. Equality and hashing
 * look only at the bytes, and getString turns those bytes into a string.
 */
package cafebabe;

import java.io.IOException;

public abstract class DerOctetString extends Asn1Object implements StringSource {
    public final byte[] value;

    public DerOctetString(byte[] bArr, boolean z) {
        // A false flag keeps the caller's array itself, as createOctetString does, so later writes
        // to that array change this value.
        this.value = z ? ByteArrayUtil2.copy(bArr) : bArr;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        asn1OutputStream.writeTaggedBytes(z, 20, this.value);
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        // Any subclass counts, so two different subclasses holding equal bytes compare equal.
        if (!(asn1Object instanceof DerOctetString)) {
            return false;
        }
        return ByteArrayUtil2.areEqual(this.value, ((DerOctetString) asn1Object).value);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtil2.hashCode(this.value);
    }

    public static DerOctetString createOctetString(byte[] bArr) {
        return new ByteSegment(bArr, false);
    }

    public static final Asn1Type TYPE = new Asn1Type(DerOctetString.class, 20) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue derOctetStringValue) {
            return DerOctetString.createOctetString(derOctetStringValue.getOctets());
        }
    };

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public String getString() {
        return org.bouncycastle.util.Strings.fromByteArray(this.value);
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final int encodedLength(boolean z) {
        return Asn1OutputStream.encodedLength(z, this.value.length);
    }
}
