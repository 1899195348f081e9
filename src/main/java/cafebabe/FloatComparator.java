/*
 * Compares two doubles by delegating to DoubleUtils.isEqual, so both classes share one tolerance.
 */
package cafebabe;

/**
 * 浮点数比较，精度同 {@link DoubleUtils}
 */
public final class FloatComparator {
    private FloatComparator() {
    }

    public static boolean isEqual(double left, double right) {
        return DoubleUtils.isEqual(left, right);
    }
}
