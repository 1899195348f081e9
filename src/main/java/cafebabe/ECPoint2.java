/*
 * Holds elliptic-curve points in the coordinate system their curve chooses: affine x and y by
 * default, or projective forms that also carry Z values in zs, with x and y kept unscaled. A point
 * built from affine x and y gets its starting Z values from getInitialZCoords. normalize divides Z
 * back out, and encoding, equality and hashing all go through it, so they act on affine values.
 * The abstract arithmetic (add, twice, negate, detach) comes from subclasses. The two nested bases
 * give the curve-equation check and subtraction for prime and binary fields. The binary base also
 * adds the Frobenius map.
 */
package cafebabe;

import java.security.SecureRandom;
import java.util.Hashtable;

/**
 * A point on an elliptic curve, held as x, y and, in projective coordinate systems, the extra
 * coordinates zs. A point with null x and y is the point at infinity. Precomputed tables for the
 * point are kept in preCompTable by ECCurve.precompute.
 */
public abstract class ECPoint2 {
    /**
     * A single zero-length array is shared by every affine point, so the zs.length > 0 test in
     * isInfinity skips the Z check for them.
     */
    protected static final ECFieldElement[] EMPTY_ZS = new ECFieldElement[0];

    /**
     * May be null for a detached point; getCurveCoordinateSystem then treats the point as affine,
     * and normalize refuses a projective one.
     */
    protected ECCurve curve;
    protected ECFieldElement x;
    protected ECFieldElement y;
    /**
     * Index 0 is Z in every projective system; getInitialZCoords fixes the length per system (one,
     * two or three entries).
     */
    protected ECFieldElement[] zs;

    /**
     * Stays null until the first precompute call, which creates it while holding this point's
     * monitor.
     */
    protected Hashtable<String, MarkerInterface3> preCompTable = null;

