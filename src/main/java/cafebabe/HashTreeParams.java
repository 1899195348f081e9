/*
 * Holds one of three fixed parameter sets, chosen by mode 2, 3 or 5 as the Dilithium error text
 * names, works out the key and signature byte lengths from it, and generates key material in
 * deriveKeys. deriveKeys passes a seed through the shared shake digest, expands the output into a
 * matrix and two noise vectors, and combines them with the helper types. It then packs the results
 * with CodecByteUtils. The parameters are fixed at construction; only the digest and the helper
 * objects hold changing state.
 */
package cafebabe;

import java.security.SecureRandom;

/**
 * MLDSA算法实现
 */
public class HashTreeParams {

    /**
     * Both hashing passes in deriveKeys use this one digest, so one instance must not run
     * deriveKeys on two threads at once.
     */
    public final Digest256 shake = new Digest256(256);

    public final int beta;

    public final int colsL;

    public final int dBits;

    public final int eta;

    public final int gamma1;

    public final int gamma2;

    public final int hintBlocks;

    public final int hintLen;

    public final int lambda;

    public final int mode;

    public final int omega;

    public final Sha3Sponge ringParams;

    public final int ringBits;

    public final SecureRandom random;

    public final int rowsK;

    public final int sigLen;

    public final int tau;

    public final int tauSize;

    public final int pkLen;

    public final int skLen;

    /**
     * Any mode other than 2, 3 or 5 throws IllegalArgumentException before any length is computed;
     * secureRandom is stored as given.
     */
    public HashTreeParams(int i, SecureRandom secureRandom) {
        this.mode = i;
        if (i == 2) {
            this.rowsK = 4;
            this.colsL = 4;
            this.eta = 2;
            this.tau = 39;
            this.beta = 78;
            this.gamma1 = 131072;
            this.gamma2 = 95232;
            this.omega = 80;
            this.dBits = 576;
            this.lambda = 192;
            this.ringBits = 96;
            this.tauSize = 32;
        } else if (i == 3) {
            this.rowsK = 6;
            this.colsL = 5;
            this.eta = 4;
            this.tau = 49;
            this.beta = 196;
            this.gamma1 = 524288;
            this.gamma2 = 261888;
            this.omega = 55;
            this.dBits = 640;
            this.lambda = 128;
            this.ringBits = 128;
            this.tauSize = 48;
        } else if (i == 5) {
            this.rowsK = 8;
            this.colsL = 7;
            this.eta = 2;
            this.tau = 60;
            this.beta = 120;
            this.gamma1 = 524288;
            this.gamma2 = 261888;
            this.omega = 75;
            this.dBits = 640;
            this.lambda = 128;
            this.ringBits = 96;
            this.tauSize = 64;
        } else {
            throw new IllegalArgumentException("The mode " + i + "is not supported by Crystals Dilithium!");
        }
        this.ringParams = new Sha3Sponge.DualBuffer();
        this.random = secureRandom;
        int rows = this.rowsK;
        // hintLen is omega plus rowsK; for mode 2 that is 80 + 4 = 84.
        this.hintLen = this.omega + rows;
        // Mode 2 worked through: pkLen = 4*320+32 = 1312, skLen = 4*96+128+96*4+4*416 = 2560,
        // sigLen = 32+4*576+84 = 2420.
        this.pkLen = (rows * 320) + 32;
        this.skLen = (this.colsL * this.ringBits) + 128 + (this.ringBits * rows) + (rows * 416);
        this.sigLen = this.tauSize + (this.colsL * this.dBits) + this.hintLen;
        int gamma = this.gamma1;
        // hintBlocks counts absorbRate-sized blocks needed to cover 576 or 640, rounded up, since
        // (rate+575)/rate in integer division equals ceil(576/rate); each value equals the dBits
        // of the modes that use that gamma1.
        if (gamma == 131072) {
            this.hintBlocks = ((this.ringParams.absorbRate + 575) / this.ringParams.absorbRate);
        } else if (gamma == 524288) {
            this.hintBlocks = ((this.ringParams.absorbRate + 639) / this.ringParams.absorbRate);
        } else {
            throw new RuntimeException("Wrong Dilithium Gamma1!");
        }
    }

