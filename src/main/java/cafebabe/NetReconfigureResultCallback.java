package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response callback for sending network reconfigure data
 */
public class NetReconfigureResultCallback implements ResultCallback28 {
    public final BluetoothController serviceModel;
    public final ConfigListener listener;

    /**
     * The constructor of NetReconfigureResultCallback
     *
     * @param serviceModel {@link BluetoothController}
     * @param listener result listener
     */
    public NetReconfigureResultCallback(BluetoothController serviceModel, ConfigListener listener) {
        this.serviceModel = serviceModel;
        this.listener = listener;
    }

    /**
     * The listener always gets the transport code, also for an empty param or when JSON parsing
     * fails, and errcode is only logged.
     */
    @Override
    public void onResult(int code, String message, String param) {
        if (TextUtils.isEmpty(param)) {
            Log.warn(true, BluetoothController.getTag(),
                "sendNetReconfigureData response data is empty[", code, "]");
            listener.onResult("", code);
            return;
        }
        Log.info(BluetoothController.getTag(),
            "sendNetReconfigureData response code[", code, "][",
            CommonLibUtil.fuzzyData(message), "]");
        try {
            JSONObject jsonObject = new JSONObject(param);
            int errorCode = jsonObject.getInt("errcode");

            Log.info(BluetoothController.getTag(),
                "sendNetReconfigureData response errorCode ", errorCode);
        } catch (JSONException e) {
            Log.error(BluetoothController.getTag(), "sendNetReconfigureData exception");
        }
        listener.onResult("", code);
    }
}
