/*
 * Interface with one method that returns a tree digest as a string.
 */
package cafebabe;

public interface TreeDigestProvider {
    String getTreeDigest();
}
