package cafebabe;

/**
 * wraps octet string
 */
public class OctetStringWrapper
        extends KeyedEncodable {
    public byte[] data;

    /**
     * gets an instance from the given object
     * @param obj obj
     * @return OctetStringWrapper, or null if obj is null
     */
    public static OctetStringWrapper getInstance(
            Object obj) {
        // An existing wrapper is returned as is, not copied.
        if (obj instanceof OctetStringWrapper) {
            return (OctetStringWrapper) obj;
        } else if (obj != null) {
            return new OctetStringWrapper(Asn1Sequence2.getInstance(obj));
        }

        return null;
    }

    /**
     * create a OCTET STRING boject from byte[]
     * @param data data
     */
    public OctetStringWrapper(byte[] data) {
        this.data = data;
    }

    public OctetStringWrapper(Asn1Sequence2 seq) {
        // Reads the first element of the sequence as the octet string and stores a copy of its
        // bytes.
        this.data = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        // Encoded as a sequence holding one octet string.
        v.add(new DerOctetStringValue(data));

        return new DerSequence(v);
    }

    /**
     * gets octets
     * @return byte[]
     */
    public byte[] getOctets() {
        // Returns a copy, so callers cannot change the stored bytes.
        return ByteArrayUtil2.clone(data);
    }
}
