/*
 * Holds a public value y with group parameters p and q, and rejects y at construction when it
 * fails the group check.
 */
package cafebabe;

import java.math.BigInteger;

public class DhPublicKeyParameters extends ParameterizedRequest {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public BigInteger publicValue;

    public DhPublicKeyParameters(BigInteger y, DhParameters params) {
        super(false, params);
        this.publicValue = validateY(y, params);
    }

    // y must lie in [2, p - 2] and satisfy y^q mod p == 1
    public final BigInteger validateY(BigInteger y, DhParameters params) {
        // With null params, y is returned unchecked; otherwise a failing y throws. Example: p =
        // 23, q = 11, y = 4 passes, since 4^11 mod 23 = 1.
        if (params != null) {
            if (!(TWO.compareTo(y) > 0 || params.getP().subtract(TWO).compareTo(y) < 0 || !ONE.equals(y.modPow(params.getQ(), params.getP())))) {
                return y;
            }
            throw new IllegalArgumentException("y value does not appear to be in correct group");
        }
        return y;
    }

    public BigInteger getY() {
        return this.publicValue;
    }
}
