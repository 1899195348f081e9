/*
 * Implements less-than for the four int and float operand pairings of BinaryOperation. Each method
 * writes 1 to the sink when left is smaller and 0 otherwise, and always returns 1.
 */
package cafebabe;

/**
 * 小于比较
 */
public class LessThanFunction extends BinaryOperation {
    @Override
    public int compareFloatFloat(FloatValueSink floatValueSink, float left, float right) {
        int result = 0;
        // Any comparison involving NaN is false, so NaN on either side gives 0.
        if (left < right) {
            result = 1;
        }
        // The comparison result is passed only through the sink; the return value is 1 for every
        // input.
        floatValueSink.setInt(result);
        return 1;
    }

    @Override
    public int compareIntFloat(FloatValueSink floatValueSink, int left, float right) {
        int result = 0;
        // The int is widened to float, so ints above 2^24 can round; for example, 16777217 becomes
        // 16777216f.
        if (left < right) {
            result = 1;
        }
        floatValueSink.setInt(result);
        return 1;
    }

    @Override
    public int compareFloatInt(FloatValueSink floatValueSink, float left, int right) {
        int result = 0;
        if (left < right) {
            result = 1;
        }
        floatValueSink.setInt(result);
        return 1;
    }

    @Override
    public int compareIntInt(FloatValueSink floatValueSink, int left, int right) {
        int result = 0;
        if (left < right) {
            result = 1;
        }
        floatValueSink.setInt(result);
        return 1;
    }
}
