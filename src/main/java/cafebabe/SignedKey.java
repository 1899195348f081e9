/*
 * Holds a key as a payload plus a 32-byte trailing signature, and encodes it by joining the two
 * again.
 */
package cafebabe;

public class SignedKey extends ParameterizedRequest2 {
    public final byte[] payload;
    public final byte[] signature;

    public static byte[] concat(byte[] bArr, byte[] bArr2) {
        return ByteArrayUtil2.concatenate(bArr, bArr2);
    }

    /**
     * The last 32 bytes become the signature and the rest become the payload. For example, 100
     * bytes give a payload of bytes 0 to 67 and a signature of bytes 68 to 99. An input shorter
     * than 32 bytes gives a negative start index.
     */
    public SignedKey(KeyParameters2 mlKemParameters, byte[] bArr) {
        super(false, mlKemParameters);
        this.payload = ByteArrayUtil2.copyOfRange(bArr, 0, bArr.length - 32);
        this.signature = ByteArrayUtil2.copyOfRange(bArr, bArr.length - 32, bArr.length);
    }

    public SignedKey(KeyParameters2 mlKemParameters, byte[] bArr, byte[] bArr2) {
        super(false, mlKemParameters);
        this.payload = ByteArrayUtil2.clone(bArr);
        this.signature = ByteArrayUtil2.clone(bArr2);
    }

    /**
     * Joins payload then signature, the reverse of the split done by the single-array constructor.
     */
    public byte[] getEncoded() {
        return concat(this.payload, this.signature);
    }
}
