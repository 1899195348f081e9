/*
 * Holds an elliptic-curve public key as its encoded point in an octet string, which getSpec
 * returns, and decodes the point on first use.
 */
package cafebabe;

public class EcPublicKey extends KeyedEncodable {
    public final Asn1OctetString params;
    public ECPoint2 point;
    public ECCurve domain;

    public EcPublicKey(ECCurve domain, Asn1OctetString params) {
        this(domain, params.getOctets());
    }

    @Override
    public Asn1Object getSpec() {
        return this.params;
    }

    /**
     * Decodes, normalizes and caches the point on the first call; keys built from a point already
     * have it and skip decoding.
     */
    public synchronized ECPoint2 getPoint() {
        if (this.point == null) {
            this.point = this.domain.decodePoint(this.params.getOctets()).normalize();
        }
        return this.point;
    }

    public EcPublicKey(ECCurve domain, byte[] bytes) {
        this.domain = domain;
        this.params = new DerOctetStringValue(ByteArrayUtil2.copy(bytes));
    }

    public EcPublicKey(ECPoint2 point, boolean compressed) {
        this.point = point.normalize();
        this.params = new DerOctetStringValue(point.getEncoded(compressed));
    }
}
