/*
 * Declares a tree of ObjectIdentifier constants in which each child is built with branch on a
 * previously declared parent. Interface fields are implicitly static and final and are initialized
 * in declaration order, so every parent exists before its children are built.
 */
package cafebabe;

/**
 * Object identifiers under the 1.2.643.7 arc.
 */
public interface OidConstants4 {
    // OID = 1.2.643.7
    ObjectIdentifier BASE_OID = new ObjectIdentifier("1.2.643.7");

    // 1.2.643.7.1
    ObjectIdentifier PREFIX_1 = BASE_OID.branch("1");

    // 1.2.643.7.1.1.2.2
    ObjectIdentifier PREFIX_1_2_2 = PREFIX_1.branch("1.2.2");
    // 1.2.643.7.1.1.2.3
    ObjectIdentifier PREFIX_1_2_3 = PREFIX_1.branch("1.2.3");
    // 1.2.643.7.1.1.4.1
    ObjectIdentifier PREFIX_1_4_1 = PREFIX_1.branch("1.4.1");
    // 1.2.643.7.1.1.4.2
    ObjectIdentifier PREFIX_1_4_2 = PREFIX_1.branch("1.4.2");
    // 1.2.643.7.1.1.1.1
    ObjectIdentifier PREFIX_1_1_1 = PREFIX_1.branch("1.1.1");
    // 1.2.643.7.1.1.1.2
    ObjectIdentifier PREFIX_1_1_2 = PREFIX_1.branch("1.1.2");
    // 1.2.643.7.1.1.3.2
    ObjectIdentifier PREFIX_1_3_2 = PREFIX_1.branch("1.3.2");
    // 1.2.643.7.1.1.3.3
    ObjectIdentifier PREFIX_1_3_3 = PREFIX_1.branch("1.3.3");

    // 1.2.643.7.1.1.6
    ObjectIdentifier PREFIX_1_6 = PREFIX_1.branch("1.6");
    /**
     * Built from PREFIX_1_6. Following the pattern of the comments above, these are
     * 1.2.643.7.1.1.6.1 and 1.2.643.7.1.1.6.2.
     */
    ObjectIdentifier PREFIX_1_6_1 = PREFIX_1_6.branch("1");
    ObjectIdentifier PREFIX_1_6_2 = PREFIX_1_6.branch("2");

    // 1.2.643.7.1.2.1.1
    ObjectIdentifier PREFIX_2_1_1 = PREFIX_1.branch("2.1.1");
    /**
     * These branch from PREFIX_2_1_1, so by the same pattern their values are 1.2.643.7.1.2.1.1.1
     * through .4, not the 2.2 arc their names suggest.
     */
    ObjectIdentifier PREFIX_2_2_1 = PREFIX_2_1_1.branch("1");
    ObjectIdentifier PREFIX_2_2_2 = PREFIX_2_1_1.branch("2");
    ObjectIdentifier PREFIX_2_2_3 = PREFIX_2_1_1.branch("3");
    ObjectIdentifier PREFIX_2_2_4 = PREFIX_2_1_1.branch("4");

    // 1.2.643.7.1.2.1.2
    ObjectIdentifier PREFIX_2_1_2 = PREFIX_1.branch("2.1.2");
    /**
     * These branch from PREFIX_2_1_2, giving 1.2.643.7.1.2.1.2.1 through .3 by the same pattern.
     */
    ObjectIdentifier PREFIX_2_3_1 = PREFIX_2_1_2.branch("1");
    ObjectIdentifier PREFIX_2_3_2 = PREFIX_2_1_2.branch("2");
    ObjectIdentifier PREFIX_2_3_3 = PREFIX_2_1_2.branch("3");

    // 1.2.643.7.1.2.5.1.1
    ObjectIdentifier PREFIX_2_5_1_1 = PREFIX_1.branch("2.5.1.1");
}
