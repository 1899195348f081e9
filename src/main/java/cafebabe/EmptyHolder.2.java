package cafebabe;

/**
 * Final type with no members: it carries no state and cannot be subclassed.
 */
public final class EmptyHolder {
}
