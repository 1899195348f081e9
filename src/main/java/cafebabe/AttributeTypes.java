package cafebabe;

/**
 * Object identifiers of the X.500 name attributes read from certificates.
 */
public final class AttributeTypes {
    /**
     * commonName, 2.5.4.3
     */
    public static final ObjectIdentifier COMMON_NAME = new ObjectIdentifier("2.5.4.3");

    private AttributeTypes() {
    }
}
