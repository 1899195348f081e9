/*
 * Wraps a CoAP client so that requests go out synchronously on the client's own URI and failures
 * come back as null rather than exceptions. getWithOption and sendRequest build or retarget a
 * request. sendOnEffectiveEndpoint picks the endpoint, and sendAndWait blocks up to the client
 * timeout and wraps the reply. get and post log I/O and connector errors and swallow them.
 */
package cafebabe;

import java.io.IOException;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.exception.ConnectorException;

public class CoapSender extends CoapClient {
    public static final String TAG = "l48";

    /**
     * Builds a GET that carries str in option 2048 and l plus one in option 2053, with content
     * format 50; for l = 7 the second option holds 8. l is unboxed, so a null l throws.
     */
    public CoapResponseWrapper2 getWithOption(String str, Long l) {
        Request newGet = Request.newGet().setURI(super.getURI());
        Option option = new Option(2048);
        option.setStringValue(str);
        newGet.getOptions().addOption(option);
        Option option2 = new Option(2053);
        option2.setLongValue(l.longValue() + 1);
        newGet.getOptions().addOption(option2);
        newGet.getOptions().setContentFormat(50);
        return sendOnEffectiveEndpoint(newGet);
    }

    public CoapResponseWrapper2 sendRequest(Request request) {
        if (request == null) {
            Logger4.warnWithFile(true, TAG, "sendRequest request is null");
            return null;
        }
        // Whatever URI the request held before is overwritten with this client's URI.
        request.setURI(super.getURI());
        return sendOnEffectiveEndpoint(request);
    }

    public final CoapResponseWrapper2 sendOnEffectiveEndpoint(Request request) {
        return sendAndWait(request, getEffectiveEndpoint(request));
    }

    public final CoapResponseWrapper2 sendAndWait(Request request, Endpoint endpoint) {
        try {
            // Waits at most getTimeout() milliseconds. A null response means nothing arrived in
            // time, so the pending request is cancelled before null is returned.
            Response waitForResponse = send(request, endpoint).waitForResponse(getTimeout().longValue());
            if (waitForResponse == null) {
                request.cancel();
                return null;
            }
            return new CoapResponseWrapper2(waitForResponse);
        } catch (InterruptedException unused) {
            Logger4.errorWithFile(true, TAG, "synchronous error");
            request.cancel();
            // Restores the interrupt flag so that callers further up still see the interruption
            // after the null return.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public CoapResponse get() {
        try {
            return super.get();
        } catch (IOException unused) {
            Logger4.errorWithFile(true, TAG, "get : IOException.");
            return null;
        } catch (ConnectorException unused2) {
            Logger4.errorWithFile(true, TAG, "get : ConnectorException.");
            return null;
        }
    }

    public CoapResponse post(String str, int i) {
        try {
            return super.post(str, i);
        } catch (IOException unused) {
            Logger4.errorWithFile(true, TAG, "post : IOException.");
            return null;
        } catch (ConnectorException unused2) {
            Logger4.errorWithFile(true, TAG, "post : ConnectorException.");
            return null;
        }
    }
}
