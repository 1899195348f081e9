/*
 * Groups fixed object identifiers as interface constants, which are implicitly public static final
 * and are set once, in declaration order, when the interface initializes. Some are parsed from
 * dotted strings, some are derived from a parent with branch, and some reuse ObjectIdentifiers2
 * instances.
 */
package cafebabe;

/**
 * OID 常量类
 */
public interface OidConstants5 {
    /**
     * BASE_OID must come first because its five sub-identifiers below are derived from it with
     * branch.
     */
    ObjectIdentifier BASE_OID = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    ObjectIdentifier SUB_OID_1 = BASE_OID.branch("1");
    ObjectIdentifier SUB_OID_2 = BASE_OID.branch("2");
    ObjectIdentifier SUB_OID_3 = BASE_OID.branch("3");
    ObjectIdentifier SUB_OID_4 = BASE_OID.branch("4");
    ObjectIdentifier SUB_OID_5 = BASE_OID.branch("5");
    /**
     * GROUP_OID and its five branches follow the same pattern under a different parent.
     */
    ObjectIdentifier GROUP_OID = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
    ObjectIdentifier GROUP_SUB_OID_1 = GROUP_OID.branch("1");
    ObjectIdentifier GROUP_SUB_OID_2 = GROUP_OID.branch("2");
    ObjectIdentifier GROUP_SUB_OID_3 = GROUP_OID.branch("3");
    ObjectIdentifier GROUP_SUB_OID_4 = GROUP_OID.branch("4");
    ObjectIdentifier GROUP_SUB_OID_5 = GROUP_OID.branch("5");
    /**
     * EXT_OID and EXT_OID_2 are parsed separately; neither is derived from the other.
     */
    ObjectIdentifier EXT_OID = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");

    ObjectIdentifier EXT_OID_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");

    /**
     * These three are parsed from full strings that extend EXT_OID_2's text, rather than derived
     * from EXT_OID_2 with branch.
     */
    ObjectIdentifier EXT_OID_2_1 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");

    ObjectIdentifier EXT_OID_2_2 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");

    ObjectIdentifier EXT_OID_2_3 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");


    /**
     * REF_ constants point at the same objects as the matching ObjectIdentifiers2 fields. Reading
     * them initializes that class first.
     */
    ObjectIdentifier REF_OID_2_1 = ObjectIdentifiers2.oid_2_1;

    ObjectIdentifier REF_OID_2_1_1 = ObjectIdentifiers2.oid_2_1_1;

    ObjectIdentifier REF_OID_2_1_2 = ObjectIdentifiers2.oid_2_1_2;

    ObjectIdentifier REF_OID_2_1_3 = ObjectIdentifiers2.oid_2_1_3;

    ObjectIdentifier REF_OID_3_1 = ObjectIdentifiers2.oid_3_1;

    ObjectIdentifier REF_OID_2_2 = ObjectIdentifiers2.oid_2_2;

    ObjectIdentifier REF_OID_2_2_1 = ObjectIdentifiers2.oid_2_2_1;

    ObjectIdentifier REF_OID_2_2_2 = ObjectIdentifiers2.oid_2_2_2;

    ObjectIdentifier REF_OID_2_2_9 = ObjectIdentifiers2.oid_2_2_9;

    ObjectIdentifier REF_OID_2_2_10 = ObjectIdentifiers2.oid_2_2_10;

    ObjectIdentifier REF_OID_2_2_5 = ObjectIdentifiers2.oid_2_2_5;

    ObjectIdentifier REF_OID_2_2_6 = ObjectIdentifiers2.oid_2_2_6;

    ObjectIdentifier REF_OID_2_2_7 = ObjectIdentifiers2.oid_2_2_7;

    ObjectIdentifier REF_OID_2_2_8 = ObjectIdentifiers2.oid_2_2_8;

    ObjectIdentifier REF_OID_2_3 = ObjectIdentifiers2.oid_2_3;

    ObjectIdentifier REF_OID_2_3_1 = ObjectIdentifiers2.oid_2_3_1;

    ObjectIdentifier REF_OID_2_3_2 = ObjectIdentifiers2.oid_2_3_2;

    ObjectIdentifier REF_OID_2_3_9 = ObjectIdentifiers2.oid_2_3_9;

    ObjectIdentifier REF_OID_2_3_10 = ObjectIdentifiers2.oid_2_3_10;

    ObjectIdentifier REF_OID_2_3_5 = ObjectIdentifiers2.oid_2_3_5;

    ObjectIdentifier REF_OID_2_3_6 = ObjectIdentifiers2.oid_2_3_6;

    ObjectIdentifier REF_OID_2_3_7 = ObjectIdentifiers2.oid_2_3_7;

    ObjectIdentifier REF_OID_2_3_8 = ObjectIdentifiers2.oid_2_3_8;

    /**
     * ALIAS_ constants are second names for REF_ constants, so they share identity. Each REF_ must
     * stay declared above its alias, because interface fields initialize in textual order.
     */
    ObjectIdentifier ALIAS_OID_2_2_1 = REF_OID_2_2_1;

    ObjectIdentifier ALIAS_OID_2_2_2 = REF_OID_2_2_2;

    ObjectIdentifier ALIAS_OID_2_2_9 = REF_OID_2_2_9;

    ObjectIdentifier ALIAS_OID_2_2_10 = REF_OID_2_2_10;

    ObjectIdentifier ALIAS_OID_2_3_1 = REF_OID_2_3_1;

    ObjectIdentifier ALIAS_OID_2_3_2 = REF_OID_2_3_2;

    ObjectIdentifier ALIAS_OID_2_3_9 = REF_OID_2_3_9;

    ObjectIdentifier ALIAS_OID_2_3_10 = REF_OID_2_3_10;

    /**
     * Three more references into ObjectIdentifiers2, shared by identity like the others.
     */
    ObjectIdentifier REF_OID_2_4 = ObjectIdentifiers2.oid_2_4;

    ObjectIdentifier REF_OID_2_4_11 = ObjectIdentifiers2.oid_2_4_11;

    ObjectIdentifier REF_OID_2_4_12 = ObjectIdentifiers2.oid_2_4_12;


    /**
     * Ten sibling identifiers under one parent, each parsed separately from its own string.
     */
    ObjectIdentifier OID_CERT_1 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.1");

    ObjectIdentifier OID_CERT_2 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.2");

    ObjectIdentifier OID_CERT_3 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.3");

    ObjectIdentifier OID_CERT_4 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.4");

    ObjectIdentifier OID_CERT_5 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.5");

    ObjectIdentifier OID_CERT_6 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.6");

    ObjectIdentifier OID_CERT_7 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.7");

    ObjectIdentifier OID_CERT_8 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.8");

    ObjectIdentifier OID_CERT_9 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.9");

    ObjectIdentifier OID_CERT_10 = new ObjectIdentifier("2.16.840.1.114027.80.5.1.10");
}
