package cafebabe;

import java.math.BigInteger;

/**
 * RSA keys Specification
 */
public class RsaPrivateKeyData extends ParamsKeySpec {
    /**
     * Not assigned in this class; getD returns null until something sets it.
     */
    public BigInteger privateExponent;

    /**
     * get the private exponent value
     *
     * @return BigInteger d
     */
    public BigInteger getD() {
        return privateExponent;
    }
}
