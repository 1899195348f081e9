package cafebabe;

/**
 * 使用固定长度密钥的一类簇算法
 */
public final class FixedLengthKey extends BooleanFlag {
    /**
     * 密钥长度(以字节为单位)
     */
    private static final int key_length = 32;

    public DerivedPublicKey parameters;

    public final byte[] keyBytes = new byte[key_length];

    /**
     * 构造函数
     *
     * @param keyBytes 要传入字节数组
     * @throws IllegalArgumentException 参数长度不为key_length(32)则抛此异常
     */
    public FixedLengthKey(byte[] keyBytes) {
        // Checks the length before the two-argument constructor copies, so a short array fails
        // with IllegalArgumentException and not an index error.
        this(checkLength(keyBytes), 0);
    }

    public static byte[] checkLength(byte[] keyBytes) {
        if (keyBytes.length != key_length) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        return keyBytes;
    }

    public DerivedPublicKey getParameters() {
        // Locks on the final key array so that concurrent callers derive and store the parameters
        // only once.
        synchronized (keyBytes) {
            if (parameters == null) {
                parameters = new DerivedPublicKey(KeyDerivationUtil.derivePublicKey(keyBytes, 0));
            }
            return parameters;
        }
    }

    public byte[] getEncoded() {
        // Hands out a copy so callers cannot change the stored key bytes.
        return ByteUtils2.copyOf(keyBytes);
    }

    public FixedLengthKey(byte[] buf, int off) {
        super(true);
        // Copies exactly 32 bytes from off; the buffer needs at least off plus 32 bytes.
        System.arraycopy(buf, off, keyBytes, 0, key_length);
    }
}
