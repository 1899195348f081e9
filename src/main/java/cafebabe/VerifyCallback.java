/*
 * Callback declaring one parameterless method, onVerifyFailed, with no return value.
 */
package cafebabe;

public interface VerifyCallback {
    void onVerifyFailed();
}
