/*
 * Multiplies two operands of float or int type, writes the product into the sink and returns 1;
 * any float operand gives a float result, while two ints stay int.
 */
package cafebabe;

public class MultiplyOperator extends BinaryOperation {
    @Override
    public int multiplyFF(FloatValueSink result, float first, float second) {
        result.setFloat(first * second);
        return 1;
    }

    @Override
    public int multiplyFI(FloatValueSink result, float fValue, int iValue) {
        result.setFloat(fValue * iValue);
        return 1;
    }

    @Override
    public int multiplyIF(FloatValueSink result, int iValue, float fValue) {
        result.setFloat(iValue * fValue);
        return 1;
    }

    @Override
    public int multiplyII(FloatValueSink result, int first, int second) {
        // int multiplication wraps on overflow, e.g. 65536 * 65536 gives 0.
        result.setInt(first * second);
        return 1;
    }
}
