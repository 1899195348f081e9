/*
 * Multiplies and squares 512-bit numbers held as 16 little-endian 32-bit words. It splits each
 * number into 256-bit halves and applies one Karatsuba step built on Nat256 routines.
 */
package cafebabe;

import org.bouncycastle.math.raw.Nat256;

public abstract class FieldArithmetic2 {
    /**
     * zz must hold 32 words. The low and high half products fill zz[0..16) and zz[16..32), and are
     * then folded into the middle words. Next, |xH−xL|·|yH−yL| is added when the two differences
     * have opposite signs and subtracted otherwise. The final carry is propagated from word 24.
     */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
        Nat256.mul(x, 8, y, 8, zz, 16);
        int carryHigh = Nat256.addToEachOther(zz, 8, zz, 16);
        int carry = carryHigh + Nat256.addTo(zz, 24, zz, 16, carryHigh + Nat256.addTo(zz, 0, zz, 8, 0));
        int[] diffX = Nat256.create();
        int[] diffY = Nat256.create();
        boolean negative = Nat256.diff(x, 8, x, 0, diffX, 0) != Nat256.diff(y, 8, y, 0, diffY, 0);
        int[] product = Nat256.createExt();
        Nat256.mul(diffX, diffY, product);
        FieldConverter.addWordWithOffset(32, carry + (negative ? FieldConverter.addWithOffset(16, product, 0, zz, 8) : FieldConverter.subtractFromOffset(16, product, 0, zz, 8)), zz, 24);
    }

    /**
     * Follows the same steps as multiply, but a squared difference is never negative, so it is
     * always subtracted.
     */
    public static void square(int[] x, int[] zz) {
        Nat256.square(x, zz);
        Nat256.square(x, 8, zz, 16);
        int carryHigh = Nat256.addToEachOther(zz, 8, zz, 16);
        int carry = carryHigh + Nat256.addTo(zz, 24, zz, 16, carryHigh + Nat256.addTo(zz, 0, zz, 8, 0));
        int[] diffX = Nat256.create();
        Nat256.diff(x, 8, x, 0, diffX, 0);
        int[] product = Nat256.createExt();
        Nat256.square(diffX, product);
        FieldConverter.addWordWithOffset(32, carry + FieldConverter.subtractFromOffset(16, product, 0, zz, 8), zz, 24);
    }
}
