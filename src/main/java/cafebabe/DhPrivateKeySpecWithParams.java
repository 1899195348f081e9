/*
 * Extends DHPrivateKeySpec with a public DH parameter field; the protected constructor passes null
 * for x, p and g.
 */
package cafebabe;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPrivateKeySpec;

public class DhPrivateKeySpecWithParams extends DHPrivateKeySpec {
    public DHParameterSpec params;

    public DHParameterSpec getParams() {
        return this.params;
    }

    protected DhPrivateKeySpecWithParams() {
        super(null, null, null);
    }
}
