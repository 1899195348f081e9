/*
 * Doubles, adds, triples and negates a curve point kept in Jacobian coordinates, where the affine
 * point is x/z² and y/z³, with field arithmetic from Secp256k1Field on raw int arrays.
 * FieldElement256 wraps the resulting x, y and z. Infinity and zero-y cases are settled before any
 * field work, and twicePlus and threeTimes are built from twice and add.
 */
package cafebabe;

/**
 * Jacobian
 *
 */
public class JacobianCurvePoint2 extends ECPoint2.AbstractECPoint {
    public JacobianCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint2 twice() {
        ECCurve curve = getCurve();
        if (isInfinity()) {
            return this;
        }
        FieldElement256 y1 = (FieldElement256) y;
        // A point with y = 0 has a vertical tangent, so its double is the point at infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement256 x1 = (FieldElement256) this.x;
        FieldElement256 z1 = (FieldElement256) zs[0];
        int[] extScratch = FieldArrayFactory.createExt();
        int[] ySquared = FieldArrayFactory.create();
        Secp256k1Field.squareInto(y1.value, ySquared, extScratch);
        int[] yFourth = FieldArrayFactory.create();
        Secp256k1Field.squareInto(ySquared, yFourth, extScratch);
        int[] slope = FieldArrayFactory.create();
        Secp256k1Field.squareInto(x1.value, slope, extScratch);
        Secp256k1Field.addSmall(FieldArrayFactory.addBothTo(slope, slope, slope), slope);
        Secp256k1Field.multiplyReduce(ySquared, x1.value, ySquared, extScratch);
        Secp256k1Field.addSmall(FieldConverter.shiftDownBitsInPlace(8, ySquared, 2, 0), ySquared);
        int[] scaledYFourth = FieldArrayFactory.create();
        Secp256k1Field.addSmall(FieldConverter.shiftDownBitsCopy(8, yFourth, 3, 0, scaledYFourth), scaledYFourth);
        // yFourth's value has already been carried into scaledYFourth, so handing its array to x3
        // loses nothing; ySquared's array goes to y3 below, and slope's to z3 only after slope's
        // last use.
        FieldElement256 x3 = new FieldElement256(yFourth);
        Secp256k1Field.squareInto(slope, x3.value, extScratch);
        Secp256k1Field.reduceExt(x3.value, ySquared, x3.value);
        Secp256k1Field.reduceExt(x3.value, ySquared, x3.value);
        FieldElement256 y3 = new FieldElement256(ySquared);
        Secp256k1Field.reduceExt(ySquared, x3.value, y3.value);
        Secp256k1Field.multiplyReduce(y3.value, slope, y3.value, extScratch);
        Secp256k1Field.reduceExt(y3.value, scaledYFourth, y3.value);
        FieldElement256 z3 = new FieldElement256(slope);
        Secp256k1Field.half(y1.value, z3.value);
        // When z1 is one the extra multiply is skipped, since scaling by one changes nothing.
        if (!z1.isOne()) {
            Secp256k1Field.multiplyReduce(z3.value, z1.value, z3.value, extScratch);
        }
        return new JacobianCurvePoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 point) {
        // Cases in order: the same object triples itself; an infinite this gives point; an
        // infinite point gives the double; y = 0 makes twice this infinity, so the sum is just
        // point; otherwise double, then add.
        return this == point ? threeTimes() : isInfinity() ? point : point.isInfinity() ? twice() : y.isZero() ? point : twice().add(point);
    }

