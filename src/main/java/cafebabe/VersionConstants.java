/*
 * Object identifier constants, each deeper one built by calling branch on its parent so shared
 * prefixes are written once. OID_10118_3_0_49, _50 and _55 all extend OID_10118_3_0.
 */
package cafebabe;

public interface VersionConstants {
    ObjectIdentifier OID_10118 = new ObjectIdentifier("1.0.10118");
    ObjectIdentifier OID_10118_3_0 = VersionConstants.OID_10118.branch("3.0");
    ObjectIdentifier OID_10118_3_0_49 = VersionConstants.OID_10118_3_0.branch("49");
    ObjectIdentifier OID_10118_3_0_50 = VersionConstants.OID_10118_3_0.branch("50");
    ObjectIdentifier OID_10118_3_0_55 = VersionConstants.OID_10118_3_0.branch("55");
    ObjectIdentifier OID_18033_2 = new ObjectIdentifier("1.0.18033.2");
    ObjectIdentifier OID_18033_2_1_2 = VersionConstants.OID_18033_2.branch("1.2");
    ObjectIdentifier OID_18033_2_2_4 = VersionConstants.OID_18033_2.branch("2.4");
}
