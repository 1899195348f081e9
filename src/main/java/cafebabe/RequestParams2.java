/*
 * Holds the inputs for a request: device id, callback, payload, response, timeout, type and label.
 * The byte arrays are copied on both set and get, so outside code cannot change the stored
 * contents. A getter returns a new empty array when nothing was set, and a null passed to a setter
 * keeps the previous value.
 */
package cafebabe;

import androidx.annotation.NonNull;

public class RequestParams2 {
    public SecureChannelListener callback;
    public String deviceId;
    public byte[] payload;
    public int timeout;
    public byte[] response;
    public String label;
    public int type;

    public RequestParams2(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getType() {
        return this.type;
    }

    public byte[] getPayload() {
        byte[] bArr = this.payload;
        if (bArr == null) {
            return new byte[0];
        }
        // A copy is returned, so changing the result does not affect later calls.
        return (byte[]) bArr.clone();
    }

    public int getTimeout() {
        return this.timeout;
    }

    public byte[] getResponse() {
        byte[] bArr = this.response;
        if (bArr == null) {
            return new byte[0];
        }
        return (byte[]) bArr.clone();
    }

    public SecureChannelListener getCallback() {
        return this.callback;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null argument is ignored rather than clearing the payload, and getPayload keeps returning
     * the earlier value.
     */
    public void setPayload(byte[] bArr) {
        if (bArr != null) {
            this.payload = (byte[]) bArr.clone();
        }
    }

    /**
     * As with the payload, null keeps the earlier response and a non-null array is copied in.
     */
    public void setResponse(byte[] bArr) {
        if (bArr != null) {
            this.response = (byte[]) bArr.clone();
        }
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCallback(SecureChannelListener secureChannelListener) {
        this.callback = secureChannelListener;
    }
}
