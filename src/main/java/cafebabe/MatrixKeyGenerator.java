/*
 * Builds key matrices from two byte seeds and packs the results into a TableBlob. toPublicKeyData
 * runs buildKeyPair, which draws base matrices from a generator built on seedB and derives
 * matrixN. It then draws secret tensors from a generator built on seedA, folds matrixJ into
 * matrixV and matrixW, and derives the published matrices in generateMatrices. The steps share
 * state only through the instance fields, each reading matrices an earlier step wrote, so the
 * order in buildKeyPair must be kept; all matrix arithmetic goes through polyMath.
 */
package cafebabe;

import java.security.SecureRandom;

/**
 * 非对称加密 算法秘钥生成类
 *
 */
public class MatrixKeyGenerator {

    public KeyParams2 params;

    public PolyOps polyMath = new PolyOps();

    public SecureRandom random;

    public EncodingFormat hasher;

    public byte[] seedA;

    public byte[] seedB;

    public short[][] matrixJ;

    public short[][] matrixK;

    public short[][] matrixL;

    public short[][] matrixM;

    public short[][] matrixN;

    public short[][][] matrixP;

    public short[][][] matrixV;

    public short[][][] matrixW;

    public short[][][] auxMatrixA;

    public short[][][] auxMatrixB;

    public short[][][] matrixO;

    public short[][][] matrixQ;

    public short[][][] matrixR;

    public short[][][] matrixS;

    public short[][][] matrixT;

    public short[][][] matrixU;

    public short[][][] matrixX;

    public short[][][] matrixY;

    public short[][][] matrixZ;

    /**
     * Dimension sizes cached from params; dimF sets how many slices matrixP has, and dimG how many
     * matrixR, matrixS, matrixT and matrixU have.
     */
    public int dimE;

    public int dimF;

    public int dimG;

    /**
     * 矩阵秘钥生成初始化
     *
     * @param params 秘钥参数实体
     * @param seedA seedA
     * @param seedB seedB
     */
    public MatrixKeyGenerator(KeyParams2 params, byte[] seedA, byte[] seedB) {
        // Only stores the arguments and dimensions; every matrix field stays null until
        // buildKeyPair runs.
        this.params = params;
        this.random = null;
        this.hasher = params.getHasher();
        this.seedA = seedA;
        this.seedB = seedB;
        this.dimE = this.params.getDimE();
        this.dimF = this.params.getDimF();
        this.dimG = this.params.getDimG();
    }

    /**
     * 生成秘钥数据
     *
     * @return 秘钥数据TableBlob
     */
    public TableBlob toPublicKeyData() {
        // The seeds are replaced by ByteUtils2.copyOf results before generation; seedA drives
        // generation but is not placed in the blob, while seedB is.
        this.seedB = ByteUtils2.copyOf(this.seedB);
        this.seedA = ByteUtils2.copyOf(this.seedA);
        buildKeyPair();
        // matrixL, X, Y, Z and both aux tensors are not passed and reach the blob only through the
        // matrices derived from them, while matrixO carries matrixV.
        return new TableBlob(
            this.params, this.seedB, matrixJ, this.matrixK, this.matrixM, this.matrixN,
            this.matrixO, this.matrixP, this.matrixQ, this.matrixR,
            this.matrixS, this.matrixT, this.matrixU, null);
    }

    /**
     * computeMatrixN needs K, M and L from generateBaseMatrices, so it must follow that step;
     * calling this method again redraws every matrix.
     */
    public final void buildKeyPair() {
        CtrDrbgRandom random1 = new CtrDrbgRandom(this.seedB, this.params.getDrbgParam());
        CtrDrbgRandom random2 = new CtrDrbgRandom(this.seedA, this.params.getDrbgParam());
        generateBaseMatrices(random1);
        computeMatrixN();
        generateSecretMatrices(random2);
        // V and W must absorb J before generateMatrices copies V into O and builds P from V and W.
        this.matrixV = this.polyMath.addLinearCombination(this.matrixJ, this.matrixX, this.matrixV);
        this.matrixW = this.polyMath.addLinearCombination(this.matrixJ, this.matrixY, this.matrixW);
        generateMatrices();
    }

    public final void generateBaseMatrices(SecureRandom random) {
        this.matrixJ = ShortArrays.randomMatrix(random, this.dimF, this.dimG);
        this.matrixK = ShortArrays.randomMatrix(random, this.dimE, this.dimF);
        this.matrixL = ShortArrays.randomMatrix(random, this.dimE, this.dimG);
        this.matrixM = ShortArrays.randomMatrix(random, this.dimF, this.dimG);
    }

