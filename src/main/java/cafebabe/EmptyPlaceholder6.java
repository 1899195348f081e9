package cafebabe;

/**
 * A no-op placeholder class.
 *
 */
public final class EmptyPlaceholder6 {
}
