/*
 * Point on an elliptic curve held as x, y and one z coordinate, with doubling, addition and
 * negation, plus twicePlus and threeTimes built from them. The arithmetic runs on the int arrays
 * inside cxa field elements. Apart from the early exits, each operation returns a new
 * EcPointJacobian on the same curve.
 */
package cafebabe;

public class EcPointJacobian extends ECPoint2.AbstractECPoint {
    public EcPointJacobian(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public EcPointJacobian(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 detach() {
        // The copy has no curve and takes the affine coordinates, so it carries no z coordinate.
        return new EcPointJacobian(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        // The casts assume every coordinate is a cxa; a point holding another ECFieldElement type
        // throws ClassCastException here and in add.
        cxa y1 = (cxa) y;
        if (y1.k()) {
            return curve.getInfinity();
        }
        cxa x1 = (cxa) this.x;
        cxa z1 = (cxa) zs[0];
        int[] y1Squared = j68.d();
        bxa.m(y1.g, y1Squared);
        int[] t = j68.d();
        bxa.m(y1Squared, t);
        int[] slope = j68.d();
        bxa.m(x1.g, slope);
        bxa.l(j68.b(slope, slope, slope), slope);
        bxa.f(y1Squared, x1.g, y1Squared);
        bxa.l(s68.L(5, y1Squared, 2, 0), y1Squared);
        int[] t1 = j68.d();
        bxa.l(s68.M(5, t, 3, 0, t1), t1);
        cxa x3 = new cxa(t);
        bxa.m(slope, x3.g);
        bxa.o(x3.g, y1Squared, x3.g);
        bxa.o(x3.g, y1Squared, x3.g);
        cxa y3 = new cxa(y1Squared);
        bxa.o(y1Squared, x3.g, y3.g);
        bxa.f(y3.g, slope, y3.g);
        bxa.o(y3.g, t1, y3.g);
        cxa z3 = new cxa(slope);
        bxa.p(y1.g, z3.g);
        // The z1 step runs only when z1.j() is false; add uses the same test on both z coordinates
        // to choose between the raw coordinates and computed scratch copies.
        if (!z1.j()) {
            bxa.f(z3.g, z1.g, z3.g);
        }
        return new EcPointJacobian(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // The new point reuses this point's x and its zs array, so the two points share that
        // array.
        return new EcPointJacobian(curve, this.x, y.negate(), zs);
    }

    @Override
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Identity, not equality: a distinct object with the same coordinates takes the general
        // path below, where the branch on h can still lead to twice().
        if (this == other) {
            return twice();
        }
        ECCurve curve = getCurve();
        cxa x1 = (cxa) this.x;
        cxa y1 = (cxa) y;
        cxa x2 = (cxa) other.getXCoord();
        cxa y2 = (cxa) other.getYCoord();
        cxa z1 = (cxa) zs[0];
        cxa z2 = (cxa) other.getZCoord(0);
        int[] extended = j68.e();
        int[] scratch1 = j68.d();
        int[] scratch2 = j68.d();
        int[] scratch3 = j68.d();
        boolean z1IsOne = z1.j();
        int[] u2;
        int[] s2;
        // The names cross over: u2 and s2 combine the other point's coordinates with this point's
        // z1, while u1 and s1 below combine this point's coordinates with z2.
        if (z1IsOne) {
            u2 = x2.g;
            s2 = y2.g;
        } else {
            bxa.m(z1.g, scratch2);
            bxa.f(scratch2, x2.g, scratch1);
            bxa.f(scratch2, z1.g, scratch2);
            bxa.f(scratch2, y2.g, scratch2);
            u2 = scratch1;
            s2 = scratch2;
        }
        boolean z2IsOne = z2.j();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.g;
            s1 = y1.g;
        } else {
            bxa.m(z2.g, scratch3);
            bxa.f(scratch3, x1.g, extended);
            bxa.f(scratch3, z2.g, scratch3);
            bxa.f(scratch3, y1.g, scratch3);
            u1 = extended;
            s1 = scratch3;
        }
        int[] h = j68.d();
        bxa.o(u1, u2, h);
        bxa.o(s1, s2, scratch1);
        if (j68.k(h)) {
            if (j68.k(scratch1)) {
                return twice();
            }
            return curve.getInfinity();
        }
        bxa.m(h, scratch2);
        int[] g = j68.d();
        bxa.f(scratch2, h, g);
        bxa.f(scratch2, u1, scratch2);
        bxa.h(g, g);
        j68.l(s1, g, extended);
        bxa.l(j68.b(scratch2, scratch2, g), g);
        cxa x3 = new cxa(scratch3);
        bxa.m(scratch1, x3.g);
        bxa.o(x3.g, g, x3.g);
        cxa y3 = new cxa(g);
        bxa.o(scratch2, x3.g, y3.g);
        bxa.g(y3.g, scratch1, extended);
        bxa.k(extended, y3.g);
        cxa z3 = new cxa(h);
        if (!z1IsOne) {
            bxa.f(z3.g, z1.g, z3.g);
        }
        if (!z2IsOne) {
            bxa.f(z3.g, z2.g, z3.g);
        }
        ECFieldElement[] zs = {z3};
        return new EcPointJacobian(curve, x3, y3, zs);
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        // The reference check comes first, so P.twicePlus(P) goes to threeTimes even when P is
        // infinity, and threeTimes then returns P itself.
        if (this == other) {
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        // A point with zero y doubles to infinity, so 2P + Q is just Q.
        if (y.isZero()) {
            return other;
        }
        return twice().add(other);
    }

    @Override
    public ECPoint2 threeTimes() {
        // Infinity and zero-y points return this point, since 2P is infinity and 3P equals P;
        // otherwise 3P is 2P + P.
        return (isInfinity() || y.isZero()) ? this : twice().add(this);
    }
}
