/*
 * Bundles elliptic-curve domain parameters (curve, generator, order n, cofactor h, optional seed)
 * as an AlgorithmParameterSpec for key operations. Both constructors normalize the generator point
 * before storing it. The three-argument constructor fills in a cofactor of 1 and no seed.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class EcDomainParameters implements AlgorithmParameterSpec {
    public ECCurve curve;
    public ECPoint2 g;
    public BigInteger n;
    public BigInteger h;
    public byte[] seed;

    public EcDomainParameters(ECCurve curve, ECPoint2 point, BigInteger n) {
        this.curve = curve;
        this.g = point.normalize();
        this.n = n;
        this.h = BigInteger.valueOf(1L);
        this.seed = null;
    }

    public BigInteger getN() {
        return this.n;
    }

    public ECCurve getCurve() {
        return this.curve;
    }

    /**
     * Equality and hashCode use only the curve and the generator. Two specs that differ only in n,
     * h or seed compare equal, and the XOR hash stays consistent with that.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EcDomainParameters)) {
            return false;
        }
        EcDomainParameters other = (EcDomainParameters) obj;
        return getCurve().equals(other.getCurve()) && getG().equals(other.getG());
    }

    public ECPoint2 getG() {
        return this.g;
    }

    public BigInteger getH() {
        return this.h;
    }

    public byte[] getSeed() {
        return this.seed;
    }

    public EcDomainParameters(ECCurve curve, ECPoint2 point, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.g = point.normalize();
        this.n = n;
        this.h = h;
        this.seed = seed;
    }

    @Override
    public int hashCode() {
        return getCurve().hashCode() ^ getG().hashCode();
    }
}
