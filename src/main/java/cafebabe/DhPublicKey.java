package cafebabe;

import java.math.BigInteger;

/**
 * DH public key
 */
public class DhPublicKey extends ParameterizedRequest {
    /**
     * The public value y, kept alongside the shared DH parameters.
     */
    public BigInteger y;

    /**
     * DhPublicKey
     *
     * @param publicKey BigInteger
     * @param dhParameters DhParameters
     */
    public DhPublicKey(BigInteger publicKey, DhParameters dhParameters) {
        // false marks this key as public rather than private.
        super(false, dhParameters);
        this.y = publicKey;
    }

    public BigInteger getY() {
        return this.y;
    }
}
