package cafebabe;

/**
 * Naturals of three 64-bit words (192 bits), as used by the GF(2^131) field elements.
 */
public final class ThreeWordNat {
    private ThreeWordNat() {
    }

    public static long[] create() {
        return new long[3];
    }

    public static void copy(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
    }

    public static boolean isZero(long[] x) {
        return x[0] == 0L && x[1] == 0L && x[2] == 0L;
    }
}
