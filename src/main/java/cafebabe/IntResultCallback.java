/*
 * Single-method callback that receives one int result.
 */
package cafebabe;

public interface IntResultCallback {
    void onResult(int result);
}
