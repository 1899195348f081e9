package cafebabe;

/**
 * F2m point whose coordinates are the x field b, the c field and the z value d[0].
 */
public class ProjectivePoint2 extends ECPoint2.AbstractF2mPoint {
    public ProjectivePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ProjectivePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * When m() holds for either point, the result comes from the other point alone. When x of this
     * point satisfies k(), the argument is returned unchanged.
     */
    @Override
    public ECPoint2 B(ECPoint2 point) {
        if (m()) {
            return point;
        }
        if (point.m()) {
            return A();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.b;
        if (x1.k()) {
            return point;
        }
        ECFieldElement x2 = point.getRawXCoord();
        ECFieldElement z2 = point.k(0);
        // If the other x satisfies k() or its z fails j(), the result is built in two steps, A()
        // of this point then a(point).
        if (x2.k() || !z2.j()) {
            return A().a(point);
        }
        ECFieldElement l1 = this.c;
        ECFieldElement z1 = this.d[0];
        ECFieldElement l2 = point.getRawYCoord();
        ECFieldElement x1Sq = x1.q();
        ECFieldElement l1Sq = l1.q();
        ECFieldElement z1Sq = z1.q();
        ECFieldElement l1z1 = l1.l(z1);
        ECFieldElement t = curve.getA().l(z1Sq).a(l1Sq).a(l1z1);
        ECFieldElement l2Term = l2.b();
        ECFieldElement termA = curve.getA().a(l2Term).l(z1Sq).a(l1Sq).n(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.l(z1Sq);
        ECFieldElement termB = x2z1Sq.a(t).q();
        // When termB satisfies k(), the result is point.A() if termA also does, otherwise the
        // curve's infinity.
        if (termB.k()) {
            return termA.k() ? point.A() : curve.getInfinity();
        }
        if (termA.k()) {
            return new ProjectivePoint2(curve, termA, curve.getB().p());
        }
        ECFieldElement x3 = termA.q().l(x2z1Sq);
        ECFieldElement z3 = termA.l(termB).l(z1Sq);
        return new ProjectivePoint2(curve, x3, termA.a(termB).q().n(t, l2Term, z3), new ECFieldElement[]{z3});
    }

    /**
     * Keeps x and z and replaces c with c.a(z). Points for which m() holds or whose x satisfies
     * k() are returned as they are.
     */
    @Override
    public ECPoint2 q() {
        if (m()) {
            return this;
        }
        ECFieldElement x = this.b;
        if (x.k()) {
            return this;
        }
        ECFieldElement l = this.c;
        ECFieldElement z = this.d[0];
        return new ProjectivePoint2(this.a, x, l.a(z), new ECFieldElement[]{z});
    }

    @Override
    public ECPoint2 A() {
        if (m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.b;
        if (x1.k()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.c;
        ECFieldElement z1 = this.d[0];
        // Each z.j() check skips an l() by z or a q() of z.
        boolean z1IsOne = z1.j();
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.l(z1);
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.q();
        ECFieldElement a = curve.getA();
        ECFieldElement aZ1Sq = z1IsOne ? a : a.l(z1Sq);
        ECFieldElement t = l1.q().a(l1z1).a(aZ1Sq);
        // A t that satisfies k() becomes the x of a point built without zs.
        if (t.k()) {
            return new ProjectivePoint2(curve, t, curve.getB().p());
        }
        ECFieldElement x3 = t.q();
        ECFieldElement z3 = z1IsOne ? t : t.l(z1Sq);
        ECFieldElement l3 = (z1IsOne ? x1 : x1.l(z1)).r(t, l1z1).a(x3).a(z3);
        return new ProjectivePoint2(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 a(ECPoint2 point) {
        if (m()) {
            return point;
        }
        if (point.m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.b;
        ECFieldElement x2 = point.getRawXCoord();
        // If both x values satisfy k(), the result is infinity. Otherwise the call is repeated
        // with the operands swapped.
        if (x1.k()) {
            return x2.k() ? curve.getInfinity() : point.a(this);
        }
        ECFieldElement l1 = this.c;
        ECFieldElement z1 = this.d[0];
        ECFieldElement l2 = point.getRawYCoord();
        ECFieldElement z2 = point.k(0);
        boolean z1IsOne = z1.j();
        ECFieldElement u2 = z1IsOne ? x2 : x2.l(z1);
        ECFieldElement s2 = z1IsOne ? l2 : l2.l(z1);
        boolean z2IsOne = z2.j();
        ECFieldElement u1 = z2IsOne ? x1 : x1.l(z2);
        ECFieldElement s1 = z2IsOne ? l1 : l1.l(z2);
        ECFieldElement sumS = s1.a(s2);
        ECFieldElement sumU = u1.a(u2);
        // When sumU satisfies k(), the result is A() if sumS does too, otherwise infinity.
        if (sumU.k()) {
            return sumS.k() ? A() : curve.getInfinity();
        }
        // If the other x satisfies k(), this point is first brought through r() and its affine
        // coordinates are used.
        if (x2.k()) {
            ECPoint2 normalized = r();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            ECFieldElement slope = yCoord.a(l2).d(xCoord);
            ECFieldElement x3 = slope.q().a(slope).a(xCoord).a(curve.getA());
            if (x3.k()) {
                return new ProjectivePoint2(curve, x3, curve.getB().p());
            }
            return new ProjectivePoint2(curve, x3, slope.l(xCoord.a(x3)).a(x3).a(yCoord).d(x3).a(x3), new ECFieldElement[]{curve.n(BigIntConstants.ONE)});
        }
        ECFieldElement sumUSq = sumU.q();
        ECFieldElement sumSU1 = sumS.l(u1);
        ECFieldElement sumSU2 = sumS.l(u2);
        ECFieldElement x3 = sumSU1.l(sumSU2);
        if (x3.k()) {
            return new ProjectivePoint2(curve, x3, curve.getB().p());
        }
        ECFieldElement zProduct = sumS.l(sumUSq);
        // z2 is folded into zProduct only when it fails j().
        if (!z2IsOne) {
            zProduct = zProduct.l(z2);
        }
        return new ProjectivePoint2(curve, x3, sumSU2.a(sumUSq).r(zProduct, l1.a(z1)), new ECFieldElement[]{z1IsOne ? zProduct : zProduct.l(z1)});
    }

    /**
     * Built from the affine coordinates with a null curve.
     */
    @Override
    public ECPoint2 d() {
        return new ProjectivePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Derives y from the stored x and c. It is divided by z when z fails j(); when m() holds or x
     * satisfies k(), c is returned as is.
     */
    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.b;
        ECFieldElement l = this.c;
        if (m() || x.k()) {
            return l;
        }
        ECFieldElement y = l.a(x).l(x);
        ECFieldElement z = this.d[0];
        return !z.j() ? y.d(z) : y;
    }

    /**
     * False whenever the raw x satisfies k().
     */
    @Override
    public boolean f() {
        ECFieldElement rawXCoord = getRawXCoord();
        return !rawXCoord.k() && getRawYCoord().u() != rawXCoord.u();
    }
}
