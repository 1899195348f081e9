/*
 * Represents an elliptic-curve point whose coordinates are x, y and a single z held in zs[0], all
 * cast to oxa, so both operands of an operation must carry oxa coordinates or the casts throw
 * ClassCastException. twice and add compute new coordinates into fresh int[] buffers through the
 * nxa, l68 and s68 helpers and return a new point. twicePlus and threeTimes are built from those
 * two, and negate replaces only y. Infinity is returned early, before any arithmetic.
 */
package cafebabe;

public class JacobianPoint2 extends ECPoint2.AbstractECPoint {
    public JacobianPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        oxa y1 = (oxa) this.y;
        // When y1.k() holds, doubling returns the curve's point at infinity without computing
        // anything.
        if (y1.k()) {
            return curve.getInfinity();
        }
        oxa x1 = (oxa) this.x;
        oxa z1 = (oxa) this.zs[0];
        int[] t1 = l68.e();
        nxa.m(y1.g, t1);
        int[] t2 = l68.e();
        nxa.m(t1, t2);
        int[] t3 = l68.e();
        nxa.m(x1.g, t3);
        nxa.l(l68.b(t3, t3, t3), t3);
        nxa.f(t1, x1.g, t1);
        nxa.l(s68.L(7, t1, 2, 0), t1);
        int[] t4 = l68.e();
        nxa.l(s68.M(7, t2, 3, 0, t4), t4);
        oxa x3 = new oxa(t2);
        nxa.m(t3, x3.g);
        int[] x3Words = x3.g;
        nxa.o(x3Words, t1, x3Words);
        int[] x3Words2 = x3.g;
        nxa.o(x3Words2, t1, x3Words2);
        oxa y3 = new oxa(t1);
        nxa.o(t1, x3.g, y3.g);
        int[] y3Words = y3.g;
        nxa.f(y3Words, t3, y3Words);
        int[] y3Words2 = y3.g;
        nxa.o(y3Words2, t4, y3Words2);
        oxa z3 = new oxa(t3);
        nxa.p(y1.g, z3.g);
        // The final multiply by z1 is skipped when z1.j() holds, the same test that add stores as
        // z1IsOne.
        if (!z1.j()) {
            int[] z3Words = z3.g;
            nxa.f(z3Words, z1.g, z3Words);
        }
        return new JacobianPoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 point) {
        // Identity, not equality, selects threeTimes; an equal but distinct point goes through
        // twice().add.
        if (this == point) {
            return threeTimes();
        }
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }
        // With y zero, doubling this point gives infinity, so 2P + Q is just Q.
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
        oxa x1 = (oxa) this.x;
        oxa y1 = (oxa) this.y;
        oxa x2 = (oxa) point.getXCoord();
        oxa y2 = (oxa) point.getYCoord();
        oxa z1 = (oxa) this.zs[0];
        oxa z2 = (oxa) point.getZCoord(0);
        int[] tt1 = l68.f();
        int[] t2 = l68.e();
        int[] t3 = l68.e();
        int[] t4 = l68.e();
        boolean z1IsOne = z1.j();
        int[] u2;
        int[] s2;
        // When z1IsOne, point's x and y words are used directly and not scaled by z1; the z2IsOne
        // branch does the same for this point's coordinates.
        if (z1IsOne) {
            u2 = x2.g;
            s2 = y2.g;
        } else {
            nxa.m(z1.g, t3);
            nxa.f(t3, x2.g, t2);
            nxa.f(t3, z1.g, t3);
            nxa.f(t3, y2.g, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.j();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.g;
            s1 = y1.g;
        } else {
            nxa.m(z2.g, t4);
            nxa.f(t4, x1.g, tt1);
            nxa.f(t4, z2.g, t4);
            nxa.f(t4, y1.g, t4);
            u1 = tt1;
            s1 = t4;
        }
        int[] h = l68.e();
        nxa.o(u1, u2, h);
        nxa.o(s1, s2, t2);
        // When l68.l holds for h, t2 is tested too: if it also holds the result is twice(),
        // otherwise the point at infinity.
        if (l68.l(h)) {
            return l68.l(t2) ? twice() : curve.getInfinity();
        }
        nxa.m(h, t3);
        int[] t5 = l68.e();
        nxa.f(t3, h, t5);
        // u1 may be the tt1 buffer, so it must be read here before l68.m overwrites tt1 two steps
        // below.
        nxa.f(t3, u1, t3);
        nxa.h(t5, t5);
        l68.m(s1, t5, tt1);
        nxa.l(l68.b(t3, t3, t5), t5);
        oxa x3 = new oxa(t4);
        nxa.m(t2, x3.g);
        int[] x3Words = x3.g;
        nxa.o(x3Words, t5, x3Words);
        oxa y3 = new oxa(t5);
        nxa.o(t3, x3.g, y3.g);
        nxa.g(y3.g, t2, tt1);
        nxa.k(tt1, y3.g);
        oxa z3 = new oxa(h);
        // z3 starts from h and is multiplied by each z that is not one; when both are one, z3 is h
        // itself.
        if (!z1IsOne) {
            int[] z3Words = z3.g;
            nxa.f(z3Words, z1.g, z3Words);
        }
        if (!z2IsOne) {
            int[] z3Words = z3.g;
            nxa.f(z3Words, z2.g, z3Words);
        }
        return new JacobianPoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 detach() {
        // The detached copy has a null curve and is built from getAffineXCoord and
        // getAffineYCoord, with no z array passed.
        return new JacobianPoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Shares x and the zs array with this point; only y is replaced by its negation.
        return new JacobianPoint2(this.curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // For infinity or zero y, 3P equals P, so this point is returned unchanged.
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }
}
