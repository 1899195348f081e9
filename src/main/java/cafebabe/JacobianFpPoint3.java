/*
 * A point type derived from ECPoint2.AbstractF2mPoint that keeps the inherited fields x and y plus
 * one extra coordinate Z in zs[0]. twice, twicePlus and add compute on these raw coordinates and
 * return new points, each with its own single-element zs array. getYCoord turns the stored y back
 * into a y coordinate using x and Z. Every operation settles infinity and a zero field x before
 * its main formula. Several branches return (0, sqrt(b)) when an intermediate x comes out zero.
 */
package cafebabe;

public class JacobianFpPoint3 extends ECPoint2.AbstractF2mPoint {
    public JacobianFpPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        // No zs is passed, so the extra coordinate is left to the superclass; the zero-result
        // branches build their points this way.
        super(curve, x, y);
    }

    public JacobianFpPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        // isInfinity() is tested before any coordinate is read, so the remaining code never sees that case.
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        // The locals swap names: y1 holds the field x and x1 the field y, and the formulas below
        // use these local names.
        ECFieldElement y1 = x;
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement x1 = this.y;
        ECFieldElement Z1 = zs[0];
        boolean Z1IsOne = Z1.isOne();
        // When Z1 is one, the Z1 products are skipped: X1Squared then holds x1 (otherwise x1·Z1),
        // and Z1Squared holds 1 (otherwise Z1²).
        ECFieldElement X1Squared = Z1IsOne ? x1 : x1.multiply(Z1);
        ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();
        // T = x1² + X1Squared + Z1Squared, which is x1² + x1 + 1 when Z1 is one; a zero T yields
        // (0, sqrt(b)).
        ECFieldElement T = x1.square().add(X1Squared).add(Z1Squared);
        if (T.isZero()) {
            return new JacobianFpPoint3(curve, T, curve.getB().sqrt());
        }
        // X3 = T² and Z3 = T·Z1². Y3 squares y1·Z1, adds T·X1Squared, then adds X3 and Z3.
        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Squared);
        ECFieldElement Y3 = (Z1IsOne ? y1 : y1.multiply(Z1)).squarePlusProduct(T, X1Squared).add(X3).add(Z3);
        return new JacobianFpPoint3(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b2) {
        if (isInfinity()) {
            return b2;
        }
        // When b2 satisfies isInfinity(), twicePlus reduces to twice() on this point.
        if (b2.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement Y1 = x;
        if (Y1.isZero()) {
            // A zero field x doubles to infinity, so the sum is just b2.
            return b2;
        }
        ECFieldElement X2 = b2.getRawXCoord();
        ECFieldElement Z2 = b2.getZCoord(0);
        // The combined formula below is used only when b2's raw x fails isZero() and b2.getZCoord(0) satisfies
        // isOne(). Otherwise twicePlus falls back to twice() followed by add(b2).
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(b2);
        }
        // From here b2 has Z equal to one. X1Squared is the square of the field x, T1 the square
        // of the field y, and T = Z1² + T1 + y·Z1.
        ECFieldElement X1 = this.y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y22 = b2.getRawYCoord();
        ECFieldElement X1Squared = Y1.square();
        ECFieldElement T1 = X1.square();
        ECFieldElement Z1Squared = Z1.square();
        ECFieldElement Z1Cubed = X1.multiply(Z1);
        ECFieldElement T = Z1Squared.add(T1).add(Z1Cubed);
        ECFieldElement W1 = Y22.multiply(Z1Squared).add(T1).multiplyPlusProduct(T, X1Squared, Z1Squared);
        ECFieldElement H = X2.multiply(Z1Squared);
        ECFieldElement HSquared = H.add(T).square();
        // HSquared = (H + T)². When it is zero, a zero W1 gives b2.twice() and any other W1 gives
        // infinity; a zero W1 with nonzero HSquared gives (0, sqrt(b)).
        if (HSquared.isZero()) {
            if (W1.isZero()) {
                return b2.twice();
            }
            return curve.getInfinity();
        } else if (W1.isZero()) {
            return new JacobianFpPoint3(curve, W1, curve.getB().sqrt());
        } else {
            // X4 = W1²·H and Z4 = W1·HSquared·Z1². The new y combines (W1 + HSquared)² with T,
            // b2's raw y plus one, and Z4.
            ECFieldElement X4 = W1.square().multiply(H);
            ECFieldElement Z4 = W1.multiply(HSquared).multiply(Z1Squared);
            return new JacobianFpPoint3(curve, X4, W1.add(HSquared).square().multiplyPlusProduct(T, Y22.addOne(), Z4), new ECFieldElement[]{Z4});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 b2) {
        if (isInfinity()) {
            return b2;
        }
        if (b2.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement Y1 = x, X2 = b2.getRawXCoord();
        // When this point's x is zero, the work is handed to b2.add(this), or to infinity if
        // b2's raw x also satisfies isZero().
        if (Y1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return b2.add(this);
        }
        ECFieldElement X1 = this.y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y2 = b2.getRawYCoord();
        ECFieldElement Z2 = b2.getZCoord(0);
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2 = X2, S2 = Y2;
        // The Z1IsOne and Z2IsOne flags let the multiplications by a coordinate for which isOne()
        // holds be skipped.
        if (!Z1IsOne) {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }
        boolean Z2IsOne = Z2.isOne();
        ECFieldElement U1 = X1, S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }
        // A and B compare the two points after each is scaled by the other's Z. When both are zero
        // the points coincide and twice() is used; when B alone is zero the result is infinity.
        ECFieldElement A = U1.add(S2);
        ECFieldElement B = S1.add(U2);
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        } else if (X2.isZero()) {
            // For a b2 with zero raw x, this point is normalized to affine X and Y, the slope is L
            // = (Y + Y2) / X, and X32 = L² + L + X + 1.
            ECPoint2 normalized = normalize();
            ECFieldElement X = normalized.getXCoord();
            ECFieldElement Y = normalized.getYCoord();
            ECFieldElement L = Y.add(Y2).divide(X);
            ECFieldElement X32 = L.square().add(L).add(X).addOne();
            if (X32.isZero()) {
                return new JacobianFpPoint3(curve, X32, curve.getB().sqrt());
            }
            // The result's single extra coordinate is built from curve.fromBigInteger(BigIntConstants.ONE).
            return new JacobianFpPoint3(curve, X32, L.multiply(X.add(X32)).add(X32).add(Y).divide(X32).add(X32), new ECFieldElement[]{curve.fromBigInteger(BigIntConstants.ONE)});
        } else {
            // X33 = (A·S1)·(A·U2), and C = A·B², multiplied by Z2 unless Z2 is one. The new Z is
            // C·Z1, or C when Z1 is one. The new y squares A·U2 + B² and adds C·(field y + Z1).
            ECFieldElement A2 = B.square();
            ECFieldElement AU1 = A.multiply(S1);
            ECFieldElement AU2 = A.multiply(U2);
            ECFieldElement X33 = AU1.multiply(AU2);
            if (X33.isZero()) {
                return new JacobianFpPoint3(curve, X33, curve.getB().sqrt());
            }
            ECFieldElement C = A.multiply(A2);
            if (!Z2IsOne) {
                C = C.multiply(Z2);
            }
            return new JacobianFpPoint3(curve, X33, AU2.add(A2).squarePlusProduct(C, X1.add(Z1)), new ECFieldElement[]{!Z1IsOne ? C.multiply(Z1) : C});
        }
    }

    @Override
    public ECPoint2 detach() {
        // The copy has a null curve, affine coordinates and no zs.
        return new JacobianFpPoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement X = getRawXCoord();
        // A zero raw x gives false; otherwise the result says whether bit zero of the raw y
        // differs from bit zero of the raw x.
        return !X.isZero() && getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement fieldElement = x;
        ECFieldElement Y = this.y;
        if (isInfinity() || fieldElement.isZero()) {
            return Y;
        }
        // Otherwise the result is (y + x)·x, divided by Z unless Z is one.
        ECFieldElement Y2 = Y.add(fieldElement).multiply(fieldElement);
        ECFieldElement Z = zs[0];
        return !Z.isOne() ? Y2.divide(Z) : Y2;
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement Y1 = x;
        // A point whose field x is zero is its own negation; otherwise x is kept and zs[0] is
        // added to y.
        if (Y1.isZero()) {
            return this;
        }
        // The result passes the same zs[0] object to the new point.
        return new JacobianFpPoint3(curve, Y1, this.y.add(zs[0]), new ECFieldElement[]{zs[0]});
    }
}
