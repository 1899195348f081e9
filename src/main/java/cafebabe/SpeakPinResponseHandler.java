/*
 * Reports the response to a sent PIN-speak command to a ConfigListener, always with an empty first
 * argument. It prefers the errcode field in the JSON data over the errorCode from the transport.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下发Pin码命令的响应回调
 *
 */
public class SpeakPinResponseHandler implements ResultCallback28 {
    public final BluetoothController deviceService;
    public final ConfigListener callback;

    public SpeakPinResponseHandler(BluetoothController deviceService, ConfigListener callback) {
        this.deviceService = deviceService;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String msg, String data) {
        // Empty data passes errorCode to callback and returns.
        if (TextUtils.isEmpty(data)) {
            LogHelper.warn(BluetoothController.getTag(), "speak cmd response data is null.");
            this.callback.onResult("", errorCode);
            return;
        }
        // The data is passed through fuzzyData before it is logged.
        Log.info(BluetoothController.getTag(), "send speak pin cmd response code:", Integer.valueOf(errorCode), " data: ", CommonLibUtil.fuzzyData(data));
        try {
            // For example, data {"errcode":0} reports 0 even when errorCode is nonzero; errorCode
            // is used only when data is empty or cannot be parsed.
            int result = new JSONObject(data).getInt("errcode");
            this.callback.onResult("", result);
        } catch (JSONException e) {
            // Malformed JSON or a missing "errcode" logs and passes errorCode to callback.
            LogHelper.error(BluetoothController.getTag(), "get speak cmd response exception.");
            this.callback.onResult("", errorCode);
        }
    }
}
