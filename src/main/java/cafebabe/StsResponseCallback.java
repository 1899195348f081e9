/*
 * Handles the reply to a packet sent to a BLE device during the STS negotiation and passes a
 * successful reply on to SpekeHelper. On failure it marks the negotiation callback suspended and
 * hands control back to the outer negotiator, which either retries or reports code 17.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sts 报文响应结果callback
 *
 */
public class StsResponseCallback implements ResultCallback28 {
    /**
     * 协商回调
     */
    public final OverseaStsNegotiator.NegotiateCallback callback;

    public StsResponseCallback(OverseaStsNegotiator.NegotiateCallback negoGotiateCallback) {
        callback = negoGotiateCallback;
    }

    @Override
    public void onResult(int resultCode, String resultDesc, String jsonStr) {
        Log.info(true, OverseaStsNegotiator.TAG, "speakerNum",
                callback.outer.speakerNum, "sendPackage2BleDevice responseCode = ",
                resultCode);

        // Any non-zero send result goes to retryOrFail on the outer negotiator, and the reply body
        // is not parsed.
        if (resultCode != 0) {
            callback.suspended = true;
            callback.outer.retryOrFail(resultCode);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Log.info(true, OverseaStsNegotiator.TAG, "sts responseJson parsed");

            // An "errcode" key ends the exchange with result 17, whatever its value. If there is
            // no outer callback, the result is simply dropped.
            if (jsonObject.has("errcode")) {
                Log.info(true, OverseaStsNegotiator.TAG, "pin code 17 error");
                callback.suspended = true;
                if (callback.outer.callback != null) {
                    callback.outer.callback.onResult(17);
                }
                return;
            }

            SpekeHelper.processReceivedSpekeMsg(0,
                    callback.mac, jsonObject);
        } catch (JSONException e) {
            Log.error(true, OverseaStsNegotiator.TAG, "process sts response json exception");
        }
    }
}
