/*
 * Field arithmetic modulo P, held as seven little-endian 32-bit words that read as 2^224 - 2^96 +
 * 1. Operations first compute a plain 224-bit or 448-bit integer, mostly with Bouncy Castle's
 * Nat224, and then bring it back under P. Single-width results get at most one reduceOnce, while
 * products and squares go through reduce. Both reductions rely on 2^224 being congruent to 2^96 -
 * 1 modulo P, so an overflow is folded in by subtracting it at word 0 and adding it at word 3.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat224;

public class P224Field {

    /**
     * P's top four words are all ones, so any value at or above P has z[6] equal to -1; the
     * methods below test that word before calling Nat224.gte.
     */
    public static final int[] P = {1, 0, 0, -1, -1, -1, -1};
    /**
     * PExt is the 14-word bound checked in subtractExt, and PReduce holds the low words added
     * there when the sum carries out or reaches that bound.
     */
    public static final int[] PExt = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    public static final int[] PReduce = {-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1};

    public static void add(int[] x, int[] y, int[] z) {
        // One subtraction of P is enough because two values below P sum to less than 2P.
        if (Nat224.add(x, y, z) != 0 || (z[6] == -1 && Nat224.gte(z, P))) {
            reduceOnce(z);
        }
    }

    /**
     * Adds P modulo 2^224: 1 goes into word 0 and 1 is taken from word 3, that is 2^96. The borrow
     * is passed up from word 4, and anything beyond word 6 is dropped.
     */
    public static void addOne(int[] z) {
        long c = (((long) z[0]) & 4294967295L) + 1;
        z[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            long c3 = c2 + (((long) z[1]) & 4294967295L);
            z[1] = (int) c3;
            long c4 = (c3 >> 32) + (((long) z[2]) & 4294967295L);
            z[2] = (int) c4;
            c2 = c4 >> 32;
        }
        long c5 = c2 + ((4294967295L & ((long) z[3])) - 1);
        z[3] = (int) c5;
        if (c5 >> 32 != 0) {
            FieldConverter.decrementFrom(7, z, 4);
        }
    }

    public static void addOne(int[] x, int[] z) {
        if (FieldConverter.incrementTo(7, x, z) != 0 || (z[6] == -1 && Nat224.gte(z, P))) {
            reduceOnce(z);
        }
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = Nat224.createExt();
        Nat224.mul(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Computes x - y, and on a borrow adds P through addOne; x = 0 and y = 1 gives 2^224 - 1,
     * which becomes P - 1.
     */
    public static void multiplyAndFix(int[] x, int[] y, int[] z) {
        if (Nat224.sub(x, y, z) != 0) {
            addOne(z);
        }
    }

    public static void negate(int[] x, int[] z) {
        ModMath2.negate(P, x, z);
    }

    public static void negateAndFix(int[] x, int[] z) {
        // For zero the result is P - P, that is 0 rather than P; any other x gives P - x.
        if (isZero(x) != 0) {
            int[] iArr = P;
            Nat224.sub(iArr, iArr, z);
            return;
        }
        Nat224.sub(P, x, z);
    }

    /**
     * Reads 28 random bytes as seven little-endian words and draws again while
     * FieldConverter.subtractInPlace against P returns 0.
     */
    public static void random(SecureRandom r, int[] z) {
        byte[] bb = new byte[28];
        do {
            r.nextBytes(bb);
            ByteArrayCodec.readIntsLE(bb, 0, z, 0, 7);
        } while (FieldConverter.subtractInPlace(7, z, P) == 0);
    }

    public static void randomMult(SecureRandom r, int[] z) {
        do {
            random(r, z);
        } while (isZero(z) != 0);
    }

    /**
     * Folds words 7 to 13 of the product into words 0 to 6, using signed 64-bit accumulators whose
     * arithmetic right shift passes carries and borrows on to the next word.
     */
    public static void reduce(int[] xx, int[] z) {
        long xx10 = ((long) xx[10]) & 4294967295L;
        long xx11 = ((long) xx[11]) & 4294967295L;
        long xx12 = ((long) xx[12]) & 4294967295L;
        long xx13 = ((long) xx[13]) & 4294967295L;
        long t0 = (((long) xx[7]) & 4294967295L) + xx11 - 1;
        long t1 = (((long) xx[8]) & 4294967295L) + xx12;
        long t2 = (((long) xx[9]) & 4294967295L) + xx13;
        long acc0 = (((long) xx[0]) & 4294967295L) - t0;
        long low0 = acc0 & 4294967295L;
        long acc1 = (acc0 >> 32) + ((((long) xx[1]) & 4294967295L) - t1);
        int z1 = z[1] = (int) acc1;
        long acc2 = (acc1 >> 32) + ((((long) xx[2]) & 4294967295L) - t2);
        int z2 = z[2] = (int) acc2;
        long acc3 = (acc2 >> 32) + ((((long) xx[3]) & 4294967295L) + t0 - xx10);
        long acc4 = (acc3 >> 32) + ((((long) xx[4]) & 4294967295L) + t1 - xx11);
        z[4] = (int) acc4;
        long acc5 = (acc4 >> 32) + ((((long) xx[5]) & 4294967295L) + t2 - xx12);
        z[5] = (int) acc5;
        long acc6 = (acc5 >> 32) + ((((long) xx[6]) & 4294967295L) + xx10 - xx13);
        z[6] = (int) acc6;
        // The leftover carry is folded the same way. The -1 inside t0 and the +1 in top cancel,
        // since one contributes 1 - 2^96 and the other 2^96 - 1.
        long top = (acc6 >> 32) + 1;
        long z3 = (acc3 & 4294967295L) + top;
        long c = low0 - top;
        z[0] = (int) c;
        long borrow = c >> 32;
        if (borrow != 0) {
            long c2 = borrow + (((long) z1) & 4294967295L);
            z[1] = (int) c2;
            long c3 = (c2 >> 32) + (4294967295L & ((long) z2));
            z[2] = (int) c3;
            z3 += c3 >> 32;
        }
        z[3] = (int) z3;
        // A carry out of word 3 moves into the high words; a carry beyond word 6, or a result at
        // or above P, costs one reduceOnce.
        if ((z3 >> 32 != 0 && FieldConverter.incrementFrom(7, z, 4) != 0) || (z[6] == -1 && Nat224.gte(z, P))) {
            reduceOnce(z);
        }
    }

    /**
     * Folds an overflow word x, worth x times 2^224, by subtracting x at word 0 and adding it at
     * word 3; x = 0 goes straight to the final range check.
     */
    public static void reduce32(int x, int[] z) {
        long c;
        if (x != 0) {
            long xx_ = 4294967295L & ((long) x);
            long c2 = (((long) z[0]) & 4294967295L) - xx_;
            z[0] = (int) c2;
            long c3 = c2 >> 32;
            if (c3 != 0) {
                long c4 = c3 + (((long) z[1]) & 4294967295L);
                z[1] = (int) c4;
                long c5 = (c4 >> 32) + (((long) z[2]) & 4294967295L);
                z[2] = (int) c5;
                c3 = c5 >> 32;
            }
            long c6 = c3 + ((4294967295L & ((long) z[3])) + xx_);
            z[3] = (int) c6;
            c = c6 >> 32;
        } else {
            c = 0;
        }
        if ((c != 0 && FieldConverter.incrementFrom(7, z, 4) != 0) || (z[6] == -1 && Nat224.gte(z, P))) {
            reduceOnce(z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = Nat224.createExt();
        Nat224.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times, reducing after each, so n = 3 gives x^8; n of 0 or less still squares once.
     */
    public static void squareN(int[] x, int n, int[] z) {
        int[] tt = Nat224.createExt();
        Nat224.square(x, tt);
        while (true) {
            reduce(tt, z);
            n--;
            if (n > 0) {
                Nat224.square(z, tt);
            } else {
                return;
            }
        }
    }

    /**
     * Adds the 14-word xx and yy. On a carry out or a sum at or above PExt, PReduce is added into
     * the low words and any carry moves up to word 13.
     */
    public static void subtractExt(int[] xx, int[] yy, int[] zz) {
        if (FieldOps.addExt(xx, yy, zz) != 0 || (zz[13] == -1 && FieldConverter.gte(14, zz, PExt))) {
            int[] iArr = PReduce;
            if (FieldConverter.addInPlace(iArr.length, iArr, zz) != 0) {
                FieldConverter.incrementFrom(14, zz, iArr.length);
            }
        }
    }

    public static void twice(int[] x, int[] z) {
        // Doubles x by shifting it up one bit; a bit shifted out of word 6, or a result at or
        // above P, triggers one reduceOnce.
        if (FieldConverter.shiftUpBitTo(7, x, 0, z) != 0 || (z[6] == -1 && Nat224.gte(z, P))) {
            reduceOnce(z);
        }
    }

    /**
     * Returns -1 when all seven words are zero, otherwise 0.
     */
    public static int isZero(int[] x) {
        int d = 0;
        for (int i = 0; i < 7; i++) {
            d |= x[i];
        }
        // Without branches, (d >>> 1) | (d & 1) is nonzero and below 2^31 for any nonzero d, so
        // subtracting 1 goes negative only for d = 0. For d = 0x80000000 it gives 0x40000000 - 1,
        // which shifts to 0.
        return (((d >>> 1) | (d & 1)) - 1) >> 31;
    }

    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Nat224.fromBigInteger(x);
        // One subtraction is enough because any 224-bit value is below 2P.
        if (z[6] == -1) {
            int[] iArr = P;
            if (Nat224.gte(z, iArr)) {
                Nat224.subFrom(iArr, z);
            }
        }
        return z;
    }

    /**
     * Subtracts P modulo 2^224 by adding 2^96 - 1: 1 is taken from word 0 and 1 added at word 3,
     * and a carry past word 6 is dropped.
     */
    public static void reduceOnce(int[] z) {
        long c = (4294967295L & ((long) z[0])) - 1;
        z[0] = (int) c;
        long c2 = c >> 32;
        if (c2 != 0) {
            long c3 = c2 + (4294967295L & ((long) z[1]));
            z[1] = (int) c3;
            long c4 = (c3 >> 32) + (4294967295L & ((long) z[2]));
            z[2] = (int) c4;
            c2 = c4 >> 32;
        }
        long c5 = c2 + ((4294967295L & ((long) z[3])) + 1);
        z[3] = (int) c5;
        if (c5 >> 32 != 0) {
            FieldConverter.incrementFrom(7, z, 4);
        }
    }
}
