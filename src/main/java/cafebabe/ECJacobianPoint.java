/*
 * Curve point in Jacobian coordinates (X, Y, Z) with an extra coordinate W = a·Z⁴ kept in zs[1],
 * so doubling reads W instead of raising Z to the fourth power. The arithmetic runs on the raw
 * int[] limbs of FieldElementInts through FieldOps and FieldArrayFactory, with fresh arrays
 * allocated per call. add and doublePoint hold the two formulas. twice, threeTimes and twicePlus
 * first route the infinity and zero-Y cases and then call them. Coordinates are cast to
 * FieldElementInts throughout.
 */
package cafebabe;

public class ECJacobianPoint extends ECPoint2.AbstractECPoint {
    public ECJacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ECJacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 negate() {
        // Only Y changes sign; X, Z and any cached W still hold because W depends on Z alone.
        if (isInfinity()) {
            return this;
        }
        return new ECJacobianPoint(getCurve(), this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        // A point with Y zero doubles to infinity. doublePoint(true) also computes W for the
        // result so that a later doubling can reuse it.
        return y.isZero() ? curve.getInfinity() : doublePoint(true);
    }

    @Override
    public ECPoint2 threeTimes() {
        if (isInfinity()) {
            return this;
        }
        // When Y is zero, 2P is infinity, so 3P equals P.
        if (y.isZero()) {
            return this;
        }
        // W is not computed for the doubled point because add rebuilds the coordinates of the sum
        // anyway.
        return doublePoint(false).add(this);
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        // This is an identity test only. An equal but distinct object falls through, and add later
        // notices it through H and R both being zero.
        if (this == other) {
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        // With Y zero, doubling this point gives infinity, so the sum is just other.
        if (y.isZero()) {
            return other;
        }
        return doublePoint(false).add(other);
    }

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
        FieldElementInts x1 = (FieldElementInts) this.x;
        FieldElementInts y1 = (FieldElementInts) this.y;
        FieldElementInts z1 = (FieldElementInts) this.zs[0];
        FieldElementInts x2 = (FieldElementInts) other.getXCoord();
        FieldElementInts y2 = (FieldElementInts) other.getYCoord();
        FieldElementInts z2 = (FieldElementInts) other.getZCoord(0);
        int[] ext = FieldArrayFactory.createExt();
        int[] t1 = FieldArrayFactory.create();
        int[] t2 = FieldArrayFactory.create();
        int[] t3 = FieldArrayFactory.create();
        // When Z1 is one, U2 = X2 and S2 = Y2 need no scaling. Otherwise U2 = X2·Z1² goes into t1
        // and S2 = Y2·Z1³ into t2.
        boolean z1IsOne = z1.isOne();
        int[] u2 = x2.value;
        int[] s2 = y2.value;
        if (!z1IsOne) {
            FieldOps.square(z1.value, t2);
            FieldOps.multiply(t2, x2.value, t1);
            FieldOps.multiply(t2, z1.value, t2);
            FieldOps.multiply(t2, y2.value, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1 = x1.value;
        int[] s1 = y1.value;
        // In the same way, U1 = X1·Z2² goes into ext and S1 = Y1·Z2³ into t3 unless Z2 is one.
        if (!z2IsOne) {
            FieldOps.square(z2.value, t3);
            FieldOps.multiply(t3, x1.value, ext);
            FieldOps.multiply(t3, z2.value, t3);
            FieldOps.multiply(t3, y1.value, t3);
            u1 = ext;
            s1 = t3;
        }
        int[] h = FieldArrayFactory.create();
        // H = U1 − U2, and R = S1 − S2 goes into t1. A zero H means equal x: if R is also zero the
        // points are equal and are doubled, otherwise they are inverses and the sum is infinity.
        FieldOps.subtract(u1, u2, h);
        FieldOps.subtract(s1, s2, t1);
        if (FieldArrayFactory.isZero(h)) {
            return FieldArrayFactory.isZero(t1) ? twice() : curve.getInfinity();
        }
        // G = −H³ is formed, V = U1·H² goes into t2, and S1·G is written to the double-width
        // buffer ext. V is then folded into g by FieldArrayFactory.add and reduce32 before X3 = R²
        // − g.
        int[] hSquared = FieldArrayFactory.create();
        FieldOps.square(h, hSquared);
        int[] g = FieldArrayFactory.create();
        FieldOps.multiply(hSquared, h, g);
        FieldOps.multiply(hSquared, u1, t2);
        FieldOps.negate(g, g);
        FieldArrayFactory.mul(s1, g, ext);
        FieldOps.reduce32(FieldArrayFactory.add(t2, t2, g), g);
        // x3 takes over t3's array. This depends on S1, which may live in t3, having already been
        // used in the multiplication into ext.
        FieldElementInts x3 = new FieldElementInts(t3);
        FieldOps.square(t1, x3.value);
        int[] x3Value = x3.value;
        FieldOps.subtract(x3Value, g, x3Value);
        FieldElementInts y3 = new FieldElementInts(g);
        FieldOps.subtract(t2, x3.value, y3.value);
        // Y3 = (V − X3)·R + S1·G, with the sum accumulated in double width in ext and then reduced
        // once.
        FieldOps.multiplyAddToExt(y3.value, t1, ext);
        FieldOps.reduce(ext, y3.value);
        // Z3 = H·Z1·Z2 reuses h's array, and any factor equal to one is skipped.
        FieldElementInts z3 = new FieldElementInts(h);
        if (!z1IsOne) {
            int[] z3Value = z3.value;
            FieldOps.multiply(z3Value, z1.value, z3Value);
        }
        if (!z2IsOne) {
            int[] z3Value = z3.value;
            FieldOps.multiply(z3Value, z2.value, z3Value);
        }
        // When both inputs had Z one, Z3 equals H, so H² is already Z3² and calculateW skips a
        // squaring.
        return new ECJacobianPoint(curve, x3, y3, new ECFieldElement[]{z3, calculateW(z3, (z1IsOne && z2IsOne) ? hSquared : null)});
    }

    /**
     * Computes W lazily from Z on first request and stores it in zs[1], so later calls return the
     * cached element.
     */
    public FieldElementInts getW() {
        ECFieldElement[] zs = this.zs;
        FieldElementInts w = (FieldElementInts) zs[1];
        if (w != null) {
            return w;
        }
        FieldElementInts calculatedW = calculateW((FieldElementInts) zs[0], null);
        zs[1] = calculatedW;
        return calculatedW;
    }

    /**
     * Returns W = a·Z⁴, or the curve's own a element when Z is one. A supplied zSquared is trusted
     * to equal Z², and a wrong value gives a wrong W. When it is null, w's array holds Z² first
     * and is then squared in place.
     */
    public FieldElementInts calculateW(FieldElementInts z, int[] zSquared) {
        FieldElementInts a = (FieldElementInts) getCurve().getA();
        if (z.isOne()) {
            return a;
        }
        FieldElementInts w = new FieldElementInts();
        if (zSquared == null) {
            zSquared = w.value;
            FieldOps.square(z.value, zSquared);
        }
        FieldOps.square(zSquared, w.value);
        int[] wValue = w.value;
        FieldOps.multiply(wValue, a.value, wValue);
        return w;
    }

    /**
     * Doubling with W. M comes from X², its carry and W via reduce32. T = 2Y·Y, S = 2·T·X = 4XY²,
     * and U = 2T² = 8Y⁴. Then X3 = M² − 2S, Y3 = M·(S − X3) − U and Z3 = 2Y·Z1. When requested, W3
     * = 2·U·W = 16Y⁴·W, which equals a·Z3⁴ without another power of Z.
     */
    public ECJacobianPoint doublePoint(boolean calculateW) {
        FieldElementInts x1 = (FieldElementInts) this.x;
        FieldElementInts y1 = (FieldElementInts) this.y;
        FieldElementInts z1 = (FieldElementInts) this.zs[0];
        FieldElementInts w1 = getW();
        int[] m = FieldArrayFactory.create();
        FieldOps.square(x1.value, m);
        int carry = FieldArrayFactory.add(m, m, m);
        int[] w1Value = w1.value;
        FieldOps.reduce32(carry + FieldArrayFactory.addTo(w1Value, m), m);
        int[] twoY = FieldArrayFactory.create();
        FieldOps.twice(y1.value, twoY);
        int[] t = FieldArrayFactory.create();
        FieldOps.multiply(twoY, y1.value, t);
        int[] s = FieldArrayFactory.create();
        FieldOps.multiply(t, x1.value, s);
        FieldOps.twice(s, s);
        int[] u = FieldArrayFactory.create();
        FieldOps.square(t, u);
        FieldOps.twice(u, u);
        // x3 reuses t's array, which is only possible because s and u, both derived from t, were
        // computed above.
        FieldElementInts x3 = new FieldElementInts(t);
        FieldOps.square(m, x3.value);
        int[] x3Value = x3.value;
        FieldOps.subtract(x3Value, s, x3Value);
        int[] x3Value2 = x3.value;
        FieldOps.subtract(x3Value2, s, x3Value2);
        FieldElementInts y3 = new FieldElementInts(s);
        FieldOps.subtract(s, x3.value, y3.value);
        int[] y3Value = y3.value;
        FieldOps.multiply(y3Value, m, y3Value);
        int[] y3Value2 = y3.value;
        FieldOps.subtract(y3Value2, u, y3Value2);
        // z3 reuses the 2Y array, which is no longer needed once T exists.
        FieldElementInts z3 = new FieldElementInts(twoY);
        if (!FieldArrayFactory.isOne(z1.value)) {
            int[] z3Value = z3.value;
            FieldOps.multiply(z3Value, z1.value, z3Value);
        }
        FieldElementInts w3 = null;
        if (calculateW) {
            w3 = new FieldElementInts(u);
            int[] w3Value = w3.value;
            FieldOps.multiply(w3Value, w1Value, w3Value);
            int[] w3Value2 = w3.value;
            FieldOps.twice(w3Value2, w3Value2);
        }
        return new ECJacobianPoint(getCurve(), x3, y3, new ECFieldElement[]{z3, w3});
    }

    @Override
    public ECFieldElement getZCoord(int index) {
        if (index == 1) {
            return getW();
        }
        return super.getZCoord(index);
    }

    @Override
    public ECPoint2 detach() {
        // Returns an affine copy (Z normalised away) with no curve attached.
        return new ECJacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
