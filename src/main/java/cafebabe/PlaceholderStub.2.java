package cafebabe;

/**
 * Empty class with no members.
 */
public final class PlaceholderStub {
}
