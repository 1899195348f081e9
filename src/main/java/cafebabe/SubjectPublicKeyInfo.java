/*
 * Holds a public key structure: a two-element ASN.1 sequence of an algorithm identifier and the
 * key data. Instances come from a parsed sequence, through getInstance, or from separate parts.
 * getSpec re-encodes the two fields in the same order as a DER sequence, and parsePublicKey and
 * getPublicKey decode the key bytes as ASN.1.
 */
package cafebabe;

import java.io.IOException;
import java.util.Enumeration;

public class SubjectPublicKeyInfo extends KeyedEncodable {
    public HashAlgorithm algorithm;
    public DerPrimitive publicKeyData;

    public SubjectPublicKeyInfo(Asn1Sequence2 seq) {
        // Requires exactly two elements, read in order as algorithm then key data; any other size
        // throws IllegalArgumentException.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Enumeration e = seq.getObjects();
        this.algorithm = HashAlgorithm.getInstance(e.nextElement());
        this.publicKeyData = DerPrimitive.getInstance(e.nextElement());
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * returns null for null.
     */
    public static SubjectPublicKeyInfo getInstance(Object o) {
        if (o instanceof SubjectPublicKeyInfo) {
            return (SubjectPublicKeyInfo) o;
        }
        if (o != null) {
            return new SubjectPublicKeyInfo(Asn1Sequence2.getInstance(o));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        // The algorithm must be added before the key data, matching the order the sequence
        // constructor reads.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.algorithm);
        v.add(this.publicKeyData);
        return new DerSequence(v);
    }

    /**
     * Decodes the stored bytes again on each call and throws IOException when they are not valid
     * ASN.1; getPublicKey does the same.
     */
    public Asn1Object parsePublicKey() throws IOException {
        return Asn1Object.fromBytes(this.publicKeyData.getBytes());
    }

    public HashAlgorithm getAlgorithm() {
        return this.algorithm;
    }

    public HashAlgorithm getAlgorithmId() {
        return this.algorithm;
    }

    public Asn1Object getPublicKey() throws IOException {
        return Asn1Object.fromBytes(this.publicKeyData.getBytes());
    }

    public DerPrimitive getPublicKeyData() {
        return this.publicKeyData;
    }

    public SubjectPublicKeyInfo(HashAlgorithm algorithm, DerPrimitive publicKey) {
        this.publicKeyData = publicKey;
        this.algorithm = algorithm;
    }

    public SubjectPublicKeyInfo(HashAlgorithm algorithm, Asn1Convertible publicKey) throws IOException {
        // Encodes the key object into a DerBitString; that encoding can throw IOException.
        this.publicKeyData = new DerBitString(publicKey);
        this.algorithm = algorithm;
    }

    public SubjectPublicKeyInfo(HashAlgorithm algorithm, byte[] publicKey) {
        this.publicKeyData = new DerBitString(publicKey);
        this.algorithm = algorithm;
    }
}
