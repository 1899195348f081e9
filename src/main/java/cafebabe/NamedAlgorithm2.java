/*
 * Merges Algorithm and AlgorithmParams into one interface and redeclares their getAlgorithmName.
 */
package cafebabe;

public interface NamedAlgorithm2 extends Algorithm, AlgorithmParams {
    @Override
    String getAlgorithmName();
}
