package cafebabe;

/**
 * Holds no state or behaviour.
 */
public final class EmptyHolder {
}
