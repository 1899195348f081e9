package cafebabe;

/**
 * Bit tests on int values.
 */
public class BitUtils {
    /**
     * Whether the bit at the given index (0 is the lowest bit) is set.
     *
     * @param value value to test
     * @param bit index of the bit
     * @return true when the bit is 1
     */
    public static boolean isBitSet(int value, int bit) {
        return (value & (1 << bit)) != 0;
    }
}