    protected ECPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        this(curve, x, y, getInitialZCoords(curve));
    }

    protected ECPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    /**
     * The Z coordinates of a new point from affine x and y: Z = 1 where the curve's coordinate
     * system has a Z, none otherwise.
     */
    protected static ECFieldElement[] getInitialZCoords(ECCurve curve) {
        // A null curve counts as affine, so the affine case returns before curve.fromBigInteger is
        // reached below.
        int coord = curve == null ? ECCurve.COORD_AFFINE : curve.getCoordinateSystem();
        switch (coord) {
            case ECCurve.COORD_AFFINE:
            case ECCurve.COORD_LAMBDA_AFFINE:
                return EMPTY_ZS;
            default:
                break;
        }
        // Only projective systems get this far; the same element object fills every slot, so
        // Chudnovsky starts as {1, 1, 1}.
        ECFieldElement one = curve.fromBigInteger(BigIntConstants.ONE);
        switch (coord) {
            case ECCurve.COORD_HOMOGENEOUS:
            case ECCurve.COORD_JACOBIAN:
            case ECCurve.COORD_LAMBDA_PROJECTIVE:
                return new ECFieldElement[] {one};
            case ECCurve.COORD_JACOBIAN_CHUDNOVSKY:
                return new ECFieldElement[] {one, one, one};
            case ECCurve.COORD_JACOBIAN_MODIFIED:
                // The second entry starts as the curve's a, which is what it must be while Z is 1.
                return new ECFieldElement[] {one, curve.getA()};
            default:
                // Reached only for a coordinate value that is none of the seven ECCurve constants.
                throw new IllegalArgumentException("unknown coordinate system");
        }
    }

    protected abstract ECPoint2 detach();

    /**
     * getEncoded calls this on an already normalized point to choose the prefix byte 0x03 (true)
     * or 0x02.
     */
    protected abstract boolean getCompressionYTilde();

    public abstract ECPoint2 add(ECPoint2 b);

    public abstract ECPoint2 negate();

    public abstract ECPoint2 subtract(ECPoint2 b);

    public abstract ECPoint2 twice();

    public ECCurve getCurve() {
        return this.curve;
    }

    protected int getCurveCoordinateSystem() {
        return this.curve == null ? ECCurve.COORD_AFFINE : this.curve.getCoordinateSystem();
    }

    /**
     * The affine x; the point must be normalized.
     */
    public ECFieldElement getAffineXCoord() {
        checkNormalized();
        return getXCoord();
    }

    /**
     * The affine y; the point must be normalized.
     */
    public ECFieldElement getAffineYCoord() {
        checkNormalized();
        return getYCoord();
    }

    /**
     * The x coordinate as held; it is the affine x only once the point is normalized.
     */
    public ECFieldElement getXCoord() {
        return this.x;
    }

    public ECFieldElement getYCoord() {
        return this.y;
    }

    public ECFieldElement getZCoord(int index) {
        // An index out of range yields null instead of throwing, so getZCoord(0) on an affine
        // point is null.
        return (index < 0 || index >= this.zs.length) ? null : this.zs[index];
    }

    /**
     * Final, so callers such as createScaledPoint read the stored values even when a subclass
     * overrides getXCoord.
     */
    public final ECFieldElement getRawXCoord() {
        return this.x;
    }

    public final ECFieldElement getRawYCoord() {
        return this.y;
    }

    protected void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    public boolean isNormalized() {
        int coord = getCurveCoordinateSystem();
        // Affine systems always count as normal; otherwise Z must be one. The isInfinity test
        // comes first so a projective infinity (Z zero) passes without reading its other fields.
        return coord == ECCurve.COORD_AFFINE
            || coord == ECCurve.COORD_LAMBDA_AFFINE
            || isInfinity()
            || this.zs[0].isOne();
    }

    /**
     * The same point with Z = 1. The inversion of Z is blinded by a random factor, so its timing
     * does not show Z.
     */
    public ECPoint2 normalize() {
        if (isInfinity()) {
            // Infinity has Z zero, which cannot be inverted, so it is returned as is.
            return this;
        }
        switch (getCurveCoordinateSystem()) {
            case ECCurve.COORD_AFFINE:
            case ECCurve.COORD_LAMBDA_AFFINE:
                return this;
            default: {
                ECFieldElement z = getZCoord(0);
                // With Z = 1 the held x and y already equal the affine ones, so no inversion is
                // needed.
                if (z.isOne()) {
                    return this;
                }
                if (this.curve == null) {
                    throw new IllegalStateException("Detached points must be in affine coordinates");
                }
                // Inverting Z·r and multiplying by r again still gives Z^-1. For example, mod 7
                // with Z = 3 and r = 2: Z·r = 6, 6^-1 = 6, and 6·2 = 12 = 5, while 3·5 = 15 = 1. A
                // new SecureRandom is made on each call.
                ECFieldElement blind = this.curve.randomFieldElementMult(new SecureRandom());
                ECFieldElement zInv = z.multiply(blind).invert().multiply(blind);
                return normalize(zInv);
            }
        }
    }

    /**
     * Takes Z^-1, not Z. Homogeneous points map to (X/Z, Y/Z) and Jacobian ones to (X/Z^2, Y/Z^3).
     * Lambda projective scales x and L like homogeneous.
     */
    ECPoint2 normalize(ECFieldElement zInv) {
        switch (getCurveCoordinateSystem()) {
            case ECCurve.COORD_HOMOGENEOUS:
            case ECCurve.COORD_LAMBDA_PROJECTIVE:
                return createScaledPoint(zInv, zInv);
            case ECCurve.COORD_JACOBIAN:
            case ECCurve.COORD_JACOBIAN_CHUDNOVSKY:
            case ECCurve.COORD_JACOBIAN_MODIFIED: {
                // Gives Z^-2 and Z^-3 from one inversion, with one squaring and one
                // multiplication.
                ECFieldElement zInv2 = zInv.square();
                ECFieldElement zInv3 = zInv2.multiply(zInv);
                return createScaledPoint(zInv2, zInv3);
            }
            default:
                throw new IllegalStateException("not a projective coordinate system");
        }
    }

    protected ECPoint2 createScaledPoint(ECFieldElement sx, ECFieldElement sy) {
        // Needs a non-null curve; normalize checks this before it gets here.
        return getCurve().createRawPoint(getRawXCoord().multiply(sx), getRawYCoord().multiply(sy));
    }

    public boolean isInfinity() {
        // Affine systems mark infinity with null x or y, projective ones with a zero Z.
        return this.x == null || this.y == null || (this.zs.length > 0 && this.zs[0].isZero());
    }

    /**
     * Whether the point's coordinates satisfy the curve equation; the point at infinity does.
     */
    public boolean isValid() {
        if (isInfinity()) {
            return true;
        }
        return satisfiesCurveEquation();
    }

    protected abstract boolean satisfiesCurveEquation();

    /**
     * The encoding of SEC 1: 0x00 for infinity, otherwise 0x02 or 0x03 and x when compressed, or
     * 0x04, x and y.
     */
    public byte[] getEncoded(boolean compressed) {
        if (isInfinity()) {
            // A single zero byte, which is the 0x00 infinity encoding.
            return new byte[1];
        }
        ECPoint2 normed = normalize();
        // Each coordinate is padded to the field's byte length, so for a 256-bit field the
        // compressed form is 33 bytes and the uncompressed one 65.
        byte[] x = normed.getXCoord().getEncoded();
        if (compressed) {
            byte[] pO = new byte[x.length + 1];
            pO[0] = (byte) (normed.getCompressionYTilde() ? 0x03 : 0x02);
            System.arraycopy(x, 0, pO, 1, x.length);
            return pO;
        }
        byte[] y = normed.getYCoord().getEncoded();
        byte[] pO = new byte[x.length + y.length + 1];
        pO[0] = 0x04;
        System.arraycopy(x, 0, pO, 1, x.length);
        System.arraycopy(y, 0, pO, x.length + 1, y.length);
        return pO;
    }

    /**
     * 2 * this + b; subclasses may do this in fewer field operations.
     */
    public ECPoint2 twicePlus(ECPoint2 b) {
        // The default costs one doubling and one addition.
        return twice().add(b);
    }

    public ECPoint2 threeTimes() {
        // 3P = 2P + P.
        return twicePlus(this);
    }

    /**
     * this * 2^e, by e doublings.
     */
    public ECPoint2 timesPow2(int e) {
        // e = 0 returns this unchanged, and e = 3 gives 8P through three doublings.
        if (e < 0) {
            throw new IllegalArgumentException("'e' cannot be negative");
        }
        ECPoint2 p = this;
        while (--e >= 0) {
            p = p.twice();
        }
        return p;
    }

    /**
     * The point with x multiplied by scale; y and the Z coordinates are kept.
     */
    public ECPoint2 scaleX(ECFieldElement scale) {
        // The new point gets this point's zs array itself, not a copy.
        return isInfinity() ? this : getCurve().createRawPoint(getRawXCoord().multiply(scale), getRawYCoord(), this.zs);
    }

    public boolean equals(ECPoint2 other) {
        if (other == null) {
            return false;
        }
        ECCurve c1 = this.getCurve();
        ECCurve c2 = other.getCurve();
        boolean n1 = c1 == null;
        boolean n2 = c2 == null;
        boolean i1 = isInfinity();
        boolean i2 = other.isInfinity();
        // Two points at infinity are equal when their curves match; a null curve on either side
        // matches any curve.
        if (i1 || i2) {
            return i1 && i2 && (n1 || n2 || c1.equals(c2));
        }
        ECPoint2 p1 = this;
        ECPoint2 p2 = other;
        // Two null curves: raw coordinates are compared, so projective forms of one point with
        // different Z values differ.
        if (n1 && n2) {
            // Points with null curves must be compared as they are.
        } else if (n1) {
            // Only the point that has a curve can be normalized, so only that side is brought to
            // affine form.
            p2 = p2.normalize();
        } else if (n2) {
            p1 = p1.normalize();
        } else if (!c1.equals(c2)) {
            return false;
        } else {
            // importPoint returns p2 itself when it already uses c1, otherwise a copy on c1
            // rebuilt from its affine coordinates. normalizeAll then replaces both entries in
            // place.
            ECPoint2[] points = new ECPoint2[] {this, c1.importPoint(p2)};
            c1.normalizeAll(points);
            p1 = points[0];
            p2 = points[1];
        }
        // Values are compared as BigIntegers, so elements of different classes with the same value
        // still match.
        return p1.getXCoord().toBigInteger().equals(p2.getXCoord().toBigInteger())
            && p1.getYCoord().toBigInteger().equals(p2.getYCoord().toBigInteger());
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ECPoint2 && equals((ECPoint2) other));
    }

    @Override
    public int hashCode() {
        ECCurve c = getCurve();
        // The curve's hash is complemented. Infinity hashes to this alone; other points first
        // normalize, so equal points with different Z values hash alike, as equals requires.
        int hc = c == null ? 0 : ~c.hashCode();
        if (!isInfinity()) {
            ECPoint2 p = normalize();
            hc ^= p.getXCoord().toBigInteger().hashCode() * 17;
            hc ^= p.getYCoord().toBigInteger().hashCode() * 257;
        }
        return hc;
    }

    /**
     * A point on a curve over a prime field.
     */
    public abstract static class AbstractECPoint extends ECPoint2 {
        protected AbstractECPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
            super(curve, x, y);
        }

        protected AbstractECPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            super(curve, x, y, zs);
        }

        @Override
        protected boolean getCompressionYTilde() {
            // Needs a normalized point; getAffineYCoord throws otherwise.
            return getAffineYCoord().testBitZero();
        }

        /**
         * y^2 = x^3 + ax + b, written out for the coordinate system in use.
         */
        @Override
        protected boolean satisfiesCurveEquation() {
            ECFieldElement x = this.x;
            ECFieldElement y = this.y;
            ECFieldElement a = this.curve.getA();
            ECFieldElement b = this.curve.getB();
            ECFieldElement lhs = y.square();
            switch (getCurveCoordinateSystem()) {
                case ECCurve.COORD_AFFINE:
                    break;
                // With x = X/Z and y = Y/Z the equation becomes Y^2 Z = X^3 + aXZ^2 + bZ^3, so lhs
                // gains Z while a and b gain Z^2 and Z^3.
                case ECCurve.COORD_HOMOGENEOUS: {
                    ECFieldElement z = this.zs[0];
                    if (!z.isOne()) {
                        ECFieldElement z2 = z.square();
                        ECFieldElement z3 = z.multiply(z2);
                        lhs = lhs.multiply(z);
                        a = a.multiply(z2);
                        b = b.multiply(z3);
                    }
                    break;
                }
                case ECCurve.COORD_JACOBIAN:
                case ECCurve.COORD_JACOBIAN_CHUDNOVSKY:
                // With x = X/Z^2 and y = Y/Z^3 it becomes Y^2 = X^3 + aXZ^4 + bZ^6, so lhs stays
                // Y^2.
                case ECCurve.COORD_JACOBIAN_MODIFIED: {
                    ECFieldElement z = this.zs[0];
                    if (!z.isOne()) {
                        ECFieldElement z2 = z.square();
                        ECFieldElement z4 = z2.square();
                        ECFieldElement z6 = z2.multiply(z4);
                        a = a.multiply(z4);
                        b = b.multiply(z6);
                    }
                    break;
                }
                default:
                    // Lambda coordinate systems are not handled for prime fields and end here.
                    throw new IllegalStateException("unsupported coordinate system");
            }
            // This is (x^2 + a)x + b, that is x^3 + ax + b, with the scaled a and b.
            ECFieldElement rhs = x.square().add(a).multiply(x).add(b);
            return lhs.equals(rhs);
        }

        @Override
        public ECPoint2 subtract(ECPoint2 b) {
            // Subtracting infinity returns this without calling negate.
            if (b.isInfinity()) {
                return this;
            }
            // Add -b
            return add(b.negate());
        }
    }

    /**
     * A point on a curve over a binary field.
     */
    public abstract static class AbstractF2mPoint extends ECPoint2 {
        protected AbstractF2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
            super(curve, x, y);
        }

        protected AbstractF2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            super(curve, x, y, zs);
        }

        /**
         * y^2 + xy = x^3 + ax^2 + b, or its lambda form (L = y/x + x) where the curve uses
         * lambda coordinates.
         */
        @Override
        protected boolean satisfiesCurveEquation() {
            ECCurve curve = getCurve();
            ECFieldElement x = this.x;
            ECFieldElement a = curve.getA();
            ECFieldElement b = curve.getB();
            int coord = curve.getCoordinateSystem();
            // With x = X/Z and L = L/Z the lambda equation (L^2 + L + a)x^2 = x^4 + b becomes (L^2
            // + LZ + aZ^2)X^2 = X^4 + bZ^4. The lines below build exactly these two sides.
            if (coord == ECCurve.COORD_LAMBDA_PROJECTIVE) {
                ECFieldElement z = this.zs[0];
                boolean zIsOne = z.isOne();
                // With x = 0 the curve gives y^2 = b, and the field y is kept as is, so only Z^2
                // scales b.
                if (x.isZero()) {
                    // y^2 = b
                    ECFieldElement y = this.y;
                    ECFieldElement lhs = y.square();
                    ECFieldElement rhs = b;
                    if (!zIsOne) {
                        rhs = rhs.multiply(z.square());
                    }
                    return lhs.equals(rhs);
                }
                ECFieldElement l = this.y;
                ECFieldElement x2 = x.square();
                ECFieldElement lhs;
                ECFieldElement rhs;
                if (zIsOne) {
                    lhs = l.square().add(l).add(a);
                    rhs = x2.square().add(b);
                } else {
                    ECFieldElement z2 = z.square();
                    ECFieldElement z4 = z2.square();
                    lhs = l.add(z).multiplyPlusProduct(l, a, z2);
                    rhs = x2.squarePlusProduct(b, z4);
                }
                lhs = lhs.multiply(x2);
                return lhs.equals(rhs);
            }
            ECFieldElement y = this.y;
            // y^2 + xy is built as (y + x)y to save one multiplication.
            ECFieldElement lhs = y.add(x).multiply(y);
            switch (coord) {
                case ECCurve.COORD_AFFINE:
                    break;
                // With x = X/Z and y = Y/Z multiplying through by Z^3 gives (Y^2 + XY)Z = X^3 +
                // aX^2 Z + bZ^3. So here a gains a single Z, unlike the prime-field case.
                case ECCurve.COORD_HOMOGENEOUS: {
                    ECFieldElement z = this.zs[0];
                    if (!z.isOne()) {
                        ECFieldElement z2 = z.square();
                        ECFieldElement z3 = z.multiply(z2);
                        lhs = lhs.multiply(z);
                        a = a.multiply(z);
                        b = b.multiply(z3);
                    }
                    break;
                }
                default:
                    throw new IllegalStateException("unsupported coordinate system");
            }
            // This is (x + a)x^2 + b, that is x^3 + ax^2 + b.
            ECFieldElement rhs = x.add(a).multiply(x.square()).add(b);
            return lhs.equals(rhs);
        }

        @Override
        public ECPoint2 subtract(ECPoint2 b) {
            if (b.isInfinity()) {
                return this;
            }
            // Add -b
            return add(b.negate());
        }

        /**
         * The Frobenius map (x, y) to (x^2, y^2) applied pow times; used by the tau-adic
         * multiplier of Koblitz curves.
         */
        public AbstractF2mPoint tauPow(int pow) {
            // Infinity maps to itself, so it is returned unchanged.
            if (isInfinity()) {
                return this;
            }
            ECCurve curve = getCurve();
            int coord = curve.getCoordinateSystem();
            ECFieldElement x1 = this.x;
            switch (coord) {
                case ECCurve.COORD_AFFINE:
                case ECCurve.COORD_LAMBDA_AFFINE: {
                    ECFieldElement y1 = this.y;
                    // Squaring is a field automorphism in characteristic two, so each coordinate
                    // is squared pow times. For example, pow = 2 maps (x, y) to (x^4, y^4).
                    return (AbstractF2mPoint) curve.createRawPoint(x1.squarePow(pow), y1.squarePow(pow));
                }
                case ECCurve.COORD_HOMOGENEOUS:
                case ECCurve.COORD_LAMBDA_PROJECTIVE: {
                    ECFieldElement y1 = this.y;
                    ECFieldElement z1 = this.zs[0];
                    // Z is squared the same number of times, so the ratios X/Z and L/Z stay
                    // consistent.
                    return (AbstractF2mPoint) curve.createRawPoint(x1.squarePow(pow), y1.squarePow(pow),
                        new ECFieldElement[] {z1.squarePow(pow)});
                }
                default:
                    // Jacobian systems are not handled here and end up here.
                    throw new IllegalStateException("unsupported coordinate system");
            }
        }
    }
}
