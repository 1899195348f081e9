package cafebabe;

/**
 * Multiplies two 12-word numbers into a 24-word result, using three half-size multiplies: lo*lo,
 * hi*hi and (hi-lo)*(hi-lo).
 */
public abstract class CurveOps {
    public static void pointAdd(int[] x, int[] y, int[] zz) {
        WideIntMath.multiply(x, y, zz);
        WideIntMath.multiplyAt(x, 6, y, 6, zz, 12);
        int carry = WideIntMath.addToEachOther(zz, 6, zz, 12);
        int carryLow = carry + WideIntMath.addTo(zz, 0, zz, 6, 0);
        int carryHigh = carry + WideIntMath.addTo(zz, 18, zz, 12, carryLow);
        int[] dx = WideIntMath.create();
        int[] dy = WideIntMath.create();
        // The middle words are corrected with the product of the half differences
        boolean negative = WideIntMath.diff(x, 6, x, 0, dx, 0) != WideIntMath.diff(y, 6, y, 0, dy, 0);
        int[] product = WideIntMath.createExt();
        WideIntMath.multiply(dx, dy, product);
        int total = carryHigh + (negative ? FieldConverter.addWithOffset(12, product, 0, zz, 6) : FieldConverter.subtractFromOffset(12, product, 0, zz, 6));
        FieldConverter.addWordWithOffset(24, total, zz, 18);
    }

    /**
     * This is the squaring form of pointAdd; the square of a difference is never negative, so it
     * always subtracts.
     */
    public static void pointDouble(int[] x, int[] zz) {
        WideIntMath.square(x, zz);
        WideIntMath.squareAt(x, 6, zz, 12);
        int carry = WideIntMath.addToEachOther(zz, 6, zz, 12);
        int carryLow = carry + WideIntMath.addTo(zz, 0, zz, 6, 0);
        int carryHigh = carry + WideIntMath.addTo(zz, 18, zz, 12, carryLow);
        int[] dx = WideIntMath.create();
        WideIntMath.diff(x, 6, x, 0, dx, 0);
        int[] product = WideIntMath.createExt();
        WideIntMath.square(dx, product);
        FieldConverter.addWordWithOffset(24, carryHigh + FieldConverter.subtractFromOffset(12, product, 0, zz, 6), zz, 18);
    }
}
