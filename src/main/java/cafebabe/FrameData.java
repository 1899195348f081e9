package cafebabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SPP 协议命令: the frames of one request, the service and command ids its response is matched by,
 * the callback that receives the response and the resend timeout.
 */
public class FrameData {
    private final List<byte[]> frames = new ArrayList<>();
    private byte serviceId;
    private byte commandId;
    private byte[] payload;
    private ProtocolCallback callback;
    private long timeout;

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public void addFrame(byte[] frame) {
        frames.add(frame);
    }

    /**
     * A request built by hand carries its one complete frame as payload instead.
     *
     * @return the frames to write, in order
     */
    public List<byte[]> getFrames() {
        if (frames.isEmpty() && payload != null) {
            return Collections.singletonList(payload);
        }
        return frames;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setCallback(ProtocolCallback callback) {
        this.callback = callback;
    }

    public ProtocolCallback getCallback() {
        return callback;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * A response answers this request when its type and level are the service and command ids.
     */
    public boolean matches(PayloadHolder payloadHolder) {
        return payloadHolder != null && payloadHolder.getType() == serviceId
            && payloadHolder.getLevel() == commandId;
    }
}
