package cafebabe;

/**
 * 设备请求（CoAP/BLE）响应回调, the name some callers use for EntityCallback2.
 */
public interface EntityCallback extends EntityCallback2 {
}
