package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's reply to a SPEKE message sent over BLE: a reply is handed on to the running
 * negotiation of the session (type 0, as BleDeviceConfigurator2 starts it); a failed send ends the
 * negotiation through its error path.
 */
public class SpekeDataCallback extends ConfigListener {
    public final BleDeviceConfigurator2.SpekeCallback spekeCallback;

    public SpekeDataCallback(BleDeviceConfigurator2.SpekeCallback spekeCallback) {
        this.spekeCallback = spekeCallback;
    }

    @Override
    public void onResponse(String responseData, int errorCode) {
        if (errorCode != 0) {
            Log.warn(true, BleDeviceConfigurator2.getTag3(), "send speke data fail: ", Integer.valueOf(errorCode));
            this.spekeCallback.onError(errorCode, responseData);
            return;
        }
        if (TextUtils.isEmpty(responseData) || TextUtils.isEmpty(this.spekeCallback.sessionId)) {
            Log.warn(true, BleDeviceConfigurator2.getTag3(), "processSpekeResponse params invalid");
            return;
        }
        try {
            SpekeHelper.processReceivedSpekeMsg(0, this.spekeCallback.sessionId, new JSONObject(responseData));
        } catch (JSONException e) {
            Log.error(true, BleDeviceConfigurator2.getTag3(), "processSpekeResponse json exception");
        }
    }
}
