/*
 * Declares shared ObjectIdentifier constants for a tree of arcs under the private enterprise
 * prefix 1.3.6.1.4.1.11591. Interface fields are implicitly public static final, so each
 * identifier is created once when the interface is initialized and shared by all users.
 */
package cafebabe;

public interface ObjectIdentifiers {
    /**
     * Each constant name mirrors its suffix after the enterprise prefix with dots written as
     * underscores, e.g. ENTERPRISE_13_2_21 for 13.2.21.
     */
    ObjectIdentifier ENTERPRISE_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.1");
    ObjectIdentifier ENTERPRISE_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.2");
    ObjectIdentifier ENTERPRISE_2_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
    ObjectIdentifier ENTERPRISE_2_1_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
    ObjectIdentifier ENTERPRISE_3 = new ObjectIdentifier("1.3.6.1.4.1.11591.3");
    ObjectIdentifier ENTERPRISE_12 = new ObjectIdentifier("1.3.6.1.4.1.11591.12");
    ObjectIdentifier ENTERPRISE_12_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    ObjectIdentifier ENTERPRISE_13 = new ObjectIdentifier("1.3.6.1.4.1.11591.13");
    ObjectIdentifier ENTERPRISE_13_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    ObjectIdentifier ENTERPRISE_13_2_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    ObjectIdentifier ENTERPRISE_13_2_2 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    ObjectIdentifier ENTERPRISE_13_2_3 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    ObjectIdentifier ENTERPRISE_13_2_4 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
    ObjectIdentifier ENTERPRISE_13_2_21 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    ObjectIdentifier ENTERPRISE_13_2_22 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    ObjectIdentifier ENTERPRISE_13_2_23 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    ObjectIdentifier ENTERPRISE_13_2_24 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
    ObjectIdentifier ENTERPRISE_13_2_41 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    ObjectIdentifier ENTERPRISE_13_2_42 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    ObjectIdentifier ENTERPRISE_13_2_43 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    ObjectIdentifier ENTERPRISE_13_2_44 = new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
    ObjectIdentifier ENTERPRISE_14 = new ObjectIdentifier("1.3.6.1.4.1.11591.14");
    ObjectIdentifier ENTERPRISE_14_1 = new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
    ObjectIdentifier ENTERPRISE_15 = new ObjectIdentifier("1.3.6.1.4.1.11591.15");
    /**
     * Unlike the others, this one is derived from ENTERPRISE_15 through branch instead of a
     * literal string, so it relies on ENTERPRISE_15 being initialized first, which the textual
     * declaration order guarantees.
     */
    ObjectIdentifier ENTERPRISE_15_1 = ENTERPRISE_15.branch("1");
}
