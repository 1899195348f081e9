package cafebabe;

/**
 * Point on a binary-field curve, per its AbstractF2mPoint base, with one extra coordinate in
 * zs[0]; x, y and zs are inherited.
 */
public class EcBinaryPoint extends ECPoint2.AbstractF2mPoint {
    public EcBinaryPoint(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2) {
        super(eCCurve, eCFieldElement, eCFieldElement2);
    }

    public EcBinaryPoint(ECCurve eCCurve, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement[] eCFieldElementArr) {
        super(eCCurve, eCFieldElement, eCFieldElement2, eCFieldElementArr);
    }

    /**
     * The stored y is returned as is only at infinity or when x.isZero() holds; otherwise the result is
     * derived from y, x and, unless zs[0].isOne() holds, zs[0].
     */
    @Override // cafebabe.ECPoint2
    public ECFieldElement getYCoord() {
        ECFieldElement eCFieldElement = this.x;
        ECFieldElement eCFieldElement2 = this.y;
        if (isInfinity() || eCFieldElement.isZero()) {
            return eCFieldElement2;
        }
        ECFieldElement n = eCFieldElement2.add(eCFieldElement).multiply(eCFieldElement);
        ECFieldElement eCFieldElement3 = this.zs[0];
        return !eCFieldElement3.isOne() ? n.divide(eCFieldElement3) : n;
    }

    /**
     * Infinity on either side returns the other operand itself. When this.x.isZero() holds the operands
     * are swapped, or infinity is returned if both hold, so the general path below never starts
     * from such an x.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 add(ECPoint2 eCPoint2) {
        ECFieldElement r;
        ECFieldElement q2;
        ECFieldElement eCFieldElement;
        if (isInfinity()) {
            return eCPoint2;
        }
        if (eCPoint2.isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement2 = this.x;
        ECFieldElement rawXCoord = eCPoint2.getRawXCoord();
        if (eCFieldElement2.isZero()) {
            return rawXCoord.isZero() ? curve.getInfinity() : eCPoint2.add(this);
        }
        ECFieldElement eCFieldElement3 = this.y;
        ECFieldElement eCFieldElement4 = this.zs[0];
        ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
        ECFieldElement eCFieldElement5 = eCPoint2.getZCoord(0);
        // j and j2 let each operand skip scaling by the other's Z when that Z satisfies isOne().
        boolean j = eCFieldElement4.isOne();
        ECFieldElement xCoord;
        ECFieldElement yCoord;
        if (j) {
            xCoord = rawXCoord;
            yCoord = rawYCoord;
        } else {
            xCoord = rawXCoord.multiply(eCFieldElement4);
            yCoord = rawYCoord.multiply(eCFieldElement4);
        }
        boolean j2 = eCFieldElement5.isOne();
        ECFieldElement eCFieldElement6 = eCFieldElement3;
        ECFieldElement eCFieldElement7 = eCFieldElement2;
        if (!j2) {
            eCFieldElement7 = eCFieldElement7.multiply(eCFieldElement5);
            eCFieldElement6 = eCFieldElement6.multiply(eCFieldElement5);
        }
        ECFieldElement a = eCFieldElement6.add(yCoord);
        ECFieldElement a2 = eCFieldElement7.add(xCoord);
        // The general formula below cannot handle this pair, so it goes to twice() or to infinity.
        if (a2.isZero()) {
            return a.isZero() ? twice() : curve.getInfinity();
        }
        // This case normalizes this point to affine first and gives the result the Z value
        // curve.fromBigInteger(ONE).
        if (rawXCoord.isZero()) {
            ECPoint2 ps1 = normalize();
            ECFieldElement xCoord2 = ps1.getXCoord();
            ECFieldElement yCoord2 = ps1.getYCoord();
            ECFieldElement d = yCoord2.add(rawYCoord).divide(xCoord2);
            r = d.square().add(d).add(xCoord2);
            // A result x with isZero() is built with y set to curve.getB() and no Z array; twice() and
            // twicePlus() do the same.
            if (r.isZero()) {
                return new EcBinaryPoint(curve, r, curve.getB());
            }
            q2 = d.multiply(xCoord2.add(r)).add(r).add(yCoord2).divide(r).add(r);
            eCFieldElement = curve.fromBigInteger(BigIntConstants.ONE);
        } else {
            ECFieldElement q3 = a2.square();
            ECFieldElement l = a.multiply(eCFieldElement7);
            ECFieldElement n3 = a.multiply(xCoord);
            r = l.multiply(n3);
            if (r.isZero()) {
                return new EcBinaryPoint(curve, r, curve.getB());
            }
            ECFieldElement l2 = a.multiply(q3);
            if (!j2) {
                l2 = l2.multiply(eCFieldElement5);
            }
            q2 = n3.add(q3).squarePlusProduct(l2, eCFieldElement3.add(eCFieldElement4));
            eCFieldElement = !j ? l2.multiply(eCFieldElement4) : l2;
        }
        return new EcBinaryPoint(curve, r, q2, new ECFieldElement[]{eCFieldElement});
    }

    /**
     * Never compressed when the raw x satisfies isZero(); otherwise decided by comparing testBitZero() of raw y
     * and raw x.
     */
    @Override // cafebabe.ECPoint2
    public boolean getCompressionYTilde() {
        ECFieldElement rawXCoord = getRawXCoord();
        return !rawXCoord.isZero() && getRawYCoord().testBitZero() != rawXCoord.testBitZero();
    }

