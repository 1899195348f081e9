/*
 * Arithmetic modulo the prime 2^521 − 1 on 17 int words, lowest word first, with word 16 holding
 * only the top 9 bits. Because 2^521 ≡ 1 modulo this prime, carries beyond bit 521 are folded back
 * by adding them at the bottom, which keeps add, reduce, twice and normalize in range. Products
 * are formed in a 33-word buffer by the raw methods, and reduce must run on that buffer before the
 * result is used as a field element.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SecP521R1Field {
    /**
     * Sixteen all-ones words plus 511 (nine set bits) in the top word give 16·32 + 9 = 521 ones,
     * that is 2^521 − 1.
     */
    public static final int[] P = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};

    public static void add(int[] x, int[] y, int[] z) {
        // If the top word exceeds 9 bits or the sum equals P exactly, adding 1 at the bottom and
        // masking with 511 subtracts P. A sum equal to P turns the low words to zero with a carry,
        // giving 512 & 511 = 0.
        int add = FieldConverter.add(16, x, y, z) + x[16] + y[16];
        if (add > 511 || (add == 511 && FieldConverter.equalsArrays(16, z, P))) {
            add = (add + FieldConverter.increment(16, z)) & 511;
        }
        z[16] = add;
    }

    public static void addOne(int[] x, int[] z) {
        int incrementTo = FieldConverter.incrementTo(16, x, z) + x[16];
        if (incrementTo > 511 || (incrementTo == 511 && FieldConverter.equalsArrays(16, z, P))) {
            incrementTo = (incrementTo + FieldConverter.increment(16, z)) & 511;
        }
        z[16] = incrementTo;
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] fromBigInteger = FieldConverter.fromBigInteger(521, bigInteger);
        // A value equal to P is stored as zero, so results stay below P.
        if (FieldConverter.equalsArrays(17, fromBigInteger, P)) {
            FieldConverter.zero(17, fromBigInteger);
        }
        return fromBigInteger;
    }

    public static void invert(int[] x, int[] z) {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(P, x, z);
    }

    // Returns -1 when every word is zero, otherwise 0.
    public static int isZero(int[] x) {
        // OR-ing all words leaves i = 0 only for zero. (i >>> 1) | (i & 1) is positive for any
        // non-zero i, so subtracting 1 and shifting right by 31 gives 0 for it and -1 for zero.
        int i = 0;
        for (int i2 = 0; i2 < 17; i2++) {
            i |= x[i2];
        }
        return (((i >>> 1) | (i & 1)) - 1) >> 31;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        // 33 words hold the full 1042-bit product of two 521-bit values.
        int[] createInts = FieldConverter.createInts(33);
        multiplyRaw(x, y, createInts);
        reduce(createInts, z);
    }

    public static void multiplyRaw(int[] x, int[] y, int[] zz) {
        FieldArithmetic2.multiply(x, y, zz);
        int i = x[16];
        int i2 = y[16];
        // The top words enter separately as cross terms at word 16. Their own product is at most
        // 511·511 = 261121, which fits in an int.
        zz[32] = FieldConverter.mulAddTwo(16, i, y, i2, x, zz, 16) + (i * i2);
    }

    public static void negate(int[] x, int[] z) {
        // Zero is mapped to zero (P − P) rather than to P, keeping the result below P.
        if (isZero(x) != 0) {
            int[] p = P;
            FieldConverter.subtractTo(17, p, p, z);
            return;
        }
        FieldConverter.subtractTo(17, P, x, z);
    }

    public static void random(SecureRandom secureRandom, int[] z) {
        // 68 bytes fill 17 words, and masking word 16 to 9 bits limits each draw to 521 bits. The
        // loop draws again whenever the comparison with P returns 0.
        byte[] bytes = new byte[68];
        do {
            secureRandom.nextBytes(bytes);
            ByteArrayCodec.readIntsLE(bytes, 0, z, 0, 17);
            z[16] = z[16] & 511;
        } while (FieldConverter.subtractInPlace(17, z, P) == 0);
    }

    public static void randomNonZero(SecureRandom secureRandom, int[] z) {
        do {
            random(secureRandom, z);
        } while (isZero(z) != 0);
    }

    public static void reduce(int[] xx, int[] z) {
        int i = xx[32];
        // Since 2^521 ≡ 1, the product's bits above bit 521 are shifted down by 9 and added to the
        // low 521 bits. The top word collects the carries and is folded once more below if it
        // still exceeds 511 or the low words equal P.
        int shiftDownBitsTo = (FieldConverter.shiftDownBitsTo(16, xx, 16, 9, i, z, 0) >>> 23) + (i >>> 9) + FieldConverter.addInPlace(16, xx, z);
        int[] p = P;
        if (shiftDownBitsTo <= 511 && (shiftDownBitsTo != 511 || !FieldConverter.equalsArrays(16, z, p))) {
            z[16] = shiftDownBitsTo;
            return;
        }
        z[16] = (shiftDownBitsTo + FieldConverter.increment(16, z)) & 511;
    }

    public static void square(int[] x, int[] z) {
        int[] createInts = FieldConverter.createInts(33);
        squareRaw(x, createInts);
        reduce(createInts, z);
    }

    public static void squareRaw(int[] x, int[] zz) {
        FieldArithmetic2.square(x, zz);
        int i = x[16];
        zz[32] = (i * i) + FieldConverter.mulWordAddTo(16, i << 1, x, 0, zz, 16);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        int subtractTo = (x[16] + FieldConverter.subtractTo(16, x, y, z)) - y[16];
        // A borrow makes the top word negative. Masking with 511 adds 2^521 and the decrement
        // subtracts 1, which together add P.
        if (subtractTo < 0) {
            subtractTo = (subtractTo + FieldConverter.decrement(16, z)) & 511;
        }
        z[16] = subtractTo;
    }

    public static void twice(int[] x, int[] z) {
        int i = x[16];
        // Doubling modulo 2^521 − 1 is a one-bit rotation: i << 23 places bit 520 at bit 31 so it
        // is shifted into bit 0 of the low words, and the bit leaving word 15 enters word 16.
        z[16] = ((i << 1) | FieldConverter.shiftUpBitTo(16, x, i << 23, z)) & 511;
    }

    public static void multiplyAndReduce(int[] x, int[] y, int[] z, int[] zz) {
        multiplyRaw(x, y, zz);
        reduce(zz, z);
    }

    public static void normalize(int[] z) {
        // Bits of word 16 above its 9-bit field are multiples of 2^521 ≡ 1, so they are added back
        // at the bottom of the low words.
        int addWordInPlace = (z[16] & 511) + FieldConverter.addWordInPlace(16, z[16] >>> 9, z);
        if (addWordInPlace <= 511 && (addWordInPlace != 511 || !FieldConverter.equalsArrays(16, z, P))) {
            z[16] = addWordInPlace;
            return;
        }
        z[16] = (addWordInPlace + FieldConverter.increment(16, z)) & 511;
    }

    public static void square(int[] x, int[] z, int[] zz) {
        squareRaw(x, zz);
        reduce(zz, z);
    }

    /**
     * Squares n times in total, reducing after each step, so n = 3 gives x^8. The first square
     * runs even when n is zero or negative.
     */
    public static void squareN(int[] x, int n, int[] z, int[] zz) {
        squareRaw(x, zz);
        while (true) {
            reduce(zz, z);
            n--;
            if (n > 0) {
                squareRaw(z, zz);
            } else {
                return;
            }
        }
    }
}
