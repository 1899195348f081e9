/*
 * Multiplies and squares values held as twelve 32-bit words using Nat192 on six-word halves,
 * Karatsuba style. The two half products fill the low and high twelve words of the 24-word result
 * and are cross-added into the middle. The product of the half differences then corrects the
 * middle words, and carries are pushed into the top words.
 */
package cafebabe;

import org.bouncycastle.math.raw.Nat192;

public abstract class CurveOps {
    /**
     * Writes the full 24-word product of the twelve-word inputs x and y into zz.
     */
    public static void pointAdd(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
        Nat192.mul(x, 6, y, 6, zz, 12);
        int carry = Nat192.addToEachOther(zz, 6, zz, 12);
        int carryLow = carry + Nat192.addTo(zz, 0, zz, 6, 0);
        int carryHigh = carry + Nat192.addTo(zz, 18, zz, 12, carryLow);
        int[] dx = Nat192.create();
        int[] dy = Nat192.create();
        // The middle words are corrected with the product of the half differences
        boolean negative = Nat192.diff(x, 6, x, 0, dx, 0) != Nat192.diff(y, 6, y, 0, dy, 0);
        int[] product = Nat192.createExt();
        Nat192.mul(dx, dy, product);
        // When exactly one half difference came out negative, the difference product is added
        // instead of taken away, because the cross term equals the sum of the half products minus
        // that product.
        int total = carryHigh + (negative ? FieldConverter.addWithOffset(12, product, 0, zz, 6) : FieldConverter.subtractFromOffset(12, product, 0, zz, 6));
        FieldConverter.addWordWithOffset(24, total, zz, 18);
    }

    /**
     * Squaring follows the same scheme, but the squared difference is never negative, so the
     * subtract-style correction is always used.
     */
    public static void pointDouble(int[] x, int[] zz) {
        Nat192.square(x, zz);
        Nat192.square(x, 6, zz, 12);
        int carry = Nat192.addToEachOther(zz, 6, zz, 12);
        int carryLow = carry + Nat192.addTo(zz, 0, zz, 6, 0);
        int carryHigh = carry + Nat192.addTo(zz, 18, zz, 12, carryLow);
        int[] dx = Nat192.create();
        Nat192.diff(x, 6, x, 0, dx, 0);
        int[] product = Nat192.createExt();
        Nat192.square(dx, product);
        FieldConverter.addWordWithOffset(24, carryHigh + FieldConverter.subtractFromOffset(12, product, 0, zz, 6), zz, 18);
    }
}
