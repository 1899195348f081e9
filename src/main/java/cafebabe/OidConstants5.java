package cafebabe;

/**
 * OID 常量类
 */
public interface OidConstants5 {
    /**
     * Interface fields are implicitly public static final and are created when the interface is
     * first initialized.
     */
    AlgorithmOid BASE_OID = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    /**
     * Derived from BASE_OID through branch, so they depend on that instance being created first.
     */
    AlgorithmOid SUB_OID_1 = BASE_OID.branch("1");
    AlgorithmOid SUB_OID_2 = BASE_OID.branch("2");
    AlgorithmOid SUB_OID_3 = BASE_OID.branch("3");
    AlgorithmOid SUB_OID_4 = BASE_OID.branch("4");
    AlgorithmOid SUB_OID_5 = BASE_OID.branch("5");
    AlgorithmOid GROUP_OID = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.3");
    AlgorithmOid GROUP_SUB_OID_1 = GROUP_OID.branch("1");
    AlgorithmOid GROUP_SUB_OID_2 = GROUP_OID.branch("2");
    AlgorithmOid GROUP_SUB_OID_3 = GROUP_OID.branch("3");
    AlgorithmOid GROUP_SUB_OID_4 = GROUP_OID.branch("4");
    AlgorithmOid GROUP_SUB_OID_5 = GROUP_OID.branch("5");
    /**
     * These arcs are spelled out in full rather than derived with branch, so they do not depend on
     * one another.
     */
    AlgorithmOid EXT_OID = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.4.1");

    AlgorithmOid EXT_OID_2 = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.4.2");

    AlgorithmOid EXT_OID_2_1 = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.4.2.1");

    AlgorithmOid EXT_OID_2_2 = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.4.2.2");

    AlgorithmOid EXT_OID_2_3 = new AlgorithmOid("1.3.6.1.4.1.8301.3.1.3.4.2.3");


    /**
     * Reading these fields initializes ObjectIdentifiers2 first. The REF fields reuse its
     * instances instead of creating new ones.
     */
    AlgorithmOid REF_OID_2_1 = ObjectIdentifiers2.oid_2_1;

    AlgorithmOid REF_OID_2_1_1 = ObjectIdentifiers2.oid_2_1_1;

    AlgorithmOid REF_OID_2_1_2 = ObjectIdentifiers2.oid_2_1_2;

    AlgorithmOid REF_OID_2_1_3 = ObjectIdentifiers2.oid_2_1_3;

    AlgorithmOid REF_OID_3_1 = ObjectIdentifiers2.oid_3_1;

    AlgorithmOid REF_OID_2_2 = ObjectIdentifiers2.oid_2_2;

    AlgorithmOid REF_OID_2_2_1 = ObjectIdentifiers2.oid_2_2_1;

    AlgorithmOid REF_OID_2_2_2 = ObjectIdentifiers2.oid_2_2_2;

    AlgorithmOid REF_OID_2_2_9 = ObjectIdentifiers2.oid_2_2_9;

    AlgorithmOid REF_OID_2_2_10 = ObjectIdentifiers2.oid_2_2_10;

    AlgorithmOid REF_OID_2_2_5 = ObjectIdentifiers2.oid_2_2_5;

    AlgorithmOid REF_OID_2_2_6 = ObjectIdentifiers2.oid_2_2_6;

    AlgorithmOid REF_OID_2_2_7 = ObjectIdentifiers2.oid_2_2_7;

    AlgorithmOid REF_OID_2_2_8 = ObjectIdentifiers2.oid_2_2_8;

    AlgorithmOid REF_OID_2_3 = ObjectIdentifiers2.oid_2_3;

    AlgorithmOid REF_OID_2_3_1 = ObjectIdentifiers2.oid_2_3_1;

    AlgorithmOid REF_OID_2_3_2 = ObjectIdentifiers2.oid_2_3_2;

    AlgorithmOid REF_OID_2_3_9 = ObjectIdentifiers2.oid_2_3_9;

    AlgorithmOid REF_OID_2_3_10 = ObjectIdentifiers2.oid_2_3_10;

    AlgorithmOid REF_OID_2_3_5 = ObjectIdentifiers2.oid_2_3_5;

    AlgorithmOid REF_OID_2_3_6 = ObjectIdentifiers2.oid_2_3_6;

    AlgorithmOid REF_OID_2_3_7 = ObjectIdentifiers2.oid_2_3_7;

    AlgorithmOid REF_OID_2_3_8 = ObjectIdentifiers2.oid_2_3_8;

    /**
     * The aliases are the same instances as the REF fields, so reference comparison treats them as
     * equal. They must stay declared after those fields: a forward reference by simple name in an
     * interface initializer does not compile.
     */
    AlgorithmOid ALIAS_OID_2_2_1 = REF_OID_2_2_1;

    AlgorithmOid ALIAS_OID_2_2_2 = REF_OID_2_2_2;

    AlgorithmOid ALIAS_OID_2_2_9 = REF_OID_2_2_9;

    AlgorithmOid ALIAS_OID_2_2_10 = REF_OID_2_2_10;

    AlgorithmOid ALIAS_OID_2_3_1 = REF_OID_2_3_1;

    AlgorithmOid ALIAS_OID_2_3_2 = REF_OID_2_3_2;

    AlgorithmOid ALIAS_OID_2_3_9 = REF_OID_2_3_9;

    AlgorithmOid ALIAS_OID_2_3_10 = REF_OID_2_3_10;

    AlgorithmOid REF_OID_2_4 = ObjectIdentifiers2.oid_2_4;

    AlgorithmOid REF_OID_2_4_11 = ObjectIdentifiers2.oid_2_4_11;

    AlgorithmOid REF_OID_2_4_12 = ObjectIdentifiers2.oid_2_4_12;


    /**
     * A run of ten sibling arcs that differ only in the last component, 1 to 10.
     */
    AlgorithmOid OID_CERT_1 = new AlgorithmOid("2.16.840.1.114027.80.5.1.1");

    AlgorithmOid OID_CERT_2 = new AlgorithmOid("2.16.840.1.114027.80.5.1.2");

    AlgorithmOid OID_CERT_3 = new AlgorithmOid("2.16.840.1.114027.80.5.1.3");

    AlgorithmOid OID_CERT_4 = new AlgorithmOid("2.16.840.1.114027.80.5.1.4");

    AlgorithmOid OID_CERT_5 = new AlgorithmOid("2.16.840.1.114027.80.5.1.5");

    AlgorithmOid OID_CERT_6 = new AlgorithmOid("2.16.840.1.114027.80.5.1.6");

    AlgorithmOid OID_CERT_7 = new AlgorithmOid("2.16.840.1.114027.80.5.1.7");

    AlgorithmOid OID_CERT_8 = new AlgorithmOid("2.16.840.1.114027.80.5.1.8");

    AlgorithmOid OID_CERT_9 = new AlgorithmOid("2.16.840.1.114027.80.5.1.9");

    AlgorithmOid OID_CERT_10 = new AlgorithmOid("2.16.840.1.114027.80.5.1.10");
}
