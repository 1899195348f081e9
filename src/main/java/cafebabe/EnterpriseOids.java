/*
 * Defines a root object identifier and two descendants derived from it by successive branch calls.
 */
package cafebabe;

/**
 * EnterpriseOids
 *
 */
public class EnterpriseOids {
    public static final ObjectIdentifier ROOT_OID = new ObjectIdentifier("1.3.6.1.4.1.3029");

    public static final ObjectIdentifier SERVICE_OID = ROOT_OID.branch("1").branch("5");

    public static final ObjectIdentifier SERVICE_NAME_OID = SERVICE_OID.branch("1");
}
