/*
 * Holds one shared object identifier constant, built once from its dotted string.
 */
package cafebabe;

public interface OidRegistry {

    public static final ObjectIdentifier OID
            = new ObjectIdentifier("1.2.250.1.223.101.256.1");

}
