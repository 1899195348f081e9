package cafebabe;

/**
 * Declares no members.
 */
public final class EmptyPlaceholder {
}
