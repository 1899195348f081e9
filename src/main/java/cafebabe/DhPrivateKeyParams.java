package cafebabe;

import java.math.BigInteger;

/**
 * Private half of key-agreement parameters; the true flag passed to the parent marks it as
 * private.
 */
public class DhPrivateKeyParams extends KeyAgreementParameters {
    public BigInteger privateValue;

    public BigInteger getX() {
        return this.privateValue;
    }

    public DhPrivateKeyParams(BigInteger x, DhDomainParameters parameters) {
        super(true, parameters);
        this.privateValue = x;
    }
}
