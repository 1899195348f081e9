/*
 * Static helpers that forward directly to Integer's bit-counting, rotation and boxing methods.
 */
package cafebabe;

public class BitUtils2 {
    public static int countTrailingZeros(int i) {
        return Integer.numberOfTrailingZeros(i);
    }

    public static int countLeadingZeros(int i) {
        return Integer.numberOfLeadingZeros(i);
    }

    public static int rotateLeft(int i, int dis) {
        return Integer.rotateLeft(i, dis);
    }

    /**
     * Integer.valueOf may return a cached instance for small values.
     */
    public static Integer boxInt(int i) {
        return Integer.valueOf(i);
    }
}
