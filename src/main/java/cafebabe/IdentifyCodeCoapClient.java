/*
 * Extends the Californium CoAP client to send requests synchronously and return them wrapped, and
 * builds identify-code POSTs whose options, token and message ID come from a
 * CoapIdentifyCodeBuilder. postIdentifyCode and sendRequest both put the client's URI on the
 * request; sendToEndpoint then picks the effective endpoint, and sendSynchronously waits up to the
 * client timeout. The overridden get and post turn Californium exceptions into a logged null, so
 * callers must treat null as failure. The mode field is only stored and returned.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyCodeBuilder;

import java.io.IOException;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.exception.ConnectorException;

public class IdentifyCodeCoapClient extends CoapClient {
    public static final String TAG = "m8f";
    public int mode;

    public IdentifyCodeCoapClient() {
        Log.debug(TAG, "MyCoapClient");
    }

    /**
     * getMode
     *
     * @return int
     */
    public int getMode() {
        return this.mode;
    }

    /**
     * postIdentifyCode
     *
     * @param baseBuilder baseBuilder
     * @param num num
     * @return CoapResponseWrapper
     */
    public CoapResponseWrapper postIdentifyCode(BaseBuilder baseBuilder, int num) {
        // Any other builder type yields null without sending, because the session ID, sequence,
        // token and message ID all come from the identify-code builder.
        if (!(baseBuilder instanceof CoapIdentifyCodeBuilder)) {
            return null;
        }
        Request newPost = Request.newPost();
        newPost.setURI(super.getURI());
        newPost.setPayload(baseBuilder.makeRequestByte());
        CoapIdentifyCodeBuilder coapIdentifyCodeBuilder = (CoapIdentifyCodeBuilder) baseBuilder;
        // The option numbered 2048 is added only when a session ID is present.
        if (!TextUtils.isEmpty(coapIdentifyCodeBuilder.getSessionId())) {
            Option option = new Option(2048);
            option.setStringValue(coapIdentifyCodeBuilder.getSessionId());
            newPost.getOptions().addOption(option);
        }
        Option option2 = new Option(2053);
        // This option carries the builder's sequence plus one, so a sequence of 7 is sent as 8.
        option2.setLongValue(coapIdentifyCodeBuilder.getSequence() + 1L);
        newPost.getOptions().addOption(option2);
        newPost.getOptions().setContentFormat(num);
        newPost.setToken(coapIdentifyCodeBuilder.getToken());
        byte[] messageId = coapIdentifyCodeBuilder.getMessageId();
        // The message ID bytes become hex text, which is parsed base 16; "1a2b" gives MID 6699.
        // Text too large for an int, such as "ffffffff", throws NumberFormatException, which is
        // logged, and the request's MID is left as it was.
        if (!(messageId == null || messageId.length <= 0)) {
            String parseByteToHexString = CommonLibUtil.parseByteToHexString(messageId);
            if (!TextUtils.isEmpty(parseByteToHexString)) {
                try {
                    newPost.setMID(Integer.valueOf(parseByteToHexString, 16));
                } catch (NumberFormatException e) {
                    Log.error(true, TAG, "myPost error");
                }
            }
        }
        return sendToEndpoint(newPost);
    }

    /**
     * sendRequest
     *
     * @param request request
     * @return CoapResponseWrapper
     */
    public CoapResponseWrapper sendRequest(Request request) {
        if (request == null) {
            Log.warn(true, TAG, "sendRequest request is null");
            return null;
        }
        // Any URI already on the request is replaced with this client's URI.
        request.setURI(super.getURI());
        return sendToEndpoint(request);
    }

    public final CoapResponseWrapper sendSynchronously(Request request, Endpoint endpoint) {
        try {
            Response waitForResponse = send(request, endpoint).waitForResponse(getTimeout().longValue());
            // Null means the timeout passed with no response; the request is cancelled so its
            // exchange does not stay pending.
            if (waitForResponse == null) {
                request.cancel();
                return null;
            }
            return new CoapResponseWrapper(waitForResponse);
        } catch (InterruptedException e) {
            Log.error(true, TAG, "synchronous error");
            request.cancel();
            // Sets the interrupt flag again, because the wait cleared it, so callers further up
            // can still see the interrupt.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public final CoapResponseWrapper sendToEndpoint(Request request) {
        return sendSynchronously(request, getEffectiveEndpoint(request));
    }

    /**
     * setMode
     *
     * @param i i
     */
    public void setMode(int i) {
        this.mode = i;
    }

    @Override // org.eclipse.californium.core.CoapClient
    public CoapResponse get() {
        // Runtime, connector and I/O failures all come back as null, the same value the caller
        // must already handle for a timeout.
        try {
            return super.get();
        } catch (RuntimeException e) {
            Log.error(true, TAG, "Coapclient get() RuntimeException.");
            return null;
        } catch (ConnectorException e) {
            Log.error(true, TAG, "Coapclient get() ConnectorException.");
            return null;
        } catch (IOException e) {
            Log.error(true, TAG, "Coapclient get() exception.");
            return null;
        }
    }

    @Override // org.eclipse.californium.core.CoapClient
    public CoapResponse post(String str, int i) {
        // Like get, any of the three failure types comes back as a logged null instead of being
        // thrown.
        try {
            return super.post(str, i);
        } catch (RuntimeException e) {
            Log.error(true, TAG, "Coapclient post() RuntimeException.");
            return null;
        } catch (ConnectorException e) {
            Log.error(true, TAG, "Coapclient post() ConnectorException.");
            return null;
        } catch (IOException e) {
            Log.error(true, TAG, "Coapclient post() exception.");
            return null;
        }
    }
}
