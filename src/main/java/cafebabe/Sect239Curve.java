/*
 * Defines a binary-field elliptic curve of field size 239 within the library's curve framework.
 * The constructor fixes a = 0, b = 1, the order, a cofactor of 4 and a single coordinate system,
 * and the factory methods build this curve's own field elements and points. Scalar multiplication
 * defaults to a WTauNaf multiplier, which matches isKoblitz returning true. A lookup table packs
 * precomputed points into one long array so they can be fetched by index.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

public class Sect239Curve extends ECCurve.AbstractF2mCurve {
    /**
     * Single-element array built from ONE and passed as the z coordinates of every point the
     * lookup table rebuilds; all those points share this same array instance.
     */
    public static final ECFieldElement[] PRECOMPUTED =
        new ECFieldElement[] {new Sect239FieldElement(BigIntConstants.ONE)};
    /**
     * The point at infinity has null coordinates and is created once per curve instance.
     */
    public Sect239Point infinity = new Sect239Point(this, null, null);

    /**
     * Sect239Curve实例化对象
     */
    public Sect239Curve() {
        super(239, 158, 0, 0);
        a = fromBigInteger(BigInteger.valueOf(0L));
        b = fromBigInteger(BigInteger.valueOf(1L));
        // The order is parsed from hex as an unsigned big-endian value; the cofactor times this
        // order is the number of points on the curve.
        order = new BigInteger(1,
            HexUtils3.hexToBytes("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        cofactor = BigInteger.valueOf(4L);
        // 坐标系类型
        coord = 6;
    }

    /**
     * getPrecomputed
     *
     * @return ECFieldElement[]
     */
    public static ECFieldElement[] getPrecomputed() {
        return PRECOMPUTED;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public ECCurve cloneCurve() {
        // Returns a fresh instance with the same fixed parameters; it copies no state, since the
        // curve has no parameters to vary.
        return new Sect239Curve();
    }

    /**
     * 创建预计算点的查找表
     *
     * @param points the points param
     * @param offset the offset param
     * @param length the length param
     * @return LookupTable
     */
    @Override
    public LookupTable createCacheSafeLookupTable(ECPoint2[] points, int offset, final int length) {
        int lengthCount = 8;
        // Each point takes 8 longs, with x in slots 0-3 and y in slots 4-7, copied from the field
        // elements' value arrays. The points read are points[offset] through points[offset +
        // length - 1].
        final long[] coords = new long[length * lengthCount];
        int key = 0;
        for (int i = 0; i < length; i++) {
            ECPoint2 ecPoint = points[offset + i];
            Nat256.copy64(((Sect239FieldElement) ecPoint.getRawXCoord()).values, 0, coords, key);
            Nat256.copy64(((Sect239FieldElement) ecPoint.getRawYCoord()).values, 0, coords, key + 4);
            key += lengthCount;
        }

        return new AbstractBase() {
            private ECPoint2 makePoint(long[] x, long[] y) {
                return Sect239Curve.this.createRawPoint(new Sect239FieldElement(x), new Sect239FieldElement(y),
                    Sect239Curve.getPrecomputed());
            }

            @Override
            public ECPoint2 lookup(int lookupIndex) {
                long[] tempX = Nat256.create64();
                long[] tempY = Nat256.create64();
                int key = 0;
                for (int i = 0; i < length; i++) {
                    // The mask is all ones only when i equals lookupIndex: at index 3, i = 3 gives
                    // (0 - 1) >> 31 = -1 and i = 2 gives (1 - 1) >> 31 = 0. The int widens to a
                    // long of all ones or all zeros, and every entry is read and XORed in, so the
                    // loads do not depend on the index.
                    long valueX = (((i ^ lookupIndex) - 1) >> 31);
                    for (int j = 0; j < 4; j++) {
                        tempX[j] ^= coords[key + j] & valueX;
                        tempY[j] ^= coords[key + 4 + j] & valueX;
                    }
                    key += lengthCount;
                }
                return makePoint(tempX, tempY);
            }

            @Override
            public ECPoint2 lookupVar(int lookupIndex) {
                long[] tempX = Nat256.create64();
                long[] tempY = Nat256.create64();
                // Reads one entry directly by index; an index outside 0 to length - 1 throws
                // ArrayIndexOutOfBoundsException.
                int key = lookupIndex * lengthCount;
                for (int i = 0; i < 4; i++) {
                    tempX[i] = coords[key + i];
                    tempY[i] = coords[4 + key + i];
                }

                return makePoint(tempX, tempY);
            }

            @Override
            public int getSize() {
                return length;
            }
        };
    }

    @Override
    public PointMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public ECPoint2 getInfinity() {
        return infinity;
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new Sect239Point(this, x, y);
    }

    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new Sect239Point(this, x, y, zs);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger value) {
        return new Sect239FieldElement(value);
    }

    @Override
    public int getFieldSize() {
        return 239;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Only the coordinate system set in the constructor is accepted.
        return coord == 6;
    }
}
