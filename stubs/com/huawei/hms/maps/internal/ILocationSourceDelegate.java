// Stand-in for the map SDK's internal binder interface of a location source (map rendering SDK, not served):
// activate starts sending locations to the listener, deactivate stops it.
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationSourceDelegate extends IInterface {
    void activate(IOnLocationChangeListener listener) throws RemoteException;

    void deactivate() throws RemoteException;

    abstract class Stub extends Binder implements ILocationSourceDelegate {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
