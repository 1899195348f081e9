/*
 * Holds an ASN.1 field description as an object identifier plus a parameters object, and getSpec
 * encodes the pair as a two-element DER sequence. The BigInteger constructor uses the primeField
 * identifier, the int constructors build a characteristicTwoField description whose basis depends
 * on the k values, and the sequence constructor and getInstance parse an existing encoding.
 */
package cafebabe;

import java.math.BigInteger;

public class EcCurveParameters extends KeyedEncodable implements OidConstants2 {

    public ObjectIdentifier identifier;

    public Asn1Object parameters;

    public EcCurveParameters(BigInteger bigInteger) {
        this.identifier = OidConstants2.primeField;
        this.parameters = new ASN1Integer(bigInteger);
    }

    public EcCurveParameters(int i, int i2) {
        this(i, i2, 0, 0);
    }

    /**
     * Returns an existing instance unchanged, parses anything else non-null as an Asn1Sequence2,
     * and maps null to null.
     */
    public static EcCurveParameters getInstance(Object obj) {
        if (obj instanceof EcCurveParameters) {
            return (EcCurveParameters) obj;
        }
        if (obj != null) {
            return new EcCurveParameters(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(2);
        asn1EncodableVector.add(this.identifier);
        asn1EncodableVector.add(this.parameters);
        return new DerSequence(asn1EncodableVector);
    }

    public ObjectIdentifier getIdentifier() {
        return this.identifier;
    }

    public Asn1Object getParameters() {
        return this.parameters;
    }

    /**
     * i2 alone (i3 and i4 both 0) selects tpBasis with a single integer; otherwise i2 < i3 < i4
     * must hold, and ppBasis is followed by a nested sequence of all three. Example: (163, 3, 6,
     * 7) is accepted, while (163, 3, 0, 7) and (163, 6, 3, 7) throw.
     */
    public EcCurveParameters(int i, int i2, int i3, int i4) {
        this.identifier = OidConstants2.characteristicTwoField;
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(3);
        asn1EncodableVector.add(new ASN1Integer(i));
        if (i3 == 0) {
            if (i4 == 0) {
                asn1EncodableVector.add(OidConstants2.tpBasis);
                asn1EncodableVector.add(new ASN1Integer(i2));
            } else {
                throw new IllegalArgumentException("inconsistent k values");
            }
        } else if (i3 <= i2 || i4 <= i3) {
            throw new IllegalArgumentException("inconsistent k values");
        } else {
            asn1EncodableVector.add(OidConstants2.ppBasis);
            ASN1EncodableVector asn1EncodableVector2 = new ASN1EncodableVector(3);
            asn1EncodableVector2.add(new ASN1Integer(i2));
            asn1EncodableVector2.add(new ASN1Integer(i3));
            asn1EncodableVector2.add(new ASN1Integer(i4));
            asn1EncodableVector.add(new DerSequence(asn1EncodableVector2));
        }
        this.parameters = new DerSequence(asn1EncodableVector);
    }

    /**
     * Reads element 0 as the identifier and element 1's getResult() as the parameters; any further
     * elements are ignored.
     */
    public EcCurveParameters(Asn1Sequence2 asn1Sequence2) {
        this.identifier = ObjectIdentifier.getInstance(asn1Sequence2.getObjectAt(0));
        this.parameters = asn1Sequence2.getObjectAt(1).getResult();
    }
}
