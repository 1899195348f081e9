package cafebabe;

/**
 * Point on a binary-field curve using lambda (Lopez-Dahab) projective coordinates: y holds L = X +
 * Y/X scaled by Z, and zs[0] holds Z.
 */
public class JacobianPoint3 extends ECPoint2.AbstractF2mPoint {
    public JacobianPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public boolean isCompressed() {
        ECFieldElement rawXCoord = getRawXCoord();
        // A point with X = 0 is never reported as compressed.
        if (rawXCoord.k()) {
            return false;
        }
        return getRawYCoord().u() != rawXCoord.u();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x1 = x;
        ECFieldElement l1 = this.y;
        // X = 0 is the special point whose stored y is already the affine Y; the lambda conversion
        // would divide by zero.
        if (isInfinity() || x1.k()) {
            return l1;
        }
        // Recovers Y = (L + X)·X, then divides by Z when the point is not normalized.
        ECFieldElement y1 = l1.a(x1).l(x1);
        ECFieldElement z1 = zs[0];
        return !z1.j() ? y1.d(z1) : y1;
    }

    @Override
    public ECPoint2 detach() {
        // Keeps the affine coordinates and drops the curve.
        return new JacobianPoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        ECFieldElement x2 = other.getRawXCoord();
        if (x1.k()) {
            // A point with X = 0 has order 2: adding it to itself gives infinity; otherwise the
            // addition is swapped so the other operand carries the general formula.
            return x2.k() ? curve.getInfinity() : other.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);
        boolean isZ1One = z1.j();
        ECFieldElement u2;
        ECFieldElement s2;
        if (!isZ1One) {
            u2 = x2.l(z1);
            s2 = l2.l(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean isZ2One = z2.j();
        ECFieldElement u1 = x1;
        ECFieldElement s1;
        if (!isZ2One) {
            u1 = x1.l(z2);
            s1 = l1.l(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement sumS = s1.a(s2);
        ECFieldElement sumU = u1.a(u2);
        // Equal X: if L is also equal the points are the same, so double; otherwise they are
        // negatives and the sum is infinity.
        if (sumU.k()) {
            if (sumS.k()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // The other point has X = 0 here, and its raw y is a plain Y, so the affine formula is
        // used instead of the projective one.
        if (x2.k()) {
            // the other point has X = 0, so work with this point in affine form
            ECPoint2 normalized = normalize();
            ECFieldElement normalizedX = normalized.getXCoord();
            ECFieldElement normalizedY = normalized.getYCoord();
            ECFieldElement lambda = normalizedY.a(l2).d(normalizedX);
            x3 = lambda.q().a(lambda).a(normalizedX).b();
            // A sum with X = 0 is returned with y = b, the form every point with X = 0 takes here.
            if (x3.k()) {
                return new JacobianPoint3(curve, x3, curve.getB());
            }
            l3 = lambda.l(normalizedX.a(x3)).a(x3).a(normalizedY).d(x3).a(x3);
            z3 = curve.n(BigIntConstants.ONE);
        } else {
            ECFieldElement sumUSq = sumU.q();
            ECFieldElement sumSU1 = sumS.l(u1);
            ECFieldElement sumSU2 = sumS.l(u2);
            x3 = sumSU1.l(sumSU2);
            if (x3.k()) {
                return new JacobianPoint3(curve, x3, curve.getB());
            }
            ECFieldElement sumSUSq = sumS.l(sumUSq);
            if (!isZ2One) {
                sumSUSq = sumSUSq.l(z2);
            }
            l3 = sumSU2.a(sumUSq).r(sumSUSq, l1.a(z1));
            z3 = !isZ1One ? sumSUSq.l(z1) : sumSUSq;
        }
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 addWithDoubleFallback(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        if (x1.k()) {
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        // The fast path needs the other point to be affine (Z = 1) with X ≠ 0; otherwise it falls
        // back to double-then-add.
        if (x2.k() || !z2.j()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement x1Sq = x1.q();
        ECFieldElement l1Sq = l1.q();
        ECFieldElement z1Sq = z1.q();
        ECFieldElement l1z1 = l1.l(z1);
        ECFieldElement t = z1Sq.a(l1Sq).a(l1z1);
        ECFieldElement sumA = l2.l(z1Sq).a(l1Sq).n(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.l(z1Sq);
        ECFieldElement sumB = x2z1Sq.a(t).q();
        // A zero sumB means 2·this equals ±other: double other if they match, else return
        // infinity.
        if (sumB.k()) {
            if (sumA.k()) {
                return other.twice();
            }
            return curve.getInfinity();
        }
        if (sumA.k()) {
            return new JacobianPoint3(curve, sumA, curve.getB());
        }
        ECFieldElement x3 = sumA.q().l(x2z1Sq);
        ECFieldElement z3 = sumA.l(sumB).l(z1Sq);
        ECFieldElement l3 = sumA.a(sumB).q().n(t, l2.b(), z3);
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        if (x1.k()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        boolean isZ1One = z1.j();
        ECFieldElement l1z1 = isZ1One ? l1 : l1.l(z1);
        ECFieldElement z1Sq = isZ1One ? z1 : z1.q();
        ECFieldElement t = l1.q().a(l1z1).a(z1Sq);
        // t = 0 means the double has X = 0, which is stored as (0, b).
        if (t.k()) {
            return new JacobianPoint3(curve, t, curve.getB());
        }
        ECFieldElement x3 = t.q();
        ECFieldElement z3 = isZ1One ? t : t.l(z1Sq);
        ECFieldElement sumSq = l1.a(x1).q();
        ECFieldElement l3 = sumSq.a(t).a(z1Sq).l(sumSq).a(x3);
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        if (x.k()) {
            return this;
        }
        // Negating adds Z to L, the lambda form of -(x, y) = (x, x + y); Z is unchanged.
        return new JacobianPoint3(curve, x, this.y.a(zs[0]), new ECFieldElement[]{zs[0]});
    }
}
