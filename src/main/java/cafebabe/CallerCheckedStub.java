/*
 * A binder stub that accepts a transaction only when the calling uid resolves to this app's own
 * package name; any other call gets false. call() adapts the remote callback and hands the
 * parameters to DeviceJsBridge.handleBridgeCall.
 */
package cafebabe;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * 跨进程通信接口，仅接受本应用进程的调用
 */
public class CallerCheckedStub extends PluginRemoteControl.Stub {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        PackageManager pm = AppGlobals.getAppContext().getPackageManager();
        if (pm == null) {
            // Without a PackageManager the caller cannot be identified, so the transaction is
            // refused.
            return false;
        }
        // The package is resolved from the binder's calling uid, not from anything inside the
        // parcel.
        String packageName = pm.getNameForUid(Binder.getCallingUid());
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals(AppGlobals.getAppContext().getPackageName())) {
            // Only a call from the same package reaches the normal stub dispatch.
            return super.onTransact(code, data, reply, flags);
        }
        return false;
    }

    /**
     * 跨进程调用处理
     * @param params 调用参数
     * @param callback 远程回调
     * @throws RemoteException 远程异常
     */
    @Override
    public void call(String params, PluginCallback callback) throws RemoteException {
        // A remote callback arrives as a plain PluginCallback proxy, while the bridge works with
        // CallbackHub, so its results are forwarded through one.
        CallbackHub callbackHub = null;
        // A callback that is already a CallbackHub is used as is; other callbacks are wrapped,
        // with each result forwarded unchanged in code, message and payload.
        if (callback instanceof CallbackHub) {
            callbackHub = (CallbackHub) callback;
        } else if (callback != null) {
            callbackHub = new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int code, String msg, String object) throws RemoteException {
                    callback.onSuccess(code, msg, object);
                }

                @Override
                public void onFailure(int code, String msg, String object) throws RemoteException {
                    callback.onFailure(code, msg, object);
                }
            };
        }
        // callbackHub stays null when no callback was given, so the bridge gets no listener.
        DeviceJsBridge.handleBridgeCall(params, callbackHub);
    }
}