    /**
     * Infinity and points whose x satisfies isZero() are returned unchanged; otherwise x and Z are kept
     * and only y changes.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.isZero()) {
            return this;
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        return new EcBinaryPoint(this.curve, eCFieldElement, eCFieldElement2.add(eCFieldElement3), new ECFieldElement[]{eCFieldElement3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 detach() {
        return new EcBinaryPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Returns this at infinity, and the curve's infinity when x.isZero() holds.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        boolean j = eCFieldElement3.isOne();
        ECFieldElement eCFieldElement4 = eCFieldElement3;
        if (!j) {
            eCFieldElement4 = eCFieldElement3.square();
        }
        ECFieldElement eCFieldElement5 = j ? eCFieldElement2.square().add(eCFieldElement2) : eCFieldElement2.add(eCFieldElement3).multiply(eCFieldElement2);
        if (eCFieldElement5.isZero()) {
            return new EcBinaryPoint(curve, eCFieldElement5, curve.getB());
        }
        ECFieldElement q = eCFieldElement5.square();
        ECFieldElement l = j ? eCFieldElement5 : eCFieldElement5.multiply(eCFieldElement4);
        ECFieldElement q2 = eCFieldElement2.add(eCFieldElement).square();
        ECFieldElement eCFieldElement6 = !j ? eCFieldElement4.square() : eCFieldElement3;
        ECFieldElement a = q2.add(eCFieldElement5).add(eCFieldElement4).multiply(q2).add(eCFieldElement6).add(q).add(l);
        return new EcBinaryPoint(curve, q, a, new ECFieldElement[]{l});
    }

    /**
     * Does doubling and addition in one pass only when the other point's Z satisfies isOne() and its
     * raw x does not satisfy isZero(); otherwise falls back to twice().add(). Since twice() of a point
     * whose x satisfies isZero() is infinity, such a point yields the other operand.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twicePlus(ECPoint2 eCPoint2) {
        if (isInfinity()) {
            return eCPoint2;
        }
        if (eCPoint2.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.isZero()) {
            return eCPoint2;
        }
        ECFieldElement xCoord = eCPoint2.getRawXCoord();
        ECFieldElement k = eCPoint2.getZCoord(0);
        if (xCoord.isZero() || !k.isOne()) {
            return twice().add(eCPoint2);
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
        ECFieldElement q = eCFieldElement.square();
        ECFieldElement q2 = eCFieldElement2.square();
        ECFieldElement q3 = eCFieldElement3.square();
        ECFieldElement a = q2.add(eCFieldElement2.multiply(eCFieldElement3));
        ECFieldElement b = rawYCoord.addOne();
        ECFieldElement a2 = b.multiply(q3).add(q2).multiplyPlusProduct(a, q, q3);
        ECFieldElement l = xCoord.multiply(q3);
        ECFieldElement q4 = l.add(a).square();
        // When q4.isZero() holds the result is the other point doubled if a2.isZero() also holds, else
        // infinity.
        if (q4.isZero()) {
            if (a2.isZero()) {
                return eCPoint2.twice();
            }
            return curve.getInfinity();
        } else if (a2.isZero()) {
            return new EcBinaryPoint(curve, a2, curve.getB());
        } else {
            ECFieldElement q5 = a2.square().multiply(l);
            ECFieldElement l2 = a2.multiply(q4).multiply(q3);
            return new EcBinaryPoint(curve, q5, a2.add(q4).square().multiplyPlusProduct(a, b, l2), new ECFieldElement[]{l2});
        }
    }
}
