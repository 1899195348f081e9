/*
 * Implements a binary "+" for every pairing of float, int and String and writes each result into
 * the given sink using Java's own + rules. Mixed int and float operands widen to float and go to
 * setFloat. int plus int stays int and goes to setInt. Any String operand turns the operation into
 * concatenation through setString. Every method returns 1.
 */
package cafebabe;

/**
 * Description: 加法运算适配器.
 */
public class BinaryOperationAdapter extends BinaryOperation {
    @Override
    public int sumFloatFloat(FloatValueSink floatValueSink, float leftOperand, float rightOperand) {
        floatValueSink.setFloat(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int sumFloatInt(FloatValueSink floatValueSink, float leftOperand, int rightOperand) {
        // The int is widened to float, so 1.5f + 2 gives 3.5f; large ints can lose precision, for
        // example 16777217 becomes 16777216.0f.
        floatValueSink.setFloat(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int concatFloatString(FloatValueSink floatValueSink, float leftOperand, String rightOperand) {
        // The float is formatted with Float.toString, so 1.0f and "a" give "1.0a".
        floatValueSink.setString(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int sumIntFloat(FloatValueSink floatValueSink, int leftOperand, float rightOperand) {
        floatValueSink.setFloat(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int sumIntInt(FloatValueSink floatValueSink, int leftOperand, int rightOperand) {
        // The int sum can overflow and wrap, so Integer.MAX_VALUE + 1 stores Integer.MIN_VALUE.
        floatValueSink.setInt(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int concatIntString(FloatValueSink floatValueSink, int leftOperand, String rightOperand) {
        floatValueSink.setString(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int concatStringFloat(FloatValueSink floatValueSink, String leftOperand, float rightOperand) {
        floatValueSink.setString(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int concatStringInt(FloatValueSink floatValueSink, String leftOperand, int rightOperand) {
        floatValueSink.setString(leftOperand + rightOperand);
        return 1;
    }

    @Override
    public int concatStrings(FloatValueSink floatValueSink, String leftOperand, String rightOperand) {
        // A null operand is concatenated as the text "null".
        floatValueSink.setString(leftOperand + rightOperand);
        return 1;
    }
}