    @Override
    public ECPoint2 add(ECPoint2 point) {
        ECCurve curve = getCurve();
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        // Only reference identity is checked here; an equal point held in another object reaches
        // twice through the x and y test below.
        if (this == point) {
            return twice();
        }
        FieldElement256 x1 = (FieldElement256) this.x;
        FieldElement256 y1 = (FieldElement256) y;
        FieldElement256 x2 = (FieldElement256) point.getXCoord();
        FieldElement256 y2 = (FieldElement256) point.getYCoord();
        FieldElement256 z1 = (FieldElement256) zs[0];
        FieldElement256 z2 = (FieldElement256) point.getZCoord(0);
        int[] extOut = FieldArrayFactory.createExt();
        int[] extScratch = FieldArrayFactory.createExt();
        int[] temp1 = FieldArrayFactory.create();
        int[] temp2 = FieldArrayFactory.create();
        int[] temp3 = FieldArrayFactory.create();
        boolean z1IsOne = z1.isOne();
        int[] scaledX2;
        int[] scaledY2;
        // Brings both points to a common scale: point's x and y are multiplied by z1 squared and
        // z1 cubed, skipped when z1 is one.
        if (z1IsOne) {
            scaledX2 = x2.value;
            scaledY2 = y2.value;
        } else {
            Secp256k1Field.squareInto(z1.value, temp2, extScratch);
            Secp256k1Field.multiplyReduce(temp2, x2.value, temp1, extScratch);
            Secp256k1Field.multiplyReduce(temp2, z1.value, temp2, extScratch);
            Secp256k1Field.multiplyReduce(temp2, y2.value, temp2, extScratch);
            scaledX2 = temp1;
            scaledY2 = temp2;
        }
        boolean z2IsOne = z2.isOne();
        int[] scaledX1;
        int[] scaledY1;
        // In the same way, this point's x and y take z2 squared and z2 cubed; scaledX1 then lives
        // in extOut.
        if (z2IsOne) {
            scaledX1 = x1.value;
            scaledY1 = y1.value;
        } else {
            Secp256k1Field.squareInto(z2.value, temp3, extScratch);
            Secp256k1Field.multiplyReduce(temp3, x1.value, extOut, extScratch);
            Secp256k1Field.multiplyReduce(temp3, z2.value, temp3, extScratch);
            Secp256k1Field.multiplyReduce(temp3, y1.value, temp3, extScratch);
            scaledX1 = extOut;
            scaledY1 = temp3;
        }
        int[] deltaX = FieldArrayFactory.create();
        Secp256k1Field.reduceExt(scaledX1, scaledX2, deltaX);
        Secp256k1Field.reduceExt(scaledY1, scaledY2, temp1);
        // A zero x difference means the points share an affine x: if the y result is zero too it
        // is a doubling, otherwise one point is the other's negative and the sum is infinity.
        if (FieldArrayFactory.isZero(deltaX)) {
            return FieldArrayFactory.isZero(temp1) ? twice() : curve.getInfinity();
        }
        Secp256k1Field.squareInto(deltaX, temp2, extScratch);
        int[] work = FieldArrayFactory.create();
        Secp256k1Field.multiplyReduce(temp2, deltaX, work, extScratch);
        Secp256k1Field.multiplyReduce(temp2, scaledX1, temp2, extScratch);
        Secp256k1Field.negate(work, work);
        // extOut may hold scaledX1, so it is overwritten only after scaledX1's last use just
        // above.
        FieldArrayFactory.multiply(scaledY1, work, extOut);
        Secp256k1Field.addSmall(FieldArrayFactory.addBothTo(temp2, temp2, work), work);
        // temp3 may hold scaledY1, whose last use is the multiply above, so its array can now go
        // to x3.
        FieldElement256 x3 = new FieldElement256(temp3);
        Secp256k1Field.squareInto(temp1, x3.value, extScratch);
        Secp256k1Field.reduceExt(x3.value, work, x3.value);
        FieldElement256 y3 = new FieldElement256(work);
        Secp256k1Field.reduceExt(temp2, x3.value, y3.value);
        Secp256k1Field.addExt(y3.value, temp1, extOut);
        Secp256k1Field.reduce(extOut, y3.value);
        // The new z is the x difference times each input z that is not one.
        FieldElement256 z3 = new FieldElement256(deltaX);
        if (!z1IsOne) {
            Secp256k1Field.multiplyReduce(z3.value, z1.value, z3.value, extScratch);
        }
        if (!z2IsOne) {
            Secp256k1Field.multiplyReduce(z3.value, z2.value, z3.value, extScratch);
        }
        return new JacobianCurvePoint2(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 detach() {
        return new JacobianCurvePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        // Only y is negated; x and the z array are passed unchanged, and infinity is its own
        // negative.
        return isInfinity() ? this : new JacobianCurvePoint2(curve, x, y.negate(), zs);
    }

    @Override
    public ECPoint2 threeTimes() {
        // If y is zero the double is infinity, so three times the point is the point itself.
        return (isInfinity() || y.isZero()) ? this : twice().add(this);
    }
}
