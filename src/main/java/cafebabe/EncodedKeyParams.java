package cafebabe;

/**
 * ASN.1 key structure made of a version, five octet strings and an optional public key.
 *
 */
public class EncodedKeyParams extends a0 {
    public byte[] digest;
    public byte[] checksum;
    public byte[] modulus;
    public byte[] publicExponent;
    public byte[] seed;
    public ev0 publicKey;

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
        ev0 pubKey) {
        version = ver;
        // Any version other than 0 is rejected; the byte arrays are stored through z00.h, the same
        // call used on every getter's return.
        if (version == 0) {
            modulus = z00.h(mod);
            publicExponent = z00.h(expo);
            this.seed = z00.h(seed);
            this.checksum = z00.h(checksum);
            digest = z00.h(dgst);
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
            return new EncodedKeyParams(j0.r(obj));
        } else {
            return null;
        }
    }

    public EncodedKeyParams(j0 seq) {
        // Element 0 is the version, elements 1 to 5 are the octet strings in modulus, exponent,
        // seed, checksum, digest order.
        version = x.q(seq.s(0)).u();

        if (version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }

        modulus = z00.h(d0.q(seq.s(1)).r());
        publicExponent = z00.h(d0.q(seq.s(2)).r());
        seed = z00.h(d0.q(seq.s(3)).r());
        checksum = z00.h(d0.q(seq.s(4)).r());
        digest = z00.h(d0.q(seq.s(5)).r());

        // A seventh element, when present, is the public key; with six elements publicKey stays
        // null.
        if (seq.size() == 7) {
            publicKey = ev0.d(seq.s(6));
        }
    }

    /**
     * Function to get information about Modulus in byte[].
     *
     * @return get modulus information.
     */
    public byte[] getModulus() {
        return z00.h(modulus);
    }

    /**
     * Encodes this structure as a DER sequence.
     *
     * @return the encoded sequence.
     */
    @Override
    public g0 b() {
        // Element order must match the parsing constructor, so a sequence written here reads back
        // into the same fields.
        final o keyElms = new o();

        keyElms.a(new x(version));
        keyElms.a(new zw1(modulus));
        keyElms.a(new zw1(publicExponent));
        keyElms.a(new zw1(seed));
        keyElms.a(new zw1(checksum));
        keyElms.a(new zw1(digest));
        // The public key is written only when set, giving a six-element sequence otherwise.
        if (publicKey != null) {
            keyElms.a(new ev0(publicKey.e()));
        }
        return new dx1(keyElms);
    }

    /**
     * The getDigest function to get the digest value.
     *
     * @return byte[] as the digest comes as byte[].
     */
    public byte[] getDigest() {
        return z00.h(digest);
    }

    /**
     * The function to get the public key.
     *
     * @return the public key, or null if absent
     */
    public ev0 getPublicKey() {
        return publicKey;
    }

    /**
     * The function to get the public exponent value.
     *
     * @return byte[]
     */
    public byte[] getPublicExponent() {
        return z00.h(publicExponent);
    }

    /**
     * The function to get the seed value.
     *
     * @return byte[]
     */
    public byte[] getSeed() {
        return z00.h(seed);
    }

    /**
     * The function to get the checksum value.
     *
     * @return byte[]
     */
    public byte[] getChecksum() {
        return z00.h(checksum);
    }
}
