/*
 * Doubles, adds, negates and triples a curve point stored as x, y and one extra coordinate zs[0],
 * working on raw int arrays through FieldMath and FieldArrays. twicePlus and threeTimes are both
 * built from twice and add. add falls back to twice when its two inputs prove to be the same
 * point. Every coordinate must be a ProjectiveFieldElement, since each method casts to that type
 * and any other type throws ClassCastException.
 */
package cafebabe;

public class ProjectivePoint3 extends ECPoint2.AbstractECPoint {
    public ProjectivePoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public ProjectivePoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Returns this for infinity, and the curve's infinity when y is zero; twicePlus and threeTimes
     * rely on that result. When zs[0] is one, squaring it and the final multiplication by it are
     * skipped, since both would leave the values unchanged.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ProjectiveFieldElement ecFieldElement = (ProjectiveFieldElement) y;
        if (ecFieldElement.isZero()) {
            return curve.getInfinity();
        }
        ProjectiveFieldElement rawXCoord = (ProjectiveFieldElement) x;
        ProjectiveFieldElement rawZCoord = (ProjectiveFieldElement) zs[0];
        int[] l = FieldArrays.create();
        int[] w = FieldArrays.create();
        int[] y2 = FieldArrays.create();
        FieldMath.square(ecFieldElement.values, y2);
        int[] y4 = FieldArrays.create();
        FieldMath.square(y2, y4);
        boolean zIsOne = rawZCoord.isOne();
        int[] z2 = rawZCoord.values;
        if (!zIsOne) {
            FieldMath.square(z2, w);
            z2 = w;
        }
        FieldMath.multiply(rawXCoord.values, z2, l);
        FieldMath.add(rawXCoord.values, z2, w);
        FieldMath.multiplyTo(w, l, w);
        FieldMath.reduce(FieldArrays.sum3(w, w, w), w);
        FieldMath.multiplyTo(y2, rawXCoord.values, y2);
        FieldMath.reduce(FieldConverter.shiftDownBitsInPlace(6, y2, 2, 0), y2);
        FieldMath.reduce(FieldConverter.shiftDownBitsCopy(6, y4, 3, 0, l), l);
        ProjectiveFieldElement newCoord2 = new ProjectiveFieldElement(y4);
        FieldMath.square(w, newCoord2.values);
        int[] x3 = newCoord2.values;
        FieldMath.multiply(x3, y2, x3);
        int[] x4 = newCoord2.values;
        FieldMath.multiply(x4, y2, x4);
        ProjectiveFieldElement newRawZCoord2 = new ProjectiveFieldElement(y2);
        FieldMath.multiply(y2, newCoord2.values, newRawZCoord2.values);
        int[] y3 = newRawZCoord2.values;
        FieldMath.multiplyTo(y3, w, y3);
        int[] y32 = newRawZCoord2.values;
        FieldMath.multiply(y32, l, y32);
        ProjectiveFieldElement newZCoord = new ProjectiveFieldElement(w);
        FieldMath.scale(ecFieldElement.values, newZCoord.values);
        if (!zIsOne) {
            int[] z3 = newZCoord.values;
            FieldMath.multiplyTo(z3, rawZCoord.values, z3);
        }
        return new ProjectivePoint3(curve, newCoord2, newRawZCoord2, new ECFieldElement[]{newZCoord});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 point) {
        // Checks reference equality only. An equal but distinct point takes the general
        // twice().add path.
        if (this == point) {
            return threeTimes();
        }
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return twice();
        }
        // A zero y makes twice() return infinity, and infinity plus point is point, so both calls
        // are skipped.
        if (y.isZero()) {
            return point;
        }
        return twice().add(point);
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 add(ECPoint2 point) {
        if (isInfinity()) {
            return point;
        }
        if (point.isInfinity()) {
            return this;
        }
        // Catches only the same reference. A distinct object for the same point is caught below,
        // when both comparison values are zero.
        if (this == point) {
            return twice();
        }
        ECCurve curve = getCurve();
        ProjectiveFieldElement rawXCoord = (ProjectiveFieldElement) x;
        ProjectiveFieldElement rawYCoord = (ProjectiveFieldElement) y;
        ProjectiveFieldElement rawXCoord2 = (ProjectiveFieldElement) point.getXCoord();
        ProjectiveFieldElement rawYCoord2 = (ProjectiveFieldElement) point.getYCoord();
        ProjectiveFieldElement newRawZCoord = (ProjectiveFieldElement) zs[0];
        ProjectiveFieldElement newRawZCoord2 = (ProjectiveFieldElement) point.getZCoord(0);
        int[] u1 = FieldArrays.createWide();
        int[] w = FieldArrays.create();
        int[] s1 = FieldArrays.create();
        int[] r = FieldArrays.create();
        boolean isOne1 = newRawZCoord.isOne();
        int[] sx = rawXCoord2.values;
        int[] sy = rawYCoord2.values;
        // When this point's z is one, the other point's x and y are used without scaling;
        // otherwise they are scaled using this point's z into s1 and w. The block below does the
        // same to this point's coordinates using the other point's z.
        if (!isOne1) {
            FieldMath.square(newRawZCoord.values, w);
            FieldMath.multiplyTo(w, rawXCoord2.values, s1);
            FieldMath.multiplyTo(w, newRawZCoord.values, w);
            FieldMath.multiplyTo(w, rawYCoord2.values, w);
            sx = s1;
            sy = w;
        }
        boolean isOne2 = newRawZCoord2.isOne();
        int[] tx = rawXCoord.values;
        int[] ty2 = rawYCoord.values;
        if (!isOne2) {
            FieldMath.square(newRawZCoord2.values, r);
            FieldMath.multiplyTo(r, rawXCoord.values, u1);
            FieldMath.multiplyTo(r, newRawZCoord2.values, r);
            FieldMath.multiplyTo(r, rawYCoord.values, r);
            tx = u1;
            ty2 = r;
        }
        int[] u2 = FieldArrays.create();
        FieldMath.multiply(tx, sx, u2);
        FieldMath.multiply(ty2, sy, s1);
        // u2 and s1 compare the two scaled points. A zero u2 with a zero s1 is treated as the same
        // point and doubled. A zero u2 with a nonzero s1 gives infinity.
        if (FieldArrays.isZero(u2)) {
            if (FieldArrays.isZero(s1)) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldMath.square(u2, w);
        int[] t2 = FieldArrays.create();
        FieldMath.multiplyTo(w, u2, t2);
        FieldMath.multiplyTo(w, tx, w);
        FieldMath.twice(t2, t2);
        FieldArrays.subtract(ty2, t2, u1);
        FieldMath.reduce(FieldArrays.sum3(w, w, t2), t2);
        ProjectiveFieldElement newCoord = new ProjectiveFieldElement(r);
        FieldMath.square(s1, newCoord.values);
        int[] x3 = newCoord.values;
        FieldMath.multiply(x3, t2, x3);
        ProjectiveFieldElement ny = new ProjectiveFieldElement(t2);
        FieldMath.multiply(w, newCoord.values, ny.values);
        FieldMath.subtract(ny.values, s1, u1);
        FieldMath.halve(u1, ny.values);
        ProjectiveFieldElement nz = new ProjectiveFieldElement(u2);
        // The result z starts from u2 and is multiplied by each input z that is not one, which
        // matches the scaling skipped above.
        if (!isOne1) {
            int[] z3 = nz.values;
            FieldMath.multiplyTo(z3, newRawZCoord.values, z3);
        }
        if (!isOne2) {
            int[] z32 = nz.values;
            FieldMath.multiplyTo(z32, newRawZCoord2.values, z32);
        }
        return new ProjectivePoint3(curve, newCoord, ny, new ECFieldElement[]{nz});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 detach() {
        // Builds a point with no curve from the affine coordinates the base class reports, using
        // the constructor without zs.
        return new ProjectivePoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // Passes the same x and zs references to the new point; only y is negated.
        return new ProjectivePoint3(curve, x, y.negate(), zs);
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 threeTimes() {
        // For infinity or a zero y the result is this point: twice would give infinity, and adding
        // this to infinity gives this.
        if (isInfinity() || y.isZero()) {
            return this;
        }
        return twice().add(this);
    }
}
