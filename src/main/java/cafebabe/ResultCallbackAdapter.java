package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ResultCallbackAdapter extends BaseCallback2 {
    public final DeviceRegisterHelper owner;
    public final BaseCallback callback;

    public ResultCallbackAdapter(DeviceRegisterHelper owner, BaseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The argument order is swapped for the wrapped callback: status comes first, an empty message
     * second, and the result last.
     */
    @Override
    public void onResult(String result, int status) {
        callback.onResult(status, "", result);
    }
}
