/*
 * Binary field arithmetic for GF(2^571): an element is nine 64-bit words holding bits 0 to 570,
 * and an unreduced product is eighteen words. Products come either from multiplyWide, which
 * combines multiplyWord results with a Karatsuba-style folding, or from multiplyWideAlt, which
 * reads a 32-entry table built by expandWords. reduce then folds words 9 to 17 back into nine
 * words. Squaring, repeated squaring, inversion and half-trace are built from these steps. The
 * ...Add variants xor an unreduced result into an eighteen-word accumulator, so several terms can
 * share one reduction.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * Arithmetic over GF(2^571). A field element is held in nine longs, an unreduced product in eighteen.
 */
public class Sect571Field {
    /**
     * Fixed nine-word element that decodeElement multiplies by its sv half.
     */
    public static final long[] irreducible = {3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
            7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L,
            6847946401097695794L, 541669439031730457L};

    /**
     * Nine-word xor between arbitrary offsets; expandWords uses it to form odd table entries.
     */
    public static void xorRange(long[] a, int off_a, long[] b, int off_b, long[] z, int off_z) {
        z[off_z + 0] = a[off_a + 0] ^ b[off_b + 0];
        z[off_z + 1] = a[off_a + 1] ^ b[off_b + 1];
        z[off_z + 2] = a[off_a + 2] ^ b[off_b + 2];
        z[off_z + 3] = a[off_a + 3] ^ b[off_b + 3];
        z[off_z + 4] = a[off_a + 4] ^ b[off_b + 4];
        z[off_z + 5] = a[off_a + 5] ^ b[off_b + 5];
        z[off_z + 6] = a[off_a + 6] ^ b[off_b + 6];
        z[off_z + 7] = a[off_a + 7] ^ b[off_b + 7];
        z[off_z + 8] = a[off_a + 8] ^ b[off_b + 8];
    }

    public static void xor9(long[] a, long[] b, long[] z) {
        z[0] = a[0] ^ b[0];
        z[1] = a[1] ^ b[1];
        z[2] = a[2] ^ b[2];
        z[3] = a[3] ^ b[3];
        z[4] = a[4] ^ b[4];
        z[5] = a[5] ^ b[5];
        z[6] = a[6] ^ b[6];
        z[7] = a[7] ^ b[7];
        z[8] = a[8] ^ b[8];
    }

    /**
     * Like xorRange but xors into z; multiplyWideAlt uses it to add two table entries at once.
     */
    public static void xorAccumulateRange(long[] a, int off_a, long[] b, int off_b, long[] z, int off_z) {
        z[off_z + 0] ^= a[off_a + 0] ^ b[off_b + 0];
        z[off_z + 1] ^= a[off_a + 1] ^ b[off_b + 1];
        z[off_z + 2] ^= a[off_a + 2] ^ b[off_b + 2];
        z[off_z + 3] ^= a[off_a + 3] ^ b[off_b + 3];
        z[off_z + 4] ^= a[off_a + 4] ^ b[off_b + 4];
        z[off_z + 5] ^= a[off_a + 5] ^ b[off_b + 5];
        z[off_z + 6] ^= a[off_a + 6] ^ b[off_b + 6];
        z[off_z + 7] ^= a[off_a + 7] ^ b[off_b + 7];
        z[off_z + 8] ^= a[off_a + 8] ^ b[off_b + 8];
    }

    public static void xorAccumulate9(long[] a, long[] b, long[] z) {
        z[0] ^= a[0] ^ b[0];
        z[1] ^= a[1] ^ b[1];
        z[2] ^= a[2] ^ b[2];
        z[3] ^= a[3] ^ b[3];
        z[4] ^= a[4] ^ b[4];
        z[5] ^= a[5] ^ b[5];
        z[6] ^= a[6] ^ b[6];
        z[7] ^= a[7] ^ b[7];
        z[8] ^= a[8] ^ b[8];
    }

    /**
     * Adds two eighteen-word unreduced values; the ...Add methods pass z as both input and output.
     */
    public static void xor18(long[] a, long[] b, long[] z) {
        z[0] = a[0] ^ b[0];
        z[1] = a[1] ^ b[1];
        z[2] = a[2] ^ b[2];
        z[3] = a[3] ^ b[3];
        z[4] = a[4] ^ b[4];
        z[5] = a[5] ^ b[5];
        z[6] = a[6] ^ b[6];
        z[7] = a[7] ^ b[7];
        z[8] = a[8] ^ b[8];

        z[9] = a[9] ^ b[9];
        z[10] = a[10] ^ b[10];
        z[11] = a[11] ^ b[11];
        z[12] = a[12] ^ b[12];
        z[13] = a[13] ^ b[13];
        z[14] = a[14] ^ b[14];
        z[15] = a[15] ^ b[15];
        z[16] = a[16] ^ b[16];
        z[17] = a[17] ^ b[17];
    }

