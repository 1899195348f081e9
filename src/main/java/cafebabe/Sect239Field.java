/*
 * Arithmetic in a binary field of 239 bits held as four 64-bit words, with eight-word arrays for
 * unreduced products. Addition is XOR; multiply splits operands into 60-bit limbs, combines limb
 * products Karatsuba-style and repacks them; reduce folds eight words back below bit 239.
 * Squaring, inversion, square root and pow build on square, multiply and reduce with Nat256
 * scratch buffers.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

public class Sect239Field {
    public static void add(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
    }

    public static void addWide(long[] xx, long[] yy, long[] zz) {
        zz[0] = xx[0] ^ yy[0];
        zz[1] = xx[1] ^ yy[1];
        zz[2] = xx[2] ^ yy[2];
        zz[3] = xx[3] ^ yy[3];
        zz[4] = xx[4] ^ yy[4];
        zz[5] = xx[5] ^ yy[5];
        zz[6] = xx[6] ^ yy[6];
        zz[7] = xx[7] ^ yy[7];
    }

    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
    }

    public static void xorInto(long[] x, long[] z) {
        z[0] = z[0] ^ x[0];
        z[1] = z[1] ^ x[1];
        z[2] = z[2] ^ x[2];
        z[3] = z[3] ^ x[3];
    }

    public static long[] fromBigInteger(BigInteger value) {
        return FieldConverter.fromBigIntegerLong(239, value);
    }

    /**
     * Starts from z = x and repeats z = z^4 + x; i runs 1, 3, ..., 237, so 119 rounds give x + x^4
     * + ... + x^(4^119). x and z must be separate arrays, since x is reread each round.
     */
    public static void pow(long[] x, long[] z) {
        long[] tt = Nat256.createExt64();
        Nat256.copy64(x, z);
        for (int i = 1; i < 239; i += 2) {
            square(z, tt);
            reduce(tt, z);
            square(z, tt);
            reduce(tt, z);
            xorInto(x, z);
        }
    }

    /**
     * Repacks eight 60-bit limbs, limb i starting at bit 60*i, into contiguous 64-bit words.
     */
    public static void shiftRight4(long[] zz) {
        long x0 = zz[0];
        long x1 = zz[1];
        long x2 = zz[2];
        long x3 = zz[3];
        long x4 = zz[4];
        long x5 = zz[5];
        long x6 = zz[6];
        long x7 = zz[7];
        zz[0] = x0 ^ (x1 << 60);
        zz[1] = (x2 << 56) ^ (x1 >>> 4);
        zz[2] = (x3 << 52) ^ (x2 >>> 8);
        zz[3] = (x4 << 48) ^ (x3 >>> 12);
        zz[4] = (x5 << 44) ^ (x4 >>> 16);
        zz[5] = (x6 << 40) ^ (x5 >>> 20);
        zz[6] = (x7 << 36) ^ (x6 >>> 24);
        zz[7] = x7 >>> 28;
    }

    /**
     * Splits four words into limbs of bits 0-59, 60-119, 120-179, and bit 180 upward in z[3],
     * which stays unmasked.
     */
    public static void reduceNarrow(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        z[0] = 1152921504606846975L & x0;
        z[1] = ((x1 << 4) ^ (x0 >>> 60)) & 1152921504606846975L;
        z[2] = ((x2 << 8) ^ (x1 >>> 56)) & 1152921504606846975L;
        z[3] = (x2 >>> 52) ^ (x3 << 12);
    }

    /**
     * zz must start zeroed, because multiplyStep XORs into it; it receives the eight-word
     * unreduced product after shiftRight4.
     */
    public static void multiply(long[] x, long[] y, long[] zz) {
        long[] xs = new long[4];
        long[] ys = new long[4];
        reduceNarrow(x, xs);
        reduceNarrow(y, ys);
        long[] table = new long[8];
        multiplyStep(table, xs[0], ys[0], zz, 0);
        multiplyStep(table, xs[1], ys[1], zz, 1);
        multiplyStep(table, xs[2], ys[2], zz, 2);
        multiplyStep(table, xs[3], ys[3], zz, 3);
        // First Karatsuba level: folds the single-limb products before the pair-sum products are
        // added.
        for (int i = 5; i > 0; i--) {
            zz[i] = zz[i] ^ zz[i - 1];
        }
        multiplyStep(table, xs[0] ^ xs[1], ys[0] ^ ys[1], zz, 1);
        multiplyStep(table, xs[2] ^ xs[3], ys[2] ^ ys[3], zz, 3);
        for (int i2 = 7; i2 > 1; i2--) {
            zz[i2] = zz[i2] ^ zz[i2 - 2];
        }
        long x02 = xs[0] ^ xs[2];
        long x13 = xs[1] ^ xs[3];
        long y02 = ys[0] ^ ys[2];
        long y13 = ys[1] ^ ys[3];
        multiplyStep(table, x02 ^ x13, y02 ^ y13, zz, 3);
        long[] partial = new long[3];
        multiplyStep(table, x02, y02, partial, 0);
        multiplyStep(table, x13, y13, partial, 1);
        long c0 = partial[0];
        long c1 = partial[1];
        long c2 = partial[2];
        zz[2] = zz[2] ^ c0;
        zz[3] = (c0 ^ c1) ^ zz[3];
        zz[4] = zz[4] ^ (c1 ^ c2);
        zz[5] = zz[5] ^ c2;
        shiftRight4(zz);
    }

    /**
     * Carry-less product of a 60-bit limb x and y using a table of y times 0 to 7; table[0] stays
     * zero from allocation, so the table can be reused. Low 60 bits go to z[zOff], the rest to
     * z[zOff+1], both by XOR.
     */
    public static void multiplyStep(long[] table, long x, long y, long[] z, int zOff) {
        table[1] = y;
        table[2] = y << 1;
        table[3] = table[2] ^ y;
        table[4] = y << 2;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        // Bits 0-5 of x seed low; the loop takes 6-bit windows at bits 54, 48, ..., 6.
        long low = table[((int) x) & 7] ^ (table[(((int) x) >>> 3) & 7] << 3);
        long high = 0;
        long shift = 54;
        do {
            long upper = table[(((int) (x >>> ((int) shift))) >>> 3) & 7] << 3;
            long lower = table[((int) (x >>> ((int) shift))) & 7];
            low ^= (upper ^ lower) << ((int) shift);
            // Java keeps only six bits of a long shift count, so 0 - shift acts as 64 - shift: for
            // 54 it shifts right by 10.
            high ^= (upper ^ lower) >>> ((int) (0 - shift));
            shift -= 6;
        } while (shift > 0);
        z[zOff] = z[zOff] ^ (1152921504606846975L & low);
        // the masked term repairs bits that leaked from the 3-bit table shifts
        z[zOff + 1] = (((((x & 0x820820820820820L & ((y << 4) >> 63)) >>> 5) ^ high) << 4) ^ (low >>> 60)) ^ z[zOff + 1];
    }

    public static void square(long[] x, long[] zz) {
        MortonCodes.splitAll(x, 0, 4, zz, 0);
    }

    /**
     * Zero throws IllegalStateException. The chain builds x^(2^k - 1) for k = 2, 3, 6, 7, 14, 28,
     * 29, 58, 59, 118, 119, 238; the last squaring gives x^(2^239 - 2), the inverse in a field of
     * 2^239 elements.
     */
    public static void invert(long[] x, long[] z) {
        if (Nat256.isZero64(x)) {
            throw new IllegalStateException();
        }
        long[] t1 = Nat256.create64();
        long[] t2 = Nat256.create64();
        squareMod(x, t1);
        multiplyMod(t1, x, t1);
        squareMod(t1, t1);
        multiplyMod(t1, x, t1);
        squareTimes(t1, 3, t2);
        multiplyMod(t2, t1, t2);
        squareMod(t2, t2);
        multiplyMod(t2, x, t2);
        squareTimes(t2, 7, t1);
        multiplyMod(t1, t2, t1);
        squareTimes(t1, 14, t2);
        multiplyMod(t2, t1, t2);
        squareMod(t2, t2);
        multiplyMod(t2, x, t2);
        squareTimes(t2, 29, t1);
        multiplyMod(t1, t2, t1);
        squareMod(t1, t1);
        multiplyMod(t1, x, t1);
        squareTimes(t1, 59, t2);
        multiplyMod(t2, t1, t2);
        squareMod(t2, t2);
        multiplyMod(t2, x, t2);
        squareTimes(t2, 119, t1);
        multiplyMod(t1, t2, t1);
        squareMod(t1, z);
    }

    public static void multiplyMod(long[] x, long[] y, long[] z) {
        long[] tt = Nat256.createExt64();
        multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAdd(long[] x, long[] y, long[] zz) {
        long[] tt = Nat256.createExt64();
        multiply(x, y, tt);
        addWide(zz, tt, zz);
    }

    /**
     * Each bit at position p of 239 or above is cleared and added at p - 239 and p - 81; x7 bit 0,
     * at 448, lands at 209 and 367.
     */
    public static void reduce(long[] xx, long[] z) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long t6 = x6 ^ (x7 >>> 17);
        long t5 = (x5 ^ (x7 << 47)) ^ (t6 >>> 17);
        long t4 = ((x4 ^ (x7 >>> 47)) ^ (t6 << 47)) ^ (t5 >>> 17);
        long t3 = (((x3 ^ (x7 << 17)) ^ (t6 >>> 47)) ^ (t5 << 47)) ^ (t4 >>> 17);
        // Bits of t3 above 47 are bits 239 and up; they go to bit 0 and to word 2 bit 30, which is
        // bit 158.
        long carry = t3 >>> 47;
        z[0] = (x0 ^ (t4 << 17)) ^ carry;
        z[1] = (x1 ^ (t5 << 17)) ^ (t4 >>> 47);
        z[2] = (carry << 30) ^ (((x2 ^ (t6 << 17)) ^ (t5 >>> 47)) ^ (t4 << 47));
        z[3] = 140737488355327L & t3;
    }

    /**
     * Splits x into even- and odd-indexed bits, XORs copies of the odd half shifted by 39 and 120
     * bits into a wide buffer, reduces it, then adds the even half.
     */
    public static void sqrt(long[] x, long[] z) {
        long u0 = MortonCodes.compactLong(x[0]);
        long u1 = MortonCodes.compactLong(x[1]);
        long even0 = (u1 << 32) | (u0 & 4294967295L);
        long odd0 = (u0 >>> 32) | (u1 & ~4294967295L);
        long u2 = MortonCodes.compactLong(x[2]);
        long u3 = MortonCodes.compactLong(x[3]);
        long even1 = (u3 << 32) | (u2 & 4294967295L);
        long odd1 = (u3 & ~4294967295L) | (u2 >>> 32);
        long c2 = odd1 >>> 49;
        long c1 = (odd0 >>> 49) | (odd1 << 15);
        long c0 = odd1 ^ (odd0 << 15);
        long[] tt = Nat256.createExt64();
        for (int pos : new int[]{39, 120}) {
            int word = pos >>> 6;
            int bit = pos & 63;
            tt[word] = tt[word] ^ (odd0 << bit);
            tt[word + 1] = tt[word + 1] ^ ((c0 << bit) | (odd0 >>> (0 - bit)));
            tt[word + 2] = tt[word + 2] ^ ((c1 << bit) | (c0 >>> (0 - bit)));
            tt[word + 3] = tt[word + 3] ^ ((c2 << bit) | (c1 >>> (0 - bit)));
            tt[word + 4] = tt[word + 4] ^ (c2 >>> (0 - bit));
        }
        reduce(tt, z);
        z[0] = z[0] ^ even0;
        z[1] = z[1] ^ even1;
    }

    public static void squareMod(long[] x, long[] z) {
        long[] tt = Nat256.createExt64();
        square(x, tt);
        reduce(tt, z);
    }

    public static void squareAdd(long[] x, long[] zz) {
        long[] tt = Nat256.createExt64();
        square(x, tt);
        addWide(zz, tt, zz);
    }

    /**
     * Squares n times, reducing after each; n of 0 or less still squares once, and n = 3 gives
     * x^8.
     */
    public static void squareTimes(long[] x, int n, long[] z) {
        long[] tt = Nat256.createExt64();
        square(x, tt);
        while (true) {
            reduce(tt, z);
            n--;
            if (n > 0) {
                square(z, tt);
            } else {
                return;
            }
        }
    }

    /**
     * XOR of bits 0, 81 and 162 of x.
     */
    public static int getBit0(long[] x) {
        return ((int) (x[0] ^ ((x[1] >>> 17) ^ (x[2] >>> 34)))) & 1;
    }
}
