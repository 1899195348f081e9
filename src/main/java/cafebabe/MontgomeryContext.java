/*
 * Holds per-modulus data for Montgomery-style arithmetic with a small odd modulus: the modulus, a
 * word count derived from it, and a cache of powers keyed by exponent. The constructor checks the
 * modulus, sizes the words and fills the cache through precomputePowers, which calls montgomeryPow
 * for each needed exponent of at least 64.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.math.raw.Mod;

public class MontgomeryContext {
    public final Map<Integer, Integer> powerCache = new HashMap();
    public final int m;
    public final int words;
    public final int doubleWords;

    public MontgomeryContext(int mod) {
        // the modulus must be odd and fit in 16 bits
        if ((~0xfffe & mod) != 1) {
            throw new IllegalArgumentException();
        }
        this.m = mod;
        // This is ceil((mod - 1) / 64), e.g. mod 821 gives (820 + 64) >>> 6 = 13 words and 26
        // double words.
        this.words = ((mod + -1) + 64) >>> 6;
        this.doubleWords = this.words * 2;
        precomputePowers(this.powerCache, mod);
    }

    public static int montgomeryPow(int mod, int m0inv, int exponent) {
        int x = 1;
        int exp = exponent;
        while (exp >= 32) {
            // Each round is a Montgomery reduction by 2^32. m0inv is the inverse of -mod, so x +
            // q*mod has zero low 32 bits and the shift drops nothing.
            x = (int) (((0xffffffffL & (m0inv * x)) * mod + x) >>> 32);
            exp -= 32;
        }
        if (exp > 0) {
            // The leftover exp bits are reduced the same way with q masked to exp bits. -1 >>>
            // -exp keeps the low exp bits, because Java uses only the low five bits of a shift
            // count.
            return (int) (((0xffffffffL & (m0inv * x & (-1 >>> -exp))) * mod + x) >>> exp);
        }
        return x;
    }

    public static void precomputePowers(Map<Integer, Integer> table, int mod) {
        int m0inv = Mod.inverse32(-mod);
        int m1bits = mod - 2;
        int m1log = 32 - BitUtils2.countLeadingZeros(m1bits);
        // Walks the bits of mod - 2, collecting powers of two and masked low-bit prefixes as
        // exponents. Exponents below 64 and those already cached are skipped.
        for (int j = 1; j < m1log; j++) {
            int lsbMask = 1 << (j - 1);
            if (lsbMask >= 64 && !table.containsKey(BitUtils2.boxInt(lsbMask))) {
                table.put(BitUtils2.boxInt(lsbMask), BitUtils2.boxInt(montgomeryPow(mod, m0inv, lsbMask)));
            }
            int lsbMask2 = 1 << j;
            if ((m1bits & lsbMask2) != 0) {
                int bMinus1 = (lsbMask2 - 1) & m1bits;
                if (bMinus1 >= 64 && !table.containsKey(BitUtils2.boxInt(bMinus1))) {
                    table.put(BitUtils2.boxInt(bMinus1), BitUtils2.boxInt(montgomeryPow(mod, m0inv, bMinus1)));
                }
            }
        }
    }
}
