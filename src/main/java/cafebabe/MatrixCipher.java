/*
 * Turns a seed into a pair of byte arrays using vectors of polynomial blocks. The seed is hashed
 * into a matrix seed and a noise seed, and the matrix is filled by rejection sampling from the
 * symmetric primitive's output. Noise vectors are then sampled with a running counter. The
 * matrix-vector product plus noise is packed with the matrix seed, while the second array is the
 * packed first noise vector. All sizes are read once from KyberParameters in the constructor.
 */
package cafebabe;

public class MatrixCipher {
    public KyberParameters params;
    public int dimension;
    public int ciphertextLength;
    public int messageLength;
    public int keyLength;
    public int blockLength;
    public int rank;
    public int noiseBound;
    public SymmetricCipher symmetric;

    /**
     * Integer division: a keyLength of 100 gives (100 + 472) / 100 = 5, so the first squeeze in
     * expandMatrix asks for 500 bytes.
     */
    public final int scale;

    public MatrixCipher(KyberParameters kyberParameters) {
        this.params = kyberParameters;
        this.dimension = kyberParameters.getRank();
        this.ciphertextLength = kyberParameters.getEta1();
        this.messageLength = kyberParameters.getPublicKeyLength();
        this.keyLength = kyberParameters.getPolyVecSize();
        this.blockLength = kyberParameters.getCiphertextBytes();
        this.rank = kyberParameters.getCompressedVecBytes();
        this.noiseBound = kyberParameters.getCompressBits();
        this.symmetric = kyberParameters.getSymmetric();
        this.scale = (this.symmetric.keyLength + 472) / this.symmetric.keyLength;
    }

    // Reads 12-bit values from three-byte groups and keeps those below 3329.
    public static int sampleUniform(ShortSink shortSink, int i, int i2, byte[] bArr, int i3) {
        int s = 0;
        int i4 = 0;
        int i5 = 0;
        // Stops once i2 values are written or fewer than three of the i3 bytes remain, and returns
        // how many were written from offset i. Each three bytes give two values: 0x01, 0x23, 0x45
        // yield 0x301 = 769 from the low twelve bits and 0x452 = 1106 from the high twelve, and
        // both are kept since each is below 3329.
        while (i5 < i2 && i4 + 3 <= i3) {
            int s2 = s + 1;
            short b = (short) (((bArr[s] & 255) | ((bArr[s2] & 255) << 8)) & 4095);
            byte b2 = bArr[s2];
            int s3 = s2 + 1;
            short b3 = (short) ((((b2 & 255) >> 4) | ((bArr[s3] & 255) << 4)) & 4095);
            s = s3 + 1;
            if (b < 3329) {
                shortSink.set(i + i5, b);
                i5++;
            }
            // The second value is dropped when the first one filled the last slot, so the returned
            // count never exceeds i2.
            if (i5 < i2 && b3 < 3329) {
                shortSink.set(i + i5, b3);
                i5++;
            }
            i4 += 3;
        }
        return i5;
    }

