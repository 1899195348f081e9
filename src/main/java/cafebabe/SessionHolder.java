package cafebabe;

/**
 * Mutable holder for a single ItemRange, which may be null.
 */
public class SessionHolder {
    public ItemRange session;
}
