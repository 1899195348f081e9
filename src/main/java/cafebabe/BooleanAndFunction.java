/*
 * Writes 1 to the sink only when both inputs are 1, otherwise 0, and always returns 1.
 */
package cafebabe;

/**
 * 逻辑与
 */
public class BooleanAndFunction extends BinaryOperation {
    @Override
    public int evaluate(FloatValueSink f, int baseType1, int baseType2) {
        f.setInt((1 == baseType1 && 1 == baseType2) ? 1 : 0);
        return 1;
    }
}
