/*
 * Carries two integers and a GF2Matrix, and DER-encodes them as a sequence: the two integers in
 * field order, then an octet string holding the matrix's own encoding.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

public class ConfiguredRequest extends KeyedEncodable {
    public final GF2Matrix config;
    public final int firstValue;
    public final int secondValue;

    public ConfiguredRequest(int firstValue, int secondValue, GF2Matrix ecPoint) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.config = new GF2Matrix(ecPoint);
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector asn1Builder = new ASN1EncodableVector();
        asn1Builder.add(new ASN1Integer(this.firstValue));
        asn1Builder.add(new ASN1Integer(this.secondValue));
        asn1Builder.add(new DerOctetStringValue(this.config.getEncoded()));
        return new DerSequence(asn1Builder);
    }

    /**
     * Returns a new GF2Matrix built from the stored one, so callers do not get the field itself.
     */
    public GF2Matrix getG() {
        return new GF2Matrix(this.config);
    }
}
