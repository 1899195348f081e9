/*
 * Represents an ASN.1 SEQUENCE of two OCTET STRINGs and converts in both directions. The sequence
 * constructor reads elements 0 and 1, getInstance returns an existing instance or parses other
 * input, and getSpec encodes the pair back as a DER sequence. Both getters pass the stored arrays
 * through ByteArrayUtil2.clone.
 */
package cafebabe;

public class OctetStringPair extends KeyedEncodable {
    public byte[] first;
    public byte[] second;

    public OctetStringPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public OctetStringPair(Asn1Sequence2 seq) {
        this.first = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
        this.second = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
    }

    public static OctetStringPair getInstance(Object obj) {
        if (obj instanceof OctetStringPair) {
            return (OctetStringPair) obj;
        } else if (obj != null) {
            return new OctetStringPair(Asn1Sequence2.getInstance(obj));
        } else {
            // Null input yields null rather than an exception.
            return null;
        }
    }

    public byte[] getFirst() {
        return ByteArrayUtil2.clone(this.first);
    }

    public byte[] getSecond() {
        return ByteArrayUtil2.clone(this.second);
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DerOctetStringValue(this.first));
        v.add(new DerOctetStringValue(this.second));
        return new DerSequence(v);
    }
}
