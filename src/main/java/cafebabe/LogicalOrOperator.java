/*
 * Stores 1 in dest if either operand is exactly 1 (2 counts as false), else 0.
 */
package cafebabe;

public class LogicalOrOperator extends BinaryOperation {
    @Override
    public int evaluate(FloatValueSink dest, int leftValue, int rightValue) {
        dest.setInt(1 != leftValue && 1 != rightValue ? 0 : 1);
        return 1;
    }
}
