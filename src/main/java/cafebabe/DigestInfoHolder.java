package cafebabe;

/**
 * SEQUENCE {
 * version INTEGER,
 * treeDigest AlgorithmIdentifier
 * }
 *
 */
public class DigestInfoHolder
    extends a0
{
    public final wq treeDigest;
    public final x version;

    public DigestInfoHolder(wq treeDigest)
    {
        // Instances built from a digest always encode version 0.
        version = new x(0L);
        this.treeDigest = treeDigest;
    }

    public DigestInfoHolder(j0 seq)
    {
        // Element 0 is read as the version and element 1 as treeDigest. This is the same order
        // that b writes them in.
        version = x.q(seq.s(0));
        treeDigest = wq.e(seq.s(1));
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
            return new DigestInfoHolder(j0.r(o));
        }

        // A null input gives null rather than throwing.
        return null;
    }

    @Override
    public g0 b()
    {
        o v = new o();

        v.a(version);
        v.a(treeDigest);

        return new dx1(v);
    }

    public wq getTreeDigest()
    {
        return treeDigest;
    }
}
