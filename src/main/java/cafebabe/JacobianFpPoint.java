package cafebabe;

/**
 * Point whose operations read their coordinates from the inherited fields b, c and d[0]. Results
 * built with the three-argument constructor carry no d array.
 */
public class JacobianFpPoint extends ECPoint2.AbstractF2mPoint {
    public JacobianFpPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianFpPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        // This test comes before b, c or d are read, so in that case those fields are never
        // touched.
        if (m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.b;
        if (b.k()) {
            return curve.getInfinity();
        }
        ECFieldElement y = this.c;
        ECFieldElement Z1 = this.d[0];
        // When Z1 satisfies j(), Z1 itself is used in place of Z1Squared and Z1Fourth, and those
        // q() calls are skipped.
        boolean z = Z1.j();
        ECFieldElement Z1Squared = z ? Z1 : Z1.q();
        ECFieldElement T = z ? y.q().a(y) : y.a(Z1).l(y);
        // When T satisfies k(), the result takes curve.getB() as its second coordinate and is
        // built without a d array.
        if (T.k()) {
            return new JacobianFpPoint(curve, T, curve.getB());
        }
        ECFieldElement X2 = T.q();
        ECFieldElement Z3 = z ? T : T.l(Z1Squared);
        ECFieldElement b2 = y.a(b).q();
        ECFieldElement Z1Fourth = z ? Z1 : Z1Squared.q();
        ECFieldElement W = b2.a(T).a(Z1Squared).l(b2);
        return new JacobianFpPoint(curve, X2, W.a(Z1Fourth).a(X2).a(Z3), new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 addMixed(ECPoint2 ps) {
        if (m()) {
            return ps;
        }
        if (ps.m()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.b;
        if (b.k()) {
            return ps;
        }
        ECFieldElement x2 = ps.getRawXCoord();
        ECFieldElement z2 = ps.k(0);
        // Falls back to twice().add(ps) unless x2 fails k() and ps's d-coordinate satisfies j().
        if (x2.k() || !z2.j()) {
            return twice().add(ps);
        }
        ECFieldElement y = this.c;
        ECFieldElement Z1 = this.d[0];
        ECFieldElement X2 = ps.getRawYCoord();
        ECFieldElement b2 = b.q();
        ECFieldElement ySquared = y.q();
        ECFieldElement T = Z1.q();
        ECFieldElement W = ySquared.a(y.l(Z1));
        ECFieldElement X22 = X2.b();
        ECFieldElement s2 = X22.l(T).a(ySquared).n(W, b2, T);
        ECFieldElement r2 = x2.l(T);
        ECFieldElement h2 = r2.a(W);
        ECFieldElement g = h2.q();
        // The special cases are settled before Z3 is formed. If g and s2 both satisfy k() the
        // result is ps.twice(). If only g does, it is infinity. If only s2 does, it is a point
        // with curve.getB().
        if (g.k()) {
            if (s2.k()) {
                return ps.twice();
            }
            return curve.getInfinity();
        } else if (s2.k()) {
            return new JacobianFpPoint(curve, s2, curve.getB());
        } else {
            ECFieldElement h3 = s2.q().l(r2);
            ECFieldElement Z3 = s2.l(g).l(T);
            return new JacobianFpPoint(curve, h3, s2.a(g).q().n(W, X22, Z3), new ECFieldElement[]{Z3});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 ps) {
        if (m()) {
            return ps;
        }
        if (ps.m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.b;
        ECFieldElement x2 = ps.getRawXCoord();
        if (b.k()) {
            // The operands swap so that ps handles this case. The swap cannot recurse again,
            // because inside ps.add(this) the first coordinate is x2, which has failed k() here.
            return x2.k() ? curve.getInfinity() : ps.add(this);
        }
        ECFieldElement y1 = this.c;
        ECFieldElement z1 = this.d[0];
        ECFieldElement y2 = ps.getRawYCoord();
        ECFieldElement z2 = ps.k(0);
        // c and d record which Z values satisfy j(). For those, the multiplication by l() is
        // skipped on both u and s.
        boolean c = z1.j();
        ECFieldElement u1 = c ? x2 : x2.l(z1);
        ECFieldElement s1 = c ? y2 : y2.l(z1);
        boolean d = z2.j();
        ECFieldElement u2 = d ? b : b.l(z2);
        ECFieldElement s2 = d ? y1 : y1.l(z2);
        ECFieldElement h = u2.a(u1);
        ECFieldElement r = s2.a(s1);
        // When h satisfies k(), the result is twice() if r also satisfies k(), and infinity
        // otherwise.
        if (h.k()) {
            return r.k() ? twice() : curve.getInfinity();
        }
        if (x2.k()) {
            // The other point is at x = 0: work on this point's affine coordinates
            ECPoint2 p = r();
            ECFieldElement x1 = p.getXCoord();
            ECFieldElement y1Affine = p.getYCoord();
            ECFieldElement l = y1Affine.a(y2).d(x1);
            ECFieldElement t3 = l.q().a(l).a(x1);
            if (t3.k()) {
                return new JacobianFpPoint(curve, t3, curve.getB());
            }
            ECFieldElement s3 = l.l(x1.a(t3)).a(t3).a(y1Affine).d(t3).a(t3);
            return new JacobianFpPoint(curve, t3, s3, new ECFieldElement[]{curve.n(CurveConstants.ONE)});
        }
        ECFieldElement h2 = h.q();
        ECFieldElement g = r.l(u2);
        ECFieldElement s4 = r.l(u1);
        ECFieldElement t4 = g.l(s4);
        if (t4.k()) {
            return new JacobianFpPoint(curve, t4, curve.getB());
        }
        ECFieldElement r2 = r.l(h2);
        ECFieldElement u1s1g = s4.a(h2);
        ECFieldElement W = d ? r2 : r2.l(z2);
        ECFieldElement u1s1g2 = u1s1g.r(W, y1.a(z1));
        // W is scaled by z1 only after the r(...) call above has used it, so that call sees W
        // scaled by z2 alone.
        if (!c) {
            W = W.l(z1);
        }
        return new JacobianFpPoint(curve, t4, u1s1g2, new ECFieldElement[]{W});
    }

    @Override
    public ECPoint2 negate() {
        if (m()) {
            return this;
        }
        ECFieldElement b = this.b;
        // Returned unchanged when b satisfies k(); only c changes otherwise.
        if (b.k()) {
            return this;
        }
        ECFieldElement Z1 = this.d[0];
        return new JacobianFpPoint(this.a, b, this.c.a(Z1), new ECFieldElement[]{Z1});
    }

    @Override
    public ECPoint2 toAffine() {
        // The result has a null curve and no d array; only the affine coordinates carry over.
        return new JacobianFpPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean isCompressedY() {
        ECFieldElement x1 = getRawXCoord();
        // Always false when the raw x satisfies k(). Otherwise the u() values of raw y and raw x
        // are compared.
        if (x1.k()) {
            return false;
        }
        return getRawYCoord().u() != x1.u();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement b = this.b;
        ECFieldElement y = this.c;
        // The raw c is returned as is here. The division by z is skipped when z satisfies j().
        if (m() || b.k()) {
            return y;
        }
        ECFieldElement y2 = y.a(b).l(b);
        ECFieldElement z = this.d[0];
        return z.j() ? y2 : y2.d(z);
    }
}
