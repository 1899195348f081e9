package cafebabe;

/**
 * Empty final class with no members, so it holds no state or behavior.
 */
public final class Constants2 {
}
