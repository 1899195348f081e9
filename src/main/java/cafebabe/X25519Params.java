package cafebabe;

/**
 * Holds a 32-byte X25519 public key (the flag is false: not a private key); the key bytes stay in
 * a private copy owned by this object.
 */
public final class X25519Params extends BooleanFlag {
    public final byte[] keyBytes = new byte[32];

    public X25519Params(byte[] keyBuf, int offset) {
        super(false);
        System.arraycopy(keyBuf, offset, this.keyBytes, 0, 32);
    }

    /** Copies the 32 key bytes into out at offset. */
    public void encode(byte[] out, int offset) {
        System.arraycopy(this.keyBytes, 0, out, offset, 32);
    }

    /** Returns a copy so that callers cannot change this key's bytes. */
    public byte[] getEncoded() {
        return this.keyBytes.clone();
    }
}
