/*
 * Receives either a typed request result or an error code and message.
 */
package cafebabe;

public interface RequestCallback3<T> {
    void onError(int errorCode, String message);

    void onSuccess(T result);
}
