/*
 * Holds a fixed vector of rowsK InnerMatrix elements, sized from the HashTreeParams at
 * construction. Each operation is applied element by element: normalize, transform and reduce on
 * their own, and accumulate and combine paired with the same index of another array. fillFromSeed
 * derives every element from one seed, with a different nonce for each element.
 */
package cafebabe;

/**
 * array of InnerMatrix.
 *
 */
public class ElementBlockArray {
    public HashTreeParams engine;
    public InnerMatrix[] elements;
    public int mode;
    public int colsL;
    public int rowsK;

    public ElementBlockArray(HashTreeParams polyEngine) {
        this.engine = polyEngine;
        this.mode = polyEngine.getMode();
        this.rowsK = polyEngine.getRowsK();
        this.colsL = polyEngine.getColsL();
        this.elements = new InnerMatrix[this.rowsK];
        for (int i = 0; i < this.rowsK; i++) {
            this.elements[i] = new InnerMatrix(polyEngine);
        }
    }

    public InnerMatrix getElement(int i) {
        return this.elements[i];
    }

    public void normalize() {
        for (int i = 0; i < this.rowsK; i++) {
            this.elements[i].normalize();
        }
    }

    public void transform() {
        for (int i = 0; i < this.rowsK; i++) {
            getElement(i).transform();
        }
    }

    public void reduce() {
        for (int i = 0; i < this.rowsK; i++) {
            this.elements[i].reduce();
        }
    }

    /**
     * other must have at least rowsK elements, or getElement throws
     * ArrayIndexOutOfBoundsException; element i of this array is updated with element i of other.
     */
    public void accumulate(ElementBlockArray other) {
        for (int i = 0; i < this.rowsK; i++) {
            getElement(i).accumulate(other.getElement(i));
        }
    }

    public void combine(ElementBlockArray other) {
        for (int i = 0; i < this.rowsK; i++) {
            this.elements[i].combine(other.getElement(i));
        }
    }

    // each element gets the seed with its own, consecutively increasing nonce
    public void fillFromSeed(byte[] seed, short nonce) {
        for (int i = 0; i < this.rowsK; i++) {
            this.elements[i].fillFromSeed(seed, nonce);
            // The short cast wraps on overflow: starting at 32767 with rowsK 2, the second element
            // gets -32768.
            nonce = (short) (nonce + 1);
        }
    }

    @Override
    public String toString() {
        // For two elements a and b the output is "[0 a", then a comma and newline, then "1 b]":
        // the index comes before each element's text, with no separator after the last element.
        String result = "[";
        for (int i = 0; i < this.rowsK; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(result);
            sb.append(i);
            sb.append(" ");
            sb.append(this.elements[i].toString());
            result = sb.toString();
            if (i != this.rowsK - 1) {
                result = result + ",\n";
            }
        }
        return result + "]";
    }
}
