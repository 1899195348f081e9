/*
 * Declares a callback that reports only an error code and a description.
 */
package cafebabe;

public interface SimpleResultCallback {
    void onResult(int errorCode, String errorDesc);
}
