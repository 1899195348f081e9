package cafebabe;

/**
 * Receives the messages a connected wearable sends to the registered peer.
 */
public interface MessageReceiverCallback {
    /**
     * 接收消息
     *
     * @param message message from the wearable
     */
    void onReceiveMessage(WearPayload message);
}
