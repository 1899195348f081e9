/*
 * Callback reporting an operation's success or failure with a message.
 */
package cafebabe;

public interface StatusCallback {
    void onFailure(String message);

    void onSuccess(String message);
}
