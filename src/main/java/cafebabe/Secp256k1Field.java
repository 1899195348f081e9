/*
 * Arithmetic modulo P on 256-bit values held as eight little-endian int words, with 16-word arrays
 * for unreduced products. Each operation writes into a caller-supplied output array. After a raw
 * Nat256 or FieldConverter step, a correction through FieldConverter.addWord runs when the step
 * carried out of 256 bits or landed at or above P. Products and squares go through reduce, and
 * multiplyReduce, squareInto and squareNTimes take a caller's 16-word scratch array instead of
 * allocating one.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat256;

public class Secp256k1Field {
    /* EMPTY_A is P squared (16 words) and EMPTY_B is 2^512 minus it, used by addExt. */
    public static final int[] EMPTY_A = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] EMPTY_B = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
    public static final int[] P = {-977, -2, -1, -1, -1, -1, -1, -1};

    public static void add(int[] iArr, int[] iArr2, int[] iArr3) {
        // P's top word is all ones, so only a value with an all-ones top word can reach P.
        // Nat256.gte therefore runs only in that case.
        if (Nat256.add(iArr, iArr2, iArr3) != 0 || (iArr3[7] == -1 && Nat256.gte(iArr3, P))) {
            FieldConverter.addWord(8, 977, iArr3);
        }
    }

    public static void addExt(int[] iArr, int[] iArr2, int[] iArr3) {
        // On 16-word values, a carry out of 512 bits or a sum at or above EMPTY_A adds EMPTY_B,
        // which equals subtracting EMPTY_A modulo 2^512. A carry out of EMPTY_B's ten words is
        // propagated from word 10 upward.
        if (FieldConverter.add(16, iArr, iArr2, iArr3) != 0 || (iArr3[15] == -1 && FieldConverter.gte(16, iArr3, EMPTY_A))) {
            int[] iArr4 = EMPTY_B;
            if (FieldConverter.addInPlace(iArr4.length, iArr4, iArr3) != 0) {
                FieldConverter.incrementFrom(16, iArr3, iArr4.length);
            }
        }
    }

    public static void addSmall(int i, int[] iArr) {
        // A zero i skips the multiply-add but the value still gets the range check against P.
        if ((i != 0 && Nat256.mul33WordAdd(977, i, iArr, 0) != 0) || (iArr[7] == -1 && Nat256.gte(iArr, P))) {
            FieldConverter.addWord(8, 977, iArr);
        }
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] p = Nat256.fromBigInteger(bigInteger);
        // A converted value at or above P has P subtracted once.
        if (p[7] == -1) {
            int[] iArr = P;
            if (Nat256.gte(p, iArr)) {
                Nat256.subFrom(iArr, p);
            }
        }
        return p;
    }

    public static void generateRandom(SecureRandom secureRandom, int[] iArr) {
        byte[] bArr = new byte[32];
        do {
            secureRandom.nextBytes(bArr);
            // Words are read little-endian from the 32 random bytes, and drawing repeats until the
            // subtractInPlace check against P returns nonzero.
            ByteArrayCodec.readIntsLE(bArr, 0, iArr, 0, 8);
        } while (FieldConverter.subtractInPlace(8, iArr, P) == 0);
    }

    public static void half(int[] iArr, int[] iArr2) {
        if (FieldConverter.shiftUpBitTo(8, iArr, 0, iArr2) != 0 || (iArr2[7] == -1 && Nat256.gte(iArr2, P))) {
            FieldConverter.addWord(8, 977, iArr2);
        }
    }

    public static void invert(int[] iArr, int[] iArr2) {
        // P is odd, since its low word is odd, as the odd-modulus inverse requires.
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(P, iArr, iArr2);
    }

    public static int isZero(int[] iArr) {
        int i = 0;
        for (int i2 = 0; i2 < 8; i2++) {
            i |= iArr[i2];
        }
        // This is branch-free. An OR of zero gives (0 − 1) >> 31 = −1, while any nonzero OR gives
        // a non-negative difference and 0; even 0x80000000 shifts to 0x40000000. So zero returns
        // −1 and anything else returns 0.
        return (((i >>> 1) | (i & 1)) - 1) >> 31;
    }

    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] k = Nat256.createExt();
        Nat256.mul(iArr, iArr2, k);
        reduce(k, iArr3);
    }

    public static void multiplyReduce(int[] iArr, int[] iArr2, int[] iArr3, int[] iArr4) {
        Nat256.mul(iArr, iArr2, iArr4);
        reduce(iArr4, iArr3);
    }

    public static void negate(int[] iArr, int[] iArr2) {
        // Zero is negated as P − P = 0, so the result stays 0 rather than becoming P.
        if (isZero(iArr) != 0) {
            int[] iArr3 = P;
            Nat256.sub(iArr3, iArr3, iArr2);
            return;
        }
        Nat256.sub(P, iArr, iArr2);
    }

    public static void randomNonZero(SecureRandom secureRandom, int[] iArr) {
        // Repeats generateRandom until isZero reports a nonzero value.
        do {
            generateRandom(secureRandom, iArr);
        } while (isZero(iArr) != 0);
    }

    public static void reduce(int[] iArr, int[] iArr2) {
        // Folds the upper eight words of the 16-word input onto the lower eight with
        // Nat256.mul33Add, then folds that carry once more with mul33DWordAdd before the range
        // check.
        if (Nat256.mul33DWordAdd(977, Nat256.mul33Add(977, iArr, 8, iArr, 0, iArr2, 0), iArr2, 0) != 0 || (iArr2[7] == -1 && Nat256.gte(iArr2, P))) {
            FieldConverter.addWord(8, 977, iArr2);
        }
    }

    public static void reduceExt(int[] iArr, int[] iArr2, int[] iArr3) {
        // A borrow from Nat256.sub triggers the subtractWordAndOne correction on the 8-word
        // result.
        if (Nat256.sub(iArr, iArr2, iArr3) != 0) {
            FieldConverter.subtractWordAndOne(8, 977, iArr3);
        }
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] k = Nat256.createExt();
        Nat256.square(iArr, k);
        reduce(k, iArr2);
    }

    public static void squareInto(int[] iArr, int[] iArr2, int[] iArr3) {
        Nat256.square(iArr, iArr3);
        reduce(iArr3, iArr2);
    }

    public static void squareNTimes(int[] iArr, int i, int[] iArr2, int[] iArr3) {
        // Squares i times, so i = 3 gives x^8 through x², x⁴ and x⁸. An i of zero or less still
        // squares once, and iArr3 is overwritten as 16-word scratch.
        Nat256.square(iArr, iArr3);
        while (true) {
            reduce(iArr3, iArr2);
            i--;
            if (i > 0) {
                Nat256.square(iArr2, iArr3);
            } else {
                return;
            }
        }
    }

    public static void twice(int[] iArr, int[] iArr2) {
        if (FieldConverter.incrementTo(8, iArr, iArr2) != 0 || (iArr2[7] == -1 && Nat256.gte(iArr2, P))) {
            FieldConverter.addWord(8, 977, iArr2);
        }
    }
}
