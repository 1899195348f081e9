package cafebabe;

/**
 * Type of the shared do-nothing pair handler {@link NoOpHandlers#pairSink}; no caller invokes any
 * member of it, so none are declared.
 */
public interface PairSink {
}
