package cafebabe;

/**
 * Abstract interface for handling operation results with result code, message and data.
 */
public interface ResultCallback20 {
    /**
     * Called when an operation completes.
     *
     * @param resultCode operation result code
     * @param resultMsg operation description
     * @param resultData operation result, maybe null
     */
    void onResult(int resultCode, String resultMsg, Object resultData);
}
