/*
 * Constants naming a tree of object identifiers under the arc 2.16.840.1.101.3.4. Apart from
 * nistArc and three aliases, every constant is built by calling branch on its parent.
 * hashAlgorithms, aesAlgorithms, signatureAlgorithms and arc4Algorithms sit one level below
 * nistArc, and each numbered constant sits one level below its group. Interface fields are
 * implicitly public static final and their initializers run in textual order, so a parent must
 * stay declared above every child that calls branch on it. DEFAULT_DIGEST and DIGEST_256 alias
 * existing hash constants.
 */
package cafebabe;

public interface DigestOids {
    /**
     * The root that every other identifier here descends from; it is the only one built from a
     * dotted string rather than by branch.
     */
    public static final ObjectIdentifier nistArc = new ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * Group arc 2 under the root, 2.16.840.1.101.3.4.2; each hash constant below adds one more
     * component, so hashAlgorithm5 is 2.16.840.1.101.3.4.2.5.
     */
    public static final ObjectIdentifier hashAlgorithms = nistArc.branch("2");
    /**
     * First child of the hash group, 2.16.840.1.101.3.4.2.1; DEFAULT_DIGEST at the end refers to
     * this same object.
     */
    public static final ObjectIdentifier hashAlgorithm1 = hashAlgorithms.branch("1");
    public static final ObjectIdentifier hashAlgorithm2 = hashAlgorithms.branch("2");
    public static final ObjectIdentifier hashAlgorithm3 = hashAlgorithms.branch("3");
    public static final ObjectIdentifier hashAlgorithm4 = hashAlgorithms.branch("4");
    public static final ObjectIdentifier hashAlgorithm5 = hashAlgorithms.branch("5");
    public static final ObjectIdentifier hashAlgorithm6 = hashAlgorithms.branch("6");
    public static final ObjectIdentifier hashAlgorithm7 = hashAlgorithms.branch("7");
    public static final ObjectIdentifier hashAlgorithm8 = hashAlgorithms.branch("8");
    public static final ObjectIdentifier hashAlgorithm9 = hashAlgorithms.branch("9");
    /**
     * Numbers in this group run 1 through 20 without gaps.
     */
    public static final ObjectIdentifier hashAlgorithm10 = hashAlgorithms.branch("10");
    public static final ObjectIdentifier hashAlgorithm11 = hashAlgorithms.branch("11");
    public static final ObjectIdentifier hashAlgorithm12 = hashAlgorithms.branch("12");
    public static final ObjectIdentifier hashAlgorithm13 = hashAlgorithms.branch("13");
    public static final ObjectIdentifier hashAlgorithm14 = hashAlgorithms.branch("14");
    public static final ObjectIdentifier hashAlgorithm15 = hashAlgorithms.branch("15");
    public static final ObjectIdentifier hashAlgorithm16 = hashAlgorithms.branch("16");
    public static final ObjectIdentifier hashAlgorithm17 = hashAlgorithms.branch("17");
    public static final ObjectIdentifier hashAlgorithm18 = hashAlgorithms.branch("18");
    public static final ObjectIdentifier hashAlgorithm19 = hashAlgorithms.branch("19");
    public static final ObjectIdentifier hashAlgorithm20 = hashAlgorithms.branch("20");
    /**
     * Group arc 1, 2.16.840.1.101.3.4.1, declared after the hash constants; its position matters
     * only relative to its own children, which follow it.
     */
    public static final ObjectIdentifier aesAlgorithms = nistArc.branch("1");
    /**
     * 2.16.840.1.101.3.4.1.1; the suffix of each aesAlgorithm name equals the component it
     * appends.
     */
    public static final ObjectIdentifier aesAlgorithm1 = aesAlgorithms.branch("1");
    public static final ObjectIdentifier aesAlgorithm2 = aesAlgorithms.branch("2");
    public static final ObjectIdentifier aesAlgorithm3 = aesAlgorithms.branch("3");
    public static final ObjectIdentifier aesAlgorithm4 = aesAlgorithms.branch("4");
    public static final ObjectIdentifier aesAlgorithm5 = aesAlgorithms.branch("5");
    public static final ObjectIdentifier aesAlgorithm6 = aesAlgorithms.branch("6");
    public static final ObjectIdentifier aesAlgorithm7 = aesAlgorithms.branch("7");
    public static final ObjectIdentifier aesAlgorithm8 = aesAlgorithms.branch("8");
    public static final ObjectIdentifier aesAlgorithm9 = aesAlgorithms.branch("9");
    /**
     * The numbering jumps from 9 to 21, so this group has no constant for 10 through 20;
     * aesAlgorithm21 is 2.16.840.1.101.3.4.1.21.
     */
    public static final ObjectIdentifier aesAlgorithm21 = aesAlgorithms.branch("21");
    public static final ObjectIdentifier aesAlgorithm22 = aesAlgorithms.branch("22");
    public static final ObjectIdentifier aesAlgorithm23 = aesAlgorithms.branch("23");
    public static final ObjectIdentifier aesAlgorithm24 = aesAlgorithms.branch("24");
    public static final ObjectIdentifier aesAlgorithm25 = aesAlgorithms.branch("25");
    public static final ObjectIdentifier aesAlgorithm26 = aesAlgorithms.branch("26");
    public static final ObjectIdentifier aesAlgorithm27 = aesAlgorithms.branch("27");
    public static final ObjectIdentifier aesAlgorithm28 = aesAlgorithms.branch("28");
    public static final ObjectIdentifier aesAlgorithm29 = aesAlgorithms.branch("29");
    /**
     * A second jump, from 29 to 41, leaves 30 through 40 undefined; this third run holds nine
     * constants, like the two runs above, and aesAlgorithm42 is 2.16.840.1.101.3.4.1.42.
     */
    public static final ObjectIdentifier aesAlgorithm41 = aesAlgorithms.branch("41");
    public static final ObjectIdentifier aesAlgorithm42 = aesAlgorithms.branch("42");
    public static final ObjectIdentifier aesAlgorithm43 = aesAlgorithms.branch("43");
    public static final ObjectIdentifier aesAlgorithm44 = aesAlgorithms.branch("44");
    public static final ObjectIdentifier aesAlgorithm45 = aesAlgorithms.branch("45");
    public static final ObjectIdentifier aesAlgorithm46 = aesAlgorithms.branch("46");
    public static final ObjectIdentifier aesAlgorithm47 = aesAlgorithms.branch("47");
    public static final ObjectIdentifier aesAlgorithm48 = aesAlgorithms.branch("48");
    public static final ObjectIdentifier aesAlgorithm49 = aesAlgorithms.branch("49");
    /**
     * Group arc 3, 2.16.840.1.101.3.4.3, the parent of every signatureAlgorithm constant through
     * the alias on the next line.
     */
    public static final ObjectIdentifier signatureAlgorithms = nistArc.branch("3");
    /**
     * Alias of the same instance, not a copy, so signatureAlgorithmBranch == signatureAlgorithms
     * holds and the children below could use either name.
     */
    public static final ObjectIdentifier signatureAlgorithmBranch = signatureAlgorithms;
    /**
     * Built from the alias, which gives the same result as branching signatureAlgorithms directly:
     * 2.16.840.1.101.3.4.3.1.
     */
    public static final ObjectIdentifier signatureAlgorithm1 = signatureAlgorithmBranch.branch("1");
    public static final ObjectIdentifier signatureAlgorithm2 = signatureAlgorithmBranch.branch("2");
    public static final ObjectIdentifier signatureAlgorithm3 = signatureAlgorithmBranch.branch("3");
    public static final ObjectIdentifier signatureAlgorithm4 = signatureAlgorithmBranch.branch("4");
    public static final ObjectIdentifier signatureAlgorithm5 = signatureAlgorithmBranch.branch("5");
    public static final ObjectIdentifier signatureAlgorithm6 = signatureAlgorithmBranch.branch("6");
    public static final ObjectIdentifier signatureAlgorithm7 = signatureAlgorithmBranch.branch("7");
    public static final ObjectIdentifier signatureAlgorithm8 = signatureAlgorithmBranch.branch("8");
    public static final ObjectIdentifier signatureAlgorithm9 = signatureAlgorithmBranch.branch("9");
    public static final ObjectIdentifier signatureAlgorithm10 = signatureAlgorithmBranch.branch("10");
    public static final ObjectIdentifier signatureAlgorithm11 = signatureAlgorithmBranch.branch("11");
    public static final ObjectIdentifier signatureAlgorithm12 = signatureAlgorithmBranch.branch("12");
    public static final ObjectIdentifier signatureAlgorithm13 = signatureAlgorithmBranch.branch("13");
    public static final ObjectIdentifier signatureAlgorithm14 = signatureAlgorithmBranch.branch("14");
    public static final ObjectIdentifier signatureAlgorithm15 = signatureAlgorithmBranch.branch("15");
    public static final ObjectIdentifier signatureAlgorithm16 = signatureAlgorithmBranch.branch("16");
    public static final ObjectIdentifier signatureAlgorithm17 = signatureAlgorithmBranch.branch("17");
    public static final ObjectIdentifier signatureAlgorithm18 = signatureAlgorithmBranch.branch("18");
    public static final ObjectIdentifier signatureAlgorithm19 = signatureAlgorithmBranch.branch("19");
    /**
     * 32 to 34 are declared before 20; each depends only on signatureAlgorithmBranch, so this
     * order changes no value.
     */
    public static final ObjectIdentifier signatureAlgorithm32 = signatureAlgorithmBranch.branch("32");
    public static final ObjectIdentifier signatureAlgorithm33 = signatureAlgorithmBranch.branch("33");
    public static final ObjectIdentifier signatureAlgorithm34 = signatureAlgorithmBranch.branch("34");
    /**
     * Numbers 20 through 31 resume here and 35 through 46 follow, so the group covers 1 through 46
     * with every number present once.
     */
    public static final ObjectIdentifier signatureAlgorithm20 = signatureAlgorithmBranch.branch("20");
    public static final ObjectIdentifier signatureAlgorithm21 = signatureAlgorithmBranch.branch("21");
    public static final ObjectIdentifier signatureAlgorithm22 = signatureAlgorithmBranch.branch("22");
    public static final ObjectIdentifier signatureAlgorithm23 = signatureAlgorithmBranch.branch("23");
    public static final ObjectIdentifier signatureAlgorithm24 = signatureAlgorithmBranch.branch("24");
    public static final ObjectIdentifier signatureAlgorithm25 = signatureAlgorithmBranch.branch("25");
    public static final ObjectIdentifier signatureAlgorithm26 = signatureAlgorithmBranch.branch("26");
    public static final ObjectIdentifier signatureAlgorithm27 = signatureAlgorithmBranch.branch("27");
    public static final ObjectIdentifier signatureAlgorithm28 = signatureAlgorithmBranch.branch("28");
    public static final ObjectIdentifier signatureAlgorithm29 = signatureAlgorithmBranch.branch("29");
    public static final ObjectIdentifier signatureAlgorithm30 = signatureAlgorithmBranch.branch("30");
    public static final ObjectIdentifier signatureAlgorithm31 = signatureAlgorithmBranch.branch("31");
    /**
     * Picks up after 34, which is already declared above.
     */
    public static final ObjectIdentifier signatureAlgorithm35 = signatureAlgorithmBranch.branch("35");
    public static final ObjectIdentifier signatureAlgorithm36 = signatureAlgorithmBranch.branch("36");
    public static final ObjectIdentifier signatureAlgorithm37 = signatureAlgorithmBranch.branch("37");
    public static final ObjectIdentifier signatureAlgorithm38 = signatureAlgorithmBranch.branch("38");
    public static final ObjectIdentifier signatureAlgorithm39 = signatureAlgorithmBranch.branch("39");
    public static final ObjectIdentifier signatureAlgorithm40 = signatureAlgorithmBranch.branch("40");
    public static final ObjectIdentifier signatureAlgorithm41 = signatureAlgorithmBranch.branch("41");
    public static final ObjectIdentifier signatureAlgorithm42 = signatureAlgorithmBranch.branch("42");
    public static final ObjectIdentifier signatureAlgorithm43 = signatureAlgorithmBranch.branch("43");
    public static final ObjectIdentifier signatureAlgorithm44 = signatureAlgorithmBranch.branch("44");
    public static final ObjectIdentifier signatureAlgorithm45 = signatureAlgorithmBranch.branch("45");
    public static final ObjectIdentifier signatureAlgorithm46 = signatureAlgorithmBranch.branch("46");
    /**
     * Group arc 4, 2.16.840.1.101.3.4.4, with only three children, numbered 1 to 3.
     */
    public static final ObjectIdentifier arc4Algorithms = nistArc.branch("4");
    public static final ObjectIdentifier arc4Algorithm1 = arc4Algorithms.branch("1");
    public static final ObjectIdentifier arc4Algorithm2 = arc4Algorithms.branch("2");
    public static final ObjectIdentifier arc4Algorithm3 = arc4Algorithms.branch("3");
    /** SHA-256 and SHAKE256 with an output length: the two digests of the hash-based signature parameter sets. */
    public static final ObjectIdentifier DEFAULT_DIGEST = hashAlgorithm1;
    /**
     * Same instance as hashAlgorithm18, 2.16.840.1.101.3.4.2.18, so identity comparison with
     * either name succeeds.
     */
    public static final ObjectIdentifier DIGEST_256 = hashAlgorithm18;
}
