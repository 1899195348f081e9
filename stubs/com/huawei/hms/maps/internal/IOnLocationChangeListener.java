// Stand-in for the map SDK's internal binder callback that hands a new location to the map (map rendering SDK,
// not served): Stub is extended in-process by the provider's listener.
package com.huawei.hms.maps.internal;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOnLocationChangeListener extends IInterface {
    void onLocationChange(Location location) throws RemoteException;

    abstract class Stub extends Binder implements IOnLocationChangeListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
