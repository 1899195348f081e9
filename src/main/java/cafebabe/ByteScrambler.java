/*
 * Packs up to 64 key bytes into a 1024-byte block and reads them back out. The random variant
 * fills the block from a shared linear congruential seed. A static initializer sets up
 * StringUtils3's white-box state when the class loads, before any of these methods run.
 */
package cafebabe;

/**
 * Hides up to 64 bytes in a 1024-byte block: byte 0 holds the length,
 * byte i is stored at index (length + i) * 8 - 2.
 */
public class ByteScrambler {
    public static long seed = 1;

    static {
        StringUtils3.initWhiteBox();
    }

    public static byte[] getKey() {
        return CryptoUtil2.decode(RootKeyManager.getThirdPske());
    }

    public static byte[] packBytes(byte[] bArr) {
        // Accepts 1 to 64 bytes; the highest slot, (64 + 63) * 8 - 2 = 1014, stays inside the
        // block. Any other length gives CommonUtils2's empty array. The caller's array is reversed
        // in place.
        if (bArr != null && bArr.length != 0 && bArr.length <= 64) {
            byte[] c = SecureRandomUtil2.randomBytes(1024);
            for (int i = 0; i < bArr.length / 2; i++) {
                byte b = bArr[i];
                bArr[i] = bArr[(bArr.length - 1) - i];
                bArr[(bArr.length - 1) - i] = b;
            }
            for (int i2 = 0; i2 < bArr.length; i2++) {
                c[((bArr.length + i2) * 8) - 2] = bArr[i2];
            }
            c[0] = (byte) bArr.length;
            return c;
        }
        return CommonUtils2.newEmptyByteArray();
    }

    public static byte[] packBytesRandom(byte[] bArr) {
        if (bArr != null && bArr.length != 0 && bArr.length <= 64) {
            for (int i = 0; i < bArr.length / 2; i++) {
                byte b = bArr[i];
                byte b2 = bArr[(bArr.length - 1) - i];
                // Swaps each pair of end bytes and rotates their bits. The left slot gets the
                // right byte rotated right by 3, and the right slot gets the left byte rotated
                // left by 3. With an odd length the middle byte is left as is.
                bArr[i] = (byte) ((b2 & 7) << 5 | (b2 & 248) >> 3);
                bArr[(bArr.length - 1) - i] = (byte) ((b & 224) >> 5 | (b & 31) << 3);
            }
            byte[] c = SecureRandomUtil2.randomBytes(1024);
            // Every byte from the random source is overwritten with the seed sequence, so the
            // filler depends only on the current seed state.
            for (int i2 = 0; i2 < 1024; i2++) {
                c[i2] = nextSeedByte();
            }
            for (int i3 = 0; i3 < bArr.length; i3++) {
                c[((bArr.length + i3) * 8) - 2] = bArr[i3];
            }
            c[0] = (byte) bArr.length;
            return c;
        }
        return CommonUtils2.newEmptyByteArray();
    }

    public static byte nextSeedByte() {
        // Long arithmetic wraps on overflow, so seed can turn negative and the remainder then lies
        // in -254..254 before the byte cast. From seed 1 this gives 1103527590, / 514 = 2146940, %
        // 255 = 95.
        seed = (seed * 1103515245) + 12345;
        return (byte) ((int) (seed / 514 % 255));
    }

    public static byte[] unpackBytes(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            // A null or empty argument falls back to the master key from StringUtils3.
            bArr = StringUtils3.loadMasterKey();
        }
        if (bArr.length == 0) {
            return bArr;
        }
        byte b = bArr[0];
        byte[] bArr2 = new byte[b];
        for (int i = 0; i < b; i++) {
            bArr2[i] = bArr[((i + b) * 8) - 2];
        }
        for (int i2 = 0; i2 < b / 2; i2++) {
            byte b2 = bArr2[i2];
            byte b3 = bArr2[(b - 1) - i2];
            // Applies the exact inverse of packBytesRandom's swap-and-rotate, which restores each
            // pair to its original bytes.
            bArr2[i2] = (byte) ((b3 & 248) >>> 3 | (b3 & 7) << 5);
            bArr2[(b - 1) - i2] = (byte) ((b2 & 224) >>> 5 | (b2 & 31) << 3);
        }
        return bArr2;
    }
}
