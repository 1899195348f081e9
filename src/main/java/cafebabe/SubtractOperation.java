/*
 * Subtraction for each mix of float and int operands, writing the difference into a
 * FloatValueSink.
 */
package cafebabe;

public class SubtractOperation extends ArithmeticOperation {
    @Override
    public void subtract(FloatValueSink valueHolder, float f, float f2) {
        valueHolder.setFloat(f - f2);
    }

    @Override
    public void subtract(FloatValueSink valueHolder, float f, int i) {
        valueHolder.setFloat(f - i);
    }

    @Override
    public void subtract(FloatValueSink valueHolder, int i, float f) {
        valueHolder.setFloat(i - f);
    }

    @Override
    public void subtract(FloatValueSink valueHolder, int i, int i2) {
        // Only int minus int stays an integer, through setInt, and wraps on overflow; for example,
        // 7 - 2.5f gives 4.5 through setFloat.
        valueHolder.setInt(i - i2);
    }
}
