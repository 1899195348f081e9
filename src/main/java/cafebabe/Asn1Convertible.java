package cafebabe;

/**
 * Implemented by types that can give an Asn1Object.
 */
public interface Asn1Convertible {
    Asn1Object getResult();

    /**
     * The object's ASN.1 form; the same as getResult.
     */
    default Asn1Object toAsn1Object() {
        return getResult();
    }
}
