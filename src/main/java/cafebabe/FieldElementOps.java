/*
 * Modular arithmetic on numbers stored as six 32-bit words, least significant word first as Nat192
 * expects, kept below FIELD_MODULUS. Most operations run one Nat192 step and then apply the same
 * correction through FieldConverter.addWord when that step carried out of the top word or left a
 * result at or above the modulus. Products and squares are built in a 12-word buffer from
 * Nat192.createExt, which reduce folds back to six words.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat192;

public class FieldElementOps {
    public static final int[] FIELD_CONSTANT_B = {20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};
    /**
     * Its top word is all ones, so any value whose top word differs is already below it; that is
     * why each range check tests word 5 for -1 before the costlier Nat192.gte.
     */
    public static final int[] FIELD_MODULUS = {-4553, -2, -1, -1, -1, -1};
    public static final int[] FIELD_NEG_MODULUS = {-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    public static void add(int[] iArr, int[] iArr2, int[] iArr3) {
        if (Nat192.add(iArr, iArr2, iArr3) != 0 || (iArr3[5] == -1 && Nat192.gte(iArr3, FIELD_MODULUS))) {
            FieldConverter.addWord(6, 4553, iArr3);
        }
    }

    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] product = Nat192.createExt();
        Nat192.mul(iArr, iArr2, product);
        reduce(product, iArr3);
    }

    public static void negate(int[] iArr, int[] iArr2) {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(FIELD_MODULUS, iArr, iArr2);
    }

    public static void randomize(SecureRandom secureRandom, int[] iArr) {
        byte[] bArr = new byte[24];
        do {
            secureRandom.nextBytes(bArr);
            ByteArrayCodec.readIntsLE(bArr, 0, iArr, 0, 6);
        } while (FieldConverter.subtractInPlace(6, iArr, FIELD_MODULUS) == 0);
    }

    public static void reduceWide(int[] iArr, int[] iArr2, int[] iArr3) {
        // The product of iArr and iArr2 is added into the 12-word value in iArr3; a carry, or a
        // result at or above FIELD_CONSTANT_B, triggers adding FIELD_NEG_MODULUS over its 8 words,
        // with any carry passed on by incrementFrom from index 8.
        if (Nat192.mulAddTo(iArr, iArr2, iArr3) != 0 || (iArr3[11] == -1 && FieldConverter.gte(12, iArr3, FIELD_CONSTANT_B))) {
            int[] iArr4 = FIELD_NEG_MODULUS;
            if (FieldConverter.addInPlace(iArr4.length, iArr4, iArr3) != 0) {
                FieldConverter.incrementFrom(12, iArr3, iArr4.length);
            }
        }
    }

    public static void subtract(int[] iArr, int[] iArr2, int[] iArr3) {
        if (Nat192.sub(iArr, iArr2, iArr3) != 0) {
            FieldConverter.subtractWordAndOne(6, 4553, iArr3);
        }
    }

    public static void twice(int[] iArr, int[] iArr2) {
        if (FieldConverter.shiftUpBitTo(6, iArr, 0, iArr2) != 0 || (iArr2[5] == -1 && Nat192.gte(iArr2, FIELD_MODULUS))) {
            FieldConverter.addWord(6, 4553, iArr2);
        }
    }

    public static void randomNonZero(SecureRandom secureRandom, int[] iArr) {
        do {
            randomize(secureRandom, iArr);
        } while (isZero(iArr) != 0);
    }

    public static void squareChecked(int[] iArr, int[] iArr2) {
        if (FieldConverter.incrementTo(6, iArr, iArr2) != 0 || (iArr2[5] == -1 && Nat192.gte(iArr2, FIELD_MODULUS))) {
            FieldConverter.addWord(6, 4553, iArr2);
        }
    }

    public static void reduce(int[] iArr, int[] iArr2) {
        // The upper six words of iArr (offset 6) are folded into the lower six with mul33Add and
        // 4553, the returned carry word is folded once more by mul33DWordAdd, and the usual range
        // check finishes.
        if (Nat192.mul33DWordAdd(4553, Nat192.mul33Add(4553, iArr, 6, iArr, 0, iArr2, 0), iArr2, 0) != 0 || (iArr2[5] == -1 && Nat192.gte(iArr2, FIELD_MODULUS))) {
            FieldConverter.addWord(6, 4553, iArr2);
        }
    }

    public static void multiplyBySmall(int i, int[] iArr) {
        if ((i != 0 && Nat192.mul33WordAdd(4553, i, iArr, 0) != 0) || (iArr[5] == -1 && Nat192.gte(iArr, FIELD_MODULUS))) {
            FieldConverter.addWord(6, 4553, iArr);
        }
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] product = Nat192.createExt();
        Nat192.square(iArr, product);
        reduce(product, iArr2);
    }

    public static void invert(int[] iArr, int[] iArr2) {
        if (isZero(iArr) != 0) {
            int[] iArr3 = FIELD_MODULUS;
            Nat192.sub(iArr3, iArr3, iArr2);
            return;
        }
        Nat192.sub(FIELD_MODULUS, iArr, iArr2);
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] result = Nat192.fromBigInteger(bigInteger);
        if (result[5] == -1) {
            int[] iArr = FIELD_MODULUS;
            if (Nat192.gte(result, iArr)) {
                Nat192.subFrom(iArr, result);
            }
        }
        return result;
    }

    /**
     * Branch-free: returns -1 when all six words are zero, else 0. An OR of 0 gives (0 | 0) - 1 =
     * -1, which shifts to -1; any non-zero OR makes (i >>> 1) | (i & 1) positive, so minus 1 stays
     * non-negative and the shift gives 0.
     */
    public static int isZero(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 6; i2++) {
            i |= iArr[i2];
        }
        return ((i >>> 1) | (i & 1)) - 1 >> 31;
    }

    /**
     * Squares i times in all; for i = 3 it squares and reduces three times. An i of 0 or less
     * still squares once.
     */
    public static void squareRepeated(int[] iArr, int i, int[] iArr2) {
        int[] product = Nat192.createExt();
        Nat192.square(iArr, product);
        while (true) {
            reduce(product, iArr2);
            i--;
            if (i > 0) {
                Nat192.square(iArr2, product);
            } else {
                return;
            }
        }
    }
}
