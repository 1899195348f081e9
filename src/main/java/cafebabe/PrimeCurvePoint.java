/*
 * Doubles, adds, triples and negates an elliptic-curve point held in Jacobian coordinates (x, y
 * and one z) over a prime field, with PrimeCurveField doing the arithmetic on raw int word arrays.
 * add and twice compute in temporary word buffers and wrap some of them directly as result
 * coordinates, so the order of steps decides which buffer may be overwritten. twicePlus and
 * threeTimes are built from twice and add, and detach converts the point to affine coordinates
 * with no curve attached.
 */
package cafebabe;

public class PrimeCurvePoint extends ECPoint2.AbstractECPoint {
    public PrimeCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public PrimeCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Jacobian doubling with m = 3·x1² and no z-dependent term in the slope, which matches a curve
     * whose a coefficient is zero. A point with y = 0 doubles to infinity because its tangent is
     * vertical.
     */
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        PrimeCurveFieldElement y1 = (PrimeCurveFieldElement) this.y;
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        PrimeCurveFieldElement x1 = (PrimeCurveFieldElement) this.x;
        PrimeCurveFieldElement z1 = (PrimeCurveFieldElement) this.zs[0];
        int[] s = FieldWords.create();
        PrimeCurveField.square(y1.words, s);
        int[] t = FieldWords.create();
        PrimeCurveField.square(s, t);
        int[] m = FieldWords.create();
        PrimeCurveField.square(x1.words, m);
        // m becomes 3·x1², the slope numerator; the carry out of the word addition is folded back
        // by reduce32.
        PrimeCurveField.reduce32(FieldWords.addBothTo(m, m, m), m);
        // s becomes x1·y1² and is then scaled by a 2-bit word shift, and t1 takes y1⁴ scaled by a
        // 3-bit shift, each carry folded by reduce32.
        PrimeCurveField.multiply(s, x1.words, s);
        PrimeCurveField.reduce32(FieldConverter.shiftDownBitsInPlace(6, s, 2, 0), s);
        int[] t1 = FieldWords.create();
        PrimeCurveField.reduce32(FieldConverter.shiftDownBitsCopy(6, t, 3, 0, t1), t1);
        // t is no longer needed once t1 holds the scaled y⁴, so its buffer is reused for x3 = m² −
        // 2s.
        PrimeCurveFieldElement x3 = new PrimeCurveFieldElement(t);
        PrimeCurveField.square(m, x3.words);
        PrimeCurveField.subtract(x3.words, s, x3.words);
        PrimeCurveField.subtract(x3.words, s, x3.words);
        // y3 reuses s and computes m·(s − x3) − t1. This must finish before z3 takes over m's
        // buffer.
        PrimeCurveFieldElement y3 = new PrimeCurveFieldElement(s);
        PrimeCurveField.subtract(s, x3.words, y3.words);
        PrimeCurveField.multiply(y3.words, m, y3.words);
        PrimeCurveField.subtract(y3.words, t1, y3.words);
        PrimeCurveFieldElement z3 = new PrimeCurveFieldElement(m);
        // z3 = 2·y1·z1, skipping the multiply when z1 is one.
        PrimeCurveField.twice(y1.words, z3.words);
        if (!z1.isOne()) {
            PrimeCurveField.multiply(z3.words, z1.words, z3.words);
        }
        return new PrimeCurvePoint(curve, x3, y3, new ECFieldElement[]{z3});
    }

    /**
     * Returns 2·this + other, with shortcuts for infinity, for other being this (3·this), and for
     * y = 0, where doubling gives infinity so the sum is just other.
     */
    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (this == other) {
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        if (this.y.isZero()) {
            return other;
        }
        return twice().add(other);
    }

    /**
     * Jacobian addition: each point's x and y are brought to the other's z by u = x·z² and s =
     * y·z³, and h = u1 − u2 and r = s1 − s2 then give the sum. A z equal to one skips its scaling.
     */
    @Override
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        ECCurve curve = getCurve();
        PrimeCurveFieldElement x1 = (PrimeCurveFieldElement) this.x;
        PrimeCurveFieldElement y1 = (PrimeCurveFieldElement) this.y;
        PrimeCurveFieldElement x2 = (PrimeCurveFieldElement) other.getXCoord();
        PrimeCurveFieldElement y2 = (PrimeCurveFieldElement) other.getYCoord();
        PrimeCurveFieldElement z1 = (PrimeCurveFieldElement) this.zs[0];
        PrimeCurveFieldElement z2 = (PrimeCurveFieldElement) other.getZCoord(0);
        int[] tt1 = FieldWords.createExt();
        int[] t2 = FieldWords.create();
        int[] t3 = FieldWords.create();
        int[] t4 = FieldWords.create();
        boolean z1IsOne = z1.isOne();
        int[] u2 = x2.words;
        int[] s2 = y2.words;
        if (!z1IsOne) {
            PrimeCurveField.square(z1.words, t3);
            PrimeCurveField.multiply(t3, u2, t2);
            PrimeCurveField.multiply(t3, z1.words, t3);
            PrimeCurveField.multiply(t3, s2, t3);
            s2 = t3;
            u2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1 = x1.words;
        int[] s1 = y1.words;
        if (!z2IsOne) {
            PrimeCurveField.square(z2.words, t4);
            PrimeCurveField.multiply(t4, u1, tt1);
            PrimeCurveField.multiply(t4, z2.words, t4);
            PrimeCurveField.multiply(t4, s1, t4);
            s1 = t4;
            u1 = tt1;
        }
        int[] h = FieldWords.create();
        // h must be computed before t2 is overwritten with r = s1 − s2, because u2 points at t2
        // when z1 is not one.
        PrimeCurveField.subtract(u1, u2, h);
        PrimeCurveField.subtract(s1, s2, t2);
        // Equal u values mean equal x. If s is equal too the points are the same and are doubled;
        // otherwise they are negatives of each other and sum to infinity.
        if (FieldWords.isZero(h)) {
            if (FieldWords.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 (free once s2 was used) takes h². g becomes h³ and then −h³, t3 becomes v = u1·h²,
        // tt1 gets the double-width product s1·(−h³), and g ends as 2v − h³.
        PrimeCurveField.square(h, t3);
        int[] g = FieldWords.create();
        PrimeCurveField.multiply(t3, h, g);
        PrimeCurveField.multiply(t3, u1, t3);
        PrimeCurveField.negate(g, g);
        FieldWords.mul(s1, g, tt1);
        PrimeCurveField.reduce32(FieldWords.addBothTo(t3, t3, g), g);
        // x3 = r² − (2v − h³), stored in t4's buffer, which is free once s1 has been used for tt1.
        PrimeCurveFieldElement x3 = new PrimeCurveFieldElement(t4);
        PrimeCurveField.square(t2, x3.words);
        PrimeCurveField.subtract(x3.words, g, x3.words);
        PrimeCurveFieldElement y3 = new PrimeCurveFieldElement(g);
        PrimeCurveField.subtract(t3, x3.words, y3.words);
        // y3 = r·(v − x3) − s1·h³, accumulated in the double-width tt1 and reduced only once.
        PrimeCurveField.multiplyAddToExt(y3.words, t2, tt1);
        PrimeCurveField.reduce(tt1, y3.words);
        // z3 = h·z1·z2, reusing h's buffer.
        PrimeCurveFieldElement z3 = new PrimeCurveFieldElement(h);
        if (!z1IsOne) {
            PrimeCurveField.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            PrimeCurveField.multiply(z3.words, z2.words, z3.words);
        }
        ECFieldElement[] newZs = {z3};
        return new PrimeCurvePoint(curve, x3, y3, newZs);
    }

    @Override
    public ECPoint2 detach() {
        return new PrimeCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        return new PrimeCurvePoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    /**
     * A point with y = 0 doubles to infinity, so 3P = P and this is returned unchanged.
     */
    @Override
    public ECPoint2 threeTimes() {
        return (isInfinity() || this.y.isZero()) ? this : twice().add(this);
    }
}
