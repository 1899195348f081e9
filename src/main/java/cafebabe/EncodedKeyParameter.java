/*
 * Pairs a key algorithm with encoded key bytes. The bytes go through ByteUtils2.copyOf both when
 * stored and when read, and getEncoded simply delegates to copyKey.
 */
package cafebabe;

public class EncodedKeyParameter extends ParameterHolder5 {
    public final byte[] key;

    public EncodedKeyParameter(KeyAlgorithm algorithm, byte[] keyData) {
        super(false, algorithm);
        this.key = ByteUtils2.copyOf(keyData);
    }

    public byte[] copyKey() {
        return ByteUtils2.copyOf(this.key);
    }

    public byte[] getEncoded() {
        return copyKey();
    }
}
