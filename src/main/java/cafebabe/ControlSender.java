package cafebabe;

/**
 * Sends a device control command over an established session.
 */
public interface ControlSender {
    /**
     * Sends the control command of the given session; the result reaches the callback.
     *
     * @param sessionId session id
     * @param controlEntity control command
     * @param callback control result callback
     */
    void sendControlCommandMessage(String sessionId, JsonMessage controlEntity, BaseResponseListener callback);
}
