/*
 * Converts char arrays to byte arrays in three encodings; a null input always gives an empty
 * array.
 */
package cafebabe;

public abstract class CharArrayBytes {
    public static byte[] toUtf16Bytes(char[] cArr) {
        if (cArr == null || cArr.length <= 0) {
            return new byte[0];
        }
        // Each char becomes two big-endian bytes, and two trailing zero bytes are added: {'A'}
        // gives 00 41 00 00.
        byte[] bArr = new byte[((cArr.length + 1) * 2)];
        for (int i = 0; i != cArr.length; i++) {
            int i2 = i * 2;
            char c = cArr[i];
            bArr[i2] = (byte) (c >>> 8);
            bArr[i2 + 1] = (byte) c;
        }
        return bArr;
    }

    public static byte[] toLatin1Bytes(char[] cArr) {
        byte[] bArr;
        if (cArr != null) {
            bArr = new byte[cArr.length];
            for (int i = 0; i != bArr.length; i++) {
                // Keeps only the low eight bits of each char.
                bArr[i] = (byte) cArr[i];
            }
        } else {
            bArr = new byte[0];
        }
        return bArr;
    }

    public static byte[] toUtf8Bytes(char[] cArr) {
        return cArr != null ? StringUtils9.toUtf8ByteArray(cArr) : new byte[0];
    }
}
