package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

/**
 * A DigestResponse built with false that keeps its own copy of the point.
 */
public class SizedCode extends DigestResponse {
    public int code;

    public int count;

    public GF2Matrix wrapped;

    /**
     * Constructor of {@code SizedCode}
     *
     * @param code code
     * @param count count
     * @param g point, copied
     * @param wrapped value passed to the parent class
     */
    public SizedCode(int code, int count, GF2Matrix g, String wrapped) {
        super(false, wrapped);
        this.code = code;
        this.count = count;
        // The point is copied, so later changes to the caller's g do not reach this object.
        this.wrapped = new GF2Matrix(g);
    }

    /**
     * get the size of the point
     *
     * @return size reported by the point
     */
    public int getSize() {
        return this.wrapped.getNumRows();
    }

    /**
     * get code
     *
     * @return int
     */
    public int getCode() {
        return code;
    }

    /**
     * get count
     *
     * @return int
     */
    public int getCount() {
        return count;
    }

    /**
     * G point
     *
     * @return GF2Matrix
     */
    public GF2Matrix getG() {
        return wrapped;
    }
}
