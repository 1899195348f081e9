package cafebabe;

/**
 * Holds only a static method that does nothing.
 */
public final class EmptyUtils3 {
    /** no operation */
    public static void noop() {}
}
