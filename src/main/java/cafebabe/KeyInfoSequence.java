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
        // Expects version 0 at index 0, then two octet strings; an optional fourth element holds
        // the public key pair.
        version = Asn1Int.fromObject(seq.getObjectAt(0)).intValue();
        if (version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }
        firstBytes = ByteUtils2.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
        secondBytes = ByteUtils2.cloneBytes(Asn1OctetString.getInstance(seq.getObjectAt(2)).getOctets());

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
        // Returns an existing instance as it is, and returns null for null input.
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
        Asn1Builder v = new Asn1Builder();

        v.add(new Asn1Int(version));
        v.add(new DerOctets(firstBytes));
        v.add(new DerOctets(secondBytes));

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
        // Returns a copy, so callers cannot change the stored bytes.
        return ByteUtils2.cloneBytes(secondBytes);
    }

    /**
     * getFirstBytes
     *
     * @return byte[]
     **/
    public byte[] getFirstBytes() {
        return ByteUtils2.cloneBytes(firstBytes);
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
