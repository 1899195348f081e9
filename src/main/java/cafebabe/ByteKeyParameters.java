/*
 * Keeps key bytes for a KeyAlgorithm2 and passes true to KeyParameters. The bytes pass through
 * ByteUtils2.copyOf both when stored and when read, and getEncoded returns the same as getKeyCopy.
 */
package cafebabe;

public class ByteKeyParameters extends KeyParameters {
    public byte[] encodedKey;

    public ByteKeyParameters(KeyAlgorithm2 algorithm, byte[] keyBytes) {
        super(true, algorithm);
        this.encodedKey = ByteUtils2.copyOf(keyBytes);
    }

    public byte[] getKeyCopy() {
        return ByteUtils2.copyOf(this.encodedKey);
    }

    public byte[] getEncoded() {
        return getKeyCopy();
    }
}
