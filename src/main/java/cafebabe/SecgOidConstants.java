package cafebabe;

/**
 * With only fields, the interface can be implemented so the constants are usable by simple name,
 * or they can be read as SecgOidConstants.SECG_ROOT and so on.
 */
public interface SecgOidConstants {
    // 1.3.132.0
    public static final ObjectIdentifier SECG_ROOT = new ObjectIdentifier("1.3.132.0");

    /**
     * SECG_ROOT must stay declared above these lines, because Java rejects an initializer that
     * reads a field by simple name before its declaration; moving a root below its branches stops
     * compilation.
     */
    public static final ObjectIdentifier SECG_ARC_1 = SECG_ROOT.branch("1");
    public static final ObjectIdentifier SECG_ARC_2 = SECG_ROOT.branch("2");
    public static final ObjectIdentifier SECG_ARC_3 = SECG_ROOT.branch("3");
    public static final ObjectIdentifier SECG_ARC_4 = SECG_ROOT.branch("4");
    public static final ObjectIdentifier SECG_ARC_5 = SECG_ROOT.branch("5");
    public static final ObjectIdentifier SECG_ARC_6 = SECG_ROOT.branch("6");
    public static final ObjectIdentifier SECG_ARC_7 = SECG_ROOT.branch("7");
    public static final ObjectIdentifier SECG_ARC_8 = SECG_ROOT.branch("8");
    public static final ObjectIdentifier SECG_ARC_9 = SECG_ROOT.branch("9");
    public static final ObjectIdentifier SECG_ARC_10 = SECG_ROOT.branch("10");
    /**
     * Only the listed arc numbers get a constant, and the sequence jumps from 10 to 15 and from 17
     * to 22, so code that needs another arc must add its own field.
     */
    public static final ObjectIdentifier SECG_ARC_15 = SECG_ROOT.branch("15");
    public static final ObjectIdentifier SECG_ARC_16 = SECG_ROOT.branch("16");
    public static final ObjectIdentifier SECG_ARC_17 = SECG_ROOT.branch("17");
    public static final ObjectIdentifier SECG_ARC_22 = SECG_ROOT.branch("22");
    public static final ObjectIdentifier SECG_ARC_23 = SECG_ROOT.branch("23");
    public static final ObjectIdentifier SECG_ARC_24 = SECG_ROOT.branch("24");
    public static final ObjectIdentifier SECG_ARC_25 = SECG_ROOT.branch("25");
    public static final ObjectIdentifier SECG_ARC_26 = SECG_ROOT.branch("26");
    public static final ObjectIdentifier SECG_ARC_27 = SECG_ROOT.branch("27");
    public static final ObjectIdentifier SECG_ARC_28 = SECG_ROOT.branch("28");
    public static final ObjectIdentifier SECG_ARC_29 = SECG_ROOT.branch("29");
    public static final ObjectIdentifier SECG_ARC_30 = SECG_ROOT.branch("30");
    public static final ObjectIdentifier SECG_ARC_31 = SECG_ROOT.branch("31");
    public static final ObjectIdentifier SECG_ARC_32 = SECG_ROOT.branch("32");
    public static final ObjectIdentifier SECG_ARC_33 = SECG_ROOT.branch("33");
    public static final ObjectIdentifier SECG_ARC_34 = SECG_ROOT.branch("34");
    public static final ObjectIdentifier SECG_ARC_35 = SECG_ROOT.branch("35");
    public static final ObjectIdentifier SECG_ARC_36 = SECG_ROOT.branch("36");
    public static final ObjectIdentifier SECG_ARC_37 = SECG_ROOT.branch("37");
    public static final ObjectIdentifier SECG_ARC_38 = SECG_ROOT.branch("38");
    public static final ObjectIdentifier SECG_ARC_39 = SECG_ROOT.branch("39");

    /**
     * These two hold the same objects as the OidConstants2 fields, so reference equality with
     * those fields holds, and initializing this interface also initializes OidConstants2.
     */
    public static final ObjectIdentifier c2pnbCurve = OidConstants2.c2pnbCurveSlot1;
    public static final ObjectIdentifier c2pnbCurve7 = OidConstants2.c2pnbCurveSlot7;

    // 1.3.132.1
    public static final ObjectIdentifier SECG_ALT_ROOT = new ObjectIdentifier("1.3.132.1");

    // 1.3.132.1.11.0
    public static final ObjectIdentifier SECG_ALT_11_0 = SECG_ALT_ROOT.branch("11.0");

    // 1.3.132.1.11.1
    public static final ObjectIdentifier SECG_ALT_11_1 = SECG_ALT_ROOT.branch("11.1");

    // 1.3.132.1.11.2
    public static final ObjectIdentifier SECG_ALT_11_2 = SECG_ALT_ROOT.branch("11.2");

    // 1.3.132.1.11.3
    public static final ObjectIdentifier SECG_ALT_11_3 = SECG_ALT_ROOT.branch("11.3");

    // 1.3.132.1.14.0
    public static final ObjectIdentifier SECG_ALT_14_0 = SECG_ALT_ROOT.branch("14.0");

    // 1.3.132.1.14.1
    public static final ObjectIdentifier SECG_ALT_14_1 = SECG_ALT_ROOT.branch("14.1");

    // 1.3.132.1.14.2
    public static final ObjectIdentifier SECG_ALT_14_2 = SECG_ALT_ROOT.branch("14.2");

    // 1.3.132.1.14.3
    public static final ObjectIdentifier SECG_ALT_14_3 = SECG_ALT_ROOT.branch("14.3");

    // 1.3.132.1.15.0
    public static final ObjectIdentifier SECG_ALT_15_0 = SECG_ALT_ROOT.branch("15.0");

    // 1.3.132.1.15.1
    public static final ObjectIdentifier SECG_ALT_15_1 = SECG_ALT_ROOT.branch("15.1");

    // 1.3.132.1.15.2
    public static final ObjectIdentifier SECG_ALT_15_2 = SECG_ALT_ROOT.branch("15.2");

    // 1.3.132.1.15.3
    public static final ObjectIdentifier SECG_ALT_15_3 = SECG_ALT_ROOT.branch("15.3");

    // 1.3.132.1.16.0
    public static final ObjectIdentifier SECG_ALT_16_0 = SECG_ALT_ROOT.branch("16.0");

    // 1.3.132.1.16.1
    public static final ObjectIdentifier SECG_ALT_16_1 = SECG_ALT_ROOT.branch("16.1");

    // 1.3.132.1.16.2
    public static final ObjectIdentifier SECG_ALT_16_2 = SECG_ALT_ROOT.branch("16.2");

    // 1.3.132.1.16.3
    public static final ObjectIdentifier SECG_ALT_16_3 = SECG_ALT_ROOT.branch("16.3");

}
