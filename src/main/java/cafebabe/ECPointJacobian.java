/*
 * Implements elliptic-curve point addition, doubling, negation and tripling in Jacobian
 * coordinates, with x and y holding X and Y and zs[0] holding Z. add and twice do all field work
 * through Secp17Field on 17-int arrays. Each call uses its own double-length scratch buffer and
 * reuses temporaries for later values once their earlier contents are dead, so the order of steps
 * matters. threeTimes and subtract are built from twice followed by add. Infinity and zero-y
 * points are handled before any coordinate is read.
 */
package cafebabe;

public class ECPointJacobian extends ECPoint2.AbstractECPoint
{
    public ECPointJacobian(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    public ECPointJacobian(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 detach()
    {
        // Built from the affine coordinates through the three-argument constructor with a null
        // curve, so the copy keeps no link to this point's curve.
        return new ECPointJacobian(null, getAffineXCoord(), getAffineYCoord());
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
        // Reference equality only; an equal point held in another object is caught below when both
        // H and R are zero.
        if (this == b)
        {
            return twice();
        }

        ECCurve curve = getCurve();

        // Both points must carry ECFieldElement17 coordinates, or these casts throw
        // ClassCastException.
        ECFieldElement17 X1 = (ECFieldElement17)x;
        ECFieldElement17 Y1 = (ECFieldElement17)y;
        ECFieldElement17 X2 = (ECFieldElement17)b.getXCoord();
        ECFieldElement17 Y2 = (ECFieldElement17)b.getYCoord();

        ECFieldElement17 Z1 = (ECFieldElement17)this.zs[0];
        ECFieldElement17 Z2 = (ECFieldElement17)b.getZCoord(0);

        // tt is the double-length scratch passed to every square and multiply; t1 to t4 are reused
        // for later values once their earlier contents are dead.
        int[] tt = FieldConverter.createInts(2 * 17);

        int[] t1 = FieldConverter.createInts(17);
        int[] t2 = FieldConverter.createInts(17);
        int[] t3 = FieldConverter.createInts(17);
        int[] t4 = FieldConverter.createInts(17);

        boolean Z1IsOne = Z1.isOne();
        int[] U1, S1;
        // b's X and Y are scaled by Z1² and Z1³ so they can be compared with this point's X and Y
        // scaled by Z2² and Z2³. A Z of one skips a square and three multiplies.
        if (Z1IsOne)
        {
            U1 = X2.values;
            S1 = Y2.values;
        }
        else
        {
            Secp17Field.square(Z1.values, t3, tt);
            Secp17Field.multiply(t3, X2.values, t2, tt);
            Secp17Field.multiply(t3, Z1.values, t3, tt);
            Secp17Field.multiply(t3, Y2.values, t3, tt);
            U1 = t2;
            S1 = t3;
        }

        boolean Z2IsOne = Z2.isOne();
        int[] U2, S2;
        if (Z2IsOne)
        {
            U2 = X1.values;
            S2 = Y1.values;
        }
        else
        {
            Secp17Field.square(Z2.values, t4, tt);
            Secp17Field.multiply(t4, X1.values, t1, tt);
            Secp17Field.multiply(t4, Z2.values, t4, tt);
            Secp17Field.multiply(t4, Y1.values, t4, tt);
            U2 = t1;
            S2 = t4;
        }

        int[] H = FieldConverter.createInts(17);
        // H is formed before R because R reuses t2, which holds U1 when Z1 is not one.
        Secp17Field.subtract(U2, U1, H);

        int[] R = t2;
        Secp17Field.subtract(S2, S1, R);

        // Check if b == this or b == -this
        if (FieldConverter.isZero(17, H))
        {
            if (FieldConverter.isZero(17, R))
            {
                // this == b, i.e. this must be doubled
                return this.twice();
            }

            // this == -b, i.e. the result is the point at infinity
            return curve.getInfinity();
        }

        int[] HSquared = t3;
        Secp17Field.square(H, HSquared, tt);

        int[] G = FieldConverter.createInts(17);
        Secp17Field.multiply(HSquared, H, G, tt);

        int[] V = t3;
        Secp17Field.multiply(HSquared, U2, V, tt);

        Secp17Field.multiply(S2, G, t1, tt);

        // X3 = R² + G − 2V with G = H³. H and R carry the opposite sign of the textbook
        // differences, which is why G is added. t4 is reused only after S2's last read.
        ECFieldElement17 X3 = new ECFieldElement17(t4);
        Secp17Field.square(R, X3.values, tt);
        Secp17Field.add(X3.values, G, X3.values);
        Secp17Field.subtract(X3.values, V, X3.values);
        Secp17Field.subtract(X3.values, V, X3.values);

        // Y3 = (V − X3)·R − S2·G. With H and R negated, Y3 and Z3 both come out negated, and (X,
        // −Y, −Z) is the same affine point.
        ECFieldElement17 Y3 = new ECFieldElement17(G);
        Secp17Field.subtract(V, X3.values, Y3.values);
        Secp17Field.multiply(Y3.values, R, Y3.values, tt);
        Secp17Field.subtract(Y3.values, t1, Y3.values);

        ECFieldElement17 Z3 = new ECFieldElement17(H);
        if (!Z1IsOne)
        {
            Secp17Field.multiply(Z3.values, Z1.values, Z3.values, tt);
        }
        if (!Z2IsOne)
        {
            Secp17Field.multiply(Z3.values, Z2.values, Z3.values, tt);
        }

        ECFieldElement[] zs = new ECFieldElement[]{Z3};

        return new ECPointJacobian(curve, X3, Y3, zs);
    }

    @Override
    public ECPoint2 negate()
    {
        if (this.isInfinity())
        {
            return this;
        }

        // Negation flips only Y; x and this point's zs array are passed through.
        return new ECPointJacobian(curve, x, y.negate(), zs);
    }

    @Override
    public ECPoint2 threeTimes()
    {
        // A zero-y point doubles to infinity, and infinity plus the point is the point, so it is
        // returned unchanged.
        if (isInfinity() || this.y.isZero())
        {
            return this;
        }

        return twice().add(this);
    }

    // Computes twice(this) + b
    @Override
    public ECPoint2 subtract(ECPoint2 b)
    {
        if(this == b){
            return threeTimes();
        }
        else if (isInfinity())
        {
            return b ;
        }
        else if (b.isInfinity())
        {
            return twice();
        }

        // Zero y makes twice(this) the point at infinity, so the result is just b.
        if (this.y.isZero())
        {
            return b;
        }

        return twice().add(b);
    }

    @Override
    public ECPoint2 twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        ECFieldElement17 Y1 = (ECFieldElement17)this.y;
        if (Y1.isZero())
        {
            return curve.getInfinity();
        }

        ECFieldElement17 X1 = (ECFieldElement17)this.x;
        ECFieldElement17 Z1 = (ECFieldElement17)this.zs[0];

        int[] tt = FieldConverter.createInts(2 * 17);

        int[] t1 = FieldConverter.createInts(17);
        int[] t2 = FieldConverter.createInts(17);
        int[] Y1Squared = FieldConverter.createInts(17);
        Secp17Field.square(Y1.values, Y1Squared, tt);

        int[] T = FieldConverter.createInts(17);
        Secp17Field.square(Y1Squared, T, tt);

        boolean Z1IsOne = Z1.isOne();

        int[] Z1Squared = Z1.values;
        if (!Z1IsOne)
        {
            Z1Squared = t2;
            Secp17Field.square(Z1.values, Z1Squared, tt);
        }

        Secp17Field.subtract(X1.values, Z1Squared, t1);

        // M starts as (X1 + Z1²)(X1 − Z1²); the FieldConverter add of M with itself and the
        // following reduce then update it in place.
        int[] M = t2;
        Secp17Field.add(X1.values, Z1Squared, M);
        Secp17Field.multiply(M, t1, M, tt);
        FieldConverter.add(17, M, M, M);
        Secp17Field.reduce(M);

        int[] S = Y1Squared;
        // S is built in place over Y1Squared from X1·Y1², then run through the 2-bit
        // FieldConverter shift and reduced. _4T likewise takes a 3-bit shifted copy of T into t1.
        Secp17Field.multiply(Y1Squared, X1.values, S, tt);
        FieldConverter.shiftDownBitsInPlace(17, S, 2, 0);
        Secp17Field.reduce(S);

        int[] _4T = t1;
        FieldConverter.shiftDownBitsCopy(17, T, 3, 0, _4T);
        Secp17Field.reduce(_4T);

        // X3 = M² − 2S goes in T's buffer, Y3 = (S − X3)·M − _4T in S's buffer, and Z3 = 2·Y1·Z1
        // in M's. Each buffer is taken only after its old value's last read.
        ECFieldElement17 X3 = new ECFieldElement17(T);
        Secp17Field.square(M, X3.values, tt);
        int[] X3Values = X3.values;
        Secp17Field.subtract(X3Values, S, X3Values);
        int[] X3Values2 = X3.values;
        Secp17Field.subtract(X3Values2, S, X3Values2);

        ECFieldElement17 Y3 = new ECFieldElement17(S);
        Secp17Field.subtract(S, X3.values, Y3.values);

        int[] Y3Values = Y3.values;
        Secp17Field.multiply(Y3Values, M, Y3Values, tt);

        int[] Y3Values2 = Y3.values;
        Secp17Field.subtract(Y3Values2, _4T, Y3Values2);

        ECFieldElement17 Z3 = new ECFieldElement17(M);
        Secp17Field.twice(Y1.values, Z3.values);
        if (!Z1IsOne)
        {
            int[] Z3Values = Z3.values;
            Secp17Field.multiply(Z3Values, Z1.values, Z3Values, tt);
        }

        return new ECPointJacobian(curve, X3, Y3,new ECFieldElement[] { Z3 });
    }


}
