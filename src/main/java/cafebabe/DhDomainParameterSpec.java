/*
 * Extends the JDK DHParameterSpec, which keeps p, g and l, with q, j, the int cofactor m and the
 * validation parameters, and converts to and from an AlgorithmParameters object. The six-argument
 * constructor stores everything. The five-argument one passes m as 0. The AlgorithmParameters one
 * delegates to the six-argument constructor and then copies the validation parameters.
 */
package cafebabe;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/**
 * Diffie-Hellman parameter spec that also carries q, j, m and the validation parameters.
 *
 */
public class DhDomainParameterSpec
        extends DHParameterSpec {
    public final BigInteger order;
    public final BigInteger subgroupOrder;
    public final int cofactor;
    /**
     * Left null by the numeric constructors; only the AlgorithmParameters constructor sets it.
     */
    public ByteArrayKey validationParameters;

    public DhDomainParameterSpec(AlgorithmParameters algorithmParameters) {
        this(algorithmParameters.getP(), algorithmParameters.getQ(), algorithmParameters.getG(), algorithmParameters.getJ(), algorithmParameters.getM(), algorithmParameters.getL());

        this.validationParameters = algorithmParameters.getValidationParameters();
    }

    public AlgorithmParameters getDomainParameters() {
        // The argument order here is p, g, q, m, l, j, validation, which differs from the
        // constructors' p, q, g, j, m, l, so keep the two in step when changing either.
        return new AlgorithmParameters(this.getP(), this.getG(), order, cofactor, this.getL(), subgroupOrder, validationParameters);
    }

    public DhDomainParameterSpec(BigInteger p, BigInteger q, BigInteger g, BigInteger j, int l) {
        this(p, q, g, j, 0, l);
    }

    public DhDomainParameterSpec(BigInteger p, BigInteger q, BigInteger g, BigInteger subgroupOrder, int m, int l) {
        super(p, g, l);

        this.order = q;
        this.subgroupOrder = subgroupOrder;
        this.cofactor = m;
    }

    public BigInteger getQ() {
        return order;
    }

    public BigInteger getJ() {
        return subgroupOrder;
    }
}
