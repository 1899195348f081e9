/*
 * Static helpers that build a hash tree from a validated root seed and turn a tree's digest into
 * an XmssSignature.
 */
package cafebabe;

public class HashTreeFactory {
    public static HashTree createTree(HashTreeParameters parameters, ParameterSet parameterSet, int index,
            byte[] identifier, byte[] rootSeed)
            throws IllegalArgumentException {
        if (rootSeed == null || rootSeed.length < parameters.getLength()) {
            throw new IllegalArgumentException("root seed is less than " + parameters.getLength());
        }
        // The leaf count is two to the power of the tree height, e.g. height 10 gives 1024 leaves.
        int leafNum = 1 << parameters.getHeight();
        return new HashTree(parameters, parameterSet, index, identifier, leafNum, rootSeed);
    }

    public static XmssSignature finalizeHash(SignedDigest digest) {
        EncodedKeyPair keyPair = DataEncoder.generateKeys(digest.getConfig(), digest.finish(), digest.getKey());
        return new XmssSignature(digest.getConfig().getSize(), keyPair, digest.getSpec(), digest.getKeys());
    }

    /**
     * Feeds the whole of data into the tree's digest and then finalizes it; data must be non-null.
     */
    public static XmssSignature updateAndFinalize(HashTree tree, byte[] data) {
        SignedDigest digest = tree.getDigest();
        digest.update(data, 0, data.length);
        return finalizeHash(digest);
    }
}
