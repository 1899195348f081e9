package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * An elliptic curve: its coefficients a and b, the order and cofactor of its base point's group
 * and the coordinate system its points use. Each curve class gives its own field elements and
 * points; precomputed tables are kept on the points under a name.
 */
public abstract class ECCurve {
    public static final int COORD_AFFINE = 0;
    public static final int COORD_HOMOGENEOUS = 1;
    public static final int COORD_JACOBIAN = 2;
    public static final int COORD_JACOBIAN_CHUDNOVSKY = 3;
    public static final int COORD_JACOBIAN_MODIFIED = 4;
    public static final int COORD_LAMBDA_AFFINE = 5;
    public static final int COORD_LAMBDA_PROJECTIVE = 6;

    protected ECFieldElement a;
    protected ECFieldElement b;
    protected BigInteger order;
    protected BigInteger cofactor;
    protected int coord = COORD_AFFINE;

    public abstract int getFieldSize();

    public abstract ECFieldElement fromBigInteger(BigInteger x);

    public abstract ECCurve cloneCurve();

    public abstract ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y);

    public abstract ECPoint2 createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs);

    public abstract ECPoint2 getInfinity();

    /**
     * A non-zero random element; used to blind the inversion in normalize.
     */
    public abstract ECFieldElement randomFieldElementMult(SecureRandom r);

    /**
     * A table of the given points whose lookup reads every entry, so the time does not show
     * which one was asked for.
     */
    public abstract LookupTable createCacheSafeLookupTable(ECPoint2[] points, int off, int len);

    public boolean supportsCoordinateSystem(int coord) {
        return coord == COORD_AFFINE;
    }

    /**
     * The multiplier for this curve's points; curves with a faster one return it here. The comb
     * multiplier works for any point, keeping its table on the point.
     */
    public PointMultiplier createDefaultMultiplier() {
        return new FixedPointMultiplier();
    }

    public ECPoint2 createPoint(BigInteger x, BigInteger y) {
        return createRawPoint(fromBigInteger(x), fromBigInteger(y));
    }

    /**
     * The point (x, y), which must satisfy the curve equation.
     */
    public ECPoint2 validatePoint(BigInteger x, BigInteger y) {
        ECPoint2 p = createPoint(x, y);
        if (!p.isValid()) {
            throw new IllegalArgumentException("Invalid point coordinates");
        }
        return p;
    }

    /**
     * The point with y recovered from x and the y bit yTilde of a compressed encoding.
     */
    protected abstract ECPoint2 decompressPoint(int yTilde, BigInteger x);

    /**
     * Reads a point in the encoding of SEC 1: 0x00 for infinity, 0x02 or 0x03 and x, or 0x04, x
     * and y.
     */
    public ECPoint2 decodePoint(byte[] encoded) {
        ECPoint2 p;
        int expectedLength = getFieldElementEncodingLength();
        byte type = encoded[0];
        switch (type) {
            case 0x00: {
                if (encoded.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }
                p = getInfinity();
                break;
            }
            case 0x02:
            case 0x03: {
                if (encoded.length != expectedLength + 1) {
                    throw new IllegalArgumentException("Incorrect length for compressed encoding");
                }
                int yTilde = type & 1;
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + expectedLength));
                p = decompressPoint(yTilde, x);
                if (!p.isValid()) {
                    throw new IllegalArgumentException("Invalid point");
                }
                break;
            }
            case 0x04: {
                if (encoded.length != 2 * expectedLength + 1) {
                    throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + expectedLength));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + expectedLength, 1 + 2 * expectedLength));
                p = validatePoint(x, y);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(type, 16));
        }
        if (type != 0x00 && p.isInfinity()) {
            throw new IllegalArgumentException("Invalid infinity encoding");
        }
        return p;
    }

    public ECFieldElement getA() {
        return this.a;
    }

    public ECFieldElement getB() {
        return this.b;
    }

    public BigInteger getOrder() {
        return this.order;
    }

    /**
     * The byte length of an encoded field element.
     */
    public int getFieldElementEncodingLength() {
        return (getFieldSize() + 7) / 8;
    }

    public int getCoordinateSystem() {
        return this.coord;
    }

    /**
     * Runs callback on the point's table stored under name and keeps what it returns there; the
     * callback gets null the first time.
     */
    public MarkerInterface3 precompute(ECPoint2 point, String name, ValueTransformer callback) {
        checkPoint(point);
        Hashtable<String, MarkerInterface3> table;
        synchronized (point) {
            table = point.preCompTable;
            if (table == null) {
                table = new Hashtable<>(4);
                point.preCompTable = table;
            }
        }
        synchronized (table) {
            MarkerInterface3 existing = table.get(name);
            MarkerInterface3 result = callback.transform(existing);
            if (result != existing) {
                table.put(name, result);
            }
            return result;
        }
    }

    /**
     * Brings every point of the array to affine form in place.
     */
    public void normalizeAll(ECPoint2[] points) {
        for (int i = 0; i < points.length; ++i) {
            ECPoint2 point = points[i];
            if (point != null) {
                checkPoint(point);
                points[i] = point.normalize();
            }
        }
    }

    public ECPoint2 importPoint(ECPoint2 p) {
        if (this == p.getCurve()) {
            return p;
        }
        if (p.isInfinity()) {
            return getInfinity();
        }
        // Taken over through its affine coordinates.
        p = p.normalize();
        return createPoint(p.getXCoord().toBigInteger(), p.getYCoord().toBigInteger());
    }

    protected void checkPoint(ECPoint2 point) {
        if (point == null || this != point.getCurve()) {
            throw new IllegalArgumentException("'point' must be non-null and on this curve");
        }
    }

    public boolean equals(ECCurve other) {
        return this == other
            || (other != null
            && getFieldSize() == other.getFieldSize()
            && getA().toBigInteger().equals(other.getA().toBigInteger())
            && getB().toBigInteger().equals(other.getB().toBigInteger()));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ECCurve && equals((ECCurve) obj));
    }

    @Override
    public int hashCode() {
        return getFieldSize() ^ Integer.rotateLeft(getA().toBigInteger().hashCode(), 8)
            ^ Integer.rotateLeft(getB().toBigInteger().hashCode(), 16);
    }

    /**
     * A curve over a prime field of q elements.
     */
    public abstract static class AbstractFpCurve extends ECCurve {
        /**
         * @param q the prime; the curve's own field elements reduce by it
         */
        protected AbstractFpCurve(BigInteger q) {
        }

        /**
         * y is a square root of x^3 + ax + b, the one whose low bit is yTilde.
         */
        @Override
        protected ECPoint2 decompressPoint(int yTilde, BigInteger x1) {
            ECFieldElement x = fromBigInteger(x1);
            ECFieldElement rhs = x.square().add(this.a).multiply(x).add(this.b);
            ECFieldElement y = rhs.sqrt();
            if (y == null) {
                throw new IllegalArgumentException("Invalid point compression");
            }
            if (y.testBitZero() != (yTilde == 1)) {
                // Use the other root
                y = y.negate();
            }
            return createRawPoint(x, y);
        }
    }

    /**
     * A curve over the binary field of 2^m elements with reduction polynomial
     * x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0 for a trinomial).
     */
    public abstract static class AbstractF2mCurve extends ECCurve {
        protected final int m;

        /**
         * k1, k2 and k3 name the reduction polynomial, which the curve's own field elements apply.
         */
        protected AbstractF2mCurve(int m, int k1, int k2, int k3) {
            this.m = m;
        }

        /**
         * In lambda coordinates the point keeps L = x + y/x in place of y; x = 0 keeps y.
         */
        @Override
        public ECPoint2 createPoint(BigInteger x, BigInteger y) {
            ECFieldElement fx = fromBigInteger(x);
            ECFieldElement fy = fromBigInteger(y);
            switch (getCoordinateSystem()) {
                case COORD_LAMBDA_AFFINE:
                case COORD_LAMBDA_PROJECTIVE:
                    if (fx.isZero()) {
                        if (!fy.square().equals(getB())) {
                            throw new IllegalArgumentException();
                        }
                    } else {
                        fy = fy.divide(fx).add(fx);
                    }
                    break;
                default:
                    break;
            }
            return createRawPoint(fx, fy);
        }

        /**
         * Koblitz curves (a in {0, 1}, b = 1) allow the tau-adic multipliers.
         */
        public boolean isKoblitz() {
            return false;
        }

        @Override
        public ECFieldElement randomFieldElementMult(SecureRandom r) {
            BigInteger x;
            do {
                x = new BigInteger(m, r);
            } while (x.signum() <= 0);
            return fromBigInteger(x);
        }

        /**
         * Solves y^2 + xy = x^3 + ax^2 + b through z^2 + z = beta with y = zx (y = z + x in lambda
         * coordinates); yTilde picks between z and z + 1.
         */
        @Override
        protected ECPoint2 decompressPoint(int yTilde, BigInteger x1) {
            ECFieldElement x = fromBigInteger(x1);
            ECFieldElement y = null;
            if (x.isZero()) {
                y = getB().sqrt();
            } else {
                ECFieldElement beta = x.square().invert().multiply(getB()).add(getA()).add(x);
                ECFieldElement z = PointCodec.computeSqrt(this, beta);
                if (z != null) {
                    if (z.testBitZero() != (yTilde == 1)) {
                        z = z.addOne();
                    }
                    switch (getCoordinateSystem()) {
                        case COORD_LAMBDA_AFFINE:
                        case COORD_LAMBDA_PROJECTIVE:
                            y = z.add(x);
                            break;
                        default:
                            y = z.multiply(x);
                            break;
                    }
                }
            }
            if (y == null) {
                throw new IllegalArgumentException("Invalid point compression");
            }
            return createRawPoint(x, y);
        }
    }
}
