package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.ControlTimeStatistics;

import org.eclipse.californium.core.coap.MediaTypeRegistry;
import org.eclipse.californium.core.coap.Request;

/**
 * Sends one local-control CoAP request to a device on the LAN and waits for its answer.
 */
public class CoapMessageSender {
    public static final String TAG = "LocalControl-CoapMessageSender";
    private static final int COAP_PORT = 5683;

    public ControlTimeStatistics timingStats;

    public void setTimingStats(ControlTimeStatistics timingStats) {
        this.timingStats = timingStats;
    }

    /**
     * Posts the builder's request to coap://deviceIp:5683 plus the builder's uri. Null when the
     * device does not answer in the builder's timeout or the answer fails the builder's checks.
     */
    public BaseEntityModel sendMessage(String deviceIp, CoapBaseBuilder builder) {
        if (TextUtils.isEmpty(deviceIp) || builder == null) {
            Log.warn(true, TAG, "sendMessage ip or builder is empty");
            return null;
        }
        IdentifyCodeCoapClient client = new IdentifyCodeCoapClient();
        client.setURI("coap://" + deviceIp + ":" + COAP_PORT + builder.getUri());
        client.setTimeout(builder.defaultTimeout);
        Request request = builder.makeCoapRequest(Request.newPost(), MediaTypeRegistry.APPLICATION_JSON);
        CoapResponseWrapper response;
        try {
            response = client.sendRequest(request);
        } finally {
            client.shutdown();
        }
        if (this.timingStats != null) {
            this.timingStats.setEndTime(System.currentTimeMillis());
        }
        if (response == null || !builder.checkDataIntegrity(response)) {
            Log.warn(true, TAG, "sendMessage no valid response");
            return null;
        }
        return builder.makeResponseEntityEx(response);
    }
}
