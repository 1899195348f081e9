/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package cafebabe;

/**
 * 接收设备发来的消息（诊断通道注册的接收回调）。
 */
public interface DeviceMessageListener {
    void onDeviceMessage(String deviceId, MessageEntity message);
}
