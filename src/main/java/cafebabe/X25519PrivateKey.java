/*
 * Private key for X25519 key agreement that holds exactly 32 bytes, created either from a
 * SecureRandom or by copying from a buffer. It derives its public key and computes shared secrets
 * through Curve25519.
 */
package cafebabe;

import java.security.SecureRandom;

public final class X25519PrivateKey extends BooleanFlag {
    public final byte[] keyBytes;

    public X25519PrivateKey(SecureRandom secureRandom) {
        super(true);
        this.keyBytes = new byte[32];
        // Fills the 32-byte array in place from the random source.
        Curve25519.generatePrivateKey(secureRandom, keyBytes);
    }

    private static byte[] validateKeyLength(byte[] keyBuf) {
        if (keyBuf.length != 32) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        return keyBuf;
    }

    public X25519Params generatePublicKey() {
        byte[] publicKeyBytes = new byte[32];
        Curve25519.publicKeyFromPrivate(this.keyBytes, 0, publicKeyBytes, 0);
        return new X25519Params(publicKeyBytes, 0);
    }

    public void agree(X25519Params x25519Params, byte[] secretOut, int offset) {
        byte[] agreeBytes = new byte[32];
        x25519Params.encode(agreeBytes, 0);
        // The shared secret is written into secretOut starting at offset; a false result from
        // agreeSecret becomes an IllegalStateException.
        if (!Curve25519.agreeSecret(this.keyBytes, 0, agreeBytes, 0, secretOut,
                                    offset)) {
            throw new IllegalStateException("X25519 agreement failed");
        }
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.cloneArray(this.keyBytes);
    }

    public X25519PrivateKey(byte[] keyBuf) {
        // Validation runs inside the this(...) argument because a delegating constructor call must
        // come first; any length other than 32 throws IllegalArgumentException.
        this(validateKeyLength(keyBuf), 0);
    }

    public X25519PrivateKey(byte[] keyBuf, int offset) {
        super(true);
        this.keyBytes = new byte[32];
        // No length check happens here, so the buffer must hold at least offset + 32 bytes or
        // arraycopy throws.
        System.arraycopy(keyBuf, offset, this.keyBytes, 0, 32);
    }
}
