package cafebabe;

public class JacobianCurvePoint extends ECPoint2.AbstractF2mPoint {
    public JacobianCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * A point where isInfinity() holds comes back unchanged, and a raw X for which isZero() holds gives the
     * curve's infinity. The other steps are arranged so that a Z1 of one skips extra
     * multiplications.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        // When Z1 is one, its square and fourth power are also one. So z1 and t are reused below
        // instead of being multiplied again.
        boolean z1IsOne = z1.isOne();
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.square();
        ECFieldElement t = z1IsOne ? l1.square().add(l1) : l1.add(z1).multiply(l1);
        // A t for which isZero() holds gives a point with the curve's B in the second slot and no Z
        // array, instead of a computed lambda.
        if (t.isZero()) {
            return new JacobianCurvePoint(curve, t, curve.getB());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        ECFieldElement l1PlusX1Sq = l1.add(x1).square();
        ECFieldElement z1Pow4 = z1IsOne ? z1 : z1Sq.square();
        ECFieldElement l3 = l1PlusX1Sq.add(t).add(z1Sq).multiply(l1PlusX1Sq).add(z1Pow4).add(x3).add(z3);
        return new JacobianCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    /**
     * Only an other point with Z equal to one, whose raw X fails isZero(), is combined directly.
     * Anything else goes through twice() and then add().
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement rawXCoord = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        // Only a normalized, non-zero other point is handled directly
        if (rawXCoord.isZero() || !z2.isOne()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement rawYCoord = other.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1Z1 = l1Sq.add(l1.multiply(z1));
        ECFieldElement l2PlusOne = rawYCoord.addOne();
        ECFieldElement aTerm = l2PlusOne.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(l1Z1, x1Sq, z1Sq);
        ECFieldElement x2Z1Sq = rawXCoord.multiply(z1Sq);
        ECFieldElement bTerm = x2Z1Sq.add(l1Z1).square();
        // When bTerm and aTerm are both isZero(), the result is other.twice(). When only bTerm is, the
        // result is infinity. When only aTerm is, the point carries the curve's B.
        if (bTerm.isZero()) {
            return aTerm.isZero() ? other.twice() : curve.getInfinity();
        } else if (aTerm.isZero()) {
            return new JacobianCurvePoint(curve, aTerm, curve.getB());
        } else {
            ECFieldElement x3 = aTerm.square().multiply(x2Z1Sq);
            ECFieldElement z3 = aTerm.multiply(bTerm).multiply(z1Sq);
            ECFieldElement l3 = aTerm.add(bTerm).square().multiplyPlusProduct(l1Z1, l2PlusOne, z3);
            return new JacobianCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
    }

    /**
     * Works on the long[] limbs of h0b coordinates to avoid building field objects. Both points'
     * coordinates must be h0b, or the casts throw ClassCastException.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 add(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        h0b x1 = (h0b) this.x;
        h0b x2 = (h0b) other.getRawXCoord();
        if (x1.k()) {
            return x2.k() ? curve.getInfinity() : other.add(this);
        }
        h0b l1 = (h0b) this.y;
        h0b z1 = (h0b) this.zs[0];
        h0b l2 = (h0b) other.getRawYCoord();
        h0b z2 = (h0b) other.getZCoord(0);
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
        // When the U values match, matching S values give twice(); otherwise the result is infinity.
        if (r68.g(t4)) {
            return r68.g(t3) ? twice() : curve.getInfinity();
        }
        // When other's raw X passes isZero(), the limb path is skipped and the result is built from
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
            return new JacobianCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
        ECPoint2 normalized = normalize();
        h0b xCoord = (h0b) normalized.getXCoord();
        ECFieldElement yCoord = normalized.getYCoord();
        ECFieldElement lambda = yCoord.add(l2).divide(xCoord);
        h0b x3 = (h0b) lambda.square().add(lambda).add(xCoord);
        if (x3.k()) {
            return new JacobianCurvePoint(curve, x3, curve.getB());
        }
        h0b l3 = (h0b) lambda.multiply(xCoord.a(x3)).add(x3).add(yCoord).divide(x3).add(x3);
        h0b z3 = (h0b) curve.fromBigInteger(BigIntConstants.ONE);
        return new JacobianCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 detach() {
        // The copy has a null curve and only the affine X and Y, so its Z is dropped.
        return new JacobianCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override // cafebabe.ECPoint2
    public boolean getCompressionYTilde() {
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        // When the raw X passes isZero(), the result is always false.
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    @Override // cafebabe.ECPoint2
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement l = this.y;
        if (isInfinity() || x.isZero()) {
            return l;
        }
        // Y is recovered from the lambda coordinate: (L + X) * X, divided by Z when Z is not one
        ECFieldElement y = l.add(x).multiply(x);
        ECFieldElement z = this.zs[0];
        return !z.isOne() ? y.divide(z) : y;
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x = this.x;
        if (x.isZero()) {
            return this;
        }
        ECFieldElement l = this.y;
        ECFieldElement z = this.zs[0];
        return new JacobianCurvePoint(this.curve, x, l.add(z), new ECFieldElement[]{z});
    }
}
