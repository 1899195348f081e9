package cafebabe;

import java.math.BigInteger;

/**
 * Elliptic curve domain parameters with a name attached. The name is stored here, not in the
 * parent.
 */
public class NamedSpekeParams extends EcDomainParameters {
    public String name;

    /**
     * NamedSpekeParams
     *
     * @param name name
     * @param curve curve
     * @param g g
     * @param n n
     * @param h h
     * @param seed seed
     */
    public NamedSpekeParams(String name, ECCurve curve, ECPoint2 g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
