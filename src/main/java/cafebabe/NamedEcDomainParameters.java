/*
 * Pairs elliptic-curve domain parameters with an object identifier that names them; both
 * constructors hand the curve data to the superclass and store the name for getName.
 */
package cafebabe;

import java.math.BigInteger;

public class NamedEcDomainParameters extends EcDomainParameters3 {

    public ObjectIdentifier name;

    public NamedEcDomainParameters(ObjectIdentifier name, DomainCurve curve, ECPoint2 point, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(curve, point, order, cofactor, seed);
        this.name = name;
    }

    public ObjectIdentifier getName() {
        return this.name;
    }

    public NamedEcDomainParameters(ObjectIdentifier name, Asn1Sequence asn1Sequence) {
        super(asn1Sequence);
        this.name = name;
    }
}
