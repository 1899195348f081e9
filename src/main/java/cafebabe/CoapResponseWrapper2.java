/*
 * Wraps a CoAP Response so callers can read it without null checks. A null response yields an
 * empty payload array and null code, options and text.
 */
package cafebabe;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Response;

public class CoapResponseWrapper2 {
    public Response mResponse;

    public CoapResponseWrapper2(Response response) {
        this.mResponse = response;
    }

    public byte[] getPayload() {
        Response response = this.mResponse;
        // Empty array rather than null, so callers can take its length directly.
        return response == null ? new byte[0] : response.getPayload();
    }

    public CoAP.ResponseCode getCode() {
        Response response = this.mResponse;
        if (response == null) {
            return null;
        }
        return response.getCode();
    }

    public OptionSet getOptions() {
        Response response = this.mResponse;
        if (response == null) {
            return null;
        }
        return response.getOptions();
    }

    public String getResponseText() {
        Response response = this.mResponse;
        if (response == null) {
            return null;
        }
        // Decodes the payload bytes as a string, using the library's charset.
        return response.getPayloadString();
    }
}
