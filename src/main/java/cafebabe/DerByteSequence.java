/*
 * Holds two byte arrays read from the first two octet-string elements of an ASN.1 sequence and
 * writes them back as a DER sequence of two octet strings in the same order. All arrays coming in
 * or going out pass through ByteArrayUtil2.copyOf.
 */
package cafebabe;

public class DerByteSequence
        extends KeyedEncodable
{
    private byte[] first;
    private byte[] second;

    public DerByteSequence(Asn1Sequence2 seq)
    {
        first = ByteArrayUtil2.copyOf(Asn1OctetString.getInstance(seq.getObjectAt(0)).getOctets());
        second = ByteArrayUtil2.copyOf(Asn1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
    }

    /**
     * An existing instance is returned unchanged, null gives null, and anything else is parsed
     * through Asn1Sequence2.getInstance.
     */
    public static DerByteSequence getInstance(Object o)
    {
        if (o instanceof DerByteSequence)
        {
            return (DerByteSequence)o;
        }
        if (o != null)
        {
            return new DerByteSequence(Asn1Sequence2.getInstance(o));
        }
        return null;
    }

    @Override
    public Asn1Object getSpec()
    {
        ASN1EncodableVector tmp = new ASN1EncodableVector();
        tmp.add(new DerOctetStringValue(this.first));
        tmp.add(new DerOctetStringValue(this.second));
        return new DerSequence(tmp);
    }

    public byte[] getSecondBytes() {
        return ByteArrayUtil2.copyOf(second);
    }

    public byte[] getFirstBytes() {
        return ByteArrayUtil2.copyOf(first);
    }
}
