/*
 * Does point arithmetic on a binary-field curve with the point held as (X, L, Z). The y field
 * stores L, and affine y is recovered as (L + X)·X / Z. twice, twicePlus and add each return a new
 * point with a single Z, after first handling special cases. These cases are infinity, a point
 * with X zero (results with x zero are built as the point whose y is sqrt(b)), and same or
 * opposite x coordinates. twicePlus uses its combined formula only when the other point is affine
 * with nonzero X and otherwise falls back to twice().add(other). negate adds Z to L and keeps X
 * and Z.
 */
package cafebabe;

/**
 * Point on a binary curve held in lambda-projective coordinates (X, L, Z).
 */
public class JacobianPoint5
        extends ECPoint2.AbstractF2mPoint
{
    public JacobianPoint5(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    public JacobianPoint5(ECCurve curve, ECFieldElement x, ECFieldElement y,
                   ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECFieldElement getYCoord()
    {
        ECFieldElement X = x;
        ECFieldElement L = y;

        // At infinity or when X is zero the stored L is the y coordinate itself, so no conversion
        // is done.
        if (isInfinity() || X.isZero())
        {
            return L;
        }

        // y = (L + X) * X, divided by Z unless Z is one
        ECFieldElement Y = L.add(X).multiply(X);

        ECFieldElement Z = zs[0];
        return Z.isOne() ? Y : Y.divide(Z);
    }

    @Override
    public ECPoint2 detach()
    {
        // Gives an affine copy with no curve attached, built from the normalized x and y.
        return new JacobianPoint5(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        if (X1.isZero())
        {
            // A point with X zero doubles to infinity.
            return curve.getInfinity();
        }

        ECFieldElement L1 = y, Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Sq = Z1IsOne ? Z1 : Z1.square();
        // T = L² + L·Z + Z²; the doubled X is T² and the doubled Z is T·Z², so T zero means the
        // result has x zero.
        ECFieldElement T = L1.square().add(L1Z1).add(Z1Sq);

        if (T.isZero())
        {
            // The result has x zero, so it is built as the point whose y is sqrt(b), matching how
            // getYCoord reads L when X is zero.
            return new JacobianPoint5(curve, T, curve.getB().sqrt());
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Sq);

        ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
        // L3 = (X·Z)² + T·L·Z + X3 + Z3, with every Z factor dropped when Z is one.
        ECFieldElement L3 = X1Z1.squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new JacobianPoint5(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other)
    {
        if (isInfinity())
        {
            // Doubling infinity gives infinity, so infinity plus other is other.
            return other;
        }

        if (other.isInfinity())
        {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        if (X1.isZero())
        {
            // This point doubles to infinity, so the sum is just other.
            return other;
        }

        ECFieldElement X2 = other.getRawXCoord(), Z2 = other.getZCoord(0);

        // The combined formula assumes the other point is affine (Z2 one) with nonzero X; any
        // other case doubles first and then adds.
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().add(other);
        }

        ECFieldElement L1 = y, Z1 = zs[0];
        ECFieldElement L2 = other.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement L1Sq = L1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement L1Z1 = L1.multiply(Z1);

        ECFieldElement T = Z1Sq.add(L1Sq).add(L1Z1);
        ECFieldElement A = L2.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
        ECFieldElement B = X2Z1Sq.add(T).square();

        // B zero means the doubled point and other share x. If A is zero too they are the same
        // point, so other is doubled; otherwise they are opposite and the sum is infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return other.twice();
            }

            return curve.getInfinity();
        }

        if (A.isZero())
        {
            return new JacobianPoint5(curve, A, curve.getB().sqrt());
        }

        // X3 = A²·X2·Z1², Z3 = A·B·Z1² and L3 = (A + B)²·T + (L2 + 1)·Z3.
        ECFieldElement X3 = A.square().multiply(X2Z1Sq);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2.addOne(), Z3);

        return new JacobianPoint5(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint2 add(ECPoint2 other)
    {
        if (isInfinity())
        {
            return other;
        }

        if (other.isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        ECFieldElement X2 = other.getRawXCoord();

        // When this point has X zero, a second X zero gives infinity. Otherwise the operands are
        // swapped so the general path runs with a nonzero X1.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return other.add(this);
        }

        ECFieldElement L1 = y, Z1 = zs[0];
        ECFieldElement L2 = other.getRawYCoord(), Z2 = other.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        // Each point's X and L are scaled by the other's Z so both share one denominator; U and S
        // are these scaled values.
        ECFieldElement U2 = X2, S2 = L2;
        if (!Z1IsOne)
        {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement U1 = X1, S1 = L1;
        if (!Z2IsOne)
        {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }

        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);

        // Equal scaled X means the same x. Equal S as well means the same point, which is doubled;
        // otherwise the points are opposite.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }
            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // The other point has X zero, so its L is its affine y. The sum is worked out in affine
        // form from this point normalized.
        if (X2.isZero())
        {
            // X2 is zero: compute from the normalized form of this point
            ECPoint2 p = normalize();
            ECFieldElement X = p.getXCoord();
            ECFieldElement Y = p.getYCoord();

            // Affine slope (y1 + y2) / x1, where L2 serves as the other point's y because its x is
            // zero.
            ECFieldElement L = Y.add(L2).divide(X);

            X3 = L.square().add(L).add(X).addOne();
            if (X3.isZero())
            {
                return new JacobianPoint5(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement Y3 = L.multiply(X.add(X3)).add(X3).add(Y);
            // Converts the affine y back to lambda form, L = y / x + x, with Z set to one.
            L3 = Y3.divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntConstants.ONE);
        }
        else
        {
            // B is squared here because the squared value is used in both L3 and Z3.
            B = B.square();

            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new JacobianPoint5(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement ABZ2 = A.multiply(B);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            // L3 = (A·U2 + B)² + A·B·Z2·(L1 + Z1), and Z3 = A·B·Z2·Z1.
            L3 = AU2.add(B).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = ABZ2;
            if (!Z1IsOne)
            {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new JacobianPoint5(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public boolean getCompressionYTilde()
    {
        ECFieldElement X = getRawXCoord();
        if (X.isZero())
        {
            return false;
        }

        ECFieldElement Y = getRawYCoord();
        // The y-tilde bit compares the lowest bits of the raw L and X; a point with X zero always
        // gives false.
        return Y.testBitZero() != X.testBitZero();
    }

    @Override
    public ECPoint2 negate()
    {
        if (isInfinity())
        {
            return this;
        }

        ECFieldElement X = x;
        if (X.isZero())
        {
            // A point with X zero is its own negative.
            return this;
        }

        // The negation keeps X and Z and adds Z to L
        ECFieldElement L = y, Z = zs[0];
        return new JacobianPoint5(curve, X, L.add(Z), new ECFieldElement[]{ Z });
    }
}
