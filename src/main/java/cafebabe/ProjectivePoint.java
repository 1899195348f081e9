/*
 * Adds and doubles points of a binary-field curve y² + xy = x³ + a·x² + b held in
 * lambda-projective form (X, L, Z): the y field holds L, and getYCoord recovers y as (L + X)·X /
 * Z. The point with x zero is special, because its stored y is the real y, sqrt(b), and it is its
 * own negative. The methods build new ProjectivePoint objects from ECFieldElement arithmetic and
 * skip products where a Z is one.
 */
package cafebabe;

public class ProjectivePoint extends ECPoint2.AbstractF2mPoint {
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        // x zero marks the point of order two, so doubling it gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Sq = z1IsOne ? z1 : z1.square();
        ECFieldElement a = curve.getA();
        ECFieldElement aZ1Sq = z1IsOne ? a : a.multiply(z1Sq);
        // T = L1² + L1·Z1 + a·Z1²; T zero means the doubled point has x zero, which is returned as
        // (0, sqrt(b)) with the raw y being the real y.
        ECFieldElement t = l1.square().add(l1z1).add(aZ1Sq);
        if (t.isZero()) {
            return new ProjectivePoint(curve, t, curve.getB().sqrt());
        }
        // X3 = T², Z3 = T·Z1², and L3 combines (X1·Z1)², T·L1·Z1, X3 and Z3; with Z1 one, every
        // product by Z1 is skipped.
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        ECFieldElement l3 = (z1IsOne ? x1 : x1.multiply(z1)).squarePlusProduct(t, l1z1).add(x3).add(z3);
        return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3});
    }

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
        // The combined formula needs the second point affine (Z2 one) and not the x-zero point;
        // otherwise it falls back to twice().add(point).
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
        ECFieldElement l2plus1 = l2.addOne();
        // B zero means 2P and Q share x: with A also zero, 2P equals Q and the result is 2Q,
        // otherwise they are opposite and the sum is infinity. A zero alone gives x3 zero,
        // returned as (0, sqrt(b)).
        ECFieldElement a = curve.getA().add(l2plus1).multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        ECFieldElement x2z1Sq = x2.multiply(z1Sq);
        ECFieldElement b = x2z1Sq.add(t).square();
        if (b.isZero()) {
            return a.isZero() ? point.twice() : curve.getInfinity();
        } else if (a.isZero()) {
            return new ProjectivePoint(curve, a, curve.getB().sqrt());
        } else {
            // X3 = A²·X2·Z1², Z3 = A·B·Z1², and L3 is built from (A + B)², T, L2 + 1 and Z3.
            ECFieldElement x3 = a.square().multiply(x2z1Sq);
            ECFieldElement z3 = a.multiply(b).multiply(z1Sq);
            ECFieldElement l3 = a.add(b).square().multiplyPlusProduct(t, l2plus1, z3);
            return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
    }

    @Override
    public boolean getCompressionYTilde() {
        // Compares the low bit of the raw L with that of X; the x-zero point always gives false.
        ECFieldElement rawXCoord = getRawXCoord();
        if (rawXCoord.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    @Override
    public ECPoint2 negate() {
        // Adding Z to L adds 1 to the affine lambda, which is how the negation (x, x + y) looks in
        // this form; the x-zero point is its own negative and is returned as is.
        if (isInfinity()) {
            return this;
        }
        ECFieldElement x1 = this.x;
        if (x1.isZero()) {
            return this;
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        return new ProjectivePoint(this.curve, x1, l1.add(z1), new ECFieldElement[]{z1});
    }

    public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECFieldElement getYCoord() {
        // Example with Z one: X = x and L = λ give y = (λ + x)·x; with Z not one the product is
        // divided by Z. At infinity or x zero the raw value is returned unchanged.
        ECFieldElement x1 = this.x;
        ECFieldElement l1 = this.y;
        if (isInfinity() || x1.isZero()) {
            return l1;
        }
        ECFieldElement y = l1.add(x1).multiply(x1);
        ECFieldElement z1 = this.zs[0];
        return !z1.isOne() ? y.divide(z1) : y;
    }

    public ProjectivePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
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
        // If this is the x-zero point, the operands are swapped so the x2-zero branch below
        // handles it; two x-zero points are the same point and sum to infinity.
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
        // A = S1 + S2 and B = U1 + U2 after cross-multiplying by the other Z; B zero means equal
        // x, where A zero means equal points (double) and otherwise opposite points (infinity).
        ECFieldElement a = s1.add(s2);
        ECFieldElement b = u1.add(u2);
        if (b.isZero()) {
            return a.isZero() ? twice() : curve.getInfinity();
        } else if (x2.isZero()) {
            ECPoint2 normalized = normalize();
            ECFieldElement xCoord = normalized.getXCoord();
            ECFieldElement yCoord = normalized.getYCoord();
            ECFieldElement l = yCoord.add(l2).divide(xCoord);
            ECFieldElement x3 = l.square().add(l).add(xCoord).add(curve.getA());
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.getB().sqrt());
            }
            return new ProjectivePoint(curve, x3, l.multiply(xCoord.add(x3)).add(x3).add(yCoord).divide(x3).add(x3), new ECFieldElement[]{curve.fromBigInteger(BigIntConstants.ONE)});
        } else {
            ECFieldElement bSq = b.square();
            ECFieldElement au1 = a.multiply(u1);
            ECFieldElement au2 = a.multiply(u2);
            ECFieldElement x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new ProjectivePoint(curve, x3, curve.getB().sqrt());
            }
            // Z3 takes the Z2 factor before L3 and the Z1 factor only after, because L3 needs
            // A·B²·Z2 and not the full Z3.
            ECFieldElement z3 = a.multiply(bSq);
            if (!z2IsOne) {
                z3 = z3.multiply(z2);
            }
            ECFieldElement l3 = au2.add(bSq).squarePlusProduct(z3, l1.add(z1));
            if (!z1IsOne) {
                z3 = z3.multiply(z1);
            }
            return new ProjectivePoint(curve, x3, l3, new ECFieldElement[]{z3});
        }
    }

    @Override
    public ECPoint2 detach() {
        // Returns the affine coordinates as a new point with a null curve.
        return new ProjectivePoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
