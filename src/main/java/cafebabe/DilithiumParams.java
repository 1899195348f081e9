/*
 * Holds the fixed sizes and bounds for one of three modes, 2, 3 or 5, chosen in the constructor.
 * Each mode sets the matrix shape and the per-polynomial bounds. From these the constructor
 * derives the key and signature byte lengths and alpha; any other mode throws
 * IllegalArgumentException before those lengths are computed. The caller's SecureRandom is kept as
 * given, and the boolean picks which ParamSet variant rounding uses.
 */
package cafebabe;

import java.security.SecureRandom;

public class DilithiumParams {
    public final int alpha;
    public final int beta;
    public final int eta;
    public final int gamma1;
    public final int gamma2;
    public final int matrixCols;
    public final int matrixRows;
    public final int mode;
    public final int omega;
    public final int polyT0Bound;
    public final int polyW1Bound;
    public final int polyZBound;
    public final int publicKeyLength;
    public final ParamSet rounding;
    public final SecureRandom random;
    public final int secretKeyLength;
    public final int seedLength;
    public final Digest256 shake256;
    public final int sigSize;
    public final int signatureLength;
    public final int tau;

    public DilithiumParams(int mode, SecureRandom secureRandom, boolean useLegacyParamSet) {
        int seedBytes;
        this.shake256 = new Digest256(256);
        this.mode = mode;
        if (mode == 2) {
            this.matrixRows = 4;
            this.matrixCols = 4;
            this.eta = 2;
            this.tau = 39;
            this.beta = 78;
            this.gamma1 = 131072;
            this.gamma2 = 95232;
            this.omega = 80;
            this.polyZBound = 576;
            this.polyW1Bound = 192;
            this.polyT0Bound = 96;
            seedBytes = 32;
        } else if (mode == 3) {
            this.matrixRows = 6;
            this.matrixCols = 5;
            this.eta = 4;
            this.tau = 49;
            this.beta = 196;
            this.gamma1 = 524288;
            this.gamma2 = 261888;
            this.omega = 55;
            this.polyZBound = 640;
            this.polyW1Bound = 128;
            this.polyT0Bound = 128;
            seedBytes = 48;
        } else if (mode == 5) {
            this.matrixRows = 8;
            this.matrixCols = 7;
            this.eta = 2;
            this.tau = 60;
            this.beta = 120;
            this.gamma1 = 524288;
            this.gamma2 = 261888;
            this.omega = 75;
            this.polyZBound = 640;
            this.polyW1Bound = 128;
            this.polyT0Bound = 96;
            seedBytes = 64;
        } else {
            throw new IllegalArgumentException("The mode " + mode + "is not supported by Crystals Dilithium!");
        }
        this.seedLength = seedBytes;
        this.rounding = useLegacyParamSet ? new ParamSet.LegacyParamSet() : new ParamSet.XofParamSet();
        this.random = secureRandom;
        int rows = this.matrixRows;
        // For mode 2: signatureLength 80+4 = 84, publicKeyLength 4*320+32 = 1312, secretKeyLength
        // 4*96+128+96*4+4*416 = 2560 and sigSize 4*576+32+84 = 2420; mode 3 gives 1952, 4032 and
        // 3309, and mode 5 gives 2592, 4896 and 4627.
        this.signatureLength = this.omega + rows;
        this.publicKeyLength = (rows * 320) + 32;
        int t0Bound = this.polyT0Bound;
        this.secretKeyLength = (this.matrixCols * t0Bound) + 128 + (t0Bound * rows) + (rows * 416);
        int seed = this.seedLength;
        int zBound = this.polyZBound;
        int sigLength = this.signatureLength;
        // sigSize adds signatureLength, so signatureLength must be assigned first.
        this.sigSize = (this.matrixCols * zBound) + seed + sigLength;
        int gamma = this.gamma1;
        // Mode 2 sets gamma1 to 2^17 = 131072 and modes 3 and 5 set it to 2^19 = 524288, so
        // exactly one branch matches for every accepted mode.
        if (gamma == 1 << 17) {
            ParamSet paramSet = this.rounding;
            // Integer division rounds up here: (size + 575) / size equals 576 / size rounded up,
            // e.g. a size of 136 gives 711 / 136 = 5.
            this.alpha = (paramSet.size + 575) / paramSet.size;
        } else if (gamma == 1 << 19) {
            ParamSet paramSet = this.rounding;
            // The same rounding-up division with 640: a size of 168 gives 807 / 168 = 4.
            this.alpha = (paramSet.size + 639) / paramSet.size;
        } else {
            throw new RuntimeException("Wrong Dilithium Gamma1!");
        }
    }

    public int getMatrixRows() {
        return this.matrixRows;
    }

    public int getMatrixCols() {
        return this.matrixCols;
    }

    public int getBetaBound() {
        return this.polyT0Bound;
    }
}
