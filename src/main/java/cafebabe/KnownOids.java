/*
 * Declares object identifier constants in groups. Each group has a base built from a dotted
 * string, and its members come from calling branch on that base with a suffix. As interface fields
 * they are public, static and final, and they are built once, in declaration order, when the
 * interface is initialised. A member must stay below the field it branches from, since a forward
 * reference in these initialisers is a compile error.
 */
package cafebabe;

public interface KnownOids {
    ObjectIdentifier netscapeCertExt = new ObjectIdentifier("2.16.840.1.113730.1");
    /**
     * Only the listed arcs get constants; numbers absent from the suffixes, such as 5 or 9 here,
     * have none.
     */
    ObjectIdentifier netscapeCertType = netscapeCertExt.branch("1");
    ObjectIdentifier netscapeBaseUrl = netscapeCertExt.branch("2");
    ObjectIdentifier netscapeRevocationUrl = netscapeCertExt.branch("3");
    ObjectIdentifier netscapeCaRevocationUrl = netscapeCertExt.branch("4");
    ObjectIdentifier netscapeComment = netscapeCertExt.branch("7");
    ObjectIdentifier netscapeRenewalUrl = netscapeCertExt.branch("8");
    ObjectIdentifier netscapeSslServerName = netscapeCertExt.branch("12");
    ObjectIdentifier netscapeCertPolicyUrl = netscapeCertExt.branch("13");
    ObjectIdentifier verisignCertExt = new ObjectIdentifier("2.16.840.1.113733.1");
    /**
     * Suffixes like "6.3" carry two arcs and are passed to branch in a single call.
     */
    ObjectIdentifier verisignAttr6_3 = verisignCertExt.branch("6.3");
    ObjectIdentifier verisignAttr6_9 = verisignCertExt.branch("6.9");
    ObjectIdentifier verisignAttr6_11 = verisignCertExt.branch("6.11");
    ObjectIdentifier verisignAttr6_13 = verisignCertExt.branch("6.13");
    ObjectIdentifier verisignAttr6_15 = verisignCertExt.branch("6.15");
    ObjectIdentifier verisignAttr8_1 = verisignCertExt.branch("8.1");
    ObjectIdentifier entrustCertExt = new ObjectIdentifier("2.16.840.1.113719");
    /**
     * This base has one member, whose suffix carries four arcs.
     */
    ObjectIdentifier entrustAttr1_9_4_1 = entrustCertExt.branch("1.9.4.1");
    ObjectIdentifier nortelCertExt = new ObjectIdentifier("1.2.840.113533.7");
    ObjectIdentifier nortelAttr65_0 = nortelCertExt.branch("65.0");
    ObjectIdentifier nortelAttr66_10 = nortelCertExt.branch("66.10");
    /**
     * This identifier and the next one stand alone, with no members branched from them.
     */
    ObjectIdentifier pkixOcspSigningExt = new ObjectIdentifier("1.3.6.1.5.5.8.1.2");
    ObjectIdentifier ibmCertExt = new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
    ObjectIdentifier cryptoAppExt = new ObjectIdentifier("1.3.6.1.4.1.3029");
    /**
     * cryptoAppAttr1 is both a member of cryptoAppExt and the base for the next four, so their
     * suffixes extend cryptoAppAttr1 rather than cryptoAppExt.
     */
    ObjectIdentifier cryptoAppAttr1 = cryptoAppExt.branch("1");
    ObjectIdentifier cryptoAppAttr1_1 = cryptoAppAttr1.branch("1.1");
    ObjectIdentifier cryptoAppAttr1_2 = cryptoAppAttr1.branch("1.2");
    ObjectIdentifier cryptoAppAttr1_3 = cryptoAppAttr1.branch("1.3");
    ObjectIdentifier cryptoAppAttr1_4 = cryptoAppAttr1.branch("1.4");
    ObjectIdentifier ibm1722CertExt = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
    /**
     * Members of this base mostly use two-arc suffixes, and one single-arc member feeds a further
     * branch.
     */
    ObjectIdentifier ibm1722Attr1_5 = ibm1722CertExt.branch("1.5");
    ObjectIdentifier ibm1722Attr1_8 = ibm1722CertExt.branch("1.8");
    ObjectIdentifier ibm1722Attr1_12 = ibm1722CertExt.branch("1.12");
    ObjectIdentifier ibm1722Attr1_16 = ibm1722CertExt.branch("1.16");
    ObjectIdentifier ibm1722Attr2_4 = ibm1722CertExt.branch("2.4");
    ObjectIdentifier ibm1722Attr2_5 = ibm1722CertExt.branch("2.5");
    ObjectIdentifier ibm1722Attr2_7 = ibm1722CertExt.branch("2.7");
    ObjectIdentifier ibm1722Attr2_8 = ibm1722CertExt.branch("2.8");
    ObjectIdentifier ibm1722Attr3 = ibm1722CertExt.branch("3");
    /**
     * ibm1722Attr3_8 likewise branches from the member ibm1722Attr3, not from the group base.
     */
    ObjectIdentifier ibm1722Attr3_8 = ibm1722Attr3.branch("8");
    /**
     * These four identifiers stand alone, each built from a full dotted string.
     */
    ObjectIdentifier scCertExt = new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
    ObjectIdentifier enterprise18227Ext = new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
    ObjectIdentifier entrustEvCertExt = new ObjectIdentifier("2.16.840.1.114027.80.4.1");
    ObjectIdentifier vendorCertExt = new ObjectIdentifier("2.16.840.1.113894.746875.1.1");
    ObjectIdentifier entrustTrustCertExt = new ObjectIdentifier("2.16.840.1.114027.80.8.1");
    /**
     * Sixteen members follow, with single-arc suffixes 1 to 16 in sequence.
     */
    ObjectIdentifier entrustTrustAttr1 = entrustTrustCertExt.branch("1");
    ObjectIdentifier entrustTrustAttr2 = entrustTrustCertExt.branch("2");
    ObjectIdentifier entrustTrustAttr3 = entrustTrustCertExt.branch("3");
    ObjectIdentifier entrustTrustAttr4 = entrustTrustCertExt.branch("4");
    ObjectIdentifier entrustTrustAttr5 = entrustTrustCertExt.branch("5");
    ObjectIdentifier entrustTrustAttr6 = entrustTrustCertExt.branch("6");
    ObjectIdentifier entrustTrustAttr7 = entrustTrustCertExt.branch("7");
    ObjectIdentifier entrustTrustAttr8 = entrustTrustCertExt.branch("8");
    ObjectIdentifier entrustTrustAttr9 = entrustTrustCertExt.branch("9");
    ObjectIdentifier entrustTrustAttr10 = entrustTrustCertExt.branch("10");
    ObjectIdentifier entrustTrustAttr11 = entrustTrustCertExt.branch("11");
    ObjectIdentifier entrustTrustAttr12 = entrustTrustCertExt.branch("12");
    ObjectIdentifier entrustTrustAttr13 = entrustTrustCertExt.branch("13");
    ObjectIdentifier entrustTrustAttr14 = entrustTrustCertExt.branch("14");
    ObjectIdentifier entrustTrustAttr15 = entrustTrustCertExt.branch("15");
    ObjectIdentifier entrustTrustAttr16 = entrustTrustCertExt.branch("16");
}
