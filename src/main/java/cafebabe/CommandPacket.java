/*
 * Mutable record for one protocol command: service and command ids, timeout, sequence, a
 * ProtocolCallback source, and an ordered list of byte-array payloads. The instance initializer
 * gives each packet an empty payload list and a sequence of -1. getPayloads returns that live
 * list, so changes made through it show up in the packet.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandPacket {
    public byte commandId;
    public List<byte[]> payloads;
    public int sequence;
    public byte serviceId;
    public ProtocolCallback source;
    public int timeout;

    public List<byte[]> getPayloads() {
        return this.payloads;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setSource(ProtocolCallback processCallback) {
        this.source = processCallback;
    }

    public void addPayload(byte[] payload) {
        this.payloads.add(payload);
    }

    public boolean matches(PayloadHolder payloadHolder) {
        // A holder matches when its type equals serviceId and its level equals commandId.
        return this.serviceId == payloadHolder.getType() && this.commandId == payloadHolder.getLevel();
    }

    public ProtocolCallback getSource() {
        return this.source;
    }

    public void setServiceId(byte serviceId) {
        this.serviceId = serviceId;
    }

    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        // Bytes widen as signed values, so an id of 0xFF prints as -1; each payload follows on its
        // own line.
        String str = "ServiceID: " + ((int) this.serviceId) + " CommandID: " + ((int) this.commandId) + " TimeOut: " + this.timeout + "\n";
        for (int i = 0; i < this.payloads.size(); i++) {
            str = str + Arrays.toString(this.payloads.get(i)) + "\n";
        }
        return str;
    }

    {
        this.payloads = new ArrayList();
        this.sequence = -1;
    }
}
