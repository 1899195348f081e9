/*
 * Adds a private value x to the inherited ParameterHolder3 parameters and includes it in equality.
 */
package cafebabe;

import java.math.BigInteger;

public class PrivateKeyParams3 extends ParameterHolder3 {
    public BigInteger x;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof PrivateKeyParams3)) {
            return false;
        }
        PrivateKeyParams3 privateKeyParams3 = (PrivateKeyParams3) obj;
        if (!privateKeyParams3.getX().equals(this.x) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    public BigInteger getX() {
        return this.x;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Only x is hashed. This stays consistent with equals, because two equal objects must
        // share the same x.
        return getX().hashCode();
    }
}
