/*
 * Implements arithmetic in GF(2^283) with each element stored as five 64-bit words, least
 * significant first, where bit i is the coefficient of x^i. Addition is XOR, and reduce folds
 * values modulo x^283 + x^12 + x^7 + x^5 + 1. multiply splits both operands into 57-bit limbs,
 * multiplies limb combinations with a 3-bit window, recombines them and repacks the unreduced
 * product into 64-bit words. multiplyReduce, squareReduce and squareRepeated follow that with
 * reduce, while multiplyAdd and squareAdd accumulate unreduced results for a later reduce. invert
 * and sqrtPower are chains of these squarings and multiplications.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat320;

/**
 * Sect283Field
 * <p>Arithmetic on elements of the binary field <code>F<sub>2</sub><sup>283</sup></code>.
 */
public class Sect283Field {
    /**
     * Constant multiplier used by multiplyByCurveB, stored in the same five-word layout.
     */
    public static final long[] curveB = {878416384462358536L, 3513665537849438403L,
        -9076969306111048948L, 585610922974906400L, 34087042L};

    /**
     * 异或计算，计算x和y的异或操作
     *
     * @param x long型数组
     * @param y long型数组
     * @param z long型数组
     */
    public static void xorFive(long[] x, long[] y, long[] z) {
        // Field addition: in characteristic 2 adding is a word-wise XOR, and each index is read
        // before it is written, so z may be the same array as x or y.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    /**
     * 异或计算，计算x和y的异或操作
     *
     * @param x long型数组
     * @param y long型数组
     * @param z long型数组
     */
    public static void xorNine(long[] x, long[] y, long[] z) {
        // Same on nine-word unreduced products, so double-length values can be summed before a
        // single reduce.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = x[8] ^ y[8];
    }

    /**
     * addOne
     *
     * @param x long型数组
     * @param z long型数组
     */
    public static void addOne(long[] x, long[] z) {
        // Adding 1 flips only the constant coefficient, which is bit 0 of word 0.
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }

    public static void xorInto(long[] x, long[] z) {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
        z[3] ^= x[3];
        z[4] ^= x[4];
    }

    /**
     * fromBigInteger
     *
     * @param x BigInteger型变量
     * @return long型数组
     */
    public static long[] fromBigInteger(BigInteger x) {
        return FieldConverter.fromBigIntegerLong(283, x);
    }

    /**
     * Starting from z = x, each pass sets z = z^4 + x, so after the 141 passes (i = 1, 3, ...,
     * 281) z = x + x^4 + x^16 + ... + x^(4^141). z must be a different array from x, because
     * xorInto reads x after z has been overwritten.
     */
    public static void sqrtPower(long[] x, long[] z) {
        long[] tt = FieldConverter.createLongs(9);
        Nat320.copy64(x, z);
        for (int i = 1; i < 283; i += 2) {
            square(z, tt);
            reduce(tt, z);
            square(z, tt);
            reduce(tt, z);
            xorInto(x, z);
        }
    }

    /**
     * Packs ten words that each hold a 57-bit limb back into contiguous 64-bit words: word 0 takes
     * limb 0 plus the low 7 bits of limb 1, word 1 takes the other 50 bits of limb 1 plus 14 bits
     * of limb 2, and each later step shifts by 7 more. All values are read first because the
     * packing happens in place.
     */
    public static void reduceWide(long[] xx) {
        long xx0 = xx[0];
        long xx1 = xx[1];
        long xx2 = xx[2];
        long xx3 = xx[3];
        long xx4 = xx[4];
        long xx5 = xx[5];
        long xx6 = xx[6];
        long xx7 = xx[7];
        long xx8 = xx[8];
        long xx9 = xx[9];
        xx[0] = (xx1 << 57) ^ xx0;
        xx[1] = (xx2 << 50) ^ (xx1 >>> 7);
        xx[2] = (xx3 << 43) ^ (xx2 >>> 14);
        xx[3] = (xx4 << 36) ^ (xx3 >>> 21);
        xx[4] = (xx5 << 29) ^ (xx4 >>> 28);
        xx[5] = (xx6 << 22) ^ (xx5 >>> 35);
        xx[6] = (xx7 << 15) ^ (xx6 >>> 42);
        xx[7] = (xx8 << 8) ^ (xx7 >>> 49);
        xx[8] = (xx9 << 1) ^ (xx8 >>> 56);
        xx[9] = xx9 >>> 63;
    }

    /**
     * Splits a 283-bit element into five 57-bit limbs (57 × 5 = 285), and the mask keeps 57 bits.
     * The last limb needs no mask, because x3 >>> 36 leaves 28 bits and x4 holds at most 27 bits
     * when x is reduced.
     */
    public static void splitLimbs(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        z[0] = x0 & 0x01FFFFFFFFFFFFFFL;
        z[1] = ((x0 >>> 57) ^ (x1 << 7)) & 0x01FFFFFFFFFFFFFFL;
        z[2] = ((x1 >>> 50) ^ (x2 << 14)) & 0x01FFFFFFFFFFFFFFL;
        z[3] = ((x2 >>> 43) ^ (x3 << 21)) & 0x01FFFFFFFFFFFFFFL;
        z[4] = (x3 >>> 36) ^ (x4 << 28);
    }

    /**
     * multiply
     *
     * @param x long型数组
     * @param y long型数组
     * @param zz 结果数组
     */
    public static void multiply(long[] x, long[] y, long[] zz) {
        long[] x5 = new long[5];
        long[] y5 = new long[5];
        splitLimbs(x, x5);
        splitLimbs(y, y5);

        // tt holds 13 two-word products at even offsets: 0 to 8 are the limb products x5[i]·y5[i],
        // and 10 to 25 are products of XOR combinations of limbs, so 13 window multiplications
        // replace the 25 of a schoolbook product.
        long[] tt = new long[26];
        // zz is passed as the lookup table for multiplyWindow, and tt receives the products; zz is
        // overwritten with the result only after every product is done.
        multiplyWindow(zz, x5[0], y5[0], tt, 0);
        multiplyWindow(zz, x5[1], y5[1], tt, 2);
        multiplyWindow(zz, x5[2], y5[2], tt, 4);
        multiplyWindow(zz, x5[3], y5[3], tt, 6);
        multiplyWindow(zz, x5[4], y5[4], tt, 8);

        long a0 = x5[0] ^ x5[1];
        long b0 = y5[0] ^ y5[1];
        long a1 = x5[0] ^ x5[2];
        long b1 = y5[0] ^ y5[2];
        long a2 = x5[2] ^ x5[4];
        long b2 = y5[2] ^ y5[4];
        long a3 = x5[3] ^ x5[4];
        long b3 = y5[3] ^ y5[4];

        multiplyWindow(zz, a1 ^ x5[3], b1 ^ y5[3], tt, 18);
        multiplyWindow(zz, a2 ^ x5[1], b2 ^ y5[1], tt, 20);

        long a4 = a0 ^ a3;
        long b4 = b0 ^ b3;
        long a5 = a4 ^ x5[2];
        long b5 = b4 ^ y5[2];

        multiplyWindow(zz, a4, b4, tt, 22);
        multiplyWindow(zz, a5, b5, tt, 24);

        multiplyWindow(zz, a0, b0, tt, 10);
        multiplyWindow(zz, a1, b1, tt, 12);
        multiplyWindow(zz, a2, b2, tt, 14);
        multiplyWindow(zz, a3, b3, tt, 16);

        // XORing the products yields each result limb zz[k], which holds the coefficients starting
        // at bit 57·k; zz[0] and zz[9] come straight from the low half of the first product and
        // the high half of the last.
        zz[0] = tt[0];
        zz[9] = tt[9];
        zz[1] = tt[0] ^ tt[1] ^ tt[2] ^ tt[10];
        zz[2] = tt[0] ^ tt[1] ^ tt[2] ^ tt[3] ^ tt[4] ^ tt[11] ^ tt[12];
        zz[3] = tt[0] ^ tt[1] ^ tt[3] ^ tt[4] ^ tt[5] ^ tt[6] ^ tt[8] ^ tt[13] ^ tt[14] ^ tt[18] ^ tt[22]
            ^ tt[24];
        zz[8] = tt[7] ^ tt[8] ^ tt[9] ^ tt[17];
        zz[7] = tt[5] ^ tt[6] ^ tt[7] ^ tt[8] ^ tt[9] ^ tt[15] ^ tt[16];
        zz[4] = tt[0] ^ tt[1] ^ tt[2] ^ tt[5] ^ tt[6] ^ tt[7] ^ tt[8] ^ tt[9] ^ tt[10] ^ tt[15] ^ tt[16]
            ^ tt[18] ^ tt[19] ^ tt[20] ^ tt[23] ^ tt[24] ^ tt[25];
        zz[5] = tt[0] ^ tt[1] ^ tt[2] ^ tt[3] ^ tt[4] ^ tt[7] ^ tt[8] ^ tt[9] ^ tt[11] ^ tt[12] ^ tt[17]
            ^ tt[19] ^ tt[20] ^ tt[21] ^ tt[22] ^ tt[24] ^ tt[25];
        zz[6] = tt[1] ^ tt[3] ^ tt[4] ^ tt[5] ^ tt[6] ^ tt[8] ^ tt[9] ^ tt[13] ^ tt[14] ^ tt[21] ^ tt[23]
            ^ tt[25];

        // zz needs at least ten entries because reduceWide reads and writes zz[9]; the product has
        // degree at most 564, so the packed result fits in the first nine words.
        reduceWide(zz);
    }

    /**
     * 窗口法计算a与b的无进位乘积，table作为临时表，结果写入zz[zzOff]和zz[zzOff + 1]
     */
    public static void multiplyWindow(long[] table, long a, long b, long[] zz, int zzOff) {
        // table[i] becomes b times the 3-bit polynomial i. table[0] is never written and must be
        // zero, since it is the entry for a zero window.
        table[1] = b;
        table[2] = b << 1;
        table[3] = table[2] ^ b;
        table[4] = b << 2;
        table[5] = table[4] ^ b;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ b;
        // Bits 0 to 2 of a are handled first. The loop then takes nine bits at a time as three
        // 3-bit lookups at k = 48, 39, 30, 21, 12 and 3, which covers all 57 bits of a.
        long u = table[((int)a) & 7];
        long v = 0;
        int k = 48;
        do {
            int j = (int)(a >>> k);
            long g = table[j & 7] ^ (table[(j >>> 3) & 7] << 3) ^ (table[(j >>> 6) & 7] << 6);
            u ^= g << k;
            // In Java a shift by -k shifts by 64 - k, so v gathers the bits of g << k that spill
            // past bit 63.
            v ^= g >>> -k;
            k -= 9;
        }
        while (k > 0);
        // The low limb keeps bits 0 to 56, and the high limb holds bits 57 and up. The masked term
        // restores bits lost when bit 56 of b is set: table entries 4 to 7 contain b << 2, which
        // the << 6 lookup pushes past bit 63, and the mask picks bits 11, 20, 29, 38, 47 and 56 of
        // a, which index that lookup.
        zz[zzOff] = u & 0x01FFFFFFFFFFFFFFL;
        zz[zzOff + 1] = (((((a & 0x0100804020100800L) & ((b << 7) >> 63)) >>> 8) ^ v) << 7) ^ (u >>> 57);
    }

    /**
     * 平方计算，计算结果写入到zz中
     *
     * @param x long型数组
     * @param zz square数组
     */
    public static void square(long[] x, long[] zz) {
        // Squaring in characteristic 2 moves each coefficient of x^i to x^(2i), so the four full
        // words become eight, and the 27-bit top word of a reduced input survives the int cast to
        // become zz[8].
        MortonCodes.splitAll(x, 0, 4, zz, 0);
        zz[8] = MortonCodes.spreadBitsToLong((int)x[4]);
    }

    /**
     * invert
     *
     * @param x long型数组
     * @param z long型数组
     */
    public static void invert(long[] x, long[] z) {
        // Zero has no inverse, so it is rejected.
        if (Nat320.isZero64(x)) {
            throw new IllegalStateException();
        }
        // Computes x^(2^283 - 2), which is the inverse because every nonzero element satisfies
        // x^(2^283 - 1) = 1. t0 and t1 alternate while x^(2^k - 1) is built for k = 2, 4, 8, 16,
        // 17, 34, 35, 70, 140, 141 and 282, and one last squaring finishes it.
        long[] t0 = Nat320.create64(), t1 = Nat320.create64();
        squareReduce(x, t0);
        multiplyReduce(t0, x, t0);
        squareRepeated(t0, 2, t1);
        multiplyReduce(t1, t0, t1);

        squareRepeated(t1, 4, t0);
        multiplyReduce(t0, t1, t0);
        squareRepeated(t0, 8, t1);
        multiplyReduce(t1, t0, t1);
        squareReduce(t1, t1);
        multiplyReduce(t1, x, t1);

        squareRepeated(t1, 17, t0);
        multiplyReduce(t0, t1, t0);
        squareReduce(t0, t0);
        multiplyReduce(t0, x, t0);

        squareRepeated(t0, 35, t1);
        multiplyReduce(t1, t0, t1);
        squareRepeated(t1, 70, t0);
        multiplyReduce(t0, t1, t0);
        squareReduce(t0, t0);
        multiplyReduce(t0, x, t0);

        squareRepeated(t0, 141, t1);
        multiplyReduce(t1, t0, t1);
        squareReduce(t1, z);
    }

    /**
     * The product goes to the separate scratch array tt before reduce, so z may be the same array
     * as x or y, which invert relies on.
     */
    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        long[] tt = Nat320.createExt64();
        multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Adds the unreduced product into the nine-word accumulator z, so several products can be
     * summed and then reduced once.
     */
    public static void multiplyAdd(long[] x, long[] y, long[] z) {
        long[] tt = Nat320.createExt64();
        multiply(x, y, tt);
        xorNine(z, tt, z);
    }

    /**
     * reduce
     *
     * @param xx 待reduce的数
     * @param z reduce结果
     */
    public static void reduce(long[] xx, long[] z) {
        // Terms of degree 283 and above are replaced using x^283 = x^12 + x^7 + x^5 + 1. A word at
        // bit 64·(k + 5) lands 320 - 283 = 37 bits up in word k, hence the left shifts 37, 42, 44
        // and 49, and the right shifts 27, 22, 20 and 15 for the parts that cross word boundaries.
        long xx0 = xx[0];
        long xx1 = xx[1];
        long xx2 = xx[2];
        long xx3 = xx[3];
        long xx4 = xx[4];
        long xx5 = xx[5];
        long xx6 = xx[6];
        long xx7 = xx[7];
        long xx8 = xx[8];
        // The high part of xx8 is folded into xx4 first. Then t takes bits 27 and up of xx4, which
        // are degree 283 and above, and folds them into word 0 as t·(1 + x^5 + x^7 + x^12).
        xx4 ^= (xx8 >>> 27) ^ (xx8 >>> 22) ^ (xx8 >>> 20) ^ (xx8 >>> 15);
        long t = xx4 >>> 27;
        z[0] = xx0 ^ (xx5 << 37) ^ (xx5 << 42) ^ (xx5 << 44) ^ (xx5 << 49) ^ t ^ (t << 5) ^ (t << 7) ^ (t << 12);
        z[1] = xx1 ^ (xx6 << 37) ^ (xx6 << 42) ^ (xx6 << 44) ^ (xx6 << 49) ^ (xx5 >>> 27) ^ (xx5 >>> 22) ^ (xx5 >>> 20)
            ^ (xx5 >>> 15);
        z[2] = xx2 ^ (xx7 << 37) ^ (xx7 << 42) ^ (xx7 << 44) ^ (xx7 << 49) ^ (xx6 >>> 27) ^ (xx6 >>> 22) ^ (xx6 >>> 20)
            ^ (xx6 >>> 15);
        z[3] = xx3 ^ (xx8 << 37) ^ (xx8 << 42) ^ (xx8 << 44) ^ (xx8 << 49) ^ (xx7 >>> 27) ^ (xx7 >>> 22) ^ (xx7 >>> 20)
            ^ (xx7 >>> 15);
        // Only 27 bits stay in word 4, which gives 4·64 + 27 = 283 bits.
        z[4] = xx4 & 0x7FFFFFF;
    }

    /**
     * Each word passes through MortonCodes.compactLong. The upper 32-bit halves of the results are
     * packed into the three-word t, multiplied by curveB and reduced. The lower halves, packed the
     * same way, are then XORed into z.
     */
    public static void multiplyByCurveB(long[] x, long[] z) {
        long[] t = Nat320.create64();
        long x0 = MortonCodes.compactLong(x[0]);
        long x1 = MortonCodes.compactLong(x[1]);
        t[0] = (x0 >>> 32) | (x1 & 0xFFFFFFFF00000000L);
        long x2 = MortonCodes.compactLong(x[2]);
        long x3 = MortonCodes.compactLong(x[3]);
        t[1] = (x2 >>> 32) | (x3 & 0xFFFFFFFF00000000L);
        long x4 = MortonCodes.compactLong(x[4]);
        t[2] = x4 >>> 32;
        multiplyReduce(t, curveB, z);
        z[0] ^= (x0 & 0xFFFFFFFFL) | (x1 << 32);
        z[1] ^= (x2 & 0xFFFFFFFFL) | (x3 << 32);
        z[2] ^= x4 & 0xFFFFFFFFL;
    }

    public static void squareReduce(long[] x, long[] z) {
        long[] tt = FieldConverter.createLongs(9);
        square(x, tt);
        reduce(tt, z);
    }

    public static void squareAdd(long[] x, long[] z) {
        long[] tt = FieldConverter.createLongs(9);
        square(x, tt);
        xorNine(z, tt, z);
    }

    public static void squareRepeated(long[] x, int n, long[] z) {
        long[] tt = FieldConverter.createLongs(9);
        square(x, tt);
        for (;;) {
            reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            square(z, tt);
        }
    }

    /**
     * getLowBit
     *
     * @param x long型数组
     */
    public static int getLowBit(long[] x) {
        // Returns the XOR of coefficient 0 and coefficient 271, which is bit 15 of word 4 (256 +
        // 15).
        return ((int)x[0] ^ (int)(x[4] >>> 15)) & 1;
    }
}
