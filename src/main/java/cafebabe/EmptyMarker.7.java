package cafebabe;

/**
 * This class has no members, so only the type itself carries meaning.
 */
public final class EmptyMarker {
}
