/*
 * Declares one callback, onFailure, receiving the Exception that describes the failure.
 */
package cafebabe;

public interface FailureCallback {
    void onFailure(Exception exc);
}
