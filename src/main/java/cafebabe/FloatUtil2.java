package cafebabe;

/**
 * 浮点数工具类
 *
 */
public class FloatUtil2 {
    /**
     * 判断是否接近0，误差0.00001f
     *
     * @param value float值
     * @return boolean
     */
    public static boolean isNearZero(float value) {
        // Strict bound: a value of exactly 0.00001f is not treated as near zero.
        float delta = 0.00001f;
        return Math.abs(value) < delta;
    }
}
