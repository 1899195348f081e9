/*
 * Passes a BaseCallback result on to a remote ICommCallback. Each result is logged, then forwarded
 * with the helper's tag and a string form of the result object.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * CommandCallbackAdapter
 *
 */
public class CommandCallbackAdapter implements BaseCallback<Object> {
    public final ICommCallback callback;

    public CommandCallbackAdapter(ICommCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String resultDesc, Object resultObj) {
        Object objectJson = resultObj;
        Log.info(true, DeviceConnectHelper.getTag(),
            "sendCommandByGateway result = ", resultCode);
        try {
            callback.onResult(DeviceConnectHelper.getTag(),
                resultCode, resultDesc,
                DeviceConnectHelper.toStringSafe(objectJson));
        } catch (RemoteException e) {
            // A RemoteException from the remote side ends here as a log entry, so the caller of
            // onResult never sees that delivery failed.
            Log.error(true, DeviceConnectHelper.getTag(), "commonCallback exception");
        }
    }
}
