package cafebabe;

public class NumberUtils<T> {
    /**
     * Truncates toward zero; NaN gives 0 and out-of-range values clamp to int limits.
     */
    public static int toInt(float f) {
        return (int) f;
    }

    /**
     * Parses a decimal int, ignoring surrounding blanks; null, empty or bad text gives 0.
     */
    public static int stringToInt(String str) {
        if (str == null || str.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
