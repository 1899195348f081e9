package cafebabe;

/**
 * OID常量定义
 */
public interface Oids {
    // 1.3.36.3
    ObjectIdentifier ROOT = new ObjectIdentifier("1.3.36.3");
    // 1.3.36.3.2.1
    ObjectIdentifier OID_2_1 = ROOT.branch("2.1");
    // 1.3.36.3.2.2
    ObjectIdentifier OID_2_2 = ROOT.branch("2.2");
    // 1.3.36.3.2.3
    ObjectIdentifier OID_2_3 = ROOT.branch("2.3");
    // 1.3.36.3.3.1
    ObjectIdentifier OID_3_1 = ROOT.branch("3.1");
    // 1.3.36.3.3.1.2
    ObjectIdentifier OID_3_1_2 = OID_3_1.branch("2");
    // 1.3.36.3.3.1.3
    ObjectIdentifier OID_3_1_3 = OID_3_1.branch("3");
    // 1.3.36.3.3.1.4
    ObjectIdentifier OID_3_1_4 = OID_3_1.branch("4");

    // 1.3.36.3.3.2
    ObjectIdentifier OID_3_2 = ROOT.branch("3.2");
    // 1.3.36.3.3.2.1
    ObjectIdentifier OID_3_2_1 = OID_3_2.branch("1");
    // 1.3.36.3.3.2.2
    ObjectIdentifier OID_3_2_2 = OID_3_2.branch("2");

    // 1.3.36.3.3.2.8
    ObjectIdentifier OID_3_2_8 = ROOT.branch("3.2.8");
    // 1.3.36.3.3.2.8.1
    ObjectIdentifier OID_3_2_8_1 = OID_3_2_8.branch("1");
    // 1.3.36.3.3.2.8.1.1
    ObjectIdentifier OID_3_2_8_1_1 = OID_3_2_8_1.branch("1");
    // 1.3.36.3.3.2.8.1.1.1
    ObjectIdentifier OID_3_2_8_1_1_1 = OID_3_2_8_1_1.branch("1");
    // 1.3.36.3.3.2.8.1.1.2
    ObjectIdentifier OID_3_2_8_1_1_2 = OID_3_2_8_1_1.branch("2");
    // 1.3.36.3.3.2.8.1.1.3
    ObjectIdentifier OID_3_2_8_1_1_3 = OID_3_2_8_1_1.branch("3");
    // 1.3.36.3.3.2.8.1.1.4
    ObjectIdentifier OID_3_2_8_1_1_4 = OID_3_2_8_1_1.branch("4");
    // 1.3.36.3.3.2.8.1.1.5
    ObjectIdentifier OID_3_2_8_1_1_5 = OID_3_2_8_1_1.branch("5");
    // 1.3.36.3.3.2.8.1.1.6
    ObjectIdentifier OID_3_2_8_1_1_6 = OID_3_2_8_1_1.branch("6");
    // 1.3.36.3.3.2.8.1.1.7
    ObjectIdentifier OID_3_2_8_1_1_7 = OID_3_2_8_1_1.branch("7");
    // 1.3.36.3.3.2.8.1.1.8
    ObjectIdentifier OID_3_2_8_1_1_8 = OID_3_2_8_1_1.branch("8");
    // 1.3.36.3.3.2.8.1.1.9
    ObjectIdentifier OID_3_2_8_1_1_9 = OID_3_2_8_1_1.branch("9");
    // 1.3.36.3.3.2.8.1.1.10
    ObjectIdentifier OID_3_2_8_1_1_10 = OID_3_2_8_1_1.branch("10");
    // 1.3.36.3.3.2.8.1.1.11
    ObjectIdentifier OID_3_2_8_1_1_11 = OID_3_2_8_1_1.branch("11");
    // 1.3.36.3.3.2.8.1.1.12
    ObjectIdentifier OID_3_2_8_1_1_12 = OID_3_2_8_1_1.branch("12");
    // 1.3.36.3.3.2.8.1.1.13
    ObjectIdentifier OID_3_2_8_1_1_13 = OID_3_2_8_1_1.branch("13");
    // 1.3.36.3.3.2.8.1.1.14
    ObjectIdentifier OID_3_2_8_1_1_14 = OID_3_2_8_1_1.branch("14");
}
