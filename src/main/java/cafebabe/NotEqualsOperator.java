/*
 * Implements the != operator for each pairing of float and int operands, writing 1 for true or 0
 * for false into the sink and always returning 1.
 */
package cafebabe;

/**
 * Operator !=
 */
public class NotEqualsOperator extends BinaryOperation {
    @Override
    public int notEqualFloatFloat(FloatValueSink sink, float left, float right) {
        sink.setInt((left != right) ? 1 : 0);
        return 1;
    }

    @Override
    public int notEqualFloatInt(FloatValueSink sink, float left, int right) {
        sink.setInt(!(left == right) ? 1 : 0);
        return 1;
    }

    @Override
    public int notEqualIntFloat(FloatValueSink sink, int left, float right) {
        // The int is widened to float before the comparison, so 16777217 != 16777216f yields 0,
        // because 16777217 rounds to 16777216f.
        sink.setInt((left != right) ? 1 : 0);
        return 1;
    }

    @Override
    public int notEqualIntInt(FloatValueSink sink, int left, int right) {
        sink.setInt((left != right) ? 1 : 0);
        return 1;
    }
}
