/*
 * Sends a request string to a device and reports the reply through a StringCallback. onResult
 * checks the callback, device info and MAC, then writes the request into the codec. Its own
 * BleLinkClient sends the codec to that MAC, and an AdvBleResponseListener wrapping this sender
 * and the callback receives the response.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.SpekeCommand;

/**
 * Sends SPEKE request data to a device.
 *
 */
public class SpekeSender implements ResultCallback30 {
    public static final String TAG = "cpd";

    public BleLinkClient sessionManager = new BleLinkClient();

    public DeviceMacEntity2 deviceInfo;

    public StringBodyWriter codec;

    public SpekeSender(DeviceMacEntity2 deviceInfo, StringBodyWriter codec) {
        this.deviceInfo = deviceInfo;
        // A null codec falls back to a new SpekeCommand.
        if (codec != null) {
            this.codec = codec;
        } else {
            this.codec = new SpekeCommand();
        }
    }

    /**
     * getTag
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public void onResult(String requestDataStr, StringCallback callback) {
        // Without a callback, nothing is sent and nobody is told.
        if (callback == null) {
            Log.warn(true, getTag(), new Object[]{"callback is null"});
            return;
        }
        // Missing device info or an empty MAC is reported to the callback as an empty string value
        // before anything is sent.
        if (deviceInfo == null) {
            callback.onValue("");
            Log.warn(true, getTag(), new Object[]{"send mSpekeRequestOverCoap is null"});
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getMac())) {
            callback.onValue("");
            Log.warn(true, getTag(), new Object[]{"send mac is invalid"});
            return;
        }
        codec.writeString(requestDataStr);
        sessionManager.sendRequest(deviceInfo.getMac(), codec, new AdvBleResponseListener(this, callback));
    }
}
