/*
 * Private-key parameters that hold seed, nonce, public seed and signature byte arrays next to a
 * KeyParameterSet. The constructor passes each array through ByteUtils2.copyOf before storing it.
 * Each getter returns the result of the same call on the stored field instead of returning the
 * field itself.
 */
package cafebabe;

/**
 * 私钥参数。
 */
public class TreeKeyParams
    extends BaseKeyParams
{

    public final byte[] nonce;
    public final byte[] signature;
    public final byte[] publicSeed;
    public final byte[] seed;

    /**
     * 方法构造
     */
    public TreeKeyParams(KeyParameterSet parameters, byte[] seed, byte[] nonce, byte[] publicSeed, byte[] signature)
    {
        super(true, parameters);
        this.seed = ByteUtils2.copyOf(seed);
        this.nonce = ByteUtils2.copyOf(nonce);
        this.publicSeed = ByteUtils2.copyOf(publicSeed);
        this.signature = ByteUtils2.copyOf(signature);
    }

    public byte[] getNonce()
    {
        return ByteUtils2.copyOf(nonce);
    }

    public byte[] getSignature()
    {
        return ByteUtils2.copyOf(signature);
    }

    public byte[] getPublicSeed()
    {
        return ByteUtils2.copyOf(publicSeed);
    }

    public byte[] getSeed()
    {
        return ByteUtils2.copyOf(seed);
    }
}