    /**
     * Adding 1 in a binary field only flips bit 0 of the lowest word.
     */
    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
        z[7] = x[7];
        z[8] = x[8];
    }

    public static void xorAccumulateInto(long[] x, long[] z) {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
        z[4] ^= x[4];
        z[5] ^= x[5];
        z[6] ^= x[6];
        z[7] ^= x[7];
        z[8] ^= x[8];
    }

    public static long[] fromBigInteger(BigInteger bigInteger) {
        return FieldConverter.fromBigIntegerLong(571, bigInteger);
    }

    /**
     * Starts from z = x and runs 285 passes (i = 1, 3, ..., 569), each squaring twice and adding
     * x, so z ends as x + x^4 + x^16 + ... + x^(4^285). z must not be the same array as x, because
     * x is added back on every pass.
     */
    public static void halfTrace(long[] x, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        Nat576Util.copyNineLongs(x, z);
        for (int i = 1; i < 571; i += 2) {
            square(z, ax);
            reduce(ax, z);
            square(z, ax);
            reduce(ax, z);
            xorAccumulateInto(x, z);
        }
    }

    public static void multiplyWide(long[] x, long[] y, long[] z) {
        // Scratch table shared by every multiplyWord call; slot 0 is never written, so it stays
        // zero.
        long[] u = new long[16];
        for (int i = 0; i < 9; ++i) {
            // Diagonal products x[i]*y[i] land at words 2i and 2i+1. The folding below combines
            // them so that adding (x[i]^x[j])*(y[i]^y[j]) at word i+j for each pair i<j completes
            // the product, since that term equals x[i]y[i] + x[j]y[j] + x[i]y[j] + x[j]y[i].
            multiplyWord(u, x[i], y[i], z, i << 1);
        }

        // Fold the per-word products before the cross terms are added
        long z0 = z[0];
        long v1 = z[1];
        long v2 = z[2] ^ z0;
        long z1 = z[1] = v2 ^ v1;
        v1 ^= z[3];
        v2 ^= z[4];
        long z2 = z[2] = v2 ^ v1;
        v1 ^= z[5];
        v2 ^= z[6];
        long z3 = z[3] = v2 ^ v1;
        v1 ^= z[7];
        v2 ^= z[8];
        long z4 = z[4] = v2 ^ v1;
        v1 ^= z[9];
        v2 ^= z[10];
        long z5 = z[5] = v2 ^ v1;
        v1 ^= z[11];
        v2 ^= z[12];
        long z6 = z[6] = v2 ^ v1;
        v1 ^= z[13];
        v2 ^= z[14];
        long z7 = z[7] = v2 ^ v1;
        v1 ^= z[15];
        v2 ^= z[16];
        long z8 = z[8] = v2 ^ v1;
        long u1 = v1 ^ z[17] ^ v2;

        z[9] = z0 ^ u1;
        z[10] = z1 ^ u1;
        z[11] = z2 ^ u1;
        z[12] = z3 ^ u1;
        z[13] = z4 ^ u1;
        z[14] = z5 ^ u1;
        z[15] = z6 ^ u1;
        z[16] = z7 ^ u1;
        z[17] = z8 ^ u1;

        // Formed once and used for the pair (1,2) at word 3 and the pair (3,4) at word 7.
        long x1 = x[1] ^ x[2], y1 = y[1] ^ y[2];
        long x2 = x[3] ^ x[4], y2 = y[3] ^ y[4];

        multiplyWord(u, x[0] ^ x[1], y[0] ^ y[1], z, 1);
        multiplyWord(u, x[0] ^ x[2], y[0] ^ y[2], z, 2);
        multiplyWord(u, x[0] ^ x[3], y[0] ^ y[3], z, 3);
        multiplyWord(u, x1, y1, z, 3);
        multiplyWord(u, x[0] ^ x[4], y[0] ^ y[4], z, 4);
        multiplyWord(u, x[1] ^ x[3], y[1] ^ y[3], z, 4);
        multiplyWord(u, x[0] ^ x[5], y[0] ^ y[5], z, 5);
        multiplyWord(u, x[1] ^ x[4], y[1] ^ y[4], z, 5);
        multiplyWord(u, x[2] ^ x[3], y[2] ^ y[3], z, 5);
        multiplyWord(u, x[0] ^ x[6], y[0] ^ y[6], z, 6);
        multiplyWord(u, x[1] ^ x[5], y[1] ^ y[5], z, 6);
        multiplyWord(u, x[2] ^ x[4], y[2] ^ y[4], z, 6);
        multiplyWord(u, x[0] ^ x[7], y[0] ^ y[7], z, 7);
        multiplyWord(u, x[1] ^ x[6], y[1] ^ y[6], z, 7);
        multiplyWord(u, x[2] ^ x[5], y[2] ^ y[5], z, 7);
        multiplyWord(u, x2, y2, z, 7);
        multiplyWord(u, x[0] ^ x[8], y[0] ^ y[8], z, 8);
        multiplyWord(u, x[1] ^ x[7], y[1] ^ y[7], z, 8);
        multiplyWord(u, x[2] ^ x[6], y[2] ^ y[6], z, 8);
        multiplyWord(u, x[3] ^ x[5], y[3] ^ y[5], z, 8);
        multiplyWord(u, x[1] ^ x[8], y[1] ^ y[8], z, 9);
        multiplyWord(u, x[2] ^ x[7], y[2] ^ y[7], z, 9);
        multiplyWord(u, x[3] ^ x[6], y[3] ^ y[6], z, 9);
        multiplyWord(u, x[4] ^ x[5], y[4] ^ y[5], z, 9);
        multiplyWord(u, x[2] ^ x[8], y[2] ^ y[8], z, 10);
        multiplyWord(u, x[3] ^ x[7], y[3] ^ y[7], z, 10);
        multiplyWord(u, x[4] ^ x[6], y[4] ^ y[6], z, 10);
        multiplyWord(u, x[3] ^ x[8], y[3] ^ y[8], z, 11);
        multiplyWord(u, x[4] ^ x[7], y[4] ^ y[7], z, 11);
        multiplyWord(u, x[5] ^ x[6], y[5] ^ y[6], z, 11);
        multiplyWord(u, x[4] ^ x[8], y[4] ^ y[8], z, 12);
        multiplyWord(u, x[5] ^ x[7], y[5] ^ y[7], z, 12);
        multiplyWord(u, x[5] ^ x[8], y[5] ^ y[8], z, 13);
        multiplyWord(u, x[6] ^ x[7], y[6] ^ y[7], z, 13);
        multiplyWord(u, x[6] ^ x[8], y[6] ^ y[8], z, 14);
        multiplyWord(u, x[7] ^ x[8], y[7] ^ y[8], z, 15);
    }

    // y is a table of multiples built by expandWords
    public static void multiplyWideAlt(long[] x, long[] y, long[] z) {
        // Each byte of a word picks two nine-word entries, entry k starting at word 9k: the low
        // nibble picks from entries 0 to 15, the high nibble from entries 16 to 31.
        int j = 56;
        do {
            for (int i = 1; i < 9; i += 2) {
                long xi = x[i];
                int c = (int) (xi >>> j);
                xorAccumulateRange(y, (c & 15) * 9, y, (16 + ((c >>> 4) & 15)) * 9, z, i - 1);
            }
            // Odd words start at i - 1 because this 8-bit shift also runs after the last byte (j =
            // 0). That makes eight shifts of 64 bits in all, one full word. Only 16 words are
            // shifted, since the even words are not added yet.
            FieldConverter.shiftDownBitsLong(16, z, 0, 8, 0L);
        } while ((j -= 8) >= 0);

        for (j = 56; j >= 0; j -= 8) {
            for (int i = 0; i < 9; i += 2) {
                long xi = x[i];
                int c = (int) (xi >>> j);
                xorAccumulateRange(y, (c & 15) * 9, y, (16 + ((c >>> 4) & 15)) * 9, z, i);
            }
            // Even words are shifted only between bytes, seven times, so they stay at word i.
            if (j > 0) {
                FieldConverter.shiftDownBitsLong(18, z, 0, 8, 0L);
            }
        }
    }

    // Carry-less 64x64 multiplication, xored into zz[zzOff] and zz[zzOff + 1]
    public static void multiplyWord(long[] t, long x, long y, long[] zz, int zzOff) {
        // Builds t[k] as the carry-less product k*y, truncated to 64 bits, for k = 1..15: each
        // even entry is its half entry shifted left one bit, and the next odd entry adds y.
        t[1] = y;
        for (int j = 2; j < 16; j += 2) {
            t[j + 1] = (t[j] = t[j >>> 1] << 1) ^ y;
        }

        int u1 = (int) x;
        // The lowest byte has no high-word part here; bits the table and the << 4 drop at the top
        // are restored by the correction loop below.
        long v2 = t[u1 & 15] ^ t[u1 >>> 4 & 15] << 4;
        long v1 = 0L;
        int j = 56;

        do {
            int u2 = (int) (x >>> j);
            long v3 = t[u2 & 15] ^ t[u2 >>> 4 & 15] << 4;
            v2 ^= v3 << j;
            // >>> -j shifts by 64 - j because Java takes the count mod 64. For j = 56, v3's low 8
            // bits stay in v2 and its remaining 56 bits go to the high word.
            v1 ^= v3 >>> -j;
            j -= 8;
        } while (j > 0);

        for (int k = 0; k < 7; ++k) {
            x = (x & 0xfefefefefefefefeL) >>> 1;
            // y << k >> 63 is all ones exactly when bit 63 - k of y is set, so each set top bit of
            // y adds the masked, shifted copy of x that the 64-bit table lost.
            v1 ^= y << k >> 63 & x;
        }
        // Results are xored rather than stored, which multiplyWide relies on to accumulate cross
        // terms into words already filled.
        zz[zzOff] ^= v2;
        zz[zzOff + 1] ^= v1;
    }

    public static void square(long[] x, long[] z) {
        // Fills eighteen words from nine, and callers reduce or accumulate the result afterwards.
        MortonCodes.splitAll(x, 0, 9, z, 0);
    }

    public static void invert(long[] x, long[] z) {
        // Zero has no inverse, so it is rejected before any work.
        if (Nat576Util.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = Nat576Util.createNineLongs();
        long[] t1 = Nat576Util.createNineLongs();
        long[] t2 = Nat576Util.createNineLongs();
        // A fixed chain of squarings and multiplications; t2 holds intermediate powers that are
        // reused later, the last one in the final multiply into z.
        squareReduce(x, t2);
        squareReduce(t2, t0);
        squareReduce(t0, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t0, 2, t1);
        multiplyReduce(t0, t1, t0);
        multiplyReduce(t0, t2, t0);
        squareTimes(t0, 5, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t1, 5, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t0, 15, t1);
        multiplyReduce(t0, t1, t2);
        squareTimes(t2, 30, t0);
        squareTimes(t0, 30, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t0, 60, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t1, 60, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t0, 180, t1);
        multiplyReduce(t0, t1, t0);
        squareTimes(t1, 180, t1);
        multiplyReduce(t0, t1, t0);
        multiplyReduce(t0, t2, z);
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        multiplyWide(x, y, ax);
        reduce(ax, z);
    }

    public static void multiplyReduceAdd(long[] x, long[] y, long[] z) {
        // z is an eighteen-word accumulator: the unreduced product is xored in, and reduce must be
        // called later.
        long[] ax = Nat576Util.createEighteenLongs();
        multiplyWide(x, y, ax);
        xor18(z, ax, z);
    }

    public static void squareMultiplyReduce(long[] x, long[] y, long[] z) {
        // y must be a table from expandWords, not a plain element.
        long[] ax = Nat576Util.createEighteenLongs();
        multiplyWideAlt(x, y, ax);
        reduce(ax, z);
    }

    public static void squareReduceAdd(long[] x, long[] y, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        multiplyWideAlt(x, y, ax);
        xor18(z, ax, z);
    }

    public static long[] expandWords(long[] x) {
        // 288 words form 32 entries of nine. Entry 0 is zero and entry 1 is x. Pass m sets entry
        // 2m to entry m shifted up one bit and reduced, then entry 2m + 1 to that value plus x.
        // With m = 1..7 this fills entries 2 to 15, each equal to k times x. Entries 16 to 31 come
        // from the first 144 words by a 4-bit shift and serve the high nibble.
        long[] z = new long[288];
        System.arraycopy(x, 0, z, 9, 9);
        for (int off = 0, i = 7; i > 0; --i) {
            off += 18;
            FieldConverter.shiftUpBitLong(9, z, off >>> 1, 0L, z, off);
            reduceWord(z, off);
            xorRange(z, 9, z, off, z, off + 9);
        }
        FieldConverter.shiftDownBitsLongTo(144, z, 0, 4, 0L, z, 144);
        return z;
    }

    public static void reduce(long[] xx, long[] z) {
        // Folds with x^571 = x^10 + x^5 + x^2 + 1. Bit b of word 17 sits at 1088 + b = 571 + 517 +
        // b, and 517 = 8*64 + 5, so it lands in word 8 at bits b+5, b+7, b+10 and b+15. The part
        // pushed past bit 63 goes one word up through the >>> 59, 57, 54, 49 terms.
        long x9 = xx[9];
        long t = xx[17];
        long z8 = x9 ^ t >>> 59 ^ t >>> 57 ^ t >>> 54 ^ t >>> 49;
        long x1 = t << 15 ^ (xx[8] ^ t << 5 ^ t << 7 ^ t << 10);

        // Goes from word 16 down to 10, carrying x1, the part bound for the next lower word, so
        // each output word is written once; word 9's result, z8, is folded last, into words 0 and
        // 1.
        for (int i = 16; i >= 10; --i) {
            t = xx[i];
            z[i - 8] = x1 ^ t >>> 59 ^ t >>> 57 ^ t >>> 54 ^ t >>> 49;
            x1 = xx[i - 9] ^ t << 5 ^ t << 7 ^ t << 10 ^ t << 15;
        }
        z[1] = x1 ^ z8 >>> 59 ^ z8 >>> 57 ^ z8 >>> 54 ^ z8 >>> 49;
        long z00 = z8 << 15 ^ (xx[0] ^ z8 << 5 ^ z8 << 7 ^ z8 << 10);
        // Word 8 may now hold bits 571 and up, its top five bits; they are folded into word 0 at
        // offsets 0, 2, 5 and 10 and cleared by the 59-bit mask.
        long t1 = z[8];
        long z7 = t1 >>> 59;
        z[0] = (z00 ^ (z7 ^ z7 << 2 ^ z7 << 5 ^ z7 << 10));
        z[8] = 0x7ffffffffffffffL & t1;
    }

    public static void reduceWord(long[] z, int zOff) {
        // Applies the same top-bit fold to one nine-word element at zOff, which suffices after the
        // one-bit shift in expandWords.
        long x9 = z[zOff + 8];
        long x16 = x9 >>> 59;

        z[zOff] ^= (x16 ^ x16 << 2 ^ x16 << 5 ^ x16 << 10);
        z[zOff + 8] = x9 & 0x7ffffffffffffffL;
    }

    public static void decodeElement(long[] u, long[] z) {
        long[] su = Nat576Util.createNineLongs();
        long[] sv = Nat576Util.createNineLongs();
        int j = 0;
        // Pairs two compacted words per output word: their low 32-bit halves go to su and their
        // high 32-bit halves to sv. The result is su + sv * irreducible, reduced.
        for (int i = 0; i < 4; ++i) {
            long c0 = MortonCodes.compactLong(u[j++]);
            long c1 = MortonCodes.compactLong(u[j++]);
            su[i] = (c1 << 32) | c0 & 0xffffffffL;
            sv[i] = (c0 >>> 32) | c1 & ~0xffffffffL;
        }
        long s = MortonCodes.compactLong(u[j]);
        su[4] = s & 0xffffffffL;
        sv[4] = s >>> 32;
        multiplyReduce(sv, irreducible, z);
        xor9(z, su, z);
    }

    public static void squareReduce(long[] x, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        square(x, ax);
        reduce(ax, z);
    }

    public static void squareAdd(long[] x, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        square(x, ax);
        // Like multiplyReduceAdd for a square: z is an eighteen-word accumulator left unreduced.
        xor18(z, ax, z);
    }

    public static void squareTimes(long[] x, int n, long[] z) {
        long[] ax = Nat576Util.createEighteenLongs();
        square(x, ax);
        // n counts squarings and should be at least 1: n = 1 squares once, and n <= 0 also squares
        // once because the check follows the first reduce.
        while (true) {
            reduce(ax, z);
            if (--n <= 0) {
                return;
            }
            square(z, ax);
        }
    }

    public static int traceBit(long[] x) {
        // Returns the xor of bits 0, 561 and 569 of x (561 = 8*64 + 49, 569 = 8*64 + 57) as 0 or
        // 1.
        return ((int) ((x[0] ^ x[8] >>> 49 ^ x[8] >>> 57) & 1));
    }

}
