/*
 * Forwards a config response to a BaseCallback, passing the status as the code, an empty message
 * and the result string as data.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ResultCallbackAdapter extends ConfigListener {
    public final DeviceRegisterHelper owner;
    public final BaseCallback callback;

    public ResultCallbackAdapter(DeviceRegisterHelper owner, BaseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(String result, int status) {
        callback.onResult(status, "", result);
    }
}
