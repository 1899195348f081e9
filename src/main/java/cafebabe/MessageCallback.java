package cafebabe;

/**
 * Callers' name for the Wi-Fi Aware message result listener of {@link DeviceStatusListener3}.
 */
public interface MessageCallback extends DeviceStatusListener3 {
}
