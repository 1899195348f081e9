package cafebabe;

/**
 * Gives the plain Java meaning of each typed "+" case: numbers add, and any String operand turns
 * the operation into concatenation.
 */
public class ArithmeticOperations extends ArithmeticOperation {
    @Override // cafebabe.ArithmeticOperation
    public void addFloatFloat(FloatValueSink holder, float f, float f2) {
        holder.setFloat(f + f2);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addFloatInt(FloatValueSink holder, float f, int i) {
        // The int is widened to float, so ints above 2^24 can lose precision; for example 16777217
        // becomes 16777216.
        holder.setFloat(f + i);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatFloatString(FloatValueSink holder, float f, String str) {
        // Java float-to-text is used, so 1.0f with "x" gives "1.0x", not "1x".
        holder.setString(f + str);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addIntFloat(FloatValueSink holder, int i, float f) {
        holder.setFloat(i + f);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addIntInt(FloatValueSink holder, int i, int i2) {
        // Ordinary int addition, which wraps on overflow: Integer.MAX_VALUE + 1 gives
        // Integer.MIN_VALUE.
        holder.setInt(i + i2);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatIntString(FloatValueSink holder, int i, String str) {
        holder.setString(i + str);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringFloat(FloatValueSink holder, String str, float f) {
        holder.setString(str + f);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringInt(FloatValueSink holder, String str, int i) {
        holder.setString(str + i);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringString(FloatValueSink holder, String str, String str2) {
        // A null String operand is written out as the text "null".
        holder.setString(str + str2);
    }
}
