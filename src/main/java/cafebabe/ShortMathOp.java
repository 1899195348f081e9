package cafebabe;

/**
 * Operator on short values, with a binary form and a unary form.
 */
public abstract class ShortMathOp {

    /**
     * Applies the operator to operands a & b.
     *
     * @param a the first operand
     * @param b the second operand
     * @return the output of applying the operator to a & b
     */
    public abstract short combineShorts(short a, short b);

    /**
     * Applies the operator to operand a.
     *
     * @param a the operand
     * @return the output of applying the operator to a
     */
    public abstract short transformShort(short a);
}
