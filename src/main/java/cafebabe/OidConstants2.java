/*
 * Builds a tree of ASN.1 object identifier constants. A few roots are parsed from dotted strings,
 * and every other constant is derived from an already declared parent by calling branch() with a
 * suffix of one or more arcs. Interface fields are implicitly public, static and final, and their
 * initializers run in textual order. Each parent is therefore declared above its children, and a
 * constant must not be moved above the parent it branches from.
 */
package cafebabe;

/**
 * 安全相关接口
 */
public interface OidConstants2 {
    /**
     * 1.2.840.10045
     */
    static final ObjectIdentifier ansiX962 = new ObjectIdentifier("1.2.840.10045");

    /**
     * Field-type identifiers hang under the ansiX962 root with the suffix "1"; the prime and
     * characteristic-two field types below branch from it.
     */
    static final ObjectIdentifier fieldType = ansiX962.branch("1");

    static final ObjectIdentifier primeField = fieldType.branch("1");
    static final ObjectIdentifier characteristicTwoField = fieldType.branch("2");
    /**
     * The basis identifiers pass two-arc suffixes such as "3.1" to branch(), so they sit two
     * levels below characteristicTwoField.
     */
    static final ObjectIdentifier gnBasis = characteristicTwoField.branch("3.1");
    static final ObjectIdentifier tpBasis = characteristicTwoField.branch("3.2");
    static final ObjectIdentifier ppBasis = characteristicTwoField.branch("3.3");

    /**
     * Signature identifiers branch from the root with "4", and ecdsaSha1Signature is its first
     * child.
     */
    static final ObjectIdentifier signatures = ansiX962.branch("4");
    static final ObjectIdentifier ecdsaSha1Signature = signatures.branch("1");

    /**
     * Public-key types use suffix "2" under the root and need only ansiX962, so their place after
     * signatures does not matter.
     */
    static final ObjectIdentifier publicKeyType = ansiX962.branch("2");
    static final ObjectIdentifier ecPublicKey = publicKeyType.branch("1");

    /**
     * The SHA-2 family branches from signatures, not from the root, so it must stay below the
     * signatures constant; its four children use suffixes "1" to "4".
     */
    static final ObjectIdentifier ecdsaSha2Signatures = signatures.branch("3");
    static final ObjectIdentifier ecdsaSha224Signature = ecdsaSha2Signatures.branch("1");
    static final ObjectIdentifier ecdsaSha256Signature = ecdsaSha2Signatures.branch("2");
    static final ObjectIdentifier ecdsaSha384Signature = ecdsaSha2Signatures.branch("3");
    static final ObjectIdentifier ecdsaSha512Signature = ecdsaSha2Signatures.branch("4");

    /**
     * Curve identifiers use suffix "3" under the root and split into two sub-arcs: "0" for the
     * twenty slot constants and "1" for the seven c2pnb slot constants.
     */
    static final ObjectIdentifier curves = ansiX962.branch("3");

    /**
     * namedCurveSlot1 to namedCurveSlot20 each add a single arc equal to their slot number.
     */
    static final ObjectIdentifier namedCurves = curves.branch("0");
    static final ObjectIdentifier namedCurveSlot1 = namedCurves.branch("1");
    static final ObjectIdentifier namedCurveSlot2 = namedCurves.branch("2");
    static final ObjectIdentifier namedCurveSlot3 = namedCurves.branch("3");
    static final ObjectIdentifier namedCurveSlot4 = namedCurves.branch("4");
    static final ObjectIdentifier namedCurveSlot5 = namedCurves.branch("5");
    static final ObjectIdentifier namedCurveSlot6 = namedCurves.branch("6");
    static final ObjectIdentifier namedCurveSlot7 = namedCurves.branch("7");
    static final ObjectIdentifier namedCurveSlot8 = namedCurves.branch("8");
    static final ObjectIdentifier namedCurveSlot9 = namedCurves.branch("9");
    static final ObjectIdentifier namedCurveSlot10 = namedCurves.branch("10");
    static final ObjectIdentifier namedCurveSlot11 = namedCurves.branch("11");
    static final ObjectIdentifier namedCurveSlot12 = namedCurves.branch("12");
    static final ObjectIdentifier namedCurveSlot13 = namedCurves.branch("13");
    static final ObjectIdentifier namedCurveSlot14 = namedCurves.branch("14");
    static final ObjectIdentifier namedCurveSlot15 = namedCurves.branch("15");
    static final ObjectIdentifier namedCurveSlot16 = namedCurves.branch("16");
    static final ObjectIdentifier namedCurveSlot17 = namedCurves.branch("17");
    static final ObjectIdentifier namedCurveSlot18 = namedCurves.branch("18");
    static final ObjectIdentifier namedCurveSlot19 = namedCurves.branch("19");
    static final ObjectIdentifier namedCurveSlot20 = namedCurves.branch("20");

