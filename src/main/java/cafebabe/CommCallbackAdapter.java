/*
 * Adapts the remote ICommCallback binder stub to DeviceChannelPolicy. Each onResult call hands the
 * result code, code and response, together with the stored manager and callback, to the static
 * dispatchMoveDeviceResult. The cookie id argument is ignored.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.homehub.ICommCallback;

/**
 * 接收消息更新回调适配器
 */
public class CommCallbackAdapter extends ICommCallback.CommCallbackStub {
    public final DeviceChannelPolicy mManager;

    public final BaseCallback mCallBack;

    public CommCallbackAdapter(DeviceChannelPolicy obj, BaseCallback callback) {
        mManager = obj;
        mCallBack = callback;
    }

    @Override
    public void onResult(String mCookId, int resultCode, String code, String response)
            throws RemoteException {
        DeviceChannelPolicy.dispatchMoveDeviceResult(mManager, resultCode, code, response, mCallBack);
    }
}
