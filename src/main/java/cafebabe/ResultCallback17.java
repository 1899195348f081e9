package cafebabe;

/**
 * Result of a request: error code (0 on success), message and data.
 */
public interface ResultCallback17 {
    void onResult(int errorCode, String errorMsg, Object result);
}
