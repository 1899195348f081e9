package cafebabe;

public class JacobianCurvePoint extends ps3.b {
    public JacobianCurvePoint(yr3 curve, bs3 x, bs3 y) {
        super(curve, x, y);
    }

    public JacobianCurvePoint(yr3 curve, bs3 x, bs3 y, bs3[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * A point where m() holds comes back unchanged, and a raw X for which k() holds gives the
     * curve's infinity. The other steps are arranged so that a Z1 of one skips extra
     * multiplications.
     */
    @Override // cafebabe.ps3
    public ps3 A() {
        if (m()) {
            return this;
        }
        yr3 curve = getCurve();
        bs3 x1 = this.b;
        if (x1.k()) {
            return curve.getInfinity();
        }
        bs3 l1 = this.c;
        bs3 z1 = this.d[0];
        // When Z1 is one, its square and fourth power are also one. So z1 and t are reused below
        // instead of being multiplied again.
        boolean z1IsOne = z1.j();
        bs3 z1Sq = z1IsOne ? z1 : z1.q();
        bs3 t = z1IsOne ? l1.q().a(l1) : l1.a(z1).l(l1);
        // A t for which k() holds gives a point with the curve's B in the second slot and no Z
        // array, instead of a computed lambda.
        if (t.k()) {
            return new JacobianCurvePoint(curve, t, curve.getB());
        }
        bs3 x3 = t.q();
        bs3 z3 = z1IsOne ? t : t.l(z1Sq);
        bs3 l1PlusX1Sq = l1.a(x1).q();
        bs3 z1Pow4 = z1IsOne ? z1 : z1Sq.q();
        bs3 l3 = l1PlusX1Sq.a(t).a(z1Sq).l(l1PlusX1Sq).a(z1Pow4).a(x3).a(z3);
        return new JacobianCurvePoint(curve, x3, l3, new bs3[]{z3});
    }

    /**
     * Only an other point with Z equal to one, whose raw X fails k(), is combined directly.
     * Anything else goes through A() and then a().
     */
    @Override // cafebabe.ps3
    public ps3 B(ps3 other) {
        if (m()) {
            return other;
        }
        if (other.m()) {
            return A();
        }
        yr3 curve = getCurve();
        bs3 x1 = this.b;
        if (x1.k()) {
            return other;
        }
        bs3 rawXCoord = other.getRawXCoord();
        bs3 z2 = other.k(0);
        // Only a normalized, non-zero other point is handled directly
        if (rawXCoord.k() || !z2.j()) {
            return A().a(other);
        }
        bs3 l1 = this.c;
        bs3 z1 = this.d[0];
        bs3 rawYCoord = other.getRawYCoord();
        bs3 x1Sq = x1.q();
        bs3 l1Sq = l1.q();
        bs3 z1Sq = z1.q();
        bs3 l1Z1 = l1Sq.a(l1.l(z1));
        bs3 l2PlusOne = rawYCoord.b();
        bs3 aTerm = l2PlusOne.l(z1Sq).a(l1Sq).n(l1Z1, x1Sq, z1Sq);
        bs3 x2Z1Sq = rawXCoord.l(z1Sq);
        bs3 bTerm = x2Z1Sq.a(l1Z1).q();
        // When bTerm and aTerm are both k(), the result is other.A(). When only bTerm is, the
        // result is infinity. When only aTerm is, the point carries the curve's B.
        if (bTerm.k()) {
            return aTerm.k() ? other.A() : curve.getInfinity();
        } else if (aTerm.k()) {
            return new JacobianCurvePoint(curve, aTerm, curve.getB());
        } else {
            bs3 x3 = aTerm.q().l(x2Z1Sq);
            bs3 z3 = aTerm.l(bTerm).l(z1Sq);
            bs3 l3 = aTerm.a(bTerm).q().n(l1Z1, l2PlusOne, z3);
            return new JacobianCurvePoint(curve, x3, l3, new bs3[]{z3});
        }
    }

    /**
     * Works on the long[] limbs of h0b coordinates to avoid building field objects. Both points'
     * coordinates must be h0b, or the casts throw ClassCastException.
     */
    @Override // cafebabe.ps3
    public ps3 a(ps3 other) {
        if (m()) {
            return other;
        }
        if (other.m()) {
            return this;
        }
        yr3 curve = getCurve();
        h0b x1 = (h0b) this.b;
        h0b x2 = (h0b) other.getRawXCoord();
        if (x1.k()) {
            return x2.k() ? curve.getInfinity() : other.a(this);
        }
        h0b l1 = (h0b) this.c;
        h0b z1 = (h0b) this.d[0];
        h0b l2 = (h0b) other.getRawYCoord();
        h0b z2 = (h0b) other.k(0);
        // t1 to t4 are scratch buffers. After the scaling below, t2 and t4 may hold u2 and s2, so
        // their reuse order matters.
        long[] t1 = r68.c();
        long[] t2 = r68.c();
        long[] t3 = r68.c();
        long[] t4 = r68.c();
        // Precomputed multiplicands are only needed when Z is not one
        long[] z1Precomp = z1.j() ? null : g0b.s(z1.g);
        long[] u2;
        long[] s2;
        if (z1Precomp == null) {
            u2 = x2.g;
            s2 = l2.g;
        } else {
            g0b.q(x2.g, z1Precomp, t2);
            g0b.q(l2.g, z1Precomp, t4);
            u2 = t2;
            s2 = t4;
        }
        long[] z2Precomp = z2.j() ? null : g0b.s(z2.g);
        long[] u1 = x1.g;
        long[] s1;
        if (z2Precomp == null) {
            s1 = l1.g;
        } else {
            g0b.q(u1, z2Precomp, t1);
            g0b.q(l1.g, z2Precomp, t3);
            u1 = t1;
            s1 = t3;
        }
        // t4 may hold s2, so this sum into t3 must come before t4 is overwritten with u1 plus u2.
        g0b.b(s1, s2, t3);
        g0b.b(u1, u2, t4);
        // When the U values match, matching S values give A(); otherwise the result is infinity.
        if (r68.g(t4)) {
            return r68.g(t3) ? A() : curve.getInfinity();
        }
        // When other's raw X passes k(), the limb path is skipped and the result is built from
        // this point's normalized form.
        if (!x2.k()) {
            g0b.w(t4, t4);
            long[] aPrecomp = g0b.s(t3);
            g0b.q(u1, aPrecomp, t1);
            g0b.q(u2, aPrecomp, t2);
            h0b x3 = new h0b(t1);
            g0b.o(t1, t2, x3.g);
            if (x3.k()) {
                return new JacobianCurvePoint(curve, x3, curve.getB());
            }
            h0b z3 = new h0b(t3);
            g0b.q(t4, aPrecomp, z3.g);
            // Z3 takes the Z2 factor before L3 is formed and the Z1 factor only afterwards. Moving
            // the Z1 scaling earlier would change L3.
            if (z2Precomp != null) {
                long[] z3Value = z3.g;
                g0b.q(z3Value, z2Precomp, z3Value);
            }
            long[] ext = r68.d();
            g0b.b(t2, t4, t4);
            g0b.x(t4, ext);
            g0b.b(l1.g, z1.g, t4);
            g0b.p(t4, z3.g, ext);
            h0b l3 = new h0b(t4);
            g0b.t(ext, l3.g);
            if (z1Precomp != null) {
                long[] z3Value = z3.g;
                g0b.q(z3Value, z1Precomp, z3Value);
            }
            return new JacobianCurvePoint(curve, x3, l3, new bs3[]{z3});
        }
        ps3 normalized = r();
        h0b xCoord = (h0b) normalized.getXCoord();
        bs3 yCoord = normalized.getYCoord();
        bs3 lambda = yCoord.a(l2).d(xCoord);
        h0b x3 = (h0b) lambda.q().a(lambda).a(xCoord);
        if (x3.k()) {
            return new JacobianCurvePoint(curve, x3, curve.getB());
        }
        h0b l3 = (h0b) lambda.l(xCoord.a(x3)).a(x3).a(yCoord).d(x3).a(x3);
        h0b z3 = (h0b) curve.n(xr3.b);
        return new JacobianCurvePoint(curve, x3, l3, new bs3[]{z3});
    }

    @Override // cafebabe.ps3
    public ps3 d() {
        // The copy has a null curve and only the affine X and Y, so its Z is dropped.
        return new JacobianCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override // cafebabe.ps3
    public boolean f() {
        bs3 rawXCoord = getRawXCoord();
        if (rawXCoord.k()) {
            return false;
        }
        // When the raw X passes k(), the result is always false.
        return getRawYCoord().u() != rawXCoord.u();
    }

    @Override // cafebabe.ps3
    public bs3 getYCoord() {
        bs3 x = this.b;
        bs3 l = this.c;
        if (m() || x.k()) {
            return l;
        }
        // Y is recovered from the lambda coordinate: (L + X) * X, divided by Z when Z is not one
        bs3 y = l.a(x).l(x);
        bs3 z = this.d[0];
        return !z.j() ? y.d(z) : y;
    }

    @Override // cafebabe.ps3
    public ps3 q() {
        if (m()) {
            return this;
        }
        bs3 x = this.b;
        if (x.k()) {
            return this;
        }
        bs3 l = this.c;
        bs3 z = this.d[0];
        return new JacobianCurvePoint(this.a, x, l.a(z), new bs3[]{z});
    }
}
