package cafebabe;

/**
 * ASN.1 key structure made of a version, five octet strings and an optional public key.
 *
 */
public class EncodedKeyParams extends KeyedEncodable {
    public byte[] digest;
    public byte[] checksum;
    public byte[] modulus;
    public byte[] publicExponent;
    public byte[] seed;
    public OctetStringWrapper publicKey;

    public int version;

    /**
     * Constructor.
     *
     * @param ver version, only 0 is accepted.
     * @param mod first octet string.
     * @param expo second octet string.
     * @param seed third octet string.
     * @param checksum fourth octet string.
     * @param dgst fifth octet string.
     * @param pubKey optional public key.
     */
    public EncodedKeyParams(int ver, byte[] mod, byte[] expo, byte[] seed, byte[] checksum, byte[] dgst,
        OctetStringWrapper pubKey) {
        version = ver;
        // Any version other than 0 is rejected; the byte arrays are stored through
        // ByteArrayUtil2.clone, the same call used on every getter's return.
        if (version == 0) {
            modulus = ByteArrayUtil2.clone(mod);
            publicExponent = ByteArrayUtil2.clone(expo);
            this.seed = ByteArrayUtil2.clone(seed);
            this.checksum = ByteArrayUtil2.clone(checksum);
            digest = ByteArrayUtil2.clone(dgst);
            publicKey = pubKey;
        } else {
            throw new IllegalArgumentException("unrecognized version");
        }
    }

    /**
     * The getInstance method which will create an object instance.
     *
     * @param obj which is of type <code>Object</code> denotes one parsed key.
     * @return an <code>EncodedKeyParams</code> object, or null when obj is null.
     */
    public static EncodedKeyParams getInstance(Object obj) {
        if (obj instanceof EncodedKeyParams) {
            return (EncodedKeyParams) obj;
        } else if (obj != null) {
            // Any non-null object that is not already this type is parsed as a sequence; null
            // gives null, not an exception.
            return new EncodedKeyParams(Asn1Sequence2.getInstance(obj));
        } else {
            return null;
        }
    }

    public EncodedKeyParams(Asn1Sequence2 seq) {
        // Element 0 is the version, elements 1 to 5 are the octet strings in modulus, exponent,
        // seed, checksum, digest order.
        version = ASN1Integer.getInstance(seq.getObjectAt(0)).intValueExact();

        if (version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }

        modulus = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
        publicExponent = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(2)).getOctets());
        seed = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(3)).getOctets());
        checksum = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(4)).getOctets());
        digest = ByteArrayUtil2.clone(Asn1OctetString.getInstance(seq.getObjectAt(5)).getOctets());

        // A seventh element, when present, is the public key; with six elements publicKey stays
        // null.
        if (seq.size() == 7) {
            publicKey = OctetStringWrapper.getInstance(seq.getObjectAt(6));
        }
    }

    /**
     * Function to get information about Modulus in byte[].
     *
     * @return get modulus information.
     */
    public byte[] getModulus() {
        return ByteArrayUtil2.clone(modulus);
    }

    /**
     * Encodes this structure as a DER sequence.
     *
     * @return the encoded sequence.
     */
    @Override
    public Asn1Object getSpec() {
        // Element order must match the parsing constructor, so a sequence written here reads back
        // into the same fields.
        final ASN1EncodableVector keyElms = new ASN1EncodableVector();

        keyElms.add(new ASN1Integer(version));
        keyElms.add(new DerOctetStringValue(modulus));
        keyElms.add(new DerOctetStringValue(publicExponent));
        keyElms.add(new DerOctetStringValue(seed));
        keyElms.add(new DerOctetStringValue(checksum));
        keyElms.add(new DerOctetStringValue(digest));
        // The public key is written only when set, giving a six-element sequence otherwise.
        if (publicKey != null) {
            keyElms.add(new OctetStringWrapper(publicKey.getOctets()));
        }
        return new DerSequence(keyElms);
    }

    /**
     * The getDigest function to get the digest value.
     *
     * @return byte[] as the digest comes as byte[].
     */
    public byte[] getDigest() {
        return ByteArrayUtil2.clone(digest);
    }

    /**
     * The function to get the public key.
     *
     * @return the public key, or null if absent
     */
    public OctetStringWrapper getPublicKey() {
        return publicKey;
    }

    /**
     * The function to get the public exponent value.
     *
     * @return byte[]
     */
    public byte[] getPublicExponent() {
        return ByteArrayUtil2.clone(publicExponent);
    }

    /**
     * The function to get the seed value.
     *
     * @return byte[]
     */
    public byte[] getSeed() {
        return ByteArrayUtil2.clone(seed);
    }

    /**
     * The function to get the checksum value.
     *
     * @return byte[]
     */
    public byte[] getChecksum() {
        return ByteArrayUtil2.clone(checksum);
    }
}
