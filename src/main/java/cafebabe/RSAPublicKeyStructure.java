/*
 * Holds an RSA public key as the ASN.1 pair of modulus and public exponent. It parses the key from
 * a two-element sequence and encodes it back as a DER sequence in the same order.
 */
package cafebabe;

import java.math.BigInteger;
import java.util.Enumeration;

public class RSAPublicKeyStructure
    extends KeyedEncodable {
    public BigInteger modulus;
    public BigInteger publicExponent;

    public RSAPublicKeyStructure(Asn1Sequence2 sequence) {
        // Exactly two elements are accepted, read in order as modulus and then exponent; any other
        // size throws.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        } else {
            Enumeration iter = sequence.getObjects();
            modulus = ASN1Integer.getInstance(iter.nextElement()).getPositiveValue();
            publicExponent = ASN1Integer.getInstance(iter.nextElement()).getPositiveValue();
        }
    }

    /**
     * Returns an existing instance as is, parses anything else non-null as a sequence, and maps
     * null to null.
     */
    public static RSAPublicKeyStructure getInstance(Object obj) {
        if (obj instanceof RSAPublicKeyStructure) {
            return (RSAPublicKeyStructure) obj;
        }
        if (obj != null) {
            return new RSAPublicKeyStructure(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        // Encodes in the same modulus-then-exponent order the constructor reads, so a parsed key
        // re-encodes to the same structure.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(new ASN1Integer(getModulus()));
        v.add(new ASN1Integer(getPublicExponent()));
        return new DerSequence(v);
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public RSAPublicKeyStructure(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }
}
