/*
 * Holds exactly 32 key bytes and lazily builds Ed25519 public-key parameters from them through
 * Bouncy Castle. Both constructors copy 32 bytes into keyBytes; the array form first rejects any
 * other length. getParameters computes the parameters once under a lock on keyBytes and returns
 * the same object afterwards.
 */
package cafebabe;

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * 使用固定长度密钥的一类簇算法
 */
public final class FixedLengthKey extends BooleanFlag {
    /**
     * 密钥长度(以字节为单位)
     */
    private static final int key_length = 32;

    public Ed25519PublicKeyParameters parameters;

    public final byte[] keyBytes = new byte[key_length];

    /**
     * 构造函数
     *
     * @param keyBytes 要传入字节数组
     * @throws IllegalArgumentException 参数长度不为key_length(32)则抛此异常
     */
    public FixedLengthKey(byte[] keyBytes) {
        // checkLength runs before delegating, so a 31- or 33-byte array throws
        // IllegalArgumentException and a null array throws NullPointerException.
        this(checkLength(keyBytes), 0);
    }

    public static byte[] checkLength(byte[] keyBytes) {
        if (keyBytes.length != key_length) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        return keyBytes;
    }

    public Ed25519PublicKeyParameters getParameters() {
        synchronized (keyBytes) {
            if (parameters == null) {
                // Runs only on the first call; the lock stops two threads from both computing and
                // assigning parameters.
                parameters = new Ed25519PublicKeyParameters(Ed25519.generatePublicKey(keyBytes, 0));
            }
            return parameters;
        }
    }

    public byte[] getEncoded() {
        return ByteUtils2.copyOf(keyBytes);
    }

    public FixedLengthKey(byte[] buf, int off) {
        super(true);
        // Reads bytes off to off+31 of buf; a buffer shorter than off+32 makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(buf, off, keyBytes, 0, key_length);
    }
}
