/*
 * Carry-less arithmetic for a 193-bit binary field, where addition is XOR and an element sits in
 * four 64-bit words. multiply splits each operand into four 49-bit limbs, multiplies limb
 * combinations with an 8-entry table and repacks the result into a double-length value. reduce
 * then folds such a value back to four words. squareWords, squareN and invert chain squaring with
 * reduce, and powTwoPow and invert build their exponents from these steps.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat256;

/**
 * Arithmetic on binary field elements of degree 193, stored as arrays of 64-bit words.
 */
public class GfMath193 {
    /**
     * The output may alias either input, since each word is read before it is written.
     */
    public static void addWords4(long[] jArr, long[] jArr2, long[] jArr3) {
        jArr3[0] = jArr2[0] ^ jArr[0];
        jArr3[1] = jArr2[1] ^ jArr[1];
        jArr3[2] = jArr2[2] ^ jArr[2];
        jArr3[3] = jArr[3] ^ jArr2[3];
    }

    /**
     * The same XOR, applied to the 7 words of an unreduced double-length value.
     */
    public static void addWords7(long[] jArr, long[] jArr2, long[] jArr3) {
        jArr3[0] = jArr[0] ^ jArr2[0];
        jArr3[1] = jArr[1] ^ jArr2[1];
        jArr3[2] = jArr[2] ^ jArr2[2];
        jArr3[3] = jArr[3] ^ jArr2[3];
        jArr3[4] = jArr[4] ^ jArr2[4];
        jArr3[5] = jArr[5] ^ jArr2[5];
        jArr3[6] = jArr[6] ^ jArr2[6];
    }

    /**
     * Adding 1 only flips bit 0 of word 0; the other words are copied unchanged.
     */
    public static void addOneTo(long[] jArr, long[] jArr2) {
        jArr2[0] = jArr[0] ^ 1;
        jArr2[1] = jArr[1];
        jArr2[2] = jArr[2];
        jArr2[3] = jArr[3];
    }

    public static void addAssign(long[] jArr, long[] jArr2) {
        jArr2[0] = jArr2[0] ^ jArr[0];
        jArr2[1] = jArr2[1] ^ jArr[1];
        jArr2[2] = jArr2[2] ^ jArr[2];
        jArr2[3] = jArr2[3] ^ jArr[3];
    }

    public static long[] fromBigInteger(BigInteger bigInteger) {
        return FieldConverter.fromBigIntegerLong(193, bigInteger);
    }

    /**
     * Starts from x and, over 96 passes (i = 1, 3, ..., 191), squares twice and adds x. After one
     * pass the value is x^4 + x, and after all passes it is the sum of x^(4^k) for k = 0..96.
     */
    public static void powTwoPow(long[] jArr, long[] jArr2) {
        long[] l = Nat256.createExt64();
        Nat256.copy64(jArr, jArr2);
        for (int i = 1; i < 193; i += 2) {
            squareWords(jArr2, l);
            reduce(l, jArr2);
            squareWords(jArr2, l);
            reduce(l, jArr2);
            addAssign(jArr, jArr2);
        }
    }

