/*
 * Carries out each typed case of a binary plus by applying Java's own + operator and writing the
 * result into the given sink. Two ints go to setInt, any mix of float and int goes to setFloat,
 * and any pair that includes a String goes to setString as concatenated text.
 */
package cafebabe;

public class ArithmeticOperations extends ArithmeticOperation {
    @Override // cafebabe.ArithmeticOperation
    public void addFloatFloat(FloatValueSink holder, float lhs, float rhs) {
        holder.setFloat(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addFloatInt(FloatValueSink holder, float lhs, int rhs) {
        // The int is widened to float before the add, so an int whose size is above 2^24 may lose
        // its low digits.
        holder.setFloat(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatFloatString(FloatValueSink holder, float lhs, String rhs) {
        holder.setString(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addIntFloat(FloatValueSink holder, int lhs, float rhs) {
        holder.setFloat(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void addIntInt(FloatValueSink holder, int lhs, int rhs) {
        // Int addition wraps on overflow; for example, Integer.MAX_VALUE + 1 stores
        // Integer.MIN_VALUE.
        holder.setInt(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatIntString(FloatValueSink holder, int lhs, String rhs) {
        holder.setString(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringFloat(FloatValueSink holder, String lhs, float rhs) {
        holder.setString(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringInt(FloatValueSink holder, String lhs, int rhs) {
        holder.setString(lhs + rhs);
    }

    @Override // cafebabe.ArithmeticOperation
    public void concatStringString(FloatValueSink holder, String lhs, String rhs) {
        holder.setString(lhs + rhs);
    }
}
