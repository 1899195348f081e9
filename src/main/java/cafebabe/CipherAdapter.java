/*
 * Abstract base that keeps the BlockCipherEngine2 passed at construction and exposes it, while
 * subclasses supply the algorithm name.
 */
package cafebabe;

public abstract class CipherAdapter extends AbstractAlgorithm implements AlgorithmProvider {
    public final BlockCipherEngine2 underlyingCipher;

    public CipherAdapter(BlockCipherEngine2 tmpCipher) {
        this.underlyingCipher = tmpCipher;
    }

    @Override
    public abstract String getAlgorithmName();

    public BlockCipherEngine2 getUnderlyingCipher() {
        return this.underlyingCipher;
    }
}
