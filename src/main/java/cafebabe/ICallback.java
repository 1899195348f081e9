package cafebabe;

/**
 * Event names of the MQTT event callback.
 */
public interface ICallback {
    /**
     * The event whose data is the MQTT login topic ("LOGIN/TOPIC/CONNECTED", "LOGIN/TOPIC/PAHO_DISCONNECT").
     */
    String CALLBACK_LOGIN_TOPIC = "LOGIN/TOPIC";
}
