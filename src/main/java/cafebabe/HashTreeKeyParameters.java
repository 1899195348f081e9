/*
 * Holds a private key as eight byte-array parts, plus the request parameters passed to the base
 * class. One constructor derives every part from a seed through the engine's deriveKeys. Another
 * slices an encoded key, with part lengths taken from the engine dimensions. Two more take the
 * parts directly through ByteArrayUtil2.clone. getEncoded joins the first six parts in the order
 * the slicing constructor reads them, while publicSeed and publicRoot are carried separately and
 * feed computeSeedKey, getRootBytes and getPublicKeyParameters.
 */
package cafebabe;

/**
 * 由编码后的各部分组成的私钥参数
 */
public class HashTreeKeyParameters extends ParameterizedResult {
    /**
     * Fields are public final, so callers can read these arrays without going through the getters.
     */
    public final byte[] seedPart;
    public final byte[] keyPart;
    public final byte[] messagePart;
    public final byte[] prfPart;
    public final byte[] nodePart;
    public final byte[] cachePart;
    public final byte[] publicSeed;

    public final byte[] publicRoot;

    /**
     * 构造方法
     *
     * @param parameters    请求参数
     * @param seed          随机种子
     */
    public HashTreeKeyParameters(RequestParameters parameters, byte[] seed) {
        super(true, parameters);
        // deriveKeys must return at least eight arrays, or the indexing below throws; entries 0 to
        // 7 map to the fields in declaration order.
        byte[][] keys = parameters.getEngine(null).deriveKeys(seed);
        seedPart = keys[0];
        keyPart = keys[1];
        messagePart = keys[2];
        prfPart = keys[3];
        nodePart = keys[4];
        cachePart = keys[5];
        publicSeed = keys[6];
        publicRoot = keys[7];
    }

    /**
     * 构造方法
     *
     * @param parameters        请求参数
     * @param seed              编码后的私钥
     * @param publicKey         公钥参数
     */
    public HashTreeKeyParameters(RequestParameters parameters, byte[] seed, KeyMaterial2 publicKey) {
        super(true, parameters);
        KeyEngine engine = parameters.getEngine(null);

        // The first three parts have fixed lengths of 32, 32 and 64 bytes, so prfPart always
        // starts at offset 128.
        seedPart = ByteArrayUtil2.copyOfRange(seed, 0, 32);
        keyPart = ByteArrayUtil2.copyOfRange(seed, 32, 64);
        messagePart = ByteArrayUtil2.copyOfRange(seed, 64, 128);
        int from = 128;
        // With colsL 2, rowsK 3 and ringBits 10, prfPart covers 128 to 148, nodePart 148 to 178,
        // and cachePart 178 to 1426, since 3 * 32 * 13 is 1248.
        int to = from + engine.getColsL() * engine.getRingBits();
        prfPart = ByteArrayUtil2.copyOfRange(seed, from, to);
        from = to;
        to = from + engine.getRowsK() * engine.getRingBits();
        nodePart = ByteArrayUtil2.copyOfRange(seed, from, to);
        from = to;
        to = from + engine.getRowsK() * 32 * 13;
        cachePart = ByteArrayUtil2.copyOfRange(seed, from, to);
        // Without a public key, publicSeed stays null; this constructor always leaves publicRoot
        // null.
        if (publicKey != null) {
            publicSeed = publicKey.getKeyRight();
        } else {
            publicSeed = null;
        }
        publicRoot = null;
    }

    /**
     * 构造方法
     *
     * @param parameters        请求参数
     * @param seedPart          seedPart
     * @param keyPart           keyPart
     * @param messagePart       messagePart
     * @param prfPart           prfPart
     * @param nodePart          nodePart
     * @param cachePart         cachePart
     * @param publicSeed        publicSeed
     */
    public HashTreeKeyParameters(RequestParameters parameters, byte[] seedPart,
            byte[] keyPart, byte[] messagePart, byte[] prfPart, byte[] nodePart,
            byte[] cachePart, byte[] publicSeed) {
        // Delegates to the full constructor with a null publicRoot.
        this(parameters, seedPart, keyPart, messagePart, prfPart, nodePart, cachePart, publicSeed, null);
    }

    /**
     * 构造方法
     *
     * @param parameters    请求参数
     * @param seedPart      seedPart
     * @param keyPart       keyPart
     * @param messagePart   messagePart
     * @param prfPart       prfPart
     * @param nodePart      nodePart
     * @param cachePart     cachePart
     * @param publicSeed    publicSeed
     * @param publicRoot    publicRoot
     */
    public HashTreeKeyParameters(RequestParameters parameters, byte[] seedPart,
            byte[] keyPart, byte[] messagePart, byte[] prfPart, byte[] nodePart,
            byte[] cachePart, byte[] publicSeed, byte[] publicRoot) {
        super(true, parameters);
        this.seedPart = ByteArrayUtil2.clone(seedPart);
        this.keyPart = ByteArrayUtil2.clone(keyPart);
        this.messagePart = ByteArrayUtil2.clone(messagePart);
        this.prfPart = ByteArrayUtil2.clone(prfPart);
        this.nodePart = ByteArrayUtil2.clone(nodePart);
        this.cachePart = ByteArrayUtil2.clone(cachePart);
        this.publicSeed = ByteArrayUtil2.clone(publicSeed);
        this.publicRoot = ByteArrayUtil2.clone(publicRoot);
    }

    public byte[] computeSeedKey() {
        // Concatenates seedPart followed by publicSeed through KeyMaterial2.concatKeys.
        return KeyMaterial2.concatKeys(seedPart, publicSeed);
    }

    public byte[] getRootBytes() {
        return ByteArrayUtil2.clone(publicRoot);
    }

    public byte[] getEncoded() {
        // publicSeed and publicRoot are left out of the encoding. Re-reading it with the slicing
        // constructor therefore needs the public key to restore publicSeed, and never restores
        // publicRoot.
        byte[][] elements = {seedPart, keyPart, messagePart, prfPart, nodePart, cachePart};
        return ByteArrayUtil2.concatenate(elements);
    }

    public KeyMaterial2 getPublicKeyParameters() {
        return new KeyMaterial2(getParameters(), seedPart, publicSeed);
    }
}
