/*
 * ASN.1 holder for an integer pair p and g, encoded as a two-element DER sequence in that order.
 * getInstance returns an existing instance as it is, builds one from anything
 * Asn1Sequence2.getInstance accepts, and returns null for null.
 */
package cafebabe;

import java.math.BigInteger;
import java.util.Enumeration;

public class DsaParameter extends KeyedEncodable {
    public ASN1Integer g;
    public ASN1Integer p;

    public static DsaParameter getInstance(Object obj) {
        if (obj instanceof DsaParameter) {
            return (DsaParameter) obj;
        }
        if (obj != null) {
            return new DsaParameter(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    public DsaParameter(BigInteger p, BigInteger g) {
        this.p = new ASN1Integer(p);
        this.g = new ASN1Integer(g);
    }

    public DsaParameter(Asn1Sequence2 sequence) {
        Enumeration<?> objects = sequence.getObjects();
        // Elements are read by position, first p and then g, the same order getSpec writes.
        this.p = (ASN1Integer) objects.nextElement();
        this.g = (ASN1Integer) objects.nextElement();
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.p);
        vector.add(this.g);
        return new DerSequence(vector);
    }

    public BigInteger getP() {
        return this.p.getPositiveValue();
    }

    public BigInteger getG() {
        return this.g.getPositiveValue();
    }
}
