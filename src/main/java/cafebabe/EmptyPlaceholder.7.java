package cafebabe;

/**
 * Holds no members and has no behaviour.
 */
public final class EmptyPlaceholder {
}
