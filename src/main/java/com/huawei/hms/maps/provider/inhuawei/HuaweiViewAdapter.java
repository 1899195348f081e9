/*
 * Supplies info-window views for map markers by asking a remote IInfoWindowAdapter. Each getter
 * turns the map's InfoWindowMarker into the delegate's marker object through getMarkerImpl, calls
 * the remote adapter, and unwraps the returned IObjectWrapper into a View. A null result comes
 * back in three cases: when no adapter was given, when the map delegate has already been
 * garbage-collected, or when the remote call throws RemoteException. The two getters follow the
 * same flow and differ only in which remote method they call.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;
import android.view.View;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.internal.IInfoWindowAdapter;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import java.lang.ref.WeakReference;

public class HuaweiViewAdapter implements HWMap.InfoWindowAdapter {

    private IInfoWindowAdapter infoWindowAdapter;
    /**
     * Held weakly so this adapter does not keep the map delegate alive; once it has been
     * collected, both getters return null.
     */
    private WeakReference<IHuaweiMapDelegate> mapDelegateRef;

    public HuaweiViewAdapter(IInfoWindowAdapter infoWindowAdapter, IHuaweiMapDelegate mapDelegate) {
        LogM.d("BalloonViewAdapter", "HuaweiBalloonViewAdapter:  init");
        this.infoWindowAdapter = infoWindowAdapter;
        mapDelegateRef = new WeakReference<>(mapDelegate);
    }

    @Override
    public View getInfoContents(InfoWindowMarker marker) {
        View rst = null;
        try {
            // A null adapter short-circuits before the map delegate is looked up, so no marker
            // conversion happens.
            if (infoWindowAdapter == null) {
                return null;
            }
            IHuaweiMapDelegate huaweiMapDelegate = mapDelegateRef.get();
            if (huaweiMapDelegate != null) {
                IObjectWrapper iObjectWrapper =
                        infoWindowAdapter.getInfoContents(huaweiMapDelegate.getMarkerImpl(marker));
                Object obj = ObjectWrapper.unwrap(iObjectWrapper);
                // The cast assumes the remote side wrapped a View; any other wrapped type throws
                // ClassCastException, which the RemoteException handler does not catch.
                rst = (View) obj;
            }
        } catch (RemoteException e) {
            LogM.d("HuaweiBalloonViewAdapter", "RemoteException" + e.toString());
        }
        return rst;
    }

    @Override
    public View getInfoWindow(InfoWindowMarker marker) {
        View rst = null;
        try {
            if (infoWindowAdapter == null) {
                return null;
            }
            IHuaweiMapDelegate huaweiMapDelegate = mapDelegateRef.get();
            if (huaweiMapDelegate != null) {
                IObjectWrapper obj =
                        infoWindowAdapter.getInfoWindow(huaweiMapDelegate.getMarkerImpl(marker));
                Object object = ObjectWrapper.unwrap(obj);
                rst =  (View) object;
            }
        } catch (RemoteException e) {
            LogM.d("HuaweiBalloonViewAdapter", "RemoteException" + e.toString());
        }
        return rst;
    }

}
