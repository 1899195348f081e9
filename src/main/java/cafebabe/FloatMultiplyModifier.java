/*
 * Implements multiplication for ArithmeticOperation across the four int and float operand
 * pairings, writing each product to the sink.
 */
package cafebabe;

public class FloatMultiplyModifier extends ArithmeticOperation {
    @Override // cafebabe.ArithmeticOperation
    public void calculate(FloatValueSink floatValueSink, float f, int i) {
        floatValueSink.setFloat(f * i);
    }

    @Override // cafebabe.ArithmeticOperation
    public void calculate(FloatValueSink floatValueSink, int i, float f) {
        floatValueSink.setFloat(i * f);
    }

    @Override // cafebabe.ArithmeticOperation
    public void calculate(FloatValueSink floatValueSink, int i, int i2) {
        // Only int times int stays integral through setInt and wraps on overflow like any Java int
        // product; mixed pairs promote the int to float.
        floatValueSink.setInt(i * i2);
    }

    @Override // cafebabe.ArithmeticOperation
    public void calculate(FloatValueSink floatValueSink, float f, float f2) {
        floatValueSink.setFloat(f * f2);
    }
}
