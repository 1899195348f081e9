package cafebabe;

/**
 * Object identifiers built by extending one root; each constant's name follows the digits of the
 * branch it adds.
 */
public interface OidRegistry2 {
    /**
     * Every constant below descends from this root, either directly or through oid1.
     */
    public static final AlgorithmOid rootOid = new AlgorithmOid("1.2.804.2.1.1.1");
    public static final AlgorithmOid oid1311 = rootOid.branch("1.3.1.1");
    public static final AlgorithmOid oid131111 = rootOid.branch("1.3.1.1.1.1");
    public static final AlgorithmOid oid221 = rootOid.branch("1.2.2.1");
    public static final AlgorithmOid oid222 = rootOid.branch("1.2.2.2");
    public static final AlgorithmOid oid223 = rootOid.branch("1.2.2.3");
    public static final AlgorithmOid oid224 = rootOid.branch("1.2.2.4");
    public static final AlgorithmOid oid225 = rootOid.branch("1.2.2.5");
    public static final AlgorithmOid oid226 = rootOid.branch("1.2.2.6");
    public static final AlgorithmOid oid11311 = rootOid.branch("1.1.3.1.1");
    public static final AlgorithmOid oid11312 = rootOid.branch("1.1.3.1.2");
    public static final AlgorithmOid oid11313 = rootOid.branch("1.1.3.1.3");
    public static final AlgorithmOid oid11321 = rootOid.branch("1.1.3.2.1");
    public static final AlgorithmOid oid11322 = rootOid.branch("1.1.3.2.2");
    public static final AlgorithmOid oid11323 = rootOid.branch("1.1.3.2.3");
    public static final AlgorithmOid oid11331 = rootOid.branch("1.1.3.3.1");
    public static final AlgorithmOid oid11332 = rootOid.branch("1.1.3.3.2");
    public static final AlgorithmOid oid11333 = rootOid.branch("1.1.3.3.3");
    public static final AlgorithmOid oid11341 = rootOid.branch("1.1.3.4.1");
    public static final AlgorithmOid oid11342 = rootOid.branch("1.1.3.4.2");
    public static final AlgorithmOid oid11343 = rootOid.branch("1.1.3.4.3");
    public static final AlgorithmOid oid11351 = rootOid.branch("1.1.3.5.1");
    public static final AlgorithmOid oid11352 = rootOid.branch("1.1.3.5.2");
    public static final AlgorithmOid oid11353 = rootOid.branch("1.1.3.5.3");
    public static final AlgorithmOid oid11361 = rootOid.branch("1.1.3.6.1");
    public static final AlgorithmOid oid11362 = rootOid.branch("1.1.3.6.2");
    public static final AlgorithmOid oid11363 = rootOid.branch("1.1.3.6.3");
    public static final AlgorithmOid oid11371 = rootOid.branch("1.1.3.7.1");
    public static final AlgorithmOid oid11372 = rootOid.branch("1.1.3.7.2");
    public static final AlgorithmOid oid11373 = rootOid.branch("1.1.3.7.3");
    public static final AlgorithmOid oid11381 = rootOid.branch("1.1.3.8.1");
    public static final AlgorithmOid oid11382 = rootOid.branch("1.1.3.8.2");
    public static final AlgorithmOid oid11383 = rootOid.branch("1.1.3.8.3");
    public static final AlgorithmOid oid11391 = rootOid.branch("1.1.3.9.1");
    public static final AlgorithmOid oid11392 = rootOid.branch("1.1.3.9.2");
    public static final AlgorithmOid oid11393 = rootOid.branch("1.1.3.9.3");
    public static final AlgorithmOid oid113101 = rootOid.branch("1.1.3.10.1");
    public static final AlgorithmOid oid113102 = rootOid.branch("1.1.3.10.2");
    public static final AlgorithmOid oid113103 = rootOid.branch("1.1.3.10.3");
    /**
     * These five form a chain: oid1 is root.1, oid11 is root.1.1, oid112 is root.1.1.2, oid12 is
     * root.1.2 and oid121 is root.1.2.1.
     */
    public static final AlgorithmOid oid1 = rootOid.branch("1");
    public static final AlgorithmOid oid11 = oid1.branch("1");
    public static final AlgorithmOid oid112 = oid11.branch("2");
    public static final AlgorithmOid oid12 = oid1.branch("2");
    public static final AlgorithmOid oid121 = oid12.branch("1");
}
