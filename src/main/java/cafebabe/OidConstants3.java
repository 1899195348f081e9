package cafebabe;

public interface OidConstants3 {

    AlgorithmOid rootOid = new AlgorithmOid("1.2.156.10197.1");
    AlgorithmOid oid101_1 = rootOid.branch("101.1");
    AlgorithmOid oid101_2 = rootOid.branch("101.2");
    AlgorithmOid oid101_3 = rootOid.branch("101.3");
    AlgorithmOid oid101_4 = rootOid.branch("101.4");

    AlgorithmOid oid102_1 = rootOid.branch("102.1");

    AlgorithmOid oid102_2 = rootOid.branch("102.2");

    AlgorithmOid oid102_3 = rootOid.branch("102.3");

    AlgorithmOid oid102_4 = rootOid.branch("102.4");

    AlgorithmOid oid102_5 = rootOid.branch("102.5");

    AlgorithmOid oid102_6 = rootOid.branch("102.6");

    AlgorithmOid oid103_1 = rootOid.branch("103.1");
    AlgorithmOid oid103_2 = rootOid.branch("103.2");
    AlgorithmOid oid103_3 = rootOid.branch("103.3");
    AlgorithmOid oid103_4 = rootOid.branch("103.4");
    AlgorithmOid oid103_5 = rootOid.branch("103.5");
    AlgorithmOid oid103_6 = rootOid.branch("103.6");

    AlgorithmOid oid104_1 = rootOid.branch("104.1");
    AlgorithmOid oid104_2 = rootOid.branch("104.2");
    AlgorithmOid oid104_3 = rootOid.branch("104.3");
    AlgorithmOid oid104_4 = rootOid.branch("104.4");
    AlgorithmOid oid104_5 = rootOid.branch("104.5");
    AlgorithmOid oid104_6 = rootOid.branch("104.6");
    AlgorithmOid oid104_7 = rootOid.branch("104.7");
    AlgorithmOid oid104_8 = rootOid.branch("104.8");
    AlgorithmOid oid104_9 = rootOid.branch("104.9");
    AlgorithmOid oid104_10 = rootOid.branch("104.10");
    AlgorithmOid oid104_11 = rootOid.branch("104.11");
    AlgorithmOid oid104_12 = rootOid.branch("104.12");

    AlgorithmOid oid104_100 = rootOid.branch("104.100");

    AlgorithmOid oid201 = rootOid.branch("201");

    AlgorithmOid oid301 = rootOid.branch("301");
    AlgorithmOid oid301_1 = rootOid.branch("301.1");
    AlgorithmOid oid301_2 = rootOid.branch("301.2");
    AlgorithmOid oid301_3 = rootOid.branch("301.3");
    AlgorithmOid oid301_101 = rootOid.branch("301.101");

    AlgorithmOid oidBaseV1 = new AlgorithmOid("1.2.156.11235.1.1.1");

    AlgorithmOid oidBaseV2 = new AlgorithmOid("1.2.156.11235.1.1.2.1");

    // Sub-identifiers below are branched from 301.3
    AlgorithmOid oidI1 = oid301_3.branch("1");
    AlgorithmOid oidI2 = oid301_3.branch("2");
    AlgorithmOid oidI2_1 = oid301_3.branch("2.1");
    AlgorithmOid oidI2_2 = oid301_3.branch("2.2");
    AlgorithmOid oidI2_3 = oid301_3.branch("2.3");
    AlgorithmOid oidI2_4 = oid301_3.branch("2.4");
    AlgorithmOid oidI2_5 = oid301_3.branch("2.5");
    AlgorithmOid oidI2_6 = oid301_3.branch("2.6");
    AlgorithmOid oidI2_7 = oid301_3.branch("2.7");
    AlgorithmOid oidI2_8 = oid301_3.branch("2.8");
    AlgorithmOid oidI2_9 = oid301_3.branch("2.9");
    AlgorithmOid oidI2_10 = oid301_3.branch("2.10");
    AlgorithmOid oidI2_11 = oid301_3.branch("2.11");

    AlgorithmOid oid302 = rootOid.branch("302");
    AlgorithmOid oid302_1 = rootOid.branch("302.1");
    AlgorithmOid oid302_2 = rootOid.branch("302.2");
    AlgorithmOid oid302_3 = rootOid.branch("302.3");

    AlgorithmOid oid401 = rootOid.branch("401");
    AlgorithmOid oidI401_2 = oid401.branch("2");

    AlgorithmOid oid501 = rootOid.branch("501");
    AlgorithmOid oid502 = rootOid.branch("502");
    AlgorithmOid oid503 = rootOid.branch("503");
    AlgorithmOid oid504 = rootOid.branch("504");
    AlgorithmOid oid505 = rootOid.branch("505");
    AlgorithmOid oid506 = rootOid.branch("506");
    AlgorithmOid oid507 = rootOid.branch("507");

    AlgorithmOid oid520 = rootOid.branch("520");
    AlgorithmOid oid521 = rootOid.branch("521");
    AlgorithmOid oid522 = rootOid.branch("522");
}
