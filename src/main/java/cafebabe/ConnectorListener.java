package cafebabe;

/**
 * 远程诊断长连接监听: data received on the socket, and connection status changes.
 */
public interface ConnectorListener {
    void onReceive(String data);

    void onStatusChanged(String status);
}
