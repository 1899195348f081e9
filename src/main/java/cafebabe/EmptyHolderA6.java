package cafebabe;

/**
 * EmptyHolder
 *
 */
public final class EmptyHolderA6 {
}
