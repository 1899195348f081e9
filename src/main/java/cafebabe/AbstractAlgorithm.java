/*
 * Abstract base that leaves getAlgorithmName from NamedAlgorithm to subclasses.
 */
package cafebabe;

public abstract class AbstractAlgorithm implements NamedAlgorithm {

    @Override
    public abstract String getAlgorithmName();
}
