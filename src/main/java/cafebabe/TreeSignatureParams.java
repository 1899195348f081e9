/*
 * Holds tree-signature parameters (version, height, layers and digest algorithm) and converts them
 * to and from a four-element ASN.1 sequence. fromObject and the sequence constructor parse an
 * existing encoding, while the int constructor builds new values with version 0. getSpec writes
 * the same four fields in the order the parser reads them, so a parsed object re-encodes to
 * matching content.
 */
package cafebabe;

public class TreeSignatureParams extends KeyedEncodable {
    public final ASN1Integer version;
    public final int height;
    public final int layers;
    public final HashAlgorithm treeDigest;

    /**
     * Returns the argument unchanged when it is already this type, parses any other non-null
     * object through Asn1Sequence2.getInstance, and returns null for null.
     */
    public static TreeSignatureParams fromObject(Object obj) {
        if (obj instanceof TreeSignatureParams) {
            return (TreeSignatureParams) obj;
        }
        if (obj != null) {
            return new TreeSignatureParams(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    public TreeSignatureParams(Asn1Sequence2 asn1Sequence2) {
        // Positions 0 to 3 must match the order in which getSpec writes the fields.
        this.version = ASN1Integer.getInstance(asn1Sequence2.getObjectAt(0));
        this.height = ASN1Integer.getInstance(asn1Sequence2.getObjectAt(1)).intValueExact();
        this.layers = ASN1Integer.getInstance(asn1Sequence2.getObjectAt(2)).intValueExact();
        this.treeDigest = HashAlgorithm.getInstance(asn1Sequence2.getObjectAt(3));
    }

    public TreeSignatureParams(int height, int layers, HashAlgorithm hashAlgorithm) {
        // Newly built parameters always carry version 0.
        this.version = new ASN1Integer(0L);
        this.height = height;
        this.layers = layers;
        this.treeDigest = hashAlgorithm;
    }

    @Override // cafebabe.KeyedEncodable
    public Asn1Object getSpec() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector();
        asn1EncodableVector.add(this.version);
        // Example: height 10 and layers 2 encode as the sequence {0, 10, 2, treeDigest}.
        asn1EncodableVector.add(new ASN1Integer(this.height));
        asn1EncodableVector.add(new ASN1Integer(this.layers));
        asn1EncodableVector.add(this.treeDigest);
        return new DerSequence(asn1EncodableVector);
    }

    public int getHeight() {
        return this.height;
    }

    public int getLayers() {
        return this.layers;
    }

    public HashAlgorithm getTreeDigest() {
        return this.treeDigest;
    }
}
