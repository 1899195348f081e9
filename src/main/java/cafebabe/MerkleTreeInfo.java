/*
 * Holds a Merkle tree description as an ASN.1 sequence of a reserved integer, the tree height and
 * the tree's hash algorithm, and converts between this object and that sequence. The height
 * constructor sets the reserved value to 0. The sequence constructor reads the three elements by
 * position, and getSpec writes them back in the same order.
 */
package cafebabe;

/**
 * Merkle树结构对象
 */
public class MerkleTreeInfo extends KeyedEncodable {
    public final ASN1Integer reserved;

    public final int height;

    public final HashAlgorithm treeDigest;

    /**
     * MerkleTreeInfo
     *
     * @param height height
     * @param treeDigest treeDigest
     */
    public MerkleTreeInfo(int height, HashAlgorithm treeDigest) {
        this.reserved = new ASN1Integer(0L);
        this.height = height;
        this.treeDigest = treeDigest;
    }

    public MerkleTreeInfo(Asn1Sequence2 sequence) {
        this.reserved = ASN1Integer.getInstance(sequence.getObjectAt(0));
        this.height = ASN1Integer.getInstance(sequence.getObjectAt(1)).intValueExact();
        this.treeDigest = HashAlgorithm.getInstance(sequence.getObjectAt(2));
    }

    /**
     * Returns an existing MerkleTreeInfo as is and null for null; any other object is parsed as a
     * sequence.
     */
    public static MerkleTreeInfo fromObject(Object object) {
        if (object instanceof MerkleTreeInfo) {
            return (MerkleTreeInfo) object;
        }
        if (object != null) {
            return new MerkleTreeInfo(Asn1Sequence2.getInstance(object));
        }
        return null;
    }

    /**
     * Writes the elements in the order 0, 1, 2 that the sequence constructor reads, so a parsed
     * object re-encodes with the same layout.
     */
    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(this.reserved);
        v.add(new ASN1Integer(this.height));
        v.add(this.treeDigest);
        return new DerSequence(v);
    }

    public int getHeight() {
        return this.height;
    }

    public HashAlgorithm getTreeDigest() {
        return this.treeDigest;
    }
}
