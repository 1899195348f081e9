package cafebabe;

/**
 * Receives the JSON result of the named method together with its callback.
 */
public interface ResultCallback {
    void onResult(String methodName, JsonMessage resultJson, EntityCallback2 callback);
}
