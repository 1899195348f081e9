package cafebabe;

import java.math.BigInteger;

public class Sect409k1Curve extends ECCurve.AbstractF2mCurve {
    /**
     * Shared z-coordinate array, holding the field element one, that every point rebuilt from the
     * lookup table receives.
     */
    public static final ECFieldElement[] PRESET_POINTS = {new SecT409FieldElement(BigIntConstants.ONE)};
    /**
     * The point at infinity has null coordinates and is created once per curve instance.
     */
    public SecT409K1Point infinity = new SecT409K1Point(this, null, null);

    @Override
    public boolean isKoblitz() {
        return true;
    }

    public Sect409k1Curve() {
        super(409, 87, 0, 0);
        this.a = fromBigInteger(BigInteger.valueOf(0L));
        this.b = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
        this.cofactor = BigInteger.valueOf(4L);
        // supportsCoordinateSystem accepts only this same value, so points use one fixed
        // coordinate system.
        this.coord = 6;
    }

    public static ECFieldElement[] getPresetPoints() {
        return PRESET_POINTS;
    }

    @Override
    public ECCurve cloneCurve() {
        // A clone is a new curve built by the constructor, not a copy of this instance's fields.
        return new Sect409k1Curve();
    }

    @Override
    public LookupTable createCacheSafeLookupTable(final ECPoint2[] points, int off, final int len) {
        // Each entry holds the x and y coordinates, 7 longs each
        final long[] table = new long[len * 14];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            ECPoint2 point = points[off + i];
            // Only the raw x and y words are stored; each point's own z coordinates are not
            // copied, and every lookup gives the rebuilt point PRESET_POINTS instead.
            Nat448.copy64(((SecT409FieldElement) point.getRawXCoord()).x, 0, table, pos);
            Nat448.copy64(((SecT409FieldElement) point.getRawYCoord()).x, 0, table, pos + 7);
            pos += 14;
        }
        return new AbstractBase() {

            private ECPoint2 fromCoords(long[] x, long[] y) {
                return Sect409k1Curve.this.createRawPoint(new SecT409FieldElement(x), new SecT409FieldElement(y), Sect409k1Curve.getPresetPoints());
            }

            @Override
            public int getSize() {
                return len;
            }

            @Override
            public ECPoint2 lookup(int index) {
                long[] x = Nat448.create64();
                long[] y = Nat448.create64();
                int offset = 0;
                // Constant-time scan: only the matching entry contributes through the mask
                for (int i = 0; i < len; i++) {
                    // When index equals i, (0 - 1) >> 31 is -1, which has all bits set after
                    // widening to long. For any other i in range, index ^ i is positive, so
                    // subtracting 1 stays non-negative and the shift gives 0. For index 2, i = 2
                    // gives -1 and i = 0 gives (2 - 1) >> 31 = 0.
                    long mask = ((index ^ i) - 1) >> 31;
                    for (int j = 0; j < 7; j++) {
                        // x and y start at zero, so XOR with the masked words leaves exactly the
                        // selected entry's coordinates.
                        x[j] = x[j] ^ (table[offset + j] & mask);
                        y[j] = y[j] ^ (table[offset + 7 + j] & mask);
                    }
                    offset += 14;
                }
                return fromCoords(x, y);
            }

            @Override
            public ECPoint2 lookupVar(int index) {
                long[] x = Nat448.create64();
                long[] y = Nat448.create64();
                // Reads only the requested entry, so the memory access depends on index; an index
                // below 0 or at least len throws ArrayIndexOutOfBoundsException.
                int offset = index * 14;
                for (int j = 0; j < 7; j++) {
                    x[j] = table[offset + j];
                    y[j] = table[offset + 7 + j];
                }
                return fromCoords(x, y);
            }
        };
    }

    @Override
    public PointMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public ECPoint2 getInfinity() {
        return this.infinity;
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new SecT409K1Point(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new SecT409K1Point(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new SecT409FieldElement(bigInteger);
    }

    @Override
    public int getFieldSize() {
        return 409;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
