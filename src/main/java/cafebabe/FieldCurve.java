/*
 * Defines a prime-field curve y^2 = x^3 + 7 whose points use coordinate system 2 and are built as
 * EcPointJacobian. The field prime is FieldElement2.Q, kept in ORDER and used by getQ and
 * getFieldSize. The group order, cofactor 1, a and b are set separately in the constructor.
 * createCacheSafeLookupTable packs point coordinates into one int array, so lookup can return a
 * chosen point while reading every entry.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Jacobian 坐标系下的素数域曲线(a = 0, b = 7)
 */
public class FieldCurve extends ECCurve.AbstractFpCurve {
    public static final BigInteger ORDER = FieldElement2.Q;
    /**
     * A single shared z coordinate of one, attached to every point rebuilt from a lookup table.
     */
    public static final ECFieldElement[] basePoints = new ECFieldElement[]{new FieldElement2(BigIntConstants.ONE)};

    /**
     * The point with null x and y, returned by getInfinity; each curve instance creates its own.
     */
    public EcPointJacobian infinity;

    /**
     * 构造函数
     */
    public FieldCurve() {
        super(ORDER);
        this.infinity = new EcPointJacobian(this, null, null);
        this.a = this.fromBigInteger(BigIntConstants.ZERO);
        this.b = this.fromBigInteger(BigInteger.valueOf(7));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("0100000000000000000001B8FA16DFAB9ACA16B6B3"));
        this.cofactor = BigInteger.valueOf(1);
        this.coord = 2;
    }

    /**
     * getBasePoints
     * @return 仿射点使用的 z 坐标数组
     */
    public static ECFieldElement[] getBasePoints() {
        return basePoints;
    }

    @Override
    public ECCurve cloneCurve() {
        // A new instance sets up all fields again, so the copy shares no mutable state with the
        // original.
        return new FieldCurve();
    }

    @Override
    public LookupTable createCacheSafeLookupTable(final ECPoint2[] points, int start, final int len) {
        // Each point takes 10 ints: its x words sit at offsets 0..4 of its slot and its y words at
        // 5..9, so point k starts at 10*k.
        final int[] matrix = new int[len * 10];

        int index = 0;
        for (int pos = 0; pos < len; ++pos) {
            ECPoint2 point = points[start + pos];
            j68.c(((FieldElement2) point.getRawXCoord()).value, 0, matrix, index);
            j68.c(((FieldElement2) point.getRawYCoord()).value, 0, matrix, index + 5);
            index += 10;
        }

        return new AbstractBase() {
            @Override
            public int getSize() {
                return len;
            }

            @Override
            public ECPoint2 lookupVar(int index) {
                int[] x = j68.d();
                int[] y = j68.d();
                int pos = index * 10;

                // This copy reads only the requested entry, so timing depends on index.
                // lookup does not.
                for (int i = 0; i < 5; ++i) {
                    x[i] = matrix[pos + i];
                    y[i] = matrix[5 + pos + i];
                }

                return this.fromCoords(x, y);
            }

            @Override
            public ECPoint2 lookup(int index) {
                int[] x = j68.d();
                int[] y = j68.d();
                int pos = 0;

                for (int i = 0; i < len; ++i) {
                    // mask is all ones only when i equals index. For len 3 and index 1: i=0 gives
                    // (1-1)>>31 = 0, i=1 gives (0-1)>>31 = -1, and i=2 gives (3-1)>>31 = 0.
                    int mask = ((i ^ index) - 1) >> 31;

                    for (int j = 0; j < 5; ++j) {
                        // XOR-ing the masked words yields the chosen entry only if x and y start
                        // at zero. An index of len or more matches no entry and yields zero
                        // coordinates.
                        x[j] ^= matrix[pos + j] & mask;
                        y[j] ^= matrix[pos + 5 + j] & mask;
                    }

                    pos += 10;
                }

                return this.fromCoords(x, y);
            }

            private ECPoint2 fromCoords(int[] x, int[] y) {
                return FieldCurve.this.createRawPoint(new FieldElement2(x), new FieldElement2(y), getBasePoints());
            }
        };
    }

    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }

    public BigInteger getQ() {
        return ORDER;
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new EcPointJacobian(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new EcPointJacobian(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new FieldElement2(x);
    }

    @Override
    public int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public ECFieldElement randomFieldElementMult(SecureRandom secureRandom) {
        int[] x = j68.d();
        // Fills x with a random non-zero value drawn from secureRandom.
        PrimeField256Ops.randomNonZero(secureRandom, x);
        return new FieldElement2(x);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Only system 2, the one set in the constructor, is accepted.
        return coord == 2;
    }
}
