package cafebabe;

/**
 * Declares TriParamCallback with no body of its own.
 */
public final class MarkerImpl implements TriParamCallback {
}
