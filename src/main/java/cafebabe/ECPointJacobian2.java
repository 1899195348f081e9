package cafebabe;

/**
 * Binary-field curve point held in lambda-projective coordinates (X, L, Z).
 */
public class ECPointJacobian2 extends ECPoint2.AbstractF2mPoint {
    public ECPointJacobian2(yr3 ecCurve, bs3 x, bs3 y) {
        super(ecCurve, x, y);
    }

    @Override
    public boolean isCompressed() {
        bs3 rawXCoord = getRawXCoord();
        // When X is zero the point is always reported as uncompressed.
        if (rawXCoord.k()) {
            return false;
        }
        return getRawYCoord().u() != rawXCoord.u();
    }

    public ECPointJacobian2(yr3 ecCurve, bs3 x, bs3 y, bs3[] zs) {
        super(ecCurve, x, y, zs);
    }

    @Override
    public bs3 getYCoord() {
        bs3 rawXCoord = x;
        bs3 rawYCoord = y;
        if (isInfinity() || rawXCoord.k()) {
            return rawYCoord;
        }
        // Y is derived from the lambda coordinate L as (L + X) * X, then divided by Z unless Z is
        // one.
        bs3 yCoord = rawYCoord.a(rawXCoord).l(rawXCoord);
        bs3 z = zs[0];
        if (!z.j()) {
            return yCoord.d(z);
        }
        return yCoord;
    }

    @Override
    public ECPoint2 toAffine() {
        // The affine copy is built with a null curve.
        return new ECPointJacobian2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        bs3 rawXCoord = x;
        if (rawXCoord.k()) {
            return this;
        }
        bs3 rawYCoord = y;
        bs3 z = zs[0];
        // Negation keeps X and Z and adds Z to L; a point with X zero is its own negative.
        return new ECPointJacobian2(curve, rawXCoord, rawYCoord.a(z), new bs3[]{z});
    }

