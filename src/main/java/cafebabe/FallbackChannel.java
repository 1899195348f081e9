/*
 * An ASN.1 set that is written through the stream's indefinite-form writer with tag value 49, and
 * whose length is a fixed header size plus each element's definite encoded length.
 */
package cafebabe;

import java.io.IOException;

public class FallbackChannel extends Asn1SetBase {
    public FallbackChannel() {
    }

    public FallbackChannel(ASN1EncodableVector asn1Builder) {
        super(asn1Builder, false);
    }

    public FallbackChannel(boolean definite, Asn1Convertible[] encodableArr) {
        super(definite, encodableArr);
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean definite) throws IOException {
        asn1OutputStream.writeIndefinite(definite, 49, this.elements);
    }

    @Override
    public int encodedLength(boolean definite) throws IOException {
        // Overhead is 3, or 4 when definite: two 5-byte elements give 13 with definite false and
        // 14 with it true.
        int i = 3;
        if (definite) {
            i = 4;
        }
        for (Asn1Convertible asn1Encodable : this.elements) {
            i += asn1Encodable.getResult().encodedLength(true);
        }
        return i;
    }
}
