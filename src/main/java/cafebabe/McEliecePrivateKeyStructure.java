/*
 * Holds a McEliece private key as an ASN.1 sequence of n, k, the encoded field polynomial, the
 * encoded Goppa polynomial, the encoded permutation and a hash algorithm identifier. One
 * constructor encodes the Bouncy Castle field and polynomial objects into byte arrays, the other
 * reads the six elements back from a sequence by position, and getSpec writes them out in that
 * same order.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public class McEliecePrivateKeyStructure extends KeyedEncodable {
    public HashAlgorithm digest;
    public byte[] fieldPoly;
    public byte[] goppaPoly;
    public int k;
    public int n;
    public byte[] permutation;

    public McEliecePrivateKeyStructure(int n, int k, GF2mField galoisField, PolynomialGF2mSmallM galoisPolynomial, PackedIntArray packedIntArray, HashAlgorithm algorithmIdentifier) {
        this.n = n;
        this.k = k;
        this.fieldPoly = galoisField.getEncoded();
        this.goppaPoly = galoisPolynomial.getEncoded();
        this.permutation = packedIntArray.encode();
        this.digest = algorithmIdentifier;
    }

    /**
     * Returns the argument itself when it already is this type, null for null, and otherwise
     * parses it through Asn1Sequence2.getInstance.
     */
    public static McEliecePrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof McEliecePrivateKeyStructure) {
            return (McEliecePrivateKeyStructure) obj;
        }
        if (obj != null) {
            return new McEliecePrivateKeyStructure(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector();
        aSN1EncodableVector.add(new ASN1Integer(this.n));
        aSN1EncodableVector.add(new ASN1Integer(this.k));
        aSN1EncodableVector.add(new DerOctetStringValue(this.fieldPoly));
        aSN1EncodableVector.add(new DerOctetStringValue(this.goppaPoly));
        aSN1EncodableVector.add(new DerOctetStringValue(this.permutation));
        aSN1EncodableVector.add(this.digest);
        return new DerSequence(aSN1EncodableVector);
    }

    public int getK() {
        return this.k;
    }

    public int getN() {
        return this.n;
    }

    public HashAlgorithm getDigest() {
        return this.digest;
    }

    /**
     * The getters below decode a new object from the stored bytes on each call; getGoppaPoly
     * decodes the field first because the polynomial is read over it.
     */
    public GF2mField getField() {
        return new GF2mField(this.fieldPoly);
    }

    public PolynomialGF2mSmallM getGoppaPoly() {
        return new PolynomialGF2mSmallM(getField(), this.goppaPoly);
    }

    public PackedIntArray getP() {
        return new PackedIntArray(this.permutation);
    }

    /**
     * Elements 0 to 4 are cast by position to integers and octet strings, so any other order or
     * element type fails with ClassCastException; element 5 goes through
     * HashAlgorithm.getInstance.
     */
    public McEliecePrivateKeyStructure(Asn1Sequence2 asn1Sequence2) {
        this.n = ((ASN1Integer) asn1Sequence2.getObjectAt(0)).intValueExact();
        this.k = ((ASN1Integer) asn1Sequence2.getObjectAt(1)).intValueExact();
        this.fieldPoly = ((Asn1OctetString) asn1Sequence2.getObjectAt(2)).getOctets();
        this.goppaPoly = ((Asn1OctetString) asn1Sequence2.getObjectAt(3)).getOctets();
        this.permutation = ((Asn1OctetString) asn1Sequence2.getObjectAt(4)).getOctets();
        this.digest = HashAlgorithm.getInstance(asn1Sequence2.getObjectAt(5));
    }
}
