/*
 * Writes 1 into the sink when the first operand is greater and 0 otherwise, for each pairing of
 * int and float; every method returns 1.
 */
package cafebabe;

public class GreaterThanFunction extends BinaryOperation {
    @Override
    public int greaterIntInt(FloatValueSink floatValueSink, int i, int i2) {
        floatValueSink.setInt(i > i2 ? 1 : 0);
        return 1;
    }

    @Override
    public int greaterFloatFloat(FloatValueSink floatValueSink, float f, float f2) {
        floatValueSink.setInt(f > f2 ? 1 : 0);
        return 1;
    }

    @Override
    public int greaterFloatInt(FloatValueSink floatValueSink, float f, int i) {
        // The int is widened to float, so ints above 2^24 can round: 16777217 compares as
        // 16777216.
        floatValueSink.setInt(f > ((float) i) ? 1 : 0);
        return 1;
    }

    @Override
    public int greaterIntFloat(FloatValueSink floatValueSink, int i, float f) {
        floatValueSink.setInt(((float) i) > f ? 1 : 0);
        return 1;
    }
}
