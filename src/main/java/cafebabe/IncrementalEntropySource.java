package cafebabe;

/**
 * Entropy source that can gather its bytes slowly, pausing between rounds.
 */
public interface IncrementalEntropySource {
    /**
     * Returns entropy, waiting pause milliseconds between gathering rounds.
     *
     * @param pause pause between rounds in milliseconds
     * @return the gathered entropy
     * @throws InterruptedException if the gathering thread is interrupted
     */
    byte[] getEntropy(long pause) throws InterruptedException;
}
