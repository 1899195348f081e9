package cafebabe;

/**
 * The key is held as two parts, a left part and a right part.
 */
public class PublicKeyParams extends BaseKeyParameters {
    private final byte[] keyLeft;
    private final byte[] keyRight;

    /**
     * constructor
     *
     * @param type key parameter specification
     * @param key key byte array
     */
    public PublicKeyParams(KeyParameterSpec type, byte[] key) {
        // The left part is the first 32 bytes and the right part is the rest, so the key must be
        // at least 32 bytes.
        super(false, type);
        this.keyLeft = ByteArrayUtil2.copyOfRange(key, 0, 32);
        this.keyRight = ByteArrayUtil2.copyOfRange(key, 32, key.length);
    }

    /**
     * constructor
     *
     * @param type key parameter specification
     * @param ml keyLeft
     * @param mr keyRight
     */
    public PublicKeyParams(KeyParameterSpec type, byte[] ml, byte[]mr) {
        super(false, type);
        // Both parts are cloned so later changes to the caller's arrays do not reach this object.
        this.keyLeft = ByteUtils2.copyOf(ml);
        this.keyRight = ByteUtils2.copyOf(mr);
    }

    /**
     * 拼接两段密钥
     *
     * @param param param
     * @return params
     */
    public static byte[] concatKeys(byte[] param, byte[] param2) {
        return ByteArrayUtil2.concatenate(param, param2);
    }

    public byte[] getKeyRight() {
        return ByteUtils2.copyOf(keyRight);
    }

    /**
     * Rebuilds left followed by right, the same layout the single-array constructor splits.
     */
    public byte[] getEncoded() {
        return concatKeys(keyLeft, keyRight);
    }
}
