/*
 * Defines a prime-field curve with a = 0 and b = 3, whose field value comes from
 * CurveFieldElement.Q and whose elements are held as six int limbs. The constructor fixes the
 * coefficients, the order, cofactor 1 and coordinate system 2, the only one
 * supportsCoordinateSystem accepts. createCacheSafeLookupTable packs points into a flat int table
 * that can be read by a full masked scan or by direct indexing. Points rebuilt from that table get
 * the shared sBasePoints array as their extra coordinates.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Elliptic curve with coefficients a = 0 and b = 3.
 */
public class Gf2mCurve extends ECCurve.AbstractFpCurve {
    public static final BigInteger sCurveOrder = CurveFieldElement.Q;

    /**
     * Holds one element equal to one; lookup results pass this array as their zs, so each such
     * point has its extra coordinate set to one.
     */
    public static final ECFieldElement[] sBasePoints = {
        new CurveFieldElement(BigIntConstants.ONE)};

    /**
     * The point at infinity has null x and y and is shared by every getInfinity call on this curve
     * instance.
     */
    public CurvePoint infinity = new CurvePoint(this, null, null);

    public Gf2mCurve() {
        super(sCurveOrder);

        this.a = fromBigInteger(BigIntConstants.ZERO);
        this.b = fromBigInteger(BigInteger.valueOf(3));
        this.order = new BigInteger(1, HexUtils3.hexToBytes("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"));
        this.cofactor = BigInteger.valueOf(1);
        this.coord = 2;
    }

    /**
     * Returns the shared field elements passed to every raw point.
     * @return sBasePoints
     */
    public static ECFieldElement[] getBasePoints() {
        return sBasePoints;
    }

    @Override
    public ECCurve cloneCurve() {
        return new Gf2mCurve();
    }

    /**
     * Each point takes twelve ints, six limbs of x followed by six of y, so with len 3 the table
     * holds 36 ints and entry 2 starts at 24. Points are read from points[off] through points[off
     * + len - 1], and their raw coordinates must be CurveFieldElement or the cast fails.
     */
    @Override
    public LookupTable createCacheSafeLookupTable(ECPoint2[] points, int off, int len) {
        int fe = 6;
        int feExt = fe * 2;
        int[] table = new int[len * feExt];
        int pos = 0;
        for (int i = 0; i < len; ++i) {
            ECPoint2 p = points[off + i];
            Nat192Util.copy(((CurveFieldElement) p.getRawXCoord()).limbs, 0, table, pos);
            pos += fe;
            Nat192Util.copy(((CurveFieldElement) p.getRawYCoord()).limbs, 0, table, pos);
            pos += fe;
        }
        return new AbstractBase() {
            @Override
            public int getSize() {
                return len;
            }

            @Override
            public ECPoint2 lookup(int index) {
                int[] x = Nat192Util.create();
                int[] y = Nat192Util.create();
                int pos = 0;
                // Example: for index 2, i == 2 gives (0 - 1) >> 31 = -1, while i == 3 gives (1 -
                // 1) >> 31 = 0, so only entry 2's limbs are XORed into x and y.
                for (int i = 0; i < len; ++i) {
                    // all bits set only for the requested index, so every entry is read
                    int MASK = ((i ^ index) - 1) >> 31;
                    for (int j = 0; j < fe; ++j) {
                        x[j] ^= table[pos + j] & MASK;
                        y[j] ^= table[pos + fe + j] & MASK;
                    }
                    pos += feExt;
                }
                return buildPoint(x, y);
            }

            // Reads entry index straight from offset index * 12, so which memory is touched
            // depends on index; an index outside 0 to len - 1 makes the table read throw
            // ArrayIndexOutOfBoundsException.
            @Override
            public ECPoint2 lookupVar(int index) {
                int[] x = Nat192Util.create();
                int[] y = Nat192Util.create();
                int pos = index * feExt;
                for (int j = 0; j < fe; ++j) {
                    x[j] = table[pos + j];
                    y[j] = table[pos + fe + j];
                }
                return buildPoint(x, y);
            }

            private ECPoint2 buildPoint(int[] x, int[] y) {
                return Gf2mCurve.this.createRawPoint(new CurveFieldElement(x), new CurveFieldElement(y), getBasePoints());
            }
        };
    }

    @Override
    public ECPoint2 getInfinity() {
        return this.infinity;
    }

    @Override
    public int getFieldSize() {
        // Reports the bit length of sCurveOrder, the same value passed to the base constructor.
        return sCurveOrder.bitLength();
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger bigIntCurve) {
        return new CurveFieldElement(bigIntCurve);
    }

    /**
     * @param supportedFlag coordinate system
     * @return whether the coordinate system is supported
     */
    @Override
    public boolean supportsCoordinateSystem(int supportedFlag) {
        return supportedFlag == 2;
    }

    public BigInteger getQ() {
        return sCurveOrder;
    }

    /**
     * @param x x
     * @param y y
     * @return ECPoint2
     */
    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new CurvePoint(this, x, y);
    }

    /**
     * @param x x
     * @param y y
     * @param zs zs
     * @return ECPoint2
     */
    @Override
    public ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new CurvePoint(this, x, y, zs);
    }

    /**
     * @return randomFieldElementMult
     */
    @Override
    public ECFieldElement randomFieldElementMult(SecureRandom secureRandom) {
        // Fills a fresh six-limb array through FieldElementOps.randomNonZero using secureRandom
        // and wraps it as a field element.
        int[] bWork1 = Nat192Util.create();
        FieldElementOps.randomNonZero(secureRandom, bWork1);
        return new CurveFieldElement(bWork1);
    }
}
