/*
 * Connects a map LocationSource to a remote ILocationSourceDelegate. activate stores the caller's
 * listener, wraps it in an HmsOnLocationChangedListener binder stub and hands that stub to the
 * delegate. Each location the delegate later pushes through onLocationChange is then passed to the
 * stored listener; deactivate only forwards to the delegate.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.location.Location;
import android.os.RemoteException;

import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.internal.ILocationSourceDelegate;
import com.huawei.hms.maps.internal.IOnLocationChangeListener;
import com.huawei.hms.maps.utils.LogM;

public class HuaweiLoactionSource implements LocationSource {
    /**
     * Every call on this delegate can throw RemoteException; activate and deactivate log it and
     * return normally instead of passing it on.
     */
    private ILocationSourceDelegate locationSourceDelegate;

    private OnLocationChangedListener listener;

    public HuaweiLoactionSource(ILocationSourceDelegate locationSourceDelegate) {
        this.locationSourceDelegate = locationSourceDelegate;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        LogM.d("HuaweiLoactionSource", "HuaweiLoactionSource activate");
        try {
            // A new stub is built on every activate call and wraps the listener just stored in the
            // field.
            locationSourceDelegate.activate(new HmsOnLocationChangedListener(this.listener));
        } catch (RemoteException e) {
            LogM.e("HuaweiLoactionSource", "activate RemoteException " + e.getMessage());
        }
    }

    @Override
    public void deactivate() {
        LogM.d("HuaweiLoactionSource", "HuaweiLoactionSource deactivate");
        try {
            locationSourceDelegate.deactivate();
        } catch (RemoteException e) {
            LogM.e("HuaweiLoactionSource", "deactivate RemoteException " + e.getMessage());
        }
    }

    public static class HmsOnLocationChangedListener extends IOnLocationChangeListener
            .Stub {
        private OnLocationChangedListener locationCallback;

        public HmsOnLocationChangedListener(OnLocationChangedListener locationCallback) {
            this.locationCallback = locationCallback;
        }

        @Override
        public void onLocationChange(Location location) {
            LogM.d("HuaweiLoactionSource", "HmsOnLocationChangedListener onLocationChanged");
            // The Location from the remote side is handed to the callback unchanged, with no
            // filtering or copying here.
            locationCallback.onLocationChanged(location);
        }
    }

}
