package cafebabe;

/**
 * Result callback handler.
 */
public class ResultForwarder2 implements ResultListener2 {
    /**
     * Reference to owner class.
     */
    public final BleLinkClient owner;
    /**
     * Callback to forward results to.
     */
    public final EntityCallback2 callback;

    /**
     * Construct a new instance of ResultForwarder2.
     *
     * @param owner Owner reference
     * @param callback Callback to forward results to
     */
    public ResultForwarder2(BleLinkClient owner, EntityCallback2 callback) {
        // The owner is stored so that handleResult, which is static, can be called with it for
        // each result.
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, ByteStringTask result) {
        // Passes the result code and payload unchanged, together with the stored owner and
        // callback.
        BleLinkClient.handleResult(owner, resultCode, result, callback);
    }
}
