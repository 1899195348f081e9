/*
 * Holds the three ASN.1 integers p, q and g, built either from BigIntegers or from a three-element
 * sequence. getSpec writes them back out as a DER sequence in the same order, and the getters
 * return the positive BigInteger form.
 */
package cafebabe;

import java.math.BigInteger;
import java.util.Enumeration;

public class DsaParameters
        extends KeyedEncodable {
    public ASN1Integer g;
    public ASN1Integer p;
    public ASN1Integer q;

    public DsaParameters(BigInteger pValue, BigInteger qValue, BigInteger gValue) {
        this.p = new ASN1Integer(pValue);
        this.q = new ASN1Integer(qValue);
        this.g = new ASN1Integer(gValue);
    }

    // The sequence holds p, q and g in this order.
    public DsaParameters(Asn1Sequence2 sequence) {
        if (sequence.size() == 3) {
            Enumeration objects = sequence.getObjects();
            this.p = ASN1Integer.getInstance(objects.nextElement());
            this.q = ASN1Integer.getInstance(objects.nextElement());
            this.g = ASN1Integer.getInstance(objects.nextElement());
            return;
        }
        // Any sequence size other than three is rejected; for example, a two-element sequence
        // fails with "Bad sequence size: 2".
        throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
    }

    public static DsaParameters getInstance(Object obj) {
        if (obj instanceof DsaParameters) {
            return (DsaParameters) obj;
        }
        if (obj != null) {
            // An existing instance is returned as is and null gives null; anything else is read as
            // a sequence first.
            return new DsaParameters(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    public BigInteger getP() {
        return this.p.getPositiveValue();
    }

    public BigInteger getQ() {
        return this.q.getPositiveValue();
    }

    public BigInteger getG() {
        return this.g.getPositiveValue();
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector vector = new ASN1EncodableVector(3);
        vector.add(this.p);
        vector.add(this.q);
        vector.add(this.g);
        return new DerSequence(vector);
    }
}
