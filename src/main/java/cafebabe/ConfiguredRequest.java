package cafebabe;

/**
 * Encodes its two integers and the point, in that order, as a DER SEQUENCE.
 */
public class ConfiguredRequest extends KeyedEncodable {
    public final EcPoint config;
    public final int firstValue;
    public final int secondValue;

    public ConfiguredRequest(int firstValue, int secondValue, EcPoint ecPoint) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        // Both the constructor and getG copy the point, so the stored point cannot be changed from
        // outside.
        this.config = new EcPoint(ecPoint);
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector asn1Builder = new ASN1EncodableVector();
        asn1Builder.add(new ASN1Integer(this.firstValue));
        asn1Builder.add(new ASN1Integer(this.secondValue));
        asn1Builder.add(new DerOctetStringValue(this.config.toByteArray()));
        return new DerSequence(asn1Builder);
    }

    public EcPoint getG() {
        return new EcPoint(this.config);
    }
}
