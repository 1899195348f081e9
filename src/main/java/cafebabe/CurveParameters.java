/*
 * ASN.1-encodable parameter set made of two integers, a GF(2) matrix and a hash algorithm
 * identifier. getSpec writes them in that order as a four-element sequence, storing the matrix as
 * an octet string of its encoding. The sequence constructor reads them back from positions 0 to 3,
 * so the two orders must stay in step. fromObject passes existing instances through, returns null
 * for null and parses anything else as a sequence.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

public class CurveParameters
    extends KeyedEncodable {
    private final int firstValue;
    private final int secondValue;
    private final GF2Matrix generator;
    private final HashAlgorithm digest;

    public CurveParameters(int firstValue0, int secondValue1, GF2Matrix generator1, HashAlgorithm digest1) {
        this.firstValue = firstValue0;
        this.secondValue = secondValue1;
        // Rebuilds the matrix from its encoding, so the stored matrix is a separate object from
        // the caller's.
        this.generator = new GF2Matrix(generator1.getEncoded());
        this.digest = digest1;
    }

    public static CurveParameters fromObject(Object obj) {
        if (obj instanceof CurveParameters) {
            return (CurveParameters)obj;
        }
        if (obj != null) {
            return new CurveParameters(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        DerSequence derSequence;
        ASN1EncodableVector encodableVector = new ASN1EncodableVector();
        encodableVector.add(new ASN1Integer(this.firstValue));
        encodableVector.add(new ASN1Integer(this.secondValue));
        encodableVector.add(new DerOctetStringValue(this.generator.getEncoded()));
        encodableVector.add(this.digest);
        derSequence = new DerSequence(encodableVector);
        return derSequence;
    }

    public CurveParameters(Asn1Sequence2 asn1Sequence2) {
        // The casts throw ClassCastException if an element has a different type than the one
        // getSpec writes.
        this.firstValue = ((ASN1Integer) asn1Sequence2.getObjectAt(0)).intValueExact();
        this.secondValue = ((ASN1Integer) asn1Sequence2.getObjectAt(1)).intValueExact();
        this.generator = new GF2Matrix(((Asn1OctetString) asn1Sequence2.getObjectAt(2)).getOctets());
        this.digest = HashAlgorithm.getInstance(asn1Sequence2.getObjectAt(3));
    }

    public int getFirstValue() {
        return this.firstValue;
    }

    public int getSecondValue() {
        return this.secondValue;
    }

    public HashAlgorithm getDigest() {
        return this.digest;
    }

    public GF2Matrix getG() {
        return this.generator;
    }
}
