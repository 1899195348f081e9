/*
 * Holds five byte arrays of a composite key together with its parameter holder, and can serialise
 * them into one buffer. Each array passes through ByteArrayUtil2.copyOf when it is stored and
 * again whenever a getter returns it, while getEncoded reads the stored fields directly.
 */
package cafebabe;

public class CompositeKeyParameters
    extends ParamsResult {
    public final byte[] seed;
    public final byte[] root;
    public final byte[] publicSeed;
    public final byte[] prf;

    public final byte[] prfKey;

    public CompositeKeyParameters(ParamsHolder parameters, byte[] seed, byte[] root, byte[] publicSeed, byte[] prf, byte[] prfKey) {
        super(true, parameters);
        this.seed = ByteArrayUtil2.copyOf(seed);
        this.root = ByteArrayUtil2.copyOf(root);
        this.publicSeed = ByteArrayUtil2.copyOf(publicSeed);
        this.prf = ByteArrayUtil2.copyOf(prf);
        this.prfKey = ByteArrayUtil2.copyOf(prfKey);
    }

    /**
     * 获取密钥种子
     *
     * @return 密钥种子
     */
    public byte[] getSeed() {
        return ByteArrayUtil2.copyOf(seed);
    }

    /**
     * 获取root
     *
     * @return 返回root
     */
    public byte[] getRoot() {
        return ByteArrayUtil2.copyOf(root);
    }

    public byte[] getPrfKey() {
        return ByteArrayUtil2.copyOf(prfKey);
    }

    public byte[] getPublicSeed() {
        return ByteArrayUtil2.copyOf(publicSeed);
    }

    public byte[] getPrf() {
        return ByteArrayUtil2.copyOf(prf);
    }

    public byte[] getEncoded() {
        // The buffer size comes from the parameters, not from the parts: if the five lengths add
        // up to more, arraycopy throws IndexOutOfBoundsException, and if they add up to less, the
        // tail stays zero.
        byte[] out = new byte[getParameters().getKeySize()];
        // Parts go in the order seed, root, publicSeed, prf, prfKey; with 32-byte parts the
        // offsets are 0, 32, 64, 96 and 128.
        System.arraycopy(seed, 0, out, 0, seed.length);
        System.arraycopy(root, 0, out, seed.length, root.length);
        System.arraycopy(publicSeed, 0, out, seed.length + root.length, publicSeed.length);
        System.arraycopy(prf, 0, out, seed.length + root.length + publicSeed.length, prf.length);
        System.arraycopy(prfKey, 0, out, seed.length + root.length + publicSeed.length + prf.length, prfKey.length);
        return out;
    }
}
