package cafebabe;

import java.math.BigInteger;
import java.util.Objects;

/**
 * Diffie-Hellman domain parameters: prime p, generator g, order q, cofactor m, private value
 * length l, subgroup factor j and the optional validation parameters.
 */
public class AlgorithmParameters {
    public BigInteger prime;
    public BigInteger generator;
    public BigInteger order;
    public int cofactor;
    public int length;
    public BigInteger subgroupOrder;
    public ByteArrayKey validationParameters;

    /**
     * The arguments come in the order p, g, q, m, l, j, validation, as DhDomainParameterSpec
     * rebuilds them.
     */
    public AlgorithmParameters(BigInteger prime, BigInteger generator, BigInteger order, int cofactor, int length,
        BigInteger subgroupOrder, ByteArrayKey validationParameters) {
        this.prime = prime;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        this.length = length;
        this.subgroupOrder = subgroupOrder;
        this.validationParameters = validationParameters;
    }

    public BigInteger getP() {
        return this.prime;
    }

    public BigInteger getG() {
        return this.generator;
    }

    public BigInteger getQ() {
        return this.order;
    }

    public BigInteger getJ() {
        return this.subgroupOrder;
    }

    public int getM() {
        return this.cofactor;
    }

    public int getL() {
        return this.length;
    }

    public ByteArrayKey getValidationParameters() {
        return this.validationParameters;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlgorithmParameters)) {
            return false;
        }
        AlgorithmParameters other = (AlgorithmParameters) obj;
        return Objects.equals(order, other.order) && prime.equals(other.prime) && generator.equals(other.generator);
    }

    @Override
    public int hashCode() {
        return prime.hashCode() ^ generator.hashCode() ^ (order != null ? order.hashCode() : 0);
    }
}
