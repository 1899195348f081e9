/*
 * Implements group operations for a binary-field curve point stored as X, L and a single Z in
 * zs[0], where the inherited y field holds L rather than the affine y. negate, twice, twicePlus
 * and add work on these raw coordinates and build new points instead of changing this one. In
 * special cases they return the curve's infinity point or a point with X zero and Y from sqrt(b).
 * getYCoord recovers y from X and L, and detach builds a point with a null curve from the affine
 * coordinates.
 */
package cafebabe;

/**
 * Binary-field curve point held in lambda-projective coordinates (X, L, Z).
 */
public class ECPointJacobian2 extends ECPoint2.AbstractF2mPoint {
    public ECPointJacobian2(ECCurve ecCurve, ECFieldElement x, ECFieldElement y) {
        super(ecCurve, x, y);
    }

    @Override
    public boolean getCompressionYTilde() {
        // The compression bit is whether bit zero of the raw L differs from bit zero of the raw X;
        // a point with X zero always gives false.
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    public ECPointJacobian2(ECCurve ecCurve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(ecCurve, x, y, zs);
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement rawXCoord = x;
        ECFieldElement rawYCoord = y;
        // Infinity and X-zero points return the stored L directly, because the formula below
        // multiplies by X.
        if (isInfinity() || rawXCoord.isZero()) {
            return rawYCoord;
        }
        // y is computed as (L + X)·X, divided by Z only when Z is not one.
        ECFieldElement yCoord = rawYCoord.add(rawXCoord).multiply(rawXCoord);
        ECFieldElement z = zs[0];
        if (!z.isOne()) {
            return yCoord.divide(z);
        }
        return yCoord;
    }

    @Override
    public ECPoint2 detach() {
        // Passing a null curve makes the copy carry only its affine coordinates, with no link back
        // to this point's curve.
        return new ECPointJacobian2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement rawXCoord = x;
        // A point with X zero is returned as its own negative.
        if (rawXCoord.isZero()) {
            return this;
        }
        ECFieldElement rawYCoord = y;
        ECFieldElement z = zs[0];
        // Negation keeps X and Z and adds Z to L; with Z one, for example, L becomes L + 1.
        return new ECPointJacobian2(curve, rawXCoord, rawYCoord.add(z), new ECFieldElement[]{z});
    }

    @Override
    public ECPoint2 twice() {
        ECFieldElement zSquared;
        ECFieldElement infinity;
        ECFieldElement infinity2;
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement rawXCoord = x;
        if (rawXCoord.isZero()) {
            // Doubling a point with X zero gives infinity.
            return curve.getInfinity();
        }
        ECFieldElement rawYCoord = y;
        ECFieldElement z = zs[0];
        // With Z one, the three values below reduce to L, Z itself and a, which saves two
        // multiplications; otherwise they are L·Z, Z² and a·Z².
        boolean z1IsOne = z.isOne();
        if (z1IsOne) {
            zSquared = rawYCoord;
        } else {
            zSquared = rawYCoord.multiply(z);
        }
        if (z1IsOne) {
            infinity = z;
        } else {
            infinity = z.square();
        }
        ECFieldElement a = curve.getA();
        if (!z1IsOne) {
            infinity2 = a.multiply(infinity);
        } else {
            infinity2 = a;
        }
        // T = L² + L·Z + a·Z², and every output coordinate below is built from it.
        ECFieldElement t = rawYCoord.square().add(zSquared).add(infinity2);
        // A zero T gives a result with X zero and Y equal to the value sqrt() returns for B.
        if (t.isZero()) {
            return new ECPointJacobian2(curve, t, curve.getB().sqrt());
        }
        // X3 = T², Z3 = T·Z² (just T when Z is one), and L3 = (X·Z)² + T·L·Z + X3 + Z3.
        ECFieldElement y2 = t.square();
        ECFieldElement zOnePowed = z1IsOne ? t : t.multiply(infinity);
        ECFieldElement l3 = (!z1IsOne ? rawXCoord.multiply(z) : rawXCoord).squarePlusProduct(t, zSquared).add(y2).add(zOnePowed);
        return new ECPointJacobian2(curve, y2, l3, new ECFieldElement[]{zOnePowed});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 q) {
        if (isInfinity()) {
            return q;
        }
        if (q.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement thisX = this.x;
        // When this point has X zero, q is returned unchanged.
        if (thisX.isZero()) {
            return q;
        }
        ECFieldElement qX = q.getRawXCoord();
        ECFieldElement qZ = q.getZCoord(0);
        // The combined formula below requires q to have a nonzero X and Z equal to one; any other
        // q falls back to a separate doubling and addition.
        if (qX.isZero() || !qZ.isOne()) {
            return twice().add(q);
        }
        // x1 holds this point's L, not an X value; t5 below is q's L plus one.
        ECFieldElement x1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement qY = q.getRawYCoord();
        ECFieldElement t1 = thisX.square();
        ECFieldElement t2 = x1.square();
        ECFieldElement t3 = z1.square();
        ECFieldElement t4 = x1.multiply(z1);
        ECFieldElement t6 = curve.getA().multiply(t3).add(t2).add(t4);
        ECFieldElement t5 = qY.addOne();
        ECFieldElement t7 = curve.getA().add(t5).multiply(t3).add(t2).multiplyPlusProduct(t6, t1, t3);
        ECFieldElement t8 = qX.multiply(t3);
        ECFieldElement t9 = t8.add(t6).square();
        // A zero t9 returns q.twice() when t7 is also zero and infinity otherwise; a zero t7 alone
        // gives X zero with Y from sqrt(b).
        if (t9.isZero()) {
            return t7.isZero() ? q.twice() : curve.getInfinity();
        } else if (t7.isZero()) {
            return new ECPointJacobian2(curve, t7, curve.getB().sqrt());
        } else {
            // X3 = t7²·t8, Z3 = t7·t9·Z1², and L3 = (t7 + t9)²·t6 + t5·Z3.
            ECFieldElement x3 = t7.square().multiply(t8);
            ECFieldElement y3 = t7.multiply(t9).multiply(t3);
            return new ECPointJacobian2(curve, x3, t7.add(t9).square().multiplyPlusProduct(t6, t5, y3), new ECFieldElement[]{y3});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 point) {
        ECFieldElement t1;
        ECFieldElement t2;
        ECFieldElement t3;
        ECFieldElement t6;
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b2 = this.x;
        ECFieldElement x2 = point.getRawXCoord();
        // When both X values are zero the sum is infinity; when only this X is zero the operands
        // are swapped, so the code below always has a nonzero X1.
        if (b2.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }
        ECFieldElement y1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement y2 = point.getRawYCoord();
        ECFieldElement z2 = point.getZCoord(0);
        // The loop-free cross products bring both points to a common denominator: t12 = X1·Z2, t22
        // = X2·Z1, s2 = L2·Z1 and t1 = L1·Z2, skipping each multiplication when that Z is one.
        ECFieldElement t12 = b2;
        ECFieldElement t22 = x2;
        ECFieldElement s2 = y2;
        boolean z1e = z1.isOne();
        if (!z1e) {
            t22 = x2.multiply(z1);
            s2 = y2.multiply(z1);
        }
        boolean z2e = z2.isOne();
        if (!z2e) {
            t12 = t12.multiply(z2);
            t1 = y1.multiply(z2);
        } else {
            t1 = y1;
        }
        // A = L1·Z2 + L2·Z1 and B = X1·Z2 + X2·Z1; a zero B with a zero A returns twice(), and a
        // zero B with a nonzero A returns infinity.
        ECFieldElement t22a = t1.add(s2);
        ECFieldElement t42 = t12.add(t22);
        if (t42.isZero()) {
            return t22a.isZero() ? twice() : curve.getInfinity();
        }
        if (x2.isZero()) {
            // the other point has X = 0, so add using this point's affine coordinates
            ECPoint2 p = normalize();
            ECFieldElement w = p.getXCoord();
            ECFieldElement y = p.getYCoord();
            ECFieldElement t52 = y.add(y2).divide(w);
            t3 = t52.square().add(t52).add(w).add(curve.getA());
            if (t3.isZero()) {
                return new ECPointJacobian2(curve, t3, curve.getB().sqrt());
            }
            t6 = t52.multiply(w.add(t3)).add(t3).add(y).divide(t3).add(t3);
            // Z is set from curve.fromBigInteger(BigIntConstants.ONE) on this path instead of being derived.
            t2 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            // X3 = (A·X1·Z2)·(A·X2·Z1); a zero X3 returns X zero with Y from sqrt(b).
            ECFieldElement t43 = t42.square();
            ECFieldElement t52a = t22a.multiply(t12);
            ECFieldElement t53 = t22a.multiply(t22);
            t3 = t52a.multiply(t53);
            if (t3.isZero()) {
                return new ECPointJacobian2(curve, t3, curve.getB().sqrt());
            }
            // t62 = A·B², times Z2 when Z2 is not one, then L3 = (A·X2·Z1 + B²)² + t62·(L1 + Z1)
            // and Z3 = t62·Z1.
            ECFieldElement t62 = t22a.multiply(t43);
            if (!z2e) {
                t62 = t62.multiply(z2);
            }
            t6 = t53.add(t43).squarePlusProduct(t62, y1.add(z1));
            t2 = !z1e ? t62.multiply(z1) : t62;
        }
        return new ECPointJacobian2(curve, t3, t6, new ECFieldElement[]{t2});
    }
}
