/*
 * Sends a SPEKE handshake payload to a device over CoAP. Each result is passed to the device's IP
 * address through this handler's own SpeakerCoapClient, and the reply goes to a
 * SpekeResponseHandler that wraps the caller's callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SpekeCoapHandler implements ResultCallback30 {
    public static final String TAG = "qoe";
    public SpeakerCoapClient coapClient = new SpeakerCoapClient();
    public DeviceEndpoint device;

    public SpekeCoapHandler(DeviceEndpoint device) {
        this.device = device;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onResult(String spekeByte, StringCallback spekeResponseCallBack) {
        // A missing device or an empty IP address only logs a warning, and the response callback
        // is never called.
        if (this.device == null) {
            Log.warn(true, TAG, "mSpekeRequestOverCoap is null");
        } else if (TextUtils.isEmpty(this.device.getIpAddress())) {
            Log.warn(true, TAG, "ipAddress is invalid");
        } else {
            this.coapClient.spekeHandshake(this.device.getIpAddress(), spekeByte, 1, new SpekeResponseHandler(this, spekeResponseCallBack));
        }
    }
}
