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
     * The stored y is returned as is only at infinity or when x.k() holds; otherwise the result is
     * derived from y, x and, unless zs[0].j() holds, zs[0].
     */
    @Override // cafebabe.ECPoint2
    public ECFieldElement getYCoord() {
        ECFieldElement eCFieldElement = this.x;
        ECFieldElement eCFieldElement2 = this.y;
        if (isInfinity() || eCFieldElement.k()) {
            return eCFieldElement2;
        }
        ECFieldElement n = eCFieldElement2.a(eCFieldElement).l(eCFieldElement);
        ECFieldElement eCFieldElement3 = this.zs[0];
        return !eCFieldElement3.j() ? n.d(eCFieldElement3) : n;
    }

    /**
     * Infinity on either side returns the other operand itself. When this.x.k() holds the operands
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
        if (eCFieldElement2.k()) {
            return rawXCoord.k() ? curve.getInfinity() : eCPoint2.add(this);
        }
        ECFieldElement eCFieldElement3 = this.y;
        ECFieldElement eCFieldElement4 = this.zs[0];
        ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
        ECFieldElement eCFieldElement5 = eCPoint2.getZCoord(0);
        // j and j2 let each operand skip scaling by the other's Z when that Z satisfies j().
        boolean j = eCFieldElement4.j();
        ECFieldElement xCoord;
        ECFieldElement yCoord;
        if (j) {
            xCoord = rawXCoord;
            yCoord = rawYCoord;
        } else {
            xCoord = rawXCoord.l(eCFieldElement4);
            yCoord = rawYCoord.l(eCFieldElement4);
        }
        boolean j2 = eCFieldElement5.j();
        ECFieldElement eCFieldElement6 = eCFieldElement3;
        ECFieldElement eCFieldElement7 = eCFieldElement2;
        if (!j2) {
            eCFieldElement7 = eCFieldElement7.l(eCFieldElement5);
            eCFieldElement6 = eCFieldElement6.l(eCFieldElement5);
        }
        ECFieldElement a = eCFieldElement6.a(yCoord);
        ECFieldElement a2 = eCFieldElement7.a(xCoord);
        // The general formula below cannot handle this pair, so it goes to twice() or to infinity.
        if (a2.k()) {
            return a.k() ? twice() : curve.getInfinity();
        }
        // This case normalizes this point to affine first and gives the result the Z value
        // curve.n(ONE).
        if (rawXCoord.k()) {
            ECPoint2 ps1 = normalizeToAffine();
            ECFieldElement xCoord2 = ps1.getXCoord();
            ECFieldElement yCoord2 = ps1.getYCoord();
            ECFieldElement d = yCoord2.a(rawYCoord).d(xCoord2);
            r = d.q().a(d).a(xCoord2);
            // A result x with k() is built with y set to curve.getB() and no Z array; twice() and
            // twiceAndAdd() do the same.
            if (r.k()) {
                return new EcBinaryPoint(curve, r, curve.getB());
            }
            q2 = d.l(xCoord2.a(r)).a(r).a(yCoord2).d(r).a(r);
            eCFieldElement = curve.n(BigIntConstants.ONE);
        } else {
            ECFieldElement q3 = a2.q();
            ECFieldElement l = a.l(eCFieldElement7);
            ECFieldElement n3 = a.l(xCoord);
            r = l.l(n3);
            if (r.k()) {
                return new EcBinaryPoint(curve, r, curve.getB());
            }
            ECFieldElement l2 = a.l(q3);
            if (!j2) {
                l2 = l2.l(eCFieldElement5);
            }
            q2 = n3.a(q3).r(l2, eCFieldElement3.a(eCFieldElement4));
            eCFieldElement = !j ? l2.l(eCFieldElement4) : l2;
        }
        return new EcBinaryPoint(curve, r, q2, new ECFieldElement[]{eCFieldElement});
    }

    /**
     * Never compressed when the raw x satisfies k(); otherwise decided by comparing u() of raw y
     * and raw x.
     */
    @Override // cafebabe.ECPoint2
    public boolean isCompressed() {
        ECFieldElement rawXCoord = getRawXCoord();
        return !rawXCoord.k() && getRawYCoord().u() != rawXCoord.u();
    }

    /**
     * Infinity and points whose x satisfies k() are returned unchanged; otherwise x and Z are kept
     * and only y changes.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 negate() {
        if (isInfinity()) {
            return this;
        }
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.k()) {
            return this;
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        return new EcBinaryPoint(this.curve, eCFieldElement, eCFieldElement2.a(eCFieldElement3), new ECFieldElement[]{eCFieldElement3});
    }

    @Override // cafebabe.ECPoint2
    public ECPoint2 normalize() {
        return new EcBinaryPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Returns this at infinity, and the curve's infinity when x.k() holds.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.k()) {
            return curve.getInfinity();
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        boolean j = eCFieldElement3.j();
        ECFieldElement eCFieldElement4 = eCFieldElement3;
        if (!j) {
            eCFieldElement4 = eCFieldElement3.q();
        }
        ECFieldElement eCFieldElement5 = j ? eCFieldElement2.q().a(eCFieldElement2) : eCFieldElement2.a(eCFieldElement3).l(eCFieldElement2);
        if (eCFieldElement5.k()) {
            return new EcBinaryPoint(curve, eCFieldElement5, curve.getB());
        }
        ECFieldElement q = eCFieldElement5.q();
        ECFieldElement l = j ? eCFieldElement5 : eCFieldElement5.l(eCFieldElement4);
        ECFieldElement q2 = eCFieldElement2.a(eCFieldElement).q();
        ECFieldElement eCFieldElement6 = !j ? eCFieldElement4.q() : eCFieldElement3;
        ECFieldElement a = q2.a(eCFieldElement5).a(eCFieldElement4).l(q2).a(eCFieldElement6).a(q).a(l);
        return new EcBinaryPoint(curve, q, a, new ECFieldElement[]{l});
    }

    /**
     * Does doubling and addition in one pass only when the other point's Z satisfies j() and its
     * raw x does not satisfy k(); otherwise falls back to twice().add(). Since twice() of a point
     * whose x satisfies k() is infinity, such a point yields the other operand.
     */
    @Override // cafebabe.ECPoint2
    public ECPoint2 twiceAndAdd(ECPoint2 eCPoint2) {
        if (isInfinity()) {
            return eCPoint2;
        }
        if (eCPoint2.isInfinity()) {
            return twice();
        }
        ECCurve curve = getCurve();
        ECFieldElement eCFieldElement = this.x;
        if (eCFieldElement.k()) {
            return eCPoint2;
        }
        ECFieldElement xCoord = eCPoint2.getRawXCoord();
        ECFieldElement k = eCPoint2.getZCoord(0);
        if (xCoord.k() || !k.j()) {
            return twice().add(eCPoint2);
        }
        ECFieldElement eCFieldElement2 = this.y;
        ECFieldElement eCFieldElement3 = this.zs[0];
        ECFieldElement rawYCoord = eCPoint2.getRawYCoord();
        ECFieldElement q = eCFieldElement.q();
        ECFieldElement q2 = eCFieldElement2.q();
        ECFieldElement q3 = eCFieldElement3.q();
        ECFieldElement a = q2.a(eCFieldElement2.l(eCFieldElement3));
        ECFieldElement b = rawYCoord.b();
        ECFieldElement a2 = b.l(q3).a(q2).n(a, q, q3);
        ECFieldElement l = xCoord.l(q3);
        ECFieldElement q4 = l.a(a).q();
        // When q4.k() holds the result is the other point doubled if a2.k() also holds, else
        // infinity.
        if (q4.k()) {
            if (a2.k()) {
                return eCPoint2.twice();
            }
            return curve.getInfinity();
        } else if (a2.k()) {
            return new EcBinaryPoint(curve, a2, curve.getB());
        } else {
            ECFieldElement q5 = a2.q().l(l);
            ECFieldElement l2 = a2.l(q4).l(q3);
            return new EcBinaryPoint(curve, q5, a2.a(q4).q().n(a, b, l2), new ECFieldElement[]{l2});
        }
    }
}
