package cafebabe;

/**
 * Callback that receives the server's response as a string.
 */
public interface ServerResponseListener {
    void onServerResponse(String str);
}
