package cafebabe;

/**
 * Point holding coordinates in b and c plus one extra element d[0]; every result built by the
 * arithmetic here carries a one-element array, while d() builds one without it.
 */
public class JacobianPoint6 extends ECPoint2.AbstractF2mPoint {
    public JacobianPoint6(ECCurve eCCurve, ECFieldElement x, ECFieldElement y) {
        super(eCCurve, x, y);
    }

    public JacobianPoint6(ECCurve eCCurve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(eCCurve, x, y, zs);
    }

    // Point doubling in lambda-projective coordinates
    @Override
    public ECPoint2 A() {
        if (m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement rawXCoord = b;
        if (rawXCoord.k()) {
            return curve.getInfinity();
        }
        ECFieldElement z = this.c;
        ECFieldElement rawZCoord = d[0];
        // When d[0].j() holds, the isOne branches skip the extra multiplications and the squaring
        // by Z.
        boolean isOne = rawZCoord.j();
        ECFieldElement lambdaZ = isOne ? z : z.l(rawZCoord);
        ECFieldElement zSquared = isOne ? rawZCoord : rawZCoord.q();
        ECFieldElement a4 = curve.getA();
        ECFieldElement a4Sqr = isOne ? a4 : a4.l(zSquared);
        ECFieldElement t1 = z.q().a(lambdaZ).a(a4Sqr);
        // When t1.k() holds, the result is built from t1 and curve.getB().p() with no Z array, as
        // in the other such exits below.
        if (t1.k()) {
            return new JacobianPoint6(curve, t1, curve.getB().p());
        }
        ECFieldElement t2 = t1.q();
        ECFieldElement bz4 = isOne ? t1 : t1.l(zSquared);
        if (!isOne) {
            rawXCoord = rawXCoord.l(rawZCoord);
        }
        return new JacobianPoint6(curve, t2, rawXCoord.r(t1, lambdaZ).a(t2).a(bz4), new ECFieldElement[]{bz4});
    }

    // Computes 2 * this + other, falling back to doubling and adding when other is not affine
    @Override
    public ECPoint2 B(ECPoint2 other) {
        if (m()) {
            return other;
        }
        if (other.m()) {
            return A();
        }
        ECCurve curve = getCurve();
        ECFieldElement rawXCoord = b;
        if (rawXCoord.k()) {
            return other;
        }
        ECFieldElement otherX = other.getRawXCoord();
        ECFieldElement otherZ = other.k(0);
        // The combined formula needs other's Z to satisfy j() and its x to fail k(); otherwise
        // double first, then add.
        if (otherX.k() || !otherZ.j()) {
            return A().a(other);
        }
        ECFieldElement z = this.c;
        ECFieldElement rawZCoord = d[0];
        ECFieldElement otherY = other.getRawYCoord();
        ECFieldElement T1 = rawXCoord.q();
        ECFieldElement T2 = z.q();
        ECFieldElement T3 = rawZCoord.q();
        ECFieldElement T4 = z.l(rawZCoord);
        ECFieldElement T5 = curve.getA().l(T3).a(T2).a(T4);
        ECFieldElement T6 = otherY.b();
        ECFieldElement T7 = curve.getA().a(T6).l(T3).a(T2).n(T5, T1, T3);
        ECFieldElement T8 = otherX.l(T3);
        ECFieldElement T9 = T8.a(T5);
        ECFieldElement T10 = T9.q();
        if (T10.k()) {
            if (T7.k()) {
                return other.A();
            }
            return curve.getInfinity();
        } else if (T7.k()) {
            return new JacobianPoint6(curve, T7, curve.getB().p());
        } else {
            ECFieldElement X3 = T7.q().l(T8);
            ECFieldElement Z3 = T7.l(T10).l(T3);
            return new JacobianPoint6(curve, X3, T7.a(T10).q().n(T5, T6, Z3), new ECFieldElement[]{Z3});
        }
    }

    @Override
    public ECPoint2 a(ECPoint2 other) {
        ECFieldElement iX3;
        ECFieldElement iY3;
        ECFieldElement iZ3;
        if (m()) {
            return other;
        }
        if (other.m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b2 = b;
        ECFieldElement x2 = other.getRawXCoord();
        // With b.k() on this side, the sum is recomputed as other.a(this) so the general path runs
        // from other; if both sides have k() the result is infinity.
        if (b2.k()) {
            if (!x2.k()) {
                return other.a(this);
            }
            return curve.getInfinity();
        }
        ECFieldElement z1 = this.c;
        ECFieldElement iZ1 = d[0];
        ECFieldElement y2 = other.getRawYCoord();
        ECFieldElement iZ2 = other.k(0);
        boolean isOne2 = iZ1.j();
        ECFieldElement u2 = x2;
        ECFieldElement s1 = y2;
        if (!isOne2) {
            u2 = u2.l(iZ1);
            s1 = s1.l(iZ1);
        }
        boolean isOne3 = iZ2.j();
        ECFieldElement z2 = b2;
        ECFieldElement y1 = z1;
        if (!isOne3) {
            z2 = z2.l(iZ2);
            y1 = y1.l(iZ2);
        }
        ECFieldElement r = y1.a(s1);
        ECFieldElement w = z2.a(u2);
        // w.k() with r.k() goes to doubling and w.k() alone to infinity, mirroring the equal-x
        // cases of point addition.
        if (w.k()) {
            if (r.k()) {
                return A();
            }
            return curve.getInfinity();
        } else if (x2.k()) {
            // The other point has x == 0: work from this point's affine form
            ECPoint2 p = r();
            ECFieldElement rOld = p.getXCoord();
            ECFieldElement sOld0 = p.getYCoord();
            ECFieldElement sOld = sOld0.a(y2);
            ECFieldElement T = sOld.d(rOld);
            iX3 = T.q().a(T).a(rOld).a(curve.getA());
            if (iX3.k()) {
                return new JacobianPoint6(curve, iX3, curve.getB().p());
            }
            iY3 = T.l(rOld.a(iX3)).a(iX3).a(sOld0).d(iX3).a(iX3);
            // This path works from affine values, so the result's Z is set from
            // CurveConstants.ONE.
            iZ3 = curve.n(CurveConstants.ONE);
        } else {
            ECFieldElement w2 = w.q();
            ECFieldElement t1 = r.l(z2);
            ECFieldElement t2 = r.l(u2);
            ECFieldElement t3 = t1.l(t2);
            if (t3.k()) {
                return new JacobianPoint6(curve, t3, curve.getB().p());
            }
            ECFieldElement r2 = r.l(w2);
            // r2 picks up other's Z only when that Z fails j(); this point's Z is folded into iZ3
            // below.
            if (!isOne3) {
                r2 = r2.l(iZ2);
            }
            iX3 = t3;
            iY3 = t2.a(w2).r(r2, z1.a(iZ1));
            if (!isOne2) {
                iZ3 = r2.l(iZ1);
            } else {
                iZ3 = r2;
            }
        }
        return new JacobianPoint6(curve, iX3, iY3, new ECFieldElement[]{iZ3});
    }

    @Override
    public ECPoint2 d() {
        // Built with a null curve and only the affine coordinates from getAffineXCoord and
        // getAffineYCoord.
        return new JacobianPoint6(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean f() {
        ECFieldElement X = getRawXCoord();
        if (X.k()) {
            return false;
        }
        return getRawYCoord().u() != X.u();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = b;
        ECFieldElement Y = this.c;
        // At infinity or when b.k() holds, c is returned unchanged with no Z adjustment.
        if (m() || X.k()) {
            return Y;
        }
        ECFieldElement T = Y.a(X).l(X);
        ECFieldElement Z = d[0];
        if (!Z.j()) {
            T = T.d(Z);
        }
        return T;
    }

    @Override
    public ECPoint2 q() {
        if (m()) {
            return this;
        }
        ECFieldElement X1 = b;
        if (X1.k()) {
            return this;
        }
        ECFieldElement Y1 = this.c;
        ECFieldElement Z1 = d[0];
        // b and d[0] are kept; only c changes, by adding d[0].
        return new JacobianPoint6(a, X1, Y1.a(Z1), new ECFieldElement[]{Z1});
    }
}
