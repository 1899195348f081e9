/*
 * Wraps a Californium CoAP Response, which may be null, and exposes its code, payload, options,
 * message ID and token, with a fixed fallback for each when no response is present.
 */
package cafebabe;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Message;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.elements.util.Bytes;

/**
 * CoAP封装对象
 */
public class CoapResponseWrapper {
    public Response response;

    public CoapResponseWrapper(Response response) {
        this.response = response;
    }

    /**
     * Returns null rather than a code when the response is absent, so callers must check before
     * comparing codes.
     */
    public CoAP.ResponseCode getResponseCode() {
        Response response = this.response;
        if (response == null) {
            return null;
        }
        return response.getCode();
    }

    public String getPayloadText() {
        Response response = this.response;
        if (response == null) {
            return null;
        }
        return response.getPayloadString();
    }

    /**
     * Unlike getPayloadText, the absent case yields an empty array instead of null.
     */
    public byte[] getPayload() {
        Message message = this.response;
        if (message == null) {
            return new byte[0];
        }
        return message.getPayload();
    }

    public OptionSet getOptions() {
        Message message = this.response;
        if (message == null) {
            return null;
        }
        return message.getOptions();
    }

    /**
     * Zero is returned for a missing response, which cannot be told apart from a real message ID
     * of zero.
     */
    public int getMessageId() {
        Message message = this.response;
        if (message == null) {
            return 0;
        }
        return message.getMID();
    }

    /**
     * An empty array covers both a missing response and a response whose token is null.
     */
    public byte[] getToken() {
        Message message = this.response;
        if (message == null) {
            return new byte[0];
        }
        Bytes token = message.getToken();
        if (token != null) {
            return token.getBytes();
        }
        return new byte[0];
    }
}
