package cafebabe;

/**
 * TreeDigestProvider
 *
 */
public interface TreeDigestProvider2 {
    /**
     * getTreeDigest
     *
     * @return treeDigest
     */
    String getTreeDigest();
}
