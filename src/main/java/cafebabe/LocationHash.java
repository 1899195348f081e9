package cafebabe;

/**
 * ASN.1 definition of LocationHash.
 * LocationHash ::= SEQUENCE {
 *     location GeneralName,
 *     hashAlg AlgorithmIdentifier,
 *     hashVal Hash }
 * Hash ::= DER-OCTET-STRING
 *
 */
public class LocationHash extends KeyedEncodable {
    public final LocationInfo locationInfo;
    public final HashAlgorithm hashAlgorithm;
    public final byte[] hashValue;

    public LocationHash(GeneralName location, HashAlgorithm algorithm, byte[] bArr) {
        this.locationInfo = new LocationInfo(location);
        this.hashAlgorithm = algorithm;
        // Stores a copy, so later changes to the caller's array do not alter this object.
        this.hashValue = ByteArrayUtil2.clone(bArr);
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(locationInfo);
        vector.add(hashAlgorithm);
        vector.add(new DerOctetStringValue(hashValue));
        return new DerSequence(vector);
    }

    public byte[] copyHashValue() {
        // Returns a copy, so callers cannot change the stored hash.
        return ByteArrayUtil2.clone(hashValue);
    }

    public HashAlgorithm getHashAlg() {
        return hashAlgorithm;
    }

    public Asn1OctetString getHashVal() {
        // Wraps the same bytes as an octet string, as getSpec encodes them.
        return new DerOctetStringValue(hashValue);
    }

    public GeneralName getLocation() {
        // Returns the first name only. The location is built from one GeneralName.
        return locationInfo.getNames()[0];
    }
}
