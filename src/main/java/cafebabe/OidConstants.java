/*
 * Object identifier constants under the 1.3.101 arc. Each constant is made by branching the base
 * identifier with a child number and calling intern() on the result.
 */
package cafebabe;

public interface OidConstants {
    ObjectIdentifier firstOid = null;

    ObjectIdentifier baseOid = new ObjectIdentifier("1.3.101");

    ObjectIdentifier branch110Oid = OidConstants.baseOid.branch("110").intern();

    ObjectIdentifier branch111Oid = OidConstants.baseOid.branch("111").intern();

    ObjectIdentifier branch112Oid = OidConstants.baseOid.branch("112").intern();

    ObjectIdentifier branch113Oid = OidConstants.baseOid.branch("113").intern();
}
