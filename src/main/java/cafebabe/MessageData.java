package cafebabe;

/**
 * Callers' name for the Wi-Fi Aware ack message; its fields live in {@link DeviceResponse}.
 */
public class MessageData extends DeviceResponse {
}
