/*
 * Mutable holder of eight public fields, two bytes and six ints, each paired with a plain getter
 * and setter. The setters store values as given with no range checks, so negative or inconsistent
 * values pass through unchanged. Because the fields are public, callers can also change them
 * directly without going through the setters, and nothing keeps the values consistent with one
 * another.
 */
package cafebabe;

public class SignState {
    public byte getFlag() {
        return flag;
    }

    public byte flag;

    public int getLength() {
        return length;
    }

    public int length;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int limit;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int offset;

    public int getCols() {
        return cols;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public int cols;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int rows;

    public byte getSeedByte() {
        return seedByte;
    }

    public byte seedByte;

    public int count;




    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }



    public void setSeedByte(byte seedByte) {
        this.seedByte = seedByte;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
