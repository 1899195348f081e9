package cafebabe;

/**
 * Point whose operations read their coordinates from the inherited fields x, y and zs[0]. Results
 * built with the three-argument constructor carry no zs array.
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
        // This test comes before x, y or zs are read, so in that case those fields are never
        // touched.
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.x;
        if (b.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement y = this.y;
        ECFieldElement Z1 = this.zs[0];
        // When Z1 satisfies isOne(), Z1 itself is used in place of Z1Squared and Z1Fourth, and those
        // square() calls are skipped.
        boolean z = Z1.isOne();
        ECFieldElement Z1Squared = z ? Z1 : Z1.square();
        ECFieldElement T = z ? y.square().add(y) : y.add(Z1).multiply(y);
        // When T satisfies isZero(), the result takes curve.getB() as its second coordinate and is
        // built without a zs array.
        if (T.isZero()) {
            return new JacobianFpPoint(curve, T, curve.getB());
        }
        ECFieldElement X2 = T.square();
        ECFieldElement Z3 = z ? T : T.multiply(Z1Squared);
        ECFieldElement b2 = y.add(b).square();
        ECFieldElement Z1Fourth = z ? Z1 : Z1Squared.square();
        ECFieldElement W = b2.add(T).add(Z1Squared).multiply(b2);
        return new JacobianFpPoint(curve, X2, W.add(Z1Fourth).add(X2).add(Z3), new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 ps) {
        if (isInfinity()) {
            return ps;
        }
        if (ps.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.x;
        if (b.isZero()) {
            return ps;
        }
        ECFieldElement x2 = ps.getRawXCoord();
        ECFieldElement z2 = ps.getZCoord(0);
        // Falls back to twice().add(ps) unless x2 fails isZero() and ps's Z coordinate satisfies isOne().
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(ps);
        }
        ECFieldElement y = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement X2 = ps.getRawYCoord();
        ECFieldElement b2 = b.square();
        ECFieldElement ySquared = y.square();
        ECFieldElement T = Z1.square();
        ECFieldElement W = ySquared.add(y.multiply(Z1));
        ECFieldElement X22 = X2.addOne();
        ECFieldElement s2 = X22.multiply(T).add(ySquared).multiplyPlusProduct(W, b2, T);
        ECFieldElement r2 = x2.multiply(T);
        ECFieldElement h2 = r2.add(W);
        ECFieldElement g = h2.square();
        // The special cases are settled before Z3 is formed. If g and s2 both satisfy isZero() the
        // result is ps.twice(). If only g does, it is infinity. If only s2 does, it is a point
        // with curve.getB().
        if (g.isZero()) {
            if (s2.isZero()) {
                return ps.twice();
            }
            return curve.getInfinity();
        } else if (s2.isZero()) {
            return new JacobianFpPoint(curve, s2, curve.getB());
        } else {
            ECFieldElement h3 = s2.square().multiply(r2);
            ECFieldElement Z3 = s2.multiply(g).multiply(T);
            return new JacobianFpPoint(curve, h3, s2.add(g).square().multiplyPlusProduct(W, X22, Z3), new ECFieldElement[]{Z3});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 ps) {
        if (isInfinity()) {
            return ps;
        }
        if (ps.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b = this.x;
        ECFieldElement x2 = ps.getRawXCoord();
        if (b.isZero()) {
            // The operands swap so that ps handles this case. The swap cannot recurse again,
            // because inside ps.add(this) the first coordinate is x2, which has failed isZero() here.
            return x2.isZero() ? curve.getInfinity() : ps.add(this);
        }
        ECFieldElement y1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement y2 = ps.getRawYCoord();
        ECFieldElement z2 = ps.getZCoord(0);
        // c and d record which Z values satisfy isOne(). For those, the multiplication is
        // skipped on both u and s.
        boolean c = z1.isOne();
        ECFieldElement u1 = c ? x2 : x2.multiply(z1);
        ECFieldElement s1 = c ? y2 : y2.multiply(z1);
        boolean d = z2.isOne();
        ECFieldElement u2 = d ? b : b.multiply(z2);
        ECFieldElement s2 = d ? y1 : y1.multiply(z2);
        ECFieldElement h = u2.add(u1);
        ECFieldElement r = s2.add(s1);
        // When h satisfies isZero(), the result is twice() if r also satisfies isZero(), and infinity
        // otherwise.
        if (h.isZero()) {
            return r.isZero() ? twice() : curve.getInfinity();
        }
        if (x2.isZero()) {
            // The other point is at x = 0: work on this point's affine coordinates
            ECPoint2 p = normalize();
            ECFieldElement x1 = p.getXCoord();
            ECFieldElement y1Affine = p.getYCoord();
            ECFieldElement l = y1Affine.add(y2).divide(x1);
            ECFieldElement t3 = l.square().add(l).add(x1);
            if (t3.isZero()) {
                return new JacobianFpPoint(curve, t3, curve.getB());
            }
            ECFieldElement s3 = l.multiply(x1.add(t3)).add(t3).add(y1Affine).divide(t3).add(t3);
            return new JacobianFpPoint(curve, t3, s3, new ECFieldElement[]{curve.fromBigInteger(BigIntConstants.ONE)});
        }
        ECFieldElement h2 = h.square();
        ECFieldElement g = r.multiply(u2);
        ECFieldElement s4 = r.multiply(u1);
        ECFieldElement t4 = g.multiply(s4);
        if (t4.isZero()) {
            return new JacobianFpPoint(curve, t4, curve.getB());
        }
        ECFieldElement r2 = r.multiply(h2);
        ECFieldElement u1s1g = s4.add(h2);
        ECFieldElement W = d ? r2 : r2.multiply(z2);
        ECFieldElement u1s1g2 = u1s1g.squarePlusProduct(W, y1.add(z1));
        // W is scaled by z1 only after the squarePlusProduct(...) call above has used it, so that call sees W
        // scaled by z2 alone.
        if (!c) {
            W = W.multiply(z1);
        }
        return new JacobianFpPoint(curve, t4, u1s1g2, new ECFieldElement[]{W});
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement b = this.x;
        // Returned unchanged when x is zero; only y changes otherwise.
        if (b.isZero()) {
            return this;
        }
        ECFieldElement Z1 = this.zs[0];
        return new JacobianFpPoint(this.curve, b, this.y.add(Z1), new ECFieldElement[]{Z1});
    }

    @Override
    public ECPoint2 detach() {
        // The result has a null curve and no zs array; only the affine coordinates carry over.
        return new JacobianFpPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement x1 = getRawXCoord();
        // Always false when the raw x satisfies isZero(). Otherwise the testBitZero() values of raw y and raw x
        // are compared.
        if (x1.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != x1.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement b = this.x;
        ECFieldElement y = this.y;
        // The raw y is returned as is here. The division by z is skipped when z satisfies isOne().
        if (isInfinity() || b.isZero()) {
            return y;
        }
        ECFieldElement y2 = y.add(b).multiply(b);
        ECFieldElement z = this.zs[0];
        return z.isOne() ? y2 : y2.divide(z);
    }
}
