package cafebabe;

import android.util.Log;

/**
 * Division for each int and float operand pairing, with the result written to the sink.
 */
public class DivEqExecutor extends ArithmeticOperation {
    @Override
    public void divFloatFloat(FloatValueSink aoThis, float b, float c) {
        aoThis.setFloat(b / c);
    }

    @Override
    public void divFloatInt(FloatValueSink aoThis, float b, int c) {
        // Division by zero is only logged, so the next line still runs.
        if (c == 0) {
            Log.e("DivEqExecutor", "div zero");
        }
        aoThis.setFloat(b / c);
    }

    @Override
    public void divIntFloat(FloatValueSink aoThis, int b, float c) {
        aoThis.setFloat(b / c);
    }

    @Override
    public void divIntInt(FloatValueSink aoThis, int b, int c) {
        // An int divisor of zero is logged and leaves the slot unchanged, as int division by zero
        // would throw ArithmeticException.
        if (c == 0) {
            Log.e("DivEqExecutor", "div zero");
            return;
        }
        aoThis.setInt(b / c);
    }
}
