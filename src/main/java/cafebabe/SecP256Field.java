package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * SecP256Field class
 */
public class SecP256Field {
    /**
     * 常量
     */
    public static final int[] MODULUS = {Integer.MAX_VALUE, -1, -1, -1, -1};

    /**
     * 常量
     */
    public static final int[] MODULUS_SQUARED = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};

    /**
     * 常量
     */
    public static final int[] REDUCTION_CONSTANT = {-1, -1073741826, -1, -1, -1, 1, 1};

    /**
     * 加法
     *
     * @param x    入参
     * @param y    入参
     * @param temp 出参
     */
    public static void add(int[] x, int[] y, int[] temp) {
        // Values are five 32-bit words with word 0 least significant, and MODULUS is 2^160 - 2^31
        // - 1. A carry out, or a sum equal to MODULUS, is folded by adding 2^31 + 1 mod 2^160,
        // which is the same as subtracting MODULUS.
        if (Uint160Arithmetic.add(x, y, temp) != 0 || (temp[4] == -1 && Uint160Arithmetic.isEqual(temp, MODULUS))) {
            FieldConverter.addWordInPlace(5, -2147483647, temp);
        }
    }

    /**
     * increment
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void increment(int[] x, int[] temp) {
        // Uses the same carry-or-equal fold as add.
        if (FieldConverter.incrementTo(5, x, temp) != 0 || (temp[4] == -1 && Uint160Arithmetic.isEqual(temp, MODULUS))) {
            FieldConverter.addWordInPlace(5, -2147483647, temp);
        }
    }

    /**
     * fromBigInteger
     *
     * @param x 入参
     * @return int[]
     */
    public static int[] fromBigInteger(BigInteger x) {
        int[] r = Uint160Arithmetic.fromBigInteger(x);
        if (r[4] == -1 && Uint160Arithmetic.isEqual(r, MODULUS)) {
            FieldConverter.addWordInPlace(5, -2147483647, r);
        }
        return r;
    }

    /**
     * negate
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void negate(int[] x, int[] temp) {
        ModMath2.negate(MODULUS, x, temp);
    }

    /**
     * isZero
     *
     * @param x 入参
     * @return int
     */
    public static int isZero(int[] x) {
        int bits = 0;
        for (int i = 0; i < 5; i++) {
            bits |= x[i];
        }
        // Returns -1 when all five words are 0 and 0 otherwise, without branching on the value.
        // ORing the low bit back in keeps the operand non-negative. For example, bits = 0 gives (0
        // - 1) >> 31 = -1, and bits = 0x80000000 gives (0x40000000 - 1) >> 31 = 0.
        return (((bits >>> 1) | (bits & 1)) - 1) >> 31;
    }

    /**
     * multiply
     *
     * @param x    入参
     * @param y    入参
     * @param temp 出参
     */
    public static void multiply(int[] x, int[] y, int[] temp) {
        int[] t2 = Uint160Arithmetic.create();
        Uint160Arithmetic.multiply(x, y, t2);
        reduce(t2, temp);
    }

    /**
     * subtract
     *
     * @param x    入参
     * @param y    入参
     * @param temp 出参
     */
    public static void subtract(int[] x, int[] y, int[] temp) {
        if (Uint160Arithmetic.subtract(x, y, temp) != 0 || (temp[9] == -1 && FieldConverter.gte(10, temp, MODULUS_SQUARED))) {
            int[] reductionConstant = REDUCTION_CONSTANT;
            if (FieldConverter.addInPlace(reductionConstant.length, reductionConstant, temp) != 0) {
                FieldConverter.incrementFrom(10, temp, reductionConstant.length);
            }
        }
    }

    /**
     * invert
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void invert(int[] x, int[] temp) {
        if (isZero(x) != 0) {
            Uint160Arithmetic.subtractRaw(MODULUS, MODULUS, temp);
        } else {
            Uint160Arithmetic.subtractRaw(MODULUS, x, temp);
        }
    }

    /**
     * generateRandom
     *
     * @param random 入参
     * @param x      出参
     */
    public static void generateRandom(SecureRandom random, int[] x) {
        // Each draw fills five words from 20 bytes. The draw repeats while the comparison against
        // MODULUS returns 0.
        byte[] bytes = new byte[20];
        do {
            random.nextBytes(bytes);
            ByteArrayCodec.readIntsLE(bytes, 0, x, 0, 5);
        } while (FieldConverter.subtractInPlace(5, x, MODULUS) == 0);
    }

    /**
     * generateNonZeroRandom
     *
     * @param random 入参
     * @param x      出参
     */
    public static void generateNonZeroRandom(SecureRandom random, int[] x) {
        // Redraws until the value is nonzero.
        do {
            generateRandom(random, x);
        } while (isZero(x) != 0);
    }

    /**
     * reduce
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void reduce(int[] x, int[] temp) {
        // Relies on 2^160 ≡ 2^31 + 1 (mod MODULUS). Each high word x[i+5] is added to x[i] times
        // 2^31 + 1, written as v + (v << 31); for example, x[5] = 1 adds 0x80000001 to word 0.
        // Column sums stay below 2^64 and are shifted with >>> as unsigned.
        long x5 = x[5] & 0xffffffffL;
        long x6 = x[6] & 0xffffffffL;
        long x7 = x[7] & 0xffffffffL;
        long x8 = x[8] & 0xffffffffL;
        long x9 = x[9] & 0xffffffffL;
        long cc = (x[0] & 0xffffffffL) + x5 + (x5 << 31);
        temp[0] = (int) cc;
        long cc2 = (cc >>> 32) + ((x[1] & 0xffffffffL) + x6 + (x6 << 31));
        temp[1] = (int) cc2;
        long cc3 = (cc2 >>> 32) + ((x[2] & 0xffffffffL) + x7 + (x7 << 31));
        temp[2] = (int) cc3;
        long cc4 = (cc3 >>> 32) + ((x[3] & 0xffffffffL) + x8 + (x8 << 31));
        temp[3] = (int) cc4;
        long cc5 = (cc4 >>> 32) + ((x[4] & 0xffffffffL) + x9 + (x9 << 31));
        temp[4] = (int) cc5;
        reduceCarry((int) (cc5 >>> 32), temp);
    }

    /**
     * reduceCarry
     *
     * @param t 入参
     * @param x 出参
     */
    public static void reduceCarry(int t, int[] x) {
        // A nonzero carry t is folded back with the same 2^31 + 1 factor. One more fold follows if
        // that produces a carry or the result equals MODULUS.
        if ((t == 0 || Uint160Arithmetic.mulWord(-2147483647, t, x, 0) == 0) && (x[4] != -1 || !Uint160Arithmetic.isEqual(x, MODULUS))) {
            return;
        }
        FieldConverter.addWordInPlace(5, -2147483647, x);
    }

    /**
     * square
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void square(int[] x, int[] temp) {
        int[] t2 = Uint160Arithmetic.create();
        Uint160Arithmetic.square(x, t2);
        reduce(t2, temp);
    }

    /**
     * squareRepeated
     *
     * @param x    入参
     * @param n    入参
     * @param temp 出参
     */
    public static void squareRepeated(int[] x, int n, int[] temp) {
        // Squares n times in all. An n of 1 or less still squares once.
        int[] t2 = Uint160Arithmetic.create();
        Uint160Arithmetic.square(x, t2);
        while (true) {
            reduce(t2, temp);
            int n2 = n - 1;
            if (n2 <= 0) {
                return;
            }
            Uint160Arithmetic.square(temp, t2);
            n = n2;
        }
    }

    /**
     * diff
     *
     * @param x    入参
     * @param y    入参
     * @param temp 出参
     */
    public static void diff(int[] x, int[] y, int[] temp) {
        // On a borrow, subtracting 2^31 + 1 mod 2^160 is the same as adding MODULUS back.
        if (Uint160Arithmetic.subtractRaw(x, y, temp) != 0) {
            FieldConverter.subtractWord(5, -2147483647, temp);
        }
    }

    /**
     * twice
     *
     * @param x    入参
     * @param temp 出参
     */
    public static void twice(int[] x, int[] temp) {
        // Doubles by shifting up one bit. The bit shifted out is folded like a carry in add.
        if (FieldConverter.shiftUpBitTo(5, x, 0, temp) != 0 || (temp[4] == -1 && Uint160Arithmetic.isEqual(temp, MODULUS))) {
            FieldConverter.addWordInPlace(5, -2147483647, temp);
        }
    }
}
