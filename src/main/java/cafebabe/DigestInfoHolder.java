package cafebabe;

/**
 * SEQUENCE {
 * version INTEGER,
 * treeDigest AlgorithmIdentifier
 * }
 *
 */
public class DigestInfoHolder
    extends KeyedEncodable
{
    public final HashAlgorithm treeDigest;
    public final ASN1Integer version;

    public DigestInfoHolder(HashAlgorithm treeDigest)
    {
        // Instances built from a digest always encode version 0.
        version = new ASN1Integer(0L);
        this.treeDigest = treeDigest;
    }

    public DigestInfoHolder(Asn1Sequence2 seq)
    {
        // Element 0 is read as the version and element 1 as treeDigest. This is the same order
        // that getSpec writes them in.
        version = ASN1Integer.getInstance(seq.getObjectAt(0));
        treeDigest = HashAlgorithm.getInstance(seq.getObjectAt(1));
    }

    public static final DigestInfoHolder getInstance(
        Object  o)
    {
        if (o instanceof DigestInfoHolder)
        {
            return (DigestInfoHolder)o;
        }

        if (o != null)
        {
            return new DigestInfoHolder(Asn1Sequence2.getInstance(o));
        }

        // A null input gives null rather than throwing.
        return null;
    }

    @Override
    public Asn1Object getSpec()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(version);
        v.add(treeDigest);

        return new DerSequence(v);
    }

    public HashAlgorithm getTreeDigest()
    {
        return treeDigest;
    }
}
