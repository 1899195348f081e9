package cafebabe;

public interface OidConstants {
    /**
     * Always null, so any reader must handle null.
     */
    ObjectIdentifierHolder firstOid = null;
}
