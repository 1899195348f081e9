/*
 * Shared boxed constants for common small values, plus simple numeric comparisons and lenient
 * float parsing that returns a fallback instead of throwing.
 */
package cafebabe;

public class BoxedValues {
    public static final Short SHORT_ZERO = (short) 0;
    public static final Short SHORT_ONE = (short) 1;
    public static final Short SHORT_MINUS_ONE = (short) -1;

    public static final Integer INT_ZERO = 0;
    public static final Integer INT_ONE = 1;
    public static final Integer INT_TWO = 2;
    public static final Integer INT_MINUS_ONE = -1;

    public static final Long LONG_ZERO = 0L;
    public static final Long LONG_ONE = 1L;
    public static final Long LONG_MINUS_ONE = -1L;

    public static final Byte BYTE_ZERO = (byte) 0;
    public static final Byte BYTE_ONE = (byte) 1;
    public static final Byte BYTE_MINUS_ONE = (byte) -1;

    public static final Double DOUBLE_ZERO = 0D;
    public static final Double DOUBLE_ONE = 1D;
    public static final Double DOUBLE_MINUS_ONE = -1D;

    public static final Float FLOAT_ZERO = 0F;
    public static final Float FLOAT_ONE = 1F;
    public static final Float FLOAT_MINUS_ONE = -1F;

    public static final Long LONG_MAX_INT = 2147483647L;
    public static final Long LONG_MIN_INT = -2147483648L;

    /**
     * Returns the raw difference rather than -1/0/1; since both bytes lie in -128..127 the result
     * stays in -255..255 and cannot overflow, e.g. compareBytes(-128, 127) is -255.
     */
    public static int compareBytes(byte a, byte b) {
        return a - b;
    }

    /**
     * Like compareLongs and compareInts, this yields only -1, 0 or 1, never a difference.
     */
    public static int compareShorts(short a, short b) {
        if (a == b) {
            return 0;
        }
        return a < b ? -1 : 1;
    }

    public static int compareLongs(long a, long b) {
        if (a == b) {
            return 0;
        }
        return a < b ? -1 : 1;
    }

    public static int compareInts(int a, int b) {
        if (a == b) {
            return 0;
        }
        return a < b ? -1 : 1;
    }

    /**
     * A null string or a NumberFormatException both give back f unchanged; Float.parseFloat
     * ignores surrounding whitespace, so " 2.5 " parses as 2.5.
     */
    public static float parseFloatOrDefault(String str, float f) {
        if (str == null) {
            return f;
        }
        try {
            f = Float.parseFloat(str);
            return f;
        } catch (NumberFormatException e) {
            return f;
        }
    }
}
