package cafebabe;

/**
 * The count starts as the digest's output size in bytes.
 */
public class DigestCounter {
    public Digest digest;
    public int count;

    /**
     * Initialize DigestCounter
     *
     * @param digest digest
     */
    public DigestCounter(Digest digest) {
        this.digest = digest;
        this.count = digest.getDigestSize();
    }

    /**
     * Get the digest
     *
     * @return digest
     */
    public Digest getDigest() {
        return digest;
    }
}
