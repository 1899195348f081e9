/*
 * Represents the ASN.1 NULL value, whose encoding must carry no content bytes; TYPE, registered
 * under tag 5, rebuilds it from implicit primitive octets through fromEncoding.
 */
package cafebabe;

public abstract class NullType
    extends Asn1Object
{
    public static final Asn1Type TYPE = new Asn1Type(NullType.class, 5)
    {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue derValue)
        {
            return NullType.fromEncoding(derValue.getOctets());
        }
    };

    /**
     * Return the singleton instance of NullType.
     */
    public static NullType fromEncoding(byte[] encoding) {
        // Zero-length content yields the shared EmptyBytesMessage.DEFAULT_INSTANCE; even a single
        // content byte throws IllegalStateException.
        if (encoding.length == 0) {
            return EmptyBytesMessage.DEFAULT_INSTANCE;
        }
        throw new IllegalStateException("malformed NULL encoding encountered");
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof NullType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
