/*
 * Does point arithmetic on a binary-field curve, holding each point as X, L and one Z coordinate,
 * where the stored y field is not the affine y. getYCoord rebuilds y as (L + X)·X, divided by Z
 * when Z is not one. The single point with x = 0 is the exception: its y field holds y itself,
 * which is why results with x = 0 are built as (0, sqrt(b)). add, twice and twicePlus first settle
 * the infinity and x = 0 cases, then compare coordinates so that equal or opposite operands fall
 * back to doubling or to infinity.
 */
package cafebabe;

public class JacobianFpPoint2 extends ECPoint2.AbstractF2mPoint {
    public JacobianFpPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianFpPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Here y12 holds X1 and x12 holds L1. The method computes T = L1² + L1·Z1 + Z1², skipping
     * products when Z1 is one, and T = 0 gives the x = 0 point. Otherwise X3 = T², Z3 = T·Z1², and
     * L3 combines (X1·Z1)², T·L1·Z1, X3 and Z3.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        ECFieldElement y1;
        ECFieldElement x1;
        ECFieldElement w;
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement y12 = x;
        // The x = 0 point is its own negative, so doubling it gives infinity.
        if (y12.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement x12 = this.y;
        ECFieldElement z1 = zs[0];
        boolean z1IsOne = z1.isOne();
        if (z1IsOne) {
            y1 = x12;
        } else {
            y1 = x12.multiply(z1);
        }
        if (z1IsOne) {
            x1 = z1;
        } else {
            x1 = z1.square();
        }
        ECFieldElement t = x12.square().add(y1).add(x1);
        if (t.isZero()) {
            return new JacobianFpPoint2(curve, t, curve.getB().sqrt());
        }
        ECFieldElement t2 = t.square();
        if (z1IsOne) {
            w = t;
        } else {
            w = t.multiply(x1);
        }
        ECFieldElement t3 = z1IsOne ? y12 : y12.multiply(z1);
        return new JacobianFpPoint2(curve, t2, t3.squarePlusProduct(t, y1).add(t2).add(w), new ECFieldElement[]{w});
    }

    /**
     * Returns 2·this + ps in one pass only when ps has Z = 1 and a nonzero x; otherwise it
     * computes twice().add(ps). When this point has x = 0, 2·this is infinity, so the result is
     * ps.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 ps) {
        if (isInfinity()) {
            return ps;
        }
        if (ps.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        if (x1.isZero()) {
            return ps;
        }
        ECFieldElement x2 = ps.getRawXCoord();
        ECFieldElement z2 = ps.getZCoord(0);
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(ps);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = ps.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = z1Sq.add(l1Sq).add(l1z1);
        ECFieldElement a = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement b = x2z1Sq.add(t).square();
        // B = 0 means 2·this and ps share an x coordinate: if A is also zero they are the same
        // point, giving ps.twice(); otherwise they are opposites and the sum is infinity.
        if (b.isZero()) {
            if (a.isZero()) {
                return ps.twice();
            }
            return curve.getInfinity();
        }
        if (a.isZero()) {
            return new JacobianFpPoint2(curve, a, curve.getB().sqrt());
        }
        ECFieldElement x3 = a.square().multiply(x2z1Sq);
        ECFieldElement z3 = a.multiply(b).multiply(z1Sq);
        ECFieldElement l3 = a.add(b).square().multiplyPlusProduct(t, l2.addOne(), z3);
        return new JacobianFpPoint2(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 add(ECPoint2 ps) {
        if (isInfinity()) {
            return ps;
        }
        if (ps.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        ECFieldElement x2 = ps.getRawXCoord();
        // An x = 0 operand is moved to the argument side so that the branch below handles it; two
        // such operands are the same self-negating point and sum to infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return ps.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = ps.getRawYCoord();
        ECFieldElement z2 = ps.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement u1;
        ECFieldElement s1;
        if (!z2IsOne) {
            u1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            u1 = x1;
            s1 = l1;
        }
        ECFieldElement a = s1.add(s2);
        ECFieldElement b = u1.add(u2);
        // Equal scaled x with equal scaled L means the same point, so it is doubled; with
        // different L the points are opposites.
        if (b.isZero()) {
            if (a.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        if (x2.isZero()) {
            // The other point has x == 0: add in affine form
            ECPoint2 p = normalize();
            ECFieldElement xP = p.getXCoord();
            ECFieldElement yP = p.getYCoord();
            // Because ps has x = 0, its raw y field is its actual y, so the affine slope is (yP +
            // y2)/xP. The affine result y is turned back into L by dividing by x3 and adding x3,
            // with Z3 = 1.
            ECFieldElement l = yP.add(l2).divide(xP);
            x3 = l.square().add(l).add(xP).addOne();
            if (x3.isZero()) {
                return new JacobianFpPoint2(curve, x3, curve.getB().sqrt());
            }
            l3 = l.multiply(xP.add(x3)).add(x3).add(yP).divide(x3).add(x3);
            z3 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            ECFieldElement bSq = b.square();
            ECFieldElement au1 = a.multiply(u1);
            ECFieldElement au2 = a.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new JacobianFpPoint2(curve, x3, curve.getB().sqrt());
            }
            ECFieldElement abSq = a.multiply(bSq);
            if (!z2IsOne) {
                abSq = abSq.multiply(z2);
            }
            l3 = au2.add(bSq).squarePlusProduct(abSq, l1.add(z1));
            z3 = !z1IsOne ? abSq.multiply(z1) : abSq;
        }
        return new JacobianFpPoint2(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 detach() {
        return new JacobianFpPoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Field addition XORs bits, so unequal low bits of raw L and X mean the low bit of L + X is
     * set; when Z = 1 that sum is y/x. The x = 0 point reports false.
     */
    @Override // cafebabe.ECPoint2
    public boolean getCompressionYTilde() {
        ECFieldElement X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override // cafebabe.ECPoint2
    public ECFieldElement getYCoord() {
        ECFieldElement X = this.y;
        ECFieldElement color = x;
        if (isInfinity() || color.isZero()) {
            return X;
        }
        ECFieldElement data = X.add(color).multiply(color);
        ECFieldElement zInv = zs[0];
        if (!zInv.isOne()) {
            return data.divide(zInv);
        }
        return data;
    }

    /**
     * Negation keeps X and Z and adds Z to L; the x = 0 point is returned unchanged because it is
     * its own negative.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement data = x;
        if (data.isZero()) {
            return this;
        }
        ECFieldElement X = this.y;
        ECFieldElement z1 = zs[0];
        return new JacobianFpPoint2(curve, data, X.add(z1), new ECFieldElement[]{z1});
    }
}
