/*
 * Elliptic-curve point over a binary field stored in scaled form as X, L and one Z, with the Y
 * slot holding what the arithmetic treats as L. add, twice and twicePlus work directly on long
 * arrays through BinaryField and Nat576Util, reuse a few scratch buffers and skip multiplications
 * where a Z is one. Each zero-X result from these methods is returned as a point with X zero and Y
 * BinaryCurve.SQRT_B and no Z.
 */
package cafebabe;

public class ProjectiveBinaryPoint extends ECPoint2.AbstractF2mPoint {
    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement rawX = getRawXCoord();
        // With X zero the answer is false; otherwise it is true exactly when the lowest bits of
        // raw L and raw X differ.
        if (rawX.isZero()) {
            return false;
        }
        ECFieldElement y = getRawYCoord();
        if (y.testBitZero() != rawX.testBitZero()) {
            return true;
        }
        return false;
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement y = this.y;
        // For infinity or X zero the stored L is returned unchanged; otherwise the value is (L +
        // X)·X, divided by Z unless Z is one.
        if (isInfinity() || x.isZero()) {
            return y;
        }
        ECFieldElement l = y.add(x).multiply(x);
        ECFieldElement z = this.zs[0];
        if (!z.isOne()) {
            return l.divide(z);
        }
        return l;
    }

    @Override
    public ECPoint2 detach() {
        return new ProjectiveBinaryPoint((ECCurve) null, getAffineXCoord(), getAffineYCoord());
    }

    public ProjectiveBinaryPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ProjectiveBinaryPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x = this.x;
        // A point with X zero is its own negation.
        if (x.isZero()) {
            return this;
        }
        ECFieldElement y = this.y;
        ECFieldElement z = this.zs[0];
        // Only L changes, to L + Z, which adds one to L / Z; X and Z are kept.
        return new ProjectiveBinaryPoint(this.curve, x, y.add(z), new ECFieldElement[]{z});
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        BinaryFieldElement x1 = (BinaryFieldElement) this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        BinaryFieldElement l1 = (BinaryFieldElement) this.y;
        BinaryFieldElement z1 = (BinaryFieldElement) this.zs[0];
        long[] t1 = Nat576Util.create64();
        long[] t2 = Nat576Util.create64();
        long[] z1Precomp;
        // When Z1 is one, L1·Z1 is just L1 and Z1² is Z1 itself, so both multiplications are
        // skipped and Z1's array stands in for Z1².
        if (z1.isOne()) {
            z1Precomp = null;
        } else {
            z1Precomp = BinaryField.precompMultiplicand(z1.x);
        }
        long[] l1z1 = l1.x;
        long[] z1Sq;
        if (z1Precomp == null) {
            z1Sq = z1.x;
        } else {
            BinaryField.multiplyPrecomp(l1z1, z1Precomp, t1);
            BinaryField.square(z1.x, t2);
            l1z1 = t1;
            z1Sq = t2;
        }
        long[] t = Nat576Util.create64();
        // T = L1² + L1·Z1 + Z1²; a zero T makes X3 zero, so the special point is returned.
        BinaryField.square(l1.x, t);
        BinaryField.addBothTo(l1z1, z1Sq, t);
        if (Nat576Util.isZero64(t)) {
            return new ProjectiveBinaryPoint(curve, new BinaryFieldElement(t), BinaryCurve.SQRT_B);
        }
        long[] tt = Nat576Util.createExt64();
        // T·L1Z1 is accumulated now, before t1 and t, which may hold L1Z1 and T, are passed on to
        // build X3 and Z3.
        BinaryField.multiplyAddToExt(t, l1z1, tt);
        BinaryFieldElement x3 = new BinaryFieldElement(t1);
        // X3 = T²; Z3 = T·Z1², with the multiply skipped when Z1 is one.
        BinaryField.square(t, x3.x);
        BinaryFieldElement z3 = new BinaryFieldElement(t);
        if (z1Precomp != null) {
            long[] z3Value = z3.x;
            BinaryField.multiply(z3Value, z1Sq, z3Value);
        }
        long[] x1z1 = x1.x;
        if (z1Precomp != null) {
            // Z1² in t2 has already gone into Z3, so t2 can take X1·Z1.
            BinaryField.multiplyPrecomp(x1z1, z1Precomp, t2);
            x1z1 = t2;
        }
        // L3 = (X1·Z1)² + T·L1·Z1 + X3 + Z3: the square joins tt, one reduction lands in t2, then
        // X3 and Z3 are added.
        BinaryField.squareAddToExt(x1z1, tt);
        BinaryField.reduce(tt, t2);
        BinaryField.addBothTo(x3.x, z3.x, t2);
        BinaryFieldElement l3 = new BinaryFieldElement(t2);
        return new ProjectiveBinaryPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    /**
     * Returns twice this point plus other, using twice().add(other) when the fast formula cannot
     * be used.
     */
    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        BinaryFieldElement x1 = (BinaryFieldElement) this.x;
        // Doubling an X-zero point gives infinity, so the sum is just other.
        if (x1.isZero()) {
            return other;
        }
        BinaryFieldElement x2 = (BinaryFieldElement) other.getRawXCoord();
        BinaryFieldElement z2 = (BinaryFieldElement) other.getZCoord(0);
        // Combined doubling and addition only when the other point is affine with non-zero X
        if (!x2.isZero() && z2.isOne()) {
            BinaryFieldElement l1 = (BinaryFieldElement) this.y;
            BinaryFieldElement z1 = (BinaryFieldElement) this.zs[0];
            BinaryFieldElement l2 = (BinaryFieldElement) other.getRawYCoord();
            long[] t1 = Nat576Util.create64();
            long[] t2 = Nat576Util.create64();
            long[] t3 = Nat576Util.create64();
            long[] t4 = Nat576Util.create64();
            // t1 = X1², t2 = L1², t3 = Z1², t4 = T = L1² + L1·Z1 + Z1², the same T as in twice.
            BinaryField.square(x1.x, t1);
            BinaryField.square(l1.x, t2);
            BinaryField.square(z1.x, t3);
            BinaryField.multiply(l1.x, z1.x, t4);
            BinaryField.addBothTo(t3, t2, t4);
            long[] z1Precomp = BinaryField.precompMultiplicand(t3);
            // A = (L2·Z1² + L1²)·T + X1²·Z1², summed unreduced in tt and reduced into t3.
            BinaryField.multiplyPrecomp(l2.x, z1Precomp, t3);
            BinaryField.add(t3, t2, t3);
            long[] tt = Nat576Util.createExt64();
            BinaryField.multiplyAddToExt(t3, t4, tt);
            BinaryField.multiplyPrecompAddToExt(t1, z1Precomp, tt);
            BinaryField.reduce(tt, t3);
            // B = (X2·Z1² + T)² ends in t2, with X2·Z1² left in t1.
            BinaryField.multiplyPrecomp(x2.x, z1Precomp, t1);
            BinaryField.add(t1, t4, t2);
            BinaryField.square(t2, t2);
            // With B zero, a zero A returns other.twice() and any other A returns infinity.
            if (Nat576Util.isZero64(t2)) {
                if (Nat576Util.isZero64(t3)) {
                    return other.twice();
                }
                return curve.getInfinity();
            }
            if (Nat576Util.isZero64(t3)) {
                return new ProjectiveBinaryPoint(curve, new BinaryFieldElement(t3), BinaryCurve.SQRT_B);
            }
            BinaryFieldElement x3 = new BinaryFieldElement();
            // X3 = A²·X2·Z1², Z3 = A·B·Z1², L3 = (A + B)²·T + (L2 + 1)·Z3.
            BinaryField.square(t3, x3.x);
            long[] x3Value = x3.x;
            BinaryField.multiply(x3Value, t1, x3Value);
            BinaryFieldElement z3 = new BinaryFieldElement(t1);
            BinaryField.multiply(t3, t2, z3.x);
            long[] z3Value = z3.x;
            BinaryField.multiplyPrecomp(z3Value, z1Precomp, z3Value);
            BinaryFieldElement l3 = new BinaryFieldElement(t2);
            BinaryField.add(t3, t2, l3.x);
            long[] l3Value = l3.x;
            BinaryField.square(l3Value, l3Value);
            // tt still holds A's accumulation, so it is zeroed before L3 is built in it.
            NatUtil.zero(18, tt);
            BinaryField.multiplyAddToExt(l3.x, t4, tt);
            BinaryField.addOne(l2.x, t4);
            BinaryField.multiplyAddToExt(t4, z3.x, tt);
            BinaryField.reduce(tt, l3.x);
            return new ProjectiveBinaryPoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
        return twice().add(other);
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
        BinaryFieldElement x1 = (BinaryFieldElement) this.x;
        BinaryFieldElement x2 = (BinaryFieldElement) other.getRawXCoord();
        // An X-zero this is swapped to be the argument so the affine branch below handles it; two
        // X-zero points sum to infinity.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return other.add(this);
        }
        BinaryFieldElement l1 = (BinaryFieldElement) this.y;
        BinaryFieldElement z1 = (BinaryFieldElement) this.zs[0];
        BinaryFieldElement l2 = (BinaryFieldElement) other.getRawYCoord();
        BinaryFieldElement z2 = (BinaryFieldElement) other.getZCoord(0);
        long[] t1 = Nat576Util.create64();
        long[] t2 = Nat576Util.create64();
        long[] t3 = Nat576Util.create64();
        long[] t4 = Nat576Util.create64();
        long[] z1Precomp;
        if (z1.isOne()) {
            z1Precomp = null;
        } else {
            z1Precomp = BinaryField.precompMultiplicand(z1.x);
        }
        long[] u2;
        long[] s2;
        // U2 = X2·Z1 and S2 = L2·Z1, or X2 and L2 as they are when Z1 is one; U1 and S1 below use
        // Z2 the same way.
        if (z1Precomp == null) {
            u2 = x2.x;
            s2 = l2.x;
        } else {
            BinaryField.multiplyPrecomp(x2.x, z1Precomp, t2);
            BinaryField.multiplyPrecomp(l2.x, z1Precomp, t4);
            u2 = t2;
            s2 = t4;
        }
        long[] z2Precomp;
        if (z2.isOne()) {
            z2Precomp = null;
        } else {
            z2Precomp = BinaryField.precompMultiplicand(z2.x);
        }
        long[] u1 = x1.x;
        long[] s1;
        if (z2Precomp == null) {
            s1 = l1.x;
        } else {
            BinaryField.multiplyPrecomp(u1, z2Precomp, t1);
            BinaryField.multiplyPrecomp(l1.x, z2Precomp, t3);
            u1 = t1;
            s1 = t3;
        }
        // A = S1 + S2, B = U1 + U2; a zero B with zero A means the same point, so it doubles, and
        // a zero B alone gives infinity.
        BinaryField.add(s1, s2, t3);
        BinaryField.add(u1, u2, t4);
        if (Nat576Util.isZero64(t4)) {
            if (Nat576Util.isZero64(t3)) {
                return twice();
            }
            return curve.getInfinity();
        }
        BinaryFieldElement x3;
        BinaryFieldElement l3;
        BinaryFieldElement z3;
        if (x2.isZero()) {
            // The other point has X = 0, so the sum is computed in affine coordinates
            ECPoint2 normalized = normalize();
            BinaryFieldElement xn = (BinaryFieldElement) normalized.getXCoord();
            ECFieldElement yn = normalized.getYCoord();
            // λ = (y + L2) / x from the normalized point, X3 = λ² + λ + x + 1 and L3 = (λ·(x + X3)
            // + X3 + y) / X3 + X3, with Z3 one.
            ECFieldElement l = yn.add(l2).divide(xn);
            x3 = (BinaryFieldElement) l.square().add(l).add(xn).addOne();
            if (x3.isZero()) {
                return new ProjectiveBinaryPoint(curve, x3, BinaryCurve.SQRT_B);
            }
            l3 = (BinaryFieldElement) l.multiply(xn.add(x3)).add(x3).add(yn).divide(x3).add(x3);
            z3 = (BinaryFieldElement) curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            // B is squared in place; X3 = (U1·A)·(U2·A), and Z3 = B²·A, times Z2 when Z2 is not
            // one.
            BinaryField.square(t4, t4);
            long[] aPrecomp = BinaryField.precompMultiplicand(t3);
            BinaryField.multiplyPrecomp(u1, aPrecomp, t1);
            BinaryField.multiplyPrecomp(u2, aPrecomp, t2);
            x3 = new BinaryFieldElement(t1);
            BinaryField.multiply(t1, t2, x3.x);
            if (x3.isZero()) {
                return new ProjectiveBinaryPoint(curve, x3, BinaryCurve.SQRT_B);
            }
            z3 = new BinaryFieldElement(t3);
            BinaryField.multiplyPrecomp(t4, aPrecomp, z3.x);
            if (z2Precomp != null) {
                long[] z3Value = z3.x;
                BinaryField.multiplyPrecomp(z3Value, z2Precomp, z3Value);
            }
            long[] tt = Nat576Util.createExt64();
            // L3 = (U2·A + B²)² + (L1 + Z1)·Z3, summed unreduced in tt then reduced.
            BinaryField.add(t2, t4, t4);
            BinaryField.squareAddToExt(t4, tt);
            BinaryField.add(l1.x, z1.x, t4);
            BinaryField.multiplyAddToExt(t4, z3.x, tt);
            l3 = new BinaryFieldElement(t4);
            BinaryField.reduce(tt, l3.x);
            // Z1 enters Z3 only after L3 has used Z3; applying it earlier would change L3.
            if (z1Precomp != null) {
                long[] z3Value = z3.x;
                BinaryField.multiplyPrecomp(z3Value, z1Precomp, z3Value);
            }
        }
        return new ProjectiveBinaryPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }
}