    @Override
    public ECPoint2 twice() {
        bs3 zSquared;
        bs3 infinity;
        bs3 infinity2;
        if (isInfinity()) {
            return this;
        }
        yr3 curve = getCurve();
        bs3 rawXCoord = x;
        // A point with X zero doubles to infinity.
        if (rawXCoord.k()) {
            return curve.getInfinity();
        }
        bs3 rawYCoord = y;
        bs3 z = zs[0];
        boolean z1IsOne = z.j();
        // When Z is one, the squaring and multiplying by Z are skipped and the raw values are
        // reused.
        if (z1IsOne) {
            zSquared = rawYCoord;
        } else {
            zSquared = rawYCoord.l(z);
        }
        if (z1IsOne) {
            infinity = z;
        } else {
            infinity = z.q();
        }
        bs3 a = curve.getA();
        if (!z1IsOne) {
            infinity2 = a.l(infinity);
        } else {
            infinity2 = a;
        }
        bs3 t = rawYCoord.q().a(zSquared).a(infinity2);
        // A zero T gives a result with X zero and Y equal to the value p() returns for B.
        if (t.k()) {
            return new ECPointJacobian2(curve, t, curve.getB().p());
        }
        bs3 y2 = t.q();
        bs3 zOnePowed = z1IsOne ? t : t.l(infinity);
        bs3 l3 = (!z1IsOne ? rawXCoord.l(z) : rawXCoord).r(t, zSquared).a(y2).a(zOnePowed);
        return new ECPointJacobian2(curve, y2, l3, new bs3[]{zOnePowed});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 q) {
        if (isInfinity()) {
            return q;
        }
        if (q.isInfinity()) {
            return twice();
        }
        yr3 curve = getCurve();
        bs3 thisX = this.x;
        if (thisX.k()) {
            return q;
        }
        bs3 qX = q.getRawXCoord();
        bs3 qZ = q.getZCoord(0);
        // The mixed formula below needs q to have Z one and a non-zero X; other cases use doubling
        // followed by a general add.
        if (qX.k() || !qZ.j()) {
            return twice().add(q);
        }
        bs3 x1 = this.y;
        bs3 z1 = this.zs[0];
        bs3 qY = q.getRawYCoord();
        bs3 t1 = thisX.q();
        bs3 t2 = x1.q();
        bs3 t3 = z1.q();
        bs3 t4 = x1.l(z1);
        bs3 t6 = curve.getA().l(t3).a(t2).a(t4);
        bs3 t5 = qY.b();
        bs3 t7 = curve.getA().a(t5).l(t3).a(t2).n(t6, t1, t3);
        bs3 t8 = qX.l(t3);
        bs3 t9 = t8.a(t6).q();
        // A zero t9 means q equals twice this point or its negative, so the result is q doubled or
        // infinity.
        if (t9.k()) {
            return t7.k() ? q.twice() : curve.getInfinity();
        } else if (t7.k()) {
            return new ECPointJacobian2(curve, t7, curve.getB().p());
        } else {
            bs3 x3 = t7.q().l(t8);
            bs3 y3 = t7.l(t9).l(t3);
            return new ECPointJacobian2(curve, x3, t7.a(t9).q().n(t6, t5, y3), new bs3[]{y3});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 point) {
        bs3 t1;
        bs3 t2;
        bs3 t3;
        bs3 t6;
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        yr3 curve = getCurve();
        bs3 b2 = this.x;
        bs3 x2 = point.getRawXCoord();
        // When this point has X zero, the addition is done from the other point's side; if both
        // have X zero the result is infinity.
        if (b2.k()) {
            if (x2.k()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }
        bs3 y1 = this.y;
        bs3 z1 = this.zs[0];
        bs3 y2 = point.getRawYCoord();
        bs3 z2 = point.getZCoord(0);
        bs3 t12 = b2;
        bs3 t22 = x2;
        bs3 s2 = y2;
        boolean z1e = z1.j();
        if (!z1e) {
            t22 = x2.l(z1);
            s2 = y2.l(z1);
        }
        boolean z2e = z2.j();
        if (!z2e) {
            t12 = t12.l(z2);
            t1 = y1.l(z2);
        } else {
            t1 = y1;
        }
        bs3 t22a = t1.a(s2);
        bs3 t42 = t12.a(t22);
        // Equal projective X values mean the points are equal or negatives, so the result is
        // doubling or infinity.
        if (t42.k()) {
            return t22a.k() ? twice() : curve.getInfinity();
        }
        if (x2.k()) {
            // the other point has X = 0, so add using this point's affine coordinates
            ECPoint2 p = normalize();
            bs3 w = p.getXCoord();
            bs3 y = p.getYCoord();
            bs3 t52 = y.a(y2).d(w);
            t3 = t52.q().a(t52).a(w).a(curve.getA());
            if (t3.k()) {
                return new ECPointJacobian2(curve, t3, curve.getB().p());
            }
            t6 = t52.l(w.a(t3)).a(t3).a(y).d(t3).a(t3);
            // Z is set from curve.n(xr3.b) on this path instead of being derived.
            t2 = curve.n(xr3.b);
        } else {
            bs3 t43 = t42.q();
            bs3 t52a = t22a.l(t12);
            bs3 t53 = t22a.l(t22);
            t3 = t52a.l(t53);
            if (t3.k()) {
                return new ECPointJacobian2(curve, t3, curve.getB().p());
            }
            bs3 t62 = t22a.l(t43);
            // The extra multiply by Z2 is skipped when Z2 is one.
            if (!z2e) {
                t62 = t62.l(z2);
            }
            t6 = t53.a(t43).r(t62, y1.a(z1));
            t2 = !z1e ? t62.l(z1) : t62;
        }
        return new ECPointJacobian2(curve, t3, t6, new bs3[]{t2});
    }
}
