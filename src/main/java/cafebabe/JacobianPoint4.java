/*
 * Adds and doubles elliptic-curve points stored in Jacobian coordinates (X, Y, Z), where the
 * affine point is (X/Z², Y/Z³), with field elements held as int arrays and worked on by
 * FieldArithmetic and Nat256Util. twice and add operate on raw arrays with scratch buffers, skip
 * multiplications when a Z is one, and wrap the results in new JacobianPoint4 objects. twicePlus,
 * threeTimes and negate are built on top of them.
 */
package cafebabe;

public class JacobianPoint4 extends ECPoint2.AbstractECPoint {
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        JacobianFieldElement y1 = (JacobianFieldElement) this.y;
        // A point with Y zero is its own negative, so its double is the point at infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        JacobianFieldElement x1 = (JacobianFieldElement) this.x;
        JacobianFieldElement z1 = (JacobianFieldElement) this.zs[0];
        // tt is the double-width buffer that square and multiply use for the unreduced product
        // before reduction.
        int[] tt = Nat256Util.createExt();
        int[] t1 = Nat256Util.create();
        int[] t2 = Nat256Util.create();
        int[] ySquared = Nat256Util.create();
        FieldArithmetic.square(y1.values, ySquared, tt);
        int[] t = Nat256Util.create();
        FieldArithmetic.square(ySquared, t, tt);
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.values;
        if (!z1IsOne) {
            FieldArithmetic.square(z1Squared, t2, tt);
            z1Squared = t2;
        }
        // M = 3·(X1 − Z1²)·(X1 + Z1²), i.e. 3·X1² − 3·Z1⁴; the addBothTo line triples the product
        // and reduce32 folds its carry back into the field.
        FieldArithmetic.subtract(x1.values, z1Squared, t1);
        FieldArithmetic.add(x1.values, z1Squared, t2);
        FieldArithmetic.multiply(t2, t1, t2, tt);
        FieldArithmetic.reduce32(Nat256Util.addBothTo(t2, t2, t2), t2);
        // S = 4·X1·Y1² by shifting X1·Y1² up 2 bits, and t1 = 8·Y1⁴ by shifting Y1⁴ up 3 bits,
        // each reduced using the carry the shift returns.
        FieldArithmetic.multiply(ySquared, x1.values, ySquared, tt);
        FieldArithmetic.reduce32(NatUtil.shiftUpBits(8, ySquared, 2, 0), ySquared);
        FieldArithmetic.reduce32(NatUtil.shiftUpBitsTo(8, t, 3, 0, t1), t1);
        // X3 = M² − 2S, Y3 = M·(S − X3) − 8·Y1⁴, Z3 = 2·Y1·Z1. Each result is built from a buffer
        // (t, ySquared, t2) whose earlier value has already been read, so reordering these steps
        // would overwrite inputs still needed.
        JacobianFieldElement x3 = new JacobianFieldElement(t);
        FieldArithmetic.square(t2, x3.values, tt);
        FieldArithmetic.subtract(x3.values, ySquared, x3.values);
        FieldArithmetic.subtract(x3.values, ySquared, x3.values);
        JacobianFieldElement y3 = new JacobianFieldElement(ySquared);
        FieldArithmetic.subtract(ySquared, x3.values, y3.values);
        FieldArithmetic.multiply(y3.values, t2, y3.values, tt);
        FieldArithmetic.subtract(y3.values, t1, y3.values);
        JacobianFieldElement z3 = new JacobianFieldElement(t2);
        FieldArithmetic.twice(y1.values, z3.values);
        if (!z1IsOne) {
            FieldArithmetic.multiply(z3.values, z1.values, z3.values, tt);
        }
        return new JacobianPoint4(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 point) {
        // The same object means P + P + P, i.e. 3P; with Y zero, 2P is infinity, so 2P + Q is just
        // Q.
        if (this == point) {
            return threeTimes();
        }
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }
        if (this.y.isZero()) {
            return point;
        }
        return twice().add(point);
    }

    @Override
    public ECPoint2 add(ECPoint2 point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        if (this == point) {
            return twice();
        }
        ECCurve curve = getCurve();
        JacobianFieldElement x1 = (JacobianFieldElement) this.x;
        JacobianFieldElement y1 = (JacobianFieldElement) this.y;
        JacobianFieldElement x2 = (JacobianFieldElement) point.getXCoord();
        JacobianFieldElement y2 = (JacobianFieldElement) point.getYCoord();
        JacobianFieldElement z1 = (JacobianFieldElement) this.zs[0];
        JacobianFieldElement z2 = (JacobianFieldElement) point.getZCoord(0);
        int[] tt1 = Nat256Util.createExt();
        int[] tt2 = Nat256Util.createExt();
        int[] t1 = Nat256Util.create();
        int[] t2 = Nat256Util.create();
        int[] t3 = Nat256Util.create();
        // U1 = X1·Z2², S1 = Y1·Z2³, U2 = X2·Z1², S2 = Y2·Z1³ put both points over a common
        // denominator; a Z of one skips its products.
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.values;
            s2 = y2.values;
        } else {
            FieldArithmetic.square(z1.values, t2, tt1);
            FieldArithmetic.multiply(t2, x2.values, t1, tt1);
            FieldArithmetic.multiply(t2, z1.values, t2, tt1);
            FieldArithmetic.multiply(t2, y2.values, t2, tt1);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.values;
            s1 = y1.values;
        } else {
            FieldArithmetic.square(z2.values, t3, tt1);
            FieldArithmetic.multiply(t3, x1.values, tt2, tt1);
            FieldArithmetic.multiply(t3, z2.values, t3, tt1);
            FieldArithmetic.multiply(t3, y1.values, t3, tt1);
            u1 = tt2;
            s1 = t3;
        }
        int[] h = Nat256Util.create();
        // H = U1 − U2 and R = S1 − S2. H zero means equal affine x: R zero then means the same
        // point, so double, and nonzero R means opposite points, so infinity. This also catches
        // equal points held in different objects, which the this == point check misses.
        FieldArithmetic.subtract(u1, u2, h);
        FieldArithmetic.subtract(s1, s2, t1);
        if (Nat256Util.isZero(h)) {
            if (Nat256Util.isZero(t1)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // With V = U1·H²: X3 = R² + H³ − 2V, Y3 = R·(V − X3) − S1·H³, Z3 = H·Z1·Z2. S1·(−H³) is
        // kept unreduced in tt2, then R·(V − X3) is added and reduced once. This product must be
        // taken before X3 is written, because S1 may sit in t3, which X3 then reuses.
        FieldArithmetic.square(h, t2, tt1);
        int[] g = Nat256Util.create();
        FieldArithmetic.multiply(t2, h, g, tt1);
        FieldArithmetic.multiply(t2, u1, t2, tt1);
        FieldArithmetic.negate(g, g);
        Nat256Util.mul(s1, g, tt2);
        FieldArithmetic.reduce32(Nat256Util.addBothTo(t2, t2, g), g);
        JacobianFieldElement x3 = new JacobianFieldElement(t3);
        FieldArithmetic.square(t1, x3.values, tt1);
        FieldArithmetic.subtract(x3.values, g, x3.values);
        JacobianFieldElement y3 = new JacobianFieldElement(g);
        FieldArithmetic.subtract(t2, x3.values, y3.values);
        FieldArithmetic.multiplyAddToExt(y3.values, t1, tt2);
        FieldArithmetic.reduce(tt2, y3.values);
        JacobianFieldElement z3 = new JacobianFieldElement(h);
        if (!z1IsOne) {
            FieldArithmetic.multiply(z3.values, z1.values, z3.values, tt1);
        }
        if (!z2IsOne) {
            FieldArithmetic.multiply(z3.values, z2.values, z3.values, tt1);
        }
        ECFieldElement[] zCoords = {z3};
        return new JacobianPoint4(curve, x3, y3, zCoords);
    }

    @Override
    public ECPoint2 detach() {
        // Returns the affine coordinates as a new point with a null curve.
        return new JacobianPoint4(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        // Negating Y alone negates a Jacobian point; the same Z array is passed on.
        return isInfinity() ? this : new JacobianPoint4(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // Y zero makes 2P infinity, so 3P equals P.
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    public JacobianPoint4(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint4(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
