package cafebabe;

/**
 * Result of an asynchronous call: an error code (0 is success), its description and the result.
 */
public interface ResultCallback<T> {
    void onResult(int errorCode, String errorDesc, T returnObj);
}
