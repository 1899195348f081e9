package cafebabe;

/**
 * F2m point whose coordinates are the x field, the y field and the z value zs[0].
 */
public class ProjectivePoint2 extends ECPoint2.AbstractF2mPoint {
    public ProjectivePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ProjectivePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * When isInfinity() holds for either point, the result comes from the other point alone. When x of this
     * point satisfies isZero(), the argument is returned unchanged.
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
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return point;
        }
        ECFieldElement x2 = point.getRawXCoord();
        ECFieldElement z2 = point.getZCoord(0);
        // If the other x satisfies isZero() or its z fails isOne(), the result is built in two steps, twice()
        // of this point then add(point).
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(point);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = point.getRawYCoord();
        ECFieldElement x1Sq = x1.square();
        ECFieldElement l1Sq = l1.square();
        ECFieldElement z1Sq = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = curve.getA().multiply(z1Sq).add(l1Sq).add(l1z1);
        ECFieldElement l2Term = l2.addOne();
        ECFieldElement termA = curve.getA().add(l2Term).multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement termB = x2z1Sq.add(t).square();
        // When termB satisfies isZero(), the result is point.twice() if termA also does, otherwise the
        // curve's infinity.
        if (termB.isZero()) {
            return termA.isZero() ? point.twice() : curve.getInfinity();
        }
        if (termA.isZero()) {
            return new ProjectivePoint2(curve, termA, curve.getB().sqrt());
        }
        ECFieldElement x3 = termA.square().multiply(x2z1Sq);
        ECFieldElement z3 = termA.multiply(termB).multiply(z1Sq);
        return new ProjectivePoint2(curve, x3, termA.add(termB).square().multiplyPlusProduct(t, l2Term, z3), new ECFieldElement[]{z3});
    }

    /**
     * Keeps x and z and replaces y with y.add(z). Points for which isInfinity() holds or whose x satisfies
     * isZero() are returned as they are.
     */
    @Override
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
        return new ProjectivePoint2(this.curve, x, l.add(z), new ECFieldElement[]{z});
    }

    @Override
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
        // Each z.isOne() check skips a multiply() by z or a square() of z.
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.square();
        ECFieldElement a = curve.getA();
        ECFieldElement aZ1Sq = z1IsOne ? a : a.multiply(z1Sq);
        ECFieldElement t = l1.square().add(l1z1).add(aZ1Sq);
        // A t that satisfies isZero() becomes the x of a point built without zs.
        if (t.isZero()) {
            return new ProjectivePoint2(curve, t, curve.getB().sqrt());
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        ECFieldElement l3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new ProjectivePoint2(curve, x3, l3, new ECFieldElement[]{z3});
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
        ECFieldElement x1 = this.x;
        ECFieldElement x2 = point.getRawXCoord();
        // If both x values satisfy isZero(), the result is infinity. Otherwise the call is repeated
        // with the operands swapped.
        if (x1.isZero()) {
            return x2.isZero() ? curve.getInfinity() : point.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = point.getRawYCoord();
        ECFieldElement z2 = point.getZCoord(0);
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2 = z1IsOne ? x2 : x2.multiply(z1);
        ECFieldElement s2 = z1IsOne ? l2 : l2.multiply(z1);
        boolean z2IsOne = z2.isOne();
        ECFieldElement u1 = z2IsOne ? x1 : x1.multiply(z2);
        ECFieldElement s1 = z2IsOne ? l1 : l1.multiply(z2);
        ECFieldElement sumS = s1.add(s2);
        ECFieldElement sumU = u1.add(u2);
        // When sumU satisfies isZero(), the result is twice() if sumS does too, otherwise infinity.
        if (sumU.isZero()) {
            return sumS.isZero() ? twice() : curve.getInfinity();
        }
        // If the other x satisfies isZero(), this point is first brought through normalize() and its affine
        // coordinates are used.
        if (x2.isZero()) {
            ECPoint2 normalized = normalize();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            ECFieldElement slope = yCoord.add(l2).divide(xCoord);
            ECFieldElement x3 = slope.square().add(slope).add(xCoord).add(curve.getA());
            if (x3.isZero()) {
                return new ProjectivePoint2(curve, x3, curve.getB().sqrt());
            }
            return new ProjectivePoint2(curve, x3, slope.multiply(xCoord.add(x3)).add(x3).add(yCoord).divide(x3).add(x3), new ECFieldElement[]{curve.fromBigInteger(BigIntConstants.ONE)});
        }
        ECFieldElement sumUSq = sumU.square();
        ECFieldElement sumSU1 = sumS.multiply(u1);
        ECFieldElement sumSU2 = sumS.multiply(u2);
        ECFieldElement x3 = sumSU1.multiply(sumSU2);
        if (x3.isZero()) {
            return new ProjectivePoint2(curve, x3, curve.getB().sqrt());
        }
        ECFieldElement zProduct = sumS.multiply(sumUSq);
        // z2 is folded into zProduct only when it fails isOne().
        if (!z2IsOne) {
            zProduct = zProduct.multiply(z2);
        }
        return new ProjectivePoint2(curve, x3, sumSU2.add(sumUSq).squarePlusProduct(zProduct, l1.add(z1)), new ECFieldElement[]{z1IsOne ? zProduct : zProduct.multiply(z1)});
    }

    /**
     * Built from the affine coordinates with a null curve.
     */
    @Override
    public ECPoint2 detach() {
        return new ProjectivePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Derives y from the stored x and y. It is divided by z when z fails isOne(); when isInfinity() holds or x
     * satisfies isZero(), y is returned as is.
     */
    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement l = this.y;
        if (isInfinity() || x.isZero()) {
            return l;
        }
        ECFieldElement y = l.add(x).multiply(x);
        ECFieldElement z = this.zs[0];
        return !z.isOne() ? y.divide(z) : y;
    }

    /**
     * False whenever the raw x satisfies isZero().
     */
    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement rawXCoord = getRawXCoord();
        return !rawXCoord.isZero() && getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }
}
