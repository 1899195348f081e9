/*
 * Joins the named and cipher algorithm contracts and exposes the underlying block engine.
 */
package cafebabe;

public interface ExtendedCipher extends NamedAlgorithm, CipherAlgorithm {
    @Override
    String getAlgorithmName();

    BlockCipherEngine2 getUnderlyingCipher();
}
