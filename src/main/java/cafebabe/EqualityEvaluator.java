package cafebabe;

import android.text.TextUtils;

/**
 * 脚本执行引用判等评估器
 */
public class EqualityEvaluator extends BinaryOperation {
    /**
     * 整数 + 整数，判等
     *
     * @param sink 数据传送器
     * @param lval 左值
     * @param rval 右值
     * @return op执行结果
     */
    @Override
    public int equalsIntInt(FloatValueSink sink, int lval, int rval) {
        // The result is written to the sink as 1 or 0, and the returned 1 reports that the op ran,
        // not whether the values matched.
        sink.setInt((lval == rval) ? 1 : 0);
        return 1;
    }

    /**
     * 整数 + 浮点数，判等
     *
     * @param sink 数据传送器
     * @param lval 左值
     * @param rval 右值
     * @return op执行结果
     */
    @Override
    public int equalsIntFloat(FloatValueSink sink, int lval, float rval) {
        // The int is widened to float before the compare, so very large ints can match nearby
        // float values.
        sink.setInt((lval == rval) ? 1 : 0);
        return 1;
    }

    /**
     * 浮点数 + 整数，判等
     *
     * @param sink 数据传送器
     * @param lval 左值
     * @param rval 右值
     * @return op执行结果
     */
    @Override
    public int equalsFloatInt(FloatValueSink sink, float lval, int rval) {
        sink.setInt((lval == rval) ? 1 : 0);
        return 1;
    }

    /**
     * 浮点数 + 浮点数，判等
     *
     * @param sink 数据传送器
     * @param lval 左值
     * @param rval 右值
     * @return op执行结果
     */
    @Override
    public int equalsFloatFloat(FloatValueSink sink, float lval, float rval) {
        sink.setInt((lval == rval) ? 1 : 0);
        return 1;
    }

    /**
     * 字符串 + 字符串，判等
     *
     * @param sink 数据传送器
     * @param lval 左值
     * @param rval 右值
     * @return op执行结果
     */
    @Override
    public int equalsString(FloatValueSink sink, String lval, String rval) {
        // TextUtils.equals treats two nulls as equal.
        sink.setInt(TextUtils.equals(lval, rval) ? 1 : 0);
        return 1;
    }
}
