/*
 * Point arithmetic in Jacobian coordinates (X, Y, Z) over the P-384 field, where field elements
 * are 12 32-bit words and double-width products use 24-word scratch arrays. twice and add carry
 * out the field steps through P384Field, Nat384 and FieldConverter, and skip multiplications when
 * a Z coordinate is one; twicePlus and threeTimes are built from them. Infinity and points with Y
 * equal to zero are handled first, because doubling such a point gives infinity.
 */
package cafebabe;

public class P384JacobianPoint extends ECPoint2.AbstractECPoint {
    public P384JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public P384JacobianPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        P384FieldElement y1 = (P384FieldElement) y;
        if (y1.isZero()) {
            // A point with Y == 0 is its own additive inverse.
            return curve.getInfinity();
        }

        P384FieldElement x1 = (P384FieldElement)this.x;
        P384FieldElement z1 = (P384FieldElement)zs[0];
        int[] tt = FieldConverter.createInts(24);
        int[] t1 = FieldConverter.createInts(12);
        int[] t2 = FieldConverter.createInts(12);

        int[] Y1Squared = FieldConverter.createInts(12);
        P384Field.square(y1.value, Y1Squared, tt);

        int[] T = FieldConverter.createInts(12);
        P384Field.square(Y1Squared, T, tt);

        boolean Z1IsOne = z1.isOne();

        int[] Z1Squared = z1.value;
        if (!Z1IsOne) {
            P384Field.square(z1.value, t2, tt);
            Z1Squared = t2;
        }
        // t2 ends as (X1 + Z1²)(X1 − Z1²), tripled by add3 and reduced: the slope term for a curve
        // with a = −3, which avoids computing Z1⁴.
        P384Field.subtract(x1.value, Z1Squared, t1);
        P384Field.add(x1.value, Z1Squared, t2);
        P384Field.multiply(t2, t1, t2, tt);
        P384Field.reduce32(FieldConverter.add3(12, t2, t2, t2), t2);

        int[] M = Y1Squared;
        // M reuses the Y1Squared array, which is not needed after this; it holds X1·Y1² scaled by
        // the two-bit shift.
        P384Field.multiply(Y1Squared, x1.value, M, tt);
        P384Field.reduce32(FieldConverter.shiftDownBitsInPlace(12, M, 2, 0), M);

        // t1 is taken from T before x3 is built from T at the next step.
        P384Field.reduce32(FieldConverter.shiftDownBitsCopy(12, T, 3, 0, t1), t1);

        P384FieldElement x3 = new P384FieldElement(T);
        // X3 = t2² − 2M; it must be computed before Y3, which subtracts it.
        P384Field.square(t2, x3.value, tt);
        P384Field.subtract(x3.value, M, x3.value);
        P384Field.subtract(x3.value, M, x3.value);

        P384FieldElement y3 = new P384FieldElement(M);
        // Y3 = (M − X3)·t2 − t1.
        P384Field.subtract(M, x3.value, y3.value);
        P384Field.multiply(y3.value, t2, y3.value, tt);
        P384Field.subtract(y3.value, t1, y3.value);

        P384FieldElement z3 = new P384FieldElement(t2);
        // Z3 = 2·Y1·Z1, with the multiplication skipped when Z1 is one.
        P384Field.twice(y1.value, z3.value);
        if (!Z1IsOne) {
            P384Field.multiply(z3.value, z1.value, z3.value, tt);
        }

