/*
 * Holds three BigInteger group values and optional VersionedBytes validation data. equals and
 * hashCode use only the three numbers, so objects that differ only in validation data compare
 * equal.
 */
package cafebabe;

import java.math.BigInteger;

public class DhParameters implements Marker8 {
    public BigInteger generator;
    public BigInteger prime;
    public BigInteger subgroupOrder;
    /**
     * Stays null when the three-argument constructor is used.
     */
    public VersionedBytes validationParameters;

    public DhParameters(BigInteger prime, BigInteger subgroupOrder, BigInteger generator) {
        this.generator = generator;
        this.prime = prime;
        this.subgroupOrder = subgroupOrder;
    }

    public DhParameters(BigInteger prime, BigInteger subgroupOrder, BigInteger generator,
        VersionedBytes validationParameters) {
        this.generator = generator;
        this.prime = prime;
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
        return this.subgroupOrder;
    }

    @Override
    public int hashCode() {
        // A null number in this object makes this throw NullPointerException.
        return getP().hashCode() ^ getQ().hashCode() ^ getG().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also accepts subclasses of DhParameters.
        if (!(obj instanceof DhParameters)) {
            return false;
        }
        DhParameters dhParameters = (DhParameters) obj;
        if (!dhParameters.getP().equals(this.prime) || !dhParameters.getQ().equals(this.subgroupOrder)
            || !dhParameters.getG().equals(this.generator)) {
            return false;
        }
        return true;
    }

    public VersionedBytes getValidationParameters() {
        return this.validationParameters;
    }
}
