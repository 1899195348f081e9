package cafebabe;

/**
 * Modular arithmetic helpers for the modulus 8380417.
 */
public class ModMath {
    /**
     * Returns a*2^-32 mod 8380417; a should fit well within the range of 8380417 times 2^31.
     */
    public static int montgomeryReduce(long a) {
        // Montgomery reduction: 58728449 is the inverse of 8380417 modulo 2^32
        int al = (int) (a * 58728449L);
        return (int) ((a - al * 8380417L) >>> 32);
    }

    public static int barrettReduce(int a) {
        // Reduces a to a representative in roughly (-8380417/2, 8380417/2]
        int t = (a + 0x00400000) >> 23;
        return a - t * 8380417;
    }

    public static int addQIfNegative(int a) {
        // Branch-free form of: if (a < 0) a += 8380417;
        a += (a >> 31) & 8380417;
        return a;
    }
}
