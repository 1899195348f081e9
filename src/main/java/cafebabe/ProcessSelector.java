package cafebabe;

/**
 * Decides whether a start-up work flow runs in the current process.
 */
public interface ProcessSelector {
    boolean isEnabled();
}
