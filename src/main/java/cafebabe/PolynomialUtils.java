/*
 * Treats each int as a polynomial over GF(2), where bit i is the coefficient of x^i and addition
 * is XOR. isIrreducible builds its test from degree, remainder, gcd and multiplyMod.
 */
package cafebabe;

public final class PolynomialUtils {
    /**
     * Returns the index of the highest set bit, or -1 for 0; 0b1011 gives 3.
     */
    public static int degree(int source) {
        int degreeNum = -1;
        while (source != 0) {
            source >>>= 1;
            degreeNum++;
        }
        return degreeNum;
    }

    public static int remainder(int divisor, int mod) {
        if (mod == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        // XOR cancels the leading term: 0b1011 mod 0b11 becomes 0b111, then 0b1, so the result is
        // 1.
        while (degree(divisor) >= degree(mod)) {
            divisor ^= mod << (degree(divisor) - degree(mod));
        }
        return divisor;
    }

    public static int gcd(int firstSource, int mod) {
        int divisor = firstSource;
        int currentMod = mod;
        while (currentMod != 0) {
            int temp = currentMod;
            currentMod = remainder(divisor, currentMod);
            divisor = temp;
        }
        return divisor;
    }

    public static boolean isIrreducible(int source) {
        if (source == 0) {
            return false;
        }
        // base starts as x, and each pass sets it to x^(2^i) mod source. Every gcd(base + x,
        // source) must be 1, up to half the degree.
        int half = degree(source) >>> 1;
        int base = 2;
        for (int i = 0; i < half; i++) {
            base = multiplyMod(base, base, source);
            if (gcd(base ^ 2, source) != 1) {
                return false;
            }
        }
        return true;
    }

    public static int multiplyMod(int a, int b, int mod) {
        int sourceA = remainder(a, mod);
        int sourceB = remainder(b, mod);
        int tmp = 0;
        if (sourceB != 0) {
            // Shift-and-add: once the shifted sourceB reaches mod's degree, XOR with mod reduces
            // it.
            int mask = 1 << degree(mod);
            int multiplier = sourceA;
            while (multiplier != 0) {
                if ((multiplier & 1) == 1) {
                    tmp ^= sourceB;
                }
                multiplier >>>= 1;
                sourceB <<= 1;
                if (sourceB >= mask) {
                    sourceB ^= mod;
                }
            }
        }
        return tmp;
    }
}
