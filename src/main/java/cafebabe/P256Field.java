/*
 * Modular arithmetic on field elements stored as seven 32-bit words, least significant word first,
 * built on Bouncy Castle's Nat224 routines and the FieldConverter helpers. Each operation writes
 * into a caller-supplied result array. After a carry out of the top word, or when the value
 * reaches MODULUS, it applies the same FieldConverter.addWord correction to bring the value back
 * into range. Products are formed in 14-word buffers from Nat224.createExt and folded down to
 * seven words by reduce, which multiply and the squaring methods share.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat224;

public class P256Field {
    public static final int[] MODULUS;
    public static final int[] CURVE_B;

    public static final int[] ORDER;

    static {
        // Seven words, lowest first; its top word is all ones, which is why the range checks below
        // do a full compare only when result[6] is -1.
        MODULUS = new int[]{-6803, -2, -1, -1, -1, -1, -1};
        // Fourteen words, used here only by multiplyUnreduced as the bound for its double-length
        // accumulator.
        CURVE_B = new int[]{46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1};
        // Nine words that multiplyUnreduced adds into the low end of its accumulator before
        // carrying on from index 9.
        ORDER = new int[]{-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2};
    }

    public static void add(int[] x, int[] y, int[] result) {
        int carry = Nat224.add(x, y, result);
        // Correction runs after a carry out of the top word or when the sum is at least MODULUS.
        // Testing result[6] first skips the full compare whenever the top word is below all ones,
        // since such a value is already smaller than MODULUS.
        if ((carry != 0) || (result[6] == -1 && Nat224.gte(result, MODULUS))) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
    }

    public static void square(int[] x, int[] result) {
        int carry = FieldConverter.incrementTo(7, x, result);
        if ((carry != 0) || (result[6] == -1 && Nat224.gte(result, MODULUS))) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] result = Nat224.fromBigInteger(bigInteger);
        if (result[6] == -1 && Nat224.gte(result, MODULUS)) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
        return result;
    }

    public static void invert(int[] x, int[] result) {
        // Bouncy Castle's checkedModOddInverse throws an ArithmeticException when x has no
        // inverse, for example when x is zero.
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(MODULUS, x, result);
    }

    public static int isZero(int[] x) {
        int acc = 0;
        for (int i = 0; i < 7; ++i) {
            acc |= x[i];
        }
        // Folds the sign bit into bit 0 so acc is non-negative but stays non-zero. Example: acc 0
        // gives (0 - 1) >> 31 = -1; acc 0x80000000 becomes 0x40000000, so acc - 1 is positive and
        // the result is 0. The method thus returns -1 for zero and 0 otherwise.
        acc = (acc >>> 1) | (acc & 1);
        return  ((acc - 1) >> 31);
    }

    public static void multiply(int[] x, int[] y, int[] result) {
        int[] product = Nat224.createExt();
        // The full 14-word product goes into a fresh buffer before reduce brings it down to seven
        // words.
        Nat224.mul(x, y, product);
        reduce(product, result);
    }

    public static void multiplyUnreduced(int[] x, int[] y, int[] result) {
        int carry = Nat224.mulAddTo(x, y, result);
        // result is a 14-word accumulator that receives x times y added in. On overflow, or once
        // the accumulator reaches CURVE_B, ORDER is added into its low nine words, and any carry
        // out of them is passed upward from index 9.
        if ((carry != 0) || (result[13] == -1 && FieldConverter.gte(14, result, CURVE_B))) {
            carry = FieldConverter.addInPlace(ORDER.length, ORDER, result);
            if (carry != 0) {
                FieldConverter.incrementFrom(14, result, ORDER.length);
            }
        }
    }

    public static void negate(int[] x, int[] result) {
        if (isZero(x) != 0) {
            // Zero maps to MODULUS minus MODULUS, which is zero, rather than to MODULUS itself.
            Nat224.sub(MODULUS, MODULUS, result);
        } else {
            Nat224.sub(MODULUS, x, result);
        }
    }

    public static void randomize(SecureRandom random, int[] result) {
        byte[] bytes = new byte[28];
        do {
            // Each attempt refills all 28 bytes, and with them all seven words, so nothing from an
            // earlier draw remains.
            random.nextBytes(bytes);
            ByteArrayCodec.readIntsLE(bytes, 0, result, 0, 7);
        }
        while (FieldConverter.subtractInPlace(7, result, MODULUS) == 0);
    }

    public static void randomNonZero(SecureRandom random, int[] result) {
        do {
            // randomize is rerun until isZero returns 0, which it does only for a non-zero value.
            randomize(random, result);
        }
        while (isZero(result) != 0);
    }

    public static void reduce(int[] product, int[] result) {
        // Folds the upper seven words of the product (index 7 on) into the lower seven with
        // Nat224.mul33Add and the constant 6803. It then folds that call's carry word back in with
        // mul33DWordAdd; a carry left after that triggers the usual correction.
        int carry = Nat224.mul33DWordAdd(6803, Nat224.mul33Add(6803, product, 7, product, 0, result, 0), result, 0);
        if ((carry != 0) || (result[6] == -1 && Nat224.gte(result, MODULUS))) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
    }

    public static void multiplyBySmall(int multiplier, int[] result) {
        // By operator precedence this reads: multiplier is non-zero and mul33WordAdd carries, or
        // result is at least MODULUS. With multiplier 0 the product step is skipped and only the
        // range check runs.
        if ((multiplier != 0) && Nat224.mul33WordAdd(6803, multiplier, result, 0) != 0 || result[6] == -1 && Nat224.gte(result, MODULUS)) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
    }

    public static void squareReduced(int[] x, int[] result) {
        int[] square = Nat224.createExt();
        Nat224.square(x, square);
        reduce(square, result);
    }

    public static void squareRepeated(int[] x, int count, int[] result) {
        int[] square = Nat224.createExt();
        Nat224.square(x, square);
        // Performs count squarings, each followed by reduce; count 3 reduces three times, while
        // count 0 or less still squares once because the decrement comes after the first reduce.
        do {
            reduce(square, result);
            if (--count > 0) {
                Nat224.square(result, square);
            } else {
                return;
            }
        }
        while (true);
    }

    public static void addUnreduced(int[] x, int[] y, int[] result) {
        // Nat224.sub returns non-zero only when y exceeds x; only then is
        // FieldConverter.subtractWordAndOne applied to result.
        int carry = Nat224.sub(x, y, result);
        if (carry != 0) {
            FieldConverter.subtractWordAndOne(7, 0x1a93, result);
        }
    }

    public static void negateReduced(int[] x, int[] result) {
        // The correction depends on the carry returned by FieldConverter.shiftUpBitTo plus the
        // same range check used by add.
        int carry = FieldConverter.shiftUpBitTo(7, x, 0, result);
        if (carry != 0 || result[6] == -1 && Nat224.gte(result, MODULUS)) {
            FieldConverter.addWord(7, 0x1a93, result);
        }
    }
}
