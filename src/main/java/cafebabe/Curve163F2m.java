/*
 * Defines a Koblitz binary-field curve with field size 163, a = b = 1 and cofactor 2. Its points
 * use coordinate system 6 and are multiplied by default with a WTauNafMultiplier. Field elements
 * are F2mFieldElement values held in three 64-bit words, enough for 163 bits. Lookup tables
 * flatten each point's x and y words into one long array and rebuild points with z fixed to the
 * shared default element.
 */
package cafebabe;

import java.math.BigInteger;

public class Curve163F2m extends ECCurve.AbstractF2mCurve {
    /**
     * Constructor.
     */
    public Curve163F2m() {
        super(163, 3, 6, 7);
        // The point at infinity has null coordinates and is created once per curve instance.
        this.infinity = new JacobianPoint3(this, null, null);
        this.a = this.b = fromBigInteger(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.cofactor = BigInteger.valueOf(2);
        // This value must stay equal to the one supportsCoordinateSystem accepts.
        this.coord = 6;
    }

    @Override
    public ECCurve cloneCurve() {
        return new Curve163F2m();
    }

    @Override
    public boolean supportsCoordinateSystem(int coordSystem) {
        return coordSystem == 6;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public int getFieldSize() {
        return 163;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger biggie) {
        return new F2mFieldElement(biggie);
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
        return new JacobianPoint3(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new JacobianPoint3(this, x, y, zs);
    }

    public static ECFieldElement[] getDefaultElements() {
        return DEFAULT_ELEMENTS;
    }

    /**
     * Shared point at infinity that getInfinity returns.
     */
    public JacobianPoint3 infinity;

    /**
     * Single z coordinate of one, shared by every point that the lookup tables build.
     */
    public static final ECFieldElement[] DEFAULT_ELEMENTS = { new F2mFieldElement(BigIntConstants.ONE) };

    @Override
    public LookupTable createCacheSafeLookupTable(ECPoint2[] points, int off, final int len) {
        // Six longs per point: three words of x followed by three words of y.
        final long[] table = new long[len * 6];
        {
            int pos = 0;
            for (int i = 0; i < len; ++i) {
                ECPoint2 p = points[off + i];
                LongArrays.copyInto(((F2mFieldElement) p.getRawXCoord()).values, 0, table, pos);
                pos += 3;
                LongArrays.copyInto(((F2mFieldElement) p.getRawYCoord()).values, 0, table, pos);
                pos += 3;
            }
        }

        // Both lookups assume index is in [0, len), and neither method checks it.
        return new AbstractBase() {
            @Override
            public ECPoint2 lookup(int index) {
                long[] x = LongArrays.create(), y = LongArrays.create();
                int pos = 0;
                for (int i = 0; i < len; ++i) {
                    // The mask is all ones only when i equals index. For example, i = 2 and index
                    // = 2 give (0 - 1) >> 31 = -1. For i = 1 and index = 2, the xor is 3, and (3 -
                    // 1) >> 31 = 0. The int mask sign-extends when it is combined with a long
                    // word.
                    int MASK = ((i ^ index) - 1) >> 31;
                    // Every entry is read and masked, so the memory access pattern does not depend
                    // on index.
                    for (int j = 0; j < 3; ++j) {
                        long tb = table[pos + j];
                        x[j] ^= tb & MASK;
                        y[j] ^= table[pos + 3 + j] & MASK;
                    }
                    pos += 6;
                }
                return createPoint(x, y);
            }

            @Override
            public ECPoint2 lookupVar(int index) {
                long[] y = LongArrays.create(), x = LongArrays.create();
                // Reads only the requested entry directly, so its memory access pattern varies
                // with index.
                int pos = index * 6;
                for (int i = 0; i < 3; ++i) {
                    x[i] = table[pos + i];
                    y[i] = table[3 + pos + i];
                }
                return createPoint(x, y);
            }

            @Override
            public int getSize() {
                return len;
            }

            private ECPoint2 createPoint(long[] x, long[] y) {
                Curve163F2m curve = Curve163F2m.this;
                // getDefaultElements returns the shared array itself, not a copy.
                return curve.createRawPoint(new F2mFieldElement(x), new F2mFieldElement(y),
                        getDefaultElements());
            }
        };
    }

}
