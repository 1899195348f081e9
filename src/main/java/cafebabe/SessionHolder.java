package cafebabe;

/**
 * Mutable holder for a single StatusRecord2, which may be null.
 */
public class SessionHolder {
    public StatusRecord2 session;
}
