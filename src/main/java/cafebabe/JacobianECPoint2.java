/*
 * Adds, doubles and triples points on an elliptic curve over a 256-bit prime field in Jacobian
 * coordinates, where (X, Y, Z) stands for the affine point (X/Z², Y/Z³), which avoids field
 * inversions. Addition and doubling work directly on the int arrays of SecP256FieldElement through
 * SecP256Field and Nat256 routines and skip multiplications wherever a Z coordinate is one.
 * Tripling, twicePlus and negation are built on top of them. Both operands must hold
 * SecP256FieldElement coordinates, or the casts in add and twice throw ClassCastException.
 */
package cafebabe;

/**
 * Jacobian composite coordinates
 */
public class JacobianECPoint2 extends ECPoint2.AbstractECPoint {
    /**
     * constructor
     *
     * @param ecPoint1 curve
     * @param ecPoint2 x coordinate
     * @param ecPoint3 y coordinate
     */
    public JacobianECPoint2(ECCurve ecPoint1, ECFieldElement ecPoint2, ECFieldElement ecPoint3) {
        super(ecPoint1, ecPoint2, ecPoint3);
    }

    @Override
    public ECPoint2 detach() {
        // Builds a copy that has no curve, taken from the affine x and y, so the projective Z of
        // this point is not carried over.
        return new JacobianECPoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 ecPoint2) {
        // P + P + P is handed to threeTimes.
        if (this == ecPoint2) {
            return threeTimes();
        }
        if (isInfinity()) {
            return ecPoint2;
        }
        if (ecPoint2.isInfinity()) {
            return twice();
        }
        // When y is zero, 2P is the point at infinity, so 2P + Q is just Q.
        if (y.isZero()) {
            return ecPoint2;
        }
        return twice().add(ecPoint2);
    }

