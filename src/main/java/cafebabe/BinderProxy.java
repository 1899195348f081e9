/*
 * Wraps an IBinder as a RemoteServiceInterface, and asBinder hands back the wrapped binder.
 */
package cafebabe;

import android.os.IBinder;

public class BinderProxy implements RemoteServiceInterface {
    public IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }
}
