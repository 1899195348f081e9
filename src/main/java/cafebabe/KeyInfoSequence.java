/*
 * Decodes an ASN.1 sequence of a version, two octet strings and an optional fourth element read as
 * an OctetStringPair, and encodes it back as a DER sequence. The constructor reads elements by
 * position from an Asn1Sequence2, fromObject turns other inputs into one, and getSpec rebuilds the
 * elements in the same order.
 */
package cafebabe;

/**
 * KeyInfoSequence
 *
 */
public class KeyInfoSequence extends KeyedEncodable {
    public int version;
    public byte[] secondBytes;
    public byte[] firstBytes;
    public OctetStringPair publicKeyInfo;

    /**
     * constructor
     *
     * @param seq seq
     **/
    public KeyInfoSequence(Asn1Sequence2 seq) {
        version = ASN1Integer.getInstance(seq.getObjectAt(0)).intValueExact();
        // Only version 0 is accepted; any other value fails construction.
        if (version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }
        // Element 1 goes to firstBytes and element 2 to secondBytes, the same order getSpec writes
        // them back.
        firstBytes = ByteArrayUtil2.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
        secondBytes = ByteArrayUtil2.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(2)).getOctets());

        // A three-element sequence leaves publicKeyInfo null.
        if (seq.size() == 4) {
            publicKeyInfo = OctetStringPair.getInstance(seq.getObjectAt(3));
        }
    }

    /**
     * fromObject
     *
     * @param obj obj
     * @return KeyInfoSequence
     **/
    public static KeyInfoSequence fromObject(Object obj) {
        // An existing instance is returned as is, and null input gives null instead of an
        // exception.
        if (obj instanceof KeyInfoSequence) {
            return (KeyInfoSequence) obj;
        }
        if (obj != null) {
            return new KeyInfoSequence(Asn1Sequence2.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(new ASN1Integer(version));
        v.add(new DerOctetStringValue(firstBytes));
        v.add(new DerOctetStringValue(secondBytes));

        // The fourth element is written only when present, so a three-element input encodes back
        // to three elements.
        if (publicKeyInfo != null) {
            v.add(new OctetStringPair(publicKeyInfo.getFirst(), publicKeyInfo.getSecond()));
        }
        return new DerSequence(v);
    }

    /**
     * getSecondBytes
     *
     * @return byte[]
     **/
    public byte[] getSecondBytes() {
        return ByteArrayUtil2.cloneBytes(secondBytes);
    }

    /**
     * getFirstBytes
     *
     * @return byte[]
     **/
    public byte[] getFirstBytes() {
        return ByteArrayUtil2.cloneBytes(firstBytes);
    }

    /**
     * getPublicKey
     *
     * @return OctetStringPair
     **/
    public OctetStringPair getPublicKey() {
        return publicKeyInfo;
    }
}
