/*
 * Does point arithmetic on an elliptic curve over a binary field, holding each point as a raw X, a
 * raw y field and one Z in zs[0]. The raw y field is not the y-coordinate: getYCoord derives y
 * from X, the raw value and Z, and detach returns an affine copy. add, twice and twicePlus first
 * handle infinity and an X of zero, which negate and twice treat as a point that is its own
 * negative. They then apply projective formulas that return a new point with a new Z instead of
 * dividing. In a binary field every element is its own negative (a + a = 0), so adding and
 * subtracting are the same operation.
 */
package cafebabe;

public class JacobianPoint3 extends ECPoint2.AbstractF2mPoint {
    public JacobianPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public boolean getCompressionYTilde() {
        // The compression bit is bit zero of X plus the raw y value, computed from two bit-zero
        // tests because binary-field addition is a bitwise exclusive or. An X of zero gives false.
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x1 = x;
        ECFieldElement l1 = this.y;
        // At infinity, or with X zero, the raw value is returned unchanged.
        if (isInfinity() || x1.isZero()) {
            return l1;
        }
        // Computes (raw y + X)·X and divides by Z only when Z is not one, which saves a field
        // inversion on normalized points.
        ECFieldElement y1 = l1.add(x1).multiply(x1);
        ECFieldElement z1 = zs[0];
        return !z1.isOne() ? y1.divide(z1) : y1;
    }

    @Override
    public ECPoint2 detach() {
        // Copies the affine coordinates into a point with no curve, so the copy carries no Z.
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
        // With X1 zero the operands are swapped so that the general formulas run with a nonzero
        // X1. If both X are zero, both operands are the self-negating point, so the sum is
        // infinity.
        if (x1.isZero()) {
            return x2.isZero() ? curve.getInfinity() : other.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement z2 = other.getZCoord(0);
        boolean isZ1One = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        // Multiplying each point's values by the other point's Z puts both on a common
        // denominator; a Z of one skips the multiplication.
        if (!isZ1One) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean isZ2One = z2.isOne();
        ECFieldElement u1 = x1;
        ECFieldElement s1;
        if (!isZ2One) {
            u1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement sumS = s1.add(s2);
        ECFieldElement sumU = u1.add(u2);
        // Equal X after scaling means the points are either equal (S sum also zero, so the result
        // is a doubling) or negatives of each other (infinity).
        if (sumU.isZero()) {
            if (sumS.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        if (x2.isZero()) {
            // the other point has X = 0, so work with this point in affine form
            ECPoint2 normalized = normalize();
            ECFieldElement normalizedX = normalized.getXCoord();
            ECFieldElement normalizedY = normalized.getYCoord();
            ECFieldElement lambda = normalizedY.add(l2).divide(normalizedX);
            x3 = lambda.square().add(lambda).add(normalizedX).addOne();
            // A zero X3 is returned at once as a point without Z, because the next line divides by
            // X3.
            if (x3.isZero()) {
                return new JacobianPoint3(curve, x3, curve.getB());
            }
            l3 = lambda.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            // Z3 is one because this branch works with affine values.
            z3 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            // Otherwise the result stays projective and needs no division.
            ECFieldElement sumUSq = sumU.square();
            ECFieldElement sumSU1 = sumS.multiply(u1);
            ECFieldElement sumSU2 = sumS.multiply(u2);
            x3 = sumSU1.multiply(sumSU2);
            // A zero X3 returns early here too, as the special X-zero point.
            if (x3.isZero()) {
                return new JacobianPoint3(curve, x3, curve.getB());
            }
            ECFieldElement sumSUSq = sumS.multiply(sumUSq);
            if (!isZ2One) {
                sumSUSq = sumSUSq.multiply(z2);
            }
            l3 = sumSU2.add(sumUSq).squarePlusProduct(sumSUSq, l1.add(z1));
            z3 = !isZ1One ? sumSUSq.multiply(z1) : sumSUSq;
        }
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        // Computes 2·this + other. When either side is infinity this reduces to other or to a
        // plain doubling.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        // An X1 of zero doubles to infinity, so the result is other.
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement x2 = other.getRawXCoord();
        ECFieldElement z2 = other.getZCoord(0);
        // The combined formula needs other in affine form (Z of one) with a nonzero X; otherwise
        // it falls back to a doubling followed by an addition.
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(other);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        ECFieldElement l2 = other.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = z1Sq.add(l1Sq).add(l1z1);
        ECFieldElement sumA = l2.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement sumB = x2z1Sq.add(t).square();
        // A zero sumB means the doubled point and other share an X. The result is other doubled
        // when sumA is also zero, and infinity otherwise.
        if (sumB.isZero()) {
            if (sumA.isZero()) {
                return other.twice();
            }
            return curve.getInfinity();
        }
        // A zero sumA makes X3 zero, so the special X-zero point is returned.
        if (sumA.isZero()) {
            return new JacobianPoint3(curve, sumA, curve.getB());
        }
        ECFieldElement x3 = sumA.square().multiply(x2z1Sq);
        ECFieldElement z3 = sumA.multiply(sumB).multiply(z1Sq);
        ECFieldElement l3 = sumA.add(sumB).square().multiplyPlusProduct(t, l2.addOne(), z3);
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = x;
        // An X of zero marks the self-negating point, so doubling it gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = zs[0];
        // When Z1 is one, Z1 and its square are equal, which saves two multiplications.
        boolean isZ1One = z1.isOne();
        ECFieldElement l1z1 = isZ1One ? l1 : l1.multiply(z1);
        ECFieldElement z1Sq = isZ1One ? z1 : z1.square();
        ECFieldElement t = l1.square().add(l1z1).add(z1Sq);
        // A zero t would make X3 zero, so the special X-zero point is returned.
        if (t.isZero()) {
            return new JacobianPoint3(curve, t, curve.getB());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = isZ1One ? t : t.multiply(z1Sq);
        ECFieldElement sumSq = l1.add(x1).square();
        ECFieldElement l3 = sumSq.add(t).add(z1Sq).multiply(sumSq).add(x3);
        return new JacobianPoint3(curve, x3, l3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // A point with X zero is its own negative.
        if (x.isZero()) {
            return this;
        }
        // Otherwise X and Z are kept and Z is added to the raw y value.
        return new JacobianPoint3(curve, x, this.y.add(zs[0]), new ECFieldElement[]{zs[0]});
    }
}
