/*
 * Point on the P-256 curve in Jacobian coordinates, where x, y and zs[0] stand for the affine
 * point (x/z², y/z³). add and twice work on 8-word int arrays through PrimeField256Ops and Nat256,
 * reuse scratch buffers as the result coordinates, and return new points without changing this
 * one. twicePlus and threeTimes are built from add and twice, and infinity and y = 0 are handled
 * before any field arithmetic.
 */
package cafebabe;

public class SecP256R1Point extends ECPoint2.AbstractECPoint {
    public SecP256R1Point(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2) {
        super(eCCurve, eCFieldElement, eCFieldElement2);
    }

    public SecP256R1Point(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement[] eCFieldElementArr) {
        super(eCCurve, eCFieldElement, eCFieldElement2, eCFieldElementArr);
    }

    @Override
    public ECPoint2 detach() {
        return new SecP256R1Point(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        // In Jacobian form negation flips only y, so x and the z array are shared with this point.
        return new SecP256R1Point(curve, this.x, this.y.negate(), this.zs);
    }

    @Override
    public ECPoint2 add(ECPoint2 other) {
        int[] otherX;
        int[] otherY;
        int[] thisX;
        int[] thisY;
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        ECCurve curve = getCurve();
        SecP256R1FieldElement x1 = (SecP256R1FieldElement) this.x;
        SecP256R1FieldElement y1 = (SecP256R1FieldElement) this.y;
        SecP256R1FieldElement x2 = (SecP256R1FieldElement) other.getXCoord();
        SecP256R1FieldElement y2 = (SecP256R1FieldElement) other.getYCoord();
        SecP256R1FieldElement z1 = (SecP256R1FieldElement) this.zs[0];
        SecP256R1FieldElement z2 = (SecP256R1FieldElement) other.getZCoord(0);
        int[] ext = Nat256.createExt();
        int[] t1 = Nat256.create();
        int[] t2 = Nat256.create();
        int[] t3 = Nat256.create();
        boolean z1IsOne = z1.isOne();
        // With z1 equal to 1 the other point's coordinates are used as they are; otherwise they
        // become U2 = x2·z1² and S2 = y2·z1³, so both points share one scale.
        if (z1IsOne) {
            otherX = x2.words;
            otherY = y2.words;
        } else {
            PrimeField256Ops.square(z1.words, t2);
            PrimeField256Ops.multiply(t2, x2.words, t1);
            PrimeField256Ops.multiply(t2, z1.words, t2);
            PrimeField256Ops.multiply(t2, y2.words, t2);
            otherX = t1;
            otherY = t2;
        }
        boolean z2IsOne = z2.isOne();
        if (z2IsOne) {
            thisX = x1.words;
            thisY = y1.words;
        } else {
            PrimeField256Ops.square(z2.words, t3);
            PrimeField256Ops.multiply(t3, x1.words, ext);
            PrimeField256Ops.multiply(t3, z2.words, t3);
            PrimeField256Ops.multiply(t3, y1.words, t3);
            thisX = ext;
            thisY = t3;
        }
        int[] t4 = Nat256.create();
        // t4 = H = U1 − U2 and t1 = R = S1 − S2; t1 may be overwritten only because U2, which may
        // live in t1, is read first.
        PrimeField256Ops.subtract(thisX, otherX, t4);
        PrimeField256Ops.subtract(thisY, otherY, t1);
        // Equal scaled x means the same point when R is also zero, which is doubled, or its
        // negative, which sums to infinity.
        if (Nat256.isZero(t4)) {
            return Nat256.isZero(t1) ? twice() : curve.getInfinity();
        }
        PrimeField256Ops.square(t4, t2);
        int[] t5 = Nat256.create();
        PrimeField256Ops.multiply(t2, t4, t5);
        // V = H²·U1 is taken while U1 may still live in ext, before ext is overwritten with
        // −S1·H³.
        PrimeField256Ops.multiply(t2, thisX, t2);
        PrimeField256Ops.negate(t5, t5);
        Nat256.multiply(thisY, t5, ext);
        PrimeField256Ops.multiplyByInt(Nat256.add(t2, t2, t5), t5);
        // x3 may reuse t3 only after S1, which may be t3, has gone into ext: X3 = R² − 2V.
        SecP256R1FieldElement x3 = new SecP256R1FieldElement(t3);
        PrimeField256Ops.square(t1, x3.words);
        PrimeField256Ops.subtract(x3.words, t5, x3.words);
        // Y3 = R·(V − X3) − S1·H³, combined in the wide ext and reduced into y3, which reuses t5
        // once 2V is used up.
        SecP256R1FieldElement y3 = new SecP256R1FieldElement(t5);
        PrimeField256Ops.subtract(t2, x3.words, y3.words);
        PrimeField256Ops.multiplyUnchecked(y3.words, t1, ext);
        PrimeField256Ops.reduce(ext, y3.words);
        // Z3 = H·z1·z2, skipping any factor equal to 1.
        SecP256R1FieldElement z3 = new SecP256R1FieldElement(t4);
        if (!z1IsOne) {
            PrimeField256Ops.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            PrimeField256Ops.multiply(z3.words, z2.words, z3.words);
        }
        return new SecP256R1Point(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 twicePlus(ECPoint2 other) {
        if (this == other) {
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        // If y is zero, 2P is infinity and the result is just other.
        return other.isInfinity() ? twice() : this.y.isZero() ? other : twice().add(other);
    }

    @Override
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        SecP256R1FieldElement y1 = (SecP256R1FieldElement) this.y;
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        SecP256R1FieldElement x1 = (SecP256R1FieldElement) this.x;
        SecP256R1FieldElement z1 = (SecP256R1FieldElement) this.zs[0];
        int[] t1 = Nat256.create();
        int[] t2 = Nat256.create();
        int[] t3 = Nat256.create();
        PrimeField256Ops.square(y1.words, t3);
        int[] t4 = Nat256.create();
        PrimeField256Ops.square(t3, t4);
        boolean z1IsOne = z1.isOne();
        int[] zValue = z1.words;
        if (!z1IsOne) {
            PrimeField256Ops.square(zValue, t2);
            zValue = t2;
        }
        // t1 = x − z² and t2 = x + z², whose product, scaled next, is the slope term M for a curve
        // with a = −3; when z is 1, z itself stands for z².
        PrimeField256Ops.subtract(x1.words, zValue, t1);
        PrimeField256Ops.add(x1.words, zValue, t2);
        PrimeField256Ops.multiply(t2, t1, t2);
        PrimeField256Ops.multiplyByInt(Nat256.add(t2, t2, t2), t2);
        PrimeField256Ops.multiply(t3, x1.words, t3);
        PrimeField256Ops.multiplyByInt(FieldConverter.shiftDownBitsInPlace(5, t3, 2, 0), t3);
        PrimeField256Ops.multiplyByInt(FieldConverter.shiftDownBitsCopy(5, t4, 3, 0, t1), t1);
        // With t2 as M, t3 as S = 4·x·y² and t1 as 8·y⁴: X3 = M² − 2S and Y3 = M·(S − X3) − 8·y⁴;
        // x3 may reuse t4 since y⁴ was already copied into t1.
        SecP256R1FieldElement x3 = new SecP256R1FieldElement(t4);
        PrimeField256Ops.square(t2, x3.words);
        PrimeField256Ops.subtract(x3.words, t3, x3.words);
        PrimeField256Ops.subtract(x3.words, t3, x3.words);
        SecP256R1FieldElement y3 = new SecP256R1FieldElement(t3);
        PrimeField256Ops.subtract(t3, x3.words, y3.words);
        PrimeField256Ops.multiply(y3.words, t2, y3.words);
        PrimeField256Ops.subtract(y3.words, t1, y3.words);
        // z3 reuses t2 only after M's last use: Z3 = 2·y·z.
        SecP256R1FieldElement z3 = new SecP256R1FieldElement(t2);
        PrimeField256Ops.twice(y1.words, z3.words);
        if (!z1IsOne) {
            PrimeField256Ops.multiply(z3.words, z1.words, z3.words);
        }
        return new SecP256R1Point(curve, x3, y3, new ECFieldElement[]{z3});
    }

    @Override
    public ECPoint2 threeTimes() {
        // At infinity or y = 0, 2P is infinity, so 3P equals P and this is returned.
        if (!isInfinity() && !this.y.isZero()) {
            return twice().add(this);
        }
        return this;
    }
}
