/*
 * Bundles the parameters of a binary Goppa code: code length, error capacity, a GF(2^m) field, a
 * Goppa polynomial over it, a parity-check matrix, a permutation, and polynomials derived once
 * from the field and polynomial. Callers either supply the matrix or let it be built from the
 * field and polynomial. All getters hand out the stored objects themselves, so changes made
 * through them alter this instance.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public class GoppaCodeParams extends DigestResponse {
    public int codeLength;
    public int errorCapacity;
    public GF2mField galoisField;
    public PolynomialGF2mSmallM goppaPoly;
    public GF2Matrix parityCheck;
    public PackedIntArray permutation;
    public PolynomialGF2mSmallM[] subPolynomials;

    public GoppaCodeParams(int codeLength, int errorCapacity, GF2mField galoisField, PolynomialGF2mSmallM goppaPoly,
        PackedIntArray permutation, String digest) {
        // Derives the parity-check matrix from the field and polynomial, then defers to the full
        // constructor.
        this(codeLength, errorCapacity, galoisField, goppaPoly, MatrixBuilder.buildMatrix(galoisField, goppaPoly),
            permutation, digest);
    }

    public GoppaCodeParams(int codeLength, int errorCapacity, GF2mField galoisField, PolynomialGF2mSmallM goppaPoly,
        GF2Matrix parityCheck, PackedIntArray permutation, String digest) {
        super(true, digest);
        this.codeLength = codeLength;
        this.errorCapacity = errorCapacity;
        this.galoisField = galoisField;
        this.goppaPoly = goppaPoly;
        this.parityCheck = parityCheck;
        this.permutation = permutation;
        // Computed eagerly on every construction, so each instance pays this cost even if the
        // getter is never called.
        this.subPolynomials = new MatrixInverter(galoisField, goppaPoly).getInverse();
    }

    public int getErrorCapacity() {
        return this.errorCapacity;
    }

    public int getCodeLength() {
        return this.codeLength;
    }

    public PolynomialGF2mSmallM[] getSubPolynomials() {
        return this.subPolynomials;
    }

    public GF2mField getField() {
        return this.galoisField;
    }

    public PolynomialGF2mSmallM getGoppaPoly() {
        return this.goppaPoly;
    }

    public GF2Matrix getH() {
        return this.parityCheck;
    }

    public PackedIntArray getP() {
        return this.permutation;
    }
}
