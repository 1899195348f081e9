/*
 * Pairs an immutable tree digest string with the boolean flag that is passed to the BooleanFlag
 * constructor.
 */
package cafebabe;

public class TreeDigestInfo extends BooleanFlag {
    public final String treeDigest;

    public TreeDigestInfo(boolean objItemFollowed, String treeDigest2) {
        super(objItemFollowed);
        this.treeDigest = treeDigest2;
    }

    public String getTreeDigest() {
        return this.treeDigest;
    }
}
