/*
 * Exposes one Polygon through the remote polygon-delegate stub. All reads and writes except
 * equalsRemote and remove pass straight to a PolygonImpl built around the same polygon in the
 * constructor, while those two use the polygon directly. The map delegate is held weakly and is
 * consulted only on removal, to drop the polygon from its registry before the polygon removes
 * itself.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.Polygon;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.provider.impl.PolygonImpl;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;
import java.util.List;

public class IPolygonDelegate extends com.huawei.hms.maps.model.internal.IPolygonDelegate.Stub {
    private static final String TAG = "IPolygonDelegate";

    /**
     * 多边形impl类
     */
    private PolygonImpl polygonImpl;

    private WeakReference<IHuaweiMapDelegate> delegateRef;

    /**
     * The same polygon handed to PolygonImpl, kept here to compare ids and to remove it.
     */
    private Polygon polygon;

    /**
     * The impl is created once, around the same polygon, and neither field is reassigned
     * afterwards, so both always refer to one shape.
     */
    public IPolygonDelegate(Polygon polygon, IHuaweiMapDelegate delegate) {
        LogM.d(TAG, "PolygonImpl: ");
        this.polygon = polygon;
        this.polygonImpl = new PolygonImpl(polygon);
        delegateRef = new WeakReference<IHuaweiMapDelegate>(delegate);
    }

    /**
     * Compares the other delegate's string id with this polygon's id passed through
     * String.valueOf. A RemoteException from the other side yields false instead of propagating,
     * and a missing local polygon also yields false.
     */
    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.IPolygonDelegate polygon) {
        if (this.polygon == null) {
            LogM.w(TAG, "mPolygon is null");
            return false;
        }
        try {
            return polygon.getId().equals(String.valueOf(this.polygon.getId()));
        } catch (RemoteException e) {
            LogM.d(TAG, "equalsRemote RemoteException: " + e.toString());
            return false;
        }
    }

    @Override
    public int getFillColor() {
        return polygonImpl.getFillColor();
    }

    @Override
    public List getHoles() {
        return polygonImpl.getHoles();
    }

    @Override
    public String getId() {
        return polygonImpl.getId();
    }

    @Override
    public List<LatLng> getPoints() {
        return polygonImpl.getPoints();
    }

    @Override
    public int getStrokeColor() {
        return polygonImpl.getStrokeColor();
    }

    @Override
    public int getStrokeJointType() {
        return polygonImpl.getStrokeJointType();
    }

    @Override
    public List<PatternItem> getStrokePattern() {
        return polygonImpl.getStrokePattern();
    }

    @Override
    public float getStrokeWidth() {
        return polygonImpl.getStrokeWidth();
    }

    @Override
    public IObjectWrapper getTag() {
        return polygonImpl.getTag();
    }

    @Override
    public float getZIndex() {
        return polygonImpl.getZIndex();
    }

    @Override
    public int hashCodeRemote() {
        return polygonImpl.hashCodeRemote();
    }

    @Override
    public boolean isClickable() {
        return polygonImpl.isClickable();
    }

    @Override
    public boolean isGeodesic() {
        return polygonImpl.isGeodesic();
    }

    @Override
    public boolean isVisible() {
        return polygonImpl.isVisible();
    }

    /**
     * The map delegate's registry entry is dropped first, and only while the delegate is alive;
     * the polygon is removed either way.
     */
    @Override
    public void remove() {
        if (this.polygon == null) {
            LogM.w(TAG, "mPolygon is null");
            return;
        }
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate != null) {
            delegate.removePolygon(this.polygon);
        }
        this.polygon.remove();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.polygonImpl.setClickable(clickable);
    }

    @Override
    public void setFillColor(int fillColor) {
        this.polygonImpl.setFillColor(fillColor);
    }

    @Override
    public void setGeodesic(boolean geodesic) {
        this.polygonImpl.setGeodesic(geodesic);
    }

    @Override
    public void setHoles(List holes) {
        this.polygonImpl.setHoles(holes);
    }

    @Override
    public void setPoints(List<LatLng> points) {
        this.polygonImpl.setPoints(points);
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        this.polygonImpl.setStrokeColor(strokeColor);
    }

    @Override
    public void setStrokeJointType(int jointType) {
        this.polygonImpl.setStrokeJointType(jointType);
    }

    @Override
    public void setStrokePattern(List<PatternItem> pattern) {
        this.polygonImpl.setStrokePattern(pattern);
    }

    @Override
    public void setStrokeWidth(float width) {
        this.polygonImpl.setStrokeWidth(width);
    }

    @Override
    public void setTag(IObjectWrapper tag) {
        this.polygonImpl.setTag(tag);
    }

    @Override
    public void setVisible(boolean visible) {
        this.polygonImpl.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.polygonImpl.setZIndex(zIndex);
    }
}
