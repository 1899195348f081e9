/*
 * Pairs the flag passed to BooleanFlag with a final tree digest string.
 */
package cafebabe;

public class TreeDigest extends BooleanFlag {
    public final String treeDigest;

    public TreeDigest(boolean flag, String treeDigest) {
        super(flag);
        this.treeDigest = treeDigest;
    }

    public String getTreeDigest() {
        return this.treeDigest;
    }
}
