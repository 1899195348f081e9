package cafebabe;

import android.os.IBinder;

/**
 * Client-side proxy of a callback binder ("com.huawei.hicarsdk.IHiCarThirdAppCallback") that lives in another process;
 * BinderProxy holds the binder and answers asBinder().
 */
public class RemoteServiceProxy extends BinderProxy {
    public RemoteServiceProxy(IBinder remote) {
        super(remote);
    }
}
