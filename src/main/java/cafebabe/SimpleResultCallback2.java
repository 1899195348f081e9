package cafebabe;

/**
 * Result of an MQTT connect, disconnect or rebuild: a code (0 success) and a message.
 */
public interface SimpleResultCallback2 {
    void onResult(int code, String msg);
}
