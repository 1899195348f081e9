package cafebabe;

/**
 * Universal ASN.1 type: the Java class that models it and its universal tag number. Each type's
 * TYPE instance overrides the decoding of the implicit encoding form(s) it supports; a form that
 * is not overridden is rejected.
 */
public abstract class Asn1Type {
    public final Class<?> javaClass;

    public final int tagNumber;

    public Asn1Type(Class<?> javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
    }

    /**
     * Builds the object from the contents of an implicitly tagged primitive encoding.
     */
    public Asn1Object fromImplicitPrimitive(DerOctetStringValue octetString) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /**
     * Builds the object from the elements of an implicitly tagged constructed encoding.
     */
    public Asn1Object fromImplicitConstructed(Asn1Sequence2 sequence) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }
}
