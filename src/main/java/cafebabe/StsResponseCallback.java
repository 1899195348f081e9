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
                OverseaStsNegotiator.getSpeakerNum(callback.outer), "sendPackage2BleDevice responseCode = ",
                resultCode);

        // Any nonzero transport result suspends negotiation and reports the failure before the
        // body is parsed.
        if (resultCode != 0) {
            callback.suspended = true;
            OverseaStsNegotiator.onNegotiateFailure(callback.outer, resultCode);
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Log.info(true, OverseaStsNegotiator.TAG, "sts responseJson parsed");

            // The mere presence of an errcode key, whatever its value, is treated as error 17.
            if (jsonObject.has("errcode")) {
                Log.info(true, OverseaStsNegotiator.TAG, "pin code 17 error");
                callback.suspended = true;
                if (OverseaStsNegotiator.getCallback(callback.outer) != null) {
                    OverseaStsNegotiator.getCallback(callback.outer).onError(17);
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
