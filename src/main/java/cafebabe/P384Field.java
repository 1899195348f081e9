/*
 * Field arithmetic modulo the P-384 prime on 12-word arrays, with 24-word arrays for unreduced
 * products and squares. Each add-like operation does a raw Nat operation and then at most one
 * correction by the prime. The correction runs when the raw step carried out of 384 bits or left a
 * value at or above the prime. Multiplication and squaring fill a 24-word buffer through CurveOps
 * and then fold it back with reduce and reduceCarry. Inputs are expected already below the prime;
 * under that rule every result stays below it too.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat;

/**
 * Arithmetic modulo the P-384 prime on 12-word little-endian integers.
 */
public class P384Field {
    public static final int[] PRIME = {-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
    /* ORDER is the prime squared (24 words) and ORDER_INVERSE is 2^768 minus it, used by addExt. */
    public static final int[] ORDER = {1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1};
    public static final int[] ORDER_INVERSE = {-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2};

    /**
     * The top-word test is a cheap filter. PRIME's top word is all ones, so a value below 2^384
     * can only reach PRIME if its word 11 is -1, and only then is the full comparison needed.
     */
    public static void add(int[] iArr, int[] iArr2, int[] iArr3) {
        if (Nat.add(12, iArr, iArr2, iArr3) != 0 || (iArr3[11] == -1 && Nat.gte(12, iArr3, PRIME))) {
            addPrimeConstant(iArr3);
        }
    }

    /**
     * Adds two 24-word values modulo the prime squared. Adding ORDER_INVERSE has the same effect
     * as subtracting ORDER. Because ORDER_INVERSE is only 17 words, a carry out of it is pushed on
     * from word 17 by incAt.
     */
    public static void addExt(int[] iArr, int[] iArr2, int[] iArr3) {
        if (Nat.add(24, iArr, iArr2, iArr3) != 0 || (iArr3[23] == -1 && Nat.gte(24, iArr3, ORDER))) {
            if (Nat.addTo(ORDER_INVERSE.length, ORDER_INVERSE, iArr3) != 0) {
                Nat.incAt(24, iArr3, ORDER_INVERSE.length);
            }
        }
    }

    /**
     * Adds one. The same carry-or-compare test as add decides whether one subtraction of the prime
     * is needed.
     */
    public static void addOne(int[] iArr, int[] iArr2) {
        if (Nat.inc(12, iArr, iArr2) != 0 || (iArr2[11] == -1 && Nat.gte(12, iArr2, PRIME))) {
            addPrimeConstant(iArr2);
        }
    }

    /**
     * Nat.fromBigInteger yields a 384-bit value below 2^384, which is less than twice the prime,
     * so one conditional subtraction always lands in range.
     */
    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] fromBigInteger = Nat.fromBigInteger(384, bigInteger);
        if (fromBigInteger[11] == -1 && Nat.gte(12, fromBigInteger, PRIME)) {
            Nat.subFrom(12, PRIME, fromBigInteger);
        }
        return fromBigInteger;
    }

    /**
     * The checked variant fails rather than returning a value when no inverse exists, as for a
     * zero input.
     */
    public static void invert(int[] iArr, int[] iArr2) {
        Mod.checkedModOddInverse(PRIME, iArr, iArr2);
    }

    /**
     * Constant-time test that returns -1 when all 12 words are zero and 0 otherwise. OR-ing the
     * words gives 0 only for zero. Then (i >>> 1) | (i & 1) is non-negative and non-zero for any
     * other i, so subtracting 1 gives a negative number only in the zero case, and >> 31 spreads
     * its sign bit.
     */
    public static int isZero(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 12; i2++) {
            i |= iArr[i2];
        }
        return (((i >>> 1) | (i & 1)) - 1) >> 31;
    }

    /**
     * Allocates a 24-word buffer on each call. multiplyWithTemp avoids this by taking the buffer
     * from the caller.
     */
    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] create = Nat.create(24);
        CurveOps.pointAdd(iArr, iArr2, create);
        reduce(create, iArr3);
    }

    /**
     * The third argument is caller-owned 24-word scratch that is overwritten. Only the fourth
     * argument receives the reduced result.
     */
    public static void multiplyWithTemp(int[] iArr, int[] iArr2, int[] iArr3, int[] iArr4) {
        CurveOps.pointAdd(iArr, iArr2, iArr3);
        reduce(iArr3, iArr4);
    }

    /**
     * Zero maps to PRIME minus PRIME, which is zero, rather than to PRIME itself. Results
     * therefore stay strictly below the prime.
     */
    public static void negate(int[] iArr, int[] iArr2) {
        if (isZero(iArr) != 0) {
            Nat.sub(12, PRIME, PRIME, iArr2);
        } else {
            Nat.sub(12, PRIME, iArr, iArr2);
        }
    }

    /**
     * Rejection sampling: 48 random bytes fill the 12 words little-endian, and the draw is retried
     * until it is below PRIME. Accepted values are uniform over the residues, and because the
     * prime is close to 2^384, retries are rare.
     */
    public static void generateRandom(SecureRandom secureRandom, int[] iArr) {
        byte[] bArr = new byte[48];
        do {
            secureRandom.nextBytes(bArr);
            ByteArrayCodec.readIntsLE(bArr, 0, iArr, 0, 12);
        } while (Nat.lessThan(12, iArr, PRIME) == 0);
    }

    /**
     * Redraws until non-zero, so the result lies between 1 and the prime minus one.
     */
    public static void generateNonZero(SecureRandom secureRandom, int[] iArr) {
        do {
            generateRandom(secureRandom, iArr);
        } while (isZero(iArr) != 0);
    }

    /* Reduces a 24-word value modulo the prime into 12 words. */
    public static void reduce(int[] iArr, int[] iArr2) {
        // Words 16 to 23 of the high half are widened to unsigned longs once, because each one
        // feeds several output words.
        long j = ((long) iArr[16]) & 4294967295L;
        long j2 = ((long) iArr[17]) & 4294967295L;
        long j3 = ((long) iArr[18]) & 4294967295L;
        long j4 = ((long) iArr[19]) & 4294967295L;
        long j5 = ((long) iArr[20]) & 4294967295L;
        long j6 = ((long) iArr[21]) & 4294967295L;
        long j7 = ((long) iArr[22]) & 4294967295L;
        long j8 = ((long) iArr[23]) & 4294967295L;
        // Together with the +1 added to the final carry, the -1 folded in here changes the value
        // by a multiple of the prime, so the residue is unchanged.
        long j9 = ((((long) iArr[12]) & 4294967295L) + j5) - 1;
        long j10 = (((long) iArr[13]) & 4294967295L) + j7;
        long j11 = (((long) iArr[14]) & 4294967295L) + j7 + j8;
        long j12 = (((long) iArr[15]) & 4294967295L) + j8;
        long j13 = j2 + j6;
        long j14 = j6 - j8;
        long j15 = j9 + j14;
        long j16 = j7 - j8;
        long j17 = (((long) iArr[0]) & 4294967295L) + j15;
        iArr2[0] = (int) j17;
        // Each word sums signed terms plus the previous carry, and the signed >> 32 passes on both
        // carries and borrows, so a negative partial sum becomes a borrow from the next word.
        long j18 = (j17 >> 32) + ((((long) iArr[1]) & 4294967295L) + j8 - j9 + j10);
        iArr2[1] = (int) j18;
        long j19 = (j18 >> 32) + ((((long) iArr[2]) & 4294967295L) - j6 - j10 + j11);
        iArr2[2] = (int) j19;
        long j20 = (j19 >> 32) + ((((long) iArr[3]) & 4294967295L) - j11 + j12 + j15);
        iArr2[3] = (int) j20;
        long j21 = (j20 >> 32) + ((((long) iArr[4]) & 4294967295L) + j + j6 + j10 - j12 + j15);
        iArr2[4] = (int) j21;
        long j22 = (j21 >> 32) + ((((long) iArr[5]) & 4294967295L) - j + j10 + j11 + j13);
        iArr2[5] = (int) j22;
        long j23 = (j22 >> 32) + ((((long) iArr[6]) & 4294967295L) + j3 - j2 + j11 + j12);
        iArr2[6] = (int) j23;
        long j24 = (j23 >> 32) + ((((long) iArr[7]) & 4294967295L) + j + j4 - j3 + j12);
        iArr2[7] = (int) j24;
        long j25 = (j24 >> 32) + ((((long) iArr[8]) & 4294967295L) + j + j2 + j5 - j4);
        iArr2[8] = (int) j25;
        long j26 = (j25 >> 32) + ((((long) iArr[9]) & 4294967295L) + j3 - j5 + j13);
        iArr2[9] = (int) j26;
        long j27 = (j26 >> 32) + ((((long) iArr[10]) & 4294967295L) + j3 + j4 - j14 + j16);
        iArr2[10] = (int) j27;
        long j28 = (j27 >> 32) + ((((long) iArr[11]) & 4294967295L) + j4 + j5 - j16);
        iArr2[11] = (int) j28;
        // Everything above 384 bits is left as a small signed carry, which reduceCarry folds in.
        reduceCarry((int) ((j28 >> 32) + 1), iArr2);
    }

    /* Folds a small carry word back into the 12-word value. */
    public static void reduceCarry(int i, int[] iArr) {
        long j;
        // Adds the carry times (2^384 minus the prime): plus at word 0, minus at word 1, and plus
        // at words 3 and 4. Word 2 changes only when a carry or borrow reaches it.
        if (i != 0) {
            long j2 = ((long) i) & 4294967295L;
            long j3 = (((long) iArr[0]) & 4294967295L) + j2;
            iArr[0] = (int) j3;
            long j4 = (j3 >> 32) + ((((long) iArr[1]) & 4294967295L) - j2);
            iArr[1] = (int) j4;
            long j5 = j4 >> 32;
            if (j5 != 0) {
                long j6 = j5 + (((long) iArr[2]) & 4294967295L);
                iArr[2] = (int) j6;
                j5 = j6 >> 32;
            }
            long j7 = j5 + ((((long) iArr[3]) & 4294967295L) + j2);
            iArr[3] = (int) j7;
            long j8 = (j7 >> 32) + ((((long) iArr[4]) & 4294967295L) + j2);
            iArr[4] = (int) j8;
            j = j8 >> 32;
        } else {
            j = 0;
        }
        // Once any carry into word 5 or beyond has been propagated, a single subtraction of the
        // prime is applied if the value overflowed or is still at or above the prime.
        if ((j != 0 && Nat.incAt(12, iArr, 5) != 0) || (iArr[11] == -1 && Nat.gte(12, iArr, PRIME))) {
            addPrimeConstant(iArr);
        }
    }

    /**
     * Allocates its own 24-word buffer. squareWithTemp takes one from the caller instead.
     */
    public static void square(int[] iArr, int[] iArr2) {
        int[] create = Nat.create(24);
        CurveOps.pointDouble(iArr, create);
        reduce(create, iArr2);
    }

    public static void squareWithTemp(int[] iArr, int[] iArr2, int[] iArr3) {
        CurveOps.pointDouble(iArr, iArr3);
        reduce(iArr3, iArr2);
    }

    /**
     * Squares i times. iArr2 receives the result and iArr3 is 24-word scratch. The loop tests i
     * only after the first squaring, so an i of 0 or less still squares once: with i = 0, one pass
     * runs, i becomes -1, and the method returns.
     */
    public static void squareRepeated(int[] iArr, int i, int[] iArr2, int[] iArr3) {
        CurveOps.pointDouble(iArr, iArr3);
        do {
            reduce(iArr3, iArr2);
            i--;
            if (i > 0) {
                CurveOps.pointDouble(iArr2, iArr3);
            } else {
                return;
            }
        } while (i > 0);
    }

    /**
     * A borrow means the difference wrapped below zero. Subtracting 2^384 minus the prime then
     * adds the prime back, giving the value in range.
     */
    public static void subtract(int[] iArr, int[] iArr2, int[] iArr3) {
        if (Nat.sub(12, iArr, iArr2, iArr3) != 0) {
            subtractPrimeConstant(iArr3);
        }
    }

    /* Adds 2^384 - prime, i.e. subtracts the prime with wrap-around. */
    public static void addPrimeConstant(int[] iArr) {
        long j = (((long) iArr[0]) & 4294967295L) + 1;
        iArr[0] = (int) j;
        long j2 = (j >> 32) + ((((long) iArr[1]) & 4294967295L) - 1);
        iArr[1] = (int) j2;
        long j3 = j2 >> 32;
        // The constant has no term in word 2, so that word changes only when a carry reaches it.
        if (j3 != 0) {
            long j4 = j3 + (((long) iArr[2]) & 4294967295L);
            iArr[2] = (int) j4;
            j3 = j4 >> 32;
        }
        long j5 = j3 + ((((long) iArr[3]) & 4294967295L) + 1);
        iArr[3] = (int) j5;
        long j6 = (j5 >> 32) + ((((long) iArr[4]) & 4294967295L) + 1);
        iArr[4] = (int) j6;
        if (j6 >> 32 != 0) {
            Nat.incAt(12, iArr, 5);
        }
    }

    /* Subtracts 2^384 - prime, i.e. adds the prime with wrap-around. */
    public static void subtractPrimeConstant(int[] iArr) {
        long j = (((long) iArr[0]) & 4294967295L) - 1;
        iArr[0] = (int) j;
        long j2 = (j >> 32) + ((((long) iArr[1]) & 4294967295L) + 1);
        iArr[1] = (int) j2;
        long j3 = j2 >> 32;
        if (j3 != 0) {
            long j4 = j3 + (((long) iArr[2]) & 4294967295L);
            iArr[2] = (int) j4;
            j3 = j4 >> 32;
        }
        long j5 = j3 + ((((long) iArr[3]) & 4294967295L) - 1);
        iArr[3] = (int) j5;
        long j6 = (j5 >> 32) + ((((long) iArr[4]) & 4294967295L) - 1);
        iArr[4] = (int) j6;
        if (j6 >> 32 != 0) {
            Nat.decAt(12, iArr, 5);
        }
    }

    /**
     * Doubles by shifting one bit up. Either the bit shifted out of word 11 or a result at or
     * above PRIME triggers one subtraction of the prime.
     */
    public static void twice(int[] iArr, int[] iArr2) {
        if (Nat.shiftUpBit(12, iArr, 0, iArr2) != 0 || (iArr2[11] == -1 && Nat.gte(12, iArr2, PRIME))) {
            addPrimeConstant(iArr2);
        }
    }
}
