package cafebabe;

/**
 * A marker interface with no methods; it imposes no contract.
 */
public interface LogCollectionCallback {
}
