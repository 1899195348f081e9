/*
 * Receives a request outcome, a code plus untyped data, through a success or a failure method.
 */
package cafebabe;

public interface RequestCallback2 {
    void onRequestFailure(int code, Object data);

    void onRequestSuccess(int code, Object data);
}
