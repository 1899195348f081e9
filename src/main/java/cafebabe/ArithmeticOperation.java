package cafebabe;

/**
 * Base of the expression engine's compound-assignment operators ("+=", "/=", "%=", "*=", "-="): each typed
 * case writes the new value into the value slot and reports nothing. A case an operator does not
 * handle keeps the default here, which leaves the slot unchanged. The operators name their typed
 * cases differently, so each group below is the set one operator overrides.
 */
public abstract class ArithmeticOperation {
    // "+=" (ArithmeticOperations)
    public void addFloatFloat(FloatValueSink sink, float left, float right) {
    }

    public void addFloatInt(FloatValueSink sink, float left, int right) {
    }

    public void addIntFloat(FloatValueSink sink, int left, float right) {
    }

    public void addIntInt(FloatValueSink sink, int left, int right) {
    }

    public void concatFloatString(FloatValueSink sink, float left, String right) {
    }

    public void concatIntString(FloatValueSink sink, int left, String right) {
    }

    public void concatStringFloat(FloatValueSink sink, String left, float right) {
    }

    public void concatStringInt(FloatValueSink sink, String left, int right) {
    }

    public void concatStringString(FloatValueSink sink, String left, String right) {
    }

    // "/=" (DivEqExecutor)
    public void divFloatFloat(FloatValueSink sink, float left, float right) {
    }

    public void divFloatInt(FloatValueSink sink, float left, int right) {
    }

    public void divIntFloat(FloatValueSink sink, int left, float right) {
    }

    public void divIntInt(FloatValueSink sink, int left, int right) {
    }

    // "%=" (DivEqExecutor2)
    public void computeFloatFloat(FloatValueSink sink, float left, float right) {
    }

    public void computeFloatInt(FloatValueSink sink, float left, int right) {
    }

    public void computeIntFloat(FloatValueSink sink, int left, float right) {
    }

    public void computeIntInt(FloatValueSink sink, int left, int right) {
    }

    // "*=" (FloatMultiplyModifier)
    public void calculate(FloatValueSink sink, float left, float right) {
    }

    public void calculate(FloatValueSink sink, float left, int right) {
    }

    public void calculate(FloatValueSink sink, int left, float right) {
    }

    public void calculate(FloatValueSink sink, int left, int right) {
    }

    // "-=" (SubtractOperation)
    public void subtract(FloatValueSink sink, float left, float right) {
    }

    public void subtract(FloatValueSink sink, float left, int right) {
    }

    public void subtract(FloatValueSink sink, int left, float right) {
    }

    public void subtract(FloatValueSink sink, int left, int right) {
    }
}
