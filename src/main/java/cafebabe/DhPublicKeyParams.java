/*
 * Extends DHPublicKeySpec with y, p and g all null, and carries the Diffie-Hellman group in its
 * public params field, which getParams returns.
 */
package cafebabe;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public class DhPublicKeyParams extends DHPublicKeySpec {
    public DHParameterSpec params;

    protected DhPublicKeyParams() {
        super(null, null, null);
    }

    public DHParameterSpec getParams() {
        return this.params;
    }
}
