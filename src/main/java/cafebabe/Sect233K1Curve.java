/*
 * Defines a binary-field Koblitz curve over a 233-bit field, with a = 0, b = 1, cofactor 4, and an
 * order parsed from a fixed hex string. Field elements are Sect233K1FieldElement and points are
 * EcBinaryPoint. Scalar multiplication defaults to WTauNafMultiplier. createCacheSafeLookupTable
 * packs point coordinates into one long array and reads them back either in constant time or by
 * direct index. Each rebuilt point gets PREDEFINED_CURVES as its Z coordinates.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

public class Sect233K1Curve extends ECCurve.AbstractF2mCurve {
    /**
     * Holds a single field element built from BigIntConstants.ONE, and createPoint passes this one
     * shared array as the Z values of every table point.
     */
    public static final ECFieldElement[] PREDEFINED_CURVES = {new Sect233K1FieldElement(BigIntConstants.ONE)};
    /**
     * Each curve instance owns its own point at infinity, with null coordinates.
     */
    public EcBinaryPoint infinity = new EcBinaryPoint(this, null, null);

    public Sect233K1Curve() {
        super(233, 74, 0, 0);
        this.a = fromBigInteger(BigInteger.valueOf(0));
        this.b = fromBigInteger(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4);
        this.coord = 6;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        // Only the coordinate system stored in coord by the constructor is accepted.
        return coordinateSystem == 6;
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect233K1FieldElement(bigInteger);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new EcBinaryPoint(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new EcBinaryPoint(this, x, y, zs);
    }

    @Override
    public ECCurve cloneCurve() {
        // Returns a fresh instance, which also gets a new infinity point.
        return new Sect233K1Curve();
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public PointMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public ECPoint2 getInfinity() {
        return this.infinity;
    }

    public static ECFieldElement[] getPredefinedCurves() {
        return PREDEFINED_CURVES;
    }

    @Override
    public LookupTable createCacheSafeLookupTable(final ECPoint2[] points, int offset, final int length) {
        // Each point takes eight longs: four for x, then four for y. For length 3 the array holds
        // 24 longs, and entry 1 keeps x in positions 8 to 11 and y in positions 12 to 15.
        final long[] table = new long[(length * 8)];
        int position = 0;
        for (int index = 0; index < length; index++) {
            // Points are read from offset to offset + length - 1 and must carry
            // Sect233K1FieldElement coordinates, or the casts fail.
            ECPoint2 point = points[offset + index];
            Nat256.copy64(((Sect233K1FieldElement) point.getRawXCoord()).values, 0, table, position);
            Nat256.copy64(((Sect233K1FieldElement) point.getRawYCoord()).values, 0, table, position + 4);
            position += 8;
        }
        return new AbstractBase() {
            @Override
            public int getSize() {
                return length;
            }

            @Override
            public ECPoint2 lookup(int wanted) {
                long[] x = Nat256.create64();
                long[] y = Nat256.create64();
                int base = 0;
                for (int entry = 0; entry < length; entry++) {
                    // all ones only for the wanted entry, so every entry is read in constant time
                    long mask = (entry ^ wanted) - 1 >> 31;
                    for (int word = 0; word < 4; word++) {
                        // x and y start at zero, so XOR-ing in masked words leaves exactly the
                        // wanted entry. A wanted index outside 0 to length - 1 matches nothing and
                        // yields all-zero coordinates.
                        x[word] = x[word] ^ (table[base + word] & mask);
                        y[word] = y[word] ^ (table[base + 4 + word] & mask);
                    }
                    base += 8;
                }
                return createPoint(x, y);
            }

            @Override
            public ECPoint2 lookupVar(int wanted) {
                long[] x = Nat256.create64();
                long[] y = Nat256.create64();
                // Reads only the wanted entry, so timing depends on the index. An index at or
                // beyond length runs past the array and throws.
                int base = wanted * 8;
                for (int word = 0; word < 4; word++) {
                    x[word] = table[base + word];
                    y[word] = table[base + 4 + word];
                }
                return createPoint(x, y);
            }

            private ECPoint2 createPoint(long[] x, long[] y) {
                return Sect233K1Curve.this.createRawPoint(new Sect233K1FieldElement(x), new Sect233K1FieldElement(y), Sect233K1Curve.getPredefinedCurves());
            }
        };
    }
}
