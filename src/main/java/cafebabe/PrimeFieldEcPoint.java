/*
 * Point arithmetic for an elliptic curve over a binary field, in lambda-projective coordinates: x
 * holds X, y holds L from λ = x + y/x, and zs[0] holds Z. add, twice and twicePlus work in these
 * coordinates and return new points without changing the receiver. The point whose x is zero is
 * kept apart: the lambda value is undefined there, so its y field holds the affine y, √b, and each
 * operation handles it separately.
 */
package cafebabe;

public class PrimeFieldEcPoint extends ECPoint2.AbstractF2mPoint
{
    public PrimeFieldEcPoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    public PrimeFieldEcPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 detach()
    {
        // Builds a copy from the affine coordinates with no curve, so the copy is normalised and
        // carries no curve reference.
        return new PrimeFieldEcPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde()
    {
        // With Z one, L = x + y/x, so the low bits of L and x differ exactly when y/x has its low
        // bit set, and that bit is returned; for x zero the result is false.
        ECFieldElement x = getRawXCoord();
        if (x.isZero())
        {
            return false;
        }

        ECFieldElement y = getRawYCoord();
        return y.testBitZero() != x.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord()
    {
        final ECFieldElement x = this.x, y = this.y;
        // At infinity, or when x is zero, the stored y is not a lambda value, so it is returned
        // unchanged.
        if (isInfinity() || x.isZero())
        {
            return y;
        }

        // Y is actually Lambda (X + Y/X) here; convert to affine value on the fly
        ECFieldElement affineY = y.add(x).multiply(x);
        // (L + X)·X equals y when Z is one, because λ = x + y/x gives y = (λ + x)·x; otherwise the
        // product is divided by Z once.
        ECFieldElement z = zs[0];
        if (!z.isOne())
        {
            affineY = affineY.divide(z);
        }

        return affineY;
    }

    @Override
    public ECPoint2 negate()
    {
        if (isInfinity())
        {
            return this;
        }

        final ECFieldElement x = this.x;
        // The x-zero point is its own negative, since negation adds x to y.
        if (x.isZero())
        {
            return this;
        }

        // -(X, L, Z) == (X, L + Z, Z)
        final ECFieldElement y = this.y;
        final ECFieldElement z = zs[0];
        return new PrimeFieldEcPoint(curve, x, y.add(z), new ECFieldElement[]{z});
    }

    @Override
    public ECPoint2 twice()
    {
        if (isInfinity())
        {
            return this;
        }

        final ECCurve curve = getCurve();
        final ECFieldElement x1 = x;
        // The x-zero point has order two, so doubling it gives infinity.
        if (x1.isZero())
        {
            return curve.getInfinity();
        }

        final ECFieldElement y1 = y, z1 = zs[0];
        // When Z is one, L·Z is just L and Z² is just Z, so these multiplications are skipped.
        final boolean z1IsOne = z1.isOne();
        final ECFieldElement y1z1 = z1IsOne ? y1 : y1.multiply(z1);
        final ECFieldElement t1 = z1IsOne ? z1 : z1.square();
        // w1 = L² + L·Z + Z² becomes the new X once squared; when it is zero the double is the
        // x-zero point, built with y = √b.
        final ECFieldElement w1 = y1.square().add(y1z1).add(t1);
        if (w1.isZero())
        {
            return new PrimeFieldEcPoint(curve, w1, curve.getB().sqrt());
        }

        final ECFieldElement x3 = w1.square();
        final ECFieldElement z3 = z1IsOne ? w1 : w1.multiply(t1);
        final ECFieldElement y3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(w1, y1z1).add(x3).add(z3);
        return new PrimeFieldEcPoint(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b)
    {
        if (isInfinity())
        {
            return b;
        }

        if (b.isInfinity())
        {
            return twice();
        }

        final ECCurve curve = getCurve();
        final ECFieldElement x1 = this.x;
        if (x1.isZero())
        {
            return b;
        }

        final ECFieldElement x2 = b.getRawXCoord(), z2 = b.getZCoord(0);
        // The combined formula needs b affine with a non-zero x; any other b falls back to
        // doubling and then adding.
        if (x2.isZero() || !z2.isOne())
        {
            return twice().add(b);
        }

        final ECFieldElement y1 = y, z1 = zs[0];
        final ECFieldElement y2 = b.getRawYCoord();

        final ECFieldElement T1 = x1.square();
        final ECFieldElement T2 = y1.square();
        final ECFieldElement T3 = z1.square();
        final ECFieldElement T4 = y1.multiply(z1);
        final ECFieldElement T5 = T3.add(T2).add(T4);
        final ECFieldElement y2Z1Cubed = y2.multiply(T3).add(T2).multiplyPlusProduct(T5, T1, T3);
        final ECFieldElement X2Z1Squared = x2.multiply(T3);
        final ECFieldElement T6 = X2Z1Squared.add(T5).square();
        if (T6.isZero())
        {
            if (y2Z1Cubed.isZero())
            {
                // b is actually 2P
                return b.twice();
            }

            // b is actually -2P
            return curve.getInfinity();
        }

        // A zero y2Z1Cubed with a non-zero T6 gives the x-zero point, built as (0, √b).
        if (y2Z1Cubed.isZero())
        {
            return new PrimeFieldEcPoint(curve, y2Z1Cubed, curve.getB().sqrt());
        }

        final ECFieldElement x3 = y2Z1Cubed.square().multiply(X2Z1Squared);
        final ECFieldElement z3 = y2Z1Cubed.multiply(T6).multiply(T3);
        final ECFieldElement y3 = y2Z1Cubed.add(T6).square().multiplyPlusProduct(T5, y2.addOne(), z3);

        return new PrimeFieldEcPoint(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 add(ECPoint2 b)
    {
        if (isInfinity())
        {
            return b;
        }

        if (b.isInfinity())
        {
            return this;
        }

        final ECCurve curve = getCurve();
        ECFieldElement x1 = this.x;
        final ECFieldElement x2 = b.getRawXCoord();

        // With x1 zero the operands are swapped, so the general path below always has a non-zero
        // x1; both zero means the order-two point added to itself, which is infinity.
        if (x1.isZero())
        {
            if (x2.isZero())
            {
                // 0 + 0 = 0
                return curve.getInfinity();
            }

            return b.add(this);
        }

        final ECFieldElement Y1 = this.y, Z1 = zs[0];
        final ECFieldElement Y2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        final boolean Z1IsOne = Z1.isOne();
        ECFieldElement x2Scaled;
        ECFieldElement y2Scaled;
        // Each point's coordinates are multiplied by the other point's Z, so both share the scale
        // Z1·Z2 before comparison; a multiply is skipped when that Z is one.
        if (!Z1IsOne)
        {
            x2Scaled = x2.multiply(Z1);
            y2Scaled = Y2.multiply(Z1);
        }
        else
        {
            x2Scaled = x2;
            y2Scaled = Y2;
        }

        final boolean Z2IsOne = Z2.isOne();
        ECFieldElement y1Scaled;
        if (!Z2IsOne)
        {
            x1 = x1.multiply(Z2);
            y1Scaled = Y1.multiply(Z2);
        }
        else
        {
            y1Scaled = Y1;
        }

        final ECFieldElement U2 = y1Scaled.add(y2Scaled);
        final ECFieldElement V2 = x1.add(x2Scaled);

        // Equal scaled x with equal L means the same point, which is doubled; equal x alone means
        // negatives, whose sum is infinity.
        if (V2.isZero())
        {
            if (U2.isZero())
            {
                return twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement x3;
        ECFieldElement y3;
        ECFieldElement z3;

        // Here b is the x-zero point, whose Y2 is its affine y. This point is normalised and the
        // affine slope (y1 + y2)/x1 is used, which gives an affine result with Z one.
        if (x2.isZero())
        {
            final ECPoint2 normalized = normalize();
            final ECFieldElement affineX = normalized.getXCoord();
            final ECFieldElement affineY = normalized.getYCoord();
            final ECFieldElement slope = affineY.add(Y2).divide(affineX);
            x3 = slope.square().add(slope).add(affineX).addOne();
            // A zero x3 means the sum is the order-two point, which is rebuilt with y = √b.
            if (x3.isZero())
            {
                return new PrimeFieldEcPoint(curve, x3, curve.getB().sqrt());
            }
            y3 = slope.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
            z3 = curve.fromBigInteger(BigIntConstants.ONE);
        }
        else
        {
            final ECFieldElement V2Squared = V2.square();
            final ECFieldElement v = U2.multiply(x1);
            final ECFieldElement W = U2.multiply(x2Scaled);
            x3 = v.multiply(W);

            if (x3.isZero())
            {
                return new PrimeFieldEcPoint(curve, x3, curve.getB().sqrt());
            }

            ECFieldElement uv = U2.multiply(V2Squared);
            // uv takes the Z2 factor only when Z2 is not one, matching the cross-scaling above.
            if (!Z2IsOne)
            {
                uv = uv.multiply(Z2);
            }

            y3 = W.add(V2Squared).squarePlusProduct(uv, Y1.add(Z1));
            z3 = !Z1IsOne ? uv.multiply(Z1) : uv;
        }

        return new PrimeFieldEcPoint(curve, x3, y3, new ECFieldElement[]{z3});
    }
}
