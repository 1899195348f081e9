package cafebabe;

/**
 * Implemented by types that can give an Asn1Object.
 */
public interface Asn1Convertible {
    Asn1Object getResult();
}
