/*
 * Defines a binary-field elliptic curve of degree 571 with coefficients a = 0 and b = 1, a fixed
 * order and cofactor 4, and builds its points, field elements and lookup tables. Points are
 * Sect571Point and field elements Sect571FieldElement; precomputed points are packed into a flat
 * long array that is read either in constant time or by direct index.
 */
package cafebabe;

import java.math.BigInteger;

public class Sect571Curve extends ECCurve.AbstractF2mCurve {
    /**
     * Shared Z-coordinate array holding the element one; every point rebuilt from a lookup table
     * gets this same array.
     */
    public static final ECFieldElement[] SUPPORTED_FIELDS = {new Sect571FieldElement(BigIntConstants.ONE)};
    /**
     * The point at infinity, with null coordinates, created once per curve instance.
     */
    public Sect571Point INFINITY = new Sect571Point(this, null, null);

    public Sect571Curve() {
        // Field degree 571 and three further exponents go to the base class; getFieldSize returns
        // the same 571.
        super(571, 2, 5, 10);
        this.a = fromBigInteger(BigInteger.valueOf(0));
        this.b = fromBigInteger(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
        this.cofactor = BigInteger.valueOf(4);
        this.coord = 6;
    }

    public static ECFieldElement[] getSupportedFields() {
        return SUPPORTED_FIELDS;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public ECCurve cloneCurve() {
        return new Sect571Curve();
    }

    @Override
    public LookupTable createCacheSafeLookupTable(ECPoint2[] points, int offset, final int size) {
        // Each point takes 18 longs: nine for raw X, then nine for raw Y; Z is not stored.
        final long[] table = new long[(size * 18)];
        int position = 0;
        for (int i = 0; i < size; i++) {
            ECPoint2 point = points[offset + i];
            Nat576Util.copyNineLongsAt(((Sect571FieldElement) point.getRawXCoord()).value, 0, table, position);
            Nat576Util.copyNineLongsAt(((Sect571FieldElement) point.getRawYCoord()).value, 0, table, position + 9);
            position += 18;
        }
        return new AbstractBase() {
            private ECPoint2 createPoint(long[] x, long[] y) {
                return Sect571Curve.this.createRawPoint(new Sect571FieldElement(x), new Sect571FieldElement(y), Sect571Curve.getSupportedFields());
            }

            @Override
            public ECPoint2 lookup(int index) {
                // An index outside 0 to size-1 matches no entry and yields a point whose
                // coordinates are all zero.
                long[] x = Nat576Util.createNineLongs();
                long[] y = Nat576Util.createNineLongs();
                int entry = 0;
                for (int i = 0; i < size; i++) {
                    // all bits set only for the requested entry, so every entry is read
                    long mask = ((i ^ index) - 1) >> 31;
                    for (int j = 0; j < 9; j++) {
                        x[j] = x[j] ^ (table[entry + j] & mask);
                        y[j] = y[j] ^ (table[entry + 9 + j] & mask);
                    }
                    entry += 18;
                }
                return createPoint(x, y);
            }

            @Override
            public ECPoint2 lookupVar(int index) {
                long[] x = Nat576Util.createNineLongs();
                long[] y = Nat576Util.createNineLongs();
                // Reads only the requested entry, so timing depends on the index; an out-of-range
                // index throws.
                int entry = index * 18;
                for (int j = 0; j < 9; j++) {
                    x[j] = table[entry + j];
                    y[j] = table[entry + 9 + j];
                }
                return createPoint(x, y);
            }

            @Override
            public int getSize() {
                return size;
            }
        };
    }

    @Override
    public PointMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public ECPoint2 getInfinity() {
        return this.INFINITY;
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new Sect571Point(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new Sect571Point(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect571FieldElement(bigInteger);
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        // Only coordinate system 6, lambda-projective, is supported.
        return i == 6;
    }
}
