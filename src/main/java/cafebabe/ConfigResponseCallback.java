/*
 * Relays a configuration reply to a ConfigListener, logging the result code and the response as
 * passed through CommonLibUtil.fuzzyData before handing both on.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class ConfigResponseCallback implements ResultCallback28 {

    public final BluetoothController owner;

    public final ConfigListener listener;

    public ConfigResponseCallback(BluetoothController owner, ConfigListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, String errorMsg, String response) {
        // An empty response passes only the result code to the listener.
        if (TextUtils.isEmpty(response)) {
            LogHelper.warn(BluetoothController.getTag(), "config response data is null.");
            // TextUtils.isEmpty is true for null as well as "", so in both cases the listener
            // receives an empty string and never a null payload.
            listener.onResponse("", resultCode);
            return;
        }
        Log.info(BluetoothController.getTag(),
            new Object[] {"send config response code:", resultCode, " data: ", CommonLibUtil.fuzzyData(response)});
        listener.onResponse(response, resultCode);
    }
}
