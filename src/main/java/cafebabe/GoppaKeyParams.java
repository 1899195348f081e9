package cafebabe;

/**
 * Holds key parameters as plain fields with getters and no validation.
 */
public class GoppaKeyParams extends BaseParamsRequest2 {
    public GaloisPolynomial[] polynomials;
    public GaloisField field;
    public GaloisPolynomial goppaPoly;
    public EcPoint h;
    public int errorCapacity;
    public int codeLength;
    public PackedIntArray p1;
    public PackedIntArray p2;
    public EcPoint sInv;

    public int getErrorCapacity() {
        return errorCapacity;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public GaloisPolynomial[] getPolynomials() {
        return polynomials;
    }

    public GaloisField getField() {
        return field;
    }

    public GaloisPolynomial getGoppaPoly() {
        return goppaPoly;
    }

    public EcPoint getH() {
        return h;
    }

    public PackedIntArray getP1() {
        return p1;
    }

    public PackedIntArray getP2() {
        return p2;
    }

    public EcPoint getSInv() {
        return sInv;
    }
}
