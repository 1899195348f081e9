package cafebabe;

/**
 * Receives a result code with its data.
 *
 */
public interface ResultListener2 {
    /**
     * onResult
     *
     * @param code int
     * @param result ByteStringTask
     */
    void onResult(int code, ByteStringTask result);
}
