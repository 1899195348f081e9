/*
 * Holds the byte sizes for one Crystals Kyber rank and builds a key-derivation helper and a
 * symmetric cipher from them. The constructor fixes every size from k. encapsulate then uses those
 * sizes to cut the helper's derived arrays into the pieces it returns.
 */
package cafebabe;

public class KyberParameters {
    public final int ciphertextBytes;
    public final int ciphertextLength;
    public final int ciphertextSize;
    public final int compressBits;
    public final int compressedVecBytes;
    public final int eta1;
    public MatrixCipher hashing;
    public final int k;
    public final int messageBytes;
    public final int polyVecBytes;
    public final int polyVecSize;
    public final int publicKeyBytes;
    public final int publicKeyLength;
    public final int publicKeySize;
    public final int secretKeyBytes;
    public final int secretKeyLength;
    public final int sharedSecretBytes;
    public final SymmetricCipher symmetric;

    public KyberParameters(int k) {
        this.k = k;
        int eta = 2;
        int bytesPerPoly = 320;
        // Only ranks 2, 3 and 4 pass; for k = 3, compressedVecBytes is 320 * 3 = 960,
        // ciphertextBytes 960 + 128 = 1088, publicKeyBytes 3 * 384 + 32 = 1184 and secretKeyBytes
        // 1152 + 1184 + 64 = 2400.
        if (k == 2) {
            eta = 3;
        } else if (k == 3) {
            eta = 2;
        } else if (k == 4) {
            bytesPerPoly = 352;
            eta = 2;
        } else {
            throw new IllegalArgumentException("K: " + k + " is not supported for Crystals Kyber");
        }
        int polyCompressed = 128;
        if (k == 4) {
            polyCompressed = 160;
        }
        this.eta1 = eta;
        this.compressBits = polyCompressed;
        this.compressedVecBytes = bytesPerPoly * k;
        this.sharedSecretBytes = 32;
        this.polyVecSize = k * 384;
        this.publicKeyBytes = this.polyVecSize + 32;
        this.polyVecBytes = this.polyVecSize;
        this.ciphertextBytes = this.compressedVecBytes + this.compressBits;
        this.publicKeyLength = this.publicKeyBytes;
        this.secretKeyBytes = this.polyVecBytes + this.publicKeyLength + 64;
        this.ciphertextLength = this.ciphertextBytes;
        this.messageBytes = this.sharedSecretBytes;
        this.secretKeyLength = this.secretKeyBytes;
        this.publicKeySize = this.publicKeyLength;
        this.ciphertextSize = this.ciphertextLength;
        this.symmetric = new SymmetricCipher.DefaultSymmetricCipher();
        // Created last, once every size field is assigned, so the instance passed in already
        // carries its final sizes.
        this.hashing = new MatrixCipher(this);
    }

    public static int defaultRank() {
        return 2;
    }

    /**
     * aux[0] must hold at least publicKeyBytes bytes and aux[1] at least polyVecBytes bytes, or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    public byte[][] encapsulate(byte[] pk, byte[] coins) {
        byte[][] aux = this.hashing.deriveKeys(pk);
        byte[] skCopy = new byte[this.polyVecBytes];
        System.arraycopy(aux[1], 0, skCopy, 0, this.polyVecBytes);
        byte[] secret = new byte[32];
        this.symmetric.hash(secret, aux[0], 0);
        byte[] ct = new byte[this.publicKeyBytes];
        System.arraycopy(aux[0], 0, ct, 0, this.publicKeyBytes);
        int i = this.publicKeyBytes;
        // Returns six arrays: the first publicKeyBytes - 32 bytes of aux[0], its last 32 bytes,
        // the aux[1] copy, the 32-byte hash of aux[0], coins itself and pk joined with coins; for
        // k = 2 the first two are 768 and 32 bytes long.
        return new byte[][]{ByteArrayUtil2.copyOfRange(ct, 0, i - 32), ByteArrayUtil2.copyOfRange(ct, i - 32, i), skCopy, secret, coins, ByteArrayUtil2.concatenate(pk, coins)};
    }

    public int getEta1() {
        return this.eta1;
    }

    public int getCiphertextBytes() {
        return this.ciphertextBytes;
    }

    public int getPublicKeyBytes() {
        return this.publicKeyBytes;
    }

    public int getPolyVecBytes() {
        return this.polyVecBytes;
    }

    public int getRank() {
        return this.k;
    }

    public int getCompressBits() {
        return this.compressBits;
    }

    public int getPolyVecSize() {
        return this.polyVecSize;
    }

    public int getCompressedVecBytes() {
        return this.compressedVecBytes;
    }

    public int getPublicKeyLength() {
        return this.publicKeyLength;
    }

    public SymmetricCipher getSymmetric() {
        return this.symmetric;
    }
}
