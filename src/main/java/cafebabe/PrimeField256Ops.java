/*
 * Modular arithmetic on field elements held as five little-endian 32-bit words, with Nat160 doing
 * the raw multiword work. After a raw add, shift or reduction, a carry out of the top word, or an
 * all-ones top word with the value at least PRIME_NEGATED, triggers FieldConverter.addWord(5,
 * 21389, z) to bring the value back into range. Subtraction handles a borrow with
 * subtractWordAndOne. Products and squares go through a ten-word buffer that reduce folds back to
 * five words.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat160;

public class PrimeField256Ops {
    public static final int[] PRIME_NEGATED = {-21389, -2, -1, -1, -1};
    public static final int[] REDUCTION_CONSTANT = {457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1};
    public static final int[] REDUCTION_CONSTANT_NEGATED = {-457489321, -42779, -2, -1, -1, 42777, 2};

    public static void add(int[] x, int[] y, int[] z) {
        if (Nat160.add(x, y, z) != 0 || (z[4] == -1 && Nat160.gte(z, PRIME_NEGATED))) {
            FieldConverter.addWord(5, 21389, z);
        }
    }

    public static void addOne(int[] x, int[] z) {
        if (FieldConverter.incrementTo(5, x, z) != 0 || (z[4] == -1 && Nat160.gte(z, PRIME_NEGATED))) {
            FieldConverter.addWord(5, 21389, z);
        }
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] z = Nat160.fromBigInteger(bigInteger);
        // PRIME_NEGATED's top word is -1, so any other top word proves the value is already below
        // it; only then are the full comparison and subtraction needed.
        if (z[4] == -1) {
            int[] prime = PRIME_NEGATED;
            if (Nat160.gte(z, prime)) {
                Nat160.subFrom(prime, z);
            }
        }
        return z;
    }

    public static void inverse(int[] x, int[] z) {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(PRIME_NEGATED, x, z);
    }

    // Returns -1 when all five words are zero, otherwise 0.
    public static int isZero(int[] x) {
        int bits = 0;
        for (int i = 0; i < 5; i++) {
            bits |= x[i];
        }
        // (bits >>> 1) | (bits & 1) is non-negative and is zero only when bits is zero, so
        // subtracting 1 goes negative only then, and >> 31 spreads that sign. bits 0 gives -1;
        // bits 0x80000000 gives 0x3FFFFFFF >> 31 = 0.
        return ((bits >>> 1) | (bits & 1)) - 1 >> 31;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = Nat160.createExt();
        Nat160.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyUnchecked(int[] x, int[] y, int[] zz) {
        // Accumulates x*y into the ten-word zz without reducing it. On a carry out, or an all-ones
        // top word with zz at least REDUCTION_CONSTANT, the seven-word negated constant is added
        // and any carry is rippled through the upper words.
        if (Nat160.mulAddTo(x, y, zz) != 0 || (zz[9] == -1 && FieldConverter.gte(10, zz, REDUCTION_CONSTANT))) {
            int[] negated = REDUCTION_CONSTANT_NEGATED;
            if (FieldConverter.addInPlace(negated.length, negated, zz) != 0) {
                FieldConverter.incrementFrom(10, zz, negated.length);
            }
        }
    }

    public static void negate(int[] x, int[] z) {
        // Zero maps to PRIME_NEGATED minus itself, so negate(0) gives 0 rather than the modulus.
        if (isZero(x) != 0) {
            Nat160.sub(PRIME_NEGATED, PRIME_NEGATED, z);
        } else {
            Nat160.sub(PRIME_NEGATED, x, z);
        }
    }

    public static void randomize(SecureRandom secureRandom, int[] z) {
        byte[] bytes = new byte[20];
        // Rejection sampling: 20 random bytes fill the five words, and the draw repeats while the
        // comparison against PRIME_NEGATED returns 0.
        do {
            secureRandom.nextBytes(bytes);
            ByteArrayCodec.readIntsLE(bytes, 0, z, 0, 5);
        } while (FieldConverter.subtractInPlace(5, z, PRIME_NEGATED) == 0);
    }

    public static void randomNonZero(SecureRandom secureRandom, int[] z) {
        do {
            randomize(secureRandom, z);
        } while (isZero(z) != 0);
    }

    public static void reduce(int[] xx, int[] z) {
        if (Nat160.mul33DWordAdd(21389, Nat160.mul33Add(21389, xx, 5, xx, 0, z, 0), z, 0) != 0 || (z[4] == -1 && Nat160.gte(z, PRIME_NEGATED))) {
            FieldConverter.addWord(5, 21389, z);
        }
    }

    public static void multiplyByInt(int i, int[] z) {
        if ((i == 0 || Nat160.mul33WordAdd(21389, i, z, 0) == 0) && (z[4] != -1 || !Nat160.gte(z, PRIME_NEGATED))) {
            return;
        }
        FieldConverter.addWord(5, 21389, z);
    }

    public static void square(int[] x, int[] z) {
        int[] tt = Nat160.createExt();
        Nat160.square(x, tt);
        reduce(tt, z);
    }

    public static void squareRepeated(int[] x, int i, int[] z) {
        int[] tt = Nat160.createExt();
        Nat160.square(x, tt);
        while (true) {
            reduce(tt, z);
            i--;
            if (i > 0) {
                Nat160.square(z, tt);
            } else {
                return;
            }
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (Nat160.sub(x, y, z) != 0) {
            FieldConverter.subtractWordAndOne(5, 21389, z);
        }
    }

    public static void twice(int[] x, int[] z) {
        if (FieldConverter.shiftUpBitTo(5, x, 0, z) != 0 || (z[4] == -1 && Nat160.gte(z, PRIME_NEGATED))) {
            FieldConverter.addWord(5, 21389, z);
        }
    }
}