    public final void generateSecretMatrices(SecureRandom random) {
        // The final flag is true exactly for matrixV, matrixX and auxMatrixA, the three tensors
        // whose last two size arguments are equal.
        this.matrixV = ShortArrays.randomTensor(random, this.dimF, this.dimE, this.dimE, true);
        this.matrixW = ShortArrays.randomTensor(random, this.dimF, this.dimE, this.dimF, false);
        this.matrixX = ShortArrays.randomTensor(random, this.dimG, this.dimE, this.dimE, true);
        this.matrixY = ShortArrays.randomTensor(random, this.dimG, this.dimE, this.dimF, false);
        this.matrixZ = ShortArrays.randomTensor(random, this.dimG, this.dimE, this.dimG, false);
        this.auxMatrixA = ShortArrays.randomTensor(random, this.dimG, this.dimF, this.dimF, true);
        this.auxMatrixB = ShortArrays.randomTensor(random, this.dimG, this.dimF, this.dimG, false);
    }

    public final void computeMatrixN() {
        // matrixN is the product of K and M plus L; generateMatrices reads it later for matrixS
        // and matrixU.
        short[][] matrixKM = this.polyMath.multiply(this.matrixK, this.matrixM);
        this.matrixN = this.polyMath.add(matrixKM, this.matrixL);
    }

    public final void generateMatrices() {
        this.matrixO = ShortArrays.copy3D(this.matrixV);
        this.matrixP = new short[this.dimF][][];
        for (int index = 0; index < this.dimF; index++) {
            // Each of the dimF slices of P is addTranspose of V's slice, multiplied by K, plus W's
            // slice.
            this.matrixP[index] = this.polyMath.addTranspose(this.matrixV[index]);
            this.matrixP[index] = this.polyMath.multiply(this.matrixP[index], this.matrixK);
            this.matrixP[index] = this.polyMath.add(this.matrixP[index], this.matrixW[index]);
        }
        this.matrixR = new short[this.dimG][][];
        this.matrixS = new short[this.dimG][][];
        this.matrixT = new short[this.dimG][][];
        this.matrixU = new short[this.dimG][][];
        // matrixQ is a copy of matrixX, taken before the loop reads X.
        this.matrixQ = ShortArrays.copy3D(this.matrixX);
        for (int index = 0; index < this.dimG; index++) {
            // addTranspose of X's slice feeds both R and S, whereas T multiplies X's slice itself
            // by K.
            short[][] matrixXTemp = this.polyMath.addTranspose(this.matrixX[index]);
            this.matrixR[index] = this.polyMath.multiply(matrixXTemp, this.matrixK);
            this.matrixR[index] = this.polyMath.add(this.matrixR[index], this.matrixY[index]);
            this.matrixS[index] = this.polyMath.multiply(matrixXTemp, this.matrixN);
            short[][] matrixSTemp = this.polyMath.multiply(this.matrixY[index], this.matrixM);
            this.matrixS[index] = this.polyMath.add(this.matrixS[index], matrixSTemp);
            this.matrixS[index] = this.polyMath.add(this.matrixS[index], this.matrixZ[index]);
            short[][] matrixXTempTwo = this.polyMath.multiply(this.matrixX[index], this.matrixK);
            matrixXTempTwo = this.polyMath.add(matrixXTempTwo, this.matrixY[index]);
            short[][] matrixKTranspose = this.polyMath.transpose(this.matrixK);
            this.matrixT[index] = this.polyMath.multiply(matrixKTranspose, matrixXTempTwo);
            this.matrixT[index] = this.polyMath.add(this.matrixT[index], this.auxMatrixA[index]);
            // After auxMatrixA's slice is added, T is passed through toUpperTriangular.
            this.matrixT[index] = this.polyMath.toUpperTriangular(this.matrixT[index]);
            // U reuses the S slice finished earlier in this iteration, so S must come first: U is
            // K transposed times S, plus Y transposed times N, plus addTranspose of auxMatrixA
            // times M, plus auxMatrixB.
            this.matrixU[index] = this.polyMath.multiply(matrixKTranspose, this.matrixS[index]);
            short[][] matrixYTransposeN =
                this.polyMath.multiply(this.polyMath.transpose(this.matrixY[index]), this.matrixN);
            this.matrixU[index] = this.polyMath.add(this.matrixU[index], matrixYTransposeN);
            short[][] auxMatrixM =
                this.polyMath.multiply(this.polyMath.addTranspose(this.auxMatrixA[index]), this.matrixM);
            this.matrixU[index] = this.polyMath.add(this.matrixU[index], auxMatrixM);
            this.matrixU[index] = this.polyMath.add(this.matrixU[index], this.auxMatrixB[index]);
        }
    }
}
