/*
 * Holds an int size and three big integers, p, q and a, encoded as a DER SEQUENCE in that order.
 */
package cafebabe;

import java.math.BigInteger;

public class KeyParams3 extends KeyedEncodable {

    public int keySize;

    public ASN1Integer pValue;

    public ASN1Integer qValue;

    public ASN1Integer aValue;

    @Override
    public Asn1Object getSpec() {
        // The element order fixes the encoding: size, then p, then q, then a. The capacity of 4
        // matches the four elements.
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        v.add(new ASN1Integer(this.keySize));
        v.add(this.pValue);
        v.add(this.qValue);
        v.add(this.aValue);
        return new DerSequence(v);
    }

    /**
     * The values are wrapped in ASN1Integer once, here. The getters unwrap them with
     * getPositiveValue.
     */
    public KeyParams3(int i, BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.keySize = i;
        this.pValue = new ASN1Integer(bigInteger);
        this.qValue = new ASN1Integer(bigInteger2);
        this.aValue = new ASN1Integer(bigInteger3);
    }

    public BigInteger getQ() {
        return this.qValue.getPositiveValue();
    }

    public BigInteger getP() {
        return this.pValue.getPositiveValue();
    }

    public BigInteger getA() {
        return this.aValue.getPositiveValue();
    }
}
