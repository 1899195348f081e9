package cafebabe;

/**
 * Point that keeps coordinates b and c plus a single extra coordinate d[0].
 */
public class JacobianECPoint extends ps3.b {
    public JacobianECPoint(yr3 curve, bs3 x, bs3 y) {
        super(curve, x, y);
    }

    public JacobianECPoint(yr3 curve, bs3 x, bs3 y, bs3[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * When d[0] is one, the shortcuts reuse values instead of computing products or squares.
     */
    @Override
    public ps3 A() {
        if (m()) {
            return this;
        }
        yr3 curve = getCurve();
        bs3 x1 = b;
        // A zero x coordinate gives the curve's infinity point.
        if (x1.k()) {
            return curve.getInfinity();
        }
        bs3 l1 = c;
        bs3 z1 = d[0];
        boolean z1IsOne = z1.j();
        bs3 z1Sq;
        if (z1IsOne) {
            z1Sq = z1;
        } else {
            z1Sq = z1.q();
        }
        bs3 t;
        if (z1IsOne) {
            t = l1.q().a(l1);
        } else {
            t = l1.a(z1).l(l1);
        }
        // A zero t gives a point built with curve.getB() as its second coordinate.
        if (t.k()) {
            return new JacobianECPoint(curve, t, curve.getB());
        }
        bs3 x3 = t.q();
        bs3 z3;
        if (z1IsOne) {
            z3 = t;
        } else {
            z3 = t.l(z1Sq);
        }
        bs3 sumSq = l1.a(x1).q();
        bs3 z1Pow4 = !z1IsOne ? z1Sq.q() : z1;
        bs3 l3 = sumSq.a(t).a(z1Sq).l(sumSq).a(z1Pow4).a(x3).a(z3);
        return new JacobianECPoint(curve, x3, l3, new bs3[]{z3});
    }

    /**
     * Only takes the fused path when the other point has a nonzero x and its extra coordinate is
     * one. Otherwise it falls back to A() followed by a(point).
     */
    @Override
    public ps3 B(ps3 point) {
        if (m()) {
            return point;
        }
        if (point.m()) {
            return A();
        }
        yr3 curve = getCurve();
        bs3 x1 = b;
        if (x1.k()) {
            return point;
        }
        bs3 x2 = point.getRawXCoord();
        bs3 z2 = point.k(0);
        if (!x2.k() && z2.j()) {
            bs3 l1 = c;
            bs3 z1 = d[0];
            bs3 l2 = point.getRawYCoord();
            bs3 x1Sq = x1.q();
            bs3 l1Sq = l1.q();
            bs3 z1Sq = z1.q();
            bs3 t = l1Sq.a(l1.l(z1));
            bs3 l2Plus1 = l2.b();
            bs3 numerator = l2Plus1.l(z1Sq).a(l1Sq).n(t, x1Sq, z1Sq);
            bs3 x2z1Sq = x2.l(z1Sq);
            bs3 denominator = x2z1Sq.a(t).q();
            // A zero denominator together with a zero numerator falls back to point.A(); a zero
            // denominator alone gives infinity.
            if (denominator.k()) {
                if (numerator.k()) {
                    return point.A();
                }
                return curve.getInfinity();
            }
            if (numerator.k()) {
                return new JacobianECPoint(curve, numerator, curve.getB());
            }
            bs3 x3 = numerator.q().l(x2z1Sq);
            bs3 z3 = numerator.l(denominator).l(z1Sq);
            bs3 l3 = numerator.a(denominator).q().n(t, l2Plus1, z3);
            return new JacobianECPoint(curve, x3, l3, new bs3[]{z3});
        }
        return A().a(point);
    }

    /**
     * The extra coordinates are cross-multiplied into the other point's values before the sums are
     * compared. This lets two points with different d[0] be compared.
     */
    @Override
    public ps3 a(ps3 point) {
        if (m()) {
            return point;
        }
        if (point.m()) {
            return this;
        }
        yr3 curve = getCurve();
        bs3 x1 = b;
        bs3 x2 = point.getRawXCoord();
        // With this x zero, the sum is handled by the other point's a(), unless both x are zero,
        // which gives infinity.
        if (x1.k()) {
            if (x2.k()) {
                return curve.getInfinity();
            }
            return point.a(this);
        }
        bs3 l1 = c;
        bs3 z1 = d[0];
        bs3 l2 = point.getRawYCoord();
        bs3 z2 = point.k(0);
        boolean z1IsOne = z1.j();
        bs3 u2;
        bs3 s2;
        if (!z1IsOne) {
            u2 = x2.l(z1);
            s2 = l2.l(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.j();
        bs3 s1;
        if (!z2IsOne) {
            x1 = x1.l(z2);
            s1 = l1.l(z2);
        } else {
            s1 = l1;
        }
        bs3 sumS = s1.a(s2);
        bs3 sumU = x1.a(u2);
        // Equal scaled x and equal scaled second coordinates lead to A(); equal x alone gives
        // infinity.
        if (sumU.k()) {
            if (sumS.k()) {
                return A();
            }
            return curve.getInfinity();
        }
        bs3 x3;
        bs3 l3;
        bs3 z3;
        // When the other x is zero, this point is normalized by r() first, and the result's extra
        // coordinate comes from curve.n(xr3.b).
        if (x2.k()) {
            ps3 normalized = r();
            bs3 xCoord = normalized.getXCoord();
            bs3 yCoord = normalized.getYCoord();
            bs3 lambda = yCoord.a(l2).d(xCoord);
            x3 = lambda.q().a(lambda).a(xCoord);
            if (x3.k()) {
                return new JacobianECPoint(curve, x3, curve.getB());
            }
            l3 = lambda.l(xCoord.a(x3)).a(x3).a(yCoord).d(x3).a(x3);
            z3 = curve.n(xr3.b);
        } else {
            bs3 sumUSq = sumU.q();
            bs3 au1 = sumS.l(x1);
            bs3 au2 = sumS.l(u2);
            x3 = au1.l(au2);
            if (x3.k()) {
                return new JacobianECPoint(curve, x3, curve.getB());
            }
            bs3 abz2 = sumS.l(sumUSq);
            if (!z2IsOne) {
                abz2 = abz2.l(z2);
            }
            l3 = au2.a(sumUSq).r(abz2, l1.a(z1));
            z3 = !z1IsOne ? abz2.l(z1) : abz2;
        }
        return new JacobianECPoint(curve, x3, l3, new bs3[]{z3});
    }

    /**
     * Built with a null curve, from the affine coordinates.
     */
    @Override
    public ps3 d() {
        return new JacobianECPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean f() {
        bs3 rawXCoord = getRawXCoord();
        if (rawXCoord.k()) {
            return false;
        }
        // Returns false when x is zero; otherwise compares the results of u() on the raw y and raw
        // x.
        return getRawYCoord().u() != rawXCoord.u();
    }

    @Override
    public bs3 getYCoord() {
        bs3 x = b;
        bs3 l = c;
        // The stored second coordinate is transformed using x and divided by d[0] unless d[0] is
        // one. Infinity and zero-x points return it unchanged.
        if (!m() && !x.k()) {
            bs3 y = l.a(x).l(x);
            bs3 z = d[0];
            return !z.j() ? y.d(z) : y;
        }
        return l;
    }

    /**
     * The new point keeps x and d[0] and sets its second coordinate to c.a(d[0]).
     */
    @Override
    public ps3 q() {
        if (m()) {
            return this;
        }
        bs3 x = b;
        if (x.k()) {
            return this;
        }
        bs3 l = c;
        bs3 z = d[0];
        return new JacobianECPoint(a, x, l.a(z), new bs3[]{z});
    }
}
