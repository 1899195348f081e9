/*
 * Stores the elliptic-curve point returned by the domain parameters' validatePoint at construction
 * and exposes it through getQ.
 */
package cafebabe;

public class ProxyHolder extends WrappedParameters {
    public final ECPoint2 target;

    public ProxyHolder(ECPoint2 eCPoint2, EcDomainParameters3 ecDomainParameters3) {
        super(false, ecDomainParameters3);
        this.target = ecDomainParameters3.validatePoint(eCPoint2);
    }

    public ECPoint2 getQ() {
        return this.target;
    }
}
