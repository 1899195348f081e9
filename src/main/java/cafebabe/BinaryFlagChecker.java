package cafebabe;

public class BinaryFlagChecker {

    /**
     * Checks whether the value is 0 or 1.
     *
     * @param value value
     * @return true or false
     */
    public static boolean isZeroOrOne(int value) {
        // Only 0 and 1 pass; any other value, negatives included, fails.
        return value == 0 || value == 1;
    }
}
