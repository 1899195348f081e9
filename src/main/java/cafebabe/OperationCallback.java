/*
 * Callback with three outcomes, success, failure and error, each receiving an integer code and
 * message strings.
 */
package cafebabe;

public interface OperationCallback {
    void onError(int errorCode, String message);

    void onFailure(int errorCode, String message, String detail);

    void onSuccess(int errorCode, String jsonStr, String detail);
}
