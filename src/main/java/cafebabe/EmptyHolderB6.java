package cafebabe;

/**
 * EmptyHolder
 *
 */
public final class EmptyHolderB6 {
}
