package cafebabe;

/**
 * Point holding coordinates in x and y plus one extra element zs[0]; every result built by the
 * arithmetic here carries a one-element array, while detach() builds one without it.
 */
public class JacobianPoint6 extends ECPoint2.AbstractF2mPoint {
    public JacobianPoint6(ECCurve eCCurve, ECFieldElement x, ECFieldElement y) {
        super(eCCurve, x, y);
    }

    public JacobianPoint6(ECCurve eCCurve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(eCCurve, x, y, zs);
    }

    // Point doubling in lambda-projective coordinates
    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement rawXCoord = x;
        if (rawXCoord.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement z = this.y;
        ECFieldElement rawZCoord = zs[0];
        // When zs[0].isOne() holds, the isOne branches skip the extra multiplications and the squaring
        // by Z.
        boolean isOne = rawZCoord.isOne();
        ECFieldElement lambdaZ = isOne ? z : z.multiply(rawZCoord);
        ECFieldElement zSquared = isOne ? rawZCoord : rawZCoord.square();
        ECFieldElement a4 = curve.getA();
        ECFieldElement a4Sqr = isOne ? a4 : a4.multiply(zSquared);
        ECFieldElement t1 = z.square().add(lambdaZ).add(a4Sqr);
        // When t1.isZero() holds, the result is built from t1 and curve.getB().sqrt() with no Z array, as
        // in the other such exits below.
        if (t1.isZero()) {
            return new JacobianPoint6(curve, t1, curve.getB().sqrt());
        }
        ECFieldElement t2 = t1.square();
        ECFieldElement bz4 = isOne ? t1 : t1.multiply(zSquared);
        if (!isOne) {
            rawXCoord = rawXCoord.multiply(rawZCoord);
        }
        return new JacobianPoint6(curve, t2, rawXCoord.squarePlusProduct(t1, lambdaZ).add(t2).add(bz4), new ECFieldElement[]{bz4});
    }

