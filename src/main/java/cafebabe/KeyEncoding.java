/*
 * Holds a 56-byte key copied from a caller's buffer and converts it through KeyEncoder into
 * KeyParams.
 */
package cafebabe;

/**
 * 键编码
 */
public final class KeyEncoding extends BooleanFlag {
    public final byte[] keyBytes;

    public KeyParams toKeyParams() {
        byte[] unpackedKey = new byte[56];
        KeyEncoder.encode(this.keyBytes, 0, unpackedKey, 0);
        return new KeyParams(unpackedKey, 0);
    }

    public byte[] getEncoded() {
        return ByteArrayUtil2.cloneBytes(this.keyBytes);
    }

    private static byte[] checkLength(byte[] bArr) {
        if (bArr.length == 56) {
            return bArr;
        }
        throw new IllegalArgumentException("'buf' must have length 56");
    }

    public KeyEncoding(byte[] bArr) {
        // The one-argument form requires exactly 56 bytes and throws IllegalArgumentException for
        // any other length.
        this(checkLength(bArr), 0);
    }

    public KeyEncoding(byte[] bArr, int i) {
        super(true);
        this.keyBytes = new byte[56];
        // Copies 56 bytes starting at offset i. A buffer shorter than i + 56 makes
        // System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(bArr, i, this.keyBytes, 0, 56);
    }
}
