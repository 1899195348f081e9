/*
 * Encodes two non-negative longs as one with Cantor pairing and decodes it back; for example
 * pair(1, 2) gives 8, and unpair(8) yields 1 and 2.
 */
package cafebabe;

/**
 * 康托尔配对
 *
 */
public class CantorPair {
    public static long pair(long first, long second) {
        long sum = first + second;
        return (((1 + sum) * sum) / 2) + second;
    }

    public static void unpair(long value, long[] result) {
        if (result == null || result.length < 2) {
            result = new long[2];
        }
        long floor = (long) (Math.floor(Math.sqrt((8 * value) + 1) - 1.0d) / 2.0d);
        long second = value - (((floor * floor) + floor) / 2);
        result[0] = floor - second;
        result[1] = second;
    }
}
