/*
 * A KeySpec that holds four public BigInteger fields p, q, g and y behind plain getters; getA
 * returns the g field.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public class DsaPublicKeySpec implements KeySpec {

    public BigInteger p;
    public BigInteger q;
    public BigInteger g;
    public BigInteger y;

    public BigInteger getP() {
        return p;
    }

    public BigInteger getQ() {
        return q;
    }

    public BigInteger getA() {
        return g;
    }

    public BigInteger getY() {
        return y;
    }
}
