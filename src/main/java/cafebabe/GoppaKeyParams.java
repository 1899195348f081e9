/*
 * Holds the parts of a key built from Bouncy Castle's legacy linear-algebra types: a GF(2^m)
 * field, polynomials over it, binary matrices, two int values and two PackedIntArray values. Each
 * part is exposed through a plain getter and also as a public field. Nothing here computes or
 * validates anything; whoever fills the fields decides whether they are consistent.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public class GoppaKeyParams extends BaseParamsRequest2 {
    public PolynomialGF2mSmallM[] polynomials;
    public GF2mField field;
    public PolynomialGF2mSmallM goppaPoly;
    public GF2Matrix h;
    public int errorCapacity;
    public int codeLength;
    public PackedIntArray p1;
    public PackedIntArray p2;
    public GF2Matrix sInv;

    public int getErrorCapacity() {
        return errorCapacity;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public PolynomialGF2mSmallM[] getPolynomials() {
        return polynomials;
    }

    public GF2mField getField() {
        return field;
    }

    public PolynomialGF2mSmallM getGoppaPoly() {
        return goppaPoly;
    }

    public GF2Matrix getH() {
        return h;
    }

    public PackedIntArray getP1() {
        return p1;
    }

    public PackedIntArray getP2() {
        return p2;
    }

    public GF2Matrix getSInv() {
        return sInv;
    }
}
