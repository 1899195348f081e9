/*
 * Builds a binary matrix from a GF(2^m) field and a polynomial g of degree t. Every field element
 * x gets one column, 2^m columns in all, holding t field values formed from x^k / g(x) and g's
 * coefficients. Each value is then written as m bits, giving m*t rows with columns packed 32 per
 * int, returned as a GF2Matrix of 2^m columns.
 */
package cafebabe;

import java.lang.reflect.Array;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public final class MatrixBuilder {
    public static GF2Matrix buildMatrix(GF2mField galoisField, PolynomialGF2mSmallM galoisPolynomial) {
        int fieldDegree = galoisField.getDegree();
        int fieldSize = 1 << fieldDegree;
        int polyDegree = galoisPolynomial.getDegree();
        int[][] checkRows = (int[][]) Array.newInstance(int.class, polyDegree, fieldSize);
        int[][] powers = (int[][]) Array.newInstance(int.class, polyDegree, fieldSize);
        for (int col = 0; col < fieldSize; col++) {
            // Row 0 holds 1/g(x) for each element x; each later row multiplies the row above by x,
            // so powers[k][x] is x^k / g(x).
            powers[0][col] = galoisField.inverse(galoisPolynomial.evaluateAt(col));
        }
        for (int row = 1; row < polyDegree; row++) {
            for (int col = 0; col < fieldSize; col++) {
                powers[row][col] = galoisField.mult(powers[row - 1][col], col);
            }
        }
        for (int row = 0; row < polyDegree; row++) {
            for (int col = 0; col < fieldSize; col++) {
                for (int k = 0; k <= row; k++) {
                    // Entry (row, x) sums, with field addition, x^k/g(x) times coefficient t+k-row
                    // over k = 0..row; row 0 uses only the leading coefficient t, row 1 adds
                    // coefficients t-1 and t.
                    checkRows[row][col] = galoisField.add(checkRows[row][col], galoisField.mult(powers[k][col], galoisPolynomial.getCoefficient((polyDegree + k) - row)));
                }
            }
        }
        // Expand every field element into fieldDegree bit rows, packing 32 columns per int
        int words = (fieldSize + 31) >>> 5;
        int[][] result = (int[][]) Array.newInstance(int.class, fieldDegree * polyDegree, words);
        for (int col = 0; col < fieldSize; col++) {
            // Column x sits in word x/32 at bit x mod 32, e.g. column 37 is bit 5 of word 1.
            int word = col >>> 5;
            int mask = 1 << (col & 31);
            for (int row = 0; row < polyDegree; row++) {
                int value = checkRows[row][col];
                for (int bit = 0; bit < fieldDegree; bit++) {
                    if (((value >>> bit) & 1) != 0) {
                        // Bit b of value row r lands in bit row (r+1)m-b-1, so the high bit comes
                        // first; with m = 4, row 1, bit 0 goes to row 7 and bit 3 to row 4.
                        int target = (((row + 1) * fieldDegree) - bit) - 1;
                        result[target][word] = result[target][word] ^ mask;
                    }
                }
            }
        }
        return new GF2Matrix(fieldSize, result);
    }
}