    @Override
    public ECPoint2 add(ECPoint2 ecPoint2) {
        int[] fieldElement2;
        int[] fieldElement3;
        int[] fieldElement4;
        int[] fieldElement5;
        // Infinity is the identity. The same object is sent to twice, because the addition formula
        // would reach H = 0 anyway.
        if (isInfinity()) {
            return ecPoint2;
        }
        if (ecPoint2.isInfinity()) {
            return this;
        }
        if (this == ecPoint2) {
            return twice();
        }
        ECCurve curve = getCurve();
        // This point is (X1, Y1, Z1) and the argument is (X2, Y2, Z2).
        SecP256FieldElement secP256FieldElement = (SecP256FieldElement) this.x;
        SecP256FieldElement secP256FieldElement2 = (SecP256FieldElement) this.y;
        SecP256FieldElement secP256FieldElement3 = (SecP256FieldElement) ecPoint2.getXCoord();
        SecP256FieldElement secP256FieldElement4 = (SecP256FieldElement) ecPoint2.getYCoord();
        SecP256FieldElement secP256FieldElement5 = (SecP256FieldElement) this.zs[0];
        SecP256FieldElement secP256FieldElement6 = (SecP256FieldElement) ecPoint2.getZCoord(0);
        int[] createExt = Nat256.createExt();
        int[] createExt2 = Nat256.create();
        int[] createExt3 = Nat256.create();
        int[] createExt4 = Nat256.create();
        boolean isOne = secP256FieldElement5.isOne();
        // With Z1 = 1 the argument's coordinates are used as they are; otherwise U2 = X2·Z1² and
        // S2 = Y2·Z1³ bring it to this point's scale.
        if (isOne) {
            fieldElement5 = secP256FieldElement3.values;
            fieldElement4 = secP256FieldElement4.values;
        } else {
            SecP256Field.square(secP256FieldElement5.values, createExt3);
            SecP256Field.multiply(createExt3, secP256FieldElement3.values, createExt2);
            SecP256Field.multiply(createExt3, secP256FieldElement5.values, createExt3);
            SecP256Field.multiply(createExt3, secP256FieldElement4.values, createExt3);
            fieldElement4 = createExt3;
            fieldElement5 = createExt2;
        }
        boolean isOne2 = secP256FieldElement6.isOne();
        // Likewise U1 = X1·Z2² and S1 = Y1·Z2³, or X1 and Y1 directly when Z2 = 1.
        if (isOne2) {
            fieldElement3 = secP256FieldElement.values;
            fieldElement2 = secP256FieldElement2.values;
        } else {
            SecP256Field.square(secP256FieldElement6.values, createExt4);
            SecP256Field.multiply(createExt4, secP256FieldElement.values, createExt);
            SecP256Field.multiply(createExt4, secP256FieldElement6.values, createExt4);
            SecP256Field.multiply(createExt4, secP256FieldElement2.values, createExt4);
            fieldElement3 = createExt;
            fieldElement2 = createExt4;
        }
        int[] createExt5 = Nat256.create();
        // H = U1 − U2 is computed before R = S1 − S2 because R is written into createExt2, which
        // may still hold U2.
        SecP256Field.subtract(fieldElement3, fieldElement5, createExt5);
        SecP256Field.subtract(fieldElement2, fieldElement4, createExt2);
        // H = 0 means equal x. If R is zero as well the points are the same, so the point is
        // doubled; otherwise they are negatives of each other and the sum is infinity.
        if (Nat256.isZero(createExt5)) {
            if (Nat256.isZero(createExt2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // V = H²·U1 goes into createExt3 and G = −H³ into create2. S1·G is kept as an unreduced
        // double-width product in createExt, so the Y term can be accumulated before a single
        // reduction.
        SecP256Field.square(createExt5, createExt3);
        int[] create2 = Nat256.create();
        SecP256Field.multiply(createExt3, createExt5, create2);
        SecP256Field.multiply(createExt3, fieldElement3, createExt3);
        SecP256Field.negate(create2, create2);
        Nat256.mul(fieldElement2, create2, createExt);
        // Nat256.add over V and V writes into create2, and SecP256Field.reduce folds the returned
        // carry back into the field; this value is subtracted from R² to give X3.
        SecP256Field.reduce(Nat256.add(createExt3, createExt3, create2), create2);
        SecP256FieldElement secP256FieldElement7 = new SecP256FieldElement(createExt4);
        SecP256Field.square(createExt2, secP256FieldElement7.values);
        int[] xValues = secP256FieldElement7.values;
        SecP256Field.subtract(xValues, create2, xValues);
        SecP256FieldElement secP256FieldElement8 = new SecP256FieldElement(create2);
        // Y3 starts as V − X3; multiplyAddToExt adds Y3·R to the stored S1·G, and reduceExt brings
        // the sum back into the field.
        SecP256Field.subtract(createExt3, secP256FieldElement7.values, secP256FieldElement8.values);
        SecP256Field.multiplyAddToExt(secP256FieldElement8.values, createExt2, createExt);
        SecP256Field.reduceExt(createExt, secP256FieldElement8.values);
        // Z3 = H·Z1·Z2, skipping each factor that equals one.
        SecP256FieldElement secP256FieldElement9 = new SecP256FieldElement(createExt5);
        if (!isOne) {
            SecP256Field.multiply(secP256FieldElement9.values, secP256FieldElement5.values, secP256FieldElement9.values);
        }
        if (!isOne2) {
            SecP256Field.multiply(secP256FieldElement9.values, secP256FieldElement6.values, secP256FieldElement9.values);
        }
        ECFieldElement[] zCoords = {secP256FieldElement9};
        return new JacobianECPoint2(curve, secP256FieldElement7, secP256FieldElement8, zCoords);
    }

    @Override
    public ECPoint2 twice() {
        // Infinity doubles to itself; y = 0 gives infinity because the tangent there is vertical.
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        SecP256FieldElement secP256FieldElement = (SecP256FieldElement) this.y;
        if (secP256FieldElement.isZero()) {
            return curve.getInfinity();
        }
        SecP256FieldElement secP256FieldElement2 = (SecP256FieldElement) this.x;
        SecP256FieldElement secP256FieldElement3 = (SecP256FieldElement) this.zs[0];
        int[] createX = Nat256.create();
        int[] createX2 = Nat256.create();
        int[] createX3 = Nat256.create();
        // Y1² and Y1⁴ are formed first; Z1² is squared only when Z1 is not one.
        SecP256Field.square(secP256FieldElement.values, createX3);
        int[] createX4 = Nat256.create();
        SecP256Field.square(createX3, createX4);
        boolean isOne = secP256FieldElement3.isOne();
        int[] fieldElements = secP256FieldElement3.values;
        int[] zSquared = fieldElements;
        if (!isOne) {
            SecP256Field.square(fieldElements, createX2);
            zSquared = createX2;
        }
        // The slope term M starts as (X1 + Z1²)(X1 − Z1²), then Nat256.add combines it with itself
        // into createX2 and the result is reduced.
        SecP256Field.subtract(secP256FieldElement2.values, zSquared, createX);
        SecP256Field.add(secP256FieldElement2.values, zSquared, createX2);
        SecP256Field.multiply(createX2, createX, createX2);
        SecP256Field.reduce(Nat256.add(createX2, createX2, createX2), createX2);
        // X1·Y1² and Y1⁴ are each passed through FieldConverter with shift counts 2 and 3 and
        // reduced, giving the S term in createX3 and the Y correction in createX.
        SecP256Field.multiply(createX3, secP256FieldElement2.values, createX3);
        SecP256Field.reduce(FieldConverter.shiftDownBitsInPlace(5, createX3, 2, 0), createX3);
        SecP256Field.reduce(FieldConverter.shiftDownBitsCopy(5, createX4, 3, 0, createX), createX);
        SecP256FieldElement secP256FieldElement4 = new SecP256FieldElement(createX4);
        // X3 = M² − 2S, formed by subtracting S twice.
        SecP256Field.square(createX2, secP256FieldElement4.values);
        int[] xValues = secP256FieldElement4.values;
        SecP256Field.subtract(xValues, createX3, xValues);
        int[] xValues2 = secP256FieldElement4.values;
        SecP256Field.subtract(xValues2, createX3, xValues2);
        SecP256FieldElement secP256FieldElement5 = new SecP256FieldElement(createX3);
        // Y3 = (S − X3)·M, minus the correction held in createX.
        SecP256Field.subtract(createX3, secP256FieldElement4.values, secP256FieldElement5.values);
        int[] yValues = secP256FieldElement5.values;
        SecP256Field.multiply(yValues, createX2, yValues);
        int[] yValues2 = secP256FieldElement5.values;
        SecP256Field.subtract(yValues2, createX, yValues2);
        SecP256FieldElement secP256FieldElement6 = new SecP256FieldElement(createX2);
        // Z3 = 2·Y1, multiplied by Z1 unless Z1 is one.
        SecP256Field.twice(secP256FieldElement.values, secP256FieldElement6.values);
        if (!isOne) {
            int[] zValues = secP256FieldElement6.values;
            SecP256Field.multiply(zValues, secP256FieldElement3.values, zValues);
        }
        return new JacobianECPoint2(curve, secP256FieldElement4, secP256FieldElement5, new ECFieldElement[]{secP256FieldElement6});
    }

    @Override
    public ECPoint2 threeTimes() {
        if (isInfinity()) {
            return this;
        }
        // With y = 0, 2P is infinity, so 3P = P.
        if (this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Only Y is negated; X and the Z array are passed on unchanged.
        return new JacobianECPoint2(this.curve, this.x, this.y.negate(), this.zs);
    }

    public JacobianECPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
