/*
 * Implements division for each pairing of int and float operands. It writes the quotient into the
 * sink and returns 1, or returns 2 without writing when an int divisor is zero.
 */
package cafebabe;

import android.util.Log;

public class DivExecutor extends BinaryOperation {
    @Override
    public int calcFloatFloat(FloatValueSink valueSink, float f, float f2) {
        valueSink.setFloat(f / f2);
        return 1;
    }

    @Override
    public int calcFloatInt(FloatValueSink valueSink, float f, int i) {
        if (i == 0) {
            Log.e("DivExecutor_TMTEST", "div zero");
            return 2;
        }
        valueSink.setFloat(f / i);
        return 1;
    }

    @Override
    public int calcIntFloat(FloatValueSink valueSink, int i, float f) {
        valueSink.setFloat(i / f);
        return 1;
    }

    /**
     * Int by int uses integer division, so 7 / 2 stores 3 through setInt.
     */
    @Override
    public int calcIntInt(FloatValueSink valueSink, int i, int i2) {
        if (i2 == 0) {
            Log.e("DivExecutor_TMTEST", "div zero");
            return 2;
        }
        valueSink.setInt(i / i2);
        return 1;
    }
}
