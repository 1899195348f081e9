package cafebabe;

/**
 * Gives the plain Java meaning of each typed "+" case: numbers add, and any String operand turns
 * the operation into concatenation.
 */
public class ArithmeticOperations extends ExecutorBase {
    @Override // cafebabe.ExecutorBase
    public void addFloatFloat(ValueHolder holder, float f, float f2) {
        holder.setFloat(f + f2);
    }

    @Override // cafebabe.ExecutorBase
    public void addFloatInt(ValueHolder holder, float f, int i) {
        // The int is widened to float, so ints above 2^24 can lose precision; for example 16777217
        // becomes 16777216.
        holder.setFloat(f + i);
    }

    @Override // cafebabe.ExecutorBase
    public void concatFloatString(ValueHolder holder, float f, String str) {
        // Java float-to-text is used, so 1.0f with "x" gives "1.0x", not "1x".
        holder.setString(f + str);
    }

    @Override // cafebabe.ExecutorBase
    public void addIntFloat(ValueHolder holder, int i, float f) {
        holder.setFloat(i + f);
    }

    @Override // cafebabe.ExecutorBase
    public void addIntInt(ValueHolder holder, int i, int i2) {
        // Ordinary int addition, which wraps on overflow: Integer.MAX_VALUE + 1 gives
        // Integer.MIN_VALUE.
        holder.setInt(i + i2);
    }

    @Override // cafebabe.ExecutorBase
    public void concatIntString(ValueHolder holder, int i, String str) {
        holder.setString(i + str);
    }

    @Override // cafebabe.ExecutorBase
    public void concatStringFloat(ValueHolder holder, String str, float f) {
        holder.setString(str + f);
    }

    @Override // cafebabe.ExecutorBase
    public void concatStringInt(ValueHolder holder, String str, int i) {
        holder.setString(str + i);
    }

    @Override // cafebabe.ExecutorBase
    public void concatStringString(ValueHolder holder, String str, String str2) {
        // A null String operand is written out as the text "null".
        holder.setString(str + str2);
    }
}
