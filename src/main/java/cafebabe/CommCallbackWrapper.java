/*
 * Adapts a BaseCallback result into a call on a remote ICommCallback, passing the
 * DeviceConnectHelper tag, the code, the result text and a string form of the object.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Common callback Wrapper
 */
public class CommCallbackWrapper implements BaseCallback<Object> {
    public final ICommCallback callback;

    public CommCallbackWrapper(ICommCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String result, Object obj) {
        Log.info(true, DeviceConnectHelper.getTag(), "connectBleByGateway result = ", code);
        // A RemoteException from the remote side is logged and dropped, so the caller of onResult
        // never sees it.
        try {
            callback.onResult(DeviceConnectHelper.getTag(), code, result, DeviceConnectHelper.toStringSafe(obj));
        } catch (RemoteException exception) {
            Log.error(true, DeviceConnectHelper.getTag(), "commonCallback exception");
        }
    }
}
