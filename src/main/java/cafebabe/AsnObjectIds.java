/*
 * Holds shared ASN.1 object identifier constants, each built once from its dotted-decimal string
 * into an ObjectIdentifier, so callers compare or reuse a ready object instead of parsing the
 * string again.
 */
package cafebabe;

public interface AsnObjectIds {
    /**
     * Fields of an interface are implicitly public, static and final; each OID_OIW name repeats
     * the last two arcs of its string.
     */
    public static final ObjectIdentifier OID_ELECTRONIC_SIGNATURE_1_1 = new ObjectIdentifier("1.3.14.7.2.1.1");
    public static final ObjectIdentifier OID_OIW_2_2 = new ObjectIdentifier("1.3.14.3.2.2");
    public static final ObjectIdentifier OID_OIW_2_3 = new ObjectIdentifier("1.3.14.3.2.3");
    public static final ObjectIdentifier OID_OIW_2_4 = new ObjectIdentifier("1.3.14.3.2.4");
    public static final ObjectIdentifier OID_OIW_2_6 = new ObjectIdentifier("1.3.14.3.2.6");
    public static final ObjectIdentifier OID_OIW_2_7 = new ObjectIdentifier("1.3.14.3.2.7");
    public static final ObjectIdentifier OID_OIW_2_8 = new ObjectIdentifier("1.3.14.3.2.8");
    public static final ObjectIdentifier OID_OIW_2_9 = new ObjectIdentifier("1.3.14.3.2.9");
    public static final ObjectIdentifier OID_OIW_2_17 = new ObjectIdentifier("1.3.14.3.2.17");
    public static final ObjectIdentifier OID_OIW_2_26 = new ObjectIdentifier("1.3.14.3.2.26");
    public static final ObjectIdentifier OID_OIW_2_27 = new ObjectIdentifier("1.3.14.3.2.27");
    public static final ObjectIdentifier OID_OIW_2_29 = new ObjectIdentifier("1.3.14.3.2.29");
}
