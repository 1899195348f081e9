/*
 * Implements point doubling, addition, the combined 2P+Q step and negation for points stored as x,
 * a second value y and one extra coordinate zs[0]. Equality tests add two values and check for
 * zero, so field addition also serves as subtraction here. A point whose x is zero is handled
 * apart: it is its own negative, it doubles to infinity, and getYCoord returns its stored y
 * unchanged. Branches on z being one only skip multiplications by one.
 */
package cafebabe;

public class JacobianECPoint extends ECPoint2.AbstractF2mPoint {
    public JacobianECPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianECPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        // A point with x zero doubles to infinity, which matches negate() returning such a point
        // unchanged.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = y;
        ECFieldElement z1 = zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement z1Sq;
        if (z1IsOne) {
            z1Sq = z1;
        } else {
            z1Sq = z1.square();
        }
        // t = L1·(L1 + Z1), which reduces to L1² + L1 when Z1 is one; X3 is t squared.
        ECFieldElement t;
        if (z1IsOne) {
            t = l1.square().add(l1);
        } else {
            t = l1.add(z1).multiply(l1);
        }
        // A zero t gives the x-zero point, built by the two-argument constructor with the curve's
        // B as its stored y.
        if (t.isZero()) {
            return new JacobianECPoint(curve, t, curve.getB());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3;
        if (z1IsOne) {
            z3 = t;
        } else {
            z3 = t.multiply(z1Sq);
        }
        ECFieldElement sumSq = l1.add(x1).square();
        ECFieldElement z1Pow4 = !z1IsOne ? z1Sq.square() : z1;
        // L3 = (L1+X1)²·((L1+X1)² + t + Z1²) + Z1⁴ + X3 + Z3, where Z1² and Z1⁴ collapse to Z1
        // when Z1 is one.
        ECFieldElement l3 = sumSq.add(t).add(z1Sq).multiply(sumSq).add(z1Pow4).add(x3).add(z3);
        return new JacobianECPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    /**
     * Only takes the fused path when the other point has a nonzero x and its extra coordinate is
     * one. Otherwise it falls back to twice() followed by add(point).
     */
    @Override
    public ECPoint2 twicePlus(ECPoint2 point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        // With x zero this point doubles to infinity, so 2P + Q is simply Q.
        if (x1.isZero()) {
            return point;
        }
        ECFieldElement x2 = point.getRawXCoord();
        ECFieldElement z2 = point.getZCoord(0);
        if (!x2.isZero() && z2.isOne()) {
            ECFieldElement l1 = y;
            ECFieldElement z1 = zs[0];
            ECFieldElement l2 = point.getRawYCoord();
            ECFieldElement x1Sq = x1.square();
            ECFieldElement l1Sq = l1.square();
            ECFieldElement z1Sq = z1.square();
            // t = L1² + L1·Z1, the same quantity that twice() uses.
            ECFieldElement t = l1Sq.add(l1.multiply(z1));
            ECFieldElement l2Plus1 = l2.addOne();
            ECFieldElement numerator = l2Plus1.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
            ECFieldElement x2z1Sq = x2.multiply(z1Sq);
            ECFieldElement denominator = x2z1Sq.add(t).square();
            // A zero denominator together with a zero numerator falls back to point.twice(); a zero
            // denominator alone gives infinity.
            if (denominator.isZero()) {
                if (numerator.isZero()) {
                    return point.twice();
                }
                return curve.getInfinity();
            }
            // A zero numerator gives the x-zero point, with B as its stored y.
            if (numerator.isZero()) {
                return new JacobianECPoint(curve, numerator, curve.getB());
            }
            // X3 = numerator²·X2·Z1² and Z3 = numerator·denominator·Z1².
            ECFieldElement x3 = numerator.square().multiply(x2z1Sq);
            ECFieldElement z3 = numerator.multiply(denominator).multiply(z1Sq);
            ECFieldElement l3 = numerator.add(denominator).square().multiplyPlusProduct(t, l2Plus1, z3);
            return new JacobianECPoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
        return twice().add(point);
    }

    @Override
    public ECPoint2 add(ECPoint2 point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        ECFieldElement x2 = point.getRawXCoord();
        // Two x-zero points cancel to infinity because each is its own negative. Otherwise the
        // other point's add() does the work, with this point as its x-zero argument.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return point.add(this);
        }
        ECFieldElement l1 = y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = point.getRawYCoord();
        ECFieldElement z2 = point.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        // Cross-multiplying by the other point's z puts both points on a common scale (U2 = X2·Z1,
        // S2 = L2·Z1, then X1·Z2 and L1·Z2), so the comparisons below need no division.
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
        ECFieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement sumS = s1.add(s2);
        ECFieldElement sumU = x1.add(u2);
        // Equal scaled x and equal scaled second coordinates lead to twice(); equal x alone gives
        // infinity.
        if (sumU.isZero()) {
            if (sumS.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // When the other x is zero, this point is normalized by r() first, and the result's extra
        // coordinate comes from curve.fromBigInteger(BigIntConstants.ONE).
        if (x2.isZero()) {
            ECPoint2 normalized = normalize();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            // The other point has x zero, so its stored L2 is its plain y (see getYCoord). The
            // slope therefore uses L2 directly: lambda = (y1 + L2) / x1.
            ECFieldElement lambda = yCoord.add(l2).divide(xCoord);
            x3 = lambda.square().add(lambda).add(xCoord);
            if (x3.isZero()) {
                return new JacobianECPoint(curve, x3, curve.getB());
            }
            l3 = lambda.multiply(xCoord.add(x3)).add(x3).add(yCoord).divide(x3).add(x3);
            z3 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            ECFieldElement sumUSq = sumU.square();
            ECFieldElement au1 = sumS.multiply(x1);
            ECFieldElement au2 = sumS.multiply(u2);
            // X3 = (S·X1)·(S·U2), where S is the sum of the scaled second coordinates. Z3 = S·(sum
            // of the scaled x)²·Z2·Z1, and each z factor is dropped when it is one.
            x3 = au1.multiply(au2);
            // As in twice(), a zero X3 yields the x-zero point with B as its stored y.
            if (x3.isZero()) {
                return new JacobianECPoint(curve, x3, curve.getB());
            }
            ECFieldElement abz2 = sumS.multiply(sumUSq);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(sumUSq).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        return new JacobianECPoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 detach() {
        // Builds a curve-less copy from the affine coordinates by way of the two-argument
        // constructor.
        return new JacobianECPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        // Returns false when x is zero; otherwise compares the results of testBitZero() on the raw y and raw
        // x.
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement l = y;
        // y is derived from the stored values as (L + X)·X, then divided by Z unless Z is one. For
        // example, with Z one the result is L·X + X². Infinity and x-zero points return the stored
        // value directly.
        if (!isInfinity() && !x.isZero()) {
            ECFieldElement y = l.add(x).multiply(x);
            ECFieldElement z = zs[0];
            return !z.isOne() ? y.divide(z) : y;
        }
        return l;
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x = this.x;
        if (x.isZero()) {
            return this;
        }
        ECFieldElement l = y;
        ECFieldElement z = zs[0];
        // Negation keeps x and z and adds Z to the stored second coordinate. Infinity and the
        // x-zero point are their own negatives.
        return new JacobianECPoint(curve, x, l.add(z), new ECFieldElement[]{z});
    }
}
