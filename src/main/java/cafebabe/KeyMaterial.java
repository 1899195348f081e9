/*
 * Holds key material as a 32-byte key part followed by a payload, either split from one encoded
 * array or copied from two arrays. getEncoded joins the parts back in the same order.
 */
package cafebabe;

public class KeyMaterial extends KeyParams {
    public final byte[] key;
    public final byte[] payload;

    public KeyMaterial(DilithiumVariant dilithiumVariant, byte[] bArr) {
        super(false, dilithiumVariant);
        // A 40-byte input gives key bytes 0 to 31 and an 8-byte payload taken from index 32 to the
        // end.
        this.key = ByteArrayUtil2.slice(bArr, 0, 32);
        this.payload = ByteArrayUtil2.slice(bArr, 32, bArr.length);
    }

    public static byte[] concat(byte[] bArr, byte[] bArr2) {
        return ByteArrayUtil2.concatenate(bArr, bArr2);
    }

    public byte[] getPayload() {
        return ByteArrayUtil2.copyOf(this.payload);
    }

    public byte[] getEncoded() {
        return concat(this.key, this.payload);
    }

    public KeyMaterial(DilithiumVariant dilithiumVariant, byte[] bArr, byte[] bArr2) {
        super(false, dilithiumVariant);
        this.key = ByteArrayUtil2.copyOf(bArr);
        this.payload = ByteArrayUtil2.copyOf(bArr2);
    }
}
