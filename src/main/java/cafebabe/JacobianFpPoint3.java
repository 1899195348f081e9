package cafebabe;

/**
 * Every point built here carries exactly one entry in d, or none when the two-argument constructor
 * is used.
 */
public class JacobianFpPoint3 extends ECPoint.b {
    public JacobianFpPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianFpPoint3(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint A() {
        // m() is tested before any coordinate is read, so the remaining code never sees that case.
        if (m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement y1 = b;
        if (y1.k()) {
            return curve.getInfinity();
        }
        ECFieldElement x1 = this.c;
        ECFieldElement Z1 = d[0];
        boolean Z1IsOne = Z1.j();
        ECFieldElement X1Squared = Z1IsOne ? x1 : x1.l(Z1);
        ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.q();
        ECFieldElement T = x1.q().a(X1Squared).a(Z1Squared);
        if (T.k()) {
            return new JacobianFpPoint3(curve, T, curve.getB().p());
        }
        ECFieldElement X3 = T.q();
        ECFieldElement Z3 = Z1IsOne ? T : T.l(Z1Squared);
        ECFieldElement Y3 = (Z1IsOne ? y1 : y1.l(Z1)).r(T, X1Squared).a(X3).a(Z3);
        return new JacobianFpPoint3(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public ECPoint B(ECPoint b2) {
        if (m()) {
            return b2;
        }
        // When b2 satisfies m(), B reduces to A() on this point.
        if (b2.m()) {
            return A();
        }
        ECCurve curve = getCurve();
        ECFieldElement Y1 = b;
        if (Y1.k()) {
            return b2;
        }
        ECFieldElement X2 = b2.getRawXCoord();
        ECFieldElement Z2 = b2.k(0);
        // The combined formula below is used only when b2's raw x fails k() and b2.k(0) satisfies
        // j(). Otherwise B falls back to A() followed by a(b2).
        if (X2.k() || !Z2.j()) {
            return A().a(b2);
        }
        ECFieldElement X1 = this.c;
        ECFieldElement Z1 = d[0];
        ECFieldElement Y22 = b2.getRawYCoord();
        ECFieldElement X1Squared = Y1.q();
        ECFieldElement T1 = X1.q();
        ECFieldElement Z1Squared = Z1.q();
        ECFieldElement Z1Cubed = X1.l(Z1);
        ECFieldElement T = Z1Squared.a(T1).a(Z1Cubed);
        ECFieldElement W1 = Y22.l(Z1Squared).a(T1).n(T, X1Squared, Z1Squared);
        ECFieldElement H = X2.l(Z1Squared);
        ECFieldElement HSquared = H.a(T).q();
        if (HSquared.k()) {
            if (W1.k()) {
                return b2.A();
            }
            return curve.getInfinity();
        } else if (W1.k()) {
            return new JacobianFpPoint3(curve, W1, curve.getB().p());
        } else {
            ECFieldElement X4 = W1.q().l(H);
            ECFieldElement Z4 = W1.l(HSquared).l(Z1Squared);
            return new JacobianFpPoint3(curve, X4, W1.a(HSquared).q().n(T, Y22.b(), Z4), new ECFieldElement[]{Z4});
        }
    }

    @Override
    public ECPoint a(ECPoint b2) {
        if (m()) {
            return b2;
        }
        if (b2.m()) {
            return this;
        }
        ECCurve curve = getCurve();
        ECFieldElement Y1 = b, X2 = b2.getRawXCoord();
        // When this point's b satisfies k(), the work is handed to b2.a(this), or to infinity if
        // b2's raw x also satisfies k().
        if (Y1.k()) {
            if (X2.k()) {
                return curve.getInfinity();
            }
            return b2.a(this);
        }
        ECFieldElement X1 = this.c;
        ECFieldElement Z1 = d[0];
        ECFieldElement Y2 = b2.getRawYCoord();
        ECFieldElement Z2 = b2.k(0);
        boolean Z1IsOne = Z1.j();
        ECFieldElement U2 = X2, S2 = Y2;
        // The Z1IsOne and Z2IsOne flags let the multiplications by a coordinate for which j()
        // holds be skipped.
        if (!Z1IsOne) {
            U2 = U2.l(Z1);
            S2 = S2.l(Z1);
        }
        boolean Z2IsOne = Z2.j();
        ECFieldElement U1 = X1, S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.l(Z2);
            S1 = S1.l(Z2);
        }
        ECFieldElement A = U1.a(S2);
        ECFieldElement B = S1.a(U2);
        if (B.k()) {
            if (A.k()) {
                return A();
            }
            return curve.getInfinity();
        } else if (X2.k()) {
            ECPoint normalized = r();
            ECFieldElement X = normalized.getXCoord();
            ECFieldElement Y = normalized.getYCoord();
            ECFieldElement L = Y.a(Y2).d(X);
            ECFieldElement X32 = L.q().a(L).a(X).b();
            if (X32.k()) {
                return new JacobianFpPoint3(curve, X32, curve.getB().p());
            }
            // The result's single extra coordinate is built from curve.n(BigIntConstants.ONE).
            return new JacobianFpPoint3(curve, X32, L.l(X.a(X32)).a(X32).a(Y).d(X32).a(X32), new ECFieldElement[]{curve.n(BigIntConstants.ONE)});
        } else {
            ECFieldElement A2 = B.q();
            ECFieldElement AU1 = A.l(S1);
            ECFieldElement AU2 = A.l(U2);
            ECFieldElement X33 = AU1.l(AU2);
            if (X33.k()) {
                return new JacobianFpPoint3(curve, X33, curve.getB().p());
            }
            ECFieldElement C = A.l(A2);
            if (!Z2IsOne) {
                C = C.l(Z2);
            }
            return new JacobianFpPoint3(curve, X33, AU2.a(A2).r(C, X1.a(Z1)), new ECFieldElement[]{!Z1IsOne ? C.l(Z1) : C});
        }
    }

    @Override
    public ECPoint d() {
        // The result is built with a null curve and no extra coordinate array.
        return new JacobianFpPoint3(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean f() {
        ECFieldElement X = getRawXCoord();
        return !X.k() && getRawYCoord().u() != X.u();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement fieldElement = b;
        ECFieldElement Y = this.c;
        if (m() || fieldElement.k()) {
            return Y;
        }
        ECFieldElement Y2 = Y.a(fieldElement).l(fieldElement);
        ECFieldElement Z = d[0];
        return !Z.j() ? Y2.d(Z) : Y2;
    }

    @Override
    public ECPoint q() {
        if (m()) {
            return this;
        }
        ECFieldElement Y1 = b;
        if (Y1.k()) {
            return this;
        }
        // The result passes the same d[0] object to the new point.
        return new JacobianFpPoint3(a, Y1, this.c.a(d[0]), new ECFieldElement[]{d[0]});
    }
}
