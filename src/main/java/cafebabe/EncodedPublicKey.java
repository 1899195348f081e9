package cafebabe;

/**
 * Encoded key.
 *
 */

public class EncodedPublicKey extends ParameterizedConfig {
    /**
     * PublicKey encoded keybytes.
     */
    public final byte[] keyEncoded;

    /**
     * Construct a new public key instance.
     *
     * @param publicKeyAlgorithm algorithm.
     * @param encoded encoded bytes.
     */
    public EncodedPublicKey(KeyAlgorithm publicKeyAlgorithm, byte[] encoded) {
        // The encoded bytes are cloned on the way in and on the way out, so later changes to the
        // caller's array cannot alter this key.
        super(false, publicKeyAlgorithm);
        keyEncoded = ByteArrayUtil2.clone(encoded);
    }

    /**
     * Return a copy of the encoded key bytes.
     *
     * @return copy of the encoded key bytes
     */
    public byte[] copyKeyBytes() {
        return ByteArrayUtil2.clone(keyEncoded);
    }

    /**
     * Returns a fresh copy on every call, the same as copyKeyBytes.
     */
    public byte[] getEncoded() {
        return copyKeyBytes();
    }
}
