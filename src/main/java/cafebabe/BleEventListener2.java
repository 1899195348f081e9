/*
 * Listener that BleCommandManager implements inline to turn link events into callback results.
 */
package cafebabe;

/**
 * BLE 设备数据与连接状态监听
 */
public interface BleEventListener2 {
    void onDataReceived(byte[] data);

    void onConnectionStateChange(String address, int status, int newStatus);

    void onMessage(String message);

    void onCharacteristicChanged(byte[] data);
}
