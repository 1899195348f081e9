/*
 * Sends a BaseCallback result back over an ICommCallback binder interface. onResult passes the
 * result to the inherited sendResponse, and invokeCallback makes the remote call with the tag as
 * its first argument. The stored pid also decides whether compression is allowed.
 */
package cafebabe;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class CommCallback2<T> extends ResponseSender<T> implements BaseCallback<T> {
    public static final String TAG = "vud";
    public int callingPid;

    @Override
    public boolean canCompress() {
        // Compression is allowed when BitUtils.isBitSet reports bit 17 of the stored pid as set.
        return BitUtils.isBitSet(this.callingPid, 17);
    }

    @Override
    public void invokeCallback(IInterface callback, int code, String msg, String data) throws RemoteException {
        if (callback instanceof ICommCallback) {
            ((ICommCallback) callback).onResult(TAG, code, msg, data);
        } else {
            // A callback of any other type gets no reply; only a warning is logged.
            Log.warn(true, TAG, "onTrans, core, callback not ICommCallback");
        }
    }

    public CommCallback2(ICommCallback iCommCallback) {
        // Binder.getCallingPid is read on the constructing thread, so this form captures the
        // caller only when built inside an incoming binder call.
        this(Binder.getCallingPid(), iCommCallback);
    }

    public CommCallback2(int callingPid, ICommCallback iCommCallback) {
        super(iCommCallback);
        this.callingPid = callingPid;
    }

    @Override
    public void onResult(int code, String msg, T t) {
        sendResponse(code, msg, t);
    }

    public int getCallingPid() {
        return this.callingPid;
    }
}
