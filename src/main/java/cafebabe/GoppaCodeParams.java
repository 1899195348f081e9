package cafebabe;

/**
 * Goppa code parameters together with their check matrix, the permutation and precomputed inverse
 * sub-polynomials.
 */
public class GoppaCodeParams extends DigestResponse {
    public int codeLength;
    public int errorCapacity;
    public GaloisField galoisField;
    public GaloisPolynomial goppaPoly;
    public EcPoint parityCheck;
    public PackedIntArray permutation;
    public GaloisPolynomial[] subPolynomials;

    public GoppaCodeParams(int codeLength, int errorCapacity, GaloisField galoisField, GaloisPolynomial goppaPoly,
        PackedIntArray permutation, String digest) {
        // Builds the check matrix from the field and polynomial when none is passed in.
        this(codeLength, errorCapacity, galoisField, goppaPoly, GoppaCodeUtils.createCheckMatrix(galoisField, goppaPoly),
            permutation, digest);
    }

    public GoppaCodeParams(int codeLength, int errorCapacity, GaloisField galoisField, GaloisPolynomial goppaPoly,
        EcPoint parityCheck, PackedIntArray permutation, String digest) {
        super(true, digest);
        this.codeLength = codeLength;
        this.errorCapacity = errorCapacity;
        this.galoisField = galoisField;
        this.goppaPoly = goppaPoly;
        this.parityCheck = parityCheck;
        this.permutation = permutation;
        // Computed on every construction; this work grows with the field and the polynomial.
        this.subPolynomials = new MatrixInverter(galoisField, goppaPoly).getInverse();
    }

    public int getErrorCapacity() {
        return this.errorCapacity;
    }

    public int getCodeLength() {
        return this.codeLength;
    }

    public GaloisPolynomial[] getSubPolynomials() {
        return this.subPolynomials;
    }

    public GaloisField getField() {
        return this.galoisField;
    }

    public GaloisPolynomial getGoppaPoly() {
        return this.goppaPoly;
    }

    public EcPoint getH() {
        return this.parityCheck;
    }

    public PackedIntArray getP() {
        return this.permutation;
    }
}
