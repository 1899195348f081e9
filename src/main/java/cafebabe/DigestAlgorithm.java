package cafebabe;

public interface DigestAlgorithm extends Digest {
    @Override
    String getAlgorithmName();

    /**
     * Digest size as exposed alongside the inherited algorithm name.
     */
    int getDigestSize2();
}
