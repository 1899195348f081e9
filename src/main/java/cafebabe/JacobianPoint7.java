/*
 * Point arithmetic for an elliptic curve over a binary field, using the x, y and single zs[0]
 * coordinates inherited from ECPoint2.AbstractF2mPoint. The stored y is not the plain Y
 * coordinate, and getYCoord rebuilds it from x, y and z. Field add stands in for subtraction,
 * since addition in characteristic two is its own inverse. Each operation tests whether a z is one
 * so it can skip multiplications. A point whose x is zero is treated apart: negate returns it
 * unchanged, twice maps it to infinity, and add, twice and twicePlus return the point (0, sqrt(b))
 * when the result's x comes out zero.
 */
package cafebabe;

public class JacobianPoint7 extends ECPoint2.AbstractF2mPoint {
    @Override // cafebabe.ECPoint2
    public boolean getCompressionYTilde() {
        // A point with zero x gives false. Otherwise the result is true exactly when the low bits
        // of raw y and raw x differ, so a y ending in 1 with an x ending in 0 gives true.
        if (getRawXCoord().isZero()) {
            return false;
        }
        if (getRawYCoord().testBitZero() != getRawXCoord().testBitZero()) {
            return true;
        }
        return false;
    }

    @Override // cafebabe.ECPoint2
    public ECFieldElement getYCoord() {
        ECFieldElement eCFieldElement = x;
        ECFieldElement eCFieldElement2 = this.y;
        // Infinity and x-zero points return the raw y unchanged.
        if (isInfinity() || eCFieldElement.isZero()) {
            return eCFieldElement2;
        }
        // Y is recovered as (y + x)·x, and the division by z is skipped when z is one.
        ECFieldElement eCFieldElementA = eCFieldElement2.add(eCFieldElement).multiply(eCFieldElement);
        ECFieldElement eCFieldElement3 = zs[0];
        if (eCFieldElement3.isOne()) {
            return eCFieldElementA;
        }
        return eCFieldElementA.divide(eCFieldElement3);
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement eCFieldElement = x;
        if (eCFieldElement.isZero()) {
            return this;
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = zs[0];
        // Negation keeps x and z and adds z to y; with z one this is y + 1.
        return new JacobianPoint7(curve, eCFieldElement, eCFieldElement2.add(eCFieldElement3), new ECFieldElement[]{eCFieldElement3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 detach() {
        // Copies the affine x and y into a point with no curve attached, using the two-argument
        // constructor, so no z array is passed.
        return new JacobianPoint7(null, getAffineXCoord(), getAffineYCoord());
    }

    public JacobianPoint7(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2) {
        super(eCCurve, eCFieldElement, eCFieldElement2);
    }

    public JacobianPoint7(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement[] eCFieldElementArr) {
        super(eCCurve, eCFieldElement, eCFieldElement2, eCFieldElementArr);
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 add(ECPoint2 eCPoint2) {
        ECFieldElement eCFieldElement;
        ECFieldElement eCFieldElementA;
        ECFieldElement eCFieldElementNegate;
        ECFieldElement eCFieldElementA2;
        if (isInfinity()) {
            return eCPoint2;
        }
        if (eCPoint2.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement2 = x;
        ECFieldElement rawXCoord = eCPoint2.getRawXCoord();
        // Two x-zero points sum to infinity. Otherwise the operands are swapped so that the branch
        // for an x-zero argument handles the sum.
        if (eCFieldElement2.isZero()) {
            if (rawXCoord.isZero()) {
                return curve.getInfinity();
            }
            return eCPoint2.add(this);
        }
        ECFieldElement eCFieldElement3 = this.y;
        ECFieldElement eCFieldElement4 = zs[0];
        ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
        ECFieldElement eCFieldElement5 = eCPoint2.getZCoord(0);
        boolean zJ = eCFieldElement4.isOne();
        // Cross-multiplying by the other point's z puts both points over a common denominator: U2
        // = x2·z1 and S2 = y2·z1, and below, U1 = x1·z2 and S1 = y1·z2. A z of one skips its
        // products.
        ECFieldElement eCFieldElementU2 = rawXCoord;
        ECFieldElement eCFieldElementS2 = rawYCoord;
        if (!zJ) {
            eCFieldElementU2 = rawXCoord.multiply(eCFieldElement4);
            eCFieldElementS2 = rawYCoord.multiply(eCFieldElement4);
        }
        boolean zJ2 = eCFieldElement5.isOne();
        ECFieldElement eCFieldElementS1 = eCFieldElement3;
        if (!zJ2) {
            eCFieldElement2 = eCFieldElement2.multiply(eCFieldElement5);
            eCFieldElementS1 = eCFieldElement3.multiply(eCFieldElement5);
        }
        // A = S1 + S2 and B = U1 + U2. A zero B means equal x, so a zero A means the same point,
        // which is doubled, and a nonzero A means opposite points, giving infinity.
        ECFieldElement eCFieldElementA3 = eCFieldElementS1.add(eCFieldElementS2);
        ECFieldElement eCFieldElementA4 = eCFieldElement2.add(eCFieldElementU2);
        if (eCFieldElementA4.isZero()) {
            if (eCFieldElementA3.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        // When the argument's x is zero, this point is normalized and the sum is worked out from
        // affine values, so the result's z is one.
        if (rawXCoord.isZero()) {
            ECPoint2 eCPoint2R = normalize();
            ECFieldElement xCoord = eCPoint2R.getXCoord();
            ECFieldElement yCoord = eCPoint2R.getYCoord();
            ECFieldElement eCFieldElementD = yCoord.add(rawYCoord).divide(xCoord);
            eCFieldElement = eCFieldElementD.square().add(eCFieldElementD).add(xCoord).add(curve.getA());
            if (eCFieldElement.isZero()) {
                return new JacobianPoint7(curve, eCFieldElement, curve.getB().sqrt());
            }
            eCFieldElementNegate = eCFieldElementD.multiply(xCoord.add(eCFieldElement)).add(eCFieldElement).add(yCoord).divide(eCFieldElement).add(eCFieldElement);
            eCFieldElementA2 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            // In the general case x3 = (A·U1)·(A·U2), y3 = (A·U2 + B²)² + (A·B²·z2)·(y1 + z1), and
            // z3 = A·B²·z2·z1, with each z product skipped when that z is one.
            ECFieldElement eCFieldElementQ = eCFieldElementA4.square();
            ECFieldElement eCFieldElementL = eCFieldElementA3.multiply(eCFieldElement2);
            ECFieldElement eCFieldElementL2 = eCFieldElementA3.multiply(eCFieldElementU2);
            eCFieldElement = eCFieldElementL.multiply(eCFieldElementL2);
            if (eCFieldElement.isZero()) {
                return new JacobianPoint7(curve, eCFieldElement, curve.getB().sqrt());
            }
            ECFieldElement eCFieldElementL3 = eCFieldElementA3.multiply(eCFieldElementQ);
            if (!zJ2) {
                eCFieldElementL3 = eCFieldElementL3.multiply(eCFieldElement5);
            }
            eCFieldElementA = eCFieldElementL2.add(eCFieldElementQ);
            eCFieldElementNegate = eCFieldElementA.squarePlusProduct(eCFieldElementL3, eCFieldElement3.add(eCFieldElement4));
            eCFieldElementA2 = !zJ ? eCFieldElementL3.multiply(eCFieldElement4) : eCFieldElementL3;
        }
        return new JacobianPoint7(curve, eCFieldElement, eCFieldElementNegate, new ECFieldElement[]{eCFieldElementA2});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = x;
        // Doubling a point with zero x gives infinity.
        if (eCFieldElement.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = zs[0];
        boolean zJ = eCFieldElement3.isOne();
        // With z one, y·z, z² and a·z² collapse to y, 1 and a.
        ECFieldElement eCFieldElementL = zJ ? eCFieldElement2 : eCFieldElement2.multiply(eCFieldElement3);
        ECFieldElement eCFieldElementQ = zJ ? eCFieldElement3 : eCFieldElement3.square();
        ECFieldElement a = curve.getA();
        ECFieldElement eCFieldElementL2 = zJ ? a : a.multiply(eCFieldElementQ);
        // T = y² + y·z + a·z²; a zero T means the doubled point has x zero.
        ECFieldElement eCFieldElementA = eCFieldElement2.square().add(eCFieldElementL).add(eCFieldElementL2);
        if (eCFieldElementA.isZero()) {
            return new JacobianPoint7(curve, eCFieldElementA, curve.getB().sqrt());
        }
        ECFieldElement eCFieldElementQ2 = eCFieldElementA.square();
        ECFieldElement eCFieldElementL3 = zJ ? eCFieldElementA : eCFieldElementA.multiply(eCFieldElementQ);
        // x3 = T², z3 = T·z², and y3 = (x·z)² + T·y·z + x3 + z3.
        return new JacobianPoint7(curve, eCFieldElementQ2, (zJ ? eCFieldElement : eCFieldElement.multiply(eCFieldElement3)).squarePlusProduct(eCFieldElementA, eCFieldElementL).add(eCFieldElementQ2).add(eCFieldElementL3), new ECFieldElement[]{eCFieldElementL3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 eCPoint2) {
        if (isInfinity()) {
            return eCPoint2;
        }
        if (eCPoint2.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = x;
        // With this point's x zero, 2·this is infinity, so the sum is just the argument.
        if (eCFieldElement.isZero()) {
            return eCPoint2;
        }
        ECFieldElement rawXCoord = eCPoint2.getRawXCoord();
        ECFieldElement eCFieldElementK = eCPoint2.getZCoord(0);
        // The single-pass formula runs only when the argument has a nonzero x and z equal to one.
        // All other cases fall back to twice().add.
        if (!rawXCoord.isZero() && eCFieldElementK.isOne()) {
            ECFieldElement eCFieldElement2 = this.y;
            ECFieldElement eCFieldElement3 = zs[0];
            ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
            ECFieldElement eCFieldElementQ = eCFieldElement.square();
            ECFieldElement eCFieldElementQ2 = eCFieldElement2.square();
            ECFieldElement eCFieldElementQ3 = eCFieldElement3.square();
            ECFieldElement eCFieldElementL = eCFieldElement2.multiply(eCFieldElement3);
            // T = a·z1² + y1² + y1·z1, the same quantity twice() starts from.
            ECFieldElement eCFieldElementA = curve.getA().multiply(eCFieldElementQ3).add(eCFieldElementQ2).add(eCFieldElementL);
            ECFieldElement eCFieldElementB = rawYCoord.addOne();
            ECFieldElement eCFieldElementA2 = curve.getA().add(eCFieldElementB).multiply(eCFieldElementQ3).add(eCFieldElementQ2).multiplyPlusProduct(eCFieldElementA, eCFieldElementQ, eCFieldElementQ3);
            ECFieldElement eCFieldElementL2 = rawXCoord.multiply(eCFieldElementQ3);
            // B = (x2·z1² + T)² plays the role of B in add: zero together with a zero A2 gives the
            // argument doubled, and zero with a nonzero A2 gives infinity.
            ECFieldElement eCFieldElementA3 = eCFieldElementL2.add(eCFieldElementA).square();
            if (eCFieldElementA3.isZero()) {
                return eCFieldElementA2.isZero() ? eCPoint2.twice() : curve.getInfinity();
            }
            if (eCFieldElementA2.isZero()) {
                return new JacobianPoint7(curve, eCFieldElementA2, curve.getB().sqrt());
            }
            // x3 = A2²·x2·z1², z3 = A2·B·z1², and y3 = (A2 + B)²·T + (y2 + 1)·z3, the last step
            // done with multiplyPlusProduct.
            ECFieldElement eCFieldElementQ4 = eCFieldElementA2.square().multiply(eCFieldElementL2);
            ECFieldElement eCFieldElementL3 = eCFieldElementA2.multiply(eCFieldElementA3).multiply(eCFieldElementQ3);
            return new JacobianPoint7(curve, eCFieldElementQ4, eCFieldElementA2.add(eCFieldElementA3).square().multiplyPlusProduct(eCFieldElementA, eCFieldElementB, eCFieldElementL3), new ECFieldElement[]{eCFieldElementL3});
        }
        return twice().add(eCPoint2);
    }
}
