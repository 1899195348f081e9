/*
 * Exposes one Polyline through the remote polyline-delegate stub. Every property read and write
 * passes straight to a PolylineImpl built around the same polyline in the constructor. Only
 * equalsRemote and remove use the polyline directly. The map delegate is held weakly and is used
 * solely during removal, where the polyline is first dropped from the delegate's registry and then
 * removed itself.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.Polyline;
import com.huawei.hms.maps.model.Cap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.provider.impl.PolylineImpl;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;
import java.util.List;

public class IPolylineDelegate extends com.huawei.hms.maps.model.internal.IPolylineDelegate.Stub {
    private static final String TAG = "IPolylineDelegate";
    /**
     * 线宽比例
     */
    public static final float POLYLINE_WIDTH_PROPORTION = 3f;

    /**
     * 多段线impl类
     */
    private PolylineImpl polylineImpl;

    /**
     * Weak so this delegate does not keep the map delegate alive; a cleared reference only skips
     * the registry step in remove.
     */
    private WeakReference<IHuaweiMapDelegate> delegateRef;

    /**
     * The same polyline handed to PolylineImpl; equalsRemote and remove use it directly, and both
     * return early when it is null.
     */
    private Polyline polyline;

    /**
     * The impl is created once, around the same polyline, and neither field is reassigned
     * afterwards, so both always refer to one line.
     */
    public IPolylineDelegate(Polyline polyline, IHuaweiMapDelegate delegate) {
        LogM.d(TAG, "PolylineImpl: ");
        this.polyline = polyline;
        this.polylineImpl = new PolylineImpl(polyline);
        delegateRef = new WeakReference<IHuaweiMapDelegate>(delegate);
    }

    /**
     * Returns false for a null argument, a missing local polyline, differing ids or a
     * RemoteException from the other side. For example, a remote id "7" matches a local id 7
     * because the local id goes through String.valueOf before the comparison.
     */
    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.IPolylineDelegate polyline) {
        LogM.d(TAG, "equalsRemote: ");
        if (this.polyline == null) {
            LogM.w(TAG, "mPolyline is null");
            return false;
        }
        try {
            if (polyline != null && polyline.getId().equals(String.valueOf(this.polyline.getId()))) {
                return true;
            }
        } catch (RemoteException e) {
            LogM.d(TAG, "equalsRemote RemoteException: " + e.toString());
            return false;
        }
        return false;
    }

    @Override
    public int getColor() {
        return this.polylineImpl.getColor();
    }

    @Override
    public List getColorValues() {
        return this.polylineImpl.getColorValues();
    }

    @Override
    public Cap getEndCap() {
        return this.polylineImpl.getEndCap();
    }

    @Override
    public String getId() {
        return this.polylineImpl.getId();
    }

    @Override
    public int getJointType() {
        return this.polylineImpl.getJointType();
    }

    @Override
    public List<PatternItem> getPattern() {
        return this.polylineImpl.getPattern();
    }

    @Override
    public List<LatLng> getPoints() {
        return this.polylineImpl.getPoints();
    }

    @Override
    public Cap getStartCap() {
        return this.polylineImpl.getStartCap();
    }

    @Override
    public IObjectWrapper getTag() {
        return this.polylineImpl.getTag();
    }

    @Override
    public float getWidth() {
        return this.polylineImpl.getWidth();
    }

    @Override
    public float getZIndex() {
        return this.polylineImpl.getZIndex();
    }

    @Override
    public int hashCodeRemote() {
        return this.polylineImpl.hashCodeRemote();
    }

    @Override
    public boolean isClickable() {
        return this.polylineImpl.isClickable();
    }

    @Override
    public boolean isGeodesic() {
        return this.polylineImpl.isGeodesic();
    }

    @Override
    public boolean isGradient() {
        return this.polylineImpl.isGradient();
    }

    @Override
    public boolean isVisible() {
        return this.polylineImpl.isVisible();
    }

    /**
     * The map delegate's registry entry is dropped first, and only while the delegate is alive;
     * the polyline is removed even when the delegate is gone.
     */
    @Override
    public void remove() {
        if (this.polyline == null) {
            LogM.w(TAG, "mPolyline is null");
            return;
        }
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate != null) {
            delegate.removePolyline(this.polyline);
        }
        this.polyline.remove();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.polylineImpl.setClickable(clickable);
    }

    @Override
    public void setColor(int color) {
        this.polylineImpl.setColor(color);
    }

    @Override
    public void setColorValues(List colorValues) {
        this.polylineImpl.setColorValues(colorValues);
    }

    @Override
    public void setEndCap(Cap endCap) {
        this.polylineImpl.setEndCap(endCap);
    }

    @Override
    public void setGeodesic(boolean geodesic) {
        this.polylineImpl.setGeodesic(geodesic);
    }

    @Override
    public void setGradient(boolean gradient) {
        this.polylineImpl.setGradient(gradient);
    }

    @Override
    public void setJointType(int jointType) {
        this.polylineImpl.setJointType(jointType);
    }

    @Override
    public void setPattern(List<PatternItem> pattern) {
        this.polylineImpl.setPattern(pattern);
    }

    @Override
    public void setPoints(List<LatLng> points) {
        this.polylineImpl.setPoints(points);
    }

    @Override
    public void setStartCap(Cap startCap) {
        this.polylineImpl.setStartCap(startCap);
    }

    @Override
    public void setTag(IObjectWrapper tag) {
        this.polylineImpl.setTag(tag);
    }

    @Override
    public void setVisible(boolean visible) {
        this.polylineImpl.setVisible(visible);
    }

    @Override
    public void setWidth(float width) {
        this.polylineImpl.setWidth(width);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.polylineImpl.setZIndex(zIndex);
    }
}
