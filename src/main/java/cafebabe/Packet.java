/*
 * Mutable holder for one message: a status, a flag byte starting at 0, target service info,
 * payload bytes and a request id. Setters store references as given. Only getPayload guards the
 * stored array, returning a clone, or CompatUtil.emptyByte() when no payload has been set.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

public class Packet {
    public int status;
    public byte flag = 0;
    public AdvServiceInfo target;
    public byte[] payload;

    public int getStatus() {
        return status;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(AdvServiceInfo target) {
        this.target = target;
    }

    public byte getFlag() {
        return flag;
    }

    /**
     * Set payload.
     *
     * @param bytes payload
     */
    public void setPayload(byte[] bytes) {
        // The array is kept by reference, so changes the caller makes afterwards are visible in
        // this packet.
        payload = bytes;
    }

    public AdvServiceInfo getTarget() {
        return target;
    }

    /**
     * get payload
     *
     * @return payload
     */
    public byte[] getPayload() {
        if (payload != null) {
            // Each call returns a new clone, so a caller editing the returned array leaves the
            // stored payload unchanged.
            return (byte[]) payload.clone();
        }
        return CompatUtil.emptyByte();
    }

    /** Request id set by the sender; it travels in the header's rows field. */
    public int requestId;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