    public Sha3Sponge getParams() {
        return this.ringParams;
    }

    public byte[][] deriveKeys(byte[] seed) {
        byte[] expandedSeed = new byte[128];
        byte[] keyHash = new byte[64];
        byte[] matrixSeed = new byte[32];
        byte[] noiseSeed = new byte[64];
        byte[] keySeed = new byte[32];
        DeviceGrid matrix = new DeviceGrid(this);
        InnerMatrixSet innerMatrixSet = new InnerMatrixSet(this);
        ElementBlockArray elementBlockArray = new ElementBlockArray(this);
        ElementBlockArray elementBlockArray2 = new ElementBlockArray(this);
        ElementBlockArray elementBlockArray3 = new ElementBlockArray(this);
        // Absorbs the first 32 seed bytes, then rowsK and colsL as single bytes, so seed needs at
        // least 32 bytes and each mode yields a different 128-byte expansion.
        this.shake.update(seed, 0, 32);
        this.shake.updateByte((byte) this.rowsK);
        this.shake.updateByte((byte) this.colsL);
        this.shake.doFinal(expandedSeed, 0, 128);
        // Splits the expansion: bytes 0-31 seed the matrix, bytes 32-95 seed the noise, and bytes
        // 96-127 become keySeed.
        System.arraycopy(expandedSeed, 0, matrixSeed, 0, 32);
        System.arraycopy(expandedSeed, 32, noiseSeed, 0, 64);
        System.arraycopy(expandedSeed, 96, keySeed, 0, 32);
        matrix.expand(matrixSeed);
        // Both noise vectors come from the same noiseSeed with different nonces, 0 and colsL, so
        // they differ.
        innerMatrixSet.sampleNoise(noiseSeed, (short) 0);
        elementBlockArray.sampleNoise(noiseSeed, (short) this.colsL);
        // The transform runs on a copy so innerMatrixSet keeps its original form for
        // buildSegments.
        InnerMatrixSet innerMatrixSet2 = new InnerMatrixSet(this);
        innerMatrixSet.copyTo(innerMatrixSet2);
        innerMatrixSet2.transform();
        matrix.multiply(elementBlockArray2, innerMatrixSet2);
        elementBlockArray2.reduce();
        elementBlockArray2.inverseTransform();
        elementBlockArray2.add(elementBlockArray);
        elementBlockArray2.normalize();
        // After split, elementBlockArray2 is packed into publicPart and elementBlockArray3 goes
        // into the segments.
        elementBlockArray2.split(elementBlockArray3);
        byte[] publicPart = CodecByteUtils.extractBytes(elementBlockArray2, this);
        // keyHash is 64 digest bytes computed over matrixSeed followed by publicPart.
        this.shake.update(matrixSeed, 0, 32);
        this.shake.update(publicPart, 0, publicPart.length);
        this.shake.doFinal(keyHash, 0, 64);
        byte[][] buildSegments = CodecByteUtils.buildSegments(matrixSeed, keyHash, keySeed, elementBlockArray3, innerMatrixSet, elementBlockArray, this);
        // Returns eight arrays: the six segments from buildSegments, then publicPart, then the
        // caller's own seed array, not a copy.
        return new byte[][]{buildSegments[0], buildSegments[1], buildSegments[2], buildSegments[3], buildSegments[4], buildSegments[5], publicPart, seed};
    }

    public int getPublicKeyLength() {
        return this.pkLen;
    }

    public int getEta() {
        return this.eta;
    }

    public int getRowsK() {
        return this.rowsK;
    }

    public int getColsL() {
        return this.colsL;
    }

    public int getMode() {
        return this.mode;
    }

    public int getRingBits() {
        return this.ringBits;
    }
}
