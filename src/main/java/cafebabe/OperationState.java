/*
 * Contract for something that reports enabled and ready states and can be released.
 */
package cafebabe;

public interface OperationState {
    boolean isEnabled();

    boolean isReady();

    void release();
}
