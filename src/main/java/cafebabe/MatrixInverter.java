/*
 * Builds the squaring matrix over GF(2^m) for a modulus polynomial and inverts it by Gauss-Jordan
 * elimination, all inside the constructor. initMatrix fills one row per degree below the modulus
 * degree with x^(2i) reduced by the modulus. invertMatrix reduces copies of those rows to the
 * identity while applying the same steps to identity rows, which leaves the inverse in
 * inverseRows. A singular matrix makes the constructor throw ArithmeticException.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

/**
 * 伽罗华多项式构成的矩阵的逆计算类
 */
public class MatrixInverter {
    /** 有限域 # 用于表示系数 */
    public GF2mField field;

    /** 用于构造平方矩阵的模多项式 */
    public PolynomialGF2mSmallM matrix;

    /** 矩阵每行构成的矩阵 */
    public PolynomialGF2mSmallM[] matrixRows;

    /** 计算出的逆矩阵每行构成的矩阵 */
    public PolynomialGF2mSmallM[] inverseRows;

    /**
     * Instantiates a new Matrix inverter.
     *
     * @param field  要求逆的矩阵的元素所在的有限域
     * @param matrix 模多项式
     */
    public MatrixInverter(GF2mField field, PolynomialGF2mSmallM matrix) {
        this.field = field;
        this.matrix = matrix;
        // initMatrix must run first, because invertMatrix reads matrixRows.
        initMatrix();
        invertMatrix();
    }

    /**
     * 交换行
     *
     * @param matrix the 元素二维数组
     * @param s      交换行1
     * @param t      交换行2
     */
    public static void swapRows(PolynomialGF2mSmallM[] matrix, int s, int t) {
        PolynomialGF2mSmallM tmp = matrix[s];
        matrix[s] = matrix[t];
        matrix[t] = tmp;
    }

    /**
     * 计算逆矩阵
     */
    public final void invertMatrix() {
        int n = matrix.getDegree();
        // Elimination works on copies, so matrixRows keeps the original squaring rows.
        PolynomialGF2mSmallM[] tempMatrix = new PolynomialGF2mSmallM[n];
        for (int i = n - 1; i >= 0; i--) {
            tempMatrix[i] = new PolynomialGF2mSmallM(matrixRows[i]);
        }
        inverseRows = new PolynomialGF2mSmallM[n];
        for (int i = n - 1; i >= 0; i--) {
            // Each inverse row starts as the monomial x^i, so together the rows form the identity
            // that the elimination steps turn into the inverse.
            inverseRows[i] = new PolynomialGF2mSmallM(field, i);
        }
        for (int i = 0; i < n; i++) {
            // If the diagonal coefficient is zero, the first lower row with a non-zero coefficient
            // in column i becomes the pivot. If no such row exists, column i cannot be cleared and
            // the matrix has no inverse.
            if (tempMatrix[i].getCoefficient(i) == 0) {
                boolean elimSuccessful = false;
                int j = i + 1;
                while (j < n) {
                    if (tempMatrix[j].getCoefficient(i) != 0) {
                        // Every swap and row operation is applied to both arrays, so the inverse
                        // rows follow the same steps.
                        swapRows(tempMatrix, i, j);
                        swapRows(inverseRows, i, j);
                        // Setting j to n, followed by the increment, ends the search after the
                        // first usable row.
                        j = n;
                        elimSuccessful = true;
                    }
                    j++;
                }
                if (!elimSuccessful) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Scaling by the inverse of the pivot makes the diagonal coefficient 1.
            int inv = field.inverse(tempMatrix[i].getCoefficient(i));
            tempMatrix[i].multThisWithElement(inv);
            inverseRows[i].multThisWithElement(inv);
            for (int j = 0; j < n; j++) {
                if (j == i) {
                    continue;
                }
                // In characteristic 2, addition is subtraction: adding f times the normalized
                // pivot row makes coefficient i equal to f + f = 0 in every other row.
                int f = tempMatrix[j].getCoefficient(i);
                if (f != 0) {
                    PolynomialGF2mSmallM temp = tempMatrix[i].multWithElement(f);
                    PolynomialGF2mSmallM temp2 = inverseRows[i].multWithElement(f);
                    tempMatrix[j].addToThis(temp);
                    inverseRows[j].addToThis(temp2);
                }
            }
        }
    }

    /**
     * Init matrix.
     */
    public final void initMatrix() {
        int n = matrix.getDegree();
        matrixRows = new PolynomialGF2mSmallM[n];
        // For example, with n = 4, rows 0 and 1 are x^0 and x^2, and rows 2 and 3 are x^4 mod matrix
        // and x^6 mod matrix.
        for (int i = 0; i < (n >> 1); i++) {
            int[] subCoefficients = new int[(i << 1) + 1];
            subCoefficients[i << 1] = 1;
            matrixRows[i] = new PolynomialGF2mSmallM(field, subCoefficients);
        }
        // Rows below n/2 have degree 2i below n and need no reduction; from n/2 on, x^(2i) is
        // reduced by the modulus.
        for (int i = (n >> 1); i < n; i++) {
            int[] subCoefficients = new int[(i << 1) + 1];
            subCoefficients[i << 1] = 1;
            PolynomialGF2mSmallM p = new PolynomialGF2mSmallM(field, subCoefficients);
            matrixRows[i] = p.mod(matrix);
        }
    }

    /**
     * 获取逆矩阵
     *
     * @return the inverse
     */
    public PolynomialGF2mSmallM[] getInverse() {
        // The internal array is returned as it is, not a copy.
        return inverseRows;
    }
}
