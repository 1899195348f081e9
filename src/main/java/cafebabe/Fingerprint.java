/*
 * Holds a fixed-length digest of a byte array and compares, hashes and prints fingerprints by that
 * digest. The constructors run the input through computeDigest, which feeds all bytes to a
 * Digest256 created with 256 and writes bitLength/8 output bytes; the one-argument form asks for
 * 160 bits, giving 20 bytes. equals and hashCode both go through ByteArrayUtil2 on the digest
 * alone. toString renders each byte as two characters from HEX_DIGITS, separated by colons.
 */
package cafebabe;

public class Fingerprint {
    public static char[] HEX_DIGITS = {};
    public final byte[] digest;

    public Fingerprint(byte[] bArr) {
        this(bArr, 160);
    }

    public static byte[] computeDigest(byte[] bArr, int i) {
        // Rejects bit lengths that do not map to whole bytes, e.g. 100.
        if (i % 8 != 0) {
            throw new IllegalArgumentException("bitLength must be a multiple of 8");
        }
        Digest256 digest256 = new Digest256(256);
        digest256.update(bArr, 0, bArr.length);
        byte[] bArr2 = new byte[i / 8];
        digest256.doFinal(bArr2, 0, bArr2.length);
        return bArr2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Fingerprint) {
            return ByteArrayUtil2.areEqual(((Fingerprint) obj).digest, this.digest);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ByteArrayUtil2.hashCode(this.digest);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (i != this.digest.length) {
            if (i > 0) {
                stringBuffer.append(":");
            }
            char[] cArr = HEX_DIGITS;
            byte b = this.digest[i];
            // The byte is sign-extended to int before >>>, and the &15 mask keeps only the high
            // nibble: b = -1 gives 0xFFFFFFFF >>> 4 = 0x0FFFFFFF, which masks to 15.
            stringBuffer.append(cArr[(b >>> 4) & 15]);
            stringBuffer.append(cArr[b & 15]);
            i++;
        }
        return stringBuffer.toString();
    }

    public Fingerprint(byte[] bArr, int i) {
        this.digest = computeDigest(bArr, i);
    }
}
