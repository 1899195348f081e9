package cafebabe;

public class NumberUtils<T> {
    /**
     * Truncates toward zero; NaN gives 0 and out-of-range values clamp to int limits.
     */
    public static int toInt(float f) {
        return (int) f;
    }
}
