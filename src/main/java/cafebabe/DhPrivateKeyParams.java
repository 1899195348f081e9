/*
 * Holds a private value x together with its DhParameters and passes true to the base class.
 */
package cafebabe;

import java.math.BigInteger;

public class DhPrivateKeyParams extends ParameterizedRequest {
    public BigInteger privateValue;

    public BigInteger getX() {
        return this.privateValue;
    }

    public DhPrivateKeyParams(BigInteger x, DhParameters parameters) {
        super(true, parameters);
        this.privateValue = x;
    }
}
