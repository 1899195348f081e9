package cafebabe;

/**
 * Work waiting for the connection to the car card service: run on connect, or told that the
 * connection could not be made or was lost.
 */
public interface ConnectCallback {
    void onConnected();

    default void onConnectFailed() {
        onDisconnected();
    }

    default void onDisconnected() {
    }
}
