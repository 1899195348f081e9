/*
 * Elliptic-curve point in Jacobian coordinates (X, Y, Z), standing for the affine point (X/Z²,
 * Y/Z³), with field elements held as ECFieldElementImpl word arrays worked on by FieldArithmetic.
 * twice and add do the field math directly and skip multiplications when a Z is one; twicePlus and
 * threeTimes are composed from them. Both operands' coordinates are cast to ECFieldElementImpl, so
 * points using another element class fail with ClassCastException.
 */
package cafebabe;

public class JacobianPoint extends ECPoint2.AbstractECPoint {
    public JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElementImpl y1 = (ECFieldElementImpl) y;
        // Y = 0 gives a vertical tangent, so 2P is the point at infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElementImpl x1 = (ECFieldElementImpl) x;
        ECFieldElementImpl z1 = (ECFieldElementImpl) zs[0];
        int[] t1 = FieldArrayFactory.create();
        int[] t2 = FieldArrayFactory.create();
        int[] y1Squared = FieldArrayFactory.create();
        FieldArithmetic.square(y1.words, y1Squared);
        int[] y1Fourth = FieldArrayFactory.create();
        FieldArithmetic.square(y1Squared, y1Fourth);
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.words;
        // With Z = 1, Z² is also one, so z1.words stands in for Z² and the squaring is skipped.
        if (!z1IsOne) {
            FieldArithmetic.square(z1Squared, t2);
            z1Squared = t2;
        }
        FieldArithmetic.subtract(x1.words, z1Squared, t1);
        FieldArithmetic.add(x1.words, z1Squared, t2);
        FieldArithmetic.multiply(t2, t1, t2);
        // Adds the product (X + Z²)(X − Z²) three times to get M; reduce32 folds the carry word
        // back into the field.
        FieldArithmetic.reduce32(FieldArrayFactory.add(t2, t2, t2), t2);
        FieldArithmetic.multiply(y1Squared, x1.words, y1Squared);
        // Turns X·Y² into S here; the next line forms 8Y⁴ in t1 the same way.
        FieldArithmetic.reduce32(FieldConverter.shiftDownBitsInPlace(8, y1Squared, 2, 0), y1Squared);
        FieldArithmetic.reduce32(FieldConverter.shiftDownBitsCopy(8, y1Fourth, 3, 0, t1), t1);
        ECFieldElementImpl x3 = new ECFieldElementImpl(y1Fourth);
        FieldArithmetic.square(t2, x3.words);
        FieldArithmetic.subtract(x3.words, y1Squared, x3.words);
        FieldArithmetic.subtract(x3.words, y1Squared, x3.words);
        ECFieldElementImpl y3 = new ECFieldElementImpl(y1Squared);
        FieldArithmetic.subtract(y1Squared, x3.words, y3.words);
        FieldArithmetic.multiply(y3.words, t2, y3.words);
        FieldArithmetic.subtract(y3.words, t1, y3.words);
        ECFieldElementImpl z3 = new ECFieldElementImpl(t2);
        FieldArithmetic.twice(y1.words, z3.words);
        // Z3 = 2Y·Z, and the factor Z is dropped when it is one.
        if (!z1IsOne) {
            FieldArithmetic.multiply(z3.words, z1.words, z3.words);
        }
        return new JacobianPoint(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        // Adding a point to its own double gives 3P, so that case goes to threeTimes.
        if (this == other) {
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        // Y = 0 makes 2P infinity, so 2P + Q is just Q.
        if (y.isZero()) {
            return other;
        }
        return twice().add(other);
    }

    @Override
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only identity is tested here; equal points held in separate objects are caught below
        // when H and R are both zero.
        if (this == other) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElementImpl x1 = (ECFieldElementImpl) x;
        ECFieldElementImpl y1 = (ECFieldElementImpl) y;
        ECFieldElementImpl x2 = (ECFieldElementImpl) other.getXCoord();
        ECFieldElementImpl y2 = (ECFieldElementImpl) other.getYCoord();
        ECFieldElementImpl z1 = (ECFieldElementImpl) zs[0];
        ECFieldElementImpl z2 = (ECFieldElementImpl) other.getZCoord(0);
        int[] t1 = FieldArrayFactory.createExt();
        int[] t2 = FieldArrayFactory.create();
        int[] t3 = FieldArrayFactory.create();
        int[] t4 = FieldArrayFactory.create();
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // With Z1 = 1, U2 and S2 are just X2 and Y2; when both Z are one, H = X1 − X2 and Z3 = H.
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        } else {
            FieldArithmetic.square(z1.words, t3);
            FieldArithmetic.multiply(t3, x2.words, t2);
            FieldArithmetic.multiply(t3, z1.words, t3);
            FieldArithmetic.multiply(t3, y2.words, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        } else {
            FieldArithmetic.square(z2.words, t4);
            FieldArithmetic.multiply(t4, x1.words, t1);
            FieldArithmetic.multiply(t4, z2.words, t4);
            FieldArithmetic.multiply(t4, y1.words, t4);
            u1 = t1;
            s1 = t4;
        }
        int[] h = FieldArrayFactory.create();
        FieldArithmetic.subtract(u1, u2, h);
        FieldArithmetic.subtract(s1, s2, t2);
        // H = 0 means equal x: if R is also zero the points are the same and are doubled,
        // otherwise they are inverses and sum to infinity.
        if (FieldArrayFactory.isZero(h)) {
            if (FieldArrayFactory.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldArithmetic.square(h, t3);
        int[] t5 = FieldArrayFactory.create();
        FieldArithmetic.multiply(t3, h, t5);
        FieldArithmetic.multiply(t3, u1, t3);
        FieldArithmetic.negate(t5, t5);
        // S1·(−H³) is kept at double width in t1 so multiplyAddToExt can add R(V − X3) and a
        // single reduce finishes Y3.
        FieldArrayFactory.mul(s1, t5, t1);
        // Leaves 2V − H³ in t5, so the next lines give X3 = R² − t5.
        FieldArithmetic.reduce32(FieldArrayFactory.add(t3, t3, t5), t5);
        ECFieldElementImpl x3 = new ECFieldElementImpl(t4);
        FieldArithmetic.square(t2, x3.words);
        FieldArithmetic.subtract(x3.words, t5, x3.words);
        ECFieldElementImpl y3 = new ECFieldElementImpl(t5);
        FieldArithmetic.subtract(t3, x3.words, y3.words);
        FieldArithmetic.multiplyAddToExt(y3.words, t2, t1);
        FieldArithmetic.reduce(t1, y3.words);
        ECFieldElementImpl z3 = new ECFieldElementImpl(h);
        if (!z1IsOne) {
            FieldArithmetic.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            FieldArithmetic.multiply(z3.words, z2.words, z3.words);
        }
        ECFieldElement[] zCoords = {z3};
        return new JacobianPoint(curve, x3, y3, zCoords);
    }

    @Override
    public ECPoint2 detach() {
        return new JacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        return isInfinity() ? this : new JacobianPoint(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // For infinity 3P is still infinity; for Y = 0, 2P is infinity, so 3P = P; both return
        // this.
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }
}
