/*
 * Holds key bytes for NTRU parameters. The bytes go through ByteArrayUtil2.clone when stored and
 * again on every read.
 */
package cafebabe;

public class WrappedKey extends KeyBase {
    public final byte[] key;

    public WrappedKey(NtruParameters ntruParameters, byte[] bArr) {
        super(false, ntruParameters);
        this.key = ByteArrayUtil2.clone(bArr);
    }

    public byte[] copyKey() {
        return ByteArrayUtil2.clone(this.key);
    }

    /**
     * Returns the same bytes as copyKey.
     */
    public byte[] getEncoded() {
        return copyKey();
    }
}