        return new P384JacobianPoint(curve, x3, y3, new ECFieldElement[]{ z3 });
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 b) {
        // Reference identity, not coordinate equality, selects threeTimes; equal points in
        // different representations fall through to add, which detects them through H and R.
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }

        ECFieldElement ht = y;
        // With Y zero, twice() is infinity, so the sum is just b.
        if (ht.isZero()) {
            return b;
        }

        return twice().add(b);
    }

    @Override
    public ECPoint2 add(ECPoint2 b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        if (this == b) {
            return twice();
        }

        ECCurve curve = getCurve();

        P384FieldElement x1 = (P384FieldElement)this.x;
        P384FieldElement y1 = (P384FieldElement)y;

        P384FieldElement x2 = (P384FieldElement)b.getXCoord();
        P384FieldElement y2 = (P384FieldElement)b.getYCoord();

        P384FieldElement z1 = (P384FieldElement)zs[0];
        P384FieldElement z2 = (P384FieldElement)b.getZCoord(0);

        int[] tt0 = FieldConverter.createInts(24);
        int[] tt1 = FieldConverter.createInts(24);
        int[] tt2 = FieldConverter.createInts(24);
        int[] t3 = FieldConverter.createInts(12);
        int[] t4 = FieldConverter.createInts(12);

        boolean Z1IsOne = z1.isOne();
        int[] U1, S1;
        // U1 and S1 are b's X and Y scaled by Z1² and Z1³, and U2 and S2 below are this point's
        // scaled by Z2² and Z2³, so both points share a common denominator; a Z of one skips the
        // scaling.
        if (Z1IsOne) {
            U1 = x2.value;
            S1 = y2.value;
        } else {
            P384Field.square(z1.value, t3, tt0);
            P384Field.multiply(t3, x2.value, tt2, tt0);
            P384Field.multiply(t3, z1.value, t3, tt0);
            P384Field.multiply(t3, y2.value, t3, tt0);
            U1 = tt2;
            S1 = t3;
        }

        boolean Z2IsOne = z2.isOne();
        int[] U2, S2;
        if (Z2IsOne) {
            U2 = x1.value;
            S2 = y1.value;
        } else {
            P384Field.square(z2.value, t4, tt0);
            P384Field.multiply(t4, x1.value, tt1, tt0);
            P384Field.multiply(t4, z2.value, t4, tt0);
            P384Field.multiply(t4, y1.value, t4, tt0);
            U2 = tt1;
            S2 = t4;
        }

        int[] H = FieldConverter.createInts(12);
        P384Field.subtract(U2, U1, H);

        int[] R = FieldConverter.createInts(12);
        P384Field.subtract(S2, S1, R);

        // Check if b == this or b == -this
        if (FieldConverter.isZero(12, H)) {
            if (FieldConverter.isZero(12, R)) {
                // this == b, i.e. this must be doubled
                return twice();
            }

            // this == -b, i.e. the result is the point at infinity
            return curve.getInfinity();
        }

        int[] HSquared = t3;
        P384Field.square(H, HSquared, tt0);

        int[] G = FieldConverter.createInts(12);
        P384Field.multiply(HSquared, H, G, tt0);

        int[] V = t3;
        P384Field.multiply(HSquared, U2, V, tt0);

        // G is negated to −H³ so that S2·(−H³) can be kept at double width in tt1 and folded into
        // Y3 with one reduction.
        P384Field.negate(G, G);
        Nat384.mul(S2, G, tt1);

        // G becomes 2V − H³, so X3 = R² + H³ − 2V.
        P384Field.reduce32(FieldConverter.add3(12, V, V, G), G);

        P384FieldElement x3 = new P384FieldElement(t4);
        P384Field.square(R, x3.value, tt0);
        P384Field.subtract(x3.value, G, x3.value);

        P384FieldElement y3 = new P384FieldElement(G);
        P384Field.subtract(V, x3.value, y3.value);
        // Y3 = R·(V − X3) − S2·H³, summed at double width before reducing.
        Nat384.mul(y3.value, R, tt2);
        P384Field.addExt(tt1, tt2, tt1);
        P384Field.reduce(tt1, y3.value);

        P384FieldElement z3 = new P384FieldElement(H);
        // Z3 = H·Z1·Z2, omitting factors equal to one.
        if (!Z1IsOne) {
            P384Field.multiply(z3.value, z1.value, z3.value, tt0);
        }
        if (!Z2IsOne) {
            P384Field.multiply(z3.value, z2.value, z3.value, tt0);
        }

        ECFieldElement[] zs = new ECFieldElement[]{ z3 };

        return new P384JacobianPoint(curve, x3, y3, zs);
    }

    @Override
    public ECPoint2 detach() {
        // Built from the affine coordinates with no curve attached.
        return new P384JacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }

        // In Jacobian form only Y changes sign; X and the Z array are passed through unchanged.
        return new P384JacobianPoint(curve, x, y.negate(), zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // A Y of zero makes twice() infinity, and infinity plus this is this, so it returns early;
        // otherwise the result is 2P + P.
        if (isInfinity() || y.isZero()) {
            return this;
        }

        return twice().add(this);
    }
}
