/*
 * Holds encoded key bytes for an algorithm, passing them through ByteArrayUtil2.copy when stored
 * and when read.
 */
package cafebabe;

public class EncodedBytesHolder extends ParameterizedConfig {
    public byte[] data;

    public EncodedBytesHolder(KeyAlgorithm algorithm, byte[] data) {
        super(true, algorithm);
        this.data = ByteArrayUtil2.copy(data);
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.copy(this.data);
    }
}
