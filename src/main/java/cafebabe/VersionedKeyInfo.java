/*
 * Holds a versioned key record and converts it to and from an ASN.1 sequence made of an INTEGER
 * version, three OCTET STRINGs and an optional trailing public key. Parsing goes through
 * fromObject or the sequence constructor and accepts only version 0. getSpec writes the fields in
 * the same order the parser reads them.
 */
package cafebabe;

public class VersionedKeyInfo extends KeyedEncodable {
    public byte[] firstBytes;
    public PublicKeyHolder publicKey;
    public byte[] secondBytes;
    public byte[] thirdBytes;
    public int version;

    /**
     * The version is not checked here, so getSpec encodes whatever value is passed in.
     */
    public VersionedKeyInfo(int version, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, PublicKeyHolder publicKey) {
        this.version = version;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.thirdBytes = thirdBytes;
        this.publicKey = publicKey;
    }

    /**
     * An existing instance is returned as is, any other non-null object is read as a sequence, and
     * null yields null.
     */
    public static VersionedKeyInfo fromObject(Object object) {
        if (object instanceof VersionedKeyInfo) {
            return (VersionedKeyInfo) object;
        }
        if (object != null) {
            return new VersionedKeyInfo(Asn1Sequence2.getInstance(object));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        // Elements are written as version, then first, second and third bytes, then the key only
        // when one is set, giving four or five elements.
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(this.version));
        vector.add(new DerOctetStringValue(this.firstBytes));
        vector.add(new DerOctetStringValue(this.secondBytes));
        vector.add(new DerOctetStringValue(this.thirdBytes));
        PublicKeyHolder key = this.publicKey;
        if (key != null) {
            // The key is added as a new holder built from its octets.
            vector.add(new PublicKeyHolder(key.getOctets()));
        }
        return new DerSequence(vector);
    }

    public byte[] getThirdBytes() {
        return ByteArrayUtil2.copy(this.thirdBytes);
    }

    public byte[] getSecondBytes() {
        return ByteArrayUtil2.copy(this.secondBytes);
    }

    public byte[] getFirstBytes() {
        return ByteArrayUtil2.copy(this.firstBytes);
    }

    public PublicKeyHolder getPublicKey() {
        return this.publicKey;
    }

    public VersionedKeyInfo(Asn1Sequence2 sequence) {
        // intValueExact throws when the version does not fit in an int; any value other than 0
        // ends in IllegalArgumentException.
        int parsedVersion = ASN1Integer.getInstance(sequence.getObjectAt(0)).intValueExact();
        this.version = parsedVersion;
        if (parsedVersion == 0) {
            this.firstBytes = ByteArrayUtil2.copy(Asn1OctetString.getInstance(sequence.getObjectAt(1)).getOctets());
            this.secondBytes = ByteArrayUtil2.copy(Asn1OctetString.getInstance(sequence.getObjectAt(2)).getOctets());
            this.thirdBytes = ByteArrayUtil2.copy(Asn1OctetString.getInstance(sequence.getObjectAt(3)).getOctets());
            // optional trailing public key
            if (sequence.size() == 5) {
                // Only a sequence of exactly five elements yields a key; with four, publicKey
                // stays null.
                this.publicKey = PublicKeyHolder.fromObject(sequence.getObjectAt(4));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("unrecognized version");
    }
}
