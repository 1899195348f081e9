/*
 * Despite the name, every overload stores the remainder (%) of its two operands into the sink, as
 * a float unless both operands are int.
 */
package cafebabe;

import android.util.Log;

public class DivEqExecutor2 extends ArithmeticOperation {
    @Override
    public void computeFloatFloat(FloatValueSink FloatValueSink, float f, float f2) {
        FloatValueSink.setFloat(f % f2);
    }

    @Override
    public void computeFloatInt(FloatValueSink FloatValueSink, float f, int i) {
        // Logs but continues: float % 0 yields NaN, which is stored.
        if (i == 0) {
            Log.e("DivEqExecutor_TMTEST", "div zero");
        }
        FloatValueSink.setFloat(f % ((float) i));
    }

    @Override
    public void computeIntFloat(FloatValueSink FloatValueSink, int i, float f) {
        FloatValueSink.setFloat(((float) i) % f);
    }

    @Override
    public void computeIntInt(FloatValueSink FloatValueSink, int i, int i2) {
        // int % 0 throws ArithmeticException, so the sink is left unchanged.
        if (i2 == 0) {
            Log.e("DivEqExecutor_TMTEST", "div zero");
            return;
        }
        FloatValueSink.setInt(i % i2);
    }
}
