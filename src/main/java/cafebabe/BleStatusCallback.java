/*
 * Maps data to its HMAC. BleLinkClient.setSessionHmac registers one per device and category.
 */
package cafebabe;

/**
 * 会话数据完整性校验（HMAC）
 */
public interface BleStatusCallback {
    byte[] calculateHmac(byte[] data);
}
