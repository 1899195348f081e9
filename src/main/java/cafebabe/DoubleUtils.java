package cafebabe;

/**
 * 数值比较工具类
 */
public final class DoubleUtils {
    /**
     * epsilon: 默认精度
     */
    private static final double EPSILON = 1e-6;

    /**
     * 比较Double类型，默认精度为 EPSILON
     * @param left : 比较的第一个数据
     * @param right : 比较的第二个数据
     * @return boolean
     */
    public static boolean isEqual(double left, double right) {
        return isEqualWithTolerance(left, right, EPSILON);
    }

    /**
     * 判断两个数是否相等（容差法）
     * desc：因为处理一些精度 0.1 + 0.2 = 0.30000000000000004
     * @param left : 比较的第一个数据
     * @param right : 比较的第二个数据
     * @param epsilon : 自定义精度
     * @return boolean
     */
    public static boolean isEqualWithTolerance(double left, double right, double epsilon){
        // NaN never equals itself under abs, so two NaNs are handled explicitly. Infinities of the
        // same sign give NaN here and compare unequal. Example: 0.1+0.2 against 0.3 differs by
        // about 5.6e-17, which is within 1e-6.
        return (Double.isNaN(left) && Double.isNaN(right)) || Math.abs(left - right) <= epsilon;
    }
}
