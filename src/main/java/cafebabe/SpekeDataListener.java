/*
 * Receives byte data during a SPEKE negotiation and reports it to a NegotiateCallback.
 * Intermediate data is parsed as UTF-8 JSON, wrapped in a NegoMessage with the session's device
 * auth manager, and passed on as JSON for the session id. Final data with code 0 becomes a
 * SecurityCipher, and a nonzero code becomes a NegotiateException.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.speke.api.exception.NegotiateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ByteDataCallback implement
 *
 */
public class SpekeDataListener implements ByteDataCallback {
    public final SecurityAdapter session;

    public final NegotiateCallback callback;

    public SpekeDataListener(SecurityAdapter session, NegotiateCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onData(String sessionId, byte[] data) {
        // An empty session id or null data is dropped after a warning, and the callback is not
        // called.
        if (TextUtils.isEmpty(sessionId) || data == null) {
            Log.warn(true, SecurityAdapter.getLogTag(), new Object[] {
                "onDataTransmit sessionId or data null"});
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(CommonLibUtil.getStrFromByte(data, "UTF-8"));
            NegoMessage message = new NegoMessage(jsonObject, SecurityAdapter.getDeviceAuthManager(this.session));
            this.callback.onSuccess(message.toJson(sessionId));
        } catch (JSONException e) {
            Log.error(true, SecurityAdapter.getLogTag(), new Object[] {
                "clientNegotiateSpeke parse json error"});
        }
    }

    @Override
    public void onDataWithCode(String sessionId, int errorCode, byte[] data) {
        // Either outcome is reported before the session is released, so this is the last callback
        // for that session.
        if (errorCode == 0) {
            this.callback.onSuccess(new SecurityCipher(data));
        } else {
            this.callback.onFailure(new NegotiateException(errorCode, ""));
        }

        // release session
        SecurityAdapter.releaseSession(this.session, sessionId);
    }
}
