/*
 * Gives ASN.1-style objects their encoding, equality and hash by handing each operation to the
 * spec that subclasses return from getSpec(). Encoding writes the spec into a fresh in-memory
 * stream and returns the collected bytes. Equality and the hash code both come from that same
 * spec.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class KeyedEncodable implements Asn1Convertible, Encodable {
    /**
     * The string is passed unchanged to the spec's encodeTo overload.
     */
    public byte[] encodeToBytes(String str) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        getSpec().encodeTo(byteArrayOutputStream, str);
        return byteArrayOutputStream.toByteArray();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Asn1Convertible can compare equal, not only another KeyedEncodable, because its
        // getResult() is checked with equalsPrimitive.
        if (!(obj instanceof Asn1Convertible)) {
            return false;
        }
        return getSpec().equalsPrimitive(((Asn1Convertible) obj).getResult());
    }

    @Override // cafebabe.Encodable
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        getSpec().encodeTo(byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getSpec().hashCode();
    }

    public abstract Asn1Object getSpec();

    @Override // cafebabe.Asn1Convertible
    public Asn1Object getResult() {
        return getSpec();
    }
}
