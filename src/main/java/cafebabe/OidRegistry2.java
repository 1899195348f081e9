/*
 * Declares a fixed set of object identifier constants, each derived from rootOid by branch with a
 * relative dotted suffix. Interface fields are implicitly public, static and final and are
 * initialized in textual order, so each constant's parent must be declared above it. Most
 * constants hang directly off rootOid; the last five form a chain in which each one branches from
 * an earlier one.
 */
package cafebabe;

public interface OidRegistry2 {
    /**
     * Every other constant derives from this root.
     */
    public static final ObjectIdentifier rootOid = new ObjectIdentifier("1.2.804.2.1.1.1");
    public static final ObjectIdentifier oid1311 = rootOid.branch("1.3.1.1");
    public static final ObjectIdentifier oid131111 = rootOid.branch("1.3.1.1.1.1");
    public static final ObjectIdentifier oid221 = rootOid.branch("1.2.2.1");
    public static final ObjectIdentifier oid222 = rootOid.branch("1.2.2.2");
    public static final ObjectIdentifier oid223 = rootOid.branch("1.2.2.3");
    public static final ObjectIdentifier oid224 = rootOid.branch("1.2.2.4");
    public static final ObjectIdentifier oid225 = rootOid.branch("1.2.2.5");
    public static final ObjectIdentifier oid226 = rootOid.branch("1.2.2.6");
    /**
     * A grid of 30 constants with suffix 1.1.3.x.y, x from 1 to 10 and y from 1 to 3; names
     * concatenate the digits.
     */
    public static final ObjectIdentifier oid11311 = rootOid.branch("1.1.3.1.1");
    public static final ObjectIdentifier oid11312 = rootOid.branch("1.1.3.1.2");
    public static final ObjectIdentifier oid11313 = rootOid.branch("1.1.3.1.3");
    public static final ObjectIdentifier oid11321 = rootOid.branch("1.1.3.2.1");
    public static final ObjectIdentifier oid11322 = rootOid.branch("1.1.3.2.2");
    public static final ObjectIdentifier oid11323 = rootOid.branch("1.1.3.2.3");
    public static final ObjectIdentifier oid11331 = rootOid.branch("1.1.3.3.1");
    public static final ObjectIdentifier oid11332 = rootOid.branch("1.1.3.3.2");
    public static final ObjectIdentifier oid11333 = rootOid.branch("1.1.3.3.3");
    public static final ObjectIdentifier oid11341 = rootOid.branch("1.1.3.4.1");
    public static final ObjectIdentifier oid11342 = rootOid.branch("1.1.3.4.2");
    public static final ObjectIdentifier oid11343 = rootOid.branch("1.1.3.4.3");
    public static final ObjectIdentifier oid11351 = rootOid.branch("1.1.3.5.1");
    public static final ObjectIdentifier oid11352 = rootOid.branch("1.1.3.5.2");
    public static final ObjectIdentifier oid11353 = rootOid.branch("1.1.3.5.3");
    public static final ObjectIdentifier oid11361 = rootOid.branch("1.1.3.6.1");
    public static final ObjectIdentifier oid11362 = rootOid.branch("1.1.3.6.2");
    public static final ObjectIdentifier oid11363 = rootOid.branch("1.1.3.6.3");
    public static final ObjectIdentifier oid11371 = rootOid.branch("1.1.3.7.1");
    public static final ObjectIdentifier oid11372 = rootOid.branch("1.1.3.7.2");
    public static final ObjectIdentifier oid11373 = rootOid.branch("1.1.3.7.3");
    public static final ObjectIdentifier oid11381 = rootOid.branch("1.1.3.8.1");
    public static final ObjectIdentifier oid11382 = rootOid.branch("1.1.3.8.2");
    public static final ObjectIdentifier oid11383 = rootOid.branch("1.1.3.8.3");
    public static final ObjectIdentifier oid11391 = rootOid.branch("1.1.3.9.1");
    public static final ObjectIdentifier oid11392 = rootOid.branch("1.1.3.9.2");
    public static final ObjectIdentifier oid11393 = rootOid.branch("1.1.3.9.3");
    public static final ObjectIdentifier oid113101 = rootOid.branch("1.1.3.10.1");
    public static final ObjectIdentifier oid113102 = rootOid.branch("1.1.3.10.2");
    public static final ObjectIdentifier oid113103 = rootOid.branch("1.1.3.10.3");
    /**
     * The chained branches start here; oid112 is reached via rootOid, then "1", "1" and "2".
     */
    public static final ObjectIdentifier oid1 = rootOid.branch("1");
    public static final ObjectIdentifier oid11 = oid1.branch("1");
    public static final ObjectIdentifier oid112 = oid11.branch("2");
    public static final ObjectIdentifier oid12 = oid1.branch("2");
    public static final ObjectIdentifier oid121 = oid12.branch("1");
}
