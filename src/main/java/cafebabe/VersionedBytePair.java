/*
 * Holds two byte arrays encoded as an ASN.1 sequence: version 0 followed by two octet strings.
 * getInstance returns an existing instance as is or parses a sequence. getSpec writes the same
 * layout back, so the parsing constructor accepts its output.
 */
package cafebabe;

public class VersionedBytePair extends KeyedEncodable {

    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VersionedBytePair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = ByteArrayUtil2.cloneArray(firstBytes);
        this.secondBytes = ByteArrayUtil2.cloneArray(secondBytes);
    }

    public VersionedBytePair(Asn1Sequence2 asn1Sequence2) {
        // Any version other than 0 is rejected before the octet strings are read.
        if (!ASN1Integer.getInstance(asn1Sequence2.getObjectAt(0)).hasValue(0)) {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.firstBytes = ByteArrayUtil2.cloneArray(Asn1OctetString.getInstance(asn1Sequence2.getObjectAt(1)).getOctets());
        this.secondBytes = ByteArrayUtil2.cloneArray(Asn1OctetString.getInstance(asn1Sequence2.getObjectAt(2)).getOctets());
    }

    /**
     * Null gives null; any other object that is not already an instance goes through
     * Asn1Sequence2.getInstance and is then parsed.
     */
    public static VersionedBytePair getInstance(Object object) {
        if (object instanceof VersionedBytePair) {
            return (VersionedBytePair) object;
        }
        if (object != null) {
            return new VersionedBytePair(Asn1Sequence2.getInstance(object));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector asn1Builder = new ASN1EncodableVector();
        asn1Builder.add(new ASN1Integer(0L));
        asn1Builder.add(new DerOctetStringValue(firstBytes));
        asn1Builder.add(new DerOctetStringValue(secondBytes));
        return new DerSequence(asn1Builder);
    }

    /**
     * Both getters pass the arrays through cloneArray, as the constructors do when storing them.
     */
    public byte[] getFirstBytes() {
        return ByteArrayUtil2.cloneArray(firstBytes);
    }

    public byte[] getSecondBytes() {
        return ByteArrayUtil2.cloneArray(secondBytes);
    }
}
