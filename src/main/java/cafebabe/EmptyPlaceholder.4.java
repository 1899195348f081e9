package cafebabe;

/**
 * A class with no members.
 */
public final class EmptyPlaceholder {
}
