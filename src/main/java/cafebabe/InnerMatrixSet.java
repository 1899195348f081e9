/*
 * Holds colsL InnerMatrix objects, all built from one HashTreeParams, and caches the mode, column
 * count and row count from it. Each method applies copying, loading, resetting or printing to
 * every matrix in index order.
 */
package cafebabe;

public class InnerMatrixSet {
    public int colsL;
    public InnerMatrix[] innerMatrices;
    public HashTreeParams params;
    public int rowsK;
    public int rowsMode;

    public InnerMatrixSet(HashTreeParams matrixParameters) {
        this.params = matrixParameters;
        this.rowsMode = matrixParameters.getMode();
        this.colsL = matrixParameters.getColsL();
        this.rowsK = matrixParameters.getRowsK();
        // The array length is colsL, so getInnerMatrix accepts indexes 0 to colsL - 1.
        this.innerMatrices = new InnerMatrix[this.colsL];
        for (int i = 0; i < this.colsL; i++) {
            this.innerMatrices[i] = new InnerMatrix(matrixParameters);
        }
    }

    public void copyTo(InnerMatrixSet innerMatrixSet) {
        for (int i = 0; i < this.colsL; i++) {
            // 256 coefficients are copied per matrix, so the target set needs at least colsL
            // matrices, each accepting coefficient indexes 0 to 255.
            for (int j = 0; j < 256; j++) {
                innerMatrixSet.getInnerMatrix(i).setCoefficient(j, getInnerMatrix(i).getCoefficient(j));
            }
        }
    }

    public InnerMatrix getInnerMatrix(int i) {
        return this.innerMatrices[i];
    }

    public void loadBytes(byte[] bytes, short start) {
        // each inner matrix gets the start value increased by its index
        int current = start;
        for (int i = 0; i < this.colsL; i++) {
            getInnerMatrix(i).loadBytes(bytes, (short) current);
            // The value is cast back to short on each call, so a start of 32767 reaches the next
            // matrix as -32768.
            current++;
        }
    }

    public void resetAll() {
        for (int i = 0; i < this.colsL; i++) {
            this.innerMatrices[i].reset();
        }
    }

    @Override
    public String toString() {
        String str = "\n[";
        for (int i = 0; i < this.colsL; i++) {
            str = str + "Inner Matrix " + i + " " + getInnerMatrix(i).toString();
            // The separator is left off after the last matrix, so the closing bracket follows the
            // final matrix's text directly.
            if (i != this.colsL - 1) {
                str = str + ",\n";
            }
        }
        return str + "]";
    }
}
