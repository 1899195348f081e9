package cafebabe;

/**
 * A reply of the BLE advertisement channel as DeviceSessionController reads it: the status of the
 * reply packet with its description, the message id (the service the reply belongs to) and the
 * payload.
 */
public class BleResponse {
    private final Status status;

    private final String messageId;

    private final byte[] payload;

    public BleResponse(ByteStringTask task) {
        status = new Status(task.getStatus());
        AdvServiceInfo target = task.getTarget();
        messageId = target != null && target.getServiceName() != null ? target.getServiceName() : "";
        payload = task.getPayload();
    }

    /**
     * Wraps a reply packet of the router; a missing packet gives null.
     */
    public static BleResponse of(ByteStringTask task) {
        return task == null ? null : new BleResponse(task);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload == null ? null : payload.clone();
    }

    /**
     * Status of a reply: its code, described by the code's text.
     */
    public static class Status {
        private final int code;

        public Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return String.valueOf(code);
        }
    }
}
