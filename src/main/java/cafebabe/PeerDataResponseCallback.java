/*
 * Receives a string reply during a Speke negotiation and parses it as a JSON object. It passes
 * that object to SpekeHelper with the negotiator's protocol type and the session's target device
 * id. Invalid input or a parse failure is only logged, and nothing else is notified.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speke密钥协商响应回调
 */
public class PeerDataResponseCallback implements StringCallback {
    public final SpekeNegotiator3.NegotiateCallback session;

    public PeerDataResponseCallback(SpekeNegotiator3.NegotiateCallback session) {
        this.session = session;
    }

    @Override
    public void onValue(String value) {
        // Both the reply and the target device id must be non-empty, since both are passed on to
        // SpekeHelper.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(SpekeNegotiator3.NegotiateCallback.getTargetDeviceId(session))) {
            Log.warn(true, SpekeNegotiator3.getTag(), "toPeerData params invalid.");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(value);
            // Only the reply's length is logged, not its content.
            Log.info(true, SpekeNegotiator3.getTag(), "toPeerData speke response, len: ", value.length(),
                    " protocolType ", SpekeNegotiator3.getProtocolType(session.negotiator));
            SpekeHelper.processReceivedSpekeMsg(SpekeNegotiator3.getProtocolType(session.negotiator),
                    SpekeNegotiator3.NegotiateCallback.getTargetDeviceId(session), jsonObject);
        } catch (JSONException e) {
            Log.error(true, SpekeNegotiator3.getTag(), "toPeerData json exception.");
        }

    }
}