    public byte[][] deriveKeys(byte[] bArr) {
        StateBlockArray stateBlockArray = new StateBlockArray(this.params);
        StateBlockArray stateBlockArray2 = new StateBlockArray(this.params);
        StateBlockArray stateBlockArray3 = new StateBlockArray(this.params);
        byte[] bArr2 = new byte[64];
        // The dimension byte is appended to the seed before hashing, so one seed gives different
        // output for different dimensions.
        byte[] bArr3 = {(byte) this.dimension};
        this.symmetric.hash(bArr2, ByteArrayUtil2.concat(bArr, bArr3));
        byte[] bArr4 = new byte[32];
        byte[] bArr5 = new byte[32];
        // The 64-byte digest is split: the first half seeds the matrix and the second half seeds
        // every noise sample.
        System.arraycopy(bArr2, 0, bArr4, 0, 32);
        System.arraycopy(bArr2, 32, bArr5, 0, 32);
        StateBlockArray[] stateBlockArrayArr = new StateBlockArray[this.dimension];
        for (int i = 0; i < this.dimension; i++) {
            stateBlockArrayArr[i] = new StateBlockArray(this.params);
        }
        expandMatrix(stateBlockArrayArr, bArr4, false);
        // One counter runs across both loops, so with dimension 3 the first vector uses 0 to 2 and
        // the second uses 3 to 5. Restarting it would give both vectors the same noise.
        byte b = 0;
        for (int i2 = 0; i2 < this.dimension; i2++) {
            stateBlockArray.get(i2).sampleNoise(bArr5, (byte) b);
            b = (byte) (b + 1);
        }
        for (int i3 = 0; i3 < this.dimension; i3++) {
            stateBlockArray3.get(i3).sampleNoise(bArr5, (byte) b);
            b = (byte) (b + 1);
        }
        // transform runs on both noise vectors before multiplyBlocks and add use them.
        stateBlockArray.transform();
        stateBlockArray3.transform();
        for (int i4 = 0; i4 < this.dimension; i4++) {
            // Entry i4 of the result combines matrix row i4 with the whole first noise vector.
            StateBlockArray.multiplyBlocks(stateBlockArray2.get(i4), stateBlockArrayArr[i4], stateBlockArray, this.params);
            stateBlockArray2.get(i4).normalize();
        }
        stateBlockArray2.add(stateBlockArray3);
        stateBlockArray2.reduce();
        return new byte[][]{packCiphertext(stateBlockArray2, bArr4), packPublicKey(stateBlockArray)};
    }

    public void expandMatrix(StateBlockArray[] stateBlockArrayArr, byte[] bArr, boolean z) {
        // Two extra bytes hold the up to two leftover bytes carried over when a refill is needed.
        byte[] bArr2 = new byte[(this.symmetric.keyLength * this.scale) + 2];
        for (int i = 0; i < this.dimension; i++) {
            for (int i2 = 0; i2 < this.dimension; i2++) {
                // z chooses the index order passed to absorb: true sends (i, i2), false sends (i2,
                // i), and deriveKeys passes false.
                if (z) {
                    this.symmetric.absorb(bArr, (byte) i, (byte) i2);
                } else {
                    this.symmetric.absorb(bArr, (byte) i2, (byte) i);
                }
                this.symmetric.squeeze(bArr2, 0, this.symmetric.keyLength * this.scale);
                int keyLength = this.symmetric.keyLength * this.scale;
                int sampleUniform = sampleUniform(stateBlockArrayArr[i].get(i2), 0, 256, bArr2, keyLength);
                while (sampleUniform < 256) {
                    // Bytes that do not fill a group of three move to the front, and the next
                    // squeeze lands behind them. With 500 bytes, 500 % 3 = 2, so bytes 498 and 499
                    // move to 0 and 1, and the new keyLength bytes start at 2.
                    int i3 = keyLength % 3;
                    for (int i4 = 0; i4 < i3; i4++) {
                        bArr2[i4] = bArr2[(keyLength - i3) + i4];
                    }
                    this.symmetric.squeeze(bArr2, i3, this.symmetric.keyLength);
                    keyLength = i3 + this.symmetric.keyLength;
                    // New values are written from offset sampleUniform with room only for the
                    // missing count, so each block ends with exactly 256 values.
                    sampleUniform += sampleUniform(stateBlockArrayArr[i].get(i2), sampleUniform, 256 - sampleUniform, bArr2, keyLength);
                }
            }
        }
    }

    public byte[] packCiphertext(StateBlockArray stateBlockArray, byte[] bArr) {
        byte[] bArr2 = new byte[this.messageLength];
        // Only the first keyLength bytes of the serialized vector are kept, followed by the
        // 32-byte matrix seed, so messageLength must be at least keyLength + 32.
        System.arraycopy(stateBlockArray.toBytes(), 0, bArr2, 0, this.keyLength);
        System.arraycopy(bArr, 0, bArr2, this.keyLength, 32);
        return bArr2;
    }

    public byte[] packPublicKey(StateBlockArray stateBlockArray) {
        return stateBlockArray.toBytes();
    }
}
