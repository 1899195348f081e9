/*
 * Callback for either a typed result or a failure code with message.
 */
package cafebabe;

public interface ResultCallback19<T> extends SuccessCallback<T> {
    void onFailure(int code, String message);

    void onSuccess(T result);
}
