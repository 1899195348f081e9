/*
 * Implements greater-or-equal for each pairing of float and int operands, writing 1 for true or 0
 * for false into the sink as an int.
 */
package cafebabe;

public class GreaterEqualOperator extends BinaryOperation {
    @Override
    public int applyFloatFloat(FloatValueSink result, float leftValue, float rightValue) {
        boolean resultVal = leftValue >= rightValue;
        result.setInt(resultVal ? 1:0);
        // Returns 1 whatever the comparison gives; the outcome is carried only by the sink value.
        return 1;
    }

    @Override
    public int applyFloatInt(FloatValueSink result, float leftValue, int rightValue) {
        // The int is widened to float, so float 16777216 against int 16777217 compares 16777216 >=
        // 16777216 and yields 1.
        boolean resultVal = leftValue >= rightValue;
        result.setInt(resultVal ? 1 : 0);
        return 1;
    }

    @Override
    public int applyIntFloat(FloatValueSink result, int leftValue, float rightValue) {
        boolean resultVal = leftValue >= rightValue;
        result.setInt(resultVal ? 1 : 0);
        return 1;
    }

    @Override
    public int applyIntInt(FloatValueSink result, int leftValue, int rightValue) {
        boolean resultVal = leftValue >= rightValue;
        result.setInt(resultVal?1:0);
        return 1;
    }
}