    // Computes 2 * this + other, falling back to doubling and adding when other is not affine
    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement rawXCoord = x;
        if (rawXCoord.isZero()) {
            return other;
        }
        ECFieldElement otherX = other.getRawXCoord();
        ECFieldElement otherZ = other.getZCoord(0);
        // The combined formula needs other's Z to satisfy isOne() and its x to fail isZero(); otherwise
        // double first, then add.
        if (otherX.isZero() || !otherZ.isOne()) {
            return twice().add(other);
        }
        ECFieldElement z = this.y;
        ECFieldElement rawZCoord = zs[0];
        ECFieldElement otherY = other.getRawYCoord();
        ECFieldElement T1 = rawXCoord.square();
        ECFieldElement T2 = z.square();
        ECFieldElement T3 = rawZCoord.square();
        ECFieldElement T4 = z.multiply(rawZCoord);
        ECFieldElement T5 = curve.getA().multiply(T3).add(T2).add(T4);
        ECFieldElement T6 = otherY.addOne();
        ECFieldElement T7 = curve.getA().add(T6).multiply(T3).add(T2).multiplyPlusProduct(T5, T1, T3);
        ECFieldElement T8 = otherX.multiply(T3);
        ECFieldElement T9 = T8.add(T5);
        ECFieldElement T10 = T9.square();
        if (T10.isZero()) {
            if (T7.isZero()) {
                return other.twice();
            }
            return curve.getInfinity();
        } else if (T7.isZero()) {
            return new JacobianPoint6(curve, T7, curve.getB().sqrt());
        } else {
            ECFieldElement X3 = T7.square().multiply(T8);
            ECFieldElement Z3 = T7.multiply(T10).multiply(T3);
            return new JacobianPoint6(curve, X3, T7.add(T10).square().multiplyPlusProduct(T5, T6, Z3), new ECFieldElement[]{Z3});
        }
    }

    @Override
    public ECPoint2 add(ECPoint2 other) {
        ECFieldElement iX3;
        ECFieldElement iY3;
        ECFieldElement iZ3;
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement b2 = x;
        ECFieldElement x2 = other.getRawXCoord();
        // With x zero on this side, the sum is recomputed as other.add(this) so the general path runs
        // from other; if both sides have isZero() the result is infinity.
        if (b2.isZero()) {
            if (!x2.isZero()) {
                return other.add(this);
            }
            return curve.getInfinity();
        }
        ECFieldElement z1 = this.y;
        ECFieldElement iZ1 = zs[0];
        ECFieldElement y2 = other.getRawYCoord();
        ECFieldElement iZ2 = other.getZCoord(0);
        boolean isOne2 = iZ1.isOne();
        ECFieldElement u2 = x2;
        ECFieldElement s1 = y2;
        if (!isOne2) {
            u2 = u2.multiply(iZ1);
            s1 = s1.multiply(iZ1);
        }
        boolean isOne3 = iZ2.isOne();
        ECFieldElement z2 = b2;
        ECFieldElement y1 = z1;
        if (!isOne3) {
            z2 = z2.multiply(iZ2);
            y1 = y1.multiply(iZ2);
        }
        ECFieldElement r = y1.add(s1);
        ECFieldElement w = z2.add(u2);
        // w.isZero() with r.isZero() goes to doubling and w.isZero() alone to infinity, mirroring the equal-x
        // cases of point addition.
        if (w.isZero()) {
            if (r.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        } else if (x2.isZero()) {
            // The other point has x == 0: work from this point's affine form
            ECPoint2 p = normalize();
            ECFieldElement rOld = p.getXCoord();
            ECFieldElement sOld0 = p.getYCoord();
            ECFieldElement sOld = sOld0.add(y2);
            ECFieldElement T = sOld.divide(rOld);
            iX3 = T.square().add(T).add(rOld).add(curve.getA());
            if (iX3.isZero()) {
                return new JacobianPoint6(curve, iX3, curve.getB().sqrt());
            }
            iY3 = T.multiply(rOld.add(iX3)).add(iX3).add(sOld0).divide(iX3).add(iX3);
            // This path works from affine values, so the result's Z is set from
            // BigIntConstants.ONE.
            iZ3 = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            ECFieldElement w2 = w.square();
            ECFieldElement t1 = r.multiply(z2);
            ECFieldElement t2 = r.multiply(u2);
            ECFieldElement t3 = t1.multiply(t2);
            if (t3.isZero()) {
                return new JacobianPoint6(curve, t3, curve.getB().sqrt());
            }
            ECFieldElement r2 = r.multiply(w2);
            // r2 picks up other's Z only when that Z fails isOne(); this point's Z is folded into iZ3
            // below.
            if (!isOne3) {
                r2 = r2.multiply(iZ2);
            }
            iX3 = t3;
            iY3 = t2.add(w2).squarePlusProduct(r2, z1.add(iZ1));
            if (!isOne2) {
                iZ3 = r2.multiply(iZ1);
            } else {
                iZ3 = r2;
            }
        }
        return new JacobianPoint6(curve, iX3, iY3, new ECFieldElement[]{iZ3});
    }

    @Override
    public ECPoint2 detach() {
        // Built with a null curve and only the affine coordinates from getAffineXCoord and
        // getAffineYCoord.
        return new JacobianPoint6(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        ECFieldElement X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }
        return getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = x;
        ECFieldElement Y = this.y;
        // At infinity or when x is zero, y is returned unchanged with no Z adjustment.
        if (isInfinity() || X.isZero()) {
            return Y;
        }
        ECFieldElement T = Y.add(X).multiply(X);
        ECFieldElement Z = zs[0];
        if (!Z.isOne()) {
            T = T.divide(Z);
        }
        return T;
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement X1 = x;
        if (X1.isZero()) {
            return this;
        }
        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = zs[0];
        // x and zs[0] are kept; only y changes, by adding zs[0].
        return new JacobianPoint6(curve, X1, Y1.add(Z1), new ECFieldElement[]{Z1});
    }
}