    /**
     * Repacks limb slots spaced 49 bits apart into contiguous words in place: input word k lands
     * at bit 49k, so word 1 starts at bit 49 of word 0, and word 7 is cleared.
     */
    public static void shiftRight193(long[] jArr) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j3 = jArr[2];
        long j4 = jArr[3];
        long j5 = jArr[4];
        long j6 = jArr[5];
        long j7 = jArr[6];
        long j8 = jArr[7];
        jArr[0] = j ^ (j2 << 49);
        jArr[1] = (j3 << 34) ^ (j2 >>> 15);
        jArr[2] = (j4 << 19) ^ (j3 >>> 30);
        jArr[3] = (j5 << 4) ^ (j4 >>> 45) ^ (j6 << 53);
        jArr[4] = (j7 << 38) ^ (j5 >>> 60) ^ (j6 >>> 11);
        jArr[5] = (j8 << 23) ^ (j7 >>> 26);
        jArr[6] = j8 >>> 41;
        jArr[7] = 0;
    }

    /**
     * Splits a 193-bit element into four limbs of 49 bits each, with limb 3 taking bits 147 and
     * up.
     */
    public static void unpackWords(long[] jArr, long[] jArr2) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j3 = jArr[2];
        long j4 = jArr[3];
        jArr2[0] = j & 0x1ffffffffffffL;
        jArr2[1] = (j >>> 49) ^ (j2 << 15);
        jArr2[1] = jArr2[1] & 0x1ffffffffffffL;
        jArr2[2] = (j2 >>> 34) ^ (j3 << 30);
        jArr2[2] = jArr2[2] & 0x1ffffffffffffL;
        jArr2[3] = (j4 << 45) ^ (j3 >>> 19);
    }

    /**
     * Uses 9 limb multiplications instead of 16: first the four diagonal products, then products
     * of XORed limb pairs. The XOR passes over jArr3 recombine these at limb offsets before
     * shiftRight193 packs the 8 slots. jArr3 is XORed into, so it must start zeroed.
     */
    public static void multiply(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[4];
        long[] jArr5 = new long[4];
        unpackWords(jArr, jArr4);
        unpackWords(jArr2, jArr5);
        long[] jArr6 = new long[8];
        multiplyStep(jArr6, jArr4[0], jArr5[0], jArr3, 0);
        multiplyStep(jArr6, jArr4[1], jArr5[1], jArr3, 1);
        multiplyStep(jArr6, jArr4[2], jArr5[2], jArr3, 2);
        multiplyStep(jArr6, jArr4[3], jArr5[3], jArr3, 3);
        for (int i = 5; i > 0; i--) {
            jArr3[i] = jArr3[i] ^ jArr3[i - 1];
        }
        multiplyStep(jArr6, jArr4[0] ^ jArr4[1], jArr5[0] ^ jArr5[1], jArr3, 1);
        multiplyStep(jArr6, jArr4[2] ^ jArr4[3], jArr5[2] ^ jArr5[3], jArr3, 3);
        for (int i2 = 7; i2 > 1; i2--) {
            jArr3[i2] = jArr3[i2] ^ jArr3[i2 - 2];
        }
        long j = jArr4[0] ^ jArr4[2];
        long j2 = jArr4[1] ^ jArr4[3];
        long j3 = jArr5[0] ^ jArr5[2];
        long j4 = jArr5[1] ^ jArr5[3];
        multiplyStep(jArr6, j ^ j2, j3 ^ j4, jArr3, 3);
        long[] jArr7 = new long[3];
        multiplyStep(jArr6, j, j3, jArr7, 0);
        multiplyStep(jArr6, j2, j4, jArr7, 1);
        long j5 = jArr7[0];
        long j6 = jArr7[1];
        long j7 = jArr7[2];
        jArr3[2] = jArr3[2] ^ j5;
        jArr3[3] = jArr3[3] ^ (j5 ^ j6);
        jArr3[4] = jArr3[4] ^ (jArr7[1] ^ j7);
        jArr3[5] = jArr3[5] ^ jArr7[2];
        shiftRight193(jArr3);
    }

    /**
     * Carry-less product of two limbs. jArr[1..7] gets y times 1..7, and jArr[0] must be 0. x is
     * then consumed in 3-bit digits: bits 0-5 first, then 15-bit windows at bits 36, 21 and 6. The
     * negative shift -i2 is taken mod 64, which yields the bits that spill past bit 63 into j3.
     * The low 49 bits are XORed into jArr2[i] and the rest into jArr2[i+1].
     */
    public static void multiplyStep(long[] jArr, long j, long j2, long[] jArr2, int i) {
        jArr[1] = j2;
        jArr[2] = j2 << 1;
        jArr[3] = jArr[2] ^ j2;
        jArr[4] = j2 << 2;
        jArr[5] = jArr[4] ^ j2;
        jArr[6] = jArr[3] << 1;
        jArr[7] = jArr[6] ^ j2;
        long j3 = 0;
        long j4 = jArr[(int) (j & 7)];
        long j5 = j4 ^ (jArr[((int) (j >>> 3)) & 7] << 3);
        int i2 = 36;
        do {
            int i3 = (int) (j >>> i2);
            long j6 = jArr[i3 & 7] ^ (jArr[(i3 >>> 3) & 7] << 3);
            long j7 = (jArr[(i3 >>> 6) & 7] << 6) ^ j6;
            long j8 = j7 ^ (jArr[(i3 >>> 9) & 7] << 9);
            long j9 = j8 ^ (jArr[(i3 >>> 12) & 7] << 12);
            j5 ^= j9 << i2;
            j3 ^= j9 >>> (-i2);
            i2 -= 15;
        } while (i2 > 0);
        jArr2[i] = jArr2[i] ^ (j5 & 0x1ffffffffffffL);
        int i4 = i + 1;
        jArr2[i4] = jArr2[i4] ^ ((j3 << 15) ^ (j5 >>> 49));
    }

    public static void squareWords(long[] jArr, long[] jArr2) {
        Interleave.expand64To128(jArr, 0, 3, jArr2, 0);
        // Bit 192 of an element squares to bit 384, which is bit 0 of word 6, so only that bit of
        // word 3 is carried over.
        jArr2[6] = jArr[3] & 1;
    }

    public static void invert(long[] jArr, long[] jArr2) {
        // Zero has no inverse, so it is rejected before the squaring chain starts.
        if (Nat256.isZero64(jArr)) {
            throw new IllegalStateException();
        }
        long[] j = Nat256.create64();
        long[] j2 = Nat256.create64();
        // Alternates squareN runs of length 1, 1, 3, 6, 12, 24, 48 and 96 with multiplications,
        // reusing j and j2 as scratch and writing only the final product to jArr2.
        squareReduce(jArr, j);
        squareN(j, 1, j2);
        mulReduce(j, j2, j);
        squareN(j2, 1, j2);
        mulReduce(j, j2, j);
        squareN(j, 3, j2);
        mulReduce(j, j2, j);
        squareN(j, 6, j2);
        mulReduce(j, j2, j);
        squareN(j, 12, j2);
        mulReduce(j, j2, j);
        squareN(j, 24, j2);
        mulReduce(j, j2, j);
        squareN(j, 48, j2);
        mulReduce(j, j2, j);
        squareN(j, 96, j2);
        mulReduce(j, j2, jArr2);
    }

    public static void mulReduce(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] l = Nat256.createExt64();
        multiply(jArr, jArr2, l);
        reduce(l, jArr3);
    }

    /**
     * Unlike mulReduce, the product is added to the 7-word jArr3 without any reduction.
     */
    public static void mulAddReduce(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] l = Nat256.createExt64();
        multiply(jArr, jArr2, l);
        addWords7(jArr3, l, jArr3);
    }

    /**
     * Folds the 7-word product down to 4 words with shift-and-XOR steps on the high words; word 3
     * of the output keeps only bit 0, so the result fits in 193 bits.
     */
    public static void reduce(long[] jArr, long[] jArr2) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j3 = jArr[2];
        long j4 = jArr[3];
        long j5 = jArr[4];
        long j6 = jArr[5];
        long j7 = jArr[6];
        long j8 = j5 ^ (j7 >>> 50);
        long j9 = j6 >>> 50;
        long j10 = j4 ^ (j9 ^ ((j7 >>> 1) ^ (j7 << 14)));
        long j11 = j10 >>> 1;
        long j12 = j11 << 15;
        jArr2[0] = j ^ (j8 << 63);
        jArr2[0] = jArr2[0] ^ j11;
        jArr2[0] = jArr2[0] ^ j12;
        jArr2[1] = j10 >>> 50;
        jArr2[1] = jArr2[1] ^ j2;
        jArr2[1] = jArr2[1] ^ (j6 << 63);
        jArr2[1] = jArr2[1] ^ ((j8 >>> 1) ^ (j8 << 14));
        jArr2[2] = j3 ^ (j7 << 63);
        jArr2[2] = jArr2[2] ^ ((j6 >>> 1) ^ (j6 << 14));
        jArr2[2] = jArr2[2] ^ (j8 >>> 50);
        jArr2[3] = 1 & j10;
    }

    /**
     * Separates the even- and odd-indexed bits of each word with Interleave.unshuffle, then
     * recombines the halves with shifts into four words.
     */
    public static void packWords(long[] jArr, long[] jArr2) {
        long g = Interleave.unshuffle(jArr[0]);
        long g2 = Interleave.unshuffle(jArr[1]);
        long j = g >>> 32;
        long j2 = j | (g2 & -4294967296L);
        long g3 = Interleave.unshuffle(jArr[2]);
        long j3 = 4294967295L & g3;
        long j4 = g3 >>> 32;
        long j5 = (jArr[3] << 32) ^ j3;
        jArr2[0] = (g & 4294967295L) | (g2 << 32);
        jArr2[0] = jArr2[0] ^ (j2 << 8);
        jArr2[1] = j5;
        jArr2[1] = jArr2[1] ^ (j4 << 8);
        jArr2[1] = jArr2[1] ^ (j2 >>> 56);
        jArr2[1] = jArr2[1] ^ (j2 << 33);
        jArr2[2] = (j2 >>> 31) ^ (j4 >>> 56);
        jArr2[2] = jArr2[2] ^ (j4 << 33);
        jArr2[3] = g3 >>> 63;
    }

    public static void squareReduce(long[] jArr, long[] jArr2) {
        long[] l = Nat256.createExt64();
        squareWords(jArr, l);
        reduce(l, jArr2);
    }

    public static void squareAdd(long[] jArr, long[] jArr2) {
        long[] l = Nat256.createExt64();
        squareWords(jArr, l);
        addWords7(jArr2, l, jArr2);
    }

    /**
     * Squares i times in a row and reduces after each square; because the first square happens
     * before the loop test, an i below 1 still squares once.
     */
    public static void squareN(long[] jArr, int i, long[] jArr2) {
        long[] l = Nat256.createExt64();
        squareWords(jArr, l);
        while (true) {
            reduce(l, jArr2);
            i--;
            if (i > 0) {
                squareWords(jArr2, l);
            } else {
                return;
            }
        }
    }

    /**
     * Returns bit 0 of word 0, the constant-term bit of the element.
     */
    public static int getBit0(long[] jArr) {
        return ((int) jArr[0]) & 1;
    }
}
