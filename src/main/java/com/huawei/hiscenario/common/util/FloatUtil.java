/*
 * Float helpers: tolerant equality, division giving 0 for near-zero divisors, and array access
 * that ignores bad indexes.
 */
package com.huawei.hiscenario.common.util;


/**
 * float计算工具
 */
public final class FloatUtil {
    private static final float EPSILON = 1.0E-6f;

    /**
     * The tolerance is absolute: 0.1f + 0.2f matches 0.3f, and any b within 1e-6 of 0 counts as
     * zero.
     */
    public static boolean equalFloat(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    public static float add(float a, float b) {
        return a + b;
    }

    public static float multiply(float a, float b) {
        return a * b;
    }

    /**
     * Division by (near) zero gives 0 instead of infinity.
     */
    public static float floatDiv(float a, float b) {
        if (equalFloat(b, 0f)) {
            return 0f;
        }
        return a / b;
    }

    public static float div(float a, float b) {
        return floatDiv(a, b);
    }

    public static int floatToInt(float value) {
        // Truncates toward zero: 2.9f gives 2, -2.9f gives -2, NaN gives 0.
        return (int) value;
    }

    public static void safeAssignArrayVal(float[] array, int index, float value) {
        if (array != null && index >= 0 && index < array.length) {
            array[index] = value;
        }
    }

    public static float safeReadArrayVal(float[] array, int index) {
        if (array != null && index >= 0 && index < array.length) {
            return array[index];
        }
        // Returns 0 for a null array or bad index, which looks the same as a stored 0.
        return 0f;
    }
}
