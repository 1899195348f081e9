/*
 * Binder endpoint through which plugins call into the host. Every incoming transaction is first
 * screened by the caller's package name. call and request then forward the key and callback to the
 * two dispatch routes of PluginBridge2.
 */
package cafebabe;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;

/**
 * 使用该类使底层插件和控制插件之间建立通信。
 *
 */
public class DeviceControlStub extends HostRemoteControl.Stub {
    @Override
    public void call(String key, PluginCallback callback) throws RemoteException {
        PluginBridge2.dispatchCall(key, callback);
    }

    @Override
    public void request(String key, PluginCallback callback) throws RemoteException {
        PluginBridge2.dispatchCallV2(key, callback);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The caller is identified by its Binder uid. The app's own package is accepted directly,
        // and any other package only if PluginUtil reports it as an available plugin; returning
        // false leaves the transaction unhandled.
        String packName = AppGlobals.getAppContext().getPackageManager().getNameForUid(Binder.getCallingUid());
        if (TextUtils.isEmpty(packName)) {
            return false;
        }

        if (!packName.equals(AppGlobals.getAppContext().getPackageName())) {
            if (!PluginUtil.isPluginAvailable(packName)) {
                return false;
            }
        }

        return super.onTransact(code, data, reply, flags);
    }
}