    /**
     * c2pnbCurveSlot1 to c2pnbCurveSlot7 follow the same pattern under c2pnbCurves.
     */
    static final ObjectIdentifier c2pnbCurves = curves.branch("1");
    static final ObjectIdentifier c2pnbCurveSlot1 = c2pnbCurves.branch("1");
    static final ObjectIdentifier c2pnbCurveSlot2 = c2pnbCurves.branch("2");
    static final ObjectIdentifier c2pnbCurveSlot3 = c2pnbCurves.branch("3");
    static final ObjectIdentifier c2pnbCurveSlot4 = c2pnbCurves.branch("4");
    static final ObjectIdentifier c2pnbCurveSlot5 = c2pnbCurves.branch("5");
    static final ObjectIdentifier c2pnbCurveSlot6 = c2pnbCurves.branch("6");
    static final ObjectIdentifier c2pnbCurveSlot7 = c2pnbCurves.branch("7");

    /**
     * These two are parsed from full dotted strings rather than derived with branch(), so they do
     * not depend on any other constant.
     */
    static final ObjectIdentifier dsaAlgorithm = new ObjectIdentifier("1.2.840.10040.4.1");
    static final ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.2.840.10040.4.3");

    /**
     * secsigBase is parsed directly and its three children use suffixes "2", "3" and "16".
     */
    static final ObjectIdentifier secsigBase = new ObjectIdentifier("1.3.133.16.840.63.0");
    static final ObjectIdentifier ecSignatureAlgorithm2 = secsigBase.branch("2");
    static final ObjectIdentifier ecSignatureAlgorithm3 = secsigBase.branch("3");
    static final ObjectIdentifier ecSignatureAlgorithm16 = secsigBase.branch("16");

    /**
     * dhKeyAgreement uses the two-arc suffix "2.1", while dhAlgorithms uses "3" and has eight
     * single-arc slot children numbered 1 to 8.
     */
    static final ObjectIdentifier dhPublicNumber = new ObjectIdentifier("1.2.840.10046");
    static final ObjectIdentifier dhKeyAgreement = dhPublicNumber.branch("2.1");
    static final ObjectIdentifier dhAlgorithms = dhPublicNumber.branch("3");
    static final ObjectIdentifier dhAlgorithmSlot1 = dhAlgorithms.branch("1");
    static final ObjectIdentifier dhAlgorithmSlot2 = dhAlgorithms.branch("2");
    static final ObjectIdentifier dhAlgorithmSlot3 = dhAlgorithms.branch("3");
    static final ObjectIdentifier dhAlgorithmSlot4 = dhAlgorithms.branch("4");
    static final ObjectIdentifier dhAlgorithmSlot5 = dhAlgorithms.branch("5");
    static final ObjectIdentifier dhAlgorithmSlot6 = dhAlgorithms.branch("6");
    static final ObjectIdentifier dhAlgorithmSlot7 = dhAlgorithms.branch("7");
    static final ObjectIdentifier dhAlgorithmSlot8 = dhAlgorithms.branch("8");

    /**
     * kasScheme adds "1" to kasBase, and its two children add "1" and "2".
     */
    static final ObjectIdentifier kasBase = new ObjectIdentifier("1.3.133.16.840.9.44");
    static final ObjectIdentifier kasScheme = kasBase.branch("1");
    static final ObjectIdentifier kasScheme1 = kasScheme.branch("1");
    static final ObjectIdentifier kasScheme2 = kasScheme.branch("2");
}
