// Stand-in for the map SDK's internal binder interface through which the map provider computes distances
// (map rendering SDK, not served): the provider's delegate extends Stub and answers in-process.
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.maps.model.LatLng;

public interface IDistanceCalculatorDelegate extends IInterface {
    double computeDistanceBetween(LatLng from, LatLng to) throws RemoteException;

    abstract class Stub extends Binder implements IDistanceCalculatorDelegate {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
